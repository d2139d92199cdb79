/*
 * Drives one monitor over Bluetooth LE GATT. It connects, finds the characteristics it knows,
 * reads or subscribes to them, and decodes each incoming value into the observable holders
 * inherited from MonitorBase. Every GATT operation goes through one BleCommandQueue, and each
 * queued command must be dequeued by its matching callback or by a failure path before the next
 * one can run. GATT callbacks move their work to the UI thread through Dispatcher. Firmware-update
 * steps run on a main-looper Handler. The order is connect, then onConnectionStateChange, then
 * discoverServices, then onServicesDiscovered, which caches the characteristics that the later
 * monitoring, training, naming and update writes depend on.
 */
package horse.equimo.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import horse.equimo.entity.CalcHrStats;
import horse.equimo.entity.EcgSamples;
import horse.equimo.entity.TrainingAccStats;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.managers.SharedPreferencesManager;
import horse.equimo.tlv.XYZStruct;
import horse.equimo.utils.ArrayReverse;
import horse.equimo.utils.Coalesce;
import horse.equimo.utils.HexString;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Function;

import mvvm.Dispatcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adds the GATT transport and the payload layouts to MonitorBase. The public overrides mostly call
 * the base method first and then queue the matching GATT operation through the inner callback
 * object.
 */
public class BLEMonitor extends MonitorBase {

    /**
     * Number of firmware bytes per block. The 2-byte index prefix makes each block write up to 20
     * bytes. For example, dataSize 100 gives 5 full blocks plus one of 10 bytes, so 6 blocks in
     * all.
     */
    private static final int UPDATE_BLOCK_SIZE = 18;

    public static final String ADVERTISED_SERVICE_UUID = "475F4578-1DCD-4B1C-BE5C-9A739028990F";

    private Logger log = LoggerFactory.getLogger(getClass());

    Context context;
    BluetoothDevice device;

    /**
     * The single callback and GATT holder for this monitor. It is created with the object, and
     * every connect, read, write and notification change for this device goes through it.
     */
    BLEMonitorGatt bleMonitorGatt = new BLEMonitorGatt();

    /**
     * Index of the block to send next. Block write completions increment it, ready-to-write
     * notifications overwrite it, and updateNextBlock sets it to 0xFFFF after the last block.
     */
    int nextBlockIndex = 0;
    /**
     * Block count for the running update: dataSize divided by UPDATE_BLOCK_SIZE, rounded up.
     */
    int currentMaxBlock = 0;

    /**
     * Runs on the main looper. All firmware-update steps and changes to nextBlockIndex are posted
     * here, so write completions and ready-to-write notifications update the index on one thread.
     */
    Handler updateHandler = new Handler(Looper.getMainLooper());

    /**
     * Supplies the bytes for a requested block, or null. When it is null or returns null,
     * updateBlock reports failure, and that ends the update chain.
     */
    Function<FWBlockRequest, byte[]> nextDataBlock;

    /**
     * While true, each RSSI result schedules the next read two minutes later.
     */
    boolean isMonitoring = false;

    /**
     * The device address becomes the identifier. The names default to "EQUIMO" until advertising
     * data or a read of the name characteristic replaces them.
     */
    public BLEMonitor(Context context, BluetoothDevice device) {
        super(device.getAddress());
        this.context = context;
        this.device = device;
        peripheralName.set("EQUIMO");
        personifiedName.set("EQUIMO");
    }

    @Override
    public String getIdentifier() {
        return device.getAddress();
    }

    @Override
    public void connect(Runnable completion) {
        super.connect(completion);
        bleMonitorGatt.connect();
        AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_MONITOR_CONNECTED);
    }

    @Override
    protected void onConnected() {
        BLEManager.getInstance().onMonitorConnected(this);
        super.onConnected();
    }

    @Override
    public void disconnect() {
        super.disconnect();

        if (bleMonitorGatt != null)
            bleMonitorGatt.disconnect();
    }

    @Override
    public void startFWUpdate(byte hw, byte sw, int dataSize, int checksum, Function<FWBlockRequest, byte[]> onNextDataBlock) {
        super.startFWUpdate(hw, sw, dataSize, checksum, onNextDataBlock);
        nextBlockIndex = 0;
        // Ceiling division. For example, dataSize 40 gives 40 / 18 = 2 with remainder 4, and the
        // remainder adds one block, so 3 blocks with indices 0 to 2, the last holding 4 bytes.
        currentMaxBlock = (dataSize / UPDATE_BLOCK_SIZE) + (dataSize % UPDATE_BLOCK_SIZE > 0 ? 1 : 0);
        nextDataBlock = onNextDataBlock;
        writeUpdateTrigger(hw, sw, dataSize, checksum);
        updateHandler.postDelayed(() -> {
            updateNextBlock();
        }, 2000);
    }

    /**
     * Gets the block from the supplier, prefixes its index, and queues the write. It always ends
     * by posting one increment of nextBlockIndex and one completion call to updateHandler, on both
     * the data and the no-data path.
     */
    private void updateBlock(int index, Consumer<Boolean> completion) {
        byte[] data = nextDataBlock != null ? nextDataBlock.apply(new FWBlockRequest(index, UPDATE_BLOCK_SIZE)) : null;

        if (data != null) {
            // block index (little endian) followed by the block data
            byte[] bleData = new byte[data.length + 2];
            // Index 300 is 0x012C, so it is sent as 0x2C, 0x01. The end marker 0xFFFF is sent as
            // 0xFF, 0xFF. Only the low 16 bits are kept.
            bleData[0] = (byte) (index & 0xff);
            bleData[1] = (byte) ((index >> 8) & 0xff);
            for (int i = 0; i < data.length; i++)
                bleData[2 + i] = data[i];
            // The success flag reports only whether the write could be started, not whether the
            // monitor received it. It is posted so that the increment and the continuation run on
            // the main looper, whatever thread the queue runs the command on.
            bleMonitorGatt.writeDataBlock(bleData, success->{
                updateHandler.post(() -> {
                    // Increments the shared field instead of storing index + 1. The result
                    // therefore builds on any value that a ready-to-write notification stored in
                    // between.
                    nextBlockIndex++;
                    completion.accept(success);
                });
            });
        } else
        {
            // Reached after cancelFWUpdate or when the supplier returns null. Reporting false
            // stops updateNextBlock, because it continues only on success.
            updateHandler.post(() -> {
                nextBlockIndex++;
                completion.accept(false);
            });
        }
    }


    /**
     * Sends blocks one after another. After each successful block it waits 5 ms before the next
     * one. A failed block ends the chain with no retry. Once the index reaches the block count, it
     * waits one second for the monitor to ask for a block again before sending the 0xFFFF block.
     */
    private void updateNextBlock() {
        log.debug(String.format("updateNextBlock: next block index %d", nextBlockIndex));
        if (nextBlockIndex < currentMaxBlock)
            updateBlock(nextBlockIndex, success -> {
                if (success) {
                    // The 5 ms gap is measured from the posted completion of the previous write,
                    // which itself waits in the command queue.
                    updateHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateNextBlock();
                        }
                    }, 5);
                }
            });
        else {
            // 0xFFFF marks the end of the update unless the monitor requests another block meanwhile
            nextBlockIndex = 0xFFFF;
            updateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Still 0xFFFF means no ready-to-write notification arrived during the second.
                    // The supplier is then asked for index 0xFFFF, and a write happens only if it
                    // returns data. Any other value restarts the loop from the index the monitor
                    // asked for.
                    if (nextBlockIndex == 0xFFFF)
                        updateBlock(0xFFFF, a -> {
                        });
                    else
                        updateNextBlock();
                }
            }, 1000);
        }
    }


    /**
     * Builds the 10-byte header: hardware byte, software byte, dataSize as 4 little-endian bytes,
     * then checksum as 4 little-endian bytes. For example, dataSize 40 occupies bytes 2 to 5 as
     * 0x28, 0x00, 0x00, 0x00.
     */
    private void writeUpdateTrigger(byte hw, byte sw, int dataSize, int checksum) {
        byte[] trigger = new byte[10];
        trigger[0] = hw;
        trigger[1] = sw;
        trigger[2] = (byte) ((dataSize >> 0) & 0xFF);
        trigger[3] = (byte) ((dataSize >> 8) & 0xFF);
        trigger[4] = (byte) ((dataSize >> 16) & 0xFF);
        trigger[5] = (byte) ((dataSize >> 24) & 0xFF);
        trigger[6] = (byte) ((checksum >> 0) & 0xFF);
        trigger[7] = (byte) ((checksum >> 8) & 0xFF);
        trigger[8] = (byte) ((checksum >> 16) & 0xFF);
        trigger[9] = (byte) ((checksum >> 24) & 0xFF);
        bleMonitorGatt.writeUpdateTrigger(trigger);
    }

    @Override
    public void cancelFWUpdate() {
        // Removes no posted callbacks. Pending steps still run, but updateBlock then finds no
        // supplier and reports failure, which stops the chain.
        super.cancelFWUpdate();
        nextDataBlock = null;
    }

    @Override
    public void startMonitoring() {
        super.startMonitoring();

        lastLiveTrainingStats.set(null);
        isMonitoring = true;
        bleMonitorGatt.updateMonitoringCharacteristicsNotifications(true);
        bleMonitorGatt.readRssi();
    }

    @Override
    public void stopMonitoring() {
        super.stopMonitoring();

        isMonitoring = false;
        bleMonitorGatt.updateMonitoringCharacteristicsNotifications(false);
        lastLiveTrainingStats.set(null);
    }

    @Override
    public void startTraining() {
        // Queues one byte, 0x01, to the training-state characteristic. The completion is ignored.
        super.startTraining();
        bleMonitorGatt.writeTrainingState(new byte[]{0x01});
    }

    @Override
    public void stopTraining() {
        // Queues one byte, 0x00, to the training-state characteristic.
        super.stopTraining();
        bleMonitorGatt.writeTrainingState(new byte[]{0x00});
    }

    @Override
    public void updateManufacturerData(byte[] data) {
        super.updateManufacturerData(data);
        if (data != null && data.length >= 6) {
            byte[] macAddressBytes = Arrays.copyOfRange(data, 0, 6);
            // Reversed before hex encoding, so the stored MAC reads in the opposite order to the
            // advertised bytes.
            ArrayReverse.reverse(macAddressBytes);
            macAddress.set(HexString.toHexString(macAddressBytes));
            byte[] nameBytes = Arrays.copyOfRange(data, 6, Math.max(6, data.length - 1));
            // Decoded with the platform default charset. trim removes any trailing NUL or space
            // padding, since both are at or below U+0020.
            personifiedName.set(new String(nameBytes).trim());
        }
    }

    @Override
    public void updateName(String s) {
        super.updateName(s);

        if (s != null && s.length() < 20) {
            byte[] newName = s.getBytes(StandardCharsets.US_ASCII);
            byte[] nameWithTerminatorDelimiter = new byte[newName.length + 1];
            System.arraycopy(newName, 0, nameWithTerminatorDelimiter, 0, newName.length);
            nameWithTerminatorDelimiter[newName.length] = 0x00;
            bleMonitorGatt.writePersonifiedName(nameWithTerminatorDelimiter);
        }
    }

    @Override
    public void close() {
        bleMonitorGatt.closeGatt();
    }

    @Override
    public String getDebugDescription()
    {
        return String.format("N: %s,MAC: %s,HW: %s,SW: %s,P: %s",
                Coalesce.coalesce(personifiedName.get(), "Unnamed"),
                Coalesce.coalesce(macAddress.get(), ""),
                Coalesce.coalesce(hwVersion.get(), 0),
                Coalesce.coalesce(swVersion.get(), 0),
                Coalesce.coalesce(protocolVersion.get(), 0)

        );
    }
    /**
     * Inner, non-static callback object. It shares the outer monitor's holders, handler and update
     * index. It owns the GATT client and the cached characteristic references, and it wraps every
     * operation in a queued command that must end in exactly one dequeueCommand.
     */
    class BLEMonitorGatt extends BluetoothGattCallback{

        /**
         * Keeps one GATT operation in flight at a time. It is cleared on every connection-state
         * change, so commands from an earlier link do not wait for callbacks that will never come.
         */
        BleCommandQueue workingQueue = new BleCommandQueue();

        /**
         * Null before connect and after closeGatt. Each queued command checks it and dequeues at
         * once when it is null.
         */
        BluetoothGatt gatt = null;

        private final UUID FILTERED_MOTION_STATS_CHARACTERISTIC = UUID.fromString("319a19c6-ce03-4494-9a1a-e246125a2b54");
        private final UUID RAW_MOTION_STATS_CHARACTERISTIC = UUID.fromString("c3fc3d83-ad5d-4817-ae21-6a0e5c7e24e7");
        private final UUID ACCUMULATING_MOTION_TYPE_CHARACTERISTIC = UUID.fromString("a65d8501-7463-4720-a026-7c724951b453");
        private final UUID DISCRETE_JUMPS_CHARACTERISTIC = UUID.fromString("433429bf-97b2-4bfd-8243-e9d3ecb453e5");
        private final UUID DISCRETE_STEPS_CHARACTERISTIC = UUID.fromString("8d62ccb5-c074-4d6b-98a0-769113373e39");
        private final UUID MOTION_REPORT_SETTINGS_CHARACTERISTIC = UUID.fromString("c4943123-8154-4cf6-8078-b1217ea4d4ad");
        private final UUID TRAINING_STATE_CHARACTERISTIC = UUID.fromString("fe92937d-48f8-45bb-8006-b75baa165b9a");
        private final UUID DEVICE_ID_CHARACTERISTIC = UUID.fromString("edfcccb5-72bf-4618-aabf-0901de766264");
        private final UUID VERSION_CHARACTERISTIC = UUID.fromString("849f37ce-e8ce-49d9-92b5-580dd3787a5f");
        private final UUID PERSONIFIED_NAME_CHARACTERISTIC = UUID.fromString("31523d99-0bfd-412f-9993-abd5b2e47123");
        /**
         * These three are the standard Bluetooth SIG 16-bit assigned numbers for Heart Rate
         * Measurement, Battery Level and Date Time. The others are 128-bit UUIDs specific to the
         * monitor.
         */
        private final UUID HEART_RATE_CHARACTERISTIC = BLEHelper.uuidFromShortCode16("2A37");
        private final UUID BATTERY_CHARACTERISTIC = BLEHelper.uuidFromShortCode16("2A19");
        private final UUID DATE_TIME_CHARACTERISTIC = BLEHelper.uuidFromShortCode16("2A08");
        private final UUID STDOUT_CHARACTERISTIC = UUID.fromString("8285a534-147d-43a5-9485-b93fd62faa90");
        private final UUID TEMPERATURE_CHARACTERISTIC = UUID.fromString("b9a9f684-d96e-406b-ae1d-97f8cc21203c");

        /**
         * The firmware-update set. The trigger takes the 10-byte header. Ready-to-write notifies
         * the block index the monitor wants next. The data block takes the index followed by the
         * payload.
         */
        private final UUID UPDATE_TRIGGER_CHARACTERISTIC = UUID.fromString("5c6607f3-47c4-49e8-ae7b-8978630804e4");
        private final UUID UPDATE_READY_TO_WRITE_CHARACTERISTIC = UUID.fromString("1c594ebf-c085-44b2-b66a-e688f4c7fad5");
        private final UUID UPDATE_DATA_BLOCK_CHARACTERISTIC = UUID.fromString("12c2bfbe-e822-4b87-a105-73e0cb6c1da2");

        private final UUID HR_ECG_CHARACTERISTIC = UUID.fromString("2e56e0ba-bf9d-4297-b91b-4e6d8e651f8a");
        private final UUID HR_CONFIG_CHARACTERISTIC = UUID.fromString("2e56e0ba-bf9d-4297-b91b-4e6d8e651f8b");
        private final UUID HR_CALCULATED_CHARACTERISTIC = UUID.fromString("2e56e0ba-bf9d-4297-b91b-4e6d8e651f8c");

        /**
         * Filled only by onServicesDiscovered. Each stays null until then, or if the monitor does
         * not expose that characteristic. The writers and
         * updateMonitoringCharacteristicsNotifications use these references.
         */
        private BluetoothGattCharacteristic update_trigger_characteristic = null;
        private BluetoothGattCharacteristic update_data_block_characteristic = null;

        private BluetoothGattCharacteristic raw_motion_stats_characteristic = null;
        private BluetoothGattCharacteristic heart_rate_characteristic = null;
        private BluetoothGattCharacteristic accumulating_motion_characteristic = null;
        private BluetoothGattCharacteristic discrete_jumps_characteristic = null;
        private BluetoothGattCharacteristic personified_name_characteristic = null;
        private BluetoothGattCharacteristic training_state_characteristic = null;
        private BluetoothGattCharacteristic temperature_characteristic = null;

        private BluetoothGattCharacteristic ecg_characteristic = null;
        private BluetoothGattCharacteristic hr_stats_characteristic = null;


        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);

            final byte[] value = characteristic.getValue() != null ? characteristic.getValue().clone() : null;
            Dispatcher.runOnUIthread(() -> {
                        processCharacteristicsValue(characteristic, value);
                    }
            );
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            log.info(String.format("onCharacteristicRead: status:%d, characteristic:%s", status, characteristic.getUuid().toString()));

            Dispatcher.runOnUIthread(() -> {
                        processCharacteristicsValue(characteristic);
                        workingQueue.dequeueCommand();
                    }
            );
        }

        /**
         * Every multi-byte field in these payloads is little endian. The buffer wraps the value
         * without copying, so array() returns the whole payload.
         */
        ByteBuffer createByteBuffer(byte[] data)
        {
            ByteBuffer bb = ByteBuffer.wrap(data);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            return bb;
        }
        void processCharacteristicsValue(BluetoothGattCharacteristic characteristic)
        {
            processCharacteristicsValue(characteristic, characteristic.getValue());
        }

        /**
         * Picks the decoder by characteristic UUID. Each branch checks the remaining length before
         * reading and returns without change when the payload is short. UUIDs not listed here are
         * ignored.
         */
        private void processCharacteristicsValue(BluetoothGattCharacteristic characteristic, byte[] value)
        {
            if (value == null)
                return;

            ByteBuffer bb = createByteBuffer(value);
            if (RAW_MOTION_STATS_CHARACTERISTIC.equals(characteristic.getUuid())) {
                // The layout is a 4-byte time value, then three shorts for the accelerometer,
                // three for the gyroscope and two for the magnetometer: 4 + 6 + 6 + 4 = 20 bytes.
                // Java evaluates the arguments left to right, so the shorts are read in that
                // order. The magnetometer's third axis is set to 0.
                if (bb.remaining() >= 20) {
                    int t = bb.getInt();
                    accelerometerData.set(new XYZStruct(t, bb.getShort(), bb.getShort(), bb.getShort()));
                    gyroData.set(new XYZStruct(t, bb.getShort(), bb.getShort(), bb.getShort()));
                    magnetoData.set(new XYZStruct(t, bb.getShort(), bb.getShort(), (short) 0));
                }
            }
            else
            if (HEART_RATE_CHARACTERISTIC.equals(characteristic.getUuid())) {
                // bit 0 of the flags: heart rate value is 8 bit (0) or 16 bit (1)
                if (bb.remaining() >= 1) {
                    int flags = bb.get() & 0x01;
                    if (flags == 0) {
                        if (bb.remaining() >= 1) {
                            // Masked so the byte is read as unsigned. For example, 0xB4 gives 180
                            // rather than -76. Zero becomes null, meaning there is no reading.
                            short hr = (short) (bb.get() & 0xFF);
                            heartRate.set(hr > 0 ? hr : null);
                        }
                    } else {
                        if (bb.remaining() >= 2) {
                            // getShort is signed, so a 16-bit value above 32767 comes out negative
                            // and is also stored as null.
                            short hr = bb.getShort();
                            heartRate.set(hr > 0 ? hr : null);
                        }
                    }
                }
            }
            else if (ACCUMULATING_MOTION_TYPE_CHARACTERISTIC.equals(characteristic.getUuid())) {
                // Ten little-endian shorts, 20 bytes: stand, left and right walk, left and right
                // trot, left and right gallop, then the walk, trot and gallop tempos. The raw
                // bytes are also kept unparsed.
                if (bb.remaining() < 20)
                    return;
                short stand = bb.getShort();
                short leftWalk = bb.getShort();
                short rightWalk = bb.getShort();
                short leftTrot = bb.getShort();
                short rightTrot = bb.getShort();
                short leftGallop = bb.getShort();
                short rightGallop = bb.getShort();
                short tempoWalk = bb.getShort();
                short tempoTrot = bb.getShort();
                short tempoGallop = bb.getShort();
                lastLiveTrainingStats.set(new TrainingAccStats(stand, leftWalk, rightWalk, leftTrot, rightTrot, leftGallop, rightGallop, tempoWalk, tempoTrot, tempoGallop));
                lastRawLiveTrainingStats.set(value);
            }
            else if (PERSONIFIED_NAME_CHARACTERISTIC.equals(characteristic.getUuid())) {
                if (bb != null) {
                    // Uses the whole payload regardless of buffer position. It is decoded with the
                    // default charset, and trim strips the trailing NUL terminator that updateName
                    // writes.
                    String name = new String(bb.array()).trim();
                    personifiedName.set(name);
                }
            }
            else if (DEVICE_ID_CHARACTERISTIC.equals(characteristic.getUuid())) {
                if (bb.remaining() < 4)
                    return;
                // A 4-byte little-endian serial number. The remaining bytes are hex-encoded as the
                // MAC in received order, unlike the reversed advertising bytes. A 4-byte payload
                // gives an empty MAC string.
                serialNumber.set(bb.getInt());
                macAddress.set(HexString.toHexString(Arrays.copyOfRange(bb.array(), 4, bb.array().length)));
            }
            else if (VERSION_CHARACTERISTIC.equals(characteristic.getUuid())) {
                if (bb.remaining() < 6)
                    return;
                // Three pairs of signed bytes formatted as major.minor. For example, 1 and 5 give
                // "1.05". The two get() calls in each format run left to right.
                hwVersion.set(String.format("%d.%02d", bb.get(), bb.get()));
                swVersion.set(String.format("%d.%02d", bb.get(), bb.get()));
                protocolVersion.set(String.format("%d.%02d", bb.get(), bb.get()));
            }
            else if (STDOUT_CHARACTERISTIC.equals(characteristic.getUuid())) {
                if (bb != null) {
                    // Logs the whole payload as text. It is debug output only and changes no
                    // state.
                    String name = new String(bb.array());
                    log.debug("BLEMONITOR STDOUT: " + name);
                }
            }
            else if (BATTERY_CHARACTERISTIC.equals(characteristic.getUuid())) {
                if (bb.remaining() < 1)
                    return;
                // Masked to 0–255. The byte is stored as is, without a range check.
                int percent = bb.get() & 0xFF;
                batteryPercent.set(percent);
                log.debug(String.format("onCharacteristicRead: battery %d", percent));
            }

            else if (UPDATE_READY_TO_WRITE_CHARACTERISTIC.equals(characteristic.getUuid())) {
                if (bb.remaining() < 2)
                    return;
                // Posted to updateHandler so the monitor's request changes nextBlockIndex on the
                // same thread as the update loop. Masking with 0xFFFF keeps 0xFFFF as 65535, so it
                // can match the end marker. For example, bytes 0x05, 0x00 give 5.
                updateHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        nextBlockIndex = bb.getShort() & 0xFFFF;
                        log.warn(String.format("onCharacteristicRead: NEXT BLOCK INDEX %d", nextBlockIndex));
                    }
                });
            }
            else if (DISCRETE_JUMPS_CHARACTERISTIC.equals(characteristic.getUuid())) {
                // Any notification counts as a jump. The payload is not read. Null first, so a
                // repeated true is still a change.
                jump.set(null);
                jump.set(true);
            }
            else if (TEMPERATURE_CHARACTERISTIC.equals(characteristic.getUuid())) {
                if (bb.remaining() < 2)
                    return;
                // Stored as the raw signed short. No scaling is applied here.
                short temperatureValue = bb.getShort();
                temperature.set(temperatureValue);
            }
            else if (HR_ECG_CHARACTERISTIC.equals(characteristic.getUuid())) {
                // No length check here. The whole buffer goes to EcgSamples, which does its own
                // decoding.
                EcgSamples ecgSamples = new EcgSamples(bb);
                ecgData.set(ecgSamples);
            }
            else if (HR_CALCULATED_CHARACTERISTIC.equals(characteristic.getUuid())) {
                if (bb.remaining() < 4)
                    return;
                // Two little-endian shorts: the heart rate, then its confidence.
                short hr = bb.getShort();
                short hr_confidence = bb.getShort();
                CalcHrStats stats = new CalcHrStats(hr, hr_confidence);
                hrStats.set(stats);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            log.info(String.format("onCharacteristicWrite: status:%d, characteristic:%s", status, characteristic.getUuid().toString()));
            workingQueue.dequeueCommand();
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            log.info(String.format("onReadRemoteRssi: status:%d, rssi:%d", status, rssi));
            workingQueue.dequeueCommand();
            if (isMonitoring) {
                Dispatcher.runOnUIthread(() -> {
                    readRssi();
                }, 2 * 60 * 1000);
            }
        }

        public void readRssi()
        {
            // Queued like any other operation. onReadRemoteRssi dequeues it.
            workingQueue.enqueueCommand(new Runnable() {
                @Override
                public void run() {
                    if (gatt == null) {
                        workingQueue.dequeueCommand();
                        return;
                    }

                    gatt.readRemoteRssi();
                }
            });
        }

        /**
         * Closes any previous client first, so only one client exists per monitor. autoConnect is
         * false, which asks for a direct connection attempt.
         */
        public void connect() {
            closeGatt();

            gatt = device.connectGatt(context, false, this);
        }

        public void closeGatt()
        {
            if (gatt != null) {
                gatt.close();
                gatt = null; //dispose of previous
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            // The connected branch uses the callback's gatt parameter, which shadows the field.
            // Connection states other than connected and disconnected only clear the queue.
            Dispatcher.runOnUIthread(() ->
            {
                workingQueue.clear();

                log.info(String.format("onConnectionStateChange: status:%d, newState:%d", status, newState));
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Status 133 reconnects at once, without telling the manager about the
                    // disconnect.
                    if (status == 133) {
                        connect(); //auto reconnect
                    } else {
                        BLEManager.getInstance().onMonitorDisconnected(BLEMonitor.this);
                        String lastUsedMonitorUUID = SharedPreferencesManager.getInstance().loadLastUsedMonitorUUID();
                        // For any other disconnect the manager is told first. Only the monitor
                        // whose identifier matches the stored last-used one reconnects.
                        if (getIdentifier().equals(lastUsedMonitorUUID)) {
                            log.info(String.format("onConnectionStateChange: it is last know device disconnected, will reconnect"));
                            connect(); //auto reconnect will be used ONLY to last used monitor
                        }
                    }
                }
            }
            );
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);

            Dispatcher.runOnUIthread(() -> {
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            for (BluetoothGattService s : gatt.getServices()) {
                                for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                                    log.info(String.format("onServicesDiscovered: service:%s, characteristics:%s", s.getUuid().toString(), c.getUuid().toString()));
                                    if (RAW_MOTION_STATS_CHARACTERISTIC.equals(c.getUuid())) {
                                        raw_motion_stats_characteristic = c;
                                    }
                                    else if (HEART_RATE_CHARACTERISTIC.equals(c.getUuid())) {
                                        heart_rate_characteristic = c;
                                    }
                                    else if (ACCUMULATING_MOTION_TYPE_CHARACTERISTIC.equals(c.getUuid())) {
                                        accumulating_motion_characteristic = c;
                                    }
                                    else if (DISCRETE_JUMPS_CHARACTERISTIC.equals(c.getUuid())) {
                                        discrete_jumps_characteristic = c;
                                    }
                                    else if (PERSONIFIED_NAME_CHARACTERISTIC.equals(c.getUuid())) {
                                        personified_name_characteristic = c;
                                        // Cached for later name writes, and read at once so the
                                        // stored name replaces the default.
                                        read(c);
                                    }
                                    else if (DEVICE_ID_CHARACTERISTIC.equals(c.getUuid())) {
                                        read(c);
                                    }
                                    else if (VERSION_CHARACTERISTIC.equals(c.getUuid())) {
                                        read(c);
                                    }
                                    else if (STDOUT_CHARACTERISTIC.equals(c.getUuid())) {
                                        enableCharacteristicNotifications(c, true);
                                    }
                                    else if (BATTERY_CHARACTERISTIC.equals(c.getUuid())) {
                                        enableCharacteristicNotifications(c, true);
                                        read(c);
                                        // onConnected runs only when the device exposes the
                                        // battery characteristic, after its notification setup and
                                        // read have been queued.
                                        BLEMonitor.this.onConnected();
                                    }
                                    else if (UPDATE_READY_TO_WRITE_CHARACTERISTIC.equals(c.getUuid())) {
                                        enableCharacteristicNotifications(c, true);
                                    }
                                    else if (UPDATE_DATA_BLOCK_CHARACTERISTIC.equals(c.getUuid())) {
                                        update_data_block_characteristic = c;
                                    }
                                    else if (UPDATE_TRIGGER_CHARACTERISTIC.equals(c.getUuid())) {
                                        update_trigger_characteristic = c;
                                    } else
                                    if (TRAINING_STATE_CHARACTERISTIC.equals(c.getUuid()))
                                    {
                                        training_state_characteristic = c;
                                    }
                                    else
                                    if (DATE_TIME_CHARACTERISTIC.equals(c.getUuid())) {
                                        // The clock is written on each discovery. Nothing else
                                        // refers to this characteristic.
                                        updateDate(c);
                                    }
                                    else
                                    if (TEMPERATURE_CHARACTERISTIC.equals(c.getUuid())) {
                                        temperature_characteristic = c;
                                        enableCharacteristicNotifications(c, true);
                                        read(c);
                                    }
                                    else
                                    if (HR_ECG_CHARACTERISTIC.equals(c.getUuid())) {
                                        ecg_characteristic = c;
                                    }
                                    else
                                    if (HR_CALCULATED_CHARACTERISTIC.equals(c.getUuid())) {
                                        hr_stats_characteristic = c;
                                    }
                                }
                            }
                        }
                    }
            );
        }

        /**
         * Seven bytes in local time: the year as 2 little-endian bytes, then month, day, hour,
         * minute and second. Calendar.MONTH is zero-based, so +1 sends 1 for January.
         */
        private void updateDate(BluetoothGattCharacteristic c)
        {
            Calendar c1 = Calendar.getInstance();
            byte[] data = new byte[7];
            data[0] = (byte) (c1.get(Calendar.YEAR) & 0xff);
            data[1] = (byte) ((c1.get(Calendar.YEAR) >> 8) & 0xff);
            data[2] = (byte) ((c1.get(Calendar.MONTH) + 1) & 0xff);
            data[3] = (byte) (c1.get(Calendar.DAY_OF_MONTH) & 0xff);
            data[4] = (byte) (c1.get(Calendar.HOUR_OF_DAY) & 0xff);
            data[5] = (byte) (c1.get(Calendar.MINUTE) & 0xff);
            data[6] = (byte) (c1.get(Calendar.SECOND) & 0xff);
            write(c, data, a->{});
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            log.info(String.format("onDescriptorRead: status:%d, descriptor:%s", status, descriptor.getUuid().toString()));
            workingQueue.dequeueCommand();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            log.info(String.format("onDescriptorWrite: status:%d, descriptor:%s", status, descriptor.getUuid().toString()));
            workingQueue.dequeueCommand();
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
            log.info(String.format("onReliableWriteCompleted: status:%d", status));
        }

        public void read(BluetoothGattCharacteristic c)
        {
            workingQueue.enqueueCommand(new Runnable() {
                @Override
                public void run() {
                    // Every queued command must end in exactly one dequeueCommand: here when there
                    // is no client, otherwise in the matching callback. A missing dequeue stalls
                    // all later reads and writes.
                    if (gatt == null) {
                        workingQueue.dequeueCommand();
                        return;
                    }

                    log.info(String.format("Before READ characteristic:%s", c.getUuid().toString()));
                    boolean result = gatt.readCharacteristic(c);
                    log.info(String.format("After READ characteristic:%s with result: %s", c.getUuid().toString(), String.valueOf(result)));
                    if (!result)
                        workingQueue.dequeueCommand();
                }
            });
        }

        public void write(BluetoothGattCharacteristic c, byte[] value, Consumer<Boolean> completion)
        {
            workingQueue.enqueueCommand(new Runnable() {
                @Override
                public void run() {
                    if (gatt == null) {
                        workingQueue.dequeueCommand();
                        return;
                    }

                    log.info(String.format("Before WRITE characteristic:%s", c.getUuid().toString()));
                    c.setValue(value);
                    boolean result = gatt.writeCharacteristic(c);
                    log.info(String.format("After WRITE characteristic:%s with result: %s", c.getUuid().toString(), String.valueOf(result)));
                    // The completion receives whether writeCharacteristic started the write, not
                    // the remote acknowledgement. The queue moves on in onCharacteristicWrite, or
                    // here when the write does not start.
                    completion.accept(result);
                    if (!result)
                        workingQueue.dequeueCommand();
                }
            });
        }

        public void doWriteDescriptor(BluetoothGattDescriptor d, byte[] value)
        {
            if (gatt == null)
                return;

            d.setValue(value);
            log.info(String.format("Before WRITE descriptor:%s", d.getUuid().toString()));
            boolean result = gatt.writeDescriptor(d);
            log.info(String.format("After WRITE descriptor:%s with result: %s", d.getUuid().toString(), String.valueOf(result)));
            if (!result)
                workingQueue.dequeueCommand();
        }

        public void updateMonitoringCharacteristicsNotifications(boolean enabled)
        {
            for (BluetoothGattCharacteristic c : new BluetoothGattCharacteristic[]{accumulating_motion_characteristic, heart_rate_characteristic, discrete_jumps_characteristic, ecg_characteristic, hr_stats_characteristic, raw_motion_stats_characteristic})
            {
                if (c != null) {
                    enableCharacteristicNotifications(c, enabled);
                }
            }
        }

        private void enableCharacteristicNotifications(BluetoothGattCharacteristic c, boolean enable)
        {
            workingQueue.enqueueCommand(new Runnable() {
                @Override
                public void run() {
                    // Dequeued here only without a client or descriptor, or when the descriptor
                    // write does not start; otherwise onDescriptorWrite advances
                    // the queue. setCharacteristicNotification alone only changes local delivery,
                    // so the descriptor write is what reaches the monitor.
                    if (gatt == null) {
                        workingQueue.dequeueCommand();
                        return;
                    }

                    log.info(String.format("enableCharacteristicNotifications, characteristic:%s, value: %b", c.getUuid().toString(), enable));
                    gatt.setCharacteristicNotification(c, enable);
                    // client characteristic configuration descriptor
                    BluetoothGattDescriptor d = c.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    if (d == null) {
                        workingQueue.dequeueCommand();
                        return;
                    }
                    if (enable)
                        doWriteDescriptor(d, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    else
                        doWriteDescriptor(d, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                }
            });
        }


        public void disconnect() {
            // Leaves the client open for a later reconnect. The analytics event is logged only
            // when a client exists.
            if (gatt != null) {
                gatt.disconnect();
                AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_MONITOR_DISCONNECTED);
            }
        }

        public void writeDataBlock(byte[] bleData, Consumer<Boolean> completion) {
            // Writes the index-prefixed block. The completion gets whether the write started, and
            // updateBlock turns that into the update's continue-or-stop decision.
            write(update_data_block_characteristic, bleData, completion);
        }

        public void writeUpdateTrigger(byte[] trigger) {
            // Writes the 10-byte header and ignores the start result.
            write(update_trigger_characteristic, trigger, a->{});
        }

        public void writeTrainingState(byte[] value) {
            write(training_state_characteristic, value, a->{});
        }

        public void writePersonifiedName(byte[] value) {
            write(personified_name_characteristic, value, a->{});
        }
    }
}
