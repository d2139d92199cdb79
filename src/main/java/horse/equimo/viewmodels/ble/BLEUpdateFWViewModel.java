/*
 * Drives the firmware update page for the connected BLE monitor. It compares the bundled firmware
 * version with the monitor's reported software version, shows one of the UpdateStateEnum states,
 * and sends the bundled firmware to the monitor block by block once the user starts an update.
 * checkMonitor runs from the constructor and whenever the connected monitor changes while the page
 * is visible, and it attaches swVersionCallback to the monitor so that a later version report
 * repeats the comparison. setUpdateState maps each state to the bound texts, button visibility,
 * animation and isExitEnabled, which controls whether back navigation is blocked.
 */
package horse.equimo.viewmodels.ble;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.firmware.Firmware;
import horse.equimo.utils.AlertUtils;
import horse.equimo.viewmodels.base.EquimoViewModelBase;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;

public class BLEUpdateFWViewModel extends EquimoViewModelBase {

    /**
     * Minimum battery charge that startAction requires, inclusive: 20 passes and 19 shows the
     * battery alert instead.
     */
    private static final int UPDATE_BATTERY_LEVEL_PERCENT = 20;

    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> bodyText = new ObservableField<>();
    public final ObservableField<String> versionText = new ObservableField<>();
    public final ObservableField<Integer> progress = new ObservableField<>();
    public final ObservableField<String> progressText = new ObservableField<>();
    public final ObservableField<Boolean> startVisible = new ObservableField<>();
    public final ObservableField<Boolean> cancelVisible = new ObservableField<>();
    public final ObservableField<Boolean> closeVisible = new ObservableField<>();
    public final ObservableField<String> animationFileName = new ObservableField<>();

    /**
     * Only the UPDATING state sets this to false, and onBackPressed returns its negation.
     */
    private boolean isExitEnabled = true;

    public final ObservableField<UpdateStateEnum> state = new ObservableField<>();

    @Override
    public int getViewId() { return R.layout.page_ble_update_fw; }

    @Override
    public boolean hasToolbar() { return false; }

    // Re-evaluates the page whenever the connected monitor changes while the page is shown,
    // including when it goes away.
    private final Observable.OnPropertyChangedCallback connectedMonitorCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            checkMonitor();
        }
    };

    public BLEUpdateFWViewModel(ViewModelBase parent) {
        super(parent);
        checkMonitor();

        progress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Mirrors progress into display text, so 42 becomes "42 %" because %% yields a
                // literal percent sign; clearing progress clears the text.
                if (progress.get() == null) progressText.set(null);
                else progressText.set(String.format("%d %%", progress.get()));
            }
        });
    }

    private void doCheckFirmware(){
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        if (monitor != null){
            // Uses exact string equality, so any difference, newer or older, gives NEED_UPDATE;
            // with no monitor connected nothing changes.
            if (Firmware.getVersion().equals(monitor.swVersion.get())){
                setUpdateState(UpdateStateEnum.IS_ACTUAL);
            }else{
                setUpdateState(UpdateStateEnum.NEED_UPDATE);
            }
        }
    }

    Observable.OnPropertyChangedCallback swVersionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // The comparison is handed to the UI thread through Dispatcher before it sets any
            // bound fields.
            Dispatcher.runOnUIthread(() -> doCheckFirmware());
        }
    };

    private void checkMonitor(){
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        if (monitor == null){
            setUpdateState(UpdateStateEnum.DISCONNECTED);
        }else{
            //If there was another callback already - remove it
            monitor.swVersion.removeOnPropertyChangedCallback(swVersionCallback);
            //now add it
            monitor.swVersion.addOnPropertyChangedCallback(swVersionCallback);
            //and check FW version
            doCheckFirmware();
        }
    }

    /**
     * Every field is reset first: no version text, all three buttons hidden, no progress and the
     * static animation. Each case below then sets only what differs from these defaults.
     */
    private void setUpdateState(UpdateStateEnum state){
        this.state.set(state);
        versionText.set(null);
        startVisible.set(false);
        cancelVisible.set(false);
        closeVisible.set(false);
        progress.set(null);
        animationFileName.set("placeholder_fwupdate_static.json");
        switch (state){
            case CHECKING:
                titleText.set(localize(R.string.updatefw_title_checking));
                bodyText.set(localize(R.string.updatefw_body_checking));
                cancelVisible.set(true);
                isExitEnabled = true;
                break;
            case IS_ACTUAL:
                titleText.set(localize(R.string.updatefw_title_isActual));
                bodyText.set(localize(R.string.updatefw_body_isActual));
                closeVisible.set(true);
                isExitEnabled = true;
                break;
            case NEED_UPDATE:
                titleText.set(localize(R.string.updatefw_title_needUpdate));
                bodyText.set(localize(R.string.updatefw_body_needUpdate));
                startVisible.set(true);
                closeVisible.set(false);
                isExitEnabled = true;
                break;
            case UPDATING:
                titleText.set(localize(R.string.updatefw_title_updating));
                bodyText.set(localize(R.string.updatefw_body_updating));
                cancelVisible.set(true);
                isExitEnabled = false;
                animationFileName.set("placeholder_fwupdate.json");
                break;
            case UPDATED_NEEDS_RESTART:
                titleText.set(localize(R.string.updatefw_title_updatedNeedsRestart));
                bodyText.set(localize(R.string.updatefw_body_updatedNeedsRestart));
                isExitEnabled = true;
                break;
            case DISCONNECTED:
                titleText.set(localize(R.string.updatefw_title_disconnected));
                bodyText.set(localize(R.string.updatefw_body_disconnected));
                closeVisible.set(true);
                isExitEnabled = true;
                break;
        }
    }

    @Override
    public void onAppearing() {
        super.onAppearing();
        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(connectedMonitorCallback);
    }

    @Override
    public void onDisappearing() {
        super.onDisappearing();
        BLEManager.getInstance().connectedMonitor.removeOnPropertyChangedCallback(connectedMonitorCallback);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only while isExitEnabled is false, which is the UPDATING state.
        return !isExitEnabled;
    }

    public void startAction(View sender){
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        // A missing battery reading is treated the same as a low one.
        if (monitor.batteryPercent.get()!=null && monitor.batteryPercent.get().intValue() >= UPDATE_BATTERY_LEVEL_PERCENT){
            String version = Firmware.getVersion();
            // String compareTo is lexicographic; when the bundled version sorts before the
            // monitor's, startUpdate runs only after the user answers yes, and answering no does
            // nothing further.
            if (version.compareTo(monitor.swVersion.get())<0){
                AlertUtils.showQuestionAlert(context, localize(R.string.updatefw_downgrade_warning_title),
                        localize(R.string.updatefw_downgrade_warning_question),
                        localize(R.string.general_yes), localize(R.string.general_no),
                        () -> startUpdate());
            }else startUpdate();
        }else AlertUtils.showSimpleAlert(context, localize(R.string.updatefw_battery_check_title),
                localize(R.string.updatefw_battery_check_description, UPDATE_BATTERY_LEVEL_PERCENT));
    }

    private void startUpdate(){
        setUpdateState(UpdateStateEnum.UPDATING);
        // The monitor pulls the firmware through this callback: each request gives a block index
        // and a block size and receives that block's bytes. The third constant passed here is also
        // the divisor of the progress calculation below.
        BLEManager.getInstance().connectedMonitor.get().startFWUpdate((byte)4, (byte)0, 210368, -558495178, request -> {
            // Index 0xFFFF is handled as the end of the transfer: the page switches to
            // UPDATED_NEEDS_RESTART and no data is returned.
            if (request.getIndex() == 0xFFFF){
                setUpdateState(UpdateStateEnum.UPDATED_NEEDS_RESTART);
                progress.set(null);
                return null;
            }else{
                byte[] result = null;
                try {
                    // The raw resource is reopened for each request and positioned by skipping
                    // index*blockSize bytes; for example, index 3 with 256-byte blocks skips 768
                    // bytes and then reads up to the next 256.
                    InputStream stream = context.getResources().openRawResource(R.raw.firmware);
                    stream.skip(request.getIndex() * request.getBlockSize());
                    byte[] buffer = new byte[request.getBlockSize()];
                    int bytesRead = stream.read(buffer);
                    // Trims the buffer to the bytes actually read, so a short final block is not
                    // padded with zeros.
                    result = Arrays.copyOf(buffer, bytesRead);
                    // Integer percentage of the bytes sent before this block; for example, index
                    // 10 with 512-byte blocks gives 5120*100/210368 = 2.
                    progress.set((request.getIndex() * request.getBlockSize() * 100)/210368);
                    stream.close();
                } catch (IOException e) {
                    // After a read failure the stack trace is printed and null is returned for
                    // this block.
                    e.printStackTrace();
                }
                return result;
            }
        });
    }

    public void closeAction(View sender){
        getPresenter().pop();
    }

    public void cancelAction(View sender){
        // Cancels the transfer on the monitor, then leaves the page the same way the close button
        // does.
        BLEManager.getInstance().connectedMonitor.get().cancelFWUpdate();
        closeAction(sender);
    }

    /**
     * Page states; setUpdateState defines the texts, buttons and exit rule for each one.
     */
    public enum UpdateStateEnum{
        CHECKING,
        IS_ACTUAL,
        NEED_UPDATE,
        UPDATING,
        UPDATED_NEEDS_RESTART,
        DISCONNECTED
    }
}
