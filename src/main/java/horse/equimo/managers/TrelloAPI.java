/*
 * Sends user feedback to the Trello REST API with OkHttp. createCard posts a new card and passes
 * its id to the completion, and that id is the cardId uploadLog needs to attach a zipped log to
 * the same card. Both calls are queued asynchronously, so each completion runs on an OkHttp worker
 * thread, not the caller's. The base URL can be replaced through the "equimo.feedback.url" system
 * property.
 */
package horse.equimo.managers;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrelloAPI {

    private static final String API_KEY = "YOUR_TRELLO_API_KEY";
    private static final String SERVER_TOKEN = "YOUR_TRELLO_TOKEN";

    private Logger log = LoggerFactory.getLogger(getClass());

    private OkHttpClient httpClient;
    /**
     * One client is built per instance and shared by its calls.
     */
    public TrelloAPI()
    {
        httpClient = new OkHttpClient();
    }

    public void createCard(String title, String messageText, Consumer<String> completion)
    {
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name", title)
                .addFormDataPart("desc", messageText)
                .build();

        String urlString = String.format(System.getProperty("equimo.feedback.url", "https://api.trello.com") + "/1/cards?idList=5f295b6f1bddde07b3d59232&key=%s&token=%s", API_KEY, SERVER_TOKEN);

        Request request = new Request.Builder()
                .url(urlString)
                .post(requestBody)
                .build();

        // The completion gets null on a network failure, and also when the body cannot be read or
        // parsed.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                log.error("TrelloAPI.createCard failure:" + e.toString());
                completion.accept(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson json = new Gson();
                String id = null;
                try {
                    // The HTTP status is not checked. An error body without an id field yields
                    // null, while {"id":"abc"} yields "abc".
                    TrelloAPI.TrelloResponse object = json.fromJson(response.body().string(), TrelloAPI.TrelloResponse.class);
                    if (object != null) {
                        id = object.id;
                    }
                } catch (IOException | RuntimeException e) {
                    log.error("TrelloAPI.createCard response error:" + e.toString());
                } finally {
                    // Closing in finally releases the connection even when parsing throws, and
                    // completion still runs afterwards.
                    response.close();
                }
                completion.accept(id);
            }
        });
    }

    public void uploadLog(String cardId, FileInputStream fs, Consumer<Boolean> completion) {
        // The stream is not closed here, so the caller keeps ownership of fs.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "log.zip", new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("application/zip");
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        byte[] buffer = new byte[1024];
                        int a;
                        // Copies in 1024-byte chunks until read returns -1, consuming the stream
                        // to its end.
                        while ((a = fs.read(buffer)) != -1) {
                            sink.write(buffer, 0, a);
                        }
                    }

                    @Override
                    public long contentLength() throws IOException {
                        // Reports the whole file size, so the stream must be at its start when the
                        // body is written, or the declared length will not match the bytes sent.
                        return fs.getChannel().size();
                    }
                })
                .build();

        String urlString = String.format(System.getProperty("equimo.feedback.url", "https://api.trello.com") + "/1/cards/%s/attachments?key=%s&token=%s", cardId, API_KEY, SERVER_TOKEN);

        Request request = new Request.Builder()
                .url(urlString)
                .post(requestBody)
                .build();

        // The completion gets true for any HTTP response, error statuses included, and false only
        // when the request itself fails.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                log.error("TrelloAPI.uploadLog failure:" + e.toString());
                completion.accept(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only the status code is logged; the request URL carries the key and token
                log.info("TrelloAPI.uploadLog response:" + response.code());
                response.close();
                completion.accept(true);
            }
        });
    }

    /**
     * Only the card's id is mapped. Gson skips every other field of the returned JSON.
     */
    private class TrelloResponse{
        String id;
    }

}
