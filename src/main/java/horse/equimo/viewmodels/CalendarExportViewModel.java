package horse.equimo.viewmodels;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import horse.equimo.R;
import horse.equimo.models.settings.SettingsBoolItemModel;
import horse.equimo.models.settings.SettingsButtonItemModel;
import horse.equimo.models.settings.SettingsFooterItemModel;
import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.models.settings.SettingsItemModelBase;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.ShareUtils;
import horse.equimo.viewmodels.base.SettingsViewModelBase;

import io.swagger.client.api.CalendarApi;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.Setting;

import java.util.ArrayList;
import java.util.List;

import mvvm.ViewModelBase;

/**
 * Turns the iCal export of the user's calendar on and off and shares its address. The server keeps
 * the export as the setting ICAL_SETTINGS_KEY: value 1 while it is on, and data holds the token of
 * the iCal address.
 */
public class CalendarExportViewModel extends SettingsViewModelBase {
    private static final String ICAL_SETTINGS_KEY = "ICAL_KEY";

    public final ObservableBoolean isExportEnabled = new ObservableBoolean(false);
    public final ObservableBoolean canShare = new ObservableBoolean(false);

    /**
     * The last state the server reported; the switch falls back to it when a toggle fails.
     */
    private Setting icalSetting;
    private String icalUrl;
    private boolean isApplyingSetting = false;

    public CalendarExportViewModel(ViewModelBase parent) {
        super(parent);

        title.set(localize(R.string.calendar_export_title));

        // Only a change made by the user toggles the export on the server.
        isExportEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (!isApplyingSetting) {
                    toggleExport();
                }
            }
        });

        ArrayList<SettingsItemModelBase> items = new ArrayList<>();
        items.add(new SettingsHeaderItemModel(""));
        items.add(new SettingsBoolItemModel(localize(R.string.calendar_export_enabled), R.drawable.ic_ical, isExportEnabled));
        items.add(new SettingsButtonItemModel(null, localize(R.string.calendar_export_share), () -> shareAction(), canShare));
        items.add(new SettingsFooterItemModel(localize(R.string.calendar_export_footer)));
        createAndAddSections(items);

        loadSetting();
    }

    private void loadSetting() {
        isBusy.set(true);
        ApiManager.getInstance().<List<Setting>>call(
                c -> ApiManager.getInstance().getSharedClient().createService(SettingsApi.class).settingsControllerGetSettings().enqueue(c),
                settings -> {
                    isBusy.set(false);
                    applySetting(settings.stream().filter(s -> ICAL_SETTINGS_KEY.equalsIgnoreCase(s.getName())).findFirst().orElse(null));
                },
                error -> {
                    isBusy.set(false);
                    handleApiException(error);
                });
    }

    private void toggleExport() {
        isBusy.set(true);
        ApiManager.getInstance().<Setting>call(
                c -> ApiManager.getInstance().getSharedClient().createService(CalendarApi.class).calendarControllerPatchToggleIcal().enqueue(c),
                setting -> {
                    isBusy.set(false);
                    applySetting(setting);
                },
                error -> {
                    isBusy.set(false);
                    applySetting(icalSetting);
                    handleApiException(error);
                });
    }

    /**
     * A missing setting means the export is off. The address is the one calendarControllerGetIcal
     * requests for the token.
     */
    private void applySetting(Setting setting) {
        icalSetting = setting;
        boolean isEnabled = setting != null && setting.getValue() != null && setting.getValue() != 0 && setting.getData() != null;
        icalUrl = isEnabled
                ? ApiManager.getInstance().getSharedClient().createService(CalendarApi.class).calendarControllerGetIcal(setting.getData()).request().url().toString()
                : null;

        isApplyingSetting = true;
        isExportEnabled.set(isEnabled);
        isApplyingSetting = false;
        canShare.set(isEnabled);
    }

    private void shareAction() {
        ShareUtils.share(getContext(), localize(R.string.calendar_export_share), icalUrl);
    }
}
