/*
 * Loads the user's push notification preferences, shows one switch per preference type, and sends
 * the edited set back to the message API. prefs holds the enabled types: loadPreferences fills it
 * from the server, each switch's callback adds or removes its type, and savePreferences sends the
 * whole list and closes the page on success. Save is offered both as a menu action and as a button
 * at the end of the settings list.
 */
package horse.equimo.viewmodels.notifications;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import horse.equimo.R;
import horse.equimo.extensions.api.PushSettingsPreferencesExtension;
import horse.equimo.models.settings.SettingsBoolItemModel;
import horse.equimo.models.settings.SettingsButtonItemModel;
import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.binding.ObservableInvertedBoolean;
import horse.equimo.viewmodels.base.SettingsViewModelBase;

import io.swagger.client.api.MessageApi;
import io.swagger.client.model.PushSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class NotificationPreferencesViewModel extends SettingsViewModelBase {
    /**
     * The enabled types; it starts empty until the first load succeeds, and each switch edits it
     * directly.
     */
    private List<PushSettings.PreferencesEnum> prefs = new ArrayList<>();

    public NotificationPreferencesViewModel(ViewModelBase presentingViewModel) {
        super(presentingViewModel);

        menuMenuActions.add(
                new MenuAction(
                        0,
                        localize(R.string.general_save),
                        action -> savePreferences(),
                        new ObservableInvertedBoolean(isBusy))
        );

        title.set(localize(R.string.user_detail_notification_preferences));
        loadPreferences();
    }

    private void loadPreferences() {
        isBusy.set(true);
        ApiManager.getInstance().<PushSettings>call(
                c -> ApiManager.getInstance().getSharedClient().createService(MessageApi.class).messageControllerGetPreferences().enqueue(c),
                response -> {
                    isBusy.set(false);
                    // The stored list is replaced rather than merged before the switches are
                    // rebuilt from it.
                    prefs.clear();
                    prefs.addAll(response.getPreferences());
                    createSections();
                },
                error -> {
                    isBusy.set(false);
                    handleApiException(error);
                }

        );
    }

    private void savePreferences() {
        isBusy.set(true);
        ApiManager.getInstance().<PushSettings>call(
                c -> ApiManager.getInstance().getSharedClient().createService(MessageApi.class).messageControllerPatchPreferences(new PushSettings().preferences(prefs)).enqueue(c),
                response -> {
                    isBusy.set(false);
                    // On error the page stays open and the user's edits remain in prefs.
                    getPresenter().pop();
                },
                error -> {
                    isBusy.set(false);
                    handleApiException(error);
                }

        );
    }

    private void createSections() {
        ArrayList items = new ArrayList<>();

        // Builds one switch for every enum value, in declaration order, each starting on exactly
        // when its type is in prefs.
        Stream.of(PushSettings.PreferencesEnum.values()).forEach(type -> {
                boolean contains = prefs.contains(type);
                ObservableBoolean ob = new ObservableBoolean(contains);
                // Keep the preference list in sync with the switch state
                ob.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        ObservableBoolean ob = (ObservableBoolean)observable;
                        // The contains checks keep each type in the list at most once, and
                        // removing an absent type does nothing.
                        if (ob.get() && !prefs.contains(type)) {
                            prefs.add(type);
                        }

                        if (!ob.get() && prefs.contains(type)) {
                            prefs.remove(type);
                        }
                    }
                });

                items.add(new SettingsBoolItemModel(
                        PushSettingsPreferencesExtension.getCaption(type),
                        0,
                        ob
                ));
        });

        // The empty header sets the save button apart from the switches.
        items.add(new SettingsHeaderItemModel(""));
        items.add(new SettingsButtonItemModel(null, localize(R.string.general_save), () -> savePreferences()));

        // Clearing first keeps a second load from doubling the sections.
        settingsDataSource.clear();
        createAndAddSections(items);
    }
}
