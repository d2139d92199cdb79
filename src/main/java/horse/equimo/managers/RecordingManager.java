/*
 * Records a training session into a TLV-encoded .dat file in the app's internal "recordings"
 * folder and keeps the list of sessions already on disk. start opens a new file and writes a
 * metadata header, then sets isRunning, which lets the callbacks registered on the connected BLE
 * monitor, on the AndroidDeviceMonitor and on the location manager append timestamped records
 * through the shared TLVWriter. stop clears isRunning first, then doStop writes closing records,
 * closes the stream and adds the finished file to recordingInfos. Per-session counters in
 * RecordingLog are logged at most once a minute while accelerometer data arrives. Low-battery
 * warnings are raised whether or not a session is running.
 */
package horse.equimo.managers;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.ble.AndroidDeviceMonitor;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.entity.CalcHrStats;
import horse.equimo.entity.EcgSamples;
import horse.equimo.entity.RecordingInfo;
import horse.equimo.entity.TrainingAccStats;
import horse.equimo.services.TrainingService;
import horse.equimo.tlv.GPSStruct;
import horse.equimo.tlv.HRStruct;
import horse.equimo.tlv.TLVBase;
import horse.equimo.tlv.TLVTrainingDiscipline;
import horse.equimo.tlv.TLVTrainingType;
import horse.equimo.tlv.TLVWriter;
import horse.equimo.tlv.TemperatureStruct;
import horse.equimo.tlv.XYZStruct;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.SystemUtils;

import io.swagger.client.api.TrainingApi;
import io.swagger.client.model.Horse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Process-wide singleton holding the state of at most one active recording; every current* field
 * is filled by doStart and cleared by doStop.
 */
public class RecordingManager {
    /**
     * Minimum gap between two RecordingLog dumps in checkRecordingLog.
     */
    private static final int LOG_PERIOD_SEC = 60;
    private static RecordingManager instance;
    private Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Source of the phone's own accelerometer, gyroscope and magnetometer data, used only when no
     * BLE monitor is connected at start.
     */
    AndroidDeviceMonitor androidDeviceMonitor = new AndroidDeviceMonitor();
    /**
     * Counters for the current session; null outside a session, so the callbacks touch it only
     * while isRunning is true.
     */
    private RecordingLog recordingLog = null;

    /**
     * Starts at the epoch so the first check after a start always logs at once.
     */
    Date lastLogTime = new Date(0);

    /**
     * Mirrors the monitor's latest live training stats into currentTrainingStats while recording;
     * also counts how many updates arrived.
     */
    private Observable.OnPropertyChangedCallback trainingStatsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Every BLE callback reads the value from the monitor that is connected now rather
            // than from the sender, and does nothing if none is connected.
            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
            if (monitor != null) {
                if (isRunning.get()) {
                    recordingLog.liveStatsCount++;

                    // currentTrainingStats is reset to an empty TrainingAccStats by doStart, so
                    // readers see fresh values per session.
                    currentTrainingStats.set(monitor.lastLiveTrainingStats.get());
                }
            }
        }
    };

    /**
     * Writes each horse accelerometer sample to the file; its arrival rate also drives the
     * periodic RecordingLog dump.
     */
    private Observable.OnPropertyChangedCallback accelerometerCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
            if (monitor != null) {
                XYZStruct accelerometerData = monitor.accelerometerData.get();
                if (accelerometerData != null) {
                    if (isRunning.get()) {
                        recordingLog.motionLogsCount++;

                        // Logging is piggybacked on accelerometer traffic, so with no
                        // accelerometer data no periodic log line is written.
                        checkRecordingLog();
                        currentTLVWriter.storeXYZStruct(accelerometerData, TLVBase.TLVTag.TAG_Row_Horse_ACC);
                    }

                }
            }
        }
    };

    /**
     * Keeps only the latest signal strength in the log, not a count.
     */
    private Observable.OnPropertyChangedCallback rssiCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
            if (monitor != null) {
                Integer rssi = monitor.rssi.get();
                if (rssi != null) {
                    if (isRunning.get()) {
                        recordingLog.rssi = rssi;
                    }
                }
            }
        }
    };

    /**
     * Gyroscope and magnetometer handlers follow the accelerometer pattern but neither count
     * samples nor trigger the periodic log.
     */
    private Observable.OnPropertyChangedCallback gyroCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
            if (monitor != null) {
                XYZStruct gyroData = monitor.gyroData.get();
                if (gyroData != null) {
                    if (isRunning.get()) {
                        currentTLVWriter.storeXYZStruct(gyroData, TLVBase.TLVTag.TAG_Row_Horse_Gyro);
                    }
                }
            }
        }
    };

    private Observable.OnPropertyChangedCallback magnetoCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
            if (monitor != null) {
                XYZStruct magnetoData = monitor.magnetoData.get();
                if (magnetoData != null) {
                    if (isRunning.get()) {
                        currentTLVWriter.storeXYZStruct(magnetoData, TLVBase.TLVTag.TAG_Row_Horse_Magneto);
                    }
                }
            }
        }
    };

    /**
     * Phone-sensor variant of the accelerometer handler; it is attached only by doStart when no
     * BLE monitor is connected, and it triggers the periodic log without incrementing
     * motionLogsCount.
     */
    private Observable.OnPropertyChangedCallback deviceAccelerometerCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Always the field's own instance, so the null check never skips here.
            MonitorBase monitor = androidDeviceMonitor;
            if (monitor != null) {
                XYZStruct accelerometerData = monitor.accelerometerData.get();
                if (accelerometerData != null) {
                    if (isRunning.get()) {
                        checkRecordingLog();
                        currentTLVWriter.storeXYZStruct(accelerometerData, TLVBase.TLVTag.TAG_Row_Device_Acc);
                    }

                }
            }
        }
    };


    private Observable.OnPropertyChangedCallback deviceGyroCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase monitor = androidDeviceMonitor;
            if (monitor != null) {
                XYZStruct gyroData = monitor.gyroData.get();
                if (gyroData != null) {
                    if (isRunning.get()) {
                        currentTLVWriter.storeXYZStruct(gyroData, TLVBase.TLVTag.TAG_Row_Device_Gyro);
                    }
                }
            }
        }
    };

    private Observable.OnPropertyChangedCallback deviceMagnetoCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase monitor = androidDeviceMonitor;
            if (monitor != null) {
                XYZStruct magnetoData = monitor.magnetoData.get();
                if (magnetoData != null) {
                    if (isRunning.get()) {
                        currentTLVWriter.storeXYZStruct(magnetoData, TLVBase.TLVTag.TAG_Row_Device_Magneto);
                    }
                }
            }
        }
    };


    /**
     * Records each heart-rate value with its offset from the session start.
     */
    private Observable.OnPropertyChangedCallback hrCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
            if (monitor != null) {
                Short heartRate = monitor.heartRate.get();
                if (heartRate != null) {
                    if (isRunning.get()) {
                        // The timestamp is milliseconds since currentStartDate cast to int, which
                        // holds offsets up to about 2,147,483 seconds (roughly 24.8 days); e.g. a
                        // value 90 s into the session is stored with 90000.
                        currentTLVWriter.storeHRStruct(new HRStruct((int) (new Date().getTime() - currentStartDate.getTime()), heartRate), TLVBase.TLVTag.TAG_Row_Horse_HR);
                    }
                }
            }
        }
    };


    /**
     * Counts jump notifications for the UI; the count is reset to 0 by doStart.
     */
    private Observable.OnPropertyChangedCallback jumpCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase readableSource = BLEManager.getInstance().connectedMonitor.get();
            if (readableSource != null) {
                Boolean jumpValue = readableSource.jump.get();
                if (jumpValue != null) {
                    if (isRunning.get()) {
                        // Every notification carrying a non-null value while recording adds one,
                        // e.g. three notifications take the count from 0 to 3.
                        currentJumpsCount.set(currentJumpsCount.get() + 1);
                    }
                }
            }
        }
    };


    /**
     * Stores each temperature reading with its session offset and counts it in the log.
     */
    private Observable.OnPropertyChangedCallback temperatureCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
            if (monitor != null) {
                Short temperature = monitor.temperature.get();
                if (temperature != null) {
                    if (isRunning.get()) {
                        recordingLog.temperatureCount++;
                        currentTLVWriter.storeTemperatureStruct(new TemperatureStruct((int) (new Date().getTime() - currentStartDate.getTime()), temperature), TLVBase.TLVTag.TAG_Row_Device_Temperature);
                    }
                }
            }
        }
    };

    /**
     * Stores ECG sample packets; hrCount in the log counts these packets, not single heart-rate
     * values.
     */
    private Observable.OnPropertyChangedCallback ecgCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
            if (monitor != null) {
                EcgSamples ecgData = monitor.ecgData.get();

                if (ecgData != null) {
                    if (isRunning.get()) {
                        // The timestamp is written into the monitor's own EcgSamples object before
                        // storing, so the object shared with other observers is modified in place.
                        ecgData.setTimestamp((int) (new Date().getTime() - currentStartDate.getTime()));
                        recordingLog.hrCount++;
                        currentTLVWriter.storeEcgSamples(ecgData, TLVBase.TLVTag.TAG_Row_Horse_ECG);
                    }
                }
            }
        }
    };

    /**
     * Stores computed heart-rate statistics, stamping them in place with the session offset like
     * the ECG handler.
     */
    private Observable.OnPropertyChangedCallback hrStatsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
            if (monitor != null) {
                CalcHrStats hrStats = monitor.hrStats.get();

                if (hrStats != null) {
                    if (isRunning.get()) {
                        hrStats.setTimestamp((int) (new Date().getTime() - currentStartDate.getTime()));
                        currentTLVWriter.storeHrStats(hrStats, TLVBase.TLVTag.TAG_Row_Horse_CalcHrStats);
                    }
                }
            }
        }
    };

    /**
     * Raises a low-battery notification on each battery update below the threshold, independent of
     * isRunning.
     */
    private Observable.OnPropertyChangedCallback batteryCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
            if (monitor != null) {
                Integer batteryPercent = monitor.batteryPercent.get();
                if (batteryPercent != null) {
                    // Strictly below 6: a reading of 5 notifies, a reading of 6 does not.
                    if (batteryPercent < LOW_BATTERY_LEVEL_PERCENT) {
                        NotificationManager.getInstance().notifyLowBattery(monitor.getIdentifier(), monitor.personifiedName.get(), batteryPercent);
                    }
                }
            }
        }
    };

    /**
     * Lazily creates the single instance on first call; the constructor registers its listeners
     * and loads the existing recordings then.
     */
    public static RecordingManager getInstance() {
        if (instance == null) {
            instance = new RecordingManager();
        }

        return instance;
    }

    /**
     * Threshold used by batteryCallback.
     */
    public final int LOW_BATTERY_LEVEL_PERCENT = 6;

    /**
     * Gate for all recording callbacks; set true only after doStart succeeds and set false before
     * doStop runs, so no callback writes to a writer that does not exist yet or has been dropped.
     */
    public final ObservableField<Boolean> isRunning = new ObservableField<>(false);

    /**
     * One entry per recording file, filled from disk at construction and appended by doStop.
     */
    public final ObservableArrayList<RecordingInfo> recordingInfos = new ObservableArrayList<>();
    /**
     * Random UUID that also names the output file; set before createRecordingFile is called.
     */
    private String currentRecordingId = null;
    private OutputStream currentOutputStream = null;
    private File currentRecordingOutputFile = null;
    private TLVWriter currentTLVWriter = null;
    /**
     * Base for every record offset; it is not cleared by doStop, so after a session it still holds
     * that session's start.
     */
    private Date currentStartDate = null;
    public final ObservableField<TrainingAccStats> currentTrainingStats = new ObservableField<>();

    public final ObservableField<Horse> currentHorse = new ObservableField<>();

    /**
     * Jump total of the current session, observable by the UI.
     */
    public final ObservableField<Integer> currentJumpsCount = new ObservableField<>(0);


    /**
     * Null until the first session starts.
     */
    public Date getCurrentStartDate() {
        return currentStartDate;
    }

    Context context;

    /**
     * Subscribes to monitor connection changes and location updates once, for the lifetime of the
     * singleton, then loads the recordings already on disk.
     */
    public RecordingManager() {


        context = EquimoApplication.getContext();

        // Runs whenever a monitor connects or disconnects; on a non-null monitor it aligns the
        // monitor with the recording state and wires all per-signal callbacks to it.
        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
                if (monitor != null) {

                    // A monitor that connects mid-session is told to start monitoring; otherwise
                    // monitoring and training are stopped on it.
                    if (isRunning.get()) {
                        monitor.startMonitoring();
                    } else {
                        monitor.stopMonitoring();
                        monitor.stopTraining();
                    }

                    // Each callback is removed before it is added so that setting the same monitor
                    // again does not register it twice and write every sample twice.
                    monitor.lastLiveTrainingStats.removeOnPropertyChangedCallback(trainingStatsCallback);
                    monitor.lastLiveTrainingStats.addOnPropertyChangedCallback(trainingStatsCallback);

                    monitor.accelerometerData.removeOnPropertyChangedCallback(accelerometerCallback);
                    monitor.accelerometerData.addOnPropertyChangedCallback(accelerometerCallback);

                    monitor.gyroData.removeOnPropertyChangedCallback(gyroCallback);
                    monitor.gyroData.addOnPropertyChangedCallback(gyroCallback);

                    monitor.magnetoData.removeOnPropertyChangedCallback(magnetoCallback);
                    monitor.magnetoData.addOnPropertyChangedCallback(magnetoCallback);

                    monitor.heartRate.removeOnPropertyChangedCallback(hrCallback);
                    monitor.heartRate.addOnPropertyChangedCallback(hrCallback);

                    monitor.jump.removeOnPropertyChangedCallback(jumpCallback);
                    monitor.jump.addOnPropertyChangedCallback(jumpCallback);

                    monitor.temperature.removeOnPropertyChangedCallback(temperatureCallback);
                    monitor.temperature.addOnPropertyChangedCallback(temperatureCallback);

                    monitor.ecgData.removeOnPropertyChangedCallback(ecgCallback);
                    monitor.ecgData.addOnPropertyChangedCallback(ecgCallback);

                    monitor.hrStats.removeOnPropertyChangedCallback(hrStatsCallback);
                    monitor.hrStats.addOnPropertyChangedCallback(hrStatsCallback);

                    monitor.batteryPercent.removeOnPropertyChangedCallback(batteryCallback);
                    monitor.batteryPercent.addOnPropertyChangedCallback(batteryCallback);

                    monitor.rssi.removeOnPropertyChangedCallback(rssiCallback);
                    monitor.rssi.addOnPropertyChangedCallback(rssiCallback);
                }
            }
        });

        // Turns each location update during a session into a GPS record and logs it.
        LocationManager.getInstance().lastLocation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Location location = LocationManager.getInstance().lastLocation.get();
                if (location != null) {
                    if (isRunning.get()) {
                        recordingLog.gpsCount++;

                        // Stores latitude, longitude, altitude, accuracy and speed with the same
                        // millisecond offset used by the sensor records.
                        GPSStruct gpsStruct = new GPSStruct((int) (new Date().getTime() - currentStartDate.getTime()), location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getAccuracy(), location.getSpeed());
                        currentTLVWriter.storeGPSStruct(gpsStruct, TLVBase.TLVTag.TAG_Row_GPS);

                        log.info(String.format("LocationChanged during recording. %s", location.toString()));
                    }
                }
            }
        });

        // Must follow context assignment, since getStoragePath needs the context.
        loadRecordings();
    }

    /**
     * Returns <internal files dir>/recordings, creating it when missing.
     */
    private File getStoragePath() {
        String extDir = context.getFilesDir().getAbsolutePath()  + File.separator + "recordings";
        File f = new File(extDir);
        if (!f.exists()) {
            f.mkdirs();
        }


        return f;
    }

    /**
     * Builds <recordings dir>/<currentRecordingId>.dat, e.g. ".../recordings/<uuid>.dat"; the file
     * itself is created only when a stream is opened on it.
     */
    private File createRecordingFile() {
        String path = String.format("%s%s%s.%s", getStoragePath().getAbsolutePath(), File.separator, currentRecordingId, "dat");
        File recording = new File(path);

        return recording;
    }

    /**
     * Adds a RecordingInfo for every file found in the recordings folder, in the order the file
     * system returns them.
     */
    private void loadRecordings() {
        File recordingsPath = getStoragePath();
        for (File recordingFile : recordingsPath.listFiles()) {
            recordingInfos.add(new RecordingInfo(recordingFile));
        }
    }

    /**
     * Logs the RecordingLog when more than 60 seconds have passed since the last dump: with
     * lastLogTime at 10:00:00 the deadline is 10:01:00, so a sample at 10:00:59 logs nothing and
     * one at 10:01:01 logs and moves lastLogTime to 10:01:01.
     */
    private void checkRecordingLog() {
        Calendar calendar = Calendar.getInstance();
        Date futureTime;
        calendar.setTime(lastLogTime);
        calendar.add(Calendar.SECOND, LOG_PERIOD_SEC);
        futureTime = calendar.getTime();
        // Only strictly later times pass, so a call exactly on the deadline waits for the next
        // sample.
        if (futureTime.before(new Date())) {
            lastLogTime = new Date();
            log.info(String.format("RecordingManager: log: %s", recordingLog.toString()));
        }
    }

    /**
     * Public entry point: needs a selected horse and no session in progress, otherwise it returns
     * silently.
     */
    public void start(TLVTrainingType type, TLVTrainingDiscipline discipline) {

        // check horse
        if (currentHorse.get() == null) {
            return;
        }

        if (isRunning.get()) {
            return;
        }

        // isRunning stays false if the file or header could not be written, so the callbacks stay
        // idle.
        boolean success = doStart(type, discipline);

        if (success) {
            // Setting the flag here, after the writer and start date exist, is what opens the gate
            // for all data callbacks.
            isRunning.set(true);

            UserDataManager.getInstance().storeLastUsedHorseId(currentHorse.get().getId());
        }
    }

    /**
     * Prepares a new session and writes the file header; returns false only on an IOException,
     * after closing the stream.
     */
    private boolean doStart(TLVTrainingType type, TLVTrainingDiscipline discipline) {
        try {
            log.info("doStart");

            // A fresh counter set and log timer per session.
            recordingLog = new RecordingLog();
            // Resets the timer so the first accelerometer sample logs at once.
            lastLogTime = new Date(0);

            // The id must be set before createRecordingFile, which uses it as the file name.
            currentRecordingId = UUID.randomUUID().toString();
            currentRecordingOutputFile = createRecordingFile();
            currentOutputStream = new FileOutputStream(currentRecordingOutputFile);
            currentTrainingStats.set(new TrainingAccStats());
            currentJumpsCount.set(0);
            currentStartDate = new Date();

            // The header below is written in a fixed tag order: version, a random nonce, user,
            // horse, start time, training type and, when given, discipline.
            currentTLVWriter = new TLVWriter(currentOutputStream);

            //meta
            currentTLVWriter.storeByte((byte) 4, TLVBase.TLVTag.TAG_Version);
            currentTLVWriter.storeString(UUID.randomUUID().toString(), TLVBase.TLVTag.TAG_Nonce);
            currentTLVWriter.storeString(UserDataManager.getInstance().getEmail(), TLVBase.TLVTag.TAG_User);
            currentTLVWriter.storeString(currentHorse.get().getId().toString(), TLVBase.TLVTag.TAG_Horse);
            currentTLVWriter.storeLongTimestamp(currentStartDate.getTime(), TLVBase.TLVTag.TAG_Start);
            currentTLVWriter.storeByte((byte)type.getRawValue(), TLVBase.TLVTag.TAG_Training_Type);

            // The discipline tag is optional and is simply absent from the file when null.
            if (discipline != null) {
                currentTLVWriter.storeByte((byte) discipline.getRawValue(), TLVBase.TLVTag.TAG_Training_Discipline);
            }

            // device info
            currentTLVWriter.storeString(SystemUtils.getDeviceName(), TLVBase.TLVTag.TAG_Device_Name);
            currentTLVWriter.storeString(SystemUtils.getDeviceModel(), TLVBase.TLVTag.TAG_Device_Model);
            currentTLVWriter.storeString("Android", TLVBase.TLVTag.TAG_System_Name);
            currentTLVWriter.storeString(Build.VERSION.INCREMENTAL, TLVBase.TLVTag.TAG_System_Version);
            currentTLVWriter.storeString(SystemUtils.getAppPlainVersion(), TLVBase.TLVTag.TAG_App_Store_Version);
            currentTLVWriter.storeString("" + SystemUtils.getAppVersionCode(), TLVBase.TLVTag.TAG_App_Build_Version);


            // With a BLE monitor its versions, MAC address and name go into the header and it is
            // told to monitor and train; otherwise placeholders are written and the phone's
            // sensors are used instead.
            MonitorBase connectedMonitor = BLEManager.getInstance().connectedMonitor.get();
            if (connectedMonitor != null) {
                currentTLVWriter.storeString(connectedMonitor.swVersion.get(), TLVBase.TLVTag.TAG_Monitor_SW_Version);

                currentTLVWriter.storeString(connectedMonitor.hwVersion.get(), TLVBase.TLVTag.TAG_Monitor_HW_Version);

                String serial = connectedMonitor.macAddress.get();
                if (serial != null) {
                    currentTLVWriter.storeString(serial, TLVBase.TLVTag.TAG_HorseAccSerial);
                }

                String name = connectedMonitor.peripheralName.get();
                if (name != null) {
                    currentTLVWriter.storeString(name, TLVBase.TLVTag.TAG_HorseAccName);
                }


                connectedMonitor.startMonitoring();
                connectedMonitor.startTraining();
            } else {
                // The placeholder branch writes no TAG_HorseAccName record.
                currentTLVWriter.storeString("n/a", TLVBase.TLVTag.TAG_Monitor_SW_Version);
                currentTLVWriter.storeString("n/a", TLVBase.TLVTag.TAG_Monitor_HW_Version);
                currentTLVWriter.storeString("n/a", TLVBase.TLVTag.TAG_HorseAccSerial);

                // These callbacks are removed again in doStop whichever branch ran.
                androidDeviceMonitor.accelerometerData.addOnPropertyChangedCallback(deviceAccelerometerCallback);
                androidDeviceMonitor.gyroData.addOnPropertyChangedCallback(deviceGyroCallback);
                androidDeviceMonitor.magnetoData.addOnPropertyChangedCallback(deviceMagnetoCallback);
                androidDeviceMonitor.startTraining();
            }

            // Location updates, analytics, the foreground service and the server notice start only
            // after the header was written.
            LocationManager.getInstance().start();

            AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_TRAINING_MEASURE_START);
            TrainingService.getInstance().startForeground();

            // Notifies the server of the training start asynchronously; its outcome does not
            // affect the return value, and failures are only logged.
            ApiManager.getInstance().<Void>call((callback) -> {
                        ApiManager.getInstance().getSharedClient().createService(TrainingApi.class).trainingControllerPostTrainingStart(currentHorse.get().getId()).enqueue(callback);
                    }, (response) -> {
                    },
                    (error) -> {
                        log.error(String.format("handleStartTrainingWebhookAsync: %s", error.toString()));
                    });

            // Reaching here means the session is ready, but isRunning is still false until start
            // sets it.
            return true;
        } catch (IOException e) {
            // A failure leaves currentRecordingId and currentRecordingOutputFile set, while the
            // stream is closed and nulled.
            log.error(e.getMessage());
            closeCurrentOutputStream();
            return false;
        }
    }

    /**
     * Returns the new RecordingInfo, or null when nothing was running or writing the end failed.
     */
    public RecordingInfo stop() {
        if (isRunning.get()) {
            // Clearing the flag before doStop stops the callbacks from writing while the writer is
            // being closed.
            isRunning.set(false);
            return doStop();
        } else {
            return null;
        }
    }

    /**
     * Finishes the session: writes the last raw live stats and the end time, closes the file,
     * registers it in recordingInfos and shuts monitors, location and service down. It does not
     * check isRunning itself.
     */
    public RecordingInfo doStop() {
        try {
            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
            if (monitor != null) {
                // The raw live-stats bytes are copied into the file unchanged as the last data
                // record.
                byte[] stats = monitor.lastRawLiveTrainingStats.get();
                if (stats != null) {
                    currentTLVWriter.storeTagValue(stats, TLVBase.TLVTag.TAG_Row_Horse_LiveStats);
                }
            }

            // Detaches the phone-sensor callbacks in every case, even when a BLE monitor was used.
            androidDeviceMonitor.accelerometerData.removeOnPropertyChangedCallback(deviceAccelerometerCallback);
            androidDeviceMonitor.gyroData.removeOnPropertyChangedCallback(deviceGyroCallback);
            androidDeviceMonitor.magnetoData.removeOnPropertyChangedCallback(deviceMagnetoCallback);
            androidDeviceMonitor.stopTraining();


            //meta
            currentTLVWriter.storeLongTimestamp(new Date().getTime(), TLVBase.TLVTag.TAG_End);
            // The writer is dropped before the stream is closed, so nothing can be written after
            // the end record.
            currentTLVWriter = null;
            currentOutputStream.close();
            currentOutputStream = null;

            // Only a successfully closed file becomes a RecordingInfo and appears in the list.
            RecordingInfo recordingInfo = new RecordingInfo(currentRecordingOutputFile);
            recordingInfos.add(recordingInfo);
            currentRecordingOutputFile = null;

            AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_TRAINING_MEASURE_STOP);

            stopMonitorsAndService();

            recordingLog = null;

            return recordingInfo;
        } catch (IOException e) {
            // On failure the file is not added to recordingInfos and recordingLog is left set, but
            // monitors, location and the service are still stopped.
            log.error(e.getMessage());
            currentTLVWriter = null;
            closeCurrentOutputStream();

            stopMonitorsAndService();
            return null;
        }
    }

    /**
     * Stops the connected monitor's training and monitoring, location updates and the foreground
     * service, as at the end of every session.
     */
    private void stopMonitorsAndService() {
        MonitorBase connectedMonitor = BLEManager.getInstance().connectedMonitor.get();
        if (connectedMonitor != null) {
            connectedMonitor.stopTraining();
            connectedMonitor.stopMonitoring();
        }

        LocationManager.getInstance().stop();

        TrainingService.getInstance().stopForeground();
    }

    /**
     * Closes and forgets the current stream if there is one; a failing close is logged and the
     * field is nulled anyway.
     */
    private void closeCurrentOutputStream() {
        if (currentOutputStream != null) {
            try {
                currentOutputStream.close();
            } catch (IOException e) {
                log.error(e.getMessage());
            }
            currentOutputStream = null;
        }
    }

    /**
     * Per-session diagnostic counters, printed by checkRecordingLog; counts grow only while
     * isRunning is true.
     */
    class RecordingLog {
        int motionLogsCount = 0;
        int liveStatsCount = 0;
        int hrCount = 0;
        int gpsCount = 0;
        /**
         * Latest received signal strength, overwritten on each update.
         */
        int rssi = 0;
        int temperatureCount = 0;

        @Override
        public String toString() {
            return "RecordingLog{" +
                    "motionLogsCount=" + motionLogsCount +
                    ", liveStatsCount=" + liveStatsCount +
                    ", hrCount=" + hrCount +
                    ", gpsCount=" + gpsCount +
                    ", rssi=" + rssi +
                    ", temperatureCount=" + temperatureCount +
                    '}';
        }
    }
}
