/*
 * Imitates a BLE monitor for tests through Robolectric's Bluetooth shadows, playing the peripheral
 * side so the app's own Bluetooth code runs unchanged. The constructor builds one primary service
 * of fourteen characteristics, fills their first values and hooks the device's connection
 * interceptor. When the app connects, accept keeps the client and the app's callback, offers the
 * service and puts Link between the shadow and the app, so every write first updates the public
 * fields. notify and battery only reach the app after such a connection, while advertise works at
 * any time and replays the advertisement to running scans.
 */
package horse.equimo.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the EQUIMO BLE monitor, a device these machines lack. Through Robolectric's
 * Bluetooth shadows it advertises the monitor service, accepts connections, answers GATT reads
 * (name, device id, versions, battery, temperature), takes writes (name, clock, training state, firmware
 * trigger and blocks) and sends live data as notifications in the monitor's byte layout.
 */
public class Monitor {
    public static final UUID SERVICE = UUID.fromString("475F4578-1DCD-4B1C-BE5C-9A739028990F");
    public static final UUID NAME = UUID.fromString("31523d99-0bfd-412f-9993-abd5b2e47123");
    public static final UUID DEVICE_ID = UUID.fromString("edfcccb5-72bf-4618-aabf-0901de766264");
    public static final UUID VERSION = UUID.fromString("849f37ce-e8ce-49d9-92b5-580dd3787a5f");
    /**
     * BATTERY, HEART_RATE and DATE_TIME are the Bluetooth standard Battery Level, Heart Rate
     * Measurement and Date Time characteristics, written as 16-bit numbers on the Bluetooth base
     * UUID.
     */
    public static final UUID BATTERY = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public static final UUID HEART_RATE = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    public static final UUID TEMPERATURE = UUID.fromString("b9a9f684-d96e-406b-ae1d-97f8cc21203c");
    public static final UUID MOTION_TYPE = UUID.fromString("a65d8501-7463-4720-a026-7c724951b453");
    public static final UUID JUMPS = UUID.fromString("433429bf-97b2-4bfd-8243-e9d3ecb453e5");
    public static final UUID RAW_MOTION = UUID.fromString("c3fc3d83-ad5d-4817-ae21-6a0e5c7e24e7");
    public static final UUID TRAINING_STATE = UUID.fromString("fe92937d-48f8-45bb-8006-b75baa165b9a");
    public static final UUID UPDATE_TRIGGER = UUID.fromString("5c6607f3-47c4-49e8-ae7b-8978630804e4");
    public static final UUID UPDATE_READY = UUID.fromString("1c594ebf-c085-44b2-b66a-e688f4c7fad5");
    public static final UUID UPDATE_BLOCK = UUID.fromString("12c2bfbe-e822-4b87-a105-73e0cb6c1da2");
    public static final UUID DATE_TIME = UUID.fromString("00002a08-0000-1000-8000-00805f9b34fb");
    /** Scanners of this JVM: a scan the app started in an earlier test still listens. */
    private static final Set<ShadowBluetoothLeScanner> SCANNERS = new HashSet<>();
    /**
     * The Client Characteristic Configuration descriptor that each characteristic carries so the
     * app can turn on notifications; Link passes writes to it on without storing them.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Colon-separated hex such as "0A:1B:2C:3D:4E:5F"; mac() needs six parts here.
     */
    public final String address;
    public String name;
    /**
     * -1 until the app writes TRAINING_STATE, then the first byte of the last such write.
     */
    public byte trainingState = -1;
    /** The date and time last written to the clock: year (two bytes), month from 1, day, hour, minute, second. */
    public byte[] clock;
    /**
     * Null until the app writes UPDATE_TRIGGER.
     */
    public byte[] updateTrigger;
    /** Firmware blocks received, by block index. */
    public final Map<Integer, byte[]> blocks = new HashMap<>();

    private final BluetoothDevice device;
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    /**
     * Posting to the main looper lets the connected event reach the app later, when that looper
     * runs, rather than from inside the interceptor call.
     */
    private final Handler radio = new Handler(Looper.getMainLooper());
    /**
     * Both stay null until accept runs; notify tests app for null.
     */
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    public Monitor(BluetoothAdapter adapter, String address, String name, int battery, String version) {
        this.address = address;
        this.name = name;
        device = adapter.getRemoteDevice(address);
        for (UUID uuid : new UUID[]{NAME, DEVICE_ID, VERSION, BATTERY, HEART_RATE, TEMPERATURE, MOTION_TYPE, JUMPS,
                RAW_MOTION, TRAINING_STATE, UPDATE_TRIGGER, UPDATE_READY, UPDATE_BLOCK, DATE_TIME}) {
            // Every characteristic is readable, writable and notifiable with permissions 0, so the
            // app can use any of them in any way.
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_READ
                    | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            c.addDescriptor(new BluetoothGattDescriptor(CCCD, 0));
            service.addCharacteristic(c);
        }
        set(NAME, name.getBytes(StandardCharsets.US_ASCII));
        byte[] mac = mac();
        set(DEVICE_ID, ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN).putInt(4711).put(mac).array());
        // "2.5" gives VERSION bytes 1, 0, 2, 5, 1, 0; the version needs two dot-separated parts
        // that each fit a signed byte, or parsing throws.
        String[] v = version.split("\\.");
        set(VERSION, new byte[]{1, 0, Byte.parseByte(v[0]), Byte.parseByte(v[1]), 1, 0});
        set(BATTERY, new byte[]{(byte) battery});
        set(TEMPERATURE, new byte[]{0, 0});
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /** Puts the advertisement on the air: the monitor service and the MAC and name as manufacturer data. */
    public void advertise(BluetoothAdapter adapter) {
        // Length-prefixed AD structures: flags (length 2, type 0x01, value 0x06), then length 17,
        // type 0x07, a complete list of 128-bit service UUIDs.
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.writeBytes(new byte[]{2, 0x01, 0x06, 17, 0x07});
        // A 128-bit UUID goes on the air least significant byte first; writing the low half and
        // then the high half little-endian reverses all 16 bytes.
        ad.writeBytes(ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits()).array());
        byte[] mac = mac();
        // The manufacturer data carries the MAC backwards, last address byte first.
        byte[] reversed = new byte[6];
        for (int i = 0; i < 6; i++) {
            reversed[i] = mac[5 - i];
        }
        byte[] label = name.getBytes(StandardCharsets.US_ASCII);
        // The length counts the type byte 0xFF, two more 0xFF bytes, six MAC bytes, the name and
        // the closing zero: a five-letter name gives 3 + 6 + 5 + 1 = 15.
        ad.writeBytes(new byte[]{(byte) (3 + 6 + label.length + 1), (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});
        ad.writeBytes(reversed);
        ad.writeBytes(label);
        ad.write(0);
        // Reported with an RSSI of -60 and timestamp 0.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(ad.toByteArray()), -60, 0);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        SCANNERS.add(scanner);
        for (ShadowBluetoothLeScanner heard : SCANNERS) {
            for (ShadowBluetoothLeScanner.ScanParams scan : heard.getActiveScans()) {
                // A scan with no filters gets nothing here, since anyMatch on an empty stream is
                // false.
                if (scan.scanFilters().stream().anyMatch(f -> f.matches(result))) {
                    // Callback type 1 is ScanSettings.CALLBACK_TYPE_ALL_MATCHES.
                    scan.scanCallback().onScanResult(1, result);
                }
            }
        }
    }

    /** Sends a notification of the characteristic with the given value, as the monitor does with live data. */
    public void notify(UUID uuid, byte[] value) {
        set(uuid, value);
        // Before a connection the value is only stored, so a later read still returns it.
        if (app != null) {
            // Calls the app's own callback directly, on the caller's thread, without going through
            // Link.
            app.onCharacteristicChanged(gatt, service.getCharacteristic(uuid), value);
        }
    }

    /** Sets the battery level the monitor reports and notifies it. */
    public void battery(int percent) {
        notify(BATTERY, new byte[]{(byte) percent});
    }

    /** The link drops, as when the monitor goes out of range. */
    public void drop() {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        // gatt and app are not cleared, so notify still calls the app after a drop.
        shadow.notifyDisconnection(address);
    }

    public boolean isConnected() {
        // False before any connection.
        return gatt != null && shadowOf(gatt).isConnected();
    }

    private void set(UUID uuid, byte[] value) {
        // getCharacteristic gives null for a UUID outside the service, so only the fourteen UUIDs
        // added in the constructor can be set or notified.
        service.getCharacteristic(uuid).setValue(value);
    }

    private byte[] mac() {
        byte[] mac = new byte[6];
        String[] parts = address.split(":");
        for (int i = 0; i < 6; i++) {
            // Hex parts above 7F wrap to negative bytes: "C4" becomes -60.
            mac[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return mac;
    }

    /** A phone opens a GATT client: the monitor offers its service and the link comes up. */
    private void accept(BluetoothGatt client) {
        ShadowBluetoothGatt shadow = shadowOf(client);
        gatt = client;
        // The app's callback must be taken before Link replaces it, since Link forwards to it.
        app = shadow.getGattCallback();
        shadow.addDiscoverableService(service);
        shadow.setGattCallback(new Link(app));
        radio.post(() -> shadow.notifyConnection(address));
    }

    /** Passes the GATT events to the app and plays the monitor's side of each write. */
    private class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(gatt, c, value, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue();
            if (NAME.equals(c.getUuid())) {
                // trim also drops zero bytes and other characters up to U+0020 at both ends, so
                // "Stall\0" becomes "Stall".
                name = new String(value, StandardCharsets.US_ASCII).trim();
            } else if (DATE_TIME.equals(c.getUuid())) {
                clock = value;
            } else if (TRAINING_STATE.equals(c.getUuid())) {
                trainingState = value[0];
            } else if (UPDATE_TRIGGER.equals(c.getUuid())) {
                updateTrigger = value;
            } else if (UPDATE_BLOCK.equals(c.getUuid())) {
                // The first two bytes are the block index, little-endian: 05 01 gives 261; the
                // rest is the block, and a repeated index replaces the earlier block.
                int index = (value[0] & 0xFF) | (value[1] & 0xFF) << 8;
                blocks.put(index, Arrays.copyOfRange(value, 2, value.length));
            }
            // The fields are set before the app hears that the write completed, so a test that
            // checks them from the app's callback already sees the new value.
            app.onCharacteristicWrite(gatt, c, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            app.onReadRemoteRssi(gatt, rssi, status);
        }
    }
}
