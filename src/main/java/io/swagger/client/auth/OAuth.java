/*
 * OkHttp interceptor that adds an OAuth bearer token to each request that has no Authorization
 * header yet. The token is fetched on the first request through an Oltu client, using
 * tokenRequestBuilder, which carries the grant type chosen from the flow, the scope, and any
 * credentials set through getTokenRequestBuilder. A 401 or 403 reply triggers one token refresh
 * and one repeat of the request, and a second failure is returned as it is. The token lives in a
 * volatile field, and every write to it goes through the synchronized updateAccessToken.
 */
package io.swagger.client.auth;

import static java.net.HttpURLConnection.HTTP_FORBIDDEN;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.Response;

import org.apache.oltu.oauth2.client.OAuthClient;
import org.apache.oltu.oauth2.client.request.OAuthBearerClientRequest;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest.TokenRequestBuilder;
import org.apache.oltu.oauth2.client.response.OAuthJSONAccessTokenResponse;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;
import org.apache.oltu.oauth2.common.message.types.GrantType;
import org.apache.oltu.oauth2.common.token.BasicOAuthToken;

public class OAuth implements Interceptor {

    /**
     * Told about each token that a token request returns successfully.
     */
    public interface AccessTokenListener {
        public void notify(BasicOAuthToken token);
    }

    /**
     * Volatile, so intercept sees the latest token without holding the lock that updateAccessToken
     * takes.
     */
    private volatile String accessToken;
    private OAuthClient oauthClient;

    private TokenRequestBuilder tokenRequestBuilder;

    private AccessTokenListener accessTokenListener;

    /**
     * Token requests go through their own new OkHttpClient, so they do not pass through this
     * interceptor.
     */
    public OAuth(OAuthFlow flow, String authorizationUrl, String tokenUrl, String scopes) {
        this.oauthClient = new OAuthClient(new OAuthOkHttpClient(new OkHttpClient()));
        this.tokenRequestBuilder = OAuthClientRequest.tokenLocation(tokenUrl).setScope(scopes);
        setFlow(flow);
    }

    /**
     * accessCode and implicit both use the authorization-code grant, and any other flow leaves the
     * grant type unset.
     */
    private void setFlow(OAuthFlow flow) {
        switch(flow) {
        case accessCode:
        case implicit:
            tokenRequestBuilder.setGrantType(GrantType.AUTHORIZATION_CODE);
            break;
        case password:
            tokenRequestBuilder.setGrantType(GrantType.PASSWORD);
            break;
        case application:
            tokenRequestBuilder.setGrantType(GrantType.CLIENT_CREDENTIALS);
            break;
        default:
            break;
        }
    }

    @Override
    public Response intercept(Chain chain)
            throws IOException {

        return retryingIntercept(chain, true);
    }

    /**
     * The flag is true on the first attempt and false on the retry, which limits each request to
     * one refresh-and-retry.
     */
    private Response retryingIntercept(Chain chain, boolean updateTokenAndRetryOnAuthorizationFailure) throws IOException {
        Request request = chain.request();

        // If the request already have an authorization (eg. Basic auth), do nothing
        if (request.header("Authorization") != null) {
            // Requests that already carry credentials are passed on untouched.
            return chain.proceed(request);
        }

        // If first time, get the token
        OAuthClientRequest oAuthRequest;
        // Fetches a token on first use. If no token comes back, accessToken stays null and the
        // request is sent without one below.
        if (accessToken == null) {
            updateAccessToken(null);
        }

        if (accessToken != null) {
            // Build the request
            Builder rb = request.newBuilder();

            // Keeps the token this request is sent with, so a refresh can tell whether another
            // thread has already replaced it.
            String requestAccessToken = new String(accessToken);
            try {
                // Oltu builds the bearer header for the request URL, and its headers and location
                // are then copied onto the outgoing request.
                oAuthRequest = new OAuthBearerClientRequest(request.url().toString())
                        .setAccessToken(requestAccessToken)
                        .buildHeaderMessage();
            } catch (OAuthSystemException e) {
                throw new IOException(e);
            }

            for ( Map.Entry<String, String> header : oAuthRequest.getHeaders().entrySet() ) {
                rb.addHeader(header.getKey(), header.getValue());
            }
            rb.url( oAuthRequest.getLocationUri());

            //Execute the request
            Response response = chain.proceed(rb.build());

            // 401/403 most likely indicates that access token has expired. Unless it happens two times in a row.
            if ( response != null && (response.code() == HTTP_UNAUTHORIZED || response.code() == HTTP_FORBIDDEN) && updateTokenAndRetryOnAuthorizationFailure ) {
                try {
                    // True means a different token is now stored, so the body is closed to release
                    // the connection and the request is sent once more. False means the same token
                    // or no token came back, so the failed response is returned.
                    if (updateAccessToken(requestAccessToken)) {
                        response.body().close();
                        return retryingIntercept( chain, false );
                    }
                } catch (Exception e) {
                    // Closes the failed response before the error from the token fetch is passed
                    // on.
                    response.body().close();
                    throw e;
                }
            }
            return response;
        } else {
            // With no token the original request is sent unchanged.
            return chain.proceed(chain.request());
        }
    }

    /*
     * Returns true if the access token has been updated
     */
    private synchronized boolean updateAccessToken(String requestAccessToken) throws IOException {
        // Fetches only when no token exists or the stored token is the one that failed. Example:
        // two requests both fail with token T, and the first refreshes it to U; the second finds
        // U, which is not T, and returns true without fetching, so it retries with U.
        if (accessToken == null || accessToken.equals(requestAccessToken)) {
            try {
                OAuthJSONAccessTokenResponse accessTokenResponse = oauthClient.accessToken(this.tokenRequestBuilder.buildBodyMessage());
                // A missing response or token leaves accessToken as it was and reports no update.
                if (accessTokenResponse != null && accessTokenResponse.getAccessToken() != null) {
                    accessToken = accessTokenResponse.getAccessToken();
                    if (accessTokenListener != null) {
                        accessTokenListener.notify((BasicOAuthToken) accessTokenResponse.getOAuthToken());
                    }
                    // On the first fetch requestAccessToken is null, so any token returned counts
                    // as new.
                    return !accessToken.equals(requestAccessToken);
                } else {
                    return false;
                }
            } catch (OAuthSystemException e) {
                // Both Oltu failures become IOException, so the OkHttp call fails with an
                // IOException.
                throw new IOException(e);
            } catch (OAuthProblemException e) {
                throw new IOException(e);
            }
        }
        return true;
    }

    /**
     * Holds one listener; registering another replaces it.
     */
    public void registerAccessTokenListener(AccessTokenListener accessTokenListener) {
        this.accessTokenListener = accessTokenListener;
    }

    /**
     * The live builder; credentials set on it are used by the next token request.
     */
    public TokenRequestBuilder getTokenRequestBuilder() {
        return tokenRequestBuilder;
    }
}
