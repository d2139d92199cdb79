package horse.equimo;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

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
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import horse.equimo.devices.Phone;
import horse.equimo.devices.Speaker;
import horse.equimo.managers.MetronomeSoundPlayer;
import horse.equimo.managers.UserDataManager;
import horse.equimo.services.TrainingService;
import horse.equimo.utils.ApiManager;
import horse.equimo.views.MetronomeSlider;
import io.swagger.client.api.HorseApi;
import io.swagger.client.model.Horse;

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
    private ActivityController<MainActivity> app;

    /** J49: each closed recording screen counts; after five the sixth close asks for a rating, and "rate" opens the store. */
    @Test
    public void closingRecordingsAsksForRating() throws IOException {
        start("rating@rec.org", "Dusty");
        for (int i = 0; i < 5; i++) {
            record();
            stop();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        record();
        stop();
        choose(localize(R.string.app_rating_yes));
        Intent store = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=horse.equimo", store.getDataString());

        // Rated for this version: no prompt any more.
        for (int i = 0; i < 6; i++) {
            record();
            stop();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** J47: during a recording the switch starts the horse's sound in a loop, the slider sets its tempo, off stops it. */
    @Test
    public void metronomePlaysDuringRecording() throws IOException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        start("metronome@rec.org", "Tempo");
        record();
        Switch toggle = first(Switch.class);
        MetronomeSlider slider = first(MetronomeSlider.class);
        toggle.performClick();
        AppRun.idle();
        MediaPlayer player = playing();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(106 / 120f, player.getPlaybackParams().getSpeed(), 0.001f);

        // The sound's end hands over to the next player, which plays on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        player = playing();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        slider.setProgress(90);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        player = playing();
        assertEquals(0.75f, player.getPlaybackParams().getSpeed(), 0.001f);

        toggle.performClick();
        AppRun.idle();
        assertNull(ReflectionHelpers.getField(MetronomeSoundPlayer.getInstance(), "loopingPlayer"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        stop();
    }

    /** The player the metronome loops with now. */
    private static MediaPlayer playing() {
        Object loop = ReflectionHelpers.getField(MetronomeSoundPlayer.getInstance(), "loopingPlayer");
        return ReflectionHelpers.getField(loop, "mCurrentPlayer");
    }

    private void start(String email, String horseName) throws IOException {
        AppRun.backend(0);
        if (Boolean.TRUE.equals(UserDataManager.getInstance().isLogged.get())) {
            ApiManager.getInstance().logout();
            UserDataManager.getInstance().clear();
        }
        AppRun.register(email, "secret1");
        app = AppRun.launch();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(TrainingService.class, started).create().startCommand(0, 1);
        AppRun.logIn(app.get(), email, "secret1");
        Horse horse = new Horse();
        horse.setName(horseName);
        ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerPostData(horse).execute();
        ((BottomNavigationView) app.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(2);
        AppRun.idle();
        tapButton(localize(R.string.tab_start_training));
        choose(horseName);
    }

    /** Starts a recording with the phone's sensors. */
    private void record() {
        tapButton(localize(R.string.tab_start_training));
        choose(localize(R.string.equimo_not_connected_continue));
    }

    private void stop() {
        tapButton(localize(R.string.layout_stop_training));
        choose(localize(R.string.general_yes));
    }

    private <T extends View> T first(Class<T> type) {
        List<T> views = new ArrayList<>();
        AppRun.findAll(app.get().getWindow().getDecorView(), type, views);
        return views.stream().filter(View::isShown).findFirst().orElseThrow();
    }

    private void tapButton(String text) {
        List<Button> buttons = new ArrayList<>();
        AppRun.findAll(app.get().getWindow().getDecorView(), Button.class, buttons);
        buttons.stream().filter(b -> b.isShown() && text.contentEquals(b.getText())).findFirst().orElseThrow().performClick();
        AppRun.idle();
    }

    /** Taps the text in the open dialog (a list entry or a view), or else on the screen. */
    private void choose(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : app.get().getWindow().getDecorView();
        List<ListView> lists = new ArrayList<>();
        AppRun.findAll(root, ListView.class, lists);
        for (ListView list : lists) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.performItemClick(null, i, i);
                    AppRun.idle();
                    return;
                }
            }
        }
        List<TextView> views = new ArrayList<>();
        AppRun.findAll(root, TextView.class, views);
        View target = views.stream().filter(v -> v.isShown() && text.contentEquals(v.getText())).findFirst().orElseThrow();
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        AppRun.idle();
    }
}
