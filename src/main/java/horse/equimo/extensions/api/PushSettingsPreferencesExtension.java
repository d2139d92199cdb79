/*
 * Maps each push notification preference key from the API model to its localized caption, fetched
 * through EquimoApplication.localize with one string resource per listed key; eleven keys have
 * cases.
 */
package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

import io.swagger.client.model.PushSettings;

public class PushSettingsPreferencesExtension {
    /**
     * return caption for given settings key
     * @return caption or null if not found
     */
    public static String getCaption(PushSettings.PreferencesEnum se) {
        // A null key throws NullPointerException from this switch rather than returning null, so
        // the null result only covers keys without a case.
        switch (se) {
            case EVENTPLANNEDFORME:
                return EquimoApplication.localize(R.string.notification_preference_EventPlannedForMe);

            case NEWHORSEDISCUSSION:
                return EquimoApplication.localize(R.string.notification_preference_NewHorseDiscussion);
            case NEWTRAININGDISCUSSION:
                return EquimoApplication.localize(R.string.notification_preference_NewTrainingDiscussion);

            case NEWHORSESHARING:
                return EquimoApplication.localize(R.string.notification_preference_NewHorseSharing);

            case MYHORSETRAINING:
                return EquimoApplication.localize(R.string.notification_preference_MyHorseTraining);
            case SHAREDHORSETRAINING:
                return EquimoApplication.localize(R.string.notification_preference_SharedHorseTraining);
            case TRAININGPROCESSED:
                return EquimoApplication.localize(R.string.notification_preference_TrainingProcessed);

            case MYHORSESTARTTRAINING:
                return EquimoApplication.localize(R.string.notification_preference_MyHorseStartTraining);
            case SHAREDHORSESTARTTRAINING:
                return EquimoApplication.localize(R.string.notification_preference_SharedHorseStartTraining);
            case TRAININGPLANNEDFORME:
                return EquimoApplication.localize(R.string.notification_preference_TrainingPlannedForMe);
            case EVENTREMINDER:
                return EquimoApplication.localize(R.string.notification_preference_EventReminder);
        }

        // Reached for any PreferencesEnum constant without a case above, since the switch has no
        // default branch; such keys get no caption.
        return null;
    }
}
