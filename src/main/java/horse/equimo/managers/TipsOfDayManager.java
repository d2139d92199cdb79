/*
 * Builds a fixed set of dashboard tips once, when the singleton is created, and keeps the public
 * activeTips list in step with each tip's active flag. Each create method fills a TipOfDay with
 * text, colour, image and optional actions; most set a starting active value, and the state-driven
 * ones subscribe to what they reflect: BLE power and permissions, the connected monitor's battery
 * and firmware, background location, pairing, the incompleteHorses list, or a Play update check.
 * The constructor then hooks every tip's active flag to updateTipsActivity, so any later change
 * adds or removes the tip. Dismissals of the plain tips live in one shared set that is saved
 * through SharedPreferencesManager on every change.
 */
package horse.equimo.managers;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import horse.equimo.EquimoApplication;
import horse.equimo.MainActivity;
import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.firmware.Firmware;
import horse.equimo.utils.SystemUtils;

import java.util.ArrayList;
import java.util.Set;

import mvvm.Dispatcher;

public class TipsOfDayManager {

    /**
     * Created eagerly when the class loads, and the constructor resolves strings and drawables at
     * once, so EquimoApplication.getContext() must already return a usable context by the first
     * access.
     */
    private static final TipsOfDayManager instance = new TipsOfDayManager();
    public static TipsOfDayManager getInstance() {
        return instance;
    }
    private Context context;

    /**
     * List the UI reads. A tip is put at index 0 when it turns active, so the most recently
     * activated tip comes first.
     */
    public final ObservableArrayList<TipOfDay> activeTips = new ObservableArrayList<>();

    private ArrayList<TipOfDay> allTips;
    /**
     * Keys of dismissed plain tips. It is shared by every plain tip's close action and by
     * resetTips, and each of them writes the whole set back to preferences after changing it.
     */
    private Set<String> dismissedTips;

    /**
     * Filled by other code. Every change to it recomputes the incomplete-horse tip's visibility
     * and message.
     */
    public final ObservableArrayList<String> incompleteHorses = new ObservableArrayList<>();

    private TipsOfDayManager() {
        context = EquimoApplication.getContext();

        allTips = new ArrayList<>();
        // Must be loaded before the createClassicTip calls below, because each plain tip reads it
        // to pick its starting active value.
        dismissedTips = SharedPreferencesManager.getInstance().loadDismissedTips();
        allTips.add(createClassicTip("fooddosage", R.string.equimotip_fooddosage_title, R.string.equimotip_fooddosage_message, R.drawable.equimotip_fooddosage));
        allTips.add(createClassicTip("equimosetup", R.string.equimotip_equimosetup_title, R.string.equimotip_equimosetup_message, R.drawable.equimotip_setup));
        allTips.add(createClassicTip("starttraining", R.string.equimotip_starttraining_title, R.string.equimotip_starttraining_message, R.drawable.equimotip_starttraining));
        allTips.add(createClassicTip("trends", R.string.equimo_tip_trends_title, R.string.equimo_tip_trends_message, R.drawable.equimotip_trends));
        allTips.add(createClassicTip("horse_sport", R.string.equimo_tip_horsesport_title, R.string.equimo_tip_horsesport_message, R.drawable.equimotip_sport));
        allTips.add(createHorseIncompleteDataTip());
        allTips.add(createEQUIMOLowBatteryTip());
        allTips.add(createEQUIMOFirmwareTip());
        allTips.add(createConnectEQUIMOTip());
        allTips.add(createPurchaseEQUIMOTip());
        allTips.add(createUpdateAppTip());
        allTips.add(createBluetoothPoweredOffTip());
        allTips.add(createLocationTip());
        // The create methods set active values before this loop hooks the listeners, so those
        // early values never reached activeTips by notification.
        allTips.forEach(tip -> {
            tip.active.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    updateTipsActivity(tip);
                }
            });
            // Applies the value set during creation. Because the loop runs in list order and
            // inserts at index 0, if fooddosage and trends both start active, trends ends up ahead
            // of fooddosage.
            updateTipsActivity(tip);
        });
    }

    /**
     * Only empties the stored set. Tips already built keep their current active value, because
     * plain tips read the set only when they are created.
     */
    public void resetTips()
    {
        dismissedTips.clear();
        SharedPreferencesManager.getInstance().storeDismissedTips(dismissedTips);
    }

    /**
     * Single place that mutates activeTips. The contains check stops a tip being listed twice when
     * active is set to true again.
     */
    private void updateTipsActivity(TipOfDay tip)
    {
        if(tip.active.get() == true)
        {
            if(!activeTips.contains(tip))
                activeTips.add(0, tip);
        }
        else
            activeTips.remove(tip);
    }

    /**
     * Plain tip with no primary action. It is shown until the user closes it, and the close is
     * remembered by its key.
     */
    private TipOfDay createClassicTip(String key, int title, int description, int icon)
    {
        TipOfDay tip = new TipOfDay(key);
        tip.title.set(context.getString(title));
        tip.titleColor.set(context.getColor(R.color.whiteColor));
        tip.subtitle.set(context.getString(description));
        tip.image.set(context.getDrawable(icon));

        // A key found in the loaded dismissed set starts the tip inactive, so it never reaches
        // activeTips.
        tip.active.set(!dismissedTips.contains(key));
        // Order matters: the key is saved before active goes false, and the false value then makes
        // updateTipsActivity drop the tip from the list.
        tip.closeAction.set(() -> {
            dismissedTips.add(tip.getKey());
            SharedPreferencesManager.getInstance().storeDismissedTips(dismissedTips);
            tip.active.set(false);
        });

        return tip;
    }

    /**
     * Visible while background location is not ready. The button hands the rationale string to
     * LocationManager to request it.
     */
    public TipOfDay createLocationTip()
    {
        TipOfDay tip = new TipOfDay("");
        tip.title.set(context.getString(R.string.equimotip_location_title));
        tip.titleColor.set(context.getColor(R.color.redColor));

        tip.subtitle.set(context.getString(R.string.equimotip_location_message));


        tip.image.set(context.getDrawable(R.drawable.equimotip_gps));

        tip.primaryActionText.set(context.getString(R.string.general_open_settings));
        tip.primaryAction.set(() -> {
            LocationManager.getInstance().fixBackgroundLocation(context.getString(R.string.android_background_location_rationale));
        });

        // The starting value comes from the current readiness, and the callback keeps it in step.
        // Readiness turning true hides the tip without user action.
        tip.active.set(!LocationManager.getInstance().isBackgroundLocationReady.get());
        LocationManager.getInstance().isBackgroundLocationReady.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                tip.active.set(!LocationManager.getInstance().isBackgroundLocationReady.get());
            }

        });

        return tip;
    }

    /**
     * Visible when Bluetooth is off or a BLE permission is missing. The button asks BLEManager to
     * fix whichever of these applies.
     */
    private TipOfDay createBluetoothPoweredOffTip() {
        TipOfDay tip = new TipOfDay("");
        tip.title.set(context.getString(R.string.equimotip_blepoweredoff_title));
        tip.titleColor.set(context.getColor(R.color.redColor));

        tip.subtitle.set(context.getString(R.string.equimotip_blepoweredoff_message));

        tip.image.set(context.getDrawable(R.drawable.equimotip_bluetooth));

        tip.primaryActionText.set(context.getString(R.string.general_open_settings));
        tip.primaryAction.set(() -> {
            BLEManager.getInstance().fixBluetooth();
        });

        // The tip shows when Bluetooth is off or scan or connect permission is missing, both at
        // creation and after any of the three observables below changes.
        tip.active.set(!BLEManager.getInstance().isBLEPoweredOn.get() ||
                !BLEManager.getInstance().hasConnectPermission.get() ||
                !BLEManager.getInstance().hasScanPermission.get());
        BLEManager.getInstance().isBLEPoweredOn.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                tip.active.set(!BLEManager.getInstance().isBLEPoweredOn.get() ||
                        !BLEManager.getInstance().hasConnectPermission.get() ||
                        !BLEManager.getInstance().hasScanPermission.get());
            }

        });
        BLEManager.getInstance().hasScanPermission.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                tip.active.set(!BLEManager.getInstance().isBLEPoweredOn.get() ||
                        !BLEManager.getInstance().hasConnectPermission.get() ||
                        !BLEManager.getInstance().hasScanPermission.get());
            }

        });
        BLEManager.getInstance().hasConnectPermission.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                tip.active.set(!BLEManager.getInstance().isBLEPoweredOn.get() ||
                        !BLEManager.getInstance().hasConnectPermission.get() ||
                        !BLEManager.getInstance().hasScanPermission.get());
            }
        });

        return tip;
    }

    private TipOfDay createEQUIMOLowBatteryTip()
    {
        TipOfDay tip = new TipOfDay("");
        tip.title.set(context.getString(R.string.equimotip_equimolowbattery_title));
        tip.titleColor.set(context.getColor(R.color.redColor));

        tip.subtitle.set(context.getString(R.string.equimotip_equimolowbattery_message));

        tip.image.set(context.getDrawable(R.drawable.equimotip_battery));
        // Registered on each newly connected monitor when connectedMonitor changes, and on a
        // monitor already connected at construction.
        Observable.OnPropertyChangedCallback batteryCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Strict comparison: 5 percent shows the tip and 6 hides it.
                int lowBatteryPercent = 6;
                // Runs on the UI thread and reads the current connected monitor at that moment
                // rather than the notifying field. If there is no monitor, or its percent is null,
                // active is left unchanged.
                Dispatcher.runOnUIthread(() -> {
                    MonitorBase monitor2 = BLEManager.getInstance().connectedMonitor.get();
                    if(monitor2 != null && monitor2.batteryPercent.get() != null)
                    {
                        int percent = monitor2.batteryPercent.get();
                        tip.active.set(percent < lowBatteryPercent);
                    }
                });
            }
        };
        // On each new connection this only registers batteryCallback. The tip changes when that
        // monitor next reports a battery value. When the monitor becomes null nothing is changed,
        // so the tip keeps its last value.
        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
                if(monitor != null)
                    monitor.batteryPercent.addOnPropertyChangedCallback(batteryCallback);
            }
        });

        // Covers a monitor that is already connected at construction. Without one, or with a null
        // percent, active stays as TipOfDay set it.
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();

        if(monitor != null && monitor.batteryPercent.get() != null)
        {
            int percent = monitor.batteryPercent.get();

            tip.active.set(percent < 6);
        }

        if(monitor != null)
            monitor.batteryPercent.addOnPropertyChangedCallback(batteryCallback);

        return tip;
    }

    /**
     * Visible while the connected monitor's reported software version differs from
     * Firmware.getVersion(). Any difference counts, not only an older version.
     */
    public TipOfDay createEQUIMOFirmwareTip()
    {
        TipOfDay tip = new TipOfDay("");
        tip.title.set(context.getString(R.string.equimotip_fwupdate_title));
        tip.titleColor.set(context.getColor(R.color.orangeColor));

        tip.subtitle.set(context.getString(R.string.equimotip_fwupdate_message));

        tip.image.set(context.getDrawable(R.drawable.equimotip_firmware));
        // Each new connection registers a fresh swVersion listener. The tip is only evaluated when
        // that monitor's version next changes, not at connect time.
        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
                if(monitor != null)
                    monitor.swVersion.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
                            if(monitor != null)
                            {
                                String firmwareVersion = monitor.swVersion.get();

                                // If swVersion is null, equals returns false, so the tip turns
                                // active.
                                tip.active.set(!Firmware.getVersion().equals(firmwareVersion));
                            }
                        }
                    });
            }
        });

        // Same listener for a monitor connected before construction. No starting value is computed
        // here, so active keeps its default until a version arrives.
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        if(monitor != null)
        {
            monitor.swVersion.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
                    if(monitor != null)
                    {
                        String firmwareVersion = monitor.swVersion.get();

                        tip.active.set(!Firmware.getVersion().equals(firmwareVersion));
                    }
                }
            });
        }

        return tip;
    }

    /**
     * Shown when a device is paired but no monitor is connected, prompting the user to reconnect
     * it.
     */
    private TipOfDay createConnectEQUIMOTip()
    {
        TipOfDay tip = new TipOfDay("");
        tip.title.set(context.getString(R.string.equimotip_connectequimo_title));
        tip.titleColor.set(context.getColor(R.color.orangeColor));

        tip.subtitle.set(context.getString(R.string.equimotip_connectequimo_message));

        tip.image.set(context.getDrawable(R.drawable.equimotip_disconnected));
        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();

                // hasPairedDevice is only rechecked when connectedMonitor changes, so pairing a
                // device while disconnected does not update the tip by itself.
                tip.active.set(monitor == null && BLEManager.getInstance().hasPairedDevice());
            }
        });

        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        tip.active.set(monitor == null && BLEManager.getInstance().hasPairedDevice());
        return tip;
    }

    /**
     * Counterpart of the connect tip. With no monitor connected, exactly one of the two is active,
     * chosen by hasPairedDevice; with a monitor connected, neither is.
     */
    private TipOfDay createPurchaseEQUIMOTip()
    {
        TipOfDay tip = new TipOfDay("");
        tip.title.set(context.getString(R.string.equimotip_purchaseequimo_title));
        tip.titleColor.set(context.getColor(R.color.orangeColor));

        tip.subtitle.set(context.getString(R.string.equimotip_purchaseequimo_message));

        tip.image.set(context.getDrawable(R.drawable.equimotip_purchase));

        tip.primaryActionText.set(context.getString(R.string.empty_state_primaryTitle_hw));
        // Logs a purchase analytics event before opening the shop URL from resources.
        tip.primaryAction.set(() -> {
            AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_BUY_MONITOR);
            SystemUtils.openUrl(context.getString(R.string.general_url_shop));
        });

        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
                tip.active.set(monitor == null && !BLEManager.getInstance().hasPairedDevice());
            }
        });

        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        tip.active.set(monitor == null && !BLEManager.getInstance().hasPairedDevice());
        return tip;
    }

    /**
     * Lists the horses named in incompleteHorses. The button broadcasts a local "ShowHorseList"
     * intent for whoever listens to open the horse list.
     */
    private TipOfDay createHorseIncompleteDataTip()
    {
        TipOfDay tip = new TipOfDay("");
        tip.title.set(context.getString(R.string.equimo_tip_incompletehorses_title));
        tip.titleColor.set(context.getColor(R.color.whiteColor));
        tip.image.set(context.getDrawable(R.drawable.equimotip_setup));

        tip.primaryActionText.set(context.getString(R.string.equimo_tip_incompletehorses_button));

        tip.primaryAction.set(() -> {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ShowHorseList"));
        });

        // Sets both visibility and text, so the message always matches the list. With ["Star",
        // "Moon"] it becomes active and its subtitle receives "Star, Moon"; with an empty list it
        // turns inactive.
        Runnable updateTipAction = () -> {
            tip.active.set(!incompleteHorses.isEmpty());
            tip.subtitle.set(context.getString(R.string.equimo_tip_incompletehorses_message, String.join(", ", incompleteHorses)));
        };

        // Every kind of list change, whether insert, remove, move, replace or a full change, runs
        // the same recompute. Nothing runs until the first change, so the starting active value is
        // TipOfDay's own.
        incompleteHorses.addOnListChangedCallback(new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) { updateTipAction.run(); }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) { updateTipAction.run(); }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) { updateTipAction.run(); }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) { updateTipAction.run(); }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) { updateTipAction.run(); }
        });

        return tip;
    }

    /**
     * Visible only after the Play update check reports an update that may be installed
     * immediately.
     */
    public TipOfDay createUpdateAppTip()
    {
        TipOfDay tip = new TipOfDay("");

        tip.title.set(context.getString(R.string.equimotip_appupdate_title));
        tip.titleColor.set(context.getColor(R.color.orangeColor));
        tip.subtitle.set(context.getString(R.string.equimotip_appupdate_message));

        tip.image.set(context.getDrawable(R.drawable.equimotip_updateapp));

        tip.primaryActionText.set(context.getString(R.string.equimotip_updateapp_primary));

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);

        // Asynchronous. On failure, or when no immediate update applies, nothing is set: the tip
        // keeps its default active value and has no primary action.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                tip.active.set(true);
                // The button is installed only here, holding the appUpdateInfo from this check,
                // and uses MainActivity.getInstance() as the host for the full-screen update flow.
                tip.primaryAction.set(() -> {
                    appUpdateManager.startUpdateFlow(appUpdateInfo, MainActivity.getInstance(),
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
                });
            }
        });

        return tip;
    }

}
