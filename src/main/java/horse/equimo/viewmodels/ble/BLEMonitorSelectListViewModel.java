/*
 * Lists the monitors found by the BLE scan and connects to the one the user picks, after first
 * claiming it for the current user through the API. onAppearing registers listeners on the
 * location and Bluetooth permission flags and on the discovered-monitors list, and onDisappearing
 * removes them. Both end with updateScanning, which starts or stops scanning and picks the
 * empty-state message. Every change to the discovered list rebuilds the whole data source on the
 * UI thread.
 */
package horse.equimo.viewmodels.ble;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

import horse.equimo.MainActivity;
import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.managers.LocationManager;
import horse.equimo.models.BLEMonitorModel;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.SystemUtils;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;
import horse.equimo.viewmodels.baselistview.EmptyStateViewModel;

import io.swagger.client.api.UserApi;
import io.swagger.client.model.Device;

import java.util.function.Consumer;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;
import io.swagger.client.model.User;

public class BLEMonitorSelectListViewModel extends BaseListViewModel<BLEMonitorModel> {
    /**
     * Set and cleared by onAppearing and onDisappearing; updateScanning reads it to choose between
     * starting and stopping the scan.
     */
    boolean isShown = false;
    ObservableList.OnListChangedCallback<ObservableList<MonitorBase>> monitorsChangedCallback;

    public BLEMonitorSelectListViewModel(ViewModelBase viewModel) {
        super(viewModel);

        title.set(context.getString(R.string.ble_select_title));

        // Every kind of change notification triggers a full rebuild, so the positions and counts
        // that are reported are not used.
        monitorsChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<MonitorBase>>() {
            @Override
            public void onChanged(ObservableList<MonitorBase> sender) {
                refreshMonitors();
            }

            @Override
            public void onItemRangeChanged(ObservableList<MonitorBase> sender, int positionStart, int itemCount) {
                refreshMonitors();
            }

            @Override
            public void onItemRangeInserted(ObservableList<MonitorBase> sender, int positionStart, int itemCount) {
                refreshMonitors();
            }

            @Override
            public void onItemRangeMoved(ObservableList<MonitorBase> sender, int fromPosition, int toPosition, int itemCount) {
                refreshMonitors();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<MonitorBase> sender, int positionStart, int itemCount) {
                refreshMonitors();
            }
        };
    }

    Observable.OnPropertyChangedCallback updatedPermissionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            updateScanning();
        }
    };

    private void updateScanning() {
        // The generic empty state is set first and may then be replaced, so if both the location
        // and Bluetooth checks fail, the Bluetooth message wins because it is set last. Scanning
        // starts whenever both Bluetooth permissions are granted, even when location is not ready.
        this.emptyState.set(getEmptyStateModel());

        if (isShown) {
            if (!LocationManager.getInstance().isForegroundLocationReady.get()) {
                this.emptyState.set(getEmptyStateModelNoLocationPermission());
            }
            if (BLEManager.getInstance().hasScanPermission.get() && BLEManager.getInstance().hasConnectPermission.get()) {
                BLEManager.getInstance().startScanning();
            } else {
                this.emptyState.set(getEmptyStateModelNoBluetoothPermission());
            }
        } else {
            // When hidden, the scan is stopped and the empty state is reset to the generic model.
            BLEManager.getInstance().stopScanning();
        }
    }

    @Override
    public void onAppearing() {
        super.onAppearing();

        // The flag must be set before updateScanning at the end of this method, or the scan would
        // be stopped instead of started.
        isShown = true;

        LocationManager.getInstance().isForegroundLocationReady.addOnPropertyChangedCallback(updatedPermissionCallback);

        BLEManager.getInstance().hasConnectPermission.addOnPropertyChangedCallback(updatedPermissionCallback);
        BLEManager.getInstance().hasScanPermission.addOnPropertyChangedCallback(updatedPermissionCallback);
        BLEManager.getInstance().discoveredMonitors.addOnListChangedCallback(monitorsChangedCallback);
        // Fills the list with monitors found before the page appeared, since the list callback
        // reports only later changes.
        refreshMonitors();

        updateScanning();
    }

    @Override
    public void onDisappearing() {
        super.onDisappearing();

        // Clearing the flag before updateScanning stops the scan. Removing the listeners keeps
        // permission changes made while hidden from starting it again.
        isShown = false;

        LocationManager.getInstance().isForegroundLocationReady.removeOnPropertyChangedCallback(updatedPermissionCallback);

        BLEManager.getInstance().hasConnectPermission.removeOnPropertyChangedCallback(updatedPermissionCallback);
        BLEManager.getInstance().hasScanPermission.removeOnPropertyChangedCallback(updatedPermissionCallback);
        BLEManager.getInstance().discoveredMonitors.removeOnListChangedCallback(monitorsChangedCallback);

        updateScanning();
    }

    @Override
    protected void setItemBinding(ItemBinding binding, int position, BLEMonitorModel item) {
        // Each monitor cell is bound under BR.monitor and also receives this view model as an
        // extra binding variable.
        binding.set(BR.monitor, item.getCellResourceId()).bindExtra(BR.monitorListViewModel, this);
    }

    @Override
    public void itemSelected(BLEMonitorModel item) {
        super.itemSelected(item);

        // Any current connection is dropped first, and the busy flag stays set while the claim
        // request runs.
        BLEManager.getInstance().disconnectAndForget();
        this.isBusy.set(true);

        // A rejected claim shows the violation alert. Otherwise the monitor is connected, and when
        // connect reports back, the busy flag is cleared and the page popped on the UI thread.
        this.checkDevice(item.getItem(), (ok) -> {
            this.isBusy.set(false);

            if (!ok) {
                showClaimingViolationError(item.getItem());
                return;
            }

            this.isBusy.set(true);
            item.getItem().connect(() -> {
                Dispatcher.runOnUIthread(() -> {
                    this.isBusy.set(false);

                    BLEMonitorSelectListViewModel.this.getPresenter().pop();
                });
            });
        });
    }

    protected EmptyStateViewModel getEmptyStateModelNoLocationPermission() {
        // The button runs requestLocation, which asks the location manager to fix foreground
        // location using the Bluetooth rationale text.
        return new EmptyStateViewModel(localize(R.string.equimotip_location_title), localize(R.string.android_foreground_bluetooth_location_rationale), "placeholder_hw.json", localize(R.string.general_open_settings), this::requestLocation);
    }

    protected EmptyStateViewModel getEmptyStateModelNoBluetoothPermission() {
        // The button runs requestBluetooth, which asks the BLE manager to request its permissions.
        return new EmptyStateViewModel(localize(R.string.equimotip_bleunathorized_title), localize(R.string.equimotip_bleunathorized_message), "placeholder_hw.json", localize(R.string.general_open_settings), this::requestBluetooth);
    }

    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        // The default state's button opens the shop through showShop.
        return new EmptyStateViewModel(localize(R.string.empty_state_title_hw), localize(R.string.empty_state_description_hw), "placeholder_hw.json", localize(R.string.empty_state_primaryTitle_hw), this::showShop);
    }

    private void refreshMonitors() {
        // Posting to the UI thread means a list change reported on any thread updates the bound
        // list there. Each discovered monitor is wrapped in a new BLEMonitorModel, and the whole
        // list is replaced, with no header rows.
        Dispatcher.runOnUIthread(new Runnable() {
            @Override
            public void run() {
                dataSource.replaceAll(BLEManager.getInstance().discoveredMonitors.stream().map(x -> new BLEMonitorModel(x)).collect(Collectors.toList()));
            }
        });
    }

    private void showShop() {
        // The analytics event is logged before the shop URL is opened.
        AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_BUY_MONITOR);

        SystemUtils.openUrl(localize(R.string.general_url_shop));
    }

    private void requestLocation() {
        LocationManager.getInstance().fixForegroundLocation(localize(R.string.android_foreground_bluetooth_location_rationale));
    }

    private void requestBluetooth() {
        BLEManager.getInstance().requestBluetoothPermissions();
    }

    // Claims the device for the current user; 400 or 412 means it is claimed by someone else
    private void checkDevice(MonitorBase monitor, Consumer<Boolean> completion) {
        // With no MAC address, no request is made and the device is treated as allowed. A
        // successful request reports true and a 400 or 412 reports false. Any other error clears
        // the busy flag and goes to handleApiException without calling completion, so the connect
        // step in itemSelected does not run.
        String hardwareId = monitor.macAddress.get();
        if (hardwareId != null) ApiManager.getInstance().<User>call(e -> {
            Device device = new Device().deviceId(hardwareId);

            ApiManager.getInstance().getSharedClient().createService(UserApi.class).userControllerPostDevice(device).enqueue(e);
            }, (u) -> completion.accept(true), (ex) -> {
                if (ex instanceof ApiManager.ApiException && (((ApiManager.ApiException) ex).getCode() == 400 || ((ApiManager.ApiException) ex).getCode() == 412)) {
                    completion.accept(false);
                } else  {
                    this.isBusy.set(false);
                    handleApiException(ex);
                }
            });
        else completion.accept(true);
    }

    private void showClaimingViolationError(MonitorBase monitor) {
        // Takes its context from MainActivity rather than the inherited context field.
        Context context = MainActivity.getInstance();

        // The unclaim button sends a delete request for the monitor's MAC address. The other
        // button's action is empty, so the monitor stays disconnected by the earlier call in
        // itemSelected.
        AlertUtils.showQuestionAlert(context, context.getString(R.string.claiming_violation_alert_title), context.getString(R.string.claiming_violation_alert_message)
                , context.getString(R.string.claiming_violation_alert_unclaim), context.getString(R.string.claiming_violation_alert_disconnect), () -> deviceUnclaim(monitor.macAddress.get()), () -> {});
    }

    private void deviceUnclaim(String id) {
        // Nothing is sent for a null id. A 400 response shows the same success message as a
        // successful request, and every other failure goes to handleApiException.
        if (id != null) ApiManager.getInstance().<Void>call(e -> {
            ApiManager.getInstance().getSharedClient().createService(UserApi.class).userControllerDeleteDevice(id).enqueue(e);
            }, (user) -> AlertUtils.showSimpleAlert(context, context.getString(R.string.app_name), context.getString(R.string.unclaim_request_success_message)), (ex) -> {
            if (ex instanceof ApiManager.ApiException) {
                if (((ApiManager.ApiException) ex).getCode() == 400) {
                    AlertUtils.showSimpleAlert(context, context.getString(R.string.app_name), context.getString(R.string.unclaim_request_success_message));
                } else {
                    handleApiException(ex);
                }
            } else {
                handleApiException(ex);
            }
        });
    }
}
