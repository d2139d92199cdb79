/*
 * Lets the Oltu OAuth client send its token requests through OkHttp. It copies the URI, headers,
 * method and body into an OkHttp request, runs the request synchronously, and hands the reply
 * body, content type, status and headers to Oltu's response factory.
 */
package io.swagger.client.auth;

import java.io.IOException;
import java.util.Map;
import java.util.Map.Entry;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.oltu.oauth2.client.HttpClient;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthClientResponse;
import org.apache.oltu.oauth2.client.response.OAuthClientResponseFactory;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

public class OAuthOkHttpClient implements HttpClient {

    private OkHttpClient client;

    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers,
            String requestMethod, Class<T> responseClass)
                    throws OAuthSystemException, OAuthProblemException {

        // JSON is the default body type. A Content-Type header replaces it rather than being
        // added, because OkHttp takes the body's type from the RequestBody.
        MediaType mediaType = MediaType.parse("application/json");
        Request.Builder requestBuilder = new Request.Builder().url(request.getLocationUri());

        if(headers != null) {
            for (Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey().equalsIgnoreCase("Content-Type")) {
                    mediaType = MediaType.parse(entry.getValue());
                } else {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }

        // Requests without a body send none, since OkHttp refuses a body on methods such as GET.
        RequestBody body = request.getBody() != null ? RequestBody.create(request.getBody(), mediaType) : null;
        requestBuilder.method(requestMethod, body);

        // The response is closed once its body has been read into the parsed result.
        try (Response response = client.newCall(requestBuilder.build()).execute()) {
            try {
                return OAuthClientResponseFactory.createCustomResponse(
                        response.body().string(),
                        String.valueOf(response.body().contentType()),
                        response.code(),
                        response.headers().toMultimap(),
                        responseClass);
            } catch (OAuthProblemException e) {
                // Oltu leaves the status unset; the callers tell a rejected login (401) by it.
                throw e.responseStatus(response.code());
            }
        } catch (IOException e) {
            // Connection and read failures become OAuthSystemException, which OAuth turns back
            // into IOException.
            throw new OAuthSystemException(e);
        }
    }

    /**
     * Nothing is released here; the OkHttpClient was passed in.
     */
    public void shutdown() {
        // Nothing to do here
    }
}
