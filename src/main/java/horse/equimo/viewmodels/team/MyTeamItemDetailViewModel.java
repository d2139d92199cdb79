/*
 * Extends the horse sharing form into an add-team-member form in which the horse is picked instead
 * of given. The constructor inserts an empty horse picker right after the data header and then
 * loads the user's horses, keeping only those with the owner flag. Choosing a horse passes its id
 * to the parent through setHorseId, and the parent's finishAction needs that id before it posts
 * anything. The header text and the success analytics event are overridden.
 */
package horse.equimo.viewmodels.team;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.extensions.api.HorseExtension;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.models.settings.SettingPickerItem;
import horse.equimo.models.settings.SettingsPickerItemModel;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.sharing.HorseSharingDetailViewModel;

import io.swagger.client.api.HorseApi;
import io.swagger.client.model.Horse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import mvvm.ViewModelBase;

public class MyTeamItemDetailViewModel extends HorseSharingDetailViewModel {
    public ObservableField<SettingPickerItem> selectedHorse = new ObservableField<>();
    private SettingsPickerItemModel horseSettingsPickerItemModel;

    public MyTeamItemDetailViewModel(ViewModelBase parentViewModel, Integer horseId, Runnable onItemChanged) {
        super(parentViewModel, horseId, onItemChanged);

        title.set(localize(R.string.myteam_detail_new_title));
        // The picker starts with no items; loadHorses fills it once the horse list arrives.
        horseSettingsPickerItemModel =
                new SettingsPickerItemModel(localize(R.string.event_detail_horse_select),
                        R.drawable.ic_horse,
                        new ArrayList<SettingPickerItem>(),
                        selectedHorse,
                        new ObservableBoolean(true),
                        localize(R.string.event_detail_horse_select_placeholder),
                        new ObservableBoolean(true));
        // By this point the parent constructor has built the sections, so the header's index plus
        // one puts the horse picker just above the role picker.
        settingsDataSource.add(settingsDataSource.getIndexOfSection(sectionHeaderId) + 1, horseSettingsPickerItemModel);

        selectedHorse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The picker id is the horse id as a string, for example "42", parsed back to 42
                // for the share.
                setHorseId(Integer.parseInt(selectedHorse.get().getId()));
            }
        });

        loadHorses();
    }

    // region Tracking

    @Override
    protected String getDataSectionHeader() {
        return localize(R.string.myteam_detail_new_header);
    }

    @Override
    protected void onSuccess() {
        AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_TEAMMEMBER_ADDED);
    }

    // endregion

    // region API Calls

    private void loadHorses() {
        ApiManager.getInstance().<List<Horse>>call(callback -> ApiManager.getInstance()
                .getSharedClient()
                .createService(HorseApi.class)
                .horseControllerGetList()
                .enqueue(callback), horses -> {
            // A null list is ignored without any message to the user.
            if (horses != null) {
                // Only horses passing hasOwnerFlag are offered for sharing.
                List<Horse> filterHorses = horses.stream().filter(horse -> HorseExtension.hasOwnerFlag(horse)).collect(Collectors.toList());

                if (filterHorses.size() > 0) {

                    SettingPickerItem[] items = filterHorses.stream()
                            .map((Horse horse) -> new SettingPickerItem(horse.getId().toString(), horse.getName()))
                            .toArray(SettingPickerItem[]::new);

                    horseSettingsPickerItemModel.setItems(new ArrayList<>(Arrays.asList(items)));
                    // With exactly one eligible horse it is selected automatically, which fires
                    // the callback above and sets the horse id.
                    if (horseSettingsPickerItemModel.getItems().size() == 1) {
                        selectedHorse.set(horseSettingsPickerItemModel.getItems().get(0));
                    }
                } else {
                    // With no eligible horses the user is told so, and the picker stays empty.
                    AlertUtils.showSimpleAlert(getContext(),
                            localize(R.string.myteam_detail_new_nohorses_title),
                            localize(R.string.myteam_detail_new_nohorses_message));
                }
            }
        }, this::handleApiException);
    }

    // endregion
}
