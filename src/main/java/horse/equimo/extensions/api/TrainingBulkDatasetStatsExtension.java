/*
 * Turns the server's aggregated statistics for one training into display items for a summary
 * screen, with one static factory per metric. Each factory reads up to four values (overall plus
 * walk, trot and canter) through null-tolerant Optional chains and converts them from Float or
 * Integer to Double. It returns null when none of the values it checks are present, so callers can
 * drop that metric. Otherwise it wraps the values with a localized caption, a unit symbol from
 * UnitFormatManager and a drawable looked up through the application context. The factories share
 * no state and can be called in any order, and display settings such as the speed unit and precise
 * distance are read again on each call.
 */
package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.managers.UserDataManager;
import horse.equimo.models.summaryitems.DoubleSummaryItem;
import horse.equimo.models.summaryitems.IntensitySummaryItem;
import horse.equimo.models.summaryitems.RichSummaryItem;
import horse.equimo.models.summaryitems.SimpleSummaryItem;
import horse.equimo.models.summaryitems.TimeSummaryItem;
import horse.equimo.models.summaryitems.TrainingSummaryItem;

import io.swagger.client.model.Training;
import io.swagger.client.model.TrainingBulkDatasetStats;
import io.swagger.client.model.TrainingBulkDatasetStatsSpeed;
import io.swagger.client.model.TrainingBulkDatasetStatsTempo;

import java.util.Optional;

import javax.measure.quantity.Length;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * Stateless holder of static factories. Every method expects a non-null stats object, because
 * Optional.of throws NullPointerException on null rather than yielding an empty Optional.
 */
public class TrainingBulkDatasetStatsExtension {
    /**
     * Builds the average-speed row from the mean of each speed breakdown. A gait whose breakdown
     * or mean is missing is passed on as null, not zero, so the item is built from whatever subset
     * is present.
     */
    public static TrainingSummaryItem getAverageSpeedStatsItem(TrainingBulkDatasetStats stats) {
        // Each map step short-circuits to empty when its getter returns null, so a missing speed
        // block, a missing gait entry and a missing mean all end in null here.
        Double total = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getSpeed)
                .map(TrainingBulkDatasetStatsSpeed::getTotal)
                .map(value -> value.getMean())
                .map(Float::doubleValue)
                .orElse(null);
        Double walk = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getSpeed)
                .map(TrainingBulkDatasetStatsSpeed::getWalk)
                .map(value -> value.getMean())
                .map(Float::doubleValue)
                .orElse(null);
        Double trot = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getSpeed)
                .map(TrainingBulkDatasetStatsSpeed::getTrot)
                .map(value -> value.getMean())
                .map(Float::doubleValue)
                .orElse(null);
        Double canter = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getSpeed)
                .map(TrainingBulkDatasetStatsSpeed::getCanter)
                .map(value -> value.getMean())
                .map(Float::doubleValue)
                .orElse(null);
        // Nothing is shown only when all four values are absent; a single present value, such as
        // walk alone, is enough to build the item.
        if (total == null && walk == null && trot == null && canter == null) {
            return null;
        }
        // The speed unit is fetched from UnitFormatManager both for the symbol and as the last
        // argument, so the label and the value's unit follow the same user setting.
        return new RichSummaryItem(EquimoApplication.localize(R.string.training_detail_speed_averagespeed),
                UnitFormatManager.getInstance().getUnitSymbol(UnitFormatManager.getInstance().getSpeedUnit()),
                EquimoApplication.getContext().getDrawable(R.drawable.ic_avg_speed),
                total,
                walk,
                trot,
                canter,
                UnitFormatManager.getInstance().getSpeedUnit());
    }

    /**
     * Same shape as the average-speed item, but it reads the estimated-speed block, whose gait
     * fields are plain numbers rather than mean/max breakdowns. It also passes true as an extra
     * constructor flag and uses a separate estimate icon.
     */
    public static TrainingSummaryItem getEstimatedAverageSpeedStatsItem(TrainingBulkDatasetStats stats) {
        Double total = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getEstimatedSpeed)
                .map(value -> value.getTotal())
                .map(Float::doubleValue)
                .orElse(null);
        Double walk = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getEstimatedSpeed)
                .map(value -> value.getWalk())
                .map(Float::doubleValue)
                .orElse(null);
        Double trot = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getEstimatedSpeed)
                .map(value -> value.getTrot())
                .map(Float::doubleValue)
                .orElse(null);
        Double canter = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getEstimatedSpeed)
                .map(value -> value.getCanter())
                .map(Float::doubleValue)
                .orElse(null);
        if (total == null && walk == null && trot == null && canter == null) {
            return null;
        }
        return new RichSummaryItem(EquimoApplication.localize(R.string.training_detail_speed_averagespeed),
                UnitFormatManager.getInstance().getUnitSymbol(UnitFormatManager.getInstance().getSpeedUnit()),
                EquimoApplication.getContext().getDrawable(R.drawable.ic_speed_est),
                total,
                walk,
                trot,
                canter,
                UnitFormatManager.getInstance().getSpeedUnit(), true);
    }

    /**
     * Mirror of the average-speed item that takes each breakdown's max instead of its mean, with
     * its own caption and icon; missing values pass through as null in the same way.
     */
    public static TrainingSummaryItem getMaxSpeedStatsItem(TrainingBulkDatasetStats stats) {
        Double total = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getSpeed)
                .map(TrainingBulkDatasetStatsSpeed::getTotal)
                .map(value -> value.getMax())
                .map(Float::doubleValue)
                .orElse(null);
        Double walk = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getSpeed)
                .map(TrainingBulkDatasetStatsSpeed::getWalk)
                .map(value -> value.getMax())
                .map(Float::doubleValue)
                .orElse(null);
        Double trot = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getSpeed)
                .map(TrainingBulkDatasetStatsSpeed::getTrot)
                .map(value -> value.getMax())
                .map(Float::doubleValue)
                .orElse(null);
        Double canter = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getSpeed)
                .map(TrainingBulkDatasetStatsSpeed::getCanter)
                .map(value -> value.getMax())
                .map(Float::doubleValue)
                .orElse(null);
        if (total == null && walk == null && trot == null && canter == null) {
            return null;
        }
        return new RichSummaryItem(EquimoApplication.localize(R.string.training_detail_speed_maxspeed),
                UnitFormatManager.getInstance().getUnitSymbol(UnitFormatManager.getInstance().getSpeedUnit()),
                EquimoApplication.getContext().getDrawable(R.drawable.ic_max_speed),
                total,
                walk,
                trot,
                canter,
                UnitFormatManager.getInstance().getSpeedUnit());
    }

    /**
     * Distance has no overall field here, so the total is derived from the gait distances. Missing
     * gaits count as zero in both the total and the per-gait values, unlike the speed items, which
     * keep them null.
     */
    public static TrainingSummaryItem getDistanceStatsItem(TrainingBulkDatasetStats stats) {
        Double walk = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getDistance)
                .map(value -> value.getWalk())
                .map(Float::doubleValue)
                .orElse(null);
        Double trot = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getDistance)
                .map(value -> value.getTrot())
                .map(Float::doubleValue)
                .orElse(null);
        Double canter = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getDistance)
                .map(value -> value.getCanter())
                .map(Float::doubleValue)
                .orElse(null);
        // Checked before the sum so that a training with no gait distance at all yields no item
        // instead of a row of zeros.
        if (walk == null && trot == null && canter == null) {
            return null;
        }
        // Example: walk 1.2, trot 0.8 and canter missing give a total of 2.0.
        Double total = ((walk != null ? walk : 0) + (trot != null ? trot : 0) + (canter != null ? canter : 0));
        // Precise distance scales every value by 1000 and labels it in metres; otherwise values
        // pass through unscaled and are labelled in kilometres. With the example above, precise
        // mode shows 2000 total, 1200 walk, 800 trot and 0 canter.
        double unitMultiplier = UserDataManager.getInstance().isPreciseDistance() ? 1000 : 1;
        // The unit follows the same flag as the multiplier, so the symbol and the scaled numbers
        // stay in step.
        Unit<Length> unit = UserDataManager.getInstance().isPreciseDistance() ? SI.METER : SI.KILOMETER;
        return new RichSummaryItem(EquimoApplication.localize(R.string.training_detail_speed_distance),
                UnitFormatManager.getInstance().getUnitSymbol(unit),
                EquimoApplication.getContext().getDrawable(R.drawable.ic_distance),
                total * unitMultiplier,
                (walk != null ? walk : 0) * unitMultiplier,
                (trot != null ? trot: 0) * unitMultiplier,
                (canter != null ? canter : 0) * unitMultiplier,
                unit
        );
    }

    /**
     * Unlike the measured distance, the total comes from the estimated-distance block itself
     * rather than from a sum of gaits, so it need not equal walk plus trot plus canter.
     */
    public static TrainingSummaryItem getEstimatedDistanceStatsItem(TrainingBulkDatasetStats stats) {
        Double total = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getEstimatedDistance)
                .map(value -> value.getTotal())
                .map(Float::doubleValue)
                .orElse(null);
        Double walk = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getEstimatedDistance)
                .map(value -> value.getWalk())
                .map(Float::doubleValue)
                .orElse(null);
        Double trot = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getEstimatedDistance)
                .map(value -> value.getTrot())
                .map(Float::doubleValue)
                .orElse(null);
        Double canter = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getEstimatedDistance)
                .map(value -> value.getCanter())
                .map(Float::doubleValue)
                .orElse(null);
        // Any one present value is enough to build the item; the missing ones are then shown as
        // zero after the same scaling as the measured distance.
        if (total == null && walk == null && trot == null && canter == null) {
            return null;
        }
        double unitMultiplier = UserDataManager.getInstance().isPreciseDistance() ? 1000 : 1;
        Unit<Length> unit = UserDataManager.getInstance().isPreciseDistance() ? SI.METER : SI.KILOMETER;
        // Passes true as the trailing flag, as the estimated-speed item does, together with the
        // estimate icon.
        return new RichSummaryItem(EquimoApplication.localize(R.string.training_detail_speed_distance),
                UnitFormatManager.getInstance().getUnitSymbol(unit),
                EquimoApplication.getContext().getDrawable(R.drawable.ic_distance_est),
                (total != null ? total : 0) * unitMultiplier,
                (walk != null ? walk : 0) * unitMultiplier,
                (trot != null ? trot: 0) * unitMultiplier,
                (canter != null ? canter : 0) * unitMultiplier,
                unit,
                true
        );
    }

    /**
     * Builds the ascent row from the elevation block. Values are passed unconverted with metres as
     * both symbol and unit, and missing gaits stay null.
     */
    public static TrainingSummaryItem getAscentStatsItem(TrainingBulkDatasetStats stats) {
        Double total = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getElevation)
                .map(value -> value.getTotal())
                .map(Float::doubleValue)
                .orElse(null);
        Double walk = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getElevation)
                .map(value -> value.getWalk())
                .map(Float::doubleValue)
                .orElse(null);
        Double trot = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getElevation)
                .map(value -> value.getTrot())
                .map(Float::doubleValue)
                .orElse(null);
        Double canter = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getElevation)
                .map(value -> value.getCanter())
                .map(Float::doubleValue)
                .orElse(null);
        if (total == null && walk == null && trot == null && canter == null) {
            return null;
        }
        return new RichSummaryItem(EquimoApplication.localize(R.string.training_detail_speed_ascent),
                UnitFormatManager.getInstance().getUnitSymbol(SI.METER),
                EquimoApplication.getContext().getDrawable(R.drawable.ic_ascent),
                total,
                walk,
                trot,
                canter,
                SI.METER
        );
    }

    /**
     * Tempo has no overall field, so the item's total is derived from the gait values. The unit
     * argument is null, and the unit label is a localized string rather than a symbol from
     * UnitFormatManager.
     */
    public static TrainingSummaryItem getTempoStatsItem(TrainingBulkDatasetStats stats) {
        // Each gait reads the mean of its tempo breakdown, following the same two-level path as
        // the speed items.
        Double walk = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getTempo)
                .map(TrainingBulkDatasetStatsTempo::getWalk)
                .map(value -> value.getMean())
                .map(Float::doubleValue)
                .orElse(null);
        Double trot = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getTempo)
                .map(TrainingBulkDatasetStatsTempo::getTrot)
                .map(value -> value.getMean())
                .map(Float::doubleValue)
                .orElse(null);
        Double canter = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getTempo)
                .map(TrainingBulkDatasetStatsTempo::getCanter)
                .map(value -> value.getMean())
                .map(Float::doubleValue)
                .orElse(null);
        // This early return also guarantees that gaitCount below is at least 1, so the division
        // never divides by zero.
        if (walk == null && trot == null && canter == null) {
            return null;
        }
        Double total = ((walk != null ? walk : 0) + (trot != null ? trot : 0) + (canter != null ? canter : 0));
        // Example: walk 100 and trot 140 with canter missing give a total of 240 and a gaitCount
        // of 2, so the overall tempo is 120; a missing gait is neither summed nor counted.
        int gaitCount = (walk != null ? 1 : 0) + (trot != null ? 1 : 0) + (canter != null ? 1 : 0);
        // Overall tempo is the plain mean of the gait tempos that are present
        return new RichSummaryItem(EquimoApplication.localize(R.string.training_tempo),
                EquimoApplication.localize(R.string.training_detail_tempo_unit),
                EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_movement),
                total / gaitCount,
                walk,
                trot,
                canter,
                null
        );
    }

    /**
     * Builds the duration row as a TimeSummaryItem, which takes no unit argument; missing gaits
     * stay null.
     */
    public static TrainingSummaryItem getTimeStatsItem(TrainingBulkDatasetStats stats) {
        Double total = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getTime)
                .map(value -> value.getTotal())
                .map(Float::doubleValue)
                .orElse(null);
        Double walk = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getTime)
                .map(value -> value.getWalk())
                .map(Float::doubleValue)
                .orElse(null);
        Double trot = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getTime)
                .map(value -> value.getTrot())
                .map(Float::doubleValue)
                .orElse(null);
        Double canter = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getTime)
                .map(value -> value.getCanter())
                .map(Float::doubleValue)
                .orElse(null);
        if (total == null && walk == null && trot == null && canter == null) {
            return null;
        }
        return new TimeSummaryItem(EquimoApplication.localize(R.string.trend_type_time),
                EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_time),
                total,
                walk,
                trot,
                canter);
    }

    /**
     * Plain jump-count row: the Integer count is widened to Double and the unit slot is null.
     * Without a count there is no item.
     */
    public static TrainingSummaryItem getJumpsStatsItem(TrainingBulkDatasetStats stats) {
        Double count =  Optional.of(stats)
                .map(TrainingBulkDatasetStats::getJumpCount)
                .map(Integer::doubleValue)
                .orElse(null);
        if (count == null) {
            return null;
        }
        return new SimpleSummaryItem(EquimoApplication.localize(R.string.trend_type_jumps),
                count,
                null,
                EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_jumpcount));
    }

    /**
     * Two-value jump row that pairs the count with the average jump height in centimetres.
     */
    public static TrainingSummaryItem getRichJumpsStatsItem(TrainingBulkDatasetStats stats) {
        Double jumpCount = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getJumpCount)
                .map(Integer::doubleValue)
                .orElse(null);
        // The height is read but not checked; only a missing count suppresses the item, so a count
        // without a height still builds one.
        Double jumpAverageHeight = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getAverageJumpHeight)
                .map(Float::doubleValue)
                .orElse(null);
        if (jumpCount == null) {
            return null;
        }
        // The height goes through UnitFormatManager.convertValue with centimetres as the unit and
        // is labelled with that unit's symbol.
        return new DoubleSummaryItem(
                EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_jumpcount),
                EquimoApplication.localize(R.string.trend_type_jumps),
                null,
                jumpCount,
                EquimoApplication.localize(R.string.jump_detail_height_avg),
                UnitFormatManager.getInstance().getUnitSymbol(SI.CENTIMETER),
                UnitFormatManager.getInstance().convertValue(jumpAverageHeight, SI.CENTIMETER));
    }

    /**
     * Intensity row built from the numeric intensity and its level string; either one alone is
     * enough.
     */
    public static TrainingSummaryItem getIntensityStatsItem(TrainingBulkDatasetStats stats) {
        Double intensityValue = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getIntensity)
                .map(Double::valueOf)
                .orElse(null);
        String intensityLevelValue = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getIntensityLevel)
                .orElse(null);
        if (intensityValue == null && intensityLevelValue == null) {
            return null;
        }
        // The level string is mapped to the Training enum through fromValue. The numeric intensity
        // may still be null here when only the level is present.
        return new IntensitySummaryItem(intensityValue, Training.IntensityLevelEnum.fromValue(intensityLevelValue));
    }

    /**
     * Pairs intensity with the horse's calorie count. Only intensity is required, so caloriesValue
     * can reach the item as null.
     */
    public static TrainingSummaryItem getIntensityAndCaloriesStatsItem(TrainingBulkDatasetStats stats) {
        Double intensityValue = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getIntensity)
                .map(Double::valueOf)
                .orElse(null);
        Double caloriesValue = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getHorseCalories)
                .map(Double::valueOf)
                .orElse(null);
        if (intensityValue == null) {
            return null;
        }
        // Captions and the intensity unit come from localized strings, while the calorie unit
        // symbol comes from UnitFormatManager's kilocalorie unit.
        return new DoubleSummaryItem(
                EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_intensity),
                EquimoApplication.localize(R.string.training_detail_intensity_caption),
                EquimoApplication.localize(R.string.training_detail_intensity_unit),
                intensityValue,
                EquimoApplication.localize(R.string.trend_type_calories),
                UnitFormatManager.getInstance().getUnitSymbol(UnitFormatManager.KILOCALORIE),
                caloriesValue);
    }

    /**
     * Standalone calorie row that uses the same kilocalorie symbol as the paired intensity item.
     */
    public static TrainingSummaryItem getCaloriesStatsItem(TrainingBulkDatasetStats stats) {
        Double calories = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getHorseCalories)
                .map(Double::valueOf)
                .orElse(null);
        if (calories == null) {
            return null;
        }
        return new SimpleSummaryItem(
                EquimoApplication.localize(R.string.trend_type_calories),
                calories,
                UnitFormatManager.getInstance().getUnitSymbol(UnitFormatManager.KILOCALORIE),
                EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_calories));
    }

    /**
     * Heart-rate row built from the mean of each heart-rate breakdown. The unit argument is null
     * and the unit label is a localized string.
     */
    public static TrainingSummaryItem getHeartRateStatsItem(TrainingBulkDatasetStats stats) {
        Double total = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getHeartRate)
                .map(heartRate -> heartRate.getTotal())
                .map(value -> value.getMean())
                .map(Float::doubleValue)
                .orElse(null);
        Double walk = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getHeartRate)
                .map(heartRate -> heartRate.getWalk())
                .map(value -> value.getMean())
                .map(Float::doubleValue)
                .orElse(null);
        Double trot = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getHeartRate)
                .map(heartRate -> heartRate.getTrot())
                .map(value -> value.getMean())
                .map(Float::doubleValue)
                .orElse(null);
        Double canter = Optional.of(stats)
                .map(TrainingBulkDatasetStats::getHeartRate)
                .map(heartRate -> heartRate.getCanter())
                .map(value -> value.getMean())
                .map(Float::doubleValue)
                .orElse(null);
        if (total == null && walk == null && trot == null && canter == null) {
            return null;
        }
        return new RichSummaryItem(EquimoApplication.localize(R.string.training_heartrate),
                EquimoApplication.localize(R.string.training_detail_hr_unit),
                EquimoApplication.getContext().getDrawable(R.drawable.ic_training_hear_trate),
                total,
                walk,
                trot,
                canter,
                null);
    }
}
