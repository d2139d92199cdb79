package io.swagger.client.api;

import io.swagger.client.model.Comment;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

/**
 * The {id} segment holds a horse id on the horse paths and a training id on the training paths, so
 * the two list calls are not interchangeable. In the paged calls the three Integer arguments bind
 * by position to {id}/{limit}/{offset}. Reordering them still compiles but asks for another record
 * or page. Create and update send the Comment as JSON, and the declared Content-Type replaces the
 * converter's own media type. Delete returns Call<Void>, so a successful response carries no body.
 */
public interface CommentApi {
  /**
   * Creates Data
   * 
   * @param body Comment object (required)
   * @return Call&lt;Comment&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/comment/data")
  Call<Comment> commentControllerPostData(
    @retrofit2.http.Body Comment body
  );

  /**
   * Deletes Data
   * 
   * @param id ID d_comment (required)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/comment/{id}/data")
  Call<Void> commentControllerDeleteData(
    @retrofit2.http.Path("id") Integer id
  );

  /**
   * Gets Data
   * 
   * @param id ID d_comment (required)
   * @return Call&lt;Comment&gt;
   */
  @GET("api/v1/comment/{id}/data")
  Call<Comment> commentControllerGetData(
    @retrofit2.http.Path("id") Integer id
  );

  /**
   * Gets List
   * 
   * @param id ID d_horse (required)
   * @return Call&lt;List&lt;Comment&gt;&gt;
   */
  @GET("api/v1/comment/horse/{id}/list")
  Call<List<Comment>> commentControllerGetHorseList(
    @retrofit2.http.Path("id") Integer id
  );


  /**
   * Gets List
   * 
   * @param id ID d_horse (required)
   * @param limit limit (required)
   * @param offset offset (required)
   * @return Call&lt;List&lt;Comment&gt;&gt;
   */
  @GET("api/v1/comment/horse/{id}/list/{limit}/{offset}")
  Call<List<Comment>> commentControllerGetHorseListLimit(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Path("limit") Integer limit, @retrofit2.http.Path("offset") Integer offset
  );

  /**
   * Gets List
   * 
   * @param id ID d_training (required)
   * @return Call&lt;List&lt;Comment&gt;&gt;
   */
  @GET("api/v1/comment/training/{id}/list")
  Call<List<Comment>> commentControllerGetTrainingList(
    @retrofit2.http.Path("id") Integer id
  );


  /**
   * Gets List
   * 
   * @param id ID d_training (required)
   * @param limit limit (required)
   * @param offset offset (required)
   * @return Call&lt;List&lt;Comment&gt;&gt;
   */
  @GET("api/v1/comment/training/{id}/list/{limit}/{offset}")
  Call<List<Comment>> commentControllerGetTrainingListLimit(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Path("limit") Integer limit, @retrofit2.http.Path("offset") Integer offset
  );

  /**
   * Updates Data
   * 
   * @param body Comment object (required)
   * @return Call&lt;Comment&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("api/v1/comment/data")
  Call<Comment> commentControllerPatchData(
    @retrofit2.http.Body Comment body
  );

}
