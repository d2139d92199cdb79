/*
 * Static helpers that map each TrendType to its field in TrendGoalsData for reading and writing,
 * plus the unit used to parse user input. Reads pass metric-stored values through
 * UnitFormatManager.convertValue with their metric unit; writes store the value unchanged, so
 * callers must pass metric values, as TrendGoalViewModel does. Goals held as integers are rounded
 * on write. Heart-rate types have no goal field: get returns null and set does nothing, and a null
 * goalsData is handled the same way.
 */
package horse.equimo.viewmodels.trends;

import horse.equimo.entity.TrendGoalsData;
import horse.equimo.managers.UnitFormatManager;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public class TrendGoalsDataExtension {
    /**
     * Returns the metric unit a goal is stored in; null marks types that are entered as plain
     * numbers or times.
     */
    public static Unit getUnitForType(TrendGoalsData goalsData, TrendType type) {
        switch (type) {
            case ascent:
                return SI.METER;
            case averageHeightOfJump:
                return SI.CENTIMETER;
            case calories:
                return UnitFormatManager.KILOCALORIE;
            case distance:
                return SI.KILOMETER;
            default:
                return null;
        }
    }

    public static Double getGoalForType(TrendGoalsData goalsData, TrendType type) {
        if (goalsData == null) { return null; }

        switch (type) {
            case numberOfTrainings:
                return goalsData.getNumberOfTrainingsGoal() != null ? goalsData.getNumberOfTrainingsGoal().doubleValue() : null;
            case jumps:
                return goalsData.getJumpsGoal() != null ? goalsData.getJumpsGoal().doubleValue() : null;
            case ascent:
                // The stored metric value and its unit go to convertValue, and that result is
                // returned instead of the raw value; the same holds for height, distance and
                // calories.
                return goalsData.getTotalAscendGoal() != null ? UnitFormatManager.getInstance().convertValue(goalsData.getTotalAscendGoal(), SI.METER) : null;
            case averageHeightOfJump:
                return goalsData.getAverageHeightOfJumpGoal() != null ? UnitFormatManager.getInstance().convertValue(goalsData.getAverageHeightOfJumpGoal(), SI.CENTIMETER) : null;
            case time:
                return goalsData.getTimeTrainedGoal() != null ? goalsData.getTimeTrainedGoal().doubleValue() : null;
            case activeMovement:
                return goalsData.getActiveMovementGoal() != null ? goalsData.getActiveMovementGoal().doubleValue() : null;
            case balanceOfTraining:
                return goalsData.getBalanceToleranceGoal() != null ? goalsData.getBalanceToleranceGoal().doubleValue() : null;
            case distance:
                return goalsData.getDistanceTraveledGoal() != null ? UnitFormatManager.getInstance().convertValue(goalsData.getDistanceTraveledGoal(), SI.KILOMETER) : null;
            case calories:
                return goalsData.getCaloriesGoal() != null ? UnitFormatManager.getInstance().convertValue(goalsData.getCaloriesGoal(), UnitFormatManager.KILOCALORIE) : null;
            case averageDifficulty:
                // Already a Double, so it is returned without conversion.
                return goalsData.getAverageDifficultyOfTrainingsGoal();
            // No goal is kept for heart-rate types, so they fall through to null.
            case hrAvgWalk:
            case hrAvgTrot:
            case hrAvgCanter:
            case hrMaxWalk:
            case hrMaxTrot:
            case hrMaxCanter:
            default:
                break;
        }
        return null;
    }

    public static void setGoalForType(TrendGoalsData goalsData, TrendType type, Double value) {
        if (goalsData == null) { return; }
        switch (type) {
            case numberOfTrainings:
                // Math.round rounds halves up, e.g. 7.5 becomes 8; a null value clears the goal.
                goalsData.setNumberOfTrainingsGoal(value != null ? (int)Math.round(value) : null);
                break;
            case jumps:
                goalsData.setJumpsGoal(value != null ? (int)Math.round(value) : null);
                break;
            case ascent:
                // Ascent, jump height, distance and difficulty are stored as doubles without
                // rounding.
                goalsData.setTotalAscendGoal(value);
                break;
            case averageHeightOfJump:
                goalsData.setAverageHeightOfJumpGoal(value);
                break;
            case time:
                goalsData.setTimeTrainedGoal(value != null ? (int)Math.round(value) : null);
                break;
            case activeMovement:
                goalsData.setActiveMovementGoal(value != null ? (int)Math.round(value) : null);
                break;
            case balanceOfTraining:
                goalsData.setBalanceToleranceGoal(value != null ? (int)Math.round(value) : null);
                break;
            case distance:
                goalsData.setDistanceTraveledGoal(value);
                break;
            case calories:
                // Calories are stored as a whole number, so 350.4 becomes 350.
                goalsData.setCaloriesGoal(value != null ? (int)Math.round(value) : null);
                break;
            case averageDifficulty:
                goalsData.setAverageDifficultyOfTrainingsGoal(value);
                break;
            case hrAvgWalk:
            case hrAvgTrot:
            case hrAvgCanter:
            case hrMaxWalk:
            case hrMaxTrot:
            case hrMaxCanter:
            default:
                break;
        }
    }
}
