/*
 * Persists small app settings in one private SharedPreferences file. Each method opens that file
 * and reads or writes a single key; writes use commit, which blocks until the data is written.
 * Disconnection info is stored as Gson JSON, while storeKey and loadKey take caller-chosen key
 * names in the same file, so they can overwrite the fixed keys below.
 */
package horse.equimo.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import horse.equimo.EquimoApplication;
import horse.equimo.ble.BLEManager;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SharedPreferencesManager {
    private static final String LAST_USED_MONITOR_UUID_KEY = "LAST_USED_MONITOR_UUID";
    private static final String EQUIMO_DISCONNECTION_INFO_UUID_KEY = "EQUIMO_DISCONNECTION_INFO";
    private static final String DISMISSED_TIPS_KEY = "DISMISSED_TIPS";

    private static SharedPreferencesManager instance;

    private Logger log = LoggerFactory.getLogger(this.getClass());

    Context context = EquimoApplication.getContext();

    public static SharedPreferencesManager getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesManager();
        }

        return instance;
    }

    private SharedPreferences createSharedPreferences() {
        // The file is named after the runtime class name, so renaming the class or its package
        // starts a new, empty file.
        SharedPreferences sharedPref = context.getSharedPreferences(this.getClass().getName(), Context.MODE_PRIVATE);
        return sharedPref;
    }

    public void storeLastUsedMonitorUUID(final String monitorUUID) {
        log.debug(String.format("storeLastUsedMonitorUUID: %s", monitorUUID));
        SharedPreferences sharedPref = createSharedPreferences();

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(LAST_USED_MONITOR_UUID_KEY, monitorUUID);
        // commit writes synchronously on the calling thread, unlike apply.
        editor.commit();
    }

    public String loadLastUsedMonitorUUID() {
        SharedPreferences sharedPref = createSharedPreferences();

        // Returns null when no UUID was ever stored.
        final String loadedUUID = sharedPref.getString(LAST_USED_MONITOR_UUID_KEY, null);
        log.debug(String.format("loadLastUsedMonitorUUID loaded: %s", loadedUUID));
        return loadedUUID;
    }

    public void storeEquimoDisconnectionInfo(final BLEManager.EQUIMODisconnectionInfo monitorUUID) {
        log.debug(String.format("storeEquimoDisconnectionInfo: %s", monitorUUID));
        SharedPreferences sharedPref = createSharedPreferences();

        SharedPreferences.Editor editor = sharedPref.edit();
        // Passing null removes the key, so loadEquimoDisconnectionInfo then returns null.
        if (monitorUUID == null) {
            editor.remove(EQUIMO_DISCONNECTION_INFO_UUID_KEY);
        } else {
            Gson gson = new Gson();
            String saveJson = gson.toJson(monitorUUID);
            editor.putString(EQUIMO_DISCONNECTION_INFO_UUID_KEY, saveJson);
        }
        editor.commit();
    }

    public BLEManager.EQUIMODisconnectionInfo loadEquimoDisconnectionInfo() {
        SharedPreferences sharedPref = createSharedPreferences();

        final String loadedJson = sharedPref.getString(EQUIMO_DISCONNECTION_INFO_UUID_KEY, null);
        log.debug(String.format("loadEquimoDisconnectionInfo loaded: %s", loadedJson));
        if (loadedJson == null) {
            return null;
        }
        Gson gson = new Gson();
        // Gson maps JSON fields to the class by field name; renaming fields in
        // EQUIMODisconnectionInfo stops older saved JSON from filling them.
        BLEManager.EQUIMODisconnectionInfo monitorUUID = gson.fromJson(loadedJson, BLEManager.EQUIMODisconnectionInfo.class);

        return monitorUUID;
    }

    /**
     * Despite its name, monitorUUID is the value stored under any given key.
     */
    public void storeKey(final String key, final String monitorUUID) {
        log.debug(String.format("storeKey key:%s value:%s", key, monitorUUID));
        SharedPreferences sharedPref = createSharedPreferences();

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, monitorUUID);
        editor.commit();
    }

    public String loadKey(final String key) {
        SharedPreferences sharedPref = createSharedPreferences();

        final String loadedUUID = sharedPref.getString(key, null);
        log.debug(String.format("loadKey loaded key: %s value: %s", key, loadedUUID));
        return loadedUUID;
    }

    public Set<String> loadDismissedTips() {
        SharedPreferences sharedPref = createSharedPreferences();
        // When no set is stored, a new empty HashSet is returned.
        return sharedPref.getStringSet(DISMISSED_TIPS_KEY, new HashSet<>());
    }

    public void storeDismissedTips(Set<String> dismissedTips) {
        SharedPreferences sharedPref = createSharedPreferences();
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putStringSet(DISMISSED_TIPS_KEY, dismissedTips);
        editor.commit();
    }
}
