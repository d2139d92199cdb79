/*
 * Shows the currently connected monitor as a settings list and lets the user rename it, update its
 * firmware, disconnect it or unclaim it. The monitor field is bound to the BLE manager's connected
 * monitor. Each time that field changes, the monitor's observable properties are bound into this
 * class's display fields, which the rows built in createSections reference. Edits to the name
 * field are debounced and written back to the monitor through updateName.
 */
package horse.equimo.viewmodels.ble;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.models.settings.SettingsButtonItemModel;
import horse.equimo.models.settings.SettingsEditTextItemModel;
import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.models.settings.SettingsTextItemModel;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.binding.BindingUtils;
import horse.equimo.viewmodels.base.SettingsViewModelBase;

import io.swagger.client.api.UserApi;

import java.util.ArrayList;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;

public class BLEMonitorDetailViewModel extends SettingsViewModelBase {
    public final ObservableField<MonitorBase> monitor = new ObservableField<>();
    public final ObservableField<String> personalizedName = new ObservableField<>();
    public final ObservableField<String> peripheralName = new ObservableField<>();
    public final ObservableField<String> serialNumber = new ObservableField<>();
    public final ObservableField<String> macAddress = new ObservableField<>();
    public final ObservableField<String> hwVersion = new ObservableField<>();
    public final ObservableField<String> swVersion = new ObservableField<>();
    public final ObservableField<String> protocolVersion = new ObservableField<>();
    public final ObservableField<String> battery = new ObservableField<>();

    public BLEMonitorDetailViewModel(ViewModelBase viewModel) {
        super(viewModel);

        title.set(localize(R.string.ble_detail_title));

        monitor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The local variable shadows the field, so the field is read through the outer
                // instance.
                MonitorBase monitor = BLEMonitorDetailViewModel.this.monitor.get();
                // When the monitor becomes null, this callback leaves the display fields with
                // their last values.
                if (monitor != null) {
                    BindingUtils.setAndBind(monitor.personifiedName, personalizedName);
                    BindingUtils.setAndBind(monitor.peripheralName, peripheralName);
                    // A null serial number is shown as "-1".
                    BindingUtils.setAndBind(monitor.serialNumber, serialNumber, x -> String.format("%d", x != null ? x : -1));
                    BindingUtils.setAndBind(monitor.macAddress, macAddress);
                    BindingUtils.setAndBind(monitor.hwVersion, hwVersion);
                    BindingUtils.setAndBind(monitor.swVersion, swVersion);
                    BindingUtils.setAndBind(monitor.protocolVersion, protocolVersion);
                    // The battery level gets a literal percent sign, so 87 shows as "87 %" and a
                    // null value as "0 %".
                    BindingUtils.setAndBind(monitor.batteryPercent, battery, x -> String.format("%d %%", x != null ? x : 0));
                }
            }
        });

        // The change callback is registered above this line, so a monitor assigned by this binding
        // already reaches it.
        BindingUtils.setAndBind(BLEManager.getInstance().connectedMonitor, monitor);

        // The rows reference the display fields themselves, so the sections are built once and
        // follow later value changes.
        createSections();

        // Debounce saving the name while the user is typing
        personalizedName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Removing the pending save before posting it again restarts the delay on each
                // change. A run of edits made within the delay of one another therefore leads to a
                // single save, carrying the last value.
                Dispatcher.removeOnUIthread(saveNameRunnable);
                Dispatcher.runOnUIthread(saveNameRunnable, 1000);
            }
        });
    }

    Runnable saveNameRunnable = new Runnable() {
        @Override
        public void run() {
            // The monitor and the name are read when the save runs, not when it was scheduled, and
            // nothing happens if no monitor is connected by then.
            if (monitor.get() != null) monitor.get().updateName(personalizedName.get());
        }
    };

    private void createSections() {
        // A raw list is used because it holds header, edit, text and button row models of
        // different types. A header with a null title starts an untitled group.
        ArrayList sectionItems = new ArrayList<>();

        sectionItems.add(new SettingsHeaderItemModel(localize(R.string.ble_detail_section_name)));
        // This row edits personalizedName directly, so typing here triggers the debounced save.
        sectionItems.add(new SettingsEditTextItemModel(localize(R.string.ble_detail_section_name), R.drawable.ic_personalizedname, personalizedName, null));

        sectionItems.add(new SettingsHeaderItemModel(localize(R.string.ble_detail_section_info)));
        sectionItems.add(new SettingsTextItemModel(localize(R.string.ble_detail_name), R.drawable.ic_name, peripheralName));
        sectionItems.add(new SettingsTextItemModel(localize(R.string.ble_detail_serialnumber), R.drawable.ic_serialnumber, serialNumber));
        sectionItems.add(new SettingsTextItemModel(localize(R.string.ble_detail_mac), R.drawable.ic_macaddress, macAddress));
        sectionItems.add(new SettingsTextItemModel(localize(R.string.ble_detail_hwversion), R.drawable.ic_hwversion, hwVersion));
        sectionItems.add(new SettingsTextItemModel(localize(R.string.ble_detail_swversion), R.drawable.ic_swversion, swVersion));
        sectionItems.add(new SettingsTextItemModel(localize(R.string.ble_detail_protocolversion), R.drawable.ic_protocolversion, protocolVersion));
        sectionItems.add(new SettingsTextItemModel(localize(R.string.ble_detail_battery), R.drawable.ic_battery, battery));

        sectionItems.add(new SettingsHeaderItemModel(null));
        sectionItems.add(new SettingsButtonItemModel(null, localize(R.string.ble_detail_action_updatefw), () -> {
            updateFW();
        }));

        sectionItems.add(new SettingsHeaderItemModel(null));
        sectionItems.add(new SettingsButtonItemModel(null, localize(R.string.ble_detail_action_disconnect), () -> {
            // The monitor is disconnected and forgotten before the page is popped.
            BLEManager.getInstance().disconnectAndForget();

            this.getPresenter().pop();
        }));

        sectionItems.add(new SettingsButtonItemModel(null, localize(R.string.ble_detail_action_unclaim), () -> {
            // unclaim only starts an asynchronous request, and the page is popped at once without
            // waiting for its result.
            unclaim();

            this.getPresenter().pop();
        }));

        createAndAddSections(sectionItems);
    }

    /**
     * Sends a delete-device request keyed by the monitor's MAC address; on success the monitor is
     * disconnected and forgotten, and failures go to handleApiException. It returns without a
     * request if there is no monitor or no MAC address.
     */
    private void unclaim() {
        MonitorBase current = monitor.get();
        if (current == null) return;
        String hardwareId = current.macAddress.get();

        if (hardwareId == null) return;

        if (hardwareId != null) ApiManager.getInstance().<Void>call(e -> {
            ApiManager.getInstance().getSharedClient().createService(UserApi.class).userControllerDeleteDevice(hardwareId).enqueue(e);
            }, (user) -> {
            BLEManager.getInstance().disconnectAndForget();
        }, (ex) -> handleApiException(ex));
    }

    private void updateFW() {
        // Pushes the firmware update page, passing this view model to its constructor.
        this.getPresenter().push(new BLEUpdateFWViewModel(this));
    }
}
