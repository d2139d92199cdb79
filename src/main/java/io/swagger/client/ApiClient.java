/*
 * Builds Retrofit service proxies for the generated API from one shared OkHttp builder and one
 * shared Retrofit builder. Authorization interceptors registered by name go onto the OkHttp
 * builder, and each createService call builds a fresh client from it. An authorization therefore
 * applies only to services created after it was added. JSON goes through a Gson that reads and
 * writes OffsetDateTime with a replaceable formatter, and every callback is posted to the main
 * thread.
 */
package io.swagger.client;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.client.auth.OAuth;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest.TokenRequestBuilder;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

  /**
   * Keyed by authorization name. LinkedHashMap keeps the order they were added in, so "first
   * OAuth" in setCredentials and getTokenEndPoint means the first one registered.
   */
  private Map<String, Interceptor> apiAuthorizations;
  private OkHttpClient.Builder okBuilder;
  private Retrofit.Builder adapterBuilder;
  /**
   * The Gson built in the constructor holds this same instance, so a later setOffsetDateTimeFormat
   * still changes how services created afterwards read and write dates.
   */
  private OffsetDateTimeTypeAdapter offsetDateTimeTypeAdapter = new OffsetDateTimeTypeAdapter();

  public ApiClient() {
    apiAuthorizations = new LinkedHashMap<String, Interceptor>();
    Gson gson = new GsonBuilder()
      .registerTypeAdapter(OffsetDateTime.class, offsetDateTimeTypeAdapter)
      .create();
    okBuilder = new OkHttpClient.Builder();

    // Callbacks run on the main thread, as Retrofit's Android platform runs them.
    Handler mainThread = new Handler(Looper.getMainLooper());
    // Retrofit uses the first factory that accepts a type, so String and primitive bodies go
    // through the scalars converter as plain text and all other types go through Gson.
    adapterBuilder = new Retrofit
      .Builder()
      .callbackExecutor(mainThread::post)
      .addConverterFactory(ScalarsConverterFactory.create())
      .addConverterFactory(GsonConverterFactory.create(gson));
  }

  /**
   * Builds a new OkHttpClient and a new Retrofit on every call, so interceptors added before this
   * call apply to the returned service and interceptors added later do not.
   */
  public <S> S createService(Class<S> serviceClass) {
    return adapterBuilder
      .client(okBuilder.build())
      .build()
      .create(serviceClass);
  }

  /**
   * The formatter is used both for writing and for parsing dates; returns this so calls can be
   * chained.
   */
  public ApiClient setOffsetDateTimeFormat(DateTimeFormatter dateFormat) {
    this.offsetDateTimeTypeAdapter.setFormat(dateFormat);
    return this;
  }

  /**
   * Helper method to configure the first api key found
   * @param username Username
   * @param password Password
   * @return ApiClient
   */
  public ApiClient setCredentials(String username, String password) {
    // Only the first OAuth authorization gets the username and password, and they are used on its
    // next token request; with no OAuth registered nothing changes.
    for(Interceptor apiAuthorization : apiAuthorizations.values()) {
      if (apiAuthorization instanceof OAuth) {
        OAuth oauth = (OAuth) apiAuthorization;
        oauth.getTokenRequestBuilder().setUsername(username).setPassword(password);
        return this;
      }
    }
    return this;
  }

  /**
   * Helper method to configure the token endpoint of the first oauth found in the apiAuthorizations (there should be only one)
   * @return Token request builder
   */
  public TokenRequestBuilder getTokenEndPoint() {
    // Returns null when no OAuth authorization has been registered.
    for(Interceptor apiAuthorization : apiAuthorizations.values()) {
      if (apiAuthorization instanceof OAuth) {
        OAuth oauth = (OAuth) apiAuthorization;
        return oauth.getTokenRequestBuilder();
      }
    }
    return null;
  }

  /**
   * Adds an authorization to be used by the client
   * @param authName Authentication name
   * @param authorization Authorization interceptor
   * @return ApiClient
   */
  public ApiClient addAuthorization(String authName, Interceptor authorization) {
    // A duplicate name throws before anything is stored, so the map and the OkHttp builder stay
    // unchanged.
    if (apiAuthorizations.containsKey(authName)) {
      throw new RuntimeException("auth name \"" + authName + "\" already in api authorizations");
    }
    apiAuthorizations.put(authName, authorization);
    // Interceptors run in the order they were registered.
    okBuilder.addInterceptor(authorization);
    return this;
  }

  /**
   * The live map; removing an entry here does not take its interceptor off the OkHttp builder.
   */
  public Map<String, Interceptor> getApiAuthorizations() {
    return apiAuthorizations;
  }

  /**
   * The live builder; changes to it affect the services created afterwards.
   */
  public Retrofit.Builder getAdapterBuilder() {
    return adapterBuilder;
  }

  public OkHttpClient.Builder getOkBuilder() {
    return okBuilder;
  }

  /**
   * Gson TypeAdapter for JSR310 OffsetDateTime type
   */
  private static class OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {

    /**
     * Default format; replaced by setOffsetDateTimeFormat.
     */
    private DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    public void setFormat(DateTimeFormatter dateFormat) {
      this.formatter = dateFormat;
    }

    @Override
    public void write(JsonWriter out, OffsetDateTime date) throws IOException {
      if (date == null) {
        out.nullValue();
      } else {
        out.value(formatter.format(date));
      }
    }

    @Override
    public OffsetDateTime read(JsonReader in) throws IOException {
      // A JSON null is consumed and read as a null date.
      switch (in.peek()) {
        case NULL:
          in.nextNull();
          return null;
        default:
          String date = in.nextString();
          // The default ISO formatter accepts "Z" or "+00:00" but not "+0000", so only that zero
          // offset is rewritten; for example "...T10:00:00+0000" becomes "...T10:00:00Z". Other
          // offsets are parsed as they are.
          if (date.endsWith("+0000")) {
            date = date.substring(0, date.length() - 5) + "Z";
          }
          return OffsetDateTime.parse(date, formatter);
      }
    }
  }
}
