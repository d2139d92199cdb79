/*
 * Robolectric tests that drive the app's horse screens end to end, from the horse list through
 * adding, editing, sharing, deleting, feeding, charting and the metronome, against the in-memory
 * stores of AppRun.backend. Each test first calls start to reset the backend and log in a fresh
 * user. It then seeds horses, shares, trainings, events or feed logs straight into the backend
 * maps and works the UI through helpers. The helpers find views by their visible text in the top
 * fragment, scrolling its first RecyclerView, and idle the main looper after each action.
 * Assertions read both the screen text and the backend's stored JSON.
 */
package horse.equimo;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import horse.equimo.managers.MetronomeDataManager;
import horse.equimo.models.MetronomeData;
import horse.equimo.managers.UserDataManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;
import horse.equimo.views.BindableImageView;
import mvvm.ViewModelBase;
import mvvm.hosts.BaseFragmentHost;

import static horse.equimo.EquimoApplication.localize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs in a metric locale: values typed in imperial units round on the way back to metric. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rIE")
public class HorseJobsTest {
    /**
     * Counts the users created so far; it is static so it keeps counting across the fresh instance
     * JUnit makes for each test, which gives every test unique e-mail addresses and feeds into the
     * horse id formula.
     */
    private static int users;
    /**
     * Set by start; every helper that reads the screen or the fragment stack goes through this
     * activity, so start must run first.
     */
    private MainActivity activity;

    /**
     * Clears the outage flag after each test so that the outage j15 switches on does not carry
     * into later tests.
     */
    @After
    public void serverUp() {
        AppRun.backend.down = false;
    }

    @Test
    public void j15_listsOwnedAndSharedHorsesAndTheCachedListWhenTheServerFails() {
        int me = start();
        AppRun.register("owner" + users + "@x.org", "secret1");
        int other = id(AppRun.backend.user("owner" + users + "@x.org"));
        horse(me, "Own Star");
        share(horse(other, "Lent Star"), other, me, "ride");
        openList();
        String list = text();
        // indexOf positions prove the grouping order: owner header, own horse, shared header,
        // shared horse. The full list text is the failure message.
        assertTrue(list, list.indexOf(localize(R.string.horse_list_group_owner)) < list.indexOf("Own Star")
                && list.indexOf("Own Star") < list.indexOf(localize(R.string.horse_list_group_shared))
                && list.indexOf(localize(R.string.horse_list_group_shared)) < list.indexOf("Lent Star"));

        // Added after the list has loaded, so it can only appear through the pull-to-refresh
        // below.
        horse(me, "Late Star");
        ((BaseListViewModel<?>) topModel()).handlePullToRefresh();
        AppRun.idle();
        assertTrue(text().contains("Late Star"));

        // With the backend down, reopening the list can only show Late Star if the app kept the
        // last list it loaded.
        AppRun.backend.down = true;
        activity.onBackPressed();
        AppRun.idle();
        tap(localize(R.string.horse_list_title));
        assertTrue(text().contains("Late Star"));
    }

    @Test
    public void j16_addsAHorseOnceTheMandatoryFieldsAreFilled() throws IOException {
        int me = start();
        openList();
        menu("Add");
        type(localize(R.string.horse_detail_name_title), "Nova");
        tap(localize(R.string.general_save));
        // Saving with only the name filled must list the missing born and sport fields and leave
        // out the name, which is already set.
        String alert = alertText();
        assertTrue(alert, alert.contains(localize(R.string.horse_detail_born_title))
                && alert.contains(localize(R.string.horse_detail_sport)) && !alert.contains(localize(R.string.horse_detail_name_title)));
        button(DialogInterface.BUTTON_POSITIVE);

        tap(localize(R.string.horse_detail_gender_title));
        // The second gender option; the backend later stores it as "mare".
        choose(1);
        tap(localize(R.string.horse_detail_born_title));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 3 is April.
        date.updateDate(2015, 3, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        tap(localize(R.string.horse_detail_sport));
        choose(1);
        type(localize(R.string.horse_detail_weight_title), "500");
        type(localize(R.string.horse_detail_leglength_title), "90");
        tap(localize(R.string.horse_detail_feeding_section_title));
        // The three-argument type looks for the nutrition input only after the breakfast heading,
        // since every meal row shares the same field titles.
        type(localize(R.string.horse_feeding_food_breakfast), localize(R.string.horse_feeding_food_nutrition), "1200");
        activity.onBackPressed();
        AppRun.idle();
        pickFromGallery();
        menu(localize(R.string.general_save));

        // Picks the first stored horse owned by this test's user, which is the one just saved.
        JsonObject horse = AppRun.backend.horses().values().stream().filter(h -> h.get("_owner").getAsInt() == me).findFirst().get();
        assertEquals("Nova", horse.get("name").getAsString());
        assertEquals("mare", horse.get("gender").getAsString());
        assertEquals(1, horse.getAsJsonArray("avatarPath").size());
        // The breakfast energy typed above ends up at index 1 of the stored feedings.
        assertEquals(1200, horse.getAsJsonArray("feedings").get(1).getAsJsonObject().get("energy").getAsInt());
        assertTrue(text().contains("Nova"));
    }

    @Test
    public void j17_showsAHorseAndSavesItsEditsAfterAskingOnBack() {
        int me = start();
        int horse = horse(me, "Comet");
        feed(horse, 3, 1500);
        activity(me, horse, "Ride", "Shoes");
        activity(me, horse, "Hack", "Shoes");
        int jumps = 3;
        // Gives the horse's two trainings datasets with 3 and then 4 jumps; jumps++ hands out the
        // value before it goes up.
        for (JsonObject training : AppRun.backend.trainings().values()) {
            if (training.get("_horse").getAsInt() == horse) {
                AppRun.backend.datasets().put(id(training), JsonParser.parseString("{stats:{jumpCount:" + jumps++ + "}}").getAsJsonObject());
            }
        }
        openList();
        tap("Comet");
        // 7 jumps in 2 trainings: 3.5 a training, shown rounded
        find(localize(R.string.horse_detail_summary_jumps_title), "4");
        find(null, localize(R.string.horse_detail_chart_calories));
        find(null, localize(R.string.horse_detail_section_summary_activity_graph_header));
        find(null, localize(R.string.horse_detail_section_summary_header));
        // Integer division truncates the current time to UTC midnight, and 5 days are then taken
        // off. This matches iso(5), the start of the farrier event stored by activity.
        find(localize(R.string.horse_detail_event_farrier), DateFormatter.getFormattedDate(
                new java.util.Date(System.currentTimeMillis() / 86400000 * 86400000 - 5 * 86400000L)));

        type(localize(R.string.horse_detail_height_title), "160");
        type(localize(R.string.horse_detail_girth_title), "200");
        tap(localize(R.string.horse_detail_estimate_weight));
        // The estimate comes from the height and girth typed just above.
        assertEquals("538.4", input(null, localize(R.string.horse_detail_weight_title)).getText().toString());
        tap(localize(R.string.horse_detail_color_title));
        assertEquals("HorseColorPickerViewModel", topModel().getClass().getSimpleName());
        tapItem(1);
        // The physical header's text view may not take clicks itself, so the search checks for
        // listeners and clickable climbs from the match.
        clickable(seek(localize(R.string.horse_detail_section_physical_header), View::hasOnClickListeners)).performClick();
        AppRun.idle();
        assertEquals("HorsePhysicalInfoViewModel", topModel().getClass().getSimpleName());
        activity.onBackPressed();
        AppRun.idle();
        type(localize(R.string.horse_detail_origin_title), "Vienna");

        // Catches the local HorseSaved broadcasts sent when the confirmed save completes; the
        // receiver goes on before the back press that saves.
        List<String> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("HorseSaved"));
        activity.onBackPressed();
        AppRun.idle();
        assertEquals(localize(R.string.general_save_confirm_message), alertText());
        button(DialogInterface.BUTTON_POSITIVE);
        JsonObject stored = AppRun.backend.horses().get(horse);
        assertEquals("Vienna", stored.get("birthPlace").getAsString());
        // The girth typed earlier is stored as chestCf.
        assertEquals(200, stored.get("chestCf").getAsDouble(), 0);
        assertEquals("#F5F5DC", stored.get("tagColor").getAsString().toUpperCase());
        assertEquals(List.of("HorseSaved"), broadcasts);
        assertEquals("HorseListGroupedViewModel", topModel().getClass().getSimpleName());
    }

    @Test
    public void j18_uploadsAndShowsAPhotoFromTheCamera() throws IOException {
        int me = start();
        int horse = horse(me, "Pixel");
        openList();
        tap("Pixel");
        type(localize(R.string.horse_detail_origin_title), "Vienna");
        // With the permission granted up front, choosing the first avatar option starts the camera
        // intent instead of a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapAvatar();
        choose(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        Uri output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture URI points under /cache/. Stripping that prefix maps it into the activity's
        // cache directory, where a 64x48 JPEG is written before the result arrives.
        try (OutputStream out = new FileOutputStream(new File(activity.getCacheDir(), output.getPath().replaceFirst("^/cache/", "")))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, as a camera app writes into EXTRA_OUTPUT instead of
        // returning data.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        AppRun.idle();

        assertEquals(1, AppRun.backend.horses().get(horse).getAsJsonArray("avatarPath").size());
        List<ImageView> images = new ArrayList<>();
        AppRun.findAll(findList().getChildAt(0), ImageView.class, images);
        Bitmap shown = ((BitmapDrawable) images.get(0).getDrawable()).getBitmap();
        // The shown bitmap is 512x384, eight times the 64x48 photo on each side, so the aspect
        // ratio is kept.
        assertEquals(512, shown.getWidth());
        assertEquals(384, shown.getHeight());
        // the edit made before the photo is still there, and still unsaved
        assertEquals("Vienna", input(null, localize(R.string.horse_detail_origin_title)).getText().toString());
        activity.onBackPressed();
        AppRun.idle();
        // The save prompt proves the photo upload did not save the pending origin edit.
        assertEquals(localize(R.string.general_save_confirm_message), alertText());
    }

    @Test
    public void j19_savesTheFeedingPlanWithTheHorse() {
        int me = start();
        int horse = horse(me, "Oats");
        openList();
        tap("Oats");
        tap(localize(R.string.horse_detail_feeding_section_title));
        type(localize(R.string.horse_feeding_food_lunch), localize(R.string.horse_feeding_food_name), "Mash");
        type(localize(R.string.horse_feeding_food_lunch), localize(R.string.horse_feeding_food_nutrition), "900");
        type(localize(R.string.horse_feeding_food_diner), localize(R.string.horse_feeding_food_nutrition), "600");
        find(null, localize(R.string.horse_feeding_food_total_nutrition));
        // 900 for lunch plus 600 for dinner gives 1500, which the en-IE locale formats with a
        // comma as 1,500.
        assertTrue(text(), text().contains("1,500"));
        activity.onBackPressed();
        AppRun.idle();
        menu(localize(R.string.general_save));

        JsonArray feedings = AppRun.backend.horses().get(horse).getAsJsonArray("feedings");
        // Four feedings are stored, with lunch at index 2 and dinner at index 3, so their energies
        // sum to the 1500 typed.
        assertEquals(4, feedings.size());
        assertEquals("Mash", feedings.get(2).getAsJsonObject().get("name").getAsString());
        assertEquals(1500, feedings.get(2).getAsJsonObject().get("energy").getAsInt() + feedings.get(3).getAsJsonObject().get("energy").getAsInt());
    }

    @Test
    public void j20_deletesAnOwnHorseOnlyAndOffersToLeaveASharedOne() {
        int me = start();
        AppRun.register("lender" + users + "@x.org", "secret1");
        int other = id(AppRun.backend.user("lender" + users + "@x.org"));
        int own = horse(me, "Gone");
        share(horse(other, "Borrowed"), other, me, "ride");
        openList();
        tap("Borrowed");
        find(null, localize(R.string.horse_detail_share_remove));
        // A shared horse offers only to leave the share, never the delete action.
        assertFalse(text().contains(localize(R.string.horse_detail_delete)));
        activity.onBackPressed();
        AppRun.idle();
        // Rows rebound while scrolling turn empty fields from null to "", which counts as a change.
        button(DialogInterface.BUTTON_NEGATIVE);
        tap("Gone");
        tap(localize(R.string.horse_detail_delete));
        button(DialogInterface.BUTTON_POSITIVE);
        // Confirming the delete removes the horse from the backend and from the list, while the
        // shared horse stays.
        assertFalse(AppRun.backend.horses().containsKey(own));
        assertFalse(text().contains("Gone"));
        assertTrue(text().contains("Borrowed"));
    }

    @Test
    public void j21_showsTheCaloriesOfTheChosenRange() {
        int me = start();
        int horse = horse(me, "Fuel");
        feed(horse, 10, 1000);
        feed(horse, 3, 2000);
        openList();
        tap("Fuel");
        // The detail screen is portrait; tapping the chart opens a landscape calories screen.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        tapChart();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        String title = topModel().title.get();
        // A start that is later than the end (2 days ago up to 6 days ago) is rejected with an
        // alert, and the title stays as it was.
        pickRange(2, 6);
        assertEquals(localize(R.string.chart_calories_invaliddates_message), alertText());
        assertEquals(title, topModel().title.get());
        button(DialogInterface.BUTTON_POSITIVE);
        pickRange(6, 2);

        List<CombinedChart> charts = new ArrayList<>();
        AppRun.findAll(top().getView(), CombinedChart.class, charts);
        BarData bars = charts.get(0).getData().getBarData();
        // The inclusive range from 6 to 2 days ago covers five days (6, 5, 4, 3, 2), so five bars.
        // Their values must lie between the 1000 and 2000 logged by feed.
        assertEquals(5, bars.getEntryCount());
        assertEquals(1000, bars.getYMin(), 0);
        assertEquals(2000, bars.getYMax(), 0);
    }

    @Test
    public void j22_opensTheTrainingsEventsTrendsAndCommentsOfAHorse() {
        int me = start();
        int scout = horse(me, "Scout");
        int other = horse(me, "Other");
        activity(me, scout, "Ride " + scout, "Shoes " + scout);
        activity(me, other, "Ride " + other, "Shoes " + other);
        openList();
        tap("Scout");
        // Each row holds the caption to tap, the expected view model class, a text that must
        // appear and a text that must not. The empty string always matches, so the comments row
        // only checks that the other horse is absent.
        String[][] links = {{localize(R.string.horse_detail_calendar_title), "EventListViewModel", "Shoes " + scout, "Shoes " + other},
                {localize(R.string.horse_detail_trainings_title), "TrainingListViewModel", "Scout", "Other"},
                {localize(R.string.trends_title), "TrendsViewModel", "Scout", "Other"},
                {localize(R.string.horse_detail_comments_title), "CommentListViewModel", "", "Other"}};
        for (String[] link : links) {
            tap(link[0]);
            assertEquals(link[1], topModel().getClass().getSimpleName());
            assertTrue(text().contains(link[2]));
            assertFalse(text().contains(link[3]));
            activity.onBackPressed();
            AppRun.idle();
        }
    }

    @Test
    public void j23_setsUpTheMetronomeOfAHorse() {
        int me = start();
        int horse = horse(me, "Tempo");
        openList();
        tap("Tempo");
        tap(localize(R.string.user_detail_metronome_title));
        List<EditText> inputs = new ArrayList<>();
        AppRun.findAll(top().getView(), EditText.class, inputs);
        // Hidden inputs are dropped so that indexes 0 to 2 refer only to the visible fields of the
        // calculator.
        inputs.removeIf(input -> !input.isShown());
        inputs.get(0).setText("400");
        inputs.get(1).setText("3.5");
        AppRun.click(top().getView(), localize(R.string.layout_calculate));
        assertEquals("114", inputs.get(2).getText().toString());
        List<Object> played = new ArrayList<>();
        // Every media source the player opens is recorded. The MediaInfo gives it a 100 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        tap(localize(R.string.metronome_detail_sound_name) + " 1");
        // The third sound option, index 2, plays the metronome_sound_3 raw resource once and is
        // saved as soundIndex 2.
        choose(2);
        assertEquals(1, played.size());
        assertEquals(DataSource.toDataSource("android.resource://horse.equimo/" + R.raw.metronome_sound_3), played.get(0));
        AppRun.click(top().getView(), localize(R.string.general_save));
        MetronomeData saved = MetronomeDataManager.getInstance().load(horse);
        assertEquals(114, saved.getDefaultValue(), 0);
        assertEquals(2, saved.getSoundIndex());
        // The settings value is a JSON string nested in JSON, so its quotes appear escaped as \"
        // in toString.
        assertTrue(AppRun.backend.user("horses" + users + "@x.org").getAsJsonObject("_settings").get("METRONOME_LIST_KEY").toString()
                .contains("\\\"soundIndex\\\":2"));
    }

    // ---- helpers ----

    /** Registers a new user and logs in through the login screen; returns the user's id. */
    private int start() {
        // Resets the backend before the user is created, so each test starts from empty stores.
        AppRun.backend(0);
        // A login left over from an earlier test is ended and its cached user data cleared before
        // the new user logs in.
        if (UserDataManager.getInstance().isLogged.get()) {
            ApiManager.getInstance().logout();
            UserDataManager.getInstance().clear();
        }
        String email = "horses" + (++users) + "@x.org";
        AppRun.register(email, "secret1");
        activity = AppRun.launch().get();
        AppRun.logIn(activity, email, "secret1");
        return id(AppRun.backend.user(email));
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    /** Stores a horse with every mandatory field at the backend stand-in. */
    private static int horse(int owner, String name) {
        // Ids depend on the store size and the user count. For example, with users at 2 and an
        // empty store the first horse gets 100200 and the next 100201.
        int id = 100000 + AppRun.backend.horses().size() + 100 * users;
        // The template fills every mandatory field, so seeded horses pass the app's save checks.
        // The name goes into the JSON unescaped, so it must not contain quotes.
        JsonObject horse = JsonParser.parseString("{\"name\":\"" + name + "\",\"gender\":\"mare\",\"sport\":\"jumping\",\"tagColor\":\"#808080\","
                + "\"birthDate\":\"2015-04-01T00:00:00+00:00\",\"weight\":500,\"legLength\":90,\"bodyLength\":160,\"chestCf\":180,"
                + "\"avatarPath\":[],\"feedings\":[]}").getAsJsonObject();
        // Fields starting with an underscore (id aside) are bookkeeping the backend uses to link
        // records to owners.
        horse.addProperty("id", id);
        horse.addProperty("_owner", owner);
        AppRun.backend.horses().put(id, horse);
        return id;
    }

    /** Stores an hour's training two days ago and a farrier visit five days ago for the horse. */
    private static void activity(int owner, int horse, String training, String event) {
        // Replacing T00 with T01 makes the end one hour after the start. The date part never
        // contains a T, so only the time changes.
        put(AppRun.backend.trainings(), "{\"measured\":false,\"name\":\"" + training + "\",\"startTime\":\"" + iso(2)
                + "\",\"endTime\":\"" + iso(2).replace("T00", "T01") + "\"}", owner, horse);
        put(AppRun.backend.events(), "{\"type\":\"activity\",\"activity\":\"blacksmith\",\"title\":\"" + event + "\",\"timeStart\":\""
                + iso(5) + "\",\"timeEnd\":\"" + iso(5).replace("T00", "T01") + "\"}", owner, horse);
    }

    private static void put(java.util.Map<Integer, JsonObject> map, String json, int owner, int horse) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        // Trainings and events share one id range, as both store sizes count. The first training
        // gets 300000 and its event 300001.
        int id = 300000 + AppRun.backend.trainings().size() + AppRun.backend.events().size();
        o.addProperty("id", id);
        o.addProperty("_owner", owner);
        o.addProperty("_horse", horse);
        map.put(id, o);
    }

    /** The start of the UTC day the given number of days ago. */
    private static String iso(int daysAgo) {
        // LocalDate prints as yyyy-mm-dd, so the result is an ISO timestamp at UTC midnight that
        // OffsetDateTime.parse in feed can read back.
        return java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(daysAgo) + "T00:00:00+00:00";
    }

    /** Logs a daily energy at the stand-in, as a feedings save does, dated the given days ago. */
    private static void feed(int horse, int daysAgo, int energy) {
        JsonObject stored = AppRun.backend.horses().get(horse);
        // The log array is created on the first call and appended to after that, so repeated calls
        // build up entries in order.
        if (!stored.has("_feedLog")) {
            stored.add("_feedLog", new JsonArray());
        }
        // Each entry is a pair of the epoch second of that UTC midnight and the energy.
        JsonArray entry = new JsonArray();
        entry.add(java.time.OffsetDateTime.parse(iso(daysAgo)).toEpochSecond());
        entry.add(energy);
        stored.getAsJsonArray("_feedLog").add(entry);
    }

    /** Chooses the range from and until the given days ago in the calories chart's range picker. */
    private void pickRange(int fromDaysAgo, int untilDaysAgo) {
        menu(localize(R.string.chart_calories_action_editrange));
        // The range picker is a framework AlertDialog holding two DatePickers; the first is the
        // start and the second the end.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<DatePicker> dates = new ArrayList<>();
        AppRun.findAll(picker.getWindow().getDecorView(), DatePicker.class, dates);
        setDate(dates.get(0), fromDaysAgo);
        setDate(dates.get(1), untilDaysAgo);
        ((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    /**
     * Sets the picker to the given number of days before today. DatePicker months count from zero,
     * hence the minus one.
     */
    private static void setDate(DatePicker picker, int daysAgo) {
        java.time.LocalDate date = java.time.LocalDate.now().minusDays(daysAgo);
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    private static void share(int horse, int owner, int grantee, String permission) {
        JsonObject share = new JsonObject();
        // One share per horse: the id is 200000 plus the horse id.
        int id = 200000 + horse;
        share.addProperty("id", id);
        share.addProperty("role", "rider");
        share.add("permissions", new JsonArray());
        share.getAsJsonArray("permissions").add(permission);
        share.addProperty("_owner", owner);
        share.addProperty("_horse", horse);
        share.addProperty("_grantee", grantee);
        AppRun.backend.shares().put(id, share);
    }

    /**
     * The horse list is reached through the profile tab's menu action and then its list row.
     */
    private void openList() {
        menu(localize(R.string.tab_profile));
        tap(localize(R.string.horse_list_title));
    }

    /**
     * The last fragment the manager lists is taken as the screen on top; every lookup helper
     * starts from its view.
     */
    private Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Only works when the top fragment is a BaseFragmentHost, which every screen reached in these
     * tests is.
     */
    private ViewModelBase topModel() {
        return ((BaseFragmentHost) top()).getViewModelBase();
    }

    /**
     * Used only in failure messages: the top view model's class name followed by the screen text.
     */
    private String show() {
        return topModel().getClass().getSimpleName() + "\n" + text();
    }

    /** The texts the top screen shows, one per line. */
    private String text() {
        StringBuilder out = new StringBuilder();
        List<TextView> views = new ArrayList<>();
        AppRun.findAll(top().getView(), TextView.class, views);
        // Texts come out in findAll's traversal order, which is what the indexOf ordering checks
        // in j15 rely on.
        for (TextView view : views) {
            if (view.isShown()) {
                out.append(view.getText()).append('\n');
            }
        }
        return out.toString();
    }

    /** Taps the top screen's menu action with the given caption. */
    private void menu(String caption) {
        List<Toolbar> toolbars = new ArrayList<>();
        AppRun.findAll(top().getView(), Toolbar.class, toolbars);
        for (Toolbar toolbar : toolbars) {
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                MenuItem item = toolbar.getMenu().getItem(i);
                // Hidden items with the same title are skipped. contentEquals compares the caption
                // with a CharSequence title without a cast.
                if (caption.contentEquals(item.getTitle()) && item.isVisible()) {
                    ((MenuBuilder) toolbar.getMenu()).performItemAction(item, 0);
                    AppRun.idle();
                    return;
                }
            }
        }
        // Fails the test when no visible action has that caption, instead of silently doing
        // nothing.
        throw new AssertionError("no menu action " + caption);
    }

    /** Taps the row of the top screen that shows the text, scrolling its list to it. */
    private void tap(String text) {
        // A match must have a clickable view at or above it, so plain labels with the same text
        // that cannot be tapped are skipped.
        clickable(seek(null, view -> shows(view, text) && clickable(view) != null)).performClick();
        AppRun.idle();
    }

    /** Types into the input of the row with the given title (the first after the section title, if given). */
    private void type(String title, String value) {
        type(null, title, value);
    }

    /**
     * Setting the text and then idling lets bound listeners and view models pick up the value
     * before the next step.
     */
    private void type(String section, String title, String value) {
        input(section, title).setText(value);
        AppRun.idle();
    }

    /** The input of the row with the given title. */
    private EditText input(String section, String title) {
        View view = find(section, title);
        List<EditText> inputs = new ArrayList<>();
        // Climbs from the title label one parent at a time until the subtree holds an input, and
        // returns the first input found in that row.
        while (inputs.isEmpty()) {
            view = (View) view.getParent();
            AppRun.findAll(view, EditText.class, inputs);
        }
        return inputs.get(0);
    }

    /**
     * Returns the first shown text view with that exact text, or with " *" added, after the
     * section text when one is given.
     */
    private TextView find(String after, String text) {
        return (TextView) seek(after, view -> shows(view, text));
    }

    private static boolean shows(View view, String text) {
        // The " *" form matches titles that carry a trailing asterisk, so callers pass the bare
        // title.
        return view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || (text + " *").contentEquals(((TextView) view).getText()));
    }

    /**
     * Returns the view itself or its nearest ancestor with a click listener, or null once the view
     * tree runs out.
     */
    private static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** The first shown view of the top screen that matches (after the text, if given), scrolling its list. */
    private View seek(String after, java.util.function.Predicate<View> match) {
        View root = top().getView();
        List<RecyclerView> lists = new ArrayList<>();
        AppRun.findAll(root, RecyclerView.class, lists);
        // Only the first RecyclerView is scrolled. With no list there is one pass over the views
        // already laid out.
        RecyclerView list = lists.isEmpty() ? null : lists.get(0);
        int count = list == null ? 1 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            if (list != null) {
                // Scrolling to each adapter position in turn brings every row into the layout at
                // least once. The two short idles let the scroll and the rebinding settle.
                list.scrollToPosition(position);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            // Without a section text every view is a candidate. With one, only views that come
            // after a shown match of that text in traversal order can match, and that view itself
            // never matches.
            boolean seen = after == null;
            List<View> views = new ArrayList<>();
            AppRun.findAll(root, View.class, views);
            for (View view : views) {
                if (view.isShown() && after != null && shows(view, after)) {
                    seen = true;
                } else if (seen && view.isShown() && match.test(view)) {
                    return view;
                }
            }
        }
        // Thrown after every position has been scrolled through without a match, with the top
        // screen's name and text as the message.
        throw new AssertionError("nothing matches on " + show());
    }

    /** Taps the item at the position of the top screen's list. */
    private void tapItem(int position) {
        // getChildAt counts laid-out children, not adapter positions, so this works only for rows
        // already on screen.
        View item = findList().getChildAt(position);
        List<View> views = new ArrayList<>();
        AppRun.findAll(item, View.class, views);
        // Clicks the first view in the row's subtree that has a listener, which may be the row
        // itself.
        views.stream().filter(View::hasOnClickListeners).findFirst().get().performClick();
        AppRun.idle();
    }

    private void tapChart() {
        clickable(seek(null, view -> view instanceof CombinedChart)).performClick();
        AppRun.idle();
    }

    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the standard message view of the latest dialog; list dialogs and date pickers have
        // none to read.
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        AppRun.idle();
    }

    /** Picks the item at the position in the latest list dialog. */
    private static void choose(int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // No row view is passed; the position is given as both the position and the id.
        list.performItemClick(null, position, position);
        AppRun.idle();
    }

    /** Taps the avatar, chooses the gallery and hands back a small image as the gallery app would. */
    private void pickFromGallery() throws IOException {
        // The second avatar option starts a get-content request.
        tapAvatar();
        choose(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        // The 8x8 JPEG is written to the cache directory and returned as a file URI, as a gallery
        // app would return it.
        File image = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppRun.idle();
    }

    private void tapAvatar() {
        // Looks for the avatar by its view type and requires something at or above it that takes
        // clicks.
        clickable(seek(null, view -> view instanceof BindableImageView && clickable(view) != null)).performClick();
        AppRun.idle();
    }

    /**
     * The first RecyclerView in the top screen, the same list that seek scrolls through.
     */
    private RecyclerView findList() {
        List<RecyclerView> lists = new ArrayList<>();
        AppRun.findAll(top().getView(), RecyclerView.class, lists);
        return lists.get(0);
    }
}
