package io.swagger.client.api;

import io.swagger.client.model.Device;
import io.swagger.client.model.Generic;
import io.swagger.client.model.Registration;
import io.swagger.client.model.Report;
import io.swagger.client.model.User;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

/**
 * Email and device arrive as single path segments. They are percent-encoded, so a / or ? in them
 * cannot add segments or a query. The profile, sessions and email calls take no arguments, so
 * whatever identifies the user must come from the HTTP client that Retrofit is built on; nothing
 * here sets it. Updating the email is a PATCH with no body, and Retrofit sends an empty one.
 * Creating a profile takes a Registration but returns a User, and adding a device also returns a
 * User. Avatar upload uses the file\"; filename=\"file part name to put a filename in
 * Content-Disposition.
 */
public interface UserApi {
  /**
   * Creates Profile
   * 
   * @param body Registration object (required)
   * @return Call&lt;User&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/user/profile")
  Call<User> userControllerPostProfile(
    @retrofit2.http.Body Registration body
  );

  /**
   * Requests Deletes Credentials
   * 
   * @param email Provider Email (required)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/user/credetials/{email}")
  Call<Void> userControllerDeleteCredentials(
    @retrofit2.http.Path("email") String email
  );

  /**
   * Deletes Device by ID
   * 
   * @param device ID d_device (required)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/user/device/{device}")
  Call<Void> userControllerDeleteDevice(
    @retrofit2.http.Path("device") String device
  );

  /**
   * Deletes Profile
   * 
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/user/profile")
  Call<Void> userControllerDeleteProfile();

  /**
   * Deletes Sessions
   * 
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/user/sessions")
  Call<Void> userControllerDeleteSessions();

  /**
   * Requests Data Download Link
   * 
   * @return Call&lt;Generic&gt;
   */
  @GET("api/v1/user/data/download/url")
  Call<Generic> userControllerGetDataDownloadUrl();

  /**
   * Gets Profile
   * 
   * @return Call&lt;User&gt;
   */
  @GET("api/v1/user/profile")
  Call<User> userControllerGetProfile();

  /**
   * Updates Profile Email
   * 
   * @return Call&lt;Void&gt;
   */
  @PATCH("api/v1/user/profile/email")
  Call<Void> userControllerPatchProfileEmail();

  /**
   * Uploads Avatar
   * 
   * @param file file (required)
   * @return Call&lt;User&gt;
   */
  @Multipart
  @POST("api/v1/user/avatar")
  Call<User> userControllerPostAvatar(
    @retrofit2.http.Part("file\"; filename=\"file") RequestBody file
  );

  /**
   * Creates Device
   * 
   * @param body Device object (required)
   * @return Call&lt;User&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/user/device")
  Call<User> userControllerPostDevice(
    @retrofit2.http.Body Device body
  );

  /**
   * Creates Report
   * 
   * @param body Report object (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/user/report")
  Call<Void> userControllerPostReport(
    @retrofit2.http.Body Report body
  );

  /**
   * Updates Profile
   * 
   * @param body User object (required)
   * @return Call&lt;User&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("api/v1/user/profile")
  Call<User> userControllerPatchProfile(
    @retrofit2.http.Body User body
  );

}
