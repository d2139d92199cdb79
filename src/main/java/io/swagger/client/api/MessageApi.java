package io.swagger.client.api;

import io.swagger.client.model.Blog;
import io.swagger.client.model.DeviceToken;
import io.swagger.client.model.Notification;
import io.swagger.client.model.PushSettings;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

/**
 * Notifications come in three list forms: all of them, paged by {limit}/{offset}, and since a
 * point in time. The since for listing is a String date, while the since for marking as read is an
 * Integer epoch, so the two are not interchangeable. Limit and offset are both Integer and bind by
 * position, so swapping them still compiles. Call<Integer> for the unread count relies on the
 * configured converter turning the response body into an Integer. Preferences are changed with a
 * PATCH that answers with the resulting PushSettings.
 */
public interface MessageApi {
  /**
   * Gets Blog List
   * 
   * @return Call&lt;List&lt;Blog&gt;&gt;
   */
  @GET("api/v1/message/blog/list")
  Call<List<Blog>> messageControllerGetBlogList();

  /**
   * Gets List
   * 
   * @return Call&lt;List&lt;Notification&gt;&gt;
   */
  @GET("api/v1/message/notification/list")
  Call<List<Notification>> messageControllerGetNotificationList();


  /**
   * Gets List
   * 
   * @param limit limit (required)
   * @param offset offset (required)
   * @return Call&lt;List&lt;Notification&gt;&gt;
   */
  @GET("api/v1/message/notification/list/{limit}/{offset}")
  Call<List<Notification>> messageControllerGetNotificationListLimit(
    @retrofit2.http.Path("limit") Integer limit, @retrofit2.http.Path("offset") Integer offset
  );


  /**
   * Gets List
   * 
   * @param since since date string (required)
   * @return Call&lt;List&lt;Notification&gt;&gt;
   */
  @GET("api/v1/message/notification/list/since/{since}")
  Call<List<Notification>> messageControllerGetNotificationListSince(
    @retrofit2.http.Path("since") String since
  );

  /**
   * Gets Preferences
   * 
   * @return Call&lt;PushSettings&gt;
   */
  @GET("api/v1/message/preferences")
  Call<PushSettings> messageControllerGetPreferences();

  /**
   * Gets Unread Count
   * 
   * @return Call&lt;Integer&gt;
   */
  @GET("api/v1/message/notification/unread/count")
  Call<Integer> messageControllerGetUnreadCount();

  /**
   * Updates Read Notification with id
   * 
   * @param id ID d_notification (required)
   * @return Call&lt;Void&gt;
   */
  @PATCH("api/v1/message/notification/{id}/read")
  Call<Void> messageControllerPatchNotificationRead(
    @retrofit2.http.Path("id") Integer id
  );

  /**
   * Updates Read Notification
   * 
   * @param since epoch timestamp (required)
   * @return Call&lt;Void&gt;
   */
  @PATCH("api/v1/message/notification/read/since/{since}")
  Call<Void> messageControllerPatchNotificationReadSince(
    @retrofit2.http.Path("since") Integer since
  );

  /**
   * Updates Preferences
   * 
   * @param body PushSettings object (required)
   * @return Call&lt;PushSettings&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("api/v1/message/preferences")
  Call<PushSettings> messageControllerPatchPreferences(
    @retrofit2.http.Body PushSettings body
  );

  /**
   * Updates Token
   * 
   * @param body Device Token object (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/message/push/token")
  Call<Void> messageControllerPostPushToken(
    @retrofit2.http.Body DeviceToken body
  );

}
