/*
 * Models one gait of a training as left and right durations in seconds. It converts them into arc
 * angles in radians for a circular chart and into total-time and left/right ratio text. Each
 * static factory returns three items in gallop, trot, walk order. The sources are saved training
 * stats, live TrainingAccStats, a gray placeholder, or zeros.
 */
package horse.equimo.models;

import android.content.Context;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.entity.MotionType;
import horse.equimo.entity.TrainingAccStats;
import horse.equimo.extensions.api.MotionTypeExtension;

import io.swagger.client.model.TrainingBulkDatasetStatsTempo;
import io.swagger.client.model.TrainingDataValue;

import java.util.ArrayList;
import java.util.List;

public class HorseActivityItemModel {

    /**
     * Durations beyond this many minutes all map to the same maximum arc.
     */
    private static final float MAX_TRAINING_LENGTH_MIN = 43.0f;

    private int color;
    public int getColor() {
        return color;
    }

    private float leftValue;
    private float rightValue;
    private int captionResourceId;

    public HorseActivityItemModel(int color, int captionResourceId, float leftValue, float rightValue) {
        this.color = color;
        this.captionResourceId = captionResourceId;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    /**
     * Stored values are seconds, so they are divided by 60 before the minute-based conversion.
     */
    public float getLeftLengthRad() {
        return convertDurationMinutesToRad(this.leftValue / 60);
    }

    public float getRightLengthRad() {
        return convertDurationMinutesToRad(this.rightValue / 60);
    }

    public float getTotalLengthRad() {
        return getLeftLengthRad() + getRightLengthRad();
    }

    /**
     * Equals half the difference between the right and left arcs. With left 120 s and right 240 s
     * the arcs are about 0.411 and 0.718 rad, the total is 1.129, and the rotation is 0.718 -
     * 0.565 = 0.154 rad; equal sides give 0.
     */
    public float getRotationRad() {
        return getRightLengthRad() - (getTotalLengthRad() / 2.0f);
    }

    public static float convertDurationMinutesToRad(float minutes) {
        // Caps the minutes at 43, then maps them logarithmically: ln(m/5 + 1) is scaled by 70
        // degrees and converted to radians. For 5 minutes, ln(2) = 0.693, times 70 gives 48.5
        // degrees, about 0.847 rad. The cap gives ln(9.6) = 2.262, about 158 degrees or 2.763 rad.
        return (float) (Math.log((Math.min(minutes, HorseActivityItemModel.MAX_TRAINING_LENGTH_MIN) / 5.0) + 1.0) * 70 / 180 * Math.PI);
    }

    public static float convertMaxDurationMinutesToRad() {
        return convertDurationMinutesToRad(HorseActivityItemModel.MAX_TRAINING_LENGTH_MIN);
    }

    public static HorseActivityItemModel[] initFromBalanceData(TrainingBulkDatasetStatsTempo tempo, TrainingDataValue data) {
        // Returns null, not an empty array, when either input is missing.
        if (tempo != null && data != null) {
            List<HorseActivityItemModel> items = new ArrayList<>();

            // Gallop is fed from the canter fields. Each side is the gait's total time times its
            // side percentage over 100, so 600 s of canter at 40 percent left gives 240 s. A
            // missing tempo entry for a gait makes both sides 0.
            items.add(new HorseActivityItemModel(
                    MotionTypeExtension.getColorForTempo(MotionType.Gallop),
                    R.string.training_gallop,
                    data.getCanter().floatValue() * (tempo.getCanter() != null ? tempo.getCanter().getLeft().floatValue() : 0) / 100.0f,
                    data.getCanter().floatValue() * (tempo.getCanter() != null ? tempo.getCanter().getRight().floatValue() : 0) / 100.0f));

            items.add(new HorseActivityItemModel(
                    MotionTypeExtension.getColorForTempo(MotionType.Trot),
                    R.string.training_trot,
                    data.getTrot().floatValue() * (tempo.getTrot() != null ? tempo.getTrot().getLeft().floatValue() : 0) / 100.0f,
                    data.getTrot().floatValue() * (tempo.getTrot() != null ? tempo.getTrot().getRight().floatValue() : 0) / 100.0f));

            items.add(new HorseActivityItemModel(
                    MotionTypeExtension.getColorForTempo(MotionType.Walk),
                    R.string.training_walk,
                    data.getWalk().floatValue() * (tempo.getWalk() != null ? tempo.getWalk().getLeft().floatValue() : 0) / 100.0f,
                    data.getWalk().floatValue() * (tempo.getWalk() != null ? tempo.getWalk().getRight().floatValue() : 0) / 100.0f));

            return items.toArray(new HorseActivityItemModel[0]);
        }

        return null;
    }

    /**
     * Left and right values come straight from the live stats, without percentage scaling.
     */
    public static HorseActivityItemModel[] initFromLiveTraining(TrainingAccStats stats) {
        List<HorseActivityItemModel> items = new ArrayList<>();

        items.add(new HorseActivityItemModel(
                MotionTypeExtension.getColorForTempo(MotionType.Gallop),
                R.string.training_gallop,
                stats.getLeftGallop(),
                stats.getRightGallop()));

        items.add(new HorseActivityItemModel(
                MotionTypeExtension.getColorForTempo(MotionType.Trot),
                R.string.training_trot,
                stats.getLeftTrot(),
                stats.getRightTrot()));

        items.add(new HorseActivityItemModel(
                MotionTypeExtension.getColorForTempo(MotionType.Walk),
                R.string.training_walk,
                stats.getLeftWalk(),
                stats.getRightWalk()));

        return items.toArray(new HorseActivityItemModel[0]);
    }

    public static HorseActivityItemModel[] initFromPlaceholder(Context context) {
        List<HorseActivityItemModel> items = new ArrayList<>();

        // Placeholder arcs are gray and balanced, at 300, 250 and 200 seconds per side.
        items.add(new HorseActivityItemModel(
                context.getColor(R.color.lightGrayColor),
                R.string.training_gallop,
                300.0f,
                300.0f));

        items.add(new HorseActivityItemModel(
                context.getColor(R.color.lightGrayColor),
                R.string.training_trot,
                250.0f,
                250.0f));

        items.add(new HorseActivityItemModel(
                context.getColor(R.color.lightGrayColor),
                R.string.training_walk,
                200.0f,
                200.0f));

        return items.toArray(new HorseActivityItemModel[0]);
    }

    public static HorseActivityItemModel[] initFromEmpty(Context context) {
        List<HorseActivityItemModel> items = new ArrayList<>();

        // Color 0 and zero durations give zero-length arcs.
        items.add(new HorseActivityItemModel(
                0,
                R.string.training_gallop,
                0.0f,
                0.0f));

        items.add(new HorseActivityItemModel(
                0,
                R.string.training_trot,
                0.0f,
                0.0f));

        items.add(new HorseActivityItemModel(
                0,
                R.string.training_walk,
                0.0f,
                0.0f));

        return items.toArray(new HorseActivityItemModel[0]);
    }

    public String getTotalTimeFormatted() {
        // The sum is truncated to whole seconds before splitting, so 125.7 s becomes 2 minutes 5
        // seconds, "02:05".
        long totalTimeSeconds = (long)(this.leftValue + this.rightValue);
        long mins = totalTimeSeconds / 60;
        long secs = totalTimeSeconds % 60;

        return String.format("%02d:%02d", mins, secs);
    }

    public String getRatioFormatted() {
        // Each side's share is rounded separately, so 120 and 240 give "33/67". When both are 0,
        // the division yields NaN, Math.round returns 0, and the text is "0/0".
        int left = Math.round(100.0f * (this.leftValue / (this.leftValue + this.rightValue)));
        int right = Math.round(100.0f * (this.rightValue / (this.leftValue + this.rightValue)));

        return String.format("%d/%d", left, right);
    }

    public String getCaption() {
        return EquimoApplication.getContext().getString(this.captionResourceId);
    }
}
