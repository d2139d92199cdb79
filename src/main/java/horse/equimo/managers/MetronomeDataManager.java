/*
 * Keeps per-horse metronome settings as a JSON list in shared preferences and mirrors it to a
 * remote settings entry. The login flag drives the cache: on login, and at construction when
 * already logged in, the remote entry overwrites the local copy; on logout, the local copy and any
 * pending change are removed. save() merges a change into a pending list and uploads it. The local
 * copy is written only after the upload succeeds, so load() keeps returning the previous value
 * until then.
 */
package horse.equimo.managers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.Observable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import horse.equimo.EquimoApplication;
import horse.equimo.models.MetronomeData;
import horse.equimo.utils.ApiManager;

import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.Setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MetronomeDataManager {
    /**
     * Created eagerly when the class is loaded, so the login listener is registered on first use
     * of the class and stays registered.
     */
    private static final MetronomeDataManager instance = new MetronomeDataManager();
    private static final String SHARED_PREFS_KEY = "horse.equimo.shared.preferences";
    private static final String SETTINGS_KEY = "METRONOME_LIST_KEY";

    public static MetronomeDataManager getInstance() {
        return instance;
    }

    private SharedPreferences sharedPreferences;
    private ArrayList<MetronomeData> pendingData;

    private MetronomeDataManager() {
        sharedPreferences = EquimoApplication.getInstance().getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);

        if (UserDataManager.getInstance().isLogged.get()) {
            this.loadFromRemote();
        } else {
            this.deleteFromLocal();
        }

        UserDataManager.getInstance().isLogged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (UserDataManager.getInstance().isLogged.get()) {
                    loadFromRemote();
                } else {
                    deleteFromLocal();
                }
            }
        });
    }

    private ArrayList<MetronomeData> getArray() {
        String list =  sharedPreferences.getString(SETTINGS_KEY, null);
        // Gson returns null for a missing preference, which becomes an empty list here.
        ArrayList<MetronomeData> listObj = new Gson().fromJson(list, new TypeToken<ArrayList<MetronomeData>>(){}.getType());

        return listObj == null ? new ArrayList<>() : listObj;
    }

    private void deleteFromLocal() {
        pendingData = null;
        sharedPreferences.edit().remove(SETTINGS_KEY).apply();
    }

    private void loadFromRemote() {

        ApiManager.getInstance().call((callback) -> {
            ApiManager.getInstance()
                    .getSharedClient()
                    .createService(SettingsApi.class)
                    .settingsControllerGetSettings()
                    .enqueue(callback);
        }, (List<Setting> response) -> {
            // Picks the first setting whose name matches the key, ignoring case. A missing entry
            // or null data leaves the local copy as it was, and failures are ignored.
            Setting metronomeSetting =  response.stream().filter(s -> SETTINGS_KEY.equalsIgnoreCase(s.getName())).findFirst().orElse(null);
            if (metronomeSetting != null && metronomeSetting.getData() != null) {
                sharedPreferences.edit().putString(SETTINGS_KEY, metronomeSetting.getData()).apply();
            }

        }, (Throwable t) -> {

        });
    }

    private void saveToRemote(ArrayList<MetronomeData> data) {
        String jsondata = new Gson().toJson(data);

        Setting metronomeSetting = new Setting();
        metronomeSetting.setName(SETTINGS_KEY);
        metronomeSetting.setData(jsondata);

        ApiManager.getInstance().call((callback) -> {
            ApiManager.getInstance()
                    .getSharedClient()
                    .createService(SettingsApi.class)
                    .settingsControllerPutSettings(Collections.singletonList(metronomeSetting))
                    .enqueue(callback);
        }, (Void response) -> {
            sharedPreferences.edit().putString(SETTINGS_KEY, jsondata).apply();
            // Clears the pending list only if it is still the list this upload sent; if another
            // save started meanwhile, its newer list stays pending. Example: save A, then save B
            // before A finishes; B builds on A's pending list, and A's completion leaves B
            // pending.
            if (pendingData == data) {
                pendingData = null;
            }
        }, (Throwable t) -> {
            if (pendingData == data) {
                pendingData = null;
            }
        });
    }

    public MetronomeData load(Integer horseId) {

        ArrayList<MetronomeData> metronomeData = getArray();
        return metronomeData.stream().filter(md -> md.getHorseId().equalsIgnoreCase(horseId.toString())).findFirst().orElse(null);
    }

    public void save(MetronomeData metronomeData) {

        // Builds on the pending list while an upload is in flight, so successive saves keep each
        // other's changes; it is copied so the list being uploaded is not changed. Entries are
        // matched by horse id, ignoring case, and are replaced in place or appended.
        ArrayList<MetronomeData> data = pendingData != null ? new ArrayList<>(pendingData) : getArray();
        MetronomeData item =  data.stream().filter(d -> d.getHorseId().equalsIgnoreCase(metronomeData.getHorseId())).findFirst().orElse(null);
        if (item != null) {
            data.set(data.indexOf(item), metronomeData);
        } else {
            data.add(metronomeData);
        }

        pendingData = data;
        this.saveToRemote(data);
    }

    public MetronomeData getDefault() {
        // Returns a new object on each call; it is not stored.
        return new MetronomeData("0", 106, 106, 0);
    }

}
