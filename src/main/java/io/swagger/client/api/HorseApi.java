package io.swagger.client.api;

import io.swagger.client.model.Feeding;
import io.swagger.client.model.Horse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * The avatar part name file\"; filename=\"file is spliced into the header, giving
 * Content-Disposition: form-data; name="file"; filename="file". The part is therefore sent with a
 * filename as well as a name. The RequestBody's media type becomes that part's Content-Type.
 * Feedings travel as one JSON array in the PUT body. With a JSON converter an empty list sends [],
 * and a null list throws before sending.
 */
public interface HorseApi {
  /**
   * Creates Data
   * 
   * @param body Horse object (required)
   * @return Call&lt;Horse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/horse/data")
  Call<Horse> horseControllerPostData(
    @retrofit2.http.Body Horse body
  );

  /**
   * Deletes Data
   * 
   * @param id ID d_horse (required)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/horse/{id}/data")
  Call<Void> horseControllerDeleteData(
    @retrofit2.http.Path("id") Integer id
  );

  /**
   * Gets Data
   * 
   * @param id ID d_horse (required)
   * @return Call&lt;Horse&gt;
   */
  @GET("api/v1/horse/{id}/data")
  Call<Horse> horseControllerGetData(
    @retrofit2.http.Path("id") Integer id
  );

  /**
   * Gets List
   * 
   * @return Call&lt;List&lt;Horse&gt;&gt;
   */
  @GET("api/v1/horse/list")
  Call<List<Horse>> horseControllerGetList();

  /**
   * Updates Data
   * 
   * @param body Horse object (required)
   * @return Call&lt;Horse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("api/v1/horse/data")
  Call<Horse> horseControllerPatchData(
    @retrofit2.http.Body Horse body
  );

  /**
   * Uploads Avatar
   * 
   * @param file file (required)
   * @param id ID d_horse (required)
   * @return Call&lt;Horse&gt;
   */
  @Multipart
  @POST("api/v1/horse/{id}/avatar")
  Call<Horse> horseControllerPostAvatar(
    @retrofit2.http.Part("file\"; filename=\"file") RequestBody file, @retrofit2.http.Path("id") Integer id
  );

  /**
   * Puts Feedings
   * 
   * @param body Feeding list (required)
   * @param id ID d_horse (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/v1/horse/{id}/feedings")
  Call<Void> horseControllerPutFeedings(
    @retrofit2.http.Body List<Feeding> body, @retrofit2.http.Path("id") Integer id
  );

}
