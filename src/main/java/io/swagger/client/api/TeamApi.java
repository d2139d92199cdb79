package io.swagger.client.api;

import io.swagger.client.model.Generic;
import io.swagger.client.model.Share;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Accept takes the invite token as a single path segment. Characters such as / and ? are
 * percent-encoded, so a token cannot add segments or a query. Creating a share returns Generic
 * rather than Share. Grants and shares are separate GET lists of the same Share type.
 */
public interface TeamApi {
  /**
   * Creates Accept
   * 
   * @param token Invite Token (required)
   * @return Call&lt;Void&gt;
   */
  @POST("api/v1/team/accept/{token}")
  Call<Void> teamControllerPostAccept(
    @retrofit2.http.Path("token") String token
  );

  /**
   * Deletes Share
   * 
   * @param share ID d_share (required)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/team/share/{share}")
  Call<Void> teamControllerDeleteShare(
    @retrofit2.http.Path("share") Integer share
  );

  /**
   * Gets List
   * 
   * @return Call&lt;List&lt;Share&gt;&gt;
   */
  @GET("api/v1/team/grants")
  Call<List<Share>> teamControllerGetGrants();

  /**
   * Gets Share's for Horse
   * 
   * @param horse horse_id (required)
   * @return Call&lt;List&lt;Share&gt;&gt;
   */
  @GET("api/v1/team/horse/{horse}/share")
  Call<List<Share>> teamControllerGetHorseShare(
    @retrofit2.http.Path("horse") Integer horse
  );

  /**
   * Gets List
   * 
   * @return Call&lt;List&lt;Share&gt;&gt;
   */
  @GET("api/v1/team/shares")
  Call<List<Share>> teamControllerGetShares();

  /**
   * Creates Share
   * 
   * @param body Share object (required)
   * @return Call&lt;Generic&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v1/team/share")
  Call<Generic> teamControllerPostShare(
    @retrofit2.http.Body Share body
  );

}
