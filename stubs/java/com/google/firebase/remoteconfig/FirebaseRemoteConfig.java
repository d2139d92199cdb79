// Stand-in for Firebase Remote Config (not served; its server is out of reach): serves the
// defaults the app gives it as an XML resource, and as fetched values the system properties
// "remoteconfig.<key>" that a run sets. Only the members the app calls.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Holds the values of a defaults resource (defaultsMap of entry key/value pairs). A fetch takes
 * the system properties named "remoteconfig.<key>" in place of the server's parameters and
 * activates them over the defaults.
 */
public class FirebaseRemoteConfig {

    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private static final String FETCHED_PREFIX = "remoteconfig.";

    private final Map<String, String> defaults = new HashMap<>();

    private Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Reads the XML resource from the application's resources.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        values.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    /**
     * True when the fetched values differ from those activated before.
     */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(FETCHED_PREFIX)) {
                fetched.put(name.substring(FETCHED_PREFIX.length()), System.getProperty(name));
            }
        }
        boolean changed = !fetched.equals(activated);
        activated = fetched;
        return Tasks.forResult(changed);
    }

    /**
     * The activated value, else the default; false when the key has neither.
     */
    public boolean getBoolean(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return value != null && TRUE_PATTERN.matcher(value).matches();
    }
}
