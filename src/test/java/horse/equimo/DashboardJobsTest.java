/*
 * Tests the dashboard, its tip cards, the blog list, the summary cards and the notifications by
 * building server data with direct HTTP requests as each test user, then launching MainActivity,
 * logging in through its screen and checking the screen text, toolbar icons and started intents.
 * call gets a password-grant token for the given address before each request, so any registered
 * user can act on the backend without the app. Users are numbered by a static counter, so every
 * test works with addresses new to the backend. Before each test the backend is started once for
 * the JVM and any session left from an earlier test is ended.
 */
package horse.equimo;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import horse.equimo.managers.SharedPreferencesManager;
import horse.equimo.managers.UserDataManager;
import horse.equimo.tlv.TLVBase;
import horse.equimo.tlv.TLVWriter;
import horse.equimo.utils.ApiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J9-J14: dashboard, tips of the day, blog, summary cards, notifications. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    /**
     * Every test user is registered with this password, and call uses it to get each token.
     */
    private static final String PASSWORD = "secret12";
    /**
     * One client serves all direct requests to the backend.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Numbers the test users; it is never reset, so addresses stay new for the backend, which
     * lives for the whole JVM.
     */
    private static int users;

    @Before
    public void loggedOut() {
        // Only the first call starts the backend and points the app's URLs at it; later calls
        // return the running one.
        AppRun.backend(0);
        // A session left by an earlier test is logged out and its user data cleared, so start can
        // log in through the login screen.
        if (UserDataManager.getInstance().isLogged.get()) {
            ApiManager.getInstance().logout();
            UserDataManager.getInstance().clear();
        }
    }

    @Test
    public void dashboardShowsWhatTheServerHolds() throws IOException {
        // Comet is complete with a training two days back and Dusty is incomplete; the other user
        // shares Ember, which leaves an unread notification; the avatar upload gives the profile
        // tab a picture.
        String me = newUser(), other = newUser();
        int comet = horse(me, "Comet", true);
        training(me, comet, 2);
        horse(me, "Dusty", false);
        noteAboutSharedHorse(other, me, "Ember");
        call(me, "POST", "/api/v1/user/avatar", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "me.png", RequestBody.create(png(), MediaType.get("image/png"))).build());

        Activity activity = start(me);
        String screen = AppRun.screen(activity);
        // The name and the three time lines must follow each other in exactly this order on the
        // summary card.
        assertTrue(screen, screen.contains("Comet\n00:00\n01:00\n00:00"));
        // The incomplete-horse tip must be formatted with Dusty, the user's horse sent without
        // sport and weight.
        assertTrue(screen, screen.contains(activity.getString(R.string.equimo_tip_incompletehorses_message, "Dusty")));
        // Feeding plans is among the first blog items; Setting trend goals lies further down, as
        // the blog test has to scroll to reach it.
        assertTrue(screen, screen.contains("Feeding plans") && !screen.contains("Setting trend goals"));
        // The badged bell is checked by the resource its icon was loaded from.
        assertEquals(R.drawable.ic_notify_badged, iconOf(activity, R.string.notifications_title));
        // After the avatar upload the profile tab's icon is a bitmap drawable.
        assertTrue(menuItem(activity, R.string.tab_profile, false).getIcon() instanceof BitmapDrawable);
    }

    @Test
    public void incompleteHorseTipFollowsTheRequiredData() throws IOException {
        String me = newUser(), other = newUser();
        int dusty = horse(me, "Dusty", false);
        JsonObject measured = horseBody("Flash", true);
        // Flash has no weight but leg, body and chest lengths, and the tip's message must still
        // read as formatted with Dusty alone.
        measured.remove("weight");
        measured.addProperty("legLength", 90);
        measured.addProperty("bodyLength", 160);
        measured.addProperty("chestCf", 180);
        call(me, "POST", "/api/v1/horse/data", measured);
        // Ember is another user's incomplete horse shared with this user, and the message still
        // names Dusty alone.
        noteAboutSharedHorse(other, me, "Ember");
        Activity activity = start(me);
        assertTrue(AppRun.screen(activity).contains(activity.getString(R.string.equimo_tip_incompletehorses_message, "Dusty")));

        // The PATCH sends Dusty's full data under its id, which completes it on the server.
        JsonObject fixed = horseBody("Dusty", true);
        fixed.addProperty("id", dusty);
        call(me, "PATCH", "/api/v1/horse/data", fixed);
        // The change was made outside the app, so the HorseSaved broadcast is sent to have the
        // dashboard reload before the tip title is checked.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("HorseSaved"));
        AppRun.idle();
        assertFalse(AppRun.screen(activity).contains(activity.getString(R.string.equimo_tip_incompletehorses_title)));
    }

    @Test
    public void tipsRunTheirActionsAndStayDismissed() throws IOException {
        String me = newUser();
        horse(me, "Dusty", false);
        Activity activity = start(me);

        // The purchase tip's button must open the shop address held in the app's strings.
        tipView(activity, R.string.equimotip_purchaseequimo_title, R.string.empty_state_primaryTitle_hw).performClick();
        assertEquals(activity.getString(R.string.general_url_shop), shadowOf(activity).getNextStartedActivity().getDataString());

        // The Bluetooth tip's button must open the system Bluetooth settings.
        tipView(activity, R.string.equimotip_blepoweredoff_title, R.string.general_open_settings).performClick();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // The location tip asks for fine location first; once that result comes back granted it
        // asks for background location, and with both granted the tip is gone. Both results are
        // fed back with the same request code.
        tipView(activity, R.string.equimotip_location_title, R.string.general_open_settings).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(1000, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        activity.onRequestPermissionsResult(1000, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, new int[]{0});
        AppRun.idle();
        assertFalse(AppRun.screen(activity).contains(activity.getString(R.string.equimotip_location_title)));

        // A button of 0 picks the card's close button; closing must store "trends" among the
        // dismissed tips and hide the card.
        tipView(activity, R.string.equimo_tip_trends_title, 0).performClick();
        AppRun.idle();
        assertFalse(AppRun.screen(activity).contains(activity.getString(R.string.equimo_tip_trends_message)));
        assertTrue(SharedPreferencesManager.getInstance().loadDismissedTips().contains("trends"));

        // No store here: the update check fails and its tip stays hidden.
        assertFalse(AppRun.screen(activity).contains(activity.getString(R.string.equimotip_appupdate_title)));

        // The incomplete-horses button must open a page that lists Dusty.
        tipView(activity, R.string.equimo_tip_incompletehorses_title, R.string.equimo_tip_incompletehorses_button).performClick();
        AppRun.idle();
        assertTrue(AppRun.screen(activity).contains("Dusty"));
    }

    @Test
    public void blogOpensTheItemsLink() throws IOException {
        Activity activity = start(newUser());
        // Tapping a blog item must start an activity with that item's link as its data.
        tap(activity, "Feeding plans");
        assertEquals("https://example.org/blog/feeding", shadowOf(activity).getNextStartedActivity().getDataString());

        tap(activity, activity.getString(R.string.layout_show_all));
        List<RecyclerView> lists = new ArrayList<>();
        AppRun.findAll(AppRun.top(activity), RecyclerView.class, lists);
        // The full list opens on top; scrolling to position 5 binds the later rows, so tap can
        // then find Setting trend goals.
        lists.get(0).scrollToPosition(5);
        AppRun.idle();
        tap(activity, "Setting trend goals");
        assertEquals("https://example.org/blog/goals", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void summaryCardOpensThatHorsesTrainings() throws IOException {
        String me = newUser();
        // Each horse gets a training; tapping Comet's card must open a training list showing Comet
        // and not Blaze.
        training(me, horse(me, "Comet", true), 1);
        training(me, horse(me, "Blaze", true), 3);
        Activity activity = start(me);
        tap(activity, "Comet");
        String screen = AppRun.screen(AppRun.top(activity));
        assertTrue(screen, screen.contains("Comet") && !screen.contains("Blaze"));
    }

    @Test
    public void notificationTapMarksItReadAndOpensItsHorse() throws IOException {
        String me = newUser(), other = newUser();
        noteAboutSharedHorse(other, me, "Ember");
        Activity activity = start(me);
        menuClick(activity, R.string.notifications_title);
        // Row 0 is the only notification; tapping it must mark it read on the server and open
        // Ember's horse page.
        clickRow(activity, 0);
        // The unread count comes back as a JSON value, read as the text 0.
        assertEquals("0", call(me, "GET", "/api/v1/message/notification/unread/count", null).getAsString());
        assertTrue(AppRun.screen(AppRun.top(activity)).contains("Ember"));
    }

    @Test
    public void notificationsOpenTheEventTrainingOrCommentedHorseTheyName() throws IOException {
        String me = newUser(), other = newUser();
        int comet = horse(me, "Comet", true);
        // This user shares Comet and the other user accepts, so the other user's recording on
        // Comet notifies this user as owner.
        share(me, comet, other);
        // The rider's recording notifies the owner; a manual training does not.
        recording(other, comet);
        training(other, comet, 0);
        // Ghost is shared with this user and then deleted, so the share notification no longer
        // names a horse.
        int ghost = horse(other, "Ghost", false);
        share(other, ghost, me);
        call(other, "DELETE", "/api/v1/horse/" + ghost + "/data", null);
        JsonObject comment = new JsonObject();
        comment.add("horse", JsonParser.parseString("{\"id\":" + comet + "}"));
        comment.addProperty("text", "Nice trot");
        call(other, "POST", "/api/v1/comment/data", comment);
        JsonObject event = new JsonObject();
        event.addProperty("title", "Farrier visit");
        event.addProperty("type", "activity");
        event.addProperty("activity", "blacksmith");
        event.addProperty("repeat", "none");
        event.addProperty("fullday", false);
        event.addProperty("timeStart", OffsetDateTime.now().plusDays(2).withNano(0).toString());
        // The event names this user as rider by profile id, so it notifies this user.
        event.add("rider", JsonParser.parseString("{\"id\":" + call(me, "GET", "/api/v1/user/profile", null).getAsJsonObject().get("id") + "}"));
        call(other, "POST", "/api/v1/calendar/data", event);

        Activity activity = start(me);
        menuClick(activity, R.string.notifications_title);
        // The rows come newest first: 0 is the event, 1 the comment, 2 the share of the deleted
        // horse and 3 the recording.
        clickRow(activity, 3);
        String training = AppRun.screen(AppRun.top(activity));
        assertTrue(training, training.startsWith(activity.getString(R.string.training_detail_title)) && training.contains("Comet"));
        activity.onBackPressed();
        AppRun.idle();
        clickRow(activity, 0);
        assertTrue(AppRun.screen(AppRun.top(activity)).contains("Farrier visit"));
        activity.onBackPressed();
        AppRun.idle();
        // The horse is gone: the notification names none, so it is only marked read.
        clickRow(activity, 2);
        // With no horse to open, the notifications list must stay on top.
        assertTrue(AppRun.screen(AppRun.top(activity)).startsWith(activity.getString(R.string.notifications_title)));
        clickRow(activity, 1);
        assertTrue(AppRun.screen(AppRun.top(activity)).contains("Comet"));
        // Every row was tapped, so none is left unread.
        assertEquals("0", call(me, "GET", "/api/v1/message/notification/unread/count", null).getAsString());
    }

    @Test
    public void markAllReadClearsTheBadge() throws IOException {
        String me = newUser(), other = newUser();
        noteAboutSharedHorse(other, me, "Ember");
        noteAboutSharedHorse(other, me, "Fable");
        Activity activity = start(me);
        assertEquals(R.drawable.ic_notify_badged, iconOf(activity, R.string.notifications_title));
        menuClick(activity, R.string.notifications_title);
        menuClick(activity, R.string.notification_list_markasseen_title);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals("0", call(me, "GET", "/api/v1/message/notification/unread/count", null).getAsString());
        // Moving to another tab and back refreshes the toolbar, which must now show the plain
        // bell.
        tab(activity, 3);
        tab(activity, 0);
        assertEquals(R.drawable.ic_notify, iconOf(activity, R.string.notifications_title));
    }

    @Test
    public void markAllReadWithNothingListedAsksNothing() throws IOException {
        Activity activity = start(newUser());
        menuClick(activity, R.string.notifications_title);
        assertTrue(AppRun.screen(activity).contains(activity.getString(R.string.empty_state_title_notifications)));
        menuClick(activity, R.string.notification_list_markasseen_title);
        // With nothing listed no confirmation dialog is created, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // MARK: helpers

    private static String newUser() {
        // The pre-increment makes the first address number 1.
        String email = "dash" + (++users) + "@example.org";
        AppRun.register(email, PASSWORD);
        return email;
    }

    private static Activity start(String email) {
        // The app is launched fresh and logged in through its login screen.
        Activity activity = AppRun.launch().get();
        AppRun.logIn(activity, email, PASSWORD);
        return activity;
    }

    private static JsonObject horseBody(String name, boolean complete) {
        JsonObject horse = new JsonObject();
        horse.addProperty("name", name);
        horse.addProperty("gender", "mare");
        horse.addProperty("birthDate", "2015-04-01T00:00:00Z");
        // Without complete a horse has only name, gender and birth date, which the
        // incomplete-horse tip picks up.
        if (complete) {
            horse.addProperty("sport", "dressage");
            horse.addProperty("weight", 550);
        }
        return horse;
    }

    private static int horse(String email, String name, boolean complete) throws IOException {
        return call(email, "POST", "/api/v1/horse/data", horseBody(name, complete)).getAsJsonObject().get("id").getAsInt();
    }

    private static void training(String email, int horse, int daysAgo) throws IOException {
        // Times are sent in whole seconds with nanos dropped, and the training lasts one hour.
        OffsetDateTime start = OffsetDateTime.now().minusDays(daysAgo);
        JsonObject body = new JsonObject();
        body.add("horse", JsonParser.parseString("{\"id\":" + horse + "}"));
        body.addProperty("startTime", start.withNano(0).toString());
        body.addProperty("endTime", start.plusHours(1).withNano(0).toString());
        body.addProperty("intensityLevel", "moderate");
        call(email, "POST", "/api/v1/training/non-measured", body);
    }

    /** The user uploads a recording of the horse, written with the app's TLV writer: the server keeps it as a measured training. */
    private static void recording(String email, int horse) throws IOException {
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The writer's output is gzipped; try-with-resources closes the gzip stream, writing its
        // trailer, before the bytes are read below.
        try (GZIPOutputStream gzip = new GZIPOutputStream(file)) {
            TLVWriter writer = new TLVWriter(gzip);
            // The horse id is stored as a string under the horse tag and the start as the current
            // time in milliseconds.
            writer.storeString(String.valueOf(horse), TLVBase.TLVTag.TAG_Horse);
            writer.storeLongTimestamp(System.currentTimeMillis(), TLVBase.TLVTag.TAG_Start);
        }
        call(email, "POST", "/api/v1/training/data", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "training.tlv", RequestBody.create(file.toByteArray(), MediaType.get("application/octet-stream"))).build());
    }

    /** The owner shares a new horse and the user accepts it: the server notifies the user. */
    private static void noteAboutSharedHorse(String owner, String user, String name) throws IOException {
        // The shared horse is created incomplete, with only name, gender and birth date.
        share(owner, horse(owner, name, false), user);
    }

    private static void share(String owner, int horse, String user) throws IOException {
        JsonObject share = new JsonObject();
        share.add("horse", JsonParser.parseString("{\"id\":" + horse + "}"));
        // The share answer holds a link in "value"; only its last path segment is posted to the
        // accept endpoint, so a link ending in /abc accepts with /api/v1/team/accept/abc.
        String link = call(owner, "POST", "/api/v1/team/share", share).getAsJsonObject().get("value").getAsString();
        call(user, "POST", "/api/v1/team/accept/" + link.substring(link.lastIndexOf('/') + 1), new JsonObject());
    }

    private static JsonElement call(String email, String method, String path, Object body) throws IOException {
        // A fresh password-grant token is fetched for every call, so any user can act by address
        // alone.
        RequestBody form = RequestBody.create("client_id=test&grant_type=password&username=" + email + "&password=" + PASSWORD,
                MediaType.get("application/x-www-form-urlencoded"));
        String token;
        try (Response r = HTTP.newCall(new Request.Builder().url(AppRun.backend.getBaseUrl() + "/oauth/v2/token").post(form).build()).execute()) {
            token = JsonParser.parseString(r.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
        // A RequestBody, such as a multipart form, is sent unchanged; null sends no body; anything
        // else is sent as JSON from its toString.
        RequestBody content = body instanceof RequestBody ? (RequestBody) body
                : body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json"));
        Request request = new Request.Builder().url(AppRun.backend.getBaseUrl() + path)
                .header("Authorization", "Bearer " + token).method(method, content).build();
        try (Response r = HTTP.newCall(request).execute()) {
            String text = r.body().string();
            // A non-success status fails the test with the path, code and answer text; an empty
            // answer returns null.
            assertTrue(path + " answered " + r.code() + " " + text, r.isSuccessful());
            return text.isEmpty() ? null : JsonParser.parseString(text);
        }
    }

    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 by 8 black RGB image written as PNG bytes, used for the avatar upload.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** The item with the given title in the toolbar of the top screen; clicked when asked. */
    private static MenuItem menuItem(Activity activity, int title, boolean click) {
        List<Toolbar> toolbars = new ArrayList<>();
        // Only toolbars on the top screen are searched, and hidden ones are skipped by the loop
        // condition.
        AppRun.findAll(AppRun.top(activity), Toolbar.class, toolbars);
        for (Toolbar toolbar : toolbars) {
            for (int i = 0; toolbar.isShown() && i < toolbar.getMenu().size(); i++) {
                MenuItem item = toolbar.getMenu().getItem(i);
                if (activity.getString(title).contentEquals(item.getTitle())) {
                    if (click) {
                        ((MenuBuilder) toolbar.getMenu()).performItemAction(item, 0);
                        AppRun.idle();
                    }
                    return item;
                }
            }
        }
        throw new AssertionError("no menu item " + activity.getString(title));
    }

    private static void menuClick(Activity activity, int title) {
        menuItem(activity, title, true);
    }

    private static int iconOf(Activity activity, int title) {
        // Robolectric's shadow of the icon records the resource id it was created from, which the
        // tests compare with R.drawable ids.
        return shadowOf(menuItem(activity, title, false).getIcon()).getCreatedFromResId();
    }

    /** Taps the first clickable view that holds the visible text, on the top screen. */
    private static void tap(Activity activity, String text) {
        List<TextView> views = new ArrayList<>();
        AppRun.findAll(AppRun.top(activity), TextView.class, views);
        View view = views.stream().filter(v -> v.isShown() && text.contentEquals(v.getText())).findFirst()
                .orElseThrow(() -> new AssertionError("no view shows " + text));
        // The matched text often sits inside a clickable row or card, so the walk climbs parents
        // until one takes clicks.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.idle();
    }


    /** In the tip card with the given title, the button with the given text, or the close button for 0. */
    private static View tipView(Activity activity, int title, int button) {
        List<CardView> cards = new ArrayList<>();
        AppRun.findAll(activity.findViewById(android.R.id.content), CardView.class, cards);
        for (CardView card : cards) {
            List<TextView> texts = new ArrayList<>();
            AppRun.findAll(card, TextView.class, texts);
            // Hidden cards and cards without the title text are passed over.
            if (!card.isShown() || texts.stream().noneMatch(t -> activity.getString(title).contentEquals(t.getText()))) {
                continue;
            }
            if (button == 0) {
                List<ImageButton> close = new ArrayList<>();
                AppRun.findAll(card, ImageButton.class, close);
                return close.get(0);
            }
            // The button is the first text in the card equal to the given string; get() fails the
            // test if none matches.
            return texts.stream().filter(t -> activity.getString(button).contentEquals(t.getText())).findFirst().get();
        }
        throw new AssertionError("no tip " + activity.getString(title));
    }

    private static void tab(Activity activity, int index) {
        List<BottomNavigationView> tabs = new ArrayList<>();
        AppRun.findAll(AppRun.top(activity), BottomNavigationView.class, tabs);
        // Here the index is the id of the navigation item's view, which is found and clicked
        // directly.
        tabs.get(0).findViewById(index).performClick();
        AppRun.idle();
        // The host draws frames; a pager page change completes while it is drawn.
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < 30; i++) {
            // The decor view must already have a size, since createBitmap rejects zero width or
            // height; thirty frames with idling between them let the page change finish.
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            AppRun.idle();
        }
    }

    /** Taps the row at the given position of the visible list. */
    private static void clickRow(Activity activity, int position) {
        List<RecyclerView> lists = new ArrayList<>();
        AppRun.findAll(AppRun.top(activity), RecyclerView.class, lists);
        // Hidden and empty lists are dropped so the first one left is the visible list.
        lists.removeIf(list -> !list.isShown() || list.getChildCount() == 0);
        lists.get(0).scrollToPosition(position);
        AppRun.idle();
        // findViewHolderForAdapterPosition finds only bound rows, so the scroll and idle before it
        // bring the row in.
        lists.get(0).findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.idle();
    }
}
