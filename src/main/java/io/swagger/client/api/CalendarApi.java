package io.swagger.client.api;

import io.swagger.client.model.Event;
import io.swagger.client.model.Setting;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

/**
 * Retrofit builds each method from its annotations, and the relative paths resolve against the
 * base URL, which must end in "/". Each returned Call runs once; use clone() to repeat it. A null
 * path or body argument throws IllegalArgumentException before any request is sent. The filter
 * segment is filled from the Object's toString(). Since and until are Integer, so they take epoch
 * seconds: a millisecond timestamp near 1,700,000,000,000 overflows int. Passing until before
 * since still compiles and sends a reversed range.
 */
public interface CalendarApi {
  /**
   * Creates Data
   * 
   * @param body Event object (required)
   * @return Call&lt;Event&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/calendar/data")
  Call<Event> calendarControllerPostData(
    @retrofit2.http.Body Event body
  );

  /**
   * Deletes Data
   * 
   * @param id ID d_calendar (required)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/calendar/{id}/data")
  Call<Void> calendarControllerDeleteData(
    @retrofit2.http.Path("id") Integer id
  );

  /**
   * Gets Data
   * 
   * @param id ID d_calendar (required)
   * @return Call&lt;Event&gt;
   */
  @GET("api/v1/calendar/{id}/data")
  Call<Event> calendarControllerGetData(
    @retrofit2.http.Path("id") Integer id
  );

  /**
   * Gets iCal
   * 
   * @param token Token (required)
   * @return Call&lt;String&gt;
   */
  @GET("api/v1/calendar/ical/{token}")
  Call<String> calendarControllerGetIcal(
    @retrofit2.http.Path("token") String token
  );

  /**
   * Gets List
   * 
   * @return Call&lt;List&lt;Event&gt;&gt;
   */
  @GET("api/v1/calendar/list")
  Call<List<Event>> calendarControllerGetList();


  /**
   * Gets List
   * 
   * @param filter Event ID (required)
   * @return Call&lt;List&lt;Event&gt;&gt;
   */
  @GET("api/v1/calendar/list/filter/{filter}")
  Call<List<Event>> calendarControllerGetListFilter(
    @retrofit2.http.Path("filter") Object filter
  );


  /**
   * Gets List
   * 
   * @param filter Event ID (required)
   * @param since since date epoch (required)
   * @param until until date epoch (required)
   * @return Call&lt;List&lt;Event&gt;&gt;
   */
  @GET("api/v1/calendar/list/filter/{filter}/since/{since}/until/{until}")
  Call<List<Event>> calendarControllerGetListFilterSinceUntil(
    @retrofit2.http.Path("filter") Object filter, @retrofit2.http.Path("since") Integer since, @retrofit2.http.Path("until") Integer until
  );


  /**
   * Gets List
   * 
   * @param since since date epoch (required)
   * @param until until date epoch (required)
   * @return Call&lt;List&lt;Event&gt;&gt;
   */
  @GET("api/v1/calendar/list/since/{since}/until/{until}")
  Call<List<Event>> calendarControllerGetListSinceUntil(
    @retrofit2.http.Path("since") Integer since, @retrofit2.http.Path("until") Integer until
  );

  /**
   * Toggles iCal
   * 
   * @return Call&lt;Setting&gt;
   */
  @PATCH("api/v1/calendar/toggle/ical")
  Call<Setting> calendarControllerPatchToggleIcal();

  /**
   * Updates Data
   * 
   * @param body Event object (required)
   * @return Call&lt;Event&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("api/v1/calendar/data")
  Call<Event> calendarControllerPatchData(
    @retrofit2.http.Body Event body
  );

}
