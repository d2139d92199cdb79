/*
 * Uploads saved recordings one at a time from a polling loop. The constructor starts a worker
 * thread and a main-thread loop that calls uploadNext about once a second. uploadNext takes the
 * first recording queued in RecordingManager, moves it to the back of that list and posts its
 * upload to the worker. uploadRecording gzips the file into memory on the worker, then posts the
 * network call to the main thread, whose callbacks delete and dequeue the recording on success or
 * on codes 412 and 429. The shared isUploading flag makes uploadNext skip its turn while an upload
 * is running.
 */
package horse.equimo.managers;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import horse.equimo.EquimoApplication;
import horse.equimo.entity.RecordingInfo;
import horse.equimo.utils.ApiManager;

import io.swagger.client.api.TrainingApi;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import io.swagger.client.model.Training;

public class RecordingUploadManager {
    private static RecordingUploadManager instance;
    private Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * Set on the worker at the start of uploadRecording and cleared by either API callback or by
     * an IOException, but read on the main thread by uploadNext, hence volatile.
     */
    private volatile boolean isUploading = false;

    Handler mainHandler = new Handler(Looper.getMainLooper());
    HandlerThread workerThread = new HandlerThread("RecordingUploadManagerWorkerThread");
    Context context = EquimoApplication.getContext();
    Handler workerHandler;

    /**
     * The first call constructs the manager, which also starts the worker thread and the upload
     * loop.
     */
    public static RecordingUploadManager getInstance() {
        if (instance == null) {
            instance = new RecordingUploadManager();
        }

        return instance;
    }

    public RecordingUploadManager() {

        // The thread has to be started before getLooper, since HandlerThread.getLooper returns
        // null for a thread that is not alive.
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());

        postRun();
    }

    /**
     * Each run calls uploadNext and reschedules itself on the main handler, so the loop keeps
     * going for the life of the process with no stop condition.
     */
    private void postRun() {
        uploadNext();

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                postRun();
            }
        }, 1000);
    }

    private void uploadNext() {
        if (isUploading) {
            return;
        }

        // While logged out, nothing is taken from the queue, so recordings wait until login.
        if (!UserDataManager.getInstance().isLogged.get()) {
            return;
        }

        log.info("RecordingUploadManager: uploadNext");

        RecordingInfo recordingInfo = null;

        // Rotates the queue: with [A, B, C], A is uploaded and the list becomes [B, C, A]. If A
        // fails and is not removed, the next pass tries B, so a single failing recording does not
        // block the rest.
        if (RecordingManager.getInstance().recordingInfos.size() > 0) {
            recordingInfo = RecordingManager.getInstance().recordingInfos.remove(0);

            RecordingManager.getInstance().recordingInfos.add(recordingInfo);
        }

        if (recordingInfo != null) {
            final RecordingInfo finalRecordingInfo = recordingInfo;
            workerHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        uploadRecording(finalRecordingInfo);
                    } catch (IOException io) {
                        log.info("RecordingUploadManager: uploadNext: "+io.toString());
                        isUploading = false;
                    }
                }
            });
        }
    }

    /**
     * Limits error notifications to the first failure since startup or since the last successful
     * upload.
     */
    private Boolean notifyOnError = true;

    private void uploadRecording(final RecordingInfo recordingInfo) throws IOException {
        isUploading = true;

        // The whole file is compressed into memory before sending, so a recording must fit in
        // memory as gzip bytes.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        GZIPOutputStream gzipStream = new GZIPOutputStream(byteStream);
        FileInputStream is = new FileInputStream(recordingInfo.getFile());
        byte[] buffer = new byte[1024];
        int length;
        try {
            while ((length = is.read(buffer)) > 0) {
                gzipStream.write(buffer, 0, length);
            }
        } finally {
            is.close();
        }
        // finish writes the gzip trailer; taking the bytes before it would give an incomplete
        // stream.
        gzipStream.finish();
        byte[] compressedFileBytes = byteStream.toByteArray();
        RequestBody requestFile = RequestBody.create(compressedFileBytes, MediaType.parse("application/gzip"));

        // The file is read and compressed on the worker thread; ApiManager is used from the main
        // thread only.
        mainHandler.post(() -> ApiManager.getInstance().<Training>call(callback -> ApiManager.getInstance().getSharedClient().createService(TrainingApi.class)
                .trainingControllerPostData(requestFile).enqueue(callback), training -> {
                    log.info("RecordingUploadManager: success: " + training.toString());
                    // A success re-arms the error notification for the next failure.
                    notifyOnError = true;
                    AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_TRAINING_UPLOAD_SUCCESS);
                    recordingInfo.delete();
                    RecordingManager.getInstance().recordingInfos.remove(recordingInfo);
                    isUploading = false;
                }, e -> {
                    // Only 412 and 429 drop the recording; any other error leaves it queued for a
                    // later pass.
                    if(e instanceof ApiManager.ApiException){
                        ApiManager.ApiException apiException = (ApiManager.ApiException) e;
                        switch (apiException.getCode()){
                            case 412:{
                                // falls through: both codes drop the recording
                            }
                            case 429:{
                                recordingInfo.delete();
                                RecordingManager.getInstance().recordingInfos.remove(recordingInfo);
                                break;
                            }
                        }
                    }

                    log.info("RecordingUploadManager: onFailure: "+e.toString());
                    if(notifyOnError){
                        notifyOnError = false;
                        NotificationManager.getInstance().notifyTrainingUploadError();
                    }
                    // Cleared on every failure path so the polling loop can start the next upload.
                    isUploading = false;
                }
        ));
    }
}
