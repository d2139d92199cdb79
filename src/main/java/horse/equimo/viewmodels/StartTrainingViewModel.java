/*
 * Drives the start-training tab by copying the current horse, the connected monitor's name and the
 * place and time of the last disconnection into bindable fields, and by gating the start of a
 * recording. The constructor subscribes to the recording manager's current horse and to the BLE
 * manager's connected monitor and disconnection info, so each change refreshes the matching
 * fields. When a monitor connects, a listener on its software version offers a firmware update
 * whenever that version differs from the bundled one. startTraining checks in turn for a selected
 * horse, a connected monitor and the mandatory tips before it asks the recording manager to start
 * with the chosen type and discipline.
 */
package horse.equimo.viewmodels;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.AppConfig;
import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.firmware.Firmware;
import horse.equimo.managers.LocationManager;
import horse.equimo.managers.RecordingManager;
import horse.equimo.managers.TipOfDay;
import horse.equimo.managers.TipsOfDayManager;
import horse.equimo.managers.UserDataManager;
import horse.equimo.tlv.TLVTrainingDiscipline;
import horse.equimo.tlv.TLVTrainingType;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.ImageManager;
import horse.equimo.viewmodels.base.EquimoViewModelBase;
import horse.equimo.viewmodels.ble.BLEMonitorDetailViewModel;
import horse.equimo.viewmodels.ble.BLEMonitorSelectListViewModel;
import horse.equimo.viewmodels.ble.BLEUpdateFWViewModel;
import horse.equimo.viewmodels.horses.SelectHorseListViewModel;

import io.swagger.client.api.HorseApi;
import io.swagger.client.model.Horse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;

public class StartTrainingViewModel extends EquimoViewModelBase {
    public final ObservableField<String> currentHorseName = new ObservableField<>();
    public final ObservableField<Bitmap> currentHorseBitmap = new ObservableField<>();
    public final ObservableField<String> currentMonitorName = new ObservableField<>();
    public final ObservableField<String> lastConnectedText = new ObservableField<>();
    /**
     * The defaults are outdoor and jumping. The two selection handlers below only overwrite them,
     * so a recording started without using the pickers takes these values.
     */
    public final ObservableField<TLVTrainingType> trainingType = new ObservableField<>(TLVTrainingType.OUTDOOR);
    public final ObservableField<TLVTrainingDiscipline> trainingDiscipline = new ObservableField<>(TLVTrainingDiscipline.JUMPING);
    /**
     * Set only in the constructor here, from the test-account flag.
     */
    public final ObservableBoolean isHrvDisciplineAvailable = new ObservableBoolean(false);

    public StartTrainingViewModel(ViewModelBase parent) {
        super(parent);

        title.set(localize(R.string.tab_start_training));
        iconId.set(R.drawable.tab_start);
        selectedIconId.set(R.drawable.tab_start_selected);

        isHrvDisciplineAvailable.set(AppConfig.isTestAccount());

        // Registered before the first updateCurrentHorse call, so every later change refreshes
        // name and avatar, including the change that loadLastUsedHorse makes when its request
        // returns.
        RecordingManager.getInstance().currentHorse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateCurrentHorse();
            }
        });
        updateCurrentHorse();

        // On each connection change, the name listener moves to the new monitor and the firmware
        // version listener is attached to it.
        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateMonitorName();
                checkFirmware();
            }
        });

        BLEManager.getInstance().equimoDisconnectionInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateLastConnectedLabel();
            }
        });

        // These calls run the connection-callback steps once for a monitor that is already
        // connected, because the callbacks fire only on later changes.
        checkFirmware();
        updateMonitorName();
        loadLastUsedHorse();
    }

    @Override
    public void onAppearing() {
        super.onAppearing();
        updateLastConnectedLabel();
    }

    /**
     * Opens the monitor's detail page when a monitor is connected and the selection list
     * otherwise.
     */
    public void hardwareAction() {
        if (BLEManager.getInstance().connectedMonitor.get() != null) {
            BLEMonitorDetailViewModel viewModel = new BLEMonitorDetailViewModel(this);
            getPresenter().push(viewModel);
        } else {
            BLEMonitorSelectListViewModel viewModel = new BLEMonitorSelectListViewModel(this);
            getPresenter().push(viewModel);
        }
    }

    public void selectHorse(View view) {
        SelectHorseListViewModel viewModel = new SelectHorseListViewModel(StartTrainingViewModel.this);
        getPresenter().push(viewModel);
    }

    public void selectMonitor(View view) {
        BLEMonitorSelectListViewModel viewModel = new BLEMonitorSelectListViewModel(StartTrainingViewModel.this);
        getPresenter().push(viewModel);
    }

    public void onTrainingTypeSelected(TLVTrainingType type) {
        trainingType.set(type);
    }

    public void onTrainingDisciplineSelected(TLVTrainingDiscipline discipline) {
        trainingDiscipline.set(discipline);
    }

    /**
     * Clears the label first, so it stays empty when no disconnection has been recorded. Otherwise
     * the label shows the geocoded place of the last disconnection on one line and the time
     * elapsed since then on the next.
     */
    public void updateLastConnectedLabel() {
        lastConnectedText.set(null);
        BLEManager.EQUIMODisconnectionInfo disconnectionInfo = BLEManager.getInstance().equimoDisconnectionInfo.get();
        if (disconnectionInfo != null) {
            String location = LocationManager.getInstance().geocodeLocation(disconnectionInfo.getLatitude(), disconnectionInfo.getLongitude());
            lastConnectedText.set(location + "\n" + DateFormatter.getRelativeTimeSpanString(disconnectionInfo.getDate()));
        }
    }

    public void startTraining(View view) {
        // A new mutable list is built on every call because checkMandatoryTips consumes it with
        // remove. A fixed-size Arrays.asList list on its own would reject that removal.
        List<TipOfDay> mandatoryTips = new ArrayList<>(Arrays.asList(
                TipsOfDayManager.getInstance().createLocationTip(),
                TipsOfDayManager.getInstance().createEQUIMOFirmwareTip()
        ));

        // The order is horse, then monitor, then tips. Without a horse the horse picker opens, and
        // nothing else happens.
        if (RecordingManager.getInstance().currentHorse.get() == null) {
            // Select horse
            selectHorse(view);
        } else if (BLEManager.getInstance().connectedMonitor.get() == null) {
            // Monitor not connected: offer to connect one or continue without it
            AlertUtils.showQuestionAlert(
                context,
                localize(R.string.equimo_not_connected_title),
                localize(R.string.equimo_not_connected_question),
                localize(R.string.equimo_not_connected_connect),
                localize(R.string.equimo_not_connected_continue), () -> {
                    selectMonitor(view);
                }, () -> {
                    // When the user continues without a monitor, the tips run first. The gyroscope
                    // check comes after them and can still block the start with an alert.
                    checkMandatoryTips(mandatoryTips, ok -> {
                        // Check if gyro available
                        if (!isGyroscopeAvailable()) {
                            AlertUtils.showSimpleAlert(
                                context,
                                localize(R.string.android_nogyro_title),
                                localize(R.string.android_nogyro_message)
                            );
                            return;
                        }

                        // checkMandatoryTips only completes with true, so the start follows once
                        // every tip has been closed or skipped.
                        if (ok) RecordingManager.getInstance().start(trainingType.get(), trainingDiscipline.get());
                    });
                }
            );

        } else {
            // Check mandatory tips
            checkMandatoryTips(mandatoryTips, ok -> {
                if (ok) RecordingManager.getInstance().start(trainingType.get(), trainingDiscipline.get());
            });
        }
    }

    private void loadLastUsedHorse() {
        // An id of zero or below counts as no stored horse. A fetched horse is written to the
        // shared current-horse field, which fires the horse callback. A failed request leaves the
        // current horse unchanged.
        if (UserDataManager.getInstance().getLastUsedHorseId() > 0) {
            ApiManager.getInstance().<Horse>call(
                complete -> ApiManager.getInstance()
                    .getSharedClient()
                    .createService(HorseApi.class)
                    .horseControllerGetData(UserDataManager.getInstance().getLastUsedHorseId())
                    .enqueue(complete),
                horse -> RecordingManager.getInstance().currentHorse.set(horse),
                error -> { }
            );
        }
    }

    /**
     * Walks the tips one at a time by recursing on the shrinking list. An inactive tip is skipped,
     * and an active one shows an alert whose close button moves on to the next tip. Choosing the
     * primary action runs that action and ends the chain, so onComplete is not called and training
     * does not start. Example: with the location tip active and the firmware tip inactive, the
     * alert for the location tip appears. Closing it removes the firmware tip and skips it, the
     * list is now empty, and onComplete(true) fires.
     */
    private void checkMandatoryTips(List<TipOfDay> mandatory, Consumer<Boolean> onComplete) {
        if (mandatory.size() > 0) {
            TipOfDay tip = mandatory.remove(0);
            if (tip.active.get()) {
                AlertUtils.showQuestionAlert(
                    context,
                    tip.title.get(),
                    tip.subtitle.get(),
                    tip.primaryActionText.get(),
                    localize(R.string.general_close), () -> {
                        tip.primaryAction.get().run();
                    }, () -> {
                        checkMandatoryTips(mandatory, onComplete);
                    }
                );
            } else {
                checkMandatoryTips(mandatory, onComplete);
            }
        } else {
            onComplete.accept(true);
        }
    }

    /**
     * Kept as a single field so the same instance can be removed before it is added again.
     * Repeated connection changes therefore never stack listeners that would show the update alert
     * several times.
     */
    private Observable.OnPropertyChangedCallback swVersionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            doCheckFirmware();
        }
    };

    private void checkFirmware() {
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        if (monitor != null) {
            // Removing before adding makes repeated calls for the same monitor leave exactly one
            // registration.
            monitor.swVersion.removeOnPropertyChangedCallback(swVersionCallback);
            monitor.swVersion.addOnPropertyChangedCallback(swVersionCallback);
        }
    }

    /**
     * Runs on each software version change of the connected monitor. Nothing is shown while a
     * recording runs or while the monitor's version is still null.
     */
    private void doCheckFirmware() {
        if (RecordingManager.getInstance().isRunning.get()) {
            return; // Don't update fw during training recording
        }
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        // The versions are compared as strings with equals, so any difference prompts, not only a
        // lower version. For example, monitor 1.2.0 against bundled 1.3.0 prompts, and monitor
        // 1.4.0 against bundled 1.3.0 prompts too.
        if (monitor != null && monitor.swVersion.get() != null && !Firmware.getVersion().equals(monitor.swVersion.get())) {
            // Monitor firmware differs from the bundled version
            Dispatcher.runOnUIthread(() -> {
                AlertUtils.showQuestionAlert(
                        context,
                        localize(R.string.updatefw_title),
                        localize(R.string.updatefw_toast, monitor.swVersion.get(), Firmware.getVersion()),
                        localize(R.string.updatefw_alert_confim),
                        localize(R.string.updatefw_alert_reject),
                        () -> {
                            // Confirming pushes the firmware update page. The reject button has no
                            // action and only closes the alert.
                            BLEUpdateFWViewModel updateFWViewModel = new BLEUpdateFWViewModel(StartTrainingViewModel.this);
                            getPresenter().push(updateFWViewModel);
                        }
                );
            });
        }
    }

    private final Observable.OnPropertyChangedCallback personifiedNameCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            Dispatcher.runOnUIthread(new Runnable() {
                @Override
                public void run() {
                    // Resets to the placeholder before reading the name, so a monitor that has
                    // disconnected in the meantime leaves the placeholder text.
                    currentMonitorName.set(context.getString(R.string.ble_select_traing));
                    MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
                    if (monitor != null) {
                        currentMonitorName.set(monitor.personifiedName.get());
                    }
                }
            });
        }
    };

    /**
     * The monitor that currently holds personifiedNameCallback, remembered so the listener can be
     * taken off it when the connection changes.
     */
    private MonitorBase nameMonitor;

    /**
     * Unhooks the name listener from the previous monitor before hooking the new one, so only the
     * current monitor's renames update the label. With no monitor connected, the placeholder text
     * stays.
     */
    private void updateMonitorName() {
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        currentMonitorName.set(context.getString(R.string.ble_select_traing));
        if (nameMonitor != null) {
            nameMonitor.personifiedName.removeOnPropertyChangedCallback(personifiedNameCallback);
        }
        nameMonitor = monitor;
        if (monitor != null) {
            monitor.personifiedName.addOnPropertyChangedCallback(personifiedNameCallback);
            currentMonitorName.set(monitor.personifiedName.get());
        }
    }

    private void updateCurrentHorse() {
        Horse horse = RecordingManager.getInstance().currentHorse.get();
        // Starts from the placeholder text and no picture, then fills in the horse's name and
        // loads only the first avatar path asynchronously.
        currentHorseName.set(getContext().getString(R.string.horse_select_traing));
        currentHorseBitmap.set(null);
        if (horse != null) {
            currentHorseName.set(horse.getName());
            if (horse.getAvatarPath() != null && horse.getAvatarPath().size() > 0) {
                ImageManager.getInstance().getImage(horse.getAvatarPath().get(0), bitmap -> {
                    // This identity check drops a late image for a horse that is no longer
                    // current. For example, if the user switches from horse A to horse B while A's
                    // avatar is loading, A's bitmap is discarded.
                    if (horse == RecordingManager.getInstance().currentHorse.get()) {
                        currentHorseBitmap.set(bitmap);
                    }
                });
            }
        }
    }

    /**
     * Asks the package manager whether the device declares the gyroscope feature.
     */
    private boolean isGyroscopeAvailable() {
        return getContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
    }

    @Override
    public int getViewId() {
        return R.layout.page_start_training;
    }
}
