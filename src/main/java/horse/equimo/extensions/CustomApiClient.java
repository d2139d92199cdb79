/*
 * Sets up the generated API client with two OkHttp interceptors: one logs traffic and one sets
 * Accept-Language from the device locale. The client then configures OAuth2 either from a refresh
 * token or from a username and password. Both setups go through setupOAuth, which registers a new
 * authorization named "oAuth2" and hands every new access token to ApiManager.
 */
package horse.equimo.extensions;

import android.util.Log;

import horse.equimo.utils.ApiManager;

import io.swagger.client.ApiClient;
import io.swagger.client.auth.OAuth;
import io.swagger.client.auth.OAuthFlow;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.oltu.oauth2.common.message.types.GrantType;
import org.apache.oltu.oauth2.common.token.BasicOAuthToken;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends API client with custom interceptors.
 * <ul>
 * <li>Logging</li>
 * <li>Translation</li>
 * </ul>
 */
public class CustomApiClient extends ApiClient {
    /**
     * slf4j logger that receives the same trimmed HTTP log lines as Logcat, at trace level.
     */
    private Logger log = LoggerFactory.getLogger(this.getClass());

    public CustomApiClient() {
        super();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Lines longer than 1000 characters are cut to their first 1000 and marked with
                // dots, so large bodies do not flood the log.
                if (message.length() > 1000) {
                    message = message.substring(0, 1000) + "........";
                }
                Log.d("CustomApiClient:", message);
                log.trace(message);
            }
        });

        // Whether bodies are logged is decided once, when this client is built. Changing the tag's
        // log level later does not affect this instance.
        loggingInterceptor.setLevel(Log.isLoggable("CustomApiClient", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // This interceptor is added before the language interceptor, so it logs each request as it
        // arrives, before Accept-Language is set.
        getOkBuilder().interceptors().add(loggingInterceptor);

        Interceptor translationInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                // header() replaces any Accept-Language already set. The value is the default
                // locale's language in lower case, for example "de" for German, and it is
                // empty when the locale has no language.
                Request request = original.newBuilder()
                        .header("Accept-Language", Locale.getDefault().getLanguage().toLowerCase())
                        .method(original.method(), original.body())
                        .build();

                return chain.proceed(request);
            }
        };

        getOkBuilder().interceptors().add(translationInterceptor);
    }

    private OAuth setupOAuth() {
        // The token URL is the Retrofit base URL followed by "oauth/v2/token". Retrofit base URLs
        // end with a slash, so the path joins directly. The scope is "user".
        OAuth oAuth = new OAuth(OAuthFlow.password, "", getAdapterBuilder().build().baseUrl().toString() + "oauth/v2/token", "user");
        addAuthorization("oAuth2", oAuth);
        // Each token this OAuth object obtains is passed on to ApiManager.updateToken.
        oAuth.registerAccessTokenListener(new OAuth.AccessTokenListener() {
            @Override
            public void notify(BasicOAuthToken token) {
                ApiManager.getInstance().updateToken(token);
            }
        });
        getTokenEndPoint().setClientId("YOUR_CLIENT_ID");
        getTokenEndPoint().setClientSecret("YOUR_CLIENT_SECRET");
        return oAuth;
    }

    /**
     * setupOAuth must run first, because it creates the password-flow OAuth object that is
     * switched here to the refresh-token grant with the given token.
     */
    public void setupOAuth2UsingRefreshToken(String token) {
        OAuth oAuth = setupOAuth();
        oAuth.getTokenRequestBuilder().setGrantType(GrantType.REFRESH_TOKEN);
        getTokenEndPoint().setRefreshToken(token);
    }

    /**
     * Keeps the password flow from setupOAuth and passes the credentials to the generated client.
     */
    public void setupOAuth2UsingUserAndPassword(String username, String password) {
        setupOAuth();
        setCredentials(username, password);
    }
}
