/*
 * Helpers over training records and their bulk datasets. They cover flag checks that classify a
 * training, a caption derived from those flags, a distance overview row, demo data loaded from a
 * raw resource, and a share link built from the training's token. The Training-based checks return
 * false for a null training, so getTypeTitle falls through to the measured caption in that case.
 */
package horse.equimo.extensions.api;

import android.content.Context;
import android.util.Pair;

import com.google.gson.Gson;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.managers.UserDataManager;
import horse.equimo.models.TrainingOverviewItem;

import io.swagger.client.model.Training;
import io.swagger.client.model.TrainingBulkDataset;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import javax.measure.unit.SI;

public final class TrainingExtension {
    public static boolean hasBalanceGraph(TrainingBulkDataset source) {
        boolean balanceValue = source.getStats().getBalance() != null;
        return balanceValue;
    }

    public static boolean hasHeartRateData(TrainingBulkDataset source) {
        return source.getStats().getHeartRate().getTotal().getMean() > 0;
    }

    public static boolean isTrackerlessTraining(Training source) {
        if (source == null) return false;
        return source.getDevice() == null;
    }

    public static boolean isNonMeasuredTraining(Training source) {
        if (source == null) return false;
        return !source.isMeasured();
    }

    public static boolean isDraft(Training source) {
        if (source == null) return false;
        return source.isDraft();
    }

    /**
     * A training is owned when its owner's email equals the signed-in user's email held by
     * UserDataManager.
     */
    public static boolean isOwner(Training source) {
        if (source == null) return false;
        return Objects.equals(source.getOwner().getEmail(), UserDataManager.getInstance().getEmail());
    }

    /**
     * The checks run in a fixed priority. A non-measured training gets that caption even if it is
     * also a draft or has no device, and a draft takes precedence over trackerless.
     */
    public static String getTypeTitle(Training source) {
        if (isNonMeasuredTraining(source)) {
            return EquimoApplication.localize(R.string.training_type_nonmeasured);
        } else if (isDraft(source)) {
            return EquimoApplication.localize(R.string.training_type_draft);
        } else if (isTrackerlessTraining(source)) {
            return EquimoApplication.localize(R.string.training_type_trackerless);
        } else {
            return EquimoApplication.localize(R.string.training_type_measured);
        }
    }

    /**
     * All three gait distances must be present. If any is missing, the row shows the indoor label
     * with a null value instead of a partial sum.
     */
    public static TrainingOverviewItem getDistanceOverviewItem(TrainingBulkDataset source) {
        if (source.getStats().getDistance().getWalk() != null &&
                source.getStats().getDistance().getTrot() != null &&
                source.getStats().getDistance().getCanter() != null)
            return getOverviewItem(source.getStats().getDistance().getWalk().doubleValue() +
                source.getStats().getDistance().getTrot().doubleValue() +
                source.getStats().getDistance().getCanter().doubleValue());
         else
           return new TrainingOverviewItem(EquimoApplication.localize(R.string.training_detail_distance_caption),
                   EquimoApplication.localize(R.string.training_detail_distance_indoor),
                   null);
    }

    /**
     * The summed distance goes through convertValue and formatValue with metres as the unit. The
     * pair returned by formatValue supplies the row's second and third constructor arguments.
     */
    private static TrainingOverviewItem getOverviewItem(Double value) {
        double doubleValue = UnitFormatManager.getInstance().convertValue(value, SI.METER);
        Pair<String, String> result = UnitFormatManager.getInstance().formatValue(doubleValue, SI.METER, 0);
        return new TrainingOverviewItem(EquimoApplication.localize(R.string.training_detail_distance_caption),
                result.first, result.second);
    }

    /**
     * Reads the bundled demo JSON resource and parses it with Gson into a dataset. The
     * try-with-resources block closes the stream, and an IOException yields null.
     */
    public static TrainingBulkDataset localDemoData(Context context) {
        try (InputStream is = context.getResources().openRawResource(R.raw.training_demo_data)) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer, 0, size);
            String jsonData = new String(buffer);
            return new Gson().fromJson(jsonData, TrainingBulkDataset.class);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns null when the training has no share token; otherwise the token is appended under the
     * /t/ path of a fixed base address.
     */
    public static String shareUrl(Training source) {
        String shareToken = source.getShareToken();
        if (shareToken != null) {
            return String.format("%s/t/%s", "https://app.stable.example", shareToken);
        } else return null;
    }
}
