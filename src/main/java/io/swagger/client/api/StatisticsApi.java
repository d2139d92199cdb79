package io.swagger.client.api;

import io.swagger.client.model.TimeChartPoint;
import io.swagger.client.model.TrainingSummary;
import io.swagger.client.model.TrainingTrend;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Every statistics call is a GET whose inputs are all path segments, taken in the order the URL
 * template shows. The nutrition chart puts {horse} first, while the trend chart by horse puts it
 * last, so two calls with the same four parameter types take their arguments in different orders.
 * {period} is a free String encoded into one segment, so a / in it becomes %2F rather than a new
 * segment. {days} counts back over the last days. Since and until are Integer epochs, so they must
 * be seconds.
 */
public interface StatisticsApi {
  /**
   * Gets Sessions Average by Horse
   * 
   * @param horse horse_id (required)
   * @param days last x days (required)
   * @return Call&lt;TrainingTrend&gt;
   */
  @GET("api/v1/statistics/sessions-avg/horse/{horse}/days/{days}")
  Call<TrainingTrend> statisticsControllerGetSessionsAvgHorse(
    @retrofit2.http.Path("horse") Integer horse, @retrofit2.http.Path("days") Integer days
  );

  /**
   * Gets Summary Chart
   * 
   * @param days last x days (required)
   * @return Call&lt;List&lt;TrainingSummary&gt;&gt;
   */
  @GET("api/v1/statistics/summary/days/{days}")
  Call<List<TrainingSummary>> statisticsControllerGetSummary(
    @retrofit2.http.Path("days") Integer days
  );

  /**
   * Gets Summary Chart by Horse
   * 
   * @param horse horse_id (required)
   * @param days last x days (required)
   * @return Call&lt;TrainingSummary&gt;
   */
  @GET("api/v1/statistics/summary/horse/{horse}/days/{days}")
  Call<TrainingSummary> statisticsControllerGetSummaryHorse(
    @retrofit2.http.Path("horse") Integer horse, @retrofit2.http.Path("days") Integer days
  );

  /**
   * Gets Trend Chart
   * 
   * @param since since date (required)
   * @param until until date (required)
   * @param period period (required)
   * @return Call&lt;List&lt;TrainingTrend&gt;&gt;
   */
  @GET("api/v1/statistics/trends/since/{since}/until/{until}/by/{period}")
  Call<List<TrainingTrend>> statisticsControllerGetTrends(
    @retrofit2.http.Path("since") Integer since, @retrofit2.http.Path("until") Integer until, @retrofit2.http.Path("period") String period
  );

  /**
   * Gets Trend Chart by Horse
   * 
   * @param since since date (required)
   * @param until until date (required)
   * @param period period (required)
   * @param horse horse_id (required)
   * @return Call&lt;List&lt;TrainingTrend&gt;&gt;
   */
  @GET("api/v1/statistics/trends/since/{since}/until/{until}/by/{period}/horse/{horse}")
  Call<List<TrainingTrend>> statisticsControllerGetTrendsHorse(
    @retrofit2.http.Path("since") Integer since, @retrofit2.http.Path("until") Integer until, @retrofit2.http.Path("period") String period, @retrofit2.http.Path("horse") Integer horse
  );

  /**
   * Gets Nutrition Chart by Horse
   * 
   * @param horse horse_id (required)
   * @param since since date (required)
   * @param until until date (required)
   * @param period period (required)
   * @return Call&lt;List&lt;TimeChartPoint&gt;&gt;
   */
  @GET("api/v1/statistics/nutrition/horse/{horse}/since/{since}/until/{until}/by/{period}")
  Call<List<TimeChartPoint>> statisticsControllerGetNutritionChart(
    @retrofit2.http.Path("horse") Integer horse, @retrofit2.http.Path("since") Integer since, @retrofit2.http.Path("until") Integer until, @retrofit2.http.Path("period") String period
  );

}
