/*
 * Reads a remote kill switch from Firebase Remote Config. The constructor applies a one-hour
 * minimum fetch interval and the XML defaults. fetchRemoteValues fetches and activates, and only
 * on success copies the boolean into isKillswitch and possibly shows the alert.
 */
package horse.equimo.managers;

import android.util.Log;

import androidx.databinding.ObservableBoolean;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import horse.equimo.MainActivity;
import horse.equimo.R;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.SystemUtils;

/**
 * Exposes the remote kill switch. It stays false until a fetch succeeds and keeps its last value
 * after a failed fetch. While it is true, each fetch shows the kill switch alert that leads to the
 * store.
 */
public class RemoteConfigValuesManager {

    private static RemoteConfigValuesManager instance;

    /**
     * Observable so that bound views update when a fetch changes the value.
     */
    public final ObservableBoolean isKillswitch = new ObservableBoolean(false);

    private FirebaseRemoteConfig config;

    private final String isKillswitchKey = "isKillswitch";

    private RemoteConfigValuesManager() {
        config = FirebaseRemoteConfig.getInstance();

        initConfig();
        setDefaultValues();
    }

    public static RemoteConfigValuesManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigValuesManager();
        }
        return instance;
    }

    public void fetchRemoteValues() {
        config.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    setRemoteValues();
                } else {
                    Log.d("RemoteConfigValuesManager", "fetchAndActivate failed");
                }
            }
        });
    }

    private void initConfig() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // Within 3600 seconds of the last fetch, fetchAndActivate can serve cached values instead
        // of contacting the server.
        builder.setMinimumFetchIntervalInSeconds(3600);
        config.setConfigSettingsAsync(builder.build());
    }

    private void setDefaultValues() {
        // getBoolean falls back to these defaults for a key the remote config does not set.
        config.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    private void setRemoteValues() {
        // Reads the activated value; the completion listener is registered without an executor, so
        // this runs on the main thread, where the alert can be shown on
        // MainActivity.getInstance().
        isKillswitch.set(config.getBoolean(isKillswitchKey));
        if (isKillswitch.get())
            AlertUtils.showKillswitchAlert(MainActivity.getInstance(), SystemUtils::goToGooglePlay);
    }
}
