/*
 * Drives the training screens of MainActivity end to end under Robolectric, one scenario per test,
 * against the backend that AppRun starts. Each test first creates a fresh user with newUser() and
 * writes horses, trainings and measurement datasets straight into the backend's maps. Only then
 * does it call logIn(), so the app sees that data on its first requests. The screen stack is read
 * back through the fragment manager: top() and topView() take the last BaseFragmentHost. The tap
 * helpers find views by their shown text, fire the click and call AppRun.idle() so the app's work
 * settles before the next assertion. Assertions check both the view models and the JSON the
 * backend stored.
 */
package horse.equimo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import horse.equimo.charts.TrainingLineChartView;
import horse.equimo.charts.datasets.ExtendedLineDataSet;
import horse.equimo.charts.datasets.LineChartDataChunk;
import horse.equimo.managers.UserDataManager;
import horse.equimo.models.ColoredLatLng;
import horse.equimo.models.FilterItemModel;
import horse.equimo.models.HorseActivityItemModel;
import horse.equimo.models.TrainingTypeFilter;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.HeartRateZoneExtension;
import horse.equimo.viewmodels.HeartRateZonesViewModel;
import horse.equimo.viewmodels.baselistview.HeaderListItemModel;
import horse.equimo.viewmodels.charts.TrainingDetailChartViewModel;
import horse.equimo.viewmodels.charts.TrainingTempoDetailChartViewModel;
import horse.equimo.viewmodels.comments.CommentListViewModel;
import horse.equimo.viewmodels.horses.FilterHorseListViewModel;
import horse.equimo.viewmodels.core.MainTabViewModel;
import horse.equimo.viewmodels.notifications.NotificationListViewModel;
import horse.equimo.viewmodels.trainings.JumpDetailViewModel;
import horse.equimo.viewmodels.trainings.NonMeasuredTrainingDetailViewModel;
import horse.equimo.viewmodels.trainings.TrainingDetailMapViewModel;
import horse.equimo.viewmodels.trainings.TrainingDetailViewModel;
import horse.equimo.viewmodels.trainings.TrainingListViewModel;
import horse.equimo.views.FadingRelativeLayout;
import horse.equimo.views.styleables.TintedImageView;
import horse.equimo.views.trainingdetail.TrainingMapView;
import io.swagger.client.api.CommentApi;
import io.swagger.client.model.Comment;
import io.swagger.client.model.Training;
import mvvm.ViewModelBase;
import mvvm.hosts.BaseFragmentHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h1600dp qualifier gives every test a screen 1600 dp tall, so more of each list and detail
 * screen is laid out for the text lookups below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TrainingJobsTest {
    /**
     * Both counters are static, so they keep counting across the tests of one run. users numbers
     * the generated addresses (rider1@…, rider2@…). ids hands out horse and training ids from
     * 100001 upward, so no two seeded objects share an id.
     */
    private static int users, ids = 100000;
    /**
     * Replaced by each newUser() call; tests write to its maps to seed data and read them to check
     * what the app stored.
     */
    private BackendServer backend;
    private MainActivity activity;
    /**
     * The backend's id for the current user; tests compare it with a training's _owner to count
     * only this user's trainings.
     */
    private int uid;
    /**
     * Address that logIn() signs in with, always together with the password secret123.
     */
    private String email;

    /** J30: pages as one scrolls, month sections, pull to refresh. */
    @Test
    public void trainingListPagesAndRefreshes() {
        newUser();
        int horse = horse("Amber");
        // Trainings start 1, 5, 9, … 97 days ago (i*4+1 for i from 0 to 24), a span of more than
        // three months, which gives the three or more month headers checked below.
        for (int i = 0; i < 25; i++) {
            training(horse, i * 4 + 1, true);
        }
        logIn();
        TrainingListViewModel list = openTrainings();
        // The first page holds 20 of the 25 trainings; plainItems leaves the month headers out of
        // the count.
        assertEquals(20, plainItems(list));
        assertTrue(list.dataSource.stream().filter(x -> x instanceof HeaderListItemModel).count() >= 3);
        String screen = AppRun.screen(activity);
        assertTrue(screen, screen.contains("Amber"));

        RecyclerView recycler = find(viewOf(list), RecyclerView.class);
        // Scrolling to the last row makes the list ask for the next page; after idle() all 25 are
        // shown and loading more is turned off.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        AppRun.idle();
        assertEquals(25, plainItems(list));
        assertTrue(!list.isLoadMoreEnabled.get());

        // daysAgo 0 gives a manual training that started 0*24+1 = 1 hour ago, newer than every
        // other training.
        int added = training(horse, 0, false).get("id").getAsInt();
        // A refresh reloads only the first page, so the count falls back to 20, and the new
        // training is the item at index 1, right after the first entry.
        refresh(find(viewOf(list), SwipeRefreshLayout.class));
        assertEquals(20, plainItems(list));
        assertEquals(added, (int) ((Training) list.dataSource.get(1).getItem()).getId());
        assertTrue(!list.isRefreshing.get());
    }

    /** J30: the horse filter and the All/Measured type filter. */
    @Test
    public void trainingListFilters() {
        newUser();
        int amber = horse("Amber"), blaze = horse("Blaze");
        // Amber has one measured and one manual training, Blaze one measured, so the unfiltered
        // list shows 3.
        training(amber, 1, true);
        training(amber, 2, false);
        training(blaze, 3, true);
        logIn();
        TrainingListViewModel list = openTrainings();
        assertEquals(3, plainItems(list));

        menu(EquimoApplication.localize(R.string.training_list_filter_type_title));
        // The Measured type filter drops Amber's manual training and leaves 2.
        choose(TrainingTypeFilter.MEASURED.getSettingsPickerItem().getCaption());
        assertEquals(2, plainItems(list));

        menu(EquimoApplication.localize(R.string.training_list_filter_horse_title));
        // The horse filter applies on top of the type filter, so only Blaze's measured training is
        // left.
        tapRow(topView(), "Blaze");
        assertEquals(1, plainItems(list));
        assertEquals("Blaze", ((Training) list.dataSource.get(1).getItem()).getHorse().getName());
        // Reopened, the picker ticks the chosen horse (the server's ids are large).
        menu(EquimoApplication.localize(R.string.training_list_filter_horse_title));
        assertTrue(((FilterHorseListViewModel) top()).dataSource.stream()
                .anyMatch(i -> "Blaze".equals(((FilterItemModel) i).getName()) && ((FilterItemModel) i).isSelected.get()));
    }

    /** J31: a manual training for a horse picked from the list; saving without a horse is refused. */
    @Test
    public void addsManualTraining() {
        newUser();
        horse("Amber");
        // With two horses the new training starts with no horse chosen, so the first save below
        // must fail validation.
        int blaze = horse("Blaze");
        logIn();
        TrainingListViewModel list = openTrainings();
        menu(EquimoApplication.localize(R.string.general_add));
        tapRow(topView(), EquimoApplication.localize(R.string.general_save));
        assertTrue(dialogText().contains(EquimoApplication.localize(R.string.event_detail_validate_horse_title)));
        press(AlertDialog.BUTTON_POSITIVE);
        // The refused save stored nothing at the backend for this user.
        assertEquals(0, backend.trainings().values().stream().filter(t -> t.get("_owner").getAsInt() == uid).count());

        // The horse row's label ends in " *", like the other required rows; tapping it opens the
        // horse picker.
        tapRow(topView(), EquimoApplication.localize(R.string.event_detail_horse_select) + " *");
        choose("Blaze");
        tapRow(topView(), EquimoApplication.localize(R.string.general_save));
        // findFirst is enough, because this user owns only the training that was just saved.
        JsonObject stored = backend.trainings().values().stream().filter(t -> t.get("_owner").getAsInt() == uid).findFirst().get();
        assertEquals(blaze, stored.get("_horse").getAsInt());
        assertEquals(false, stored.get("measured").getAsBoolean());
        assertEquals(1, plainItems(list));
        assertTrue(AppRun.screen(activity).contains("Blaze"));
    }

    /** J32: a manual training of 45 minutes opens from the list with its times and is deleted. */
    @Test
    public void viewsAndDeletesManualTraining() {
        newUser();
        // t is the object that training() put into the backend's map. Its end is then set 2700 s,
        // that is 45 minutes, after the start.
        JsonObject t = training(horse("Cosmo"), 1, false);
        Instant end = Instant.parse(t.get("startTime").getAsString()).plusSeconds(2700);
        t.addProperty("endTime", end.toString());
        int id = t.get("id").getAsInt();
        logIn();
        TrainingListViewModel list = openTrainings();
        // The manual training's row is found by its horse's name.
        tapRow(viewOf(list), "Cosmo");
        assertEquals(end.toEpochMilli(), ((NonMeasuredTrainingDetailViewModel) top()).endDate.get().getTime());
        assertTrue(AppRun.screen(activity).contains("Cosmo"));

        tapRow(topView(), EquimoApplication.localize(R.string.general_delete));
        // Delete asks for confirmation first; the positive button confirms it.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(!backend.trainings().containsKey(id));
        assertEquals(0, plainItems(list));
        // After the delete, the detail closes back to the main tab.
        assertTrue(top() instanceof MainTabViewModel);
    }

    /** J33: statistics, weather, gait balance, chart data, the first three comments, the map points. */
    @Test
    public void showsMeasuredTrainingDetail() {
        newUser();
        int horse = horse("Dash");
        JsonObject t = measured(horse, "EQ-1");
        // Adds tempo stats of walk 60 and trot 80. The backend is locked while its dataset
        // changes, as in every other seeding step here.
        synchronized (backend) {
            backend.datasets().get(t.get("id").getAsInt()).getAsJsonObject("stats")
                    .add("tempo", JsonParser.parseString("{\"walk\":{\"mean\":60},\"trot\":{\"mean\":80}}"));
        }
        logIn();
        // Comments are posted after logIn(), because comment() goes through the app's API client
        // as the signed-in user.
        for (String text : new String[]{"one", "two", "three", "four"}) {
            comment(t.get("id").getAsInt(), text, null);
        }
        TrainingDetailViewModel detail = openDetail(openTrainings(), "Dash");
        String screen = AppRun.screen(activity);
        assertTrue(screen, screen.contains("Meadow") && screen.contains(EquimoApplication.localize(R.string.weather_clear)));
        assertTrue(screen.contains("one") && screen.contains("three") && !screen.contains("four"));
        // Of the four comments, the detail embeds only the first three.
        assertEquals(3, detail.embeddedCommentListViewModel.get().commentsDataSource.size());
        // Canter: 300 s at 45 % left gives 2.25 minutes on the left side of the balance arc.
        assertEquals(HorseActivityItemModel.convertDurationMinutesToRad(2.25f), detail.activityModel.get()[0].getLeftLengthRad(), 1e-4);
        assertTrue(detail.hasSpeed.get() && detail.speedDataSource.size() > 3);
        // 62 is the intensity value in the seeded stats.
        assertEquals(62f, detail.intensityChartModel.get().getValue(), 0.01);
        // Tempo is the mean of the gaits measured: walk 60 and trot 80, no canter, give 70.
        assertEquals("70", detail.speedDataSource.stream().filter(i -> EquimoApplication.localize(R.string.training_tempo)
                .equals(i.getCaption())).findFirst().get().getValue());

        // Heart rate 70, 120, 170, 90 runs through three zone changes: four chunks, four chart lines.
        assertEquals(4, detail.hrChartData.size());
        List<TrainingLineChartView> charts = new ArrayList<>();
        AppRun.findAll(topView(), TrainingLineChartView.class, charts);
        // charts.get(0) is the heart-rate chart and charts.get(1) the tempo chart, in the order
        // findAll meets them. The x maximum of 180 is the time of the last heart-rate sample.
        assertEquals(4, charts.get(0).getData().getLineData().getDataSets().size());
        assertEquals(180f, charts.get(0).getData().getLineData().getXMax(), 0.01);
        // Tempo: two paces give two chunks, and two jumps two jump lines on the tempo chart.
        assertEquals(2, detail.tempoChartData.size());
        assertEquals(4, charts.get(1).getData().getLineData().getDataSets().size());
        // The four map points are the four GPS samples of the dataset.
        assertEquals(4, detail.trainingMapPoints.size());
        assertTrue(detail.hasMapData.get());
    }

    /** J33: a trackerless training draws its tempo chart from the bundled demo data. */
    @Test
    public void trackerlessTrainingShowsDemoTempo() {
        newUser();
        // A null device leaves the training with no device at all, which shows as trackerless.
        measured(horse("Echo"), null);
        logIn();
        TrainingDetailViewModel detail = openDetail(openTrainings(), "Echo");
        LineChartDataChunk last = detail.tempoChartData.get(detail.tempoChartData.size() - 1);
        // The demo data ends at x 300 and has three jumps, unlike the seeded dataset, whose last
        // tempo time is 170 and which has two jumps.
        assertEquals(300f, last.getData().get(last.getData().size() - 1).getX(), 0.01);
        assertEquals(3, detail.tempoJumpsData.size());
        assertTrue(AppRun.screen(activity).contains(EquimoApplication.localize(R.string.training_type_trackerless)));
        // The demo jumps are in centimetres, as the app reads jump heights: 90 cm shows as 3 ft here.
        List<TrainingLineChartView> charts = new ArrayList<>();
        AppRun.findAll(topView(), TrainingLineChartView.class, charts);
        // Tapping the tempo chart opens its detail screen, whose menu leads to the jump detail.
        charts.get(1).performClick();
        AppRun.idle();
        menu(EquimoApplication.localize(R.string.training_tempo_detail_jumps_detail));
        JumpDetailViewModel jumps = (JumpDetailViewModel) top();
        assertEquals("3 ft", jumps.jumpHeightFormatted.get() + " " + jumps.jumpHeightUnitFormatted.get());
    }

    /**
     * J34: the full-screen map with its map types. The Maps package runs here up to its service:
     * no map ever becomes ready, so the tap on the map is played as the map's click listener would
     * report it (fit-to-track stops at the missing service, see the README).
     */
    @Test
    @SuppressWarnings("unchecked")
    public void fullScreenMap() throws ReflectiveOperationException {
        newUser();
        measured(horse("Flint"), "EQ-1");
        logIn();
        openDetail(openTrainings(), "Flint");
        TrainingMapView map = find(topView(), TrainingMapView.class);
        // TrainingMapView keeps its click listener and its points in private fields. Reading both
        // by reflection lets the test make the same call a tap on the map would make.
        Field listener = TrainingMapView.class.getDeclaredField("onMapClickedListener");
        Field points = TrainingMapView.class.getDeclaredField("points");
        listener.setAccessible(true);
        points.setAccessible(true);
        ((TrainingMapView.IOnMapClickedListener) listener.get(map)).onMapClicked((ArrayList<ColoredLatLng>) points.get(map));
        // The listener opens the full-screen map, which is the top view model once idle() returns.
        AppRun.idle();
        TrainingDetailMapViewModel full = (TrainingDetailMapViewModel) top();
        assertEquals(4, full.trainingMapPoints.size());
        // 50.1 is the latitude of the first GPS sample.
        assertEquals(50.1, full.trainingMapPoints.get(0).getLatLng().latitude, 1e-4);

        List<FloatingActionButton> buttons = new ArrayList<>();
        AppRun.findAll(topView(), FloatingActionButton.class, buttons);
        // The first floating button found opens the map-type dialog answered below.
        buttons.get(0).performClick();
        AppRun.idle();
        choose(EquimoApplication.localize(R.string.mapy_type_satellite));
        // The chosen row sets the view model's map type to GoogleMap's satellite constant.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, (int) full.mapType.get());
    }

    /** J35: the heart-rate chart screen and the heart-rate zones screen. */
    @Test
    public void heartRateChartAndZones() {
        newUser();
        measured(horse("Gala"), "EQ-1");
        logIn();
        openDetail(openTrainings(), "Gala");
        List<TrainingLineChartView> charts = new ArrayList<>();
        AppRun.findAll(topView(), TrainingLineChartView.class, charts);
        View heartRate = charts.get(0);
        // The info icon beside the heart-rate chart is looked up now, while the detail is still on
        // top, because the chart tap that follows changes topView().
        View info = find((View) heartRate.getParent(), TintedImageView.class);
        heartRate.performClick();
        AppRun.idle();
        TrainingDetailChartViewModel chart = (TrainingDetailChartViewModel) top();
        assertEquals(EquimoApplication.localize(R.string.training_detail_chart_hr_title), chart.title.get());
        // The chart screen carries the same four heart-rate chunks as the detail and asks for
        // landscape.
        assertEquals(4, chart.chartDataChunks.size());
        assertEquals(4, find(topView(), TrainingLineChartView.class).getData().getLineData().getDataSets().size());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Going back from the chart screen restores portrait.
        activity.onBackPressed();
        AppRun.idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        info.performClick();
        AppRun.idle();
        assertTrue(top() instanceof HeartRateZonesViewModel);
        String screen = AppRun.screen(activity);
        assertTrue(screen, screen.contains(EquimoApplication.localize(R.string.heartrate_zones_title)));
        // The zones screen shows one row per available zone.
        assertEquals(HeartRateZoneExtension.getAvailableZones().size(), ((HeartRateZonesViewModel) top()).dataSource.size());
    }

    /** J36: the tempo chart; a tapped jump opens its detail, and swipes move between the jumps. */
    @Test
    public void tempoChartAndJumps() {
        newUser();
        measured(horse("Hero"), "EQ-1");
        logIn();
        openDetail(openTrainings(), "Hero");
        List<TrainingLineChartView> charts = new ArrayList<>();
        AppRun.findAll(topView(), TrainingLineChartView.class, charts);
        // charts.get(1) is the tempo chart of the detail.
        charts.get(1).performClick();
        AppRun.idle();
        assertTrue(top() instanceof TrainingTempoDetailChartViewModel);
        TrainingLineChartView chart = find(topView(), TrainingLineChartView.class);
        List<ILineDataSet> lines = chart.getData().getLineData().getDataSets();
        // Jump lines come last among the datasets, so the last index is a jump line.
        int jump = lines.size() - 1;
        assertEquals(ExtendedLineDataSet.DataSetType.JUMP, ((ExtendedLineDataSet) lines.get(jump)).getType());
        // Two pace chunks, three steps before the second jump, two jump spikes.
        assertEquals(2 + 3 + 2, lines.size());

        // The highlight sits at x 160, the time of the second seeded jump, on the jump dataset.
        // Passing true to highlightValue makes the chart call its selection listener, as a user's
        // tap would.
        Highlight tap = new Highlight(160f, 20f, jump);
        tap.setDataIndex(0);
        chart.highlightValue(tap, true);
        AppRun.idle();
        JumpDetailViewModel jumps = (JumpDetailViewModel) top();
        // The jump at 160 is the second of two, so the title ends in 2/2.
        assertTrue(jumps.titleFormatted.get(), jumps.titleFormatted.get().endsWith(" 2/2"));

        // A fling from x 300 to x 40 moves to the other jump, which is the first.
        swipe(find(topView(), FadingRelativeLayout.class), 300, 40);
        assertTrue(jumps.titleFormatted.get(), jumps.titleFormatted.get().endsWith(" 1/2"));
    }

    /** J37: the comment list, a new comment and a reply, stored at the server; an empty comment cannot be sent. */
    @Test
    public void commentsAndReplies() throws java.io.IOException {
        newUser();
        int id = measured(horse("Iris"), "EQ-1").get("id").getAsInt();
        logIn();
        openDetail(openTrainings(), "Iris");
        // With no comments yet, the detail offers the empty-state button, which opens the comment
        // editor.
        tapRow(topView(), EquimoApplication.localize(R.string.comments_list_empty_button));
        Button send = sendButton();
        // Send stays disabled while the text is empty.
        assertTrue(!send.isEnabled());
        find(topView(), EditText.class).setText("Clean round");
        // idle() runs the pending work from the text change before the button is pressed.
        AppRun.idle();
        send.performClick();
        AppRun.idle();
        // Sending returns to the training detail.
        assertTrue(top() instanceof TrainingDetailViewModel);
        tapRow(topView(), EquimoApplication.localize(R.string.comments_list_title));
        assertTrue(top() instanceof CommentListViewModel);

        List<ImageView> icons = new ArrayList<>();
        AppRun.findAll(find(topView(), RecyclerView.class), ImageView.class, icons);
        // The first icon in the comment list with a click listener opens the reply editor, as the
        // title check below confirms.
        icons.stream().filter(View::hasOnClickListeners).findFirst().get().performClick();
        AppRun.idle();
        assertEquals(EquimoApplication.localize(R.string.comments_reply_title), top().title.get());
        find(topView(), EditText.class).setText("Thanks");
        AppRun.idle();
        sendButton().performClick();
        AppRun.idle();

        String screen = AppRun.screen(activity);
        // On screen the reply appears below the comment it answers.
        assertTrue(screen, screen.indexOf("Clean round") < screen.indexOf("Thanks"));
        // The server's list is read through the app's own client: two comments, the second
        // replying to the first.
        List<Comment> stored = ApiManager.getInstance().getSharedClient().createService(CommentApi.class)
                .commentControllerGetTrainingList(id).execute().body();
        assertEquals(2, stored.size());
        assertEquals(stored.get(0).getId(), stored.get(1).getReplyTo().getId());
    }

    /** J38: a test account adds a photo from the gallery, views it and deletes it. */
    @Test
    public void photoGallery() throws java.io.IOException {
        // For this address the detail shows the photo section, as the showPhotos check confirms.
        newUser("admin1@mail.example");
        int id = measured(horse("Juno"), "EQ-1").get("id").getAsInt();
        logIn();
        TrainingDetailViewModel detail = openDetail(openTrainings(), "Juno");
        assertTrue(detail.showPhotos.get());
        tapRow(topView(), EquimoApplication.localize(R.string.training_detail_gallery_add_title));
        choose(EquimoApplication.localize(R.string.general_gallery));
        // A real 64 × 48 PNG written to disk, so the app can read the photo that is picked.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery choice started a GET_CONTENT activity for result; the test answers it with
        // the file's URI, as a user's pick would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.idle();
        // The upload stored one gallery path at the backend and added one photo to the detail.
        assertEquals(1, backend.trainings().get(id).getAsJsonArray("galleryPaths").size());
        assertEquals(1, detail.photos.size());

        // The photo cell is a CardView; tapping it opens a dialog that shows the image.
        View cell = find(topView(), CardView.class);
        cell.performClick();
        AppRun.idle();
        ImageView viewer = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageView.class);
        assertTrue(viewer.getDrawable() != null);
        ShadowDialog.getLatestDialog().dismiss();

        // The cell's image button asks to delete the photo, and the positive button confirms.
        find(cell, ImageButton.class).performClick();
        AppRun.idle();
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, backend.trainings().get(id).getAsJsonArray("galleryPaths").size());
        assertEquals(0, detail.photos.size());

        // The camera writes its photo into the file behind the app's output URI (the picker's cache folder).
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The camera choice needs the CAMERA permission granted just above.
        tapRow(topView(), EquimoApplication.localize(R.string.training_detail_gallery_add_title));
        choose(EquimoApplication.localize(R.string.general_camera));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The app passes an output URI in EXTRA_OUTPUT. The photo is copied into
        // media_picker/<last path segment> under the cache folder, and RESULT_OK comes with no
        // data intent, because the photo is already behind that URI.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.copy(photo.toPath(), new File(new File(activity.getCacheDir(), "media_picker"), output.getLastPathSegment()).toPath());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        AppRun.idle();
        // The camera photo is uploaded like the gallery one, so one path is stored again.
        assertEquals(1, backend.trainings().get(id).getAsJsonArray("galleryPaths").size());
    }

    /** J39: the owner turns sharing on and hands the share link to the share sheet. */
    @Test
    public void sharesTraining() {
        newUser();
        int id = measured(horse("Kite"), "EQ-1").get("id").getAsInt();
        logIn();
        TrainingDetailViewModel detail = openDetail(openTrainings(), "Kite");
        // "More" is matched as a plain title, not through a localized string.
        menu("More");
        choose(EquimoApplication.localize(R.string.general_share));
        // The training that the toggle answers replaces the charts' data, not adds to it.
        assertEquals(4, detail.hrChartData.size());
        assertEquals(2, detail.tempoJumpsData.size());
        // Turning sharing on gave the training a shareToken at the backend, and the link that is
        // sent ends with /t/ followed by that token.
        String token = backend.trainings().get(id).get("shareToken").getAsString();
        // The share sheet arrives as an ACTION_CHOOSER intent that wraps the send intent in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/t/" + token));

        // Shared once, the link is handed on again without a second toggle.
        menu("More");
        choose(EquimoApplication.localize(R.string.general_share));
        // The second share leaves the token as it was.
        assertEquals(token, backend.trainings().get(id).get("shareToken").getAsString());
    }

    /** J40: a measured training is deleted from the list's detail; opened from a push, no delete is offered. */
    @Test
    public void deletesMeasuredTraining() {
        newUser();
        int horse = horse("Lark");
        int kept = measured(horse, "EQ-1").get("id").getAsInt();
        // Both measured trainings belong to the same horse and started a day ago, so either may be
        // the first Lark row; the id of the one opened is read from the view model.
        int id = measured(horse, "EQ-1").get("id").getAsInt();
        logIn();
        TrainingListViewModel list = openTrainings();
        openDetail(list, "Lark");
        int opened = ((TrainingDetailViewModel) top()).training.get().getId();
        menu("More");
        choose(EquimoApplication.localize(R.string.general_delete));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(!backend.trainings().containsKey(opened));
        // Only the other training is left in the list.
        assertEquals(1, plainItems(list));
        assertTrue(top() instanceof MainTabViewModel);

        // A push is played as a new intent whose training extra names the training that was not
        // deleted.
        Intent push = new Intent(activity, MainActivity.class).putExtra("training", String.valueOf(opened == id ? kept : id));
        activity.onNewIntent(push);
        AppRun.idle();
        assertTrue(top() instanceof TrainingDetailViewModel);
        menu("More");
        // Opened from the push, the More dialog lists no delete entry.
        assertTrue(!dialogText().contains(EquimoApplication.localize(R.string.general_delete)));
    }

    /** J31 rules: the only horse is preselected; a start in the future is refused. */
    @Test
    public void manualTrainingRules() {
        newUser();
        horse("Nova");
        logIn();
        openTrainings();
        menu(EquimoApplication.localize(R.string.general_add));
        // With a single horse, the new training already has it chosen.
        assertEquals("Nova", ((NonMeasuredTrainingDetailViewModel) top()).horse.get().getCaption());

        // The start date is set to tomorrow. The date picker's OK opens a time picker, and its OK
        // keeps the time shown.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tapRow(topView(), EquimoApplication.localize(R.string.event_detail_time_start_date) + " *");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        tapRow(topView(), EquimoApplication.localize(R.string.general_save));
        // Saving shows the date error and stores nothing for this user.
        assertTrue(dialogText().contains(EquimoApplication.localize(R.string.nonmeasuredtraining_date_error_title)));
        assertEquals(0, backend.trainings().values().stream().filter(t -> t.get("_owner").getAsInt() == uid).count());
    }

    /** J33 error path: a training that is gone shows the error state with its retry. */
    @Test
    public void missingTrainingShowsErrorState() {
        newUser();
        logIn();
        // The helpers give out ids counting up from 100001, and nothing here is seeded under
        // 999999, so the detail ends in its error state with a retry button.
        activity.onNewIntent(new Intent(activity, MainActivity.class).putExtra("training", "999999"));
        AppRun.idle();
        assertTrue(((TrainingDetailViewModel) top()).errorState.get() != null);
        String screen = AppRun.screen(activity);
        assertTrue(screen, screen.contains(EquimoApplication.localize(R.string.general_retry)));
    }

    /** J40: a rider's comment notifies the horse's owner, who deletes the training from that notification. */
    @Test
    public void deletesTrainingFromNotification() throws java.io.IOException {
        newUser();
        String rider = email;
        int riderId = uid;
        // The first user becomes the rider; the second user, who is the one signed in later, owns
        // the horse.
        newUser();
        JsonObject t = measured(horse("Mira"), "EQ-1");
        // The stored training gets the rider's id as _owner, while its horse stays with the second
        // user.
        t.addProperty("_owner", riderId);
        // The rider's token comes from a password grant sent straight over HTTP, so the comment is
        // sent as the rider without signing the app out.
        String token = JsonParser.parseString(post("/oauth/v2/token", null, "grant_type=password&client_id=test&scope=user&username="
                + rider + "&password=secret123")).getAsJsonObject().get("access_token").getAsString();
        // The rider's comment on the training is what gives the owner the notification opened
        // below.
        post("/api/v1/comment/data", token, "{\"text\":\"Well done\",\"training\":{\"id\":" + t.get("id") + "}}");
        logIn();
        menu(EquimoApplication.localize(R.string.notifications_title));
        RecyclerView notifications = find(topView(), RecyclerView.class);
        // The first notification row opens this training's detail, as the id check shows.
        notifications.getChildAt(0).performClick();
        AppRun.idle();
        assertEquals(t.get("id").getAsInt(), (int) ((TrainingDetailViewModel) top()).training.get().getId());
        menu("More");
        choose(EquimoApplication.localize(R.string.general_delete));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(!backend.trainings().containsKey(t.get("id").getAsInt()));
        // Deleting from there returns to the notification list.
        assertTrue(top() instanceof NotificationListViewModel);
    }

    // - helpers

    /** Registers a new user; the test then adds its horses and trainings and calls logIn(). */
    private void newUser() {
        newUser("rider" + (++users) + "@trainings.example");
    }

    private void newUser(String address) {
        // AppRun.backend(0) gives the backend for this user; horse(), training() and measured()
        // write to its maps.
        backend = AppRun.backend(0);
        // If an earlier test left a user signed in, the app's session and stored user data are
        // cleared before registering.
        if (UserDataManager.getInstance().getEmail() != null) {
            ApiManager.getInstance().logout();
            UserDataManager.getInstance().clear();
        }
        email = address;
        AppRun.register(email, "secret123");
        // The new user's id is read back from the backend to mark the horses and trainings seeded
        // for it.
        uid = backend.user(email).get("id").getAsInt();
    }

    private void logIn() {
        // The activity is launched only after the data is seeded; AppRun.logIn then signs in with
        // this user's address.
        activity = AppRun.launch().get();
        AppRun.logIn(activity, email, "secret123");
    }

    private int horse(String name) {
        JsonObject horse = new JsonObject();
        // ++ids raises the shared counter and uses the new value as this horse's id.
        horse.addProperty("id", ++ids);
        horse.addProperty("_owner", uid);
        horse.addProperty("name", name);
        // An empty avatarPath array: the horse has no avatar.
        horse.add("avatarPath", new com.google.gson.JsonArray());
        // Changes to the backend's maps are made while holding the backend's lock.
        synchronized (backend) {
            backend.horses().put(ids, horse);
        }
        return ids;
    }

    /** A training of the user's horse that started the given number of days ago. */
    private JsonObject training(int horse, int daysAgo, boolean measured) {
        // The start lies daysAgo*24+1 hours back, cut to whole seconds. daysAgo 1 gives 25 hours
        // ago and daysAgo 0 one hour ago. Every training lasts one hour.
        Instant start = Instant.now().minus(daysAgo * 24L + 1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS);
        JsonObject t = new JsonObject();
        t.addProperty("id", ++ids);
        t.addProperty("_owner", uid);
        t.addProperty("_horse", horse);
        t.addProperty("measured", measured);
        t.addProperty("draft", false);
        t.addProperty("type", "jumping");
        t.addProperty("startTime", start.toString());
        t.addProperty("endTime", start.plusSeconds(3600).toString());
        // Only measured trainings get the default device EQ-1.
        if (measured) {
            t.addProperty("device", "EQ-1");
        }
        synchronized (backend) {
            backend.trainings().put(ids, t);
        }
        return t;
    }

    /** A measured training with its dataset: heart rate, tempo, paces, two jumps and a GPS track. */
    private JsonObject measured(int horse, String device) {
        // training() with measured true sets device EQ-1. That value is removed and replaced by
        // the given device, or left out when device is null.
        JsonObject t = training(horse, 1, true);
        t.remove("device");
        if (device != null) {
            t.addProperty("device", device);
        }
        t.addProperty("place", "Meadow");
        t.addProperty("weather", "clear");
        t.addProperty("temperature", 18);
        // Series times run from 0 to 190: four heart-rate and four tempo samples, paces switching
        // at 100, four steps, jumps at 130 and 160, and four GPS points.
        JsonObject data = JsonParser.parseString("{\"stats\":{"
                + "\"time\":{\"walk\":600,\"trot\":900,\"canter\":300,\"total\":1800},"
                + "\"balance\":{\"walk\":{\"left\":48,\"right\":52},\"trot\":{\"left\":50,\"right\":50},\"canter\":{\"left\":45,\"right\":55}},"
                + "\"speed\":{\"total\":{\"mean\":3.2,\"max\":8.1}},\"distance\":{\"walk\":1000,\"trot\":2000,\"canter\":1500},"
                + "\"intensity\":62,\"intensityLevel\":\"moderate\",\"heartRate\":{\"total\":{\"mean\":110,\"max\":170}},\"jumpCount\":2},"
                + "\"heartrate\":[{\"time\":0,\"heartrate\":70},{\"time\":60,\"heartrate\":120},{\"time\":120,\"heartrate\":170},{\"time\":180,\"heartrate\":90}],"
                + "\"tempo\":[{\"time\":10,\"tempo\":60},{\"time\":60,\"tempo\":62},{\"time\":110,\"tempo\":80},{\"time\":170,\"tempo\":84}],"
                + "\"paces\":[{\"time\":0,\"paceType\":1},{\"time\":100,\"paceType\":2}],"
                + "\"steps\":[{\"time\":140},{\"time\":145},{\"time\":150},{\"time\":190}],"
                + "\"jumps\":[{\"time\":130,\"jumpHeight\":1.1,\"jumpMinAngle\":-20,\"jumpMaxAngle\":25,\"angle\":12,\"steps\":6,\"speed\":5},"
                + "{\"time\":160,\"jumpHeight\":1.2,\"jumpMinAngle\":-15,\"jumpMaxAngle\":20,\"angle\":10,\"steps\":3,\"speed\":6}],"
                + "\"gps\":[{\"time\":0,\"latitude\":50.1,\"longitude\":14.4,\"speed\":3},{\"time\":60,\"latitude\":50.101,\"longitude\":14.401,\"speed\":4},"
                + "{\"time\":120,\"latitude\":50.102,\"longitude\":14.403,\"speed\":6},{\"time\":180,\"latitude\":50.103,\"longitude\":14.402,\"speed\":5}]}").getAsJsonObject();
        synchronized (backend) {
            backend.datasets().put(t.get("id").getAsInt(), data);
        }
        return t;
    }

    /** Posts a comment as the logged-in user through the app's API client. */
    private static Comment comment(int training, String text, Comment replyTo) {
        // Static, because it uses no test fields, only the shared client of the signed-in user.
        Comment comment = new Comment();
        Training target = new Training();
        target.setId(training);
        comment.setTraining(target);
        comment.setText(text);
        comment.setReplyTo(replyTo);
        try {
            // Returns the comment as the server answers it. An IOException is rethrown as
            // IllegalStateException, so callers need no throws clause.
            return ApiManager.getInstance().getSharedClient().createService(CommentApi.class).commentControllerPostData(comment).execute().body();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private TrainingDetailViewModel openDetail(TrainingListViewModel list, String horse) {
        // Taps the first shown row that carries the horse's name.
        tapRow(viewOf(list), horse);
        AppRun.idle();
        return (TrainingDetailViewModel) top();
    }

    /** A horizontal fling across the view, from one x to another. */
    private static void swipe(View view, float fromX, float toX) {
        long start = android.os.SystemClock.uptimeMillis();
        // Down at fromX, a move to the midpoint 30 ms later and up at toX after 60 ms, all at y
        // 100; for 300 to 40 the move is at x 170.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 30, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 60, MotionEvent.ACTION_UP, toX, 100, 0));
        AppRun.idle();
    }

    /** A plain request to the backend stand-in, as another device would send it; answers the body. */
    private String post(String path, String token, String body) throws java.io.IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.getBaseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // Without a token the body is sent form-encoded, as the token endpoint takes it; with a
        // token it is sent as JSON with a bearer header.
        http.setRequestProperty("Content-Type", token == null ? "application/x-www-form-urlencoded" : "application/json");
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // Reading the input stream completes the request; an error status makes HttpURLConnection
        // throw an IOException here.
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private TrainingListViewModel openTrainings() {
        // Taps the bottom navigation item with id 1, then takes the training list model from the
        // main tab's view model on top.
        activity.findViewById(R.id.bottom_navigation).findViewById(1).performClick();
        AppRun.idle();
        return ((MainTabViewModel) host(activity.getSupportFragmentManager().getFragments()).getViewModelBase()).getTrainingListViewModel();
    }

    private static long plainItems(TrainingListViewModel list) {
        // Counts the list's items while skipping the month headers.
        return list.dataSource.stream().filter(x -> !(x instanceof HeaderListItemModel)).count();
    }

    private static BaseFragmentHost host(List<Fragment> fragments) {
        // Searches from the end, so the most recently added screen host counts as the top screen.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof BaseFragmentHost) {
                return (BaseFragmentHost) fragments.get(i);
            }
        }
        // No screen host means nothing to inspect, which fails the test.
        throw new AssertionError("no screen");
    }

    /** The view model of the screen on top. */
    private ViewModelBase top() {
        return host(activity.getSupportFragmentManager().getFragments()).getViewModelBase();
    }

    /** The view of the screen (or tab page) that shows the given view model. */
    private View viewOf(ViewModelBase model) {
        // A null result means the model is not shown in any fragment, which fails the test.
        View view = viewOf(activity.getSupportFragmentManager().getFragments(), model);
        if (view == null) {
            throw new AssertionError("not shown: " + model);
        }
        return view;
    }

    private static View viewOf(List<Fragment> fragments, ViewModelBase model) {
        for (Fragment fragment : fragments) {
            // Matches by identity and searches depth first through child fragment managers, so tab
            // pages nested inside a host are found too.
            if (fragment instanceof BaseFragmentHost && ((BaseFragmentHost) fragment).getViewModelBase() == model) {
                return fragment.getView();
            }
            View inner = viewOf(fragment.getChildFragmentManager().getFragments(), model);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private View topView() {
        // Root view of the top screen host, the starting point of most lookups.
        return host(activity.getSupportFragmentManager().getFragments()).getView();
    }

    /** Pulls the list down, as the user's swipe does. */
    private static void refresh(SwipeRefreshLayout layout) {
        try {
            // The refresh listener is a private field, so it is read by reflection and called
            // directly; the refresh runs without any drag gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppRun.idle();
    }

    /** Taps the toolbar menu entry with the given title on the top screen. */
    private void menu(String title) {
        List<Toolbar> bars = new ArrayList<>();
        AppRun.findAll(topView(), Toolbar.class, bars);
        // Toolbars are searched from the last found to the first, and an entry matches only while
        // its toolbar is shown.
        for (int b = bars.size() - 1; b >= 0; b--) {
            MenuBuilder menu = (MenuBuilder) bars.get(b).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (bars.get(b).isShown() && title.contentEquals(menu.getItem(i).getTitle())) {
                    // Fires the entry as a menu tap would; idle() then lets the screen it opens
                    // settle.
                    menu.performItemAction(menu.getItem(i), 0);
                    AppRun.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** The texts of the latest dialog. */
    private static String dialogText() {
        List<TextView> views = new ArrayList<>();
        AppRun.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, views);
        StringBuilder out = new StringBuilder();
        // Joins every TextView text of the dialog with newlines; callers test it with contains.
        views.forEach(v -> out.append(v.getText()).append('\n'));
        return out.toString();
    }

    /** Taps the row of the latest dialog's list with the given text. */
    private static void choose(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Rows are compared by their String.valueOf text. The click is given a freshly built
            // row view, with position and id both set to i.
            if (text.contentEquals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no dialog row " + text);
    }

    /** Taps the given button of the latest dialog. */
    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Lets the work started by the button finish.
        AppRun.idle();
    }

    /** Taps the view that shows the given text, or else the row (the clickable view) around it. */
    private static void tapRow(View root, String text) {
        List<TextView> views = new ArrayList<>();
        AppRun.findAll(root, TextView.class, views);
        // Keeps only shown TextViews whose text equals the given text exactly.
        views.removeIf(view -> !view.isShown() || !text.contentEquals(view.getText()));
        if (views.isEmpty()) {
            throw new AssertionError("no row shows " + text);
        }
        // Prefers a match that is clickable itself; otherwise it climbs from the first match up to
        // the nearest ancestor with a click listener.
        View row = views.stream().filter(View::hasOnClickListeners).findFirst().orElse(views.get(0));
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        // Clicks the row that was found, then waits for the app's work to settle.
        row.performClick();
        AppRun.idle();
    }

    private Button sendButton() {
        List<Button> buttons = new ArrayList<>();
        AppRun.findAll(topView(), Button.class, buttons);
        // get() fails the test when no button shows the localized send text.
        return buttons.stream().filter(b -> EquimoApplication.localize(R.string.general_send).contentEquals(b.getText())).findFirst().get();
    }

    private static <T extends View> T find(View root, Class<T> kind) {
        List<T> out = new ArrayList<>();
        AppRun.findAll(root, kind, out);
        // Returns the last match in findAll's order; with no match, get throws
        // IndexOutOfBoundsException.
        return out.get(out.size() - 1);
    }
}
