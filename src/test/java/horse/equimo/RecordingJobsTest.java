/*
 * Robolectric tests that follow a training recording from start to upload: recording with the
 * phone's sensors until the file reaches the backend of AppRun, the checks before a recording may
 * start, and a watch that drives the same flow by messages. Each test first calls start, which
 * fills the fields app and service that every helper reads, so it must run before any other step.
 * The helpers find widgets by their shown text, in the latest showing dialog or else in the
 * activity window, and each tap idles the looper so its effects are in place before the next
 * assertion. Singletons such as RecordingManager, UserDataManager and ApiManager keep their state
 * across steps, so the tests reset what a new process would not hold.
 */
package horse.equimo;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import horse.equimo.devices.Phone;
import horse.equimo.devices.Watch;
import horse.equimo.managers.LocationManager;
import horse.equimo.managers.RecordingManager;
import horse.equimo.managers.UserDataManager;
import horse.equimo.services.TrainingService;
import horse.equimo.tlv.TLVBase;
import horse.equimo.tlv.TLVReader;
import horse.equimo.utils.ApiManager;
import io.swagger.client.api.HorseApi;
import io.swagger.client.model.Horse;

import static horse.equimo.EquimoApplication.localize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Methods run in name order: only the first runs while the app's upload poll of its first start lives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Phone.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RecordingJobsTest {
    private ActivityController<MainActivity> app;
    /**
     * Built by start from the service intent MainActivity sent; the assertions read its foreground
     * state and notification id through its shadow.
     */
    private TrainingService service;

    /** J41, J45, J46, B1, B2, B6: pick the horse, record with the phone's sensors, stop; the training reaches the server. */
    @Test
    public void phoneRecordingReachesTheServer() throws IOException {
        // start comes before horse, because horse posts through the shared API client that start
        // has logged in.
        start("phone@rec.org");
        Horse horse = horse("Bella");
        startTab();

        // No horse yet: the start button opens the horse list first.
        tapButton(localize(R.string.tab_start_training));
        tap("Bella");
        // After the horse is picked, the start tab's button carries the horse's name, as the
        // screen text shows it.
        assertTrue(screen().contains("[button] Bella"));

        tapButton(localize(R.string.tab_start_training));
        // The start button opens a dialog; tapping its continue choice starts the recording, and
        // the assertions below check both the manager flag and the button that now reads stop.
        tap(localize(R.string.equimo_not_connected_continue));
        assertTrue(RecordingManager.getInstance().isRunning.get());
        assertTrue(screen().contains("[button] " + localize(R.string.layout_stop_training)));
        assertFalse(shadowOf(service).isForegroundStopped());
        // Recording moves the service to the foreground under notification id 1337.
        assertEquals(1337, shadowOf(service).getLastForegroundNotificationId());

        // The phone's sensors and a location fix go into the recording file.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor gyro = sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // A single gyroscope sample goes to every listener registered with the sensor service,
        // which while recording includes the recorder, so a gyro row is written.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyro, new float[]{1f, 0f, 0f}).build());
        Location fix = new Location("fused");
        fix.setLatitude(48.2);
        fix.setLongitude(16.3);
        fix.setAccuracy(5);
        // The fix goes straight into the LocationManager singleton's callback, the way the fused
        // provider would deliver it.
        LocationManager.getInstance().onLocationResult(LocationResult.create(List.of(fix)));
        // recording() asserts exactly one file in recordings, then tags() collects each chunk tag
        // in it.
        Set<TLVBase.TLVTag> tags = tags(recording());
        // The tag set is the failure message, so a failing run shows which tags were written.
        assertTrue(tags.toString(), tags.contains(TLVBase.TLVTag.TAG_Row_Device_Gyro) && tags.contains(TLVBase.TLVTag.TAG_Row_GPS));

        MainActivity activity = app.get();
        // Back while recording asks for confirmation; idle lets the dialog show before yes is
        // tapped.
        activity.onBackPressed();
        AppRun.idle();
        tap(localize(R.string.general_yes));
        assertFalse(RecordingManager.getInstance().isRunning.get());
        assertTrue(shadowOf(service).isForegroundStopped());
        // This second idle lets the upload finish; afterwards the recordings directory must be
        // empty and the backend must hold a measured training for this horse.
        AppRun.idle();
        assertEquals(0, new File(activity.getFilesDir(), "recordings").list().length);
        assertTrue(AppRun.backend.trainings().values().stream()
                .anyMatch(t -> t.get("_horse").getAsInt() == horse.getId() && t.get("measured").getAsBoolean()));

        // Next start: a new process holds no horse; the last recorded one is loaded again.
        RecordingManager.getInstance().currentHorse.set(null);
        // The service from start is kept; only the activity is launched again, so the horse shown
        // comes from what the app loads, not from currentHorse.
        app = AppRun.launch();
        startTab();
        assertTrue(screen().contains("[button] Bella"));

        // B2: the horse is gone at the server before the upload: the answer 412 drops the file, one notification tells.
        tapButton(localize(R.string.tab_start_training));
        tap(localize(R.string.equimo_not_connected_continue));
        // Deleting the horse while the recording runs makes the upload after stop fail on the
        // server side.
        ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerDeleteData(horse.getId()).execute();
        tapButton(localize(R.string.layout_stop_training));
        tap(localize(R.string.general_yes));
        AppRun.idle();
        // Even though the upload fails, no file is left behind, and exactly one notification with
        // the upload error title is shown.
        assertEquals(0, new File(activity.getFilesDir(), "recordings").list().length);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(localize(R.string.notification_training_upload_error_title),
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
    }

    /** J45: the checks before a recording: missing background location shows its tip, a phone without gyroscope is refused. */
    @Test
    public void startChecksRunInOrder() throws IOException {
        start("checks@rec.org");
        horse("Comet");
        startTab();
        tapButton(localize(R.string.tab_start_training));
        // Comet becomes the current horse, so the later start taps go past the horse list straight
        // to the checks.
        tap("Comet");

        // Background location taken away: the app notices it on resume, and the tip asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // Pause then resume makes the app look at its permissions again, so the denied background
        // location is noticed.
        app.pause().resume();
        AppRun.idle();
        tapButton(localize(R.string.tab_start_training));
        tap(localize(R.string.equimo_not_connected_continue));
        assertTrue(screen().contains(localize(R.string.equimotip_location_title)));
        tap(localize(R.string.general_open_settings));
        // Open settings requests the permission again, with request code 1000, and nothing is
        // recorded.
        assertEquals(1000, shadowOf(app.get()).getLastRequestedPermission().requestCode);
        assertFalse(RecordingManager.getInstance().isRunning.get());

        // Now both background location and the gyroscope are missing; the location tip comes
        // first, and only after close is the no-gyroscope message shown, which is the order the
        // test name refers to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, false);
        tapButton(localize(R.string.tab_start_training));
        tap(localize(R.string.equimo_not_connected_continue));
        tap(localize(R.string.general_close));
        assertTrue(screen().contains(localize(R.string.android_nogyro_title)));
        assertFalse(RecordingManager.getInstance().isRunning.get());
    }

    /** J50, B7: the watch asks for the status and the horses, picks a horse, starts and stops a recording. */
    @Test
    public void watchControlsTheRecording() throws IOException {
        // watch.send posts a message on a path with a payload; received(path) lists the replies
        // the app sent back on that path, oldest first.
        Watch watch = new Watch();
        start("watch@rec.org");
        Horse horse = horse("Storm");
        watch.send("STATUS", 1);
        AppRun.idle();
        // The STATUS reply is JSON whose currentUser is the name AppRun registers users with.
        assertTrue(last(watch.received("STATUS")).contains("\"currentUser\":\"Test Rider\""));

        watch.send("LIST_HORSES", 1);
        AppRun.idle();
        // The horse list sends the id as a JSON string, so SET_HORSE below also sends it as a
        // string.
        assertTrue(last(watch.received("LIST_HORSES")).contains("{\"id\":\"" + horse.getId() + "\",\"name\":\"Storm\"}"));
        watch.send("SET_HORSE", horse.getId().toString());
        AppRun.idle();
        startTab();
        assertTrue(screen().contains("[button] Storm"));

        watch.send("RECORD_START", 1);
        AppRun.idle();
        assertTrue(screen().contains("[button] " + localize(R.string.layout_stop_training)));
        assertTrue(last(watch.received("STATUS")).contains("\"isRecording\":true"));
        int pushes = watch.received("STATUS").size();
        // Thirty seconds of main looper time while recording must give exactly three more STATUS
        // pushes, compared to the count before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(pushes + 3, watch.received("STATUS").size());

        watch.send("RECORD_STOP", 1);
        AppRun.idle();
        assertFalse(RecordingManager.getInstance().isRunning.get());
        assertTrue(last(watch.received("STATUS")).contains("\"isRecording\":false"));
    }

    /**
     * Throws IndexOutOfBoundsException when nothing was received on that path.
     */
    private static String last(List<String> messages) {
        return messages.get(messages.size() - 1);
    }

    /** The app as a user starts it: the host creates the service MainActivity starts, the user logs in. */
    private void start(String email) {
        AppRun.backend(0);
        // Boolean.TRUE.equals treats a null value as not logged in.
        if (Boolean.TRUE.equals(UserDataManager.getInstance().isLogged.get())) {
            ApiManager.getInstance().logout();
            // Logging out and clearing user data drop a user that an earlier start left in the
            // singletons.
            UserDataManager.getInstance().clear();
        }
        AppRun.register(email, "secret1");
        app = AppRun.launch();
        // Robolectric does not run started services by itself, so the test takes the intent
        // MainActivity sent and builds the service from it with create and startCommand, flags 0
        // and start id 1.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        service = Robolectric.buildService(TrainingService.class, started).create().startCommand(0, 1).get();
        AppRun.logIn(app.get(), email, "secret1");
    }

    private Horse horse(String name) throws IOException {
        Horse horse = new Horse();
        horse.setName(name);
        // The post is synchronous; the returned body carries the id the server assigned, which the
        // tests compare against.
        return ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerPostData(horse).execute().body();
    }

    private void startTab() {
        ((BottomNavigationView) app.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(2);
        AppRun.idle();
    }

    private String screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = AppRun.screen(app.get());
        // When a dialog shows, its text views are appended after the activity's screen text, one
        // per line.
        if (dialog != null && dialog.isShowing()) {
            List<TextView> views = new ArrayList<>();
            AppRun.findAll(dialog.getWindow().getDecorView(), TextView.class, views);
            for (TextView view : views) {
                shown += view.getText() + "\n";
            }
        }
        return shown;
    }

    /** Taps the text on the open dialog, or else on the screen: the view or the row that holds it. */
    private void tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> views = new ArrayList<>();
        // Only the dialog is searched when one is showing, so text behind it cannot be tapped.
        AppRun.findAll(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : app.get().getWindow().getDecorView(), TextView.class, views);
        for (TextView view : views) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                View target = view;
                // Climbs to the nearest ancestor with a click listener, e.g. a list row whose
                // label has none; at the root the parent is no View and the climb stops.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                AppRun.idle();
                return;
            }
        }
        // Reached when no shown view carries exactly this text.
        throw new AssertionError("no view shows " + text);
    }

    private void tapButton(String text) {
        List<Button> buttons = new ArrayList<>();
        // Unlike tap, only the activity window is searched, never a dialog.
        AppRun.findAll(app.get().getWindow().getDecorView(), Button.class, buttons);
        for (Button button : buttons) {
            if (button.isShown() && text.contentEquals(button.getText())) {
                button.performClick();
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private File recording() {
        File[] files = new File(app.get().getFilesDir(), "recordings").listFiles();
        assertEquals(1, files.length);
        return files[0];
    }

    /** The tags of a recording file, as the app's own TLVReader reads them. */
    private static Set<TLVBase.TLVTag> tags(File file) throws IOException {
        Set<TLVBase.TLVTag> tags = new HashSet<>();
        try (InputStream input = new FileInputStream(file)) {
            TLVReader reader = new TLVReader(input);
            // readNextChunk returns null at the end of the file, which ends the loop.
            for (TLVReader.TLVChunk chunk = reader.readNextChunk(); chunk != null; chunk = reader.readNextChunk()) {
                tags.add(chunk.getTag());
            }
        }
        return tags;
    }
}
