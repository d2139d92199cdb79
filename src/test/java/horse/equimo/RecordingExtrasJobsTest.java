/*
 * Drives the app through Robolectric to check three features that sit around a recording: the
 * rating prompt after closed recordings, the looping metronome sound, and the spoken audio-coach
 * summary. Each test calls start(), which resets the fake backend, logs out any session the shared
 * singletons still hold, then registers, logs in, creates a horse and opens that horse's recording
 * screen. The private helpers find shown views in the activity's or the open dialog's view tree,
 * tap them and let the main looper run. The tests read and set private fields through reflection
 * where the app offers no other access.
 */
package horse.equimo;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import horse.equimo.devices.Monitor;
import horse.equimo.devices.Phone;
import horse.equimo.devices.Speaker;
import horse.equimo.managers.AudioCoachSettingsManager;
import horse.equimo.managers.MetronomeSoundPlayer;
import horse.equimo.managers.UserDataManager;
import horse.equimo.services.TrainingService;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.RecordingViewModel;
import horse.equimo.views.MetronomeSlider;
import io.swagger.client.api.HorseApi;
import io.swagger.client.model.Horse;
import mvvm.hosts.BaseFragmentHost;

import static horse.equimo.EquimoApplication.localize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Metronome, audio coach and rating around a recording with the phone's sensors; methods share the app's singletons, so run in name order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Phone.class, shadows = Speaker.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RecordingExtrasJobsTest {
    /**
     * Controller of the activity launched by the latest start(). Every view helper searches this
     * activity's windows, so no helper works before start().
     */
    private ActivityController<MainActivity> app;

    /** J49: closed recording screens are counted until the rating prompt shows; "rate" opens the store, and after it no prompt comes. */
    @Test
    public void closingRecordingsAsksForRating() throws IOException {
        start("rating@rec.org", "Dusty");
        // Each recording screen closed counts (here the tab screens of earlier methods count along):
        // no prompt below five, at five the prompt.
        SharedPreferences kept = ReflectionHelpers.getField(UserDataManager.getInstance(), "sharedPreferences");
        // commit() writes at once, so the loop's first check already sees the counter at zero.
        kept.edit().putInt("rating_count", 0).commit();
        // The loop is capped at six rounds and stops as soon as the prompt shows. With the counter
        // at zero, five record-and-stop rounds should raise it to five and end the loop.
        for (int closes = 0; closes < 6 && !asksForRating(); closes++) {
            assertTrue(kept.getInt("rating_count", 0) < 5);
            record();
            stop();
        }
        assertTrue(asksForRating());
        assertEquals(5, kept.getInt("rating_count", 0));
        choose(localize(R.string.app_rating_yes));
        // The tap should start the store intent instead of a screen of the app. The shadow records
        // it as the next started activity.
        Intent store = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=horse.equimo", store.getDataString());

        // Rated for this version: no prompt any more.
        for (int i = 0; i < 6; i++) {
            record();
            stop();
        }
        assertFalse(asksForRating());
    }

    /** J47: during a recording the switch starts the horse's sound in a loop, the slider sets its tempo, off stops it. */
    @Test
    public void metronomePlaysDuringRecording() throws IOException {
        // Each sound the shadow plays lasts 500 ms and has no preparation delay. This lets the 600
        // ms idle below run past the end of one sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        start("metronome@rec.org", "Tempo");
        record();
        Switch toggle = first(Switch.class);
        MetronomeSlider slider = first(MetronomeSlider.class);
        toggle.performClick();
        AppRun.idle();
        MediaPlayer player = playing();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // The speed without any slider move is 106/120. After the slider goes to 90 it is 90/120 =
        // 0.75, so the expected speed is the tempo over 120.
        assertEquals(106 / 120f, player.getPlaybackParams().getSpeed(), 0.001f);

        // The sound's end hands over to the next player, which plays on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // Read the current player again: once the first sound has ended, the loop's current player
        // is a new one.
        player = playing();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        slider.setProgress(90);
        // The slider's value takes effect on the looper, so the clock must move before the new
        // player and its speed can be seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        player = playing();
        assertEquals(0.75f, player.getPlaybackParams().getSpeed(), 0.001f);

        // Off right after a slider move: the pending value does not start the loop again.
        slider.setProgress(100);
        // The toggle is tapped without idling after setProgress(100), so the slider value is still
        // pending when the metronome is switched off.
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ReflectionHelpers.getField(MetronomeSoundPlayer.getInstance(), "loopingPlayer"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // The closed page's clock stops.
        RecordingViewModel page = (RecordingViewModel) ((BaseFragmentHost) app.get().getSupportFragmentManager().getFragments()
                .get(app.get().getSupportFragmentManager().getFragments().size() - 1)).getViewModelBase();
        // The view model is taken from the last fragment before stop() closes the page, because
        // after that it cannot be found there.
        stop();
        // The clock text is blanked after the close. If the page's clock were still running, it
        // would write a new time within the next 300 ms.
        page.currentTime.set("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("", page.currentTime.get());
    }

    /** J48: the period picked on the profile is kept locally and at the server; a monitor's live data then brings the coach's summary at that period. */
    @Test
    public void audioCoachSpeaksAtTheProfilePeriod() throws IOException {
        Phone phone = (Phone) RuntimeEnvironment.getApplication();
        // A simulated monitor on the phone's Bluetooth adapter. It appears in the scan only after
        // advertise() is called further down.
        Monitor monitor = new Monitor(phone.adapter(), "C4:7C:8D:6A:33:44", "Comet", 80, "1.04");
        start("coach@rec.org", "Echo");
        tab(0);
        menu(localize(R.string.tab_profile));
        settingsRow(localize(R.string.user_detail_audio_coach_period)).performClick();
        AppRun.idle();
        // Picks the second entry of the manager's period list. The stored value checked below is
        // therefore 1.
        choose(AudioCoachSettingsManager.getInstance().periods.get(1).getCaption());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        // Both the server copy of the user's settings and the local preference file must hold the
        // chosen period.
        JsonObject stored = AppRun.backend.user("coach@rec.org").getAsJsonObject("_settings").getAsJsonObject("SPEECH_PERIOD_KEY");
        assertEquals(1, stored.get("value").getAsInt());
        assertEquals(1, phone.getSharedPreferences("equimo.horse.shared.preferences", Context.MODE_PRIVATE).getInt("SPEECH_PERIOD_KEY", 0));

        // Back leaves the profile screen so the training tab can be opened.
        app.get().onBackPressed();
        tab(2);
        choose(localize(R.string.ble_select_traing));
        choose(localize(R.string.general_open_settings));
        String[] asked = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        shadowOf(phone).grantPermissions(asked);
        // The permission is granted in the shadow, and then the test delivers the request result
        // to the activity itself.
        app.get().onRequestPermissionsResult(1001, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppRun.idle();
        monitor.advertise(phone.adapter());
        AppRun.idle();
        choose("Comet");
        // Rejecting the firmware update offer for the monitor leads on to the start button.
        choose(localize(R.string.updatefw_alert_reject));
        tapButton(localize(R.string.tab_start_training));
        // The phone's speech engine comes up, as its host reports it.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test reports a successful start of the speech engine through the engine's init
        // listener, so the coach can speak.
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // Live data within the period: silence; after 120 s the summary with the walk time.
        byte[] walk = {0, 0, 30, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        monitor.notify(Monitor.MOTION_TYPE, walk);
        AppRun.idle();
        // The first live data arrives within the period, so nothing has been spoken yet.
        assertNull(shadowOf(speech).getLastSpokenText());
        // The coach counts wall-clock time, which the looper's clock leaves alone: its last summary is set 121 s back.
        Object coach = ReflectionHelpers.getField(shadowOf(speech).getOnInitListener(), "this$0");
        ReflectionHelpers.setField(coach, "lastPlayed", new Date(System.currentTimeMillis() - 121_000));
        // A copy of the same data is sent, so the second notification does not share the first
        // one's array.
        monitor.notify(Monitor.MOTION_TYPE, walk.clone());
        AppRun.idle();
        String spoken = shadowOf(speech).getLastSpokenText();
        // The spoken text is passed as the failure message, so a failed check shows what was said.
        assertTrue(spoken, spoken.startsWith(localize(R.string.training_detail_summary_title)) && spoken.contains(localize(R.string.training_walk)));
        stop();
    }

    /**
     * Checks whether a dialog is showing that has a TextView with the rating title. With no
     * dialog, or one that is hidden, the list stays empty and the result is false.
     */
    private boolean asksForRating() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> views = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            AppRun.findAll(dialog.getWindow().getDecorView(), TextView.class, views);
        }
        return views.stream().anyMatch(v -> localize(R.string.app_rating_title).contentEquals(v.getText()));
    }

    /** The player the metronome loops with now. */
    private static MediaPlayer playing() {
        // Reads the metronome's looping player, then the player that loop is using at this moment.
        Object loop = ReflectionHelpers.getField(MetronomeSoundPlayer.getInstance(), "loopingPlayer");
        return ReflectionHelpers.getField(loop, "mCurrentPlayer");
    }

    private void start(String email, String horseName) throws IOException {
        AppRun.backend(0);
        // The singletons outlive each test method, so a session left by an earlier method is
        // closed before registering.
        if (Boolean.TRUE.equals(UserDataManager.getInstance().isLogged.get())) {
            ApiManager.getInstance().logout();
            UserDataManager.getInstance().clear();
        }
        AppRun.register(email, "secret1");
        app = AppRun.launch();
        // The shadow records the service the launch started instead of running it. The test builds
        // that service from the recorded intent and starts it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(TrainingService.class, started).create().startCommand(0, 1);
        AppRun.logIn(app.get(), email, "secret1");
        Horse horse = new Horse();
        horse.setName(horseName);
        // The horse is created directly through the API after login. The horse list on the
        // training screen then offers it by name.
        ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerPostData(horse).execute();
        tab(2);
        tapButton(localize(R.string.tab_start_training));
        choose(horseName);
    }

    /**
     * Selects the bottom navigation item with this id and runs the looper so the chosen screen is
     * shown.
     */
    private void tab(int id) {
        first(BottomNavigationView.class).setSelectedItemId(id);
        AppRun.idle();
    }

    /** Starts a recording with the phone's sensors. */
    private void record() {
        // The second tap accepts going on without a connected device, so the recording uses the
        // phone's sensors.
        tapButton(localize(R.string.tab_start_training));
        choose(localize(R.string.equimo_not_connected_continue));
    }

    /**
     * Taps the stop button and confirms with the yes answer. This closes the recording screen that
     * the rating counter counts.
     */
    private void stop() {
        tapButton(localize(R.string.layout_stop_training));
        choose(localize(R.string.general_yes));
    }

    /**
     * Runs the first visible item whose title equals the caption, searching only toolbars that are
     * shown. If nothing matches, it fails with an AssertionError.
     */
    private void menu(String caption) {
        List<Toolbar> toolbars = new ArrayList<>();
        AppRun.findAll(app.get().findViewById(android.R.id.content), Toolbar.class, toolbars);
        for (Toolbar toolbar : toolbars) {
            for (int i = 0; toolbar.isShown() && i < toolbar.getMenu().size(); i++) {
                MenuItem item = toolbar.getMenu().getItem(i);
                if (item.isVisible() && caption.contentEquals(item.getTitle())) {
                    ((MenuBuilder) toolbar.getMenu()).performItemAction(item, 0);
                    AppRun.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no action " + caption);
    }

    /** The clickable row of the shown settings list that holds the text, scrolled into view. */
    private View settingsRow(String text) {
        List<RecyclerView> lists = new ArrayList<>();
        AppRun.findAll(app.get().findViewById(android.R.id.content), RecyclerView.class, lists);
        lists.removeIf(list -> !list.isShown());
        // Takes the last shown list found under the content view.
        RecyclerView list = lists.get(lists.size() - 1);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are only created when they are near the visible area. Scrolling to each
            // position and then idling 50 ms lets the row at that position be laid out before its
            // children are searched.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int c = 0; c < list.getChildCount(); c++) {
                List<TextView> texts = new ArrayList<>();
                AppRun.findAll(list.getChildAt(c), TextView.class, texts);
                if (texts.stream().anyMatch(view -> text.contentEquals(view.getText()))) {
                    List<View> views = new ArrayList<>();
                    AppRun.findAll(list.getChildAt(c), View.class, views);
                    // Returns the first clickable view in the matching row, in the order findAll
                    // gives. A row with no clickable view throws.
                    return views.stream().filter(View::isClickable).findFirst().orElseThrow();
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Returns the first shown view of the type under the decor view. If none is shown, orElseThrow
     * fails the test.
     */
    private <T extends View> T first(Class<T> type) {
        List<T> views = new ArrayList<>();
        AppRun.findAll(app.get().getWindow().getDecorView(), type, views);
        return views.stream().filter(View::isShown).findFirst().orElseThrow();
    }

    private void tapButton(String text) {
        List<Button> buttons = new ArrayList<>();
        AppRun.findAll(app.get().getWindow().getDecorView(), Button.class, buttons);
        // Only shown buttons whose text is exactly equal to the argument count.
        buttons.stream().filter(b -> b.isShown() && text.contentEquals(b.getText())).findFirst().orElseThrow().performClick();
        AppRun.idle();
    }

    /** Taps the text in the open dialog (a list entry or a view), or else on the screen. */
    private void choose(String text) {
        // The search is limited to the latest dialog if it is showing, and to the activity's decor
        // view otherwise.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : app.get().getWindow().getDecorView();
        List<ListView> lists = new ArrayList<>();
        AppRun.findAll(root, ListView.class, lists);
        for (ListView list : lists) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // List entries are compared through String.valueOf of each adapter item. Entries
                // therefore match by their toString text, such as a period caption or a horse
                // name.
                if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    // Clicks the entry by position with no row view.
                    list.performItemClick(null, i, i);
                    AppRun.idle();
                    return;
                }
            }
        }
        List<TextView> views = new ArrayList<>();
        AppRun.findAll(root, TextView.class, views);
        View target = views.stream().filter(v -> v.isShown() && text.contentEquals(v.getText())).findFirst().orElseThrow();
        // Climbs from the text to the nearest ancestor that has a click listener, because the text
        // itself is often not what handles the tap. If the climb reaches the top, the tap goes to
        // the top view.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        AppRun.idle();
    }
}
