/*
 * Keeps one shared manager that finds monitors over Bluetooth LE, tracks which one is connected
 * and reacts to the phone's Bluetooth adapter. The constructor restores the saved disconnection
 * record, registers for adapter state broadcasts and reconnects the last used device if the
 * adapter is already on. Scans deliver results through the ScanCallback overrides into
 * discoveredMonitors, and registerMonitor reuses one cached monitor per device address. Monitors
 * report back through onMonitorConnected and onMonitorDisconnected, which update connectedMonitor,
 * the saved device address and the disconnection record. Scanning and reconnecting are skipped
 * until updatePermissions has set the permission flags true.
 */
package horse.equimo.ble;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.provider.Settings;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.MainActivity;
import horse.equimo.managers.LocationManager;
import horse.equimo.managers.NotificationManager;
import horse.equimo.managers.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import mvvm.Dispatcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends ScanCallback so that this instance is itself passed to startScan, and stopScan must
 * receive the same object to end that scan.
 */
public class BLEManager extends ScanCallback {

    /**
     * Date and coordinates of the last disconnection. A change to equimoDisconnectionInfo is
     * written to SharedPreferencesManager by the listener set up in the constructor.
     */
    public class EQUIMODisconnectionInfo {

        private Date date;
        private Double latitude;
        private Double longitude;

        public Date getDate() {
            return date;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public EQUIMODisconnectionInfo(Date date, Double latitude, Double longitude) {
            this.date = date;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }


    private Logger log = LoggerFactory.getLogger(this.getClass());
    /**
     * Created lazily on the first getInstance call. All Bluetooth setup runs in the constructor,
     * so that first call needs EquimoApplication.getContext to already return a context.
     */
    private static BLEManager instance;
    /**
     * Request code sent with the enable-Bluetooth intent in requestBleEnabled, so the activity can
     * match the result it gets back.
     */
    public static final int REQUEST_ENABLE_BT = 64;
    Context context;

    /**
     * Scan start and stop and adapter state changes are posted here, so isScanning and the
     * observable fields change on the main looper.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True between a successful start and stop. It makes a second start or a stop of an idle scan
     * return early.
     */
    boolean isScanning = false;

    private BluetoothAdapter bluetoothAdapter;
    public final ObservableBoolean isBLEPoweredOn = new ObservableBoolean();
    public final ObservableField<EQUIMODisconnectionInfo> equimoDisconnectionInfo = new ObservableField<>();
    /**
     * Set by updatePermissions. Below Android 12 (API S) both flags are set true without a check.
     */
    public final ObservableBoolean hasScanPermission = new ObservableBoolean(false);
    public final ObservableBoolean hasConnectPermission = new ObservableBoolean(false);
    /**
     * Monitors seen in the current scan. Emptied after each real scan start or stop and when the
     * adapter turns off.
     */
    public final ObservableArrayList<MonitorBase> discoveredMonitors = new ObservableArrayList<MonitorBase>();
    /**
     * Monitor that last reported a connection, or null after a disconnect or when the adapter
     * turns off.
     */
    public final ObservableField<MonitorBase> connectedMonitor = new ObservableField<>();

    /**
     * Every monitor made by registerMonitor. Nothing here removes an entry, so disconnectAndForget
     * can reach all of them.
     */
    private ArrayList<MonitorBase> knownMonitors = new ArrayList<>();

    public static BLEManager getInstance() {

        if (instance == null) {
            instance = new BLEManager();
        }

        return instance;
    }

    private BLEManager() {

        context = EquimoApplication.getContext();

        // The saved record is loaded before the listener is added, so this first set is not
        // written straight back.
        this.equimoDisconnectionInfo.set(SharedPreferencesManager.getInstance().loadEquimoDisconnectionInfo());
        this.equimoDisconnectionInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SharedPreferencesManager.getInstance().storeEquimoDisconnectionInfo(equimoDisconnectionInfo.get());
            }
        });

        // getAdapter can return null on hardware without Bluetooth. The startup check below and
        // scanLeDevice allow for that.
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

        bluetoothAdapter = bluetoothManager.getAdapter();

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                final Intent i = intent;

                // Handling is moved to the main looper, the same thread that scan start and stop
                // use.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!i.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED))
                            return;

                        // A missing extra yields BluetoothAdapter.ERROR, which matches no case and
                        // is ignored.
                        int state = i.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                        switch (state) {
                            // Turning off drops everything tied to the old adapter session: the
                            // found list, the scan and the connected monitor, which is closed
                            // before the field is cleared.
                            case BluetoothAdapter.STATE_TURNING_OFF:
                                log.info("Bluetooth adapter turning off");
                                BLEManager.this.discoveredMonitors.clear();
                                // stopScanning only posts, so the stop runs after this handler
                                // returns. isEnabled is false outside STATE_ON, so scanLeDevice
                                // then takes the branch that only resets isScanning and clears the
                                // list.
                                stopScanning();
                                MonitorBase c = connectedMonitor.get();
                                if (c != null) {
                                    c.close();
                                }
                                connectedMonitor.set(null);
                                isBLEPoweredOn.set(false);
                                break;

                            case BluetoothAdapter.STATE_OFF:
                                log.info("Bluetooth adapter turned off");
                                isBLEPoweredOn.set(false);
                                break;

                            case BluetoothAdapter.STATE_ON:
                                log.info("Bluetooth adapter turned on");
                                // The saved device is reconnected before isBLEPoweredOn turns
                                // true.
                                restoreConnectedDevice();
                                isBLEPoweredOn.set(true);
                                break;

                            // The powered flag stays false until STATE_ON arrives.
                            case BluetoothAdapter.STATE_TURNING_ON:
                                log.info("Bluetooth adapter turning on, stopping scanning");
                                isBLEPoweredOn.set(false);
                                break;
                        }
                    }
                });



            }
        }, filter);

        BluetoothAdapter adapter = bluetoothAdapter;
        // No broadcast reports the state the adapter is already in, so it is read directly once.
        isBLEPoweredOn.set(adapter != null && adapter.getState() == BluetoothAdapter.STATE_ON);

        // Must run before restoreConnectedDevice, which returns early while hasConnectPermission
        // is false.
        updatePermissions();

        if (adapter != null && adapter.getState() == BluetoothAdapter.STATE_ON) {
            restoreConnectedDevice();
        }
    }

    /**
     * Reconnects the monitor whose address storeConnectedDevice saved last, passing no completion.
     */
    private void restoreConnectedDevice() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            log.info("RestoreConnectedDevice missing permission BLUETOOTH_CONNECT");
            return;
        }

        if (!hasConnectPermission.get()) {
            log.info("BLUETOOTH_CONNECT permission is missing. Connect will not perform");
            return;
        }

        bluetoothAdapter.getBondedDevices();

        String uuid = SharedPreferencesManager.getInstance().loadLastUsedMonitorUUID();

        if (uuid != null) {
            try {
                // A saved string that is not a valid address makes getRemoteDevice throw
                // IllegalArgumentException. It is caught, and no reconnect happens.
                BluetoothDevice device = bluetoothAdapter.getRemoteDevice(uuid);

                if (device != null) {
                    // Returns the cached monitor when this address was seen before, so a repeated
                    // restore reuses the same object.
                    MonitorBase monitorToConnect = registerMonitor(device);
                    monitorToConnect.connect(null);
                }

            } catch (IllegalArgumentException e) {

            }
        }

    }

    /**
     * Neither the request code nor the arrays are read. Any permission result just rechecks both
     * flags.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        updatePermissions();
    }


    /**
     * True once a connected monitor's address has been stored, until disconnectAndForget stores
     * null.
     */
    public boolean hasPairedDevice() {

        return SharedPreferencesManager.getInstance().loadLastUsedMonitorUUID() != null;
    }

    public boolean isEquimoTrackerConnected() {

        // Only a BLEMonitor counts. With a MockupMonitor connected this returns false.
        return getInstance().connectedMonitor.get() instanceof BLEMonitor;
    }

    private void storeConnectedDevice(MonitorBase monitor) {

        SharedPreferencesManager.getInstance().storeLastUsedMonitorUUID(monitor.getIdentifier());

    }

    /**
     * Posts so that a call from any thread starts the scan on the main looper.
     */
    public void startScanning() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                scanLeDevice(true);

                // The mock is added after scanLeDevice has cleared the list, so it stays visible.
                // It is added even when the scan itself did not start.
                if (Debug.isDebuggerConnected()) {
                    discoveredMonitors.add(new MockupMonitor("12:12:12:12:12:12", context));
                }
            }
        });
    }

    public void stopScanning() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                scanLeDevice(false);
            }
        });
    }

    /**
     * Called by a monitor once its link is up. Saving its identifier lets restoreConnectedDevice
     * reconnect it later. Setting the record to null also passes null to
     * storeEquimoDisconnectionInfo through the constructor's listener.
     */
    public void onMonitorConnected(MonitorBase monitor) {

        final MonitorBase m = monitor;

        Dispatcher.runOnUIthread(new Runnable() {
            @Override
            public void run() {
                connectedMonitor.set(m);

                storeConnectedDevice(m);
                BLEManager.this.equimoDisconnectionInfo.set(null);
                NotificationManager.getInstance().notifyConnected(m.getIdentifier(), m.personifiedName.get());
            }
        });
    }

    public void onMonitorDisconnected(MonitorBase monitor) {
        final MonitorBase m = monitor;

        Dispatcher.runOnUIthread(new Runnable() {
            @Override
            public void run() {
                log.info(String.format("onMonitorDisconnected: %s", m.getIdentifier()));
                connectedMonitor.set(null);

                LocationManager lmanager = LocationManager.getInstance();
                // The record takes the time at which the location arrives, not the time of the
                // disconnect. With no location, the record stays as it was, which is null after a
                // prior connect.
                lmanager.requestLocationUpdate(location -> {
                    if (location != null) {
                        BLEManager.this.equimoDisconnectionInfo.set(new EQUIMODisconnectionInfo(new Date(), location.getLatitude(), location.getLongitude()));
                    }

                });

                NotificationManager.getInstance().notifyDisconnected(m.getIdentifier(), m.personifiedName.get());
            }
        });
    }

    /**
     * Checks run in this order: location permission (logged only), scan permission, then adapter
     * and scanner availability. Only then is the start or stop applied.
     */
    private void scanLeDevice(final boolean start) {

        // A missing fine location permission is only logged, and the scan still goes ahead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                log.info("Scanning will be started, but Location permission is needed.");
            }
        }

        if (!hasScanPermission.get()) {
            log.info("BLUETOOTH_SCAN permission is missing. Scan will not start");
            return;
        }

        // If the adapter or scanner disappears during a scan, the flag is reset so that a later
        // start is not refused as already running.
        if (bluetoothAdapter == null || bluetoothAdapter.getBluetoothLeScanner() == null || !bluetoothAdapter.isEnabled()) {
            log.info("Scanning NOT Started. No bluettoth adapter or scanner available.");
            if (isScanning) {

                isScanning = false;

                discoveredMonitors.clear();
            }
            return;
        }

        if (start) {
            log.info("Start scanning");
            // A duplicate start returns before the final clear, so the current list is kept.
            if (isScanning) {
                log.info("Scanning already started");
                return;
            }

            isScanning = true;

            // Only devices advertising this one service UUID are reported to onScanResult.
            ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(UUID.fromString("475F4578-1DCD-4B1C-BE5C-9A739028990F"))).build();
            ArrayList<ScanFilter> filterList = new ArrayList<>();
            filterList.add(scanFilter);

            ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();

            bluetoothAdapter.getBluetoothLeScanner().startScan(filterList, scanSettings, this);

        } else {
            log.info("Stop scanning");

            if (!isScanning) {
                log.info("Scanning already stopped");
                return;
            }

            isScanning = false;

            bluetoothAdapter.getBluetoothLeScanner().stopScan(this);
        }
        // Reached only after a real start or stop, so the list is emptied at both ends of a scan.
        discoveredMonitors.clear();
    }

    public void requestBleEnabled(Activity activity) {
        // Does nothing when the adapter is missing or already enabled.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            log.info("Requesting BLE enabled");
            Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        log.error(String.format("onScanFailed: %d", errorCode));
    }

    @Override
    public void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
        super.onBatchScanResults(results);
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);

        // Deduplicates by device address, so only the first advertisement of a device is used.
        // Manufacturer data in its later advertisements is not applied.
        if (!discoveredMonitors.stream().anyMatch(o -> o.getIdentifier().equals(result.getDevice().getAddress()))) {

            MonitorBase device = registerMonitor(result.getDevice());
            // Passes the manufacturer-specific data stored under id 65535 to the monitor before it
            // becomes visible in the list.
            device.updateManufacturerData(result.getScanRecord().getManufacturerSpecificData(65535));

            discoveredMonitors.add(device);
        }

    }

    /**
     * The saved address is cleared first, so hasPairedDevice and restoreConnectedDevice see no
     * device. Then every cached monitor is disconnected, but all stay in the cache.
     */
    public void disconnectAndForget() {

        SharedPreferencesManager.getInstance().storeLastUsedMonitorUUID(null);

        for (MonitorBase monitor : knownMonitors) {
            monitor.disconnect();
        }
    }

    /**
     * Linear search by address, with a new BLEMonitor created and cached only on a miss. For
     * example, two scans of the same device return the same object.
     */
    private MonitorBase registerMonitor(BluetoothDevice device) {

        for (MonitorBase monitor : knownMonitors) {
            if (device.getAddress().equals(monitor.getIdentifier())) {
                return monitor;
            }
        }

        BLEMonitor monitor = new BLEMonitor(context, device);
        knownMonitors.add(monitor);
        return monitor;
    }

    /**
     * When the adapter is on, the remaining problem is taken to be permissions. Otherwise the
     * system Bluetooth settings screen is opened.
     */
    public void fixBluetooth() {
        if (getInstance().isBLEPoweredOn.get()) {
            requestBluetoothPermissions();
        }
        else {
            Intent intent1 = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            MainActivity.getInstance().startActivity(intent1);
        }
    }

    public void requestBluetoothPermissions() {
        // Asks for both Android 12 Bluetooth permissions under request code 1001.
        MainActivity.getInstance().requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, 1001);
    }

    /**
     * From API S on, each flag reflects its own granted permission. Below that, both are set true.
     */
    private void updatePermissions() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            hasScanPermission.set(context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED);
        } else {
            hasScanPermission.set(true);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            hasConnectPermission.set(context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
        } else {
            hasConnectPermission.set(true);
        }
    }

}
