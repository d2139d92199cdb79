package io.swagger.client.api;

import io.swagger.client.model.Generic;
import io.swagger.client.model.Training;
import io.swagger.client.model.TrainingBulkDataset;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

/**
 * Starting a training for a horse and toggling sharing change state without a body, yet they still
 * send POST or PATCH; Retrofit fills in an empty request body. The data upload and the gallery
 * photo use the part name file\"; filename=\"file, which yields Content-Disposition: form-data;
 * name="file"; filename="file". A training is reached either by Integer id or by String token, and
 * the token paths are separate routes. Gallery photos are deleted by a String image id, unlike
 * training ids, and the delete answers with a Training. In the paged lists the arguments bind by
 * position to {limit}/{offset}/{type}, with {horse} first in the per-horse variant. Because limit
 * and offset are two Integers in a row, swapping them still compiles. Updating data is keyed by
 * token and carries a Generic JSON body, and the response has no body. Each Call runs once, so
 * clone() it to retry an upload.
 */
public interface TrainingApi {
  /**
   * Deletes Gallery Photo
   * 
   * @param id IMAGE ID (required)
   * @return Call&lt;Training&gt;
   */
  @DELETE("api/v1/training/gallery/photo/{id}")
  Call<Training> trainingControllerDeleteGalleryPhoto(
    @retrofit2.http.Path("id") String id
  );

  /**
   * Creates Data
   * 
   * @param file file (required)
   * @return Call&lt;Training&gt;
   */
  @Multipart
  @POST("api/v1/training/data")
  Call<Training> trainingControllerPostData(
    @retrofit2.http.Part("file\"; filename=\"file") RequestBody file
  );

  /**
   * Creates Non-Measured Training
   * 
   * @param body Training object (required)
   * @return Call&lt;Training&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/training/non-measured")
  Call<Training> trainingControllerPostNonmeasured(
    @retrofit2.http.Body Training body
  );


  /**
   * Starts Training for Horse
   * 
   * @param horse ID d_horse (required)
   * @return Call&lt;Void&gt;
   */
  @POST("api/v1/training/horse/{horse}/start")
  Call<Void> trainingControllerPostTrainingStart(
    @retrofit2.http.Path("horse") Integer horse
  );

  /**
   * Deletes Data
   * 
   * @param id ID d_training (required)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/training/{id}/data")
  Call<Void> trainingControllerDeleteData(
    @retrofit2.http.Path("id") Integer id
  );

  /**
   * Gets Data
   * 
   * @param id ID d_training (required)
   * @return Call&lt;Training&gt;
   */
  @GET("api/v1/training/{id}/data")
  Call<Training> trainingControllerGetData(
    @retrofit2.http.Path("id") Integer id
  );

  /**
   * Gets Data by Token
   * 
   * @param token Token (required)
   * @return Call&lt;Training&gt;
   */
  @GET("api/v1/training/token/{token}/data")
  Call<Training> trainingControllerGetDataByToken(
    @retrofit2.http.Path("token") String token
  );

  /**
   * Gets Dataset
   * 
   * @param id ID d_training (required)
   * @return Call&lt;TrainingBulkDataset&gt;
   */
  @GET("api/v1/training/{id}/dataset")
  Call<TrainingBulkDataset> trainingControllerGetDataset(
    @retrofit2.http.Path("id") Integer id
  );

  /**
   * Gets Dataset by Token
   * 
   * @param token Token (required)
   * @return Call&lt;TrainingBulkDataset&gt;
   */
  @GET("api/v1/training/token/{token}/dataset")
  Call<TrainingBulkDataset> trainingControllerGetDatasetByToken(
    @retrofit2.http.Path("token") String token
  );


  /**
   * Gets Dataset by type
   * 
   * @param id ID d_training (required)
   * @param type type (required)
   * @return Call&lt;TrainingBulkDataset&gt;
   */
  @GET("api/v1/training/{id}/dataset/{type}")
  Call<TrainingBulkDataset> trainingControllerGetDatasetByType(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Path("type") String type
  );

  /**
   * Gets List
   * 
   * @return Call&lt;List&lt;Training&gt;&gt;
   */
  @GET("api/v1/training/list")
  Call<List<Training>> trainingControllerGetList();


  /**
   * Gets List
   * 
   * @param limit limit (required)
   * @param offset offset (required)
   * @param type filter (required)
   * @return Call&lt;List&lt;Training&gt;&gt;
   */
  @GET("api/v1/training/list/{limit}/{offset}/{type}")
  Call<List<Training>> trainingControllerGetListLimit(
    @retrofit2.http.Path("limit") Integer limit, @retrofit2.http.Path("offset") Integer offset, @retrofit2.http.Path("type") String type
  );


  /**
   * Gets List
   * 
   * @param horse horse_id (required)
   * @param limit limit (required)
   * @param offset offset (required)
   * @param type filter (required)
   * @return Call&lt;List&lt;Training&gt;&gt;
   */
  @GET("api/v1/training/list/horse/{horse}/{limit}/{offset}/{type}")
  Call<List<Training>> trainingControllerGetListLimitFilter(
    @retrofit2.http.Path("horse") Integer horse, @retrofit2.http.Path("limit") Integer limit, @retrofit2.http.Path("offset") Integer offset, @retrofit2.http.Path("type") String type
  );

  /**
   * Updates Data
   * 
   * @param body Generic object (required)
   * @param token Token (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("api/v1/training/data/{token}")
  Call<Void> trainingControllerPatchData(
    @retrofit2.http.Body Generic body, @retrofit2.http.Path("token") String token
  );

  /**
   * Uploads Gallery Photo
   * 
   * @param file file (required)
   * @param id ID d_training (required)
   * @return Call&lt;Training&gt;
   */
  @Multipart
  @POST("api/v1/training/{id}/gallery/photo")
  Call<Training> trainingControllerPostGalleryPhoto(
    @retrofit2.http.Part("file\"; filename=\"file") RequestBody file, @retrofit2.http.Path("id") Integer id
  );

  /**
   * Toggles Sharing for Training
   * 
   * @param id ID d_training (required)
   * @return Call&lt;Training&gt;
   */
  @PATCH("api/v1/training/{id}/toggle/sharing")
  Call<Training> trainingControllerPatchToggleSharing(
    @retrofit2.http.Path("id") Integer id
  );

}
