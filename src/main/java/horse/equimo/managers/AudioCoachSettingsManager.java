/*
 * Keeps the audio-coach speech-period setting as an observable list of picker items plus the
 * selected item, ready for data binding. The choice is stored as an index into that list, both on
 * the server through SettingsApi and in private SharedPreferences. The preferences serve as a
 * cache and as the record of the last value the server accepted. Settings load from the server on
 * construction and again each time login turns true. If the request fails, the cached index is
 * used.
 */
package horse.equimo.managers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;

import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.Setting;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AudioCoachSettingsManager {

    private static final AudioCoachSettingsManager instance = new AudioCoachSettingsManager();
    private static final String SHARED_PREFS_KEY = "equimo.horse.shared.preferences";
    private static final String SPEECH_PERIOD_KEY = "SPEECH_PERIOD_KEY";

    public final ObservableArrayList<SettingPickerItem> periods = new ObservableArrayList<>();
    public final ObservableField<SettingPickerItem> selectedPeriod = new ObservableField<>();

    private Context context;
    private SharedPreferences sharedPreferences;

    public static AudioCoachSettingsManager getInstance() {
        return instance;
    }

    private AudioCoachSettingsManager() {
        context = EquimoApplication.getContext();
        sharedPreferences = context.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);

        // The items must exist before loadSettings, because its callbacks look items up by index.
        initPickerItems();

        loadSettings();

        selectedPeriod.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                // The position in the list is saved, not the period value; for example, the item
                // with value 600 sits at index 3, so 3 is saved.
                int index = periods.indexOf(selectedPeriod.get());
                saveCurrentIndex(index);

            }
        });

        // Reload settings after login

        UserDataManager.getInstance().isLogged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(UserDataManager.getInstance().isLogged.get()) {
                    loadSettings();
                }
            }
        });
    }

    private void initPickerItems() {

        // These values become items 1 to 5, after the off entry at index 0.
        List<Integer> periods = Arrays.asList(2 * 60, 5 * 60, 10 * 60, 15 * 60, 20 * 60);

        // Index 0 is the off entry with value 0, and the fallback for indexes past the end.
        this.periods.add(new SettingPickerItem("0", context.getString(R.string.user_detail_audio_coach_off), 0d));
        periods.forEach(period -> {
            String caption = DateFormatter.getFormattedDurationFull(period);
            this.periods.add(new SettingPickerItem(String.format(Locale.getDefault(), "%d", period), caption, (double)period));
        });

    }

    private void setSelectedPeriod(int index) {
        // An index past the end of the list selects the off item instead.
        selectedPeriod.set(index < periods.size() ? periods.get(index) : periods.get(0));
        saveCurrentIndex(index);
    }

    private void saveCurrentIndex(int index) {
        // The preference holds the last index the server accepted, so a save is sent only when the
        // index differs. A failed save leaves the preference unchanged, so the next change
        // retries.
        if(sharedPreferences.getInt(SPEECH_PERIOD_KEY, 0) != index) saveSettings(index);
    }

    private void loadSettings() {
        ApiManager.getInstance().<List<Setting>>call(callback -> ApiManager.getInstance().getSharedClient()
                .createService(SettingsApi.class)
                .settingsControllerGetSettings()
                .enqueue(callback), list -> {
            Setting speechSetting = list.stream().filter(setting -> SPEECH_PERIOD_KEY.equalsIgnoreCase(setting.getName())).findFirst().orElse(null);
            if (speechSetting != null && speechSetting.getValue() != null) {
                // The server keeps the index as a float; intValue truncates it, so 3.0 becomes
                // index 3.
                int selectedIndex = speechSetting.getValue().intValue();
                // Written before setSelectedPeriod, so saveCurrentIndex sees the same index and
                // does not send it straight back to the server.
                sharedPreferences.edit().putInt(SPEECH_PERIOD_KEY, selectedIndex).apply();
                setSelectedPeriod(selectedIndex);
            } else {
                // No stored setting on the server selects the off item.
                setSelectedPeriod(0);
            }
        }, e -> {
            // Request failed: use the locally cached index, or 0 if none was ever saved.
            int selectedIndex = sharedPreferences.getInt(SPEECH_PERIOD_KEY, 0);
            setSelectedPeriod(selectedIndex);
        });
    }

    private void saveSettings(int index) {

        Setting setting = new Setting();
        setting.setName(SPEECH_PERIOD_KEY);
        setting.setValue((float)index);

        ApiManager.getInstance().<Void>call(callback -> ApiManager.getInstance().getSharedClient()
                .createService(SettingsApi.class)
                .settingsControllerPutSettings(Collections.singletonList(setting))
                .enqueue(callback), response -> {
            // Cached only after the server accepted the value; a failed request is dropped
            // silently.
            sharedPreferences.edit().putInt(SPEECH_PERIOD_KEY, index).apply();
        }, e -> {});
    }


}
