package horse.equimo.extensions.api;

import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.DateUtils;
import horse.equimo.viewmodels.trends.TrendType;

import io.swagger.client.model.TrainingTrend;

import java.util.Date;

public class TrainingTrendExtension {

    /**
     * The raw value of the trend field that belongs to the type, or null when the server sent none.
     */
    private static Number getValueForType(TrainingTrend self, TrendType type) {
        switch (type) {
            case activeMovement:
                return self.getActiveMovement();
            case averageDifficulty:
                return self.getAverageDifficultyOfTrainings();
            case averageHeightOfJump:
                return self.getAverageHeightOfJump();
            case balanceOfTraining:
                return self.getBalanceOfTraining();
            case calories:
                return self.getCalories();
            case distance:
                return self.getDistanceTraveled();
            case jumps:
                return self.getJumps();
            case numberOfTrainings:
                return self.getNumberOfTrainings();
            case time:
                return self.getTimeTrained();
            case ascent:
                return self.getTotalAscend();
            case hrAvgWalk:
                return self.getHrAvgWalk();
            case hrAvgTrot:
                return self.getHrAvgTrot();
            case hrAvgCanter:
                return self.getHrAvgCanter();
            case hrMaxWalk:
                return self.getHrMaxWalk();
            case hrMaxTrot:
                return self.getHrMaxTrot();
            case hrMaxCanter:
                return self.getHrMaxCanter();
        }

        return null;
    }

    /**
     * A missing value counts as 0, so sums over several days can add it.
     */
    public static Double getDataForType(TrainingTrend self, TrendType type) {
        Number value = getValueForType(self, type);
        return value != null ? value.doubleValue() : 0.0d;
    }

    /**
     * A value is valid when it is present and, except for balance (where 0 is a real result), not
     * 0.
     */
    public static boolean hasValidValue(TrainingTrend self, TrendType type) {
        Number value = getValueForType(self, type);
        if (value == null) {
            return false;
        }

        return type == TrendType.balanceOfTraining || value.doubleValue() != 0;
    }

    public static Date getDate(TrainingTrend self) {
        return DateFormatter.convertFromDateTimeOffset(self.getTime());
    }

    /**
     * True when the trend lies on the same calendar day as date.
     */
    public static boolean matches(TrainingTrend self, Date date) {
        Date trendDate = getDate(self);
        return trendDate != null && DateUtils.daysBetween(trendDate, date) == 0;
    }
}
