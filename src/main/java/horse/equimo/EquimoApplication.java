/*
 * Runs at process start as the Android Application: it stores the application context and itself
 * in static fields, creates the app's singleton managers early, and then replaces the logback
 * configuration with a rolling diagnostics file plus logcat output. Static helpers then use the
 * stored context to resolve string resources, and sendRegistrationToServer posts a push token
 * through ApiManager. createTempZippedLogFilePath reads the appender that configureLogger creates,
 * so it depends on onCreate having completed. Zipping runs on a background thread, and the result
 * is delivered to a callback on the main thread.
 */
package horse.equimo;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.util.FileSize;

import horse.equimo.ble.BLEManager;
import horse.equimo.managers.MetronomeDataManager;
import horse.equimo.managers.RecordingManager;
import horse.equimo.managers.RecordingUploadManager;
import horse.equimo.managers.WatchServerManager;
import horse.equimo.utils.ApiManager;

import io.swagger.client.api.MessageApi;
import io.swagger.client.model.DeviceToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EquimoApplication extends Application {

    /**
     * Shared static logger; the push-token callbacks in sendRegistrationToServer write to it.
     */
    private static Logger log = LoggerFactory.getLogger(EquimoApplication.class);

    /**
     * Assigned in onCreate, so getContext, getInstance and both localize overloads return or use
     * null until the Application has been created.
     */
    private static Context context;
    private static EquimoApplication instance;

    public static Context getContext() {
        return context;
    }

    public static EquimoApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        instance = this;

        // Each getInstance result is discarded; the calls only force these singletons to be built
        // at startup rather than on first use.
        RecordingManager.getInstance();
        RecordingUploadManager.getInstance();
        BLEManager.getInstance();
        MetronomeDataManager.getInstance();
        WatchServerManager.getInstance();

        // Assigns rollingFileAppender and LOG_DIR, which createTempZippedLogFilePath relies on.
        configureLogger();
    }

    public static String localize(final int resourceId) {
        return getContext().getString(resourceId);
    }

    public static String localize(final int resourceId, Object... formatArgs) {
        return getContext().getString(resourceId, formatArgs);
    }

    /**
     * Builds log.zip in the cache directory with a single entry holding header followed by the
     * active log file's bytes, then passes the zip's absolute path, or null if any I/O step
     * failed, to onZipLogCreated. Rolled files such as diagnostics_log.1.txt are not included.
     */
    public void createTempZippedLogFilePath(final Context context, final String header,
                                            final Consumer<String> onZipLogCreated) {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(final Void... arg0) {
                File logFile = null;
                byte[] buffer = new byte[1024];

                // Fixed name, so each call deletes and replaces the zip from the previous call.
                logFile = new File(context.getCacheDir(), "log.zip");

                if (logFile.exists()) {
                    logFile.delete();
                }

                FileInputStream in = null;
                FileOutputStream out = null;
                ZipOutputStream zos = null;
                try {
                    in = new FileInputStream(rollingFileAppender.getFile());
                    out = new FileOutputStream(logFile);
                    zos = new ZipOutputStream(out);

                    ZipEntry ze = new ZipEntry("diagnostics_android.log");
                    zos.putNextEntry(ze);
                    // The header is encoded with the platform default charset and precedes the log
                    // text inside the same entry.
                    zos.write(header.getBytes());

                    int len;
                    // Copies in 1024-byte chunks; for example, a 2500-byte log is written as 1024,
                    // 1024 and then 452 bytes before read returns -1.
                    while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                        zos.write(buffer, 0, len);
                    }
                    // Closing here finishes the entry and the zip directory, so the returned path
                    // points to a complete archive.
                    zos.close();
                    return logFile.getAbsolutePath();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (zos != null) {
                        try {
                            zos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached only after one of the catch blocks above has run.
                return null;
            }

            @Override
            protected void onPostExecute(final String result) {
                super.onPostExecute(result);
                // onPostExecute runs on the main thread, so the consumer can touch UI directly.
                onZipLogCreated.accept(result);
            }
        }.execute();
    }

    /**
     * Null until configureLogger runs.
     */
    RollingFileAppender<ILoggingEvent> rollingFileAppender;
    String LOG_DIR = null;

    private void configureLogger() {
        // Resolves a "Logs" path inside the app's private files directory.
        LOG_DIR = context.getFileStreamPath("Logs").getAbsolutePath();

        LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();

        // reset removes any existing appenders and configuration, so only the two appenders added
        // below receive events.
        loggerContext.reset();

        rollingFileAppender = new RollingFileAppender<>();
        rollingFileAppender.setAppend(true);
        rollingFileAppender.setContext(loggerContext);
        rollingFileAppender.setFile(LOG_DIR + File.separator + "diagnostics_log.txt");

        // The active file rolls over once it exceeds 40 MB.
        final SizeBasedTriggeringPolicy<ILoggingEvent> triggeringPolicy = new SizeBasedTriggeringPolicy<>();
        triggeringPolicy.setMaxFileSize(FileSize.valueOf("40MB"));
        triggeringPolicy.setContext(loggerContext);
        triggeringPolicy.start();

        // On rollover, diagnostics_log.txt becomes diagnostics_log.1.txt, existing files shift up
        // to index 4, and the file at index 4 is dropped. This keeps at most five files, about 200
        // MB in total.
        final FixedWindowRollingPolicy rollingPolicy = new FixedWindowRollingPolicy();
        rollingPolicy.setContext(loggerContext);
        // The policy needs its parent appender to know which active file it renames.
        rollingPolicy.setParent(rollingFileAppender);
        rollingPolicy.setFileNamePattern(LOG_DIR + File.separator + "diagnostics_log.%i.txt");
        rollingPolicy.setMinIndex(1);
        rollingPolicy.setMaxIndex(4);
        rollingPolicy.start();

        rollingFileAppender.setTriggeringPolicy(triggeringPolicy);
        rollingFileAppender.setRollingPolicy(rollingPolicy);

        final PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        // Produces lines such as "05/03/2021 14:02:07.123 horse.equimo.EquimoApplication - Hello
        // to LOG!".
        encoder.setPattern("%d{dd/MM/yyyy HH:mm:ss.SSS} %logger{35} - %msg%n");
        encoder.setContext(loggerContext);
        encoder.start();

        rollingFileAppender.setEncoder(encoder);
        rollingFileAppender.start();

        final ch.qos.logback.classic.Logger rootLogger = (ch.qos.logback.classic.Logger) LoggerFactory
                .getLogger(Logger.ROOT_LOGGER_NAME);

        // ALL sends every level, TRACE included, to both the file and logcat.
        rootLogger.setLevel(Level.ALL);
        rootLogger.addAppender(rollingFileAppender);
        rootLogger.addAppender(logCat(loggerContext));

        loggerContext.start();

        rootLogger.debug("Hello to LOG!");

        String logPath = rollingFileAppender.getFile();
    }

    /**
     * Builds a logcat appender whose message is "[thread] text" and whose tag is the simple class
     * name, for example "EquimoApplication", from %class{0}.
     */
    private static LogcatAppender logCat(LoggerContext lc) {
        final PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(lc);
        encoder.setPattern("[%thread] %msg%n");
        encoder.start();

        // setup LogcatAppender
        final PatternLayoutEncoder encoder2 = new PatternLayoutEncoder();
        encoder2.setContext(lc);
        encoder2.setPattern("%class{0}");
        encoder2.start();

        final LogcatAppender logcatAppender = new LogcatAppender();
        logcatAppender.setContext(lc);
        logcatAppender.setEncoder(encoder);
        logcatAppender.setTagEncoder(encoder2);
        logcatAppender.setName("logcatAppender");
        logcatAppender.start();
        return logcatAppender;
    }

    /**
     * Sends the token with platform ANDROID and the device language code, such as "en", for push
     * registration.
     */
    public static void sendRegistrationToServer(String token) {
        DeviceToken deviceToken = new DeviceToken();
        deviceToken.setToken(token);
        deviceToken.setPlatform(DeviceToken.PlatformEnum.ANDROID);
        deviceToken.setLang(Locale.getDefault().getLanguage());

        // The first lambda starts the request by enqueueing it with the callback supplied by
        // ApiManager; success and failure are only logged, and nothing is returned to the caller.
        ApiManager.getInstance().<Void>call(callback -> ApiManager.getInstance().getSharedClient()
                        .createService(MessageApi.class).messageControllerPostPushToken(deviceToken)
                        .enqueue(callback),
                response -> log.debug("Token updated on server:" + token),
                error -> log.error(error.toString()));
    }

}
