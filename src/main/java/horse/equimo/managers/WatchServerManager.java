/*
 * Builds a WatchStatus snapshot from the recording, Bluetooth monitor, location and user
 * singletons and publishes it both to the status observable and to GarminWatchManager. The
 * constructor subscribes to the recording state, the current horse, the connected monitor and that
 * monitor's name, so each change rebuilds the snapshot. While a recording runs, postUpdateStatus
 * also rebuilds it every 10 seconds. The remaining methods list horses and monitors as watch
 * models and select them, fetching horses from HorseApi through ApiManager and monitors from a
 * 3-second Bluetooth scan, and start or stop training through RecordingManager.
 */
package horse.equimo.managers;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.entity.TrainingAccStats;
import horse.equimo.extensions.api.UserExtension;
import horse.equimo.models.watch.WatchActivityItem;
import horse.equimo.models.watch.WatchHorse;
import horse.equimo.models.watch.WatchMonitor;
import horse.equimo.models.watch.WatchStatus;
import horse.equimo.tlv.TLVTrainingType;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.HexColorUtils;

import io.swagger.client.api.HorseApi;
import io.swagger.client.model.Horse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import mvvm.Dispatcher;

public class WatchServerManager {
    private static final WatchServerManager instance = new WatchServerManager();

    /**
     * Latest snapshot, replaced as a whole by each updateStatus.
     */
    public ObservableField<WatchStatus> status = new ObservableField<>();

    /**
     * Copy of RecordingManager.isRunning taken in updateIsRunning; the periodic loop checks it at
     * every tick.
     */
    private boolean isRunning = false;

    /**
     * Raised each time a recording starts; a pending tick whose captured value no longer matches
     * does not post again, so only the newest loop keeps running.
     */
    private int loopGeneration = 0;

    /**
     * The monitor whose personifiedName currently carries nameChangedCallback, kept so the
     * callback can be removed when the connection changes.
     */
    private MonitorBase observedMonitor;

    /**
     * One shared instance, so the same object that was added can later be removed from the old
     * monitor.
     */
    private final Observable.OnPropertyChangedCallback nameChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateStatus();
        }
    };

    Context context = EquimoApplication.getContext();

    public static WatchServerManager getInstance() {


        return instance;
    }

    private WatchServerManager() {
        // Recording start or stop both refreshes the snapshot and starts or ends the periodic
        // loop.
        RecordingManager.getInstance().isRunning.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateStatus();
                updateIsRunning();
            }
        });

        RecordingManager.getInstance().currentHorse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateStatus();
            }
        });

        // On every connection change the name listener moves from the old monitor to the new one.
        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateStatus();

                MonitorBase connectedMonitor = BLEManager.getInstance().connectedMonitor.get();

                // Detaching first stops a disconnected monitor's renames from triggering rebuilds.
                if (observedMonitor != null) {
                    observedMonitor.personifiedName.removeOnPropertyChangedCallback(nameChangedCallback);
                }
                observedMonitor = connectedMonitor;

                if (connectedMonitor != null) {
                    // The callback is registered on the currently connected monitor only.
                    connectedMonitor.personifiedName.addOnPropertyChangedCallback(nameChangedCallback);
                }
            }
        });

        // Publishes an initial snapshot without waiting for any change.
        updateStatus();
    }

    /**
     * When the recording starts, a new generation and loop begin; when it stops, isRunning turns
     * false and the pending tick ends the loop after one last refresh.
     */
    void updateIsRunning() {
        isRunning = RecordingManager.getInstance().isRunning.get();

        if (isRunning) {
            loopGeneration++;
            postUpdateStatus();
        }
    }

    /**
     * Refreshes every 10 seconds on the UI thread and re-posts itself while isRunning is true
     * and no newer loop has started. Otherwise, the loop ends at its next tick.
     */
    public void postUpdateStatus() {
        // Captured so the delayed task can tell whether a newer loop replaced it.
        final int generation = loopGeneration;
        Dispatcher.runOnUIthread(() -> {
            updateStatus();

            if (isRunning && generation == loopGeneration) {
                postUpdateStatus();
            }
        }, 10_000);
    }

    /**
     * Each Optional chain yields null when a link is missing, e.g. no horse selected or no monitor
     * connected, instead of throwing, because map turns a null result into an empty Optional.
     */
    public void updateStatus() {
        final WatchStatus status = new WatchStatus();
        status.setDate(new Date());

        status.setCurrentHorse(Optional.of(RecordingManager.getInstance())
                .map(m -> m.currentHorse.get())
                .map(h -> h.getName()).orElse(null));

        status.setCurrentMonitor(Optional.of(BLEManager.getInstance())
                .map(m -> m.connectedMonitor.get())
                .map(h -> h.personifiedName.get()).orElse(null));

        status.setCurrentHorsePhoto(Optional.of(RecordingManager.getInstance())
                .map(m -> m.currentHorse.get())
                .map(h -> h.getAvatarPath())
                .map(a -> a.size() > 0 ? a.get(0) : null).orElse(null));

        status.setCurrentUser(Optional.of(UserDataManager.getInstance())
                .map(m -> m.equimoUser.get())
                .map(a -> UserExtension.getFullName(a)).orElse(null));

        status.setCurrentUserPhoto(Optional.of(UserDataManager.getInstance())
                .map(m -> m.equimoUser.get())
                .map(a -> a.getAvatarPath())
                .map(a -> a.size() > 0 ? a.get(0) : null).orElse(null));
        status.setRecording(RecordingManager.getInstance().isRunning.get());
        status.setRecordingStart(RecordingManager.getInstance().getCurrentStartDate());

        status.setDistance(LocationManager.getInstance().currentDistance.get());

        status.setHeartRate(Optional.of(BLEManager.getInstance())
                .map(m -> m.connectedMonitor.get())
                .map(h -> h.heartRate.get()).orElse(null));

        status.setHeartRateHistory(new short[0]);

        status.setAscent(LocationManager.getInstance().currentAscent.get());

        status.setSpeed(LocationManager.getInstance().currentSpeed.get());

        status.setJumps(RecordingManager.getInstance().currentJumpsCount.get());

        status.setBatteryState(Optional.of(BLEManager.getInstance())
                .map(m -> m.connectedMonitor.get())
                .map(h -> h.batteryPercent.get()).orElse(null));

        // Flag values come from presence: a connected monitor means Bluetooth is on, a known last
        // location means location is on.
        status.setBluetooth(BLEManager.getInstance().connectedMonitor.get() != null);

        status.setLocation(LocationManager.getInstance().lastLocation.get() != null);

        // This second setHeartRate call passes a flag, true only when the connected monitor
        // reports a heart rate.
        status.setHeartRate(Optional.of(BLEManager.getInstance())
                .map(m -> m.connectedMonitor.get())
                .map(h -> h.heartRate.get()).orElse(null) != null);


        // The graph is attached only when training stats exist: one entry each for walk, trot and
        // gallop, holding the color as hex, the left and right values and the tempo.
        TrainingAccStats stats = RecordingManager.getInstance().currentTrainingStats.get();

        if (stats != null) {
            WatchActivityItem[] graph = new WatchActivityItem[]{
                    new WatchActivityItem(HexColorUtils.getHex(context.getColor(R.color.tempoWalkColor)),
                            stats.getLeftWalk(),
                            stats.getRightWalk(),
                            stats.getTempoWalk()),
                    new WatchActivityItem(HexColorUtils.getHex(context.getColor(R.color.tempoTrotColor)),
                            stats.getLeftTrot(),
                            stats.getRightTrot(),
                            stats.getTempoTrot()),
                    new WatchActivityItem(HexColorUtils.getHex(context.getColor(R.color.tempoGallopColor)),
                            stats.getLeftGallop(),
                            stats.getRightGallop(),
                            stats.getTempoGallop())
            };

            status.setGraph(graph);
        }

        // Publishes locally first, then forwards the same object to the Garmin watch manager.
        this.status.set(status);

        GarminWatchManager.getInstance().updateStatus(status);
    }

    /**
     * Maps each horse from the API to a WatchHorse with its id as text, name and first avatar path
     * or null; on an API error the completion gets an empty list.
     */
    public void getHorses(Consumer<List<WatchHorse>> completion) {
        ApiManager.getInstance()
                .<List<Horse>>call((c) -> ApiManager.getInstance().getSharedClient()
                        .createService(HorseApi.class)
                        .horseControllerGetList()
                        .enqueue(c),
                        (l) -> completion.accept(l.stream().map(x -> new WatchHorse(
                                x.getId().toString(),
                                x.getName(),
                                Optional.of(x).map(h -> h.getAvatarPath())
                                        .map(a -> a.size() > 0 ? a.get(0) : null)
                                        .orElse(null))).collect(Collectors.toList())),
                        (e) -> completion.accept(new ArrayList<>()));
    }

    /**
     * Scans for 3 seconds, then reports every monitor discovered so far and stops scanning.
     */
    public void getMonitors(Consumer<List<WatchMonitor>> completion) {
        BLEManager.getInstance().startScanning();

        Dispatcher.runOnUIthread(() -> {
            completion.accept(BLEManager.getInstance().discoveredMonitors.stream().map(x -> new WatchMonitor(
                    x.getIdentifier(),
                    x.personifiedName.get())).collect(Collectors.toList()));

            BLEManager.getInstance().stopScanning();
        }, 3_000);
    }

    /**
     * Same 3-second scan, then connects to the discovered monitor whose identifier equals the
     * given one; when none matches nothing connects, and scanning stops either way.
     */
    public void setMonitor(String identifier) {
        BLEManager.getInstance().startScanning();

        Dispatcher.runOnUIthread(() -> {
            MonitorBase monitor = BLEManager.getInstance().discoveredMonitors.stream().filter(m -> m.getIdentifier().equals(identifier)).findFirst().orElse(null);
            if (monitor != null) {
                monitor.connect(() -> {
                });
            }

            BLEManager.getInstance().stopScanning();
        }, 3_000);
    }

    /**
     * Fetches the list again and makes the horse whose id text equals identifier current; with no
     * match the current horse becomes null, and API errors are ignored.
     */
    public void setHorse(String identifier) {
        ApiManager.getInstance()
                .<List<Horse>>call((c) -> ApiManager.getInstance().getSharedClient()
                                .createService(HorseApi.class)
                                .horseControllerGetList()
                                .enqueue(c),
                        (l) -> {
                            Horse horse = l.stream().filter(h -> identifier.equals(h.getId().toString())).findFirst().orElse(null);

                            RecordingManager.getInstance().currentHorse.set(horse);
                        },
                        (e) -> {
                        });
    }

    /**
     * Start and stop change RecordingManager.isRunning, whose callback then drives the status loop
     * above.
     */
    public void startTraining(TLVTrainingType trainingType) {
        RecordingManager.getInstance().start(trainingType, null);
    }

    public void stopTraining() {
        RecordingManager.getInstance().stop();
    }
}
