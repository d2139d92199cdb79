/*
 * Decides when to ask the user to rate the app, using the persisted AppRatingInfo. While the
 * stored build number differs from the running version code, each resolveRatingDialog call raises
 * a counter. Once the counter equals five, a three-choice dialog is shown instead, and the chosen
 * option updates and persists the info.
 */
package horse.equimo.managers;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.utils.AlertRunnableOption;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class AppRatingManager {

    private static final AppRatingManager instance = new AppRatingManager();

    private int RATING_COUNT_THRESHOLD = 5;

    public static AppRatingManager getInstance() { return instance; }

    public void resolveRatingDialog(Context context) {

        AppRatingInfo ratingInfo = UserDataManager.getInstance().getAppRatingInfo();

        if(ratingInfo.isUserDeclined()) return;

        // Example: after the user agreed to rate on version code 40, this stays false until a
        // different version code runs, so nothing is counted or shown in between.
        boolean buildDifference = ratingInfo.getLastBuildNumber() != SystemUtils.getAppVersionCode();
        // Exact equality: starting from 0, five calls raise the count to 5, and the sixth call
        // shows the dialog.
        boolean thresholdReached = ratingInfo.getCount() == RATING_COUNT_THRESHOLD;

        if(buildDifference) {
            if(thresholdReached) {
                showRatingDialog(context, ratingInfo);
            } else {
                ratingInfo.incrementCount();
                UserDataManager.getInstance().storeAppRatingInfo(ratingInfo);
            }
        }

    }

    private void showRatingDialog(Context context, AppRatingInfo info) {

        AlertDialog.Builder builder = AlertUtils.getDialogBuilder(context);
        builder.setTitle(EquimoApplication.localize(R.string.app_rating_title));

        List<AlertRunnableOption> options = new ArrayList<>();

        options.add(new AlertRunnableOption(EquimoApplication.localize(R.string.app_rating_yes), () -> {
            SystemUtils.goToGooglePlay();
            // Resetting the count and recording the current version code means counting restarts
            // only after the version code changes.
            info.resetCount();
            info.setLastBuildNumber(SystemUtils.getAppVersionCode());
            UserDataManager.getInstance().storeAppRatingInfo(info);
        }));

        // Only the count is reset, so the prompt returns after another five increments on the same
        // version.
        options.add(new AlertRunnableOption(EquimoApplication.localize(R.string.app_rating_later), () -> {
            info.resetCount();
            UserDataManager.getInstance().storeAppRatingInfo(info);
        }));

        options.add(new AlertRunnableOption(EquimoApplication.localize(R.string.app_rating_never), () -> {
            info.resetCount();
            // From now on, resolveRatingDialog returns at its first check.
            info.setUserDeclined(true);
            UserDataManager.getInstance().storeAppRatingInfo(info);
        }));

        builder.setItems(options.stream().map(option -> option.getCaption()).toArray(CharSequence[]::new),
                (dialog, which) -> {
                    // The caption array is built from options in the same order, so which indexes
                    // straight into options.
                    dialog.dismiss();
                    options.get(which).getRunnable().run();
                });
        builder.show();

    }
}
