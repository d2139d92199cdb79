/*
 * Wraps Firebase Analytics behind a process-wide singleton, so callers log events picked from a
 * fixed enum instead of raw strings. Each enum constant carries the exact event or parameter name
 * sent to Firebase. logEvent turns a map keyed by parameter constants into a Bundle of string
 * values.
 */
package horse.equimo.managers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import horse.equimo.EquimoApplication;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalyticsManager {

    private Logger log = LoggerFactory.getLogger(this.getClass());
    /**
     * Created eagerly when the class loads, so EquimoApplication's context must already be
     * available the first time any member of this class is touched.
     */
    private static final AnalyticsManager instance = new AnalyticsManager();

    public enum AnalyticsEvent {
        EVENT_REGISTRATION_SUCCESS("registration_success"),
        EVENT_RESET_PASSWORD_REQUESTED("reset_password_requested"),
        EVENT_BUY_MONITOR("buy_monitor_opened"),
        EVENT_MONITOR_CONNECTED("monitor_connected"),
        EVENT_MONITOR_DISCONNECTED("monitor_disconnected"),
        EVENT_TRAINING_MEASURE_START("training_measure_start"),
        EVENT_TRAINING_MEASURE_STOP("training_measure_stop"),
        EVENT_TRAINING_UPLOAD_SUCCESS("training_upload_success"),
        EVENT_ADDED_NONMEASURED_TRAINING_EVENT("nonmeasured_training_added"),
        EVENT_ADDED_CALENDAR_EVENT("calendar_event_added"),
        EVENT_HORSE_CREATED("horse_created"),
        EVENT_HORSE_SHARED("horse_shared"),
        EVENT_HORSE_EDITED("horse_edited"),
        EVENT_TEAMMEMBER_ADDED("teammember_added"),
        EVENT_COMMENT_ADDED("comment_added"),
        EVENT_TEAM_LOADED("my_team_loaded"),
        EVENT_TEAM_MEMBER_LOADED("team_member_loaded"),
        EVENT_HORSES_LOADED("my_horses_loaded");


        /**
         * Read directly by logEvent; this string, not the constant's name, is what Firebase
         * records.
         */
        private String eventName;

        AnalyticsEvent(String eventName) {
            this.eventName = eventName;
        }
    }

    public enum AnalyticsParam {
        PARAM_CALENDAR_EVENT_TYPE("calendar_event_type"),
        PARAM_TEAM_MEMBERS_COUNT("members_count"),
        PARAM_TEAM_MEMBER_OF_COUNT("member_of_count"),
        PARAM_HORSES_OWNED_COUNT("owned_horses_count"),
        PARAM_HORSES_SHARED_COUNT("shared_horses_count");

        /**
         * Becomes the Bundle key in logEvent, so two constants sharing a name would overwrite each
         * other within one event.
         */
        private String paramName;

        AnalyticsParam(String paramName) {
            this.paramName = paramName;
        }
    }

    public static AnalyticsManager getInstance() {
        return instance;
    }

    private Context context;
    private FirebaseAnalytics firebaseAnalytics;

    private AnalyticsManager() {
        context = EquimoApplication.getContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Copies each entry as a string parameter. For example, EVENT_HORSES_LOADED with
     * {PARAM_HORSES_OWNED_COUNT: "3"} logs "my_horses_loaded" with owned_horses_count = "3".
     * params must not be null; use the one-argument overload for events without parameters.
     */
    public void logEvent(AnalyticsEvent event, HashMap<AnalyticsParam, String> params) {
        Bundle bundle = new Bundle();
        params.forEach((AnalyticsParam key, String value) -> bundle.putString(key.paramName, value));
        firebaseAnalytics.logEvent(event.eventName, bundle);
    }

    public void logEvent(AnalyticsEvent event) {
        firebaseAnalytics.logEvent(event.eventName, null);
    }

    /**
     * Firebase attaches this id to the events logged after the call.
     */
    public void setUserId(String userId) {
        firebaseAnalytics.setUserId(userId);
    }
}
