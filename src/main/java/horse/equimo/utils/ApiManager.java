/*
 * Keeps one shared API client and holds authenticated requests until a single OAuth2 login from
 * the stored refresh token has finished. call queues each request with its error handler. When no
 * login is running, call first rebuilds the client if the token has expired. If the client then
 * lacks an oAuth2 authorization and a refresh token is stored, call starts authorize, which
 * fetches the user profile. Success stores the user and sends every queued request, and failure
 * passes the error to every queued handler. updateToken sets the expiry that call checks, and
 * logout undoes the stored session.
 */
package horse.equimo.utils;

import horse.equimo.ble.BLEManager;
import horse.equimo.extensions.CustomApiClient;
import horse.equimo.managers.RecordingManager;
import horse.equimo.managers.UserDataManager;

import io.swagger.client.api.UserApi;
import io.swagger.client.model.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.token.BasicOAuthToken;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiManager {
    /**
     * Created when the class loads. The constructor builds the client, so the base URL is read
     * from UserDataManager at that moment and only changes on resetApiClient.
     */
    private static final ApiManager instance = new ApiManager();

    public static ApiManager getInstance() {
        return instance;
    }

    private CustomApiClient sharedClient;
    /**
     * Starts at construction time, so until updateToken runs, the first call sees the token as
     * expired and rebuilds the client.
     */
    private Date tokenExpiration = new Date();

    /**
     * Each Runnable starts one queued request with its wrapped callback.
     */
    private List<Runnable> pendingApiCalls = new ArrayList<>();

    /**
     * The onError of each queued call, in the same order as pendingApiCalls.
     */
    private List<Consumer<Throwable>> pendingErrorHandlers = new ArrayList<>();

    /**
     * True from the start of authorize until its response or failure arrives; while it is true,
     * call only enqueues.
     */
    private boolean isAuthorizing = false;

    public CustomApiClient getSharedClient() {
        return sharedClient;
    }

    private ApiManager() {
        sharedClient = createApiClient();
    }

    /**
     * Expiry is now plus expiresIn seconds, so 3600 gives one hour from now. Math.toIntExact
     * throws ArithmeticException if the value exceeds the int range.
     */
    public void updateToken(BasicOAuthToken token) {
        UserDataManager.getInstance().updateRefreshToken(token.getRefreshToken());

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.SECOND, Math.toIntExact(token.getExpiresIn()));
        this.tokenExpiration = cal.getTime();
    }

    /**
     * A fresh client has no oAuth2 authorization, so the next call re-authorizes if a refresh
     * token is stored.
     */
    public void resetApiClient() {
        sharedClient = createApiClient();
    }

    private CustomApiClient createApiClient() {
        CustomApiClient client = new CustomApiClient();
        client.setOffsetDateTimeFormat(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXXXX"));
        // A system property overrides the base URL; otherwise the production flag picks between
        // two hosts.
        client.getAdapterBuilder().baseUrl(System.getProperty("equimo.api.url", UserDataManager.getInstance().isProductionEnvironment.get() ? "https://api2.vendor.example" : "https://dev.api.vendor.example"));
        return client;
    }

    /**
     * Sends the request directly, with no queue, expiry check or login.
     */
    public <T> void callUnauthorized(
            Consumer<Callback<T>> apiCall,
            Consumer<T> completion,
            Consumer<Throwable> onError
    ) {
        apiCall.accept(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Integer division buckets the status, so 200 to 299 count as success and 304 or
                // 401 go to onError as an ApiException.
                if (response.code() / 100 == 2) {
                    completion.accept(response.body());
                } else {
                    onError.accept(new ApiException(response.message(), response.code()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                onError.accept(t);
            }
        });
    }

    /**
     * Any request issued while a login runs waits in the queue and is sent after the login
     * succeeds.
     */
    public <T> void call(
            Consumer<Callback<T>> apiCall,
            Consumer<T> completion,
            Consumer<Throwable> onError
    ) {
        Callback<T> internalCompletion = new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.code() / 100 == 2) {
                    completion.accept(response.body());
                } else {
                    onError.accept(new ApiException(response.message(), response.code()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                onError.accept(t);
            }
        };

        // Enqueued before the login check so this request is sent either by the flush below or by
        // the login's success path.
        this.pendingApiCalls.add(() -> apiCall.accept(internalCompletion));
        this.pendingErrorHandlers.add(onError);

        // If we are NOT authorizing at the moment
        if (!isAuthorizing) {
            Date now = new Date();
            // Rebuilding drops the oAuth2 authorization, which makes the next check start a new
            // login.
            if (tokenExpiration.before(now)) {
                this.resetApiClient();
            }

            CustomApiClient client = getSharedClient();
            // If the client is already authorized, or no refresh token exists, the queue is sent
            // right away.
            if (client.getApiAuthorizations().get("oAuth2") == null && UserDataManager.getInstance().getRefreshToken() != null) {
                client.setupOAuth2UsingRefreshToken(UserDataManager.getInstance().getRefreshToken());
                // The user is stored before the flush, so queued requests run after the profile is
                // saved.
                this.authorize(user -> {
                    UserDataManager.getInstance().updateEquimoUser(user);
                    this.flushPendingApiCalls();
                }, e -> {
                    // On failure every queued caller's onError runs before any logout. The queued
                    // calls are cleared without running.
                    this.resetApiClient();
                    // Handlers run from a copy after both lists are cleared, so a handler that
                    // calls call again adds to empty lists rather than to the list being iterated.
                    List<Consumer<Throwable>> handlers = new ArrayList<>(this.pendingErrorHandlers);
                    this.pendingApiCalls.clear();
                    this.pendingErrorHandlers.clear();
                    handlers.forEach(h -> h.accept(e));
                    // Only an OAuth problem with status 401, wrapped as the cause, ends the
                    // session; other failures keep the refresh token for a later retry.
                    if(e.getCause() instanceof OAuthProblemException &&
                            ((OAuthProblemException)e.getCause()).getResponseStatus() == 401){
                        ApiManager.getInstance().logout();
                        UserDataManager.getInstance().clear();
                    }
                });
            } else {
                this.flushPendingApiCalls();
            }
        }
    }

    /**
     * Sends every queued request in order, then clears both lists; the wrapped callbacks already
     * carry each onError.
     */
    private void flushPendingApiCalls() {
        if (this.pendingApiCalls != null) {
            this.pendingApiCalls.forEach(x -> x.run());
            this.pendingApiCalls.clear();
            this.pendingErrorHandlers.clear();
        }
    }

    /**
     * The flag is cleared before either callback runs, so a callback that calls call proceeds
     * without queuing forever.
     */
    public void authorize(Consumer<User> completion, Consumer<Throwable> onError) {
        this.isAuthorizing = true;

        CustomApiClient apiClient = this.getSharedClient();

        apiClient.createService(UserApi.class).userControllerGetProfile().enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                isAuthorizing = false;

                if (response.code() / 100 == 2) {
                    completion.accept(response.body());
                } else {
                    onError.accept(new ApiException(response.message(), response.code()));
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                isAuthorizing = false;
                onError.accept(t);
            }
        });
    }

    /**
     * Clears the client, stored user, refresh token, current horse and the Bluetooth pairing.
     */
    public void logout() {
        this.resetApiClient();
        UserDataManager.getInstance().updateEquimoUser(null);
        UserDataManager.getInstance().updateRefreshToken(null);
        RecordingManager.getInstance().currentHorse.set(null);
        BLEManager.getInstance().disconnectAndForget();
    }

    /**
     * Carries the HTTP status code along with the response message.
     */
    public static class ApiException extends Throwable {
        private int code;

        public int getCode() {
            return code;
        }

        public ApiException(String detailMessage, int code) {
            super(detailMessage);
            this.code = code;
        }
    }
}
