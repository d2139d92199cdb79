package io.swagger.client.api;

import io.swagger.client.model.Setting;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

/**
 * Both PUTs send the whole List<Setting> as one JSON body, and the horse variant adds the horse id
 * as the last path segment. The since segment is an Integer epoch, so a millisecond timestamp
 * overflows it and seconds must be passed. A null list or null path argument throws
 * IllegalArgumentException before the request. Toggling iCal in CalendarApi also returns a
 * Setting.
 */
public interface SettingsApi {
  /**
   * Puts Settings
   * 
   * @param body Settings List object (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/v1/settings/list")
  Call<Void> settingsControllerPutSettings(
    @retrofit2.http.Body List<Setting> body
  );

  /**
   * Gets Settings
   * 
   * @return Call&lt;List&lt;Setting&gt;&gt;
   */
  @GET("api/v1/settings/list")
  Call<List<Setting>> settingsControllerGetSettings();


  /**
   * Gets Settings
   * 
   * @param since epoch timestamp (required)
   * @return Call&lt;List&lt;Setting&gt;&gt;
   */
  @GET("api/v1/settings/list/since/{since}")
  Call<List<Setting>> settingsControllerGetSettingsSince(
    @retrofit2.http.Path("since") Integer since
  );

  /**
   * Puts Settings for Horse
   * 
   * @param body Settings List object (required)
   * @param horse horse_id (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/v1/settings/list/horse/{horse}")
  Call<Void> settingsControllerPutSettingsHorse(
    @retrofit2.http.Body List<Setting> body, @retrofit2.http.Path("horse") Integer horse
  );

  /**
   * Gets Settings for Horse
   * 
   * @param horse horse_id (required)
   * @return Call&lt;List&lt;Setting&gt;&gt;
   */
  @GET("api/v1/settings/list/horse/{horse}")
  Call<List<Setting>> settingsControllerGetSettingsHorse(
    @retrofit2.http.Path("horse") Integer horse
  );


  /**
   * Gets Settings for Horse
   * 
   * @param horse horse_id (required)
   * @param since epoch timestamp (required)
   * @return Call&lt;List&lt;Setting&gt;&gt;
   */
  @GET("api/v1/settings/list/horse/{horse}/since/{since}")
  Call<List<Setting>> settingsControllerGetSettingsHorseSince(
    @retrofit2.http.Path("horse") Integer horse, @retrofit2.http.Path("since") Integer since
  );

}
