/*
 * Lists the trend kinds with integer raw values, where heart-rate kinds use the 100 range, and
 * classifies them for charts and goals. time and activeMovement are the only time-valued kinds and
 * get a time axis formatter, balanceOfTraining gets a balance formatter, and every other kind gets
 * null.
 */
package horse.equimo.viewmodels.trends;

import com.github.mikephil.charting.formatter.ValueFormatter;

import horse.equimo.charts.trends.BalanceAxisValueFormatter;
import horse.equimo.charts.trends.TimeAxisValueFormatter;

public enum TrendType {
    activeMovement(6),
    averageDifficulty(9),
    averageHeightOfJump(3),
    balanceOfTraining(5),
    calories(8),
    distance(7),
    jumps(1),
    /**
     * Raw values do not follow declaration order, so ordinal() cannot stand in for getRawValue().
     */
    numberOfTrainings(0),
    time(4),
    ascent(10),

    // Heart rate types
    hrAvgWalk(100),
    hrAvgTrot(101),
    hrAvgCanter(102),
    hrMaxWalk(110),
    hrMaxTrot(111),
    hrMaxCanter(112);


    private int rawValue;

    TrendType(int value) {
        this.rawValue = value;
    }

    public int getRawValue() {
        return this.rawValue;
    }

    boolean isHeartRateType() {
        switch (this) {
            case hrAvgWalk:
            case hrAvgTrot:
            case hrAvgCanter:
            case hrMaxWalk:
            case hrMaxTrot:
            case hrMaxCanter:
                return true;
            default:
                return false;
        }
    }

    boolean isTimeValue() {
        switch (this) {
            case time:
            case activeMovement:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for all six heart-rate kinds plus jump height, difficulty and balance.
     */
    boolean isAverageValue() {
        switch (this) {
            case hrAvgWalk:
            case hrAvgTrot:
            case hrAvgCanter:
            case hrMaxWalk:
            case hrMaxTrot:
            case hrMaxCanter:
            case averageHeightOfJump:
            case averageDifficulty:
            case balanceOfTraining:
                return true;
            default:
                return false;
        }
    }

    ValueFormatter axisFormatter() {
        switch (this) {
            case time:
            case activeMovement:
                return new TimeAxisValueFormatter();
            case balanceOfTraining:
                return new BalanceAxisValueFormatter();
            default:
                // Null for all kinds other than time, activeMovement and balance, so callers must
                // handle a missing formatter.
                return null;
        }
    }
}
