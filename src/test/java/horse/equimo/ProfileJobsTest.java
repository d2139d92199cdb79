/*
 * Runs the profile and account features end to end on a Robolectric host: the thirty-day activity
 * summary, profile and unit editing, password change, data export, account deletion, push
 * preferences and messages, feedback with a zipped log, settings sync, the kill switch and
 * analytics start-up. Each test begins with start or openEdit, which resets AppRun's backend,
 * registers a fresh address and logs in through the login screen. Its checks read the backend's
 * stored user, trainings and cards. The static helpers locate views by their text: menu works on
 * toolbar actions, settings, list and row work on the settings list of the top screen, and choose
 * and dialog work on the dialog shown last. There are no fields, so state passes between steps
 * only through the backend and the app's singletons.
 */
package horse.equimo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.facebook.FacebookSdk;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import horse.equimo.extensions.api.PushSettingsPreferencesExtension;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.managers.AudioCoachSettingsManager;
import horse.equimo.managers.MetronomeDataManager;
import horse.equimo.managers.RemoteConfigValuesManager;
import horse.equimo.managers.UnitSystem;
import horse.equimo.managers.UserDataManager;
import horse.equimo.models.MetronomeData;
import horse.equimo.services.EquimoFirebaseMessagingService;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.viewmodels.userprofile.UserProfileEditViewModel;

import io.swagger.client.api.CalendarApi;
import io.swagger.client.api.HorseApi;
import io.swagger.client.model.Event;
import io.swagger.client.model.Horse;
import io.swagger.client.model.PushSettings;
import mvvm.hosts.BaseFragmentHost;

import static horse.equimo.EquimoApplication.localize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Test
    public void profileShowsTheThirtyDayActivity() throws Exception {
        String email = "profile-j58@example.org";
        MainActivity activity = start(email).get();
        // The training is seeded after login but before the profile tab opens, so the first load
        // of the profile already includes it.
        seedTraining(email);
        menu(activity, localize(R.string.tab_profile));

        String screen = list(activity);
        assertTrue(screen, screen.contains(localize(R.string.user_detail_section_summary_activity_graph_header)));
        // The summary must show both formatted durations, the longer one and the 1200 seconds of
        // active movement stored in the seeded dataset.
        assertTrue(screen, screen.contains(DateFormatter.getFormattedDurationShort(2400)));
        assertTrue(screen, screen.contains(DateFormatter.getFormattedDurationShort(1200)));
        assertTrue(screen, screen.contains(localize(R.string.horse_list_title)) && screen.contains(localize(R.string.feedback_open)));
    }

    @Test
    public void editsTheProfileAndUnits() throws Exception {
        MainActivity activity = openEdit("profile-j59@example.org");

        field(activity, localize(R.string.user_detail_firstName_title)).setText("Anna");
        tap(row(activity, localize(R.string.user_detail_bio_gender)));
        choose(localize(R.string.user_gender_female));
        tap(row(activity, localize(R.string.user_detail_bio_birth)));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May, which is why the stored birth date
        // is expected to start with 1990-05-17.
        picker.updateDate(1990, 4, 17);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The fields show the units in use (the locale's imperial ones): 6 ft, 160 lb
        field(activity, localize(R.string.user_detail_bio_height)).setText("6");
        field(activity, localize(R.string.user_detail_bio_weight)).setText("160");
        tap(row(activity, localize(R.string.userprofile_unitsystem_caption)));
        // The unit system changes after the height and weight are typed. The saved values
        // therefore have to be converted from the imperial numbers entered.
        choose(UnitSystem.METRIC.getSettingsPickerItem().getCaption());
        pickAvatar(activity);
        menu(activity, localize(R.string.general_save));

        JsonObject stored = AppRun.backend.user("profile-j59@example.org");
        assertEquals("Anna", stored.get("firstName").getAsString());
        assertEquals("female", stored.get("gender").getAsString());
        assertTrue(stored.toString(), stored.get("birthDate").getAsString().startsWith("1990-05-17"));
        // The stored numbers drop the fraction: 6 ft is 6 × 30.48 = 182.88 cm, stored as 182, and
        // 160 lb is about 72.57 kg, stored as 72.
        assertEquals(182, stored.get("height").getAsInt());
        assertEquals(72, stored.get("weight").getAsInt());
        assertEquals(1, stored.getAsJsonArray("avatarPath").size());
        assertEquals(UnitSystem.METRIC, UserDataManager.getInstance().getUnitSystem());

        menu(activity, localize(R.string.general_edit));
        // Reopened under metric, the weight field shows the stored kilograms without conversion,
        // and the list shows the kg unit.
        assertEquals("72", field(activity, localize(R.string.user_detail_bio_weight)).getText().toString());
        assertTrue(list(activity).contains("kg"));

        // A closed edit screen no longer follows the shared user, here on the next login.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The view model is taken from the last fragment before going back, because the closed
        // page's fragment is no longer the last one afterwards.
        UserProfileEditViewModel closed = (UserProfileEditViewModel) ((BaseFragmentHost) pages.get(pages.size() - 1)).getViewModelBase();
        activity.onBackPressed();
        AppRun.idle();
        // The server's first name is changed before the logout and login, so a model that still
        // followed the shared user would now read Cara rather than Anna.
        AppRun.backend.user("profile-j59@example.org").addProperty("firstName", "Cara");
        tap(row(activity, localize(R.string.general_logout)));
        AppRun.logIn(activity, "profile-j59@example.org", "secret1");
        assertEquals("Anna", closed.firstName.get());
    }

    @Test
    public void profileKeepsWhatItCannotUse() {
        String email = "profile-rules@example.org";
        MainActivity activity = openEdit(email);

        field(activity, localize(R.string.user_detail_firstName_title)).setText("Ben");
        // A height that is not a number is left out of the save while the first name still goes
        // through, so the stored user gets no height key.
        field(activity, localize(R.string.user_detail_bio_height)).setText("tall");
        menu(activity, localize(R.string.general_save));

        JsonObject stored = AppRun.backend.user(email);
        assertEquals("Ben", stored.get("firstName").getAsString());
        assertFalse(stored.has("height"));
        // with no training in the last 30 days the profile shows no activity section
        String screen = list(activity);
        assertTrue(screen, screen.contains("Ben Rider"));
        // Without a recent training, the activity graph header is absent from the whole list, not
        // just empty.
        assertFalse(screen.contains(localize(R.string.user_detail_section_summary_activity_graph_header)));
    }

    @Test
    public void changesThePassword() {
        String email = "profile-j60@example.org";
        MainActivity activity = openEdit(email);

        // Each attempt fills old, new and repeated password in that order. A mismatch and a wrong
        // old password each show their own message and leave the stored password unchanged.
        changePassword(activity, "secret1", "secret2", "secret3");
        assertTrue(dialog().contains(localize(R.string.change_password_dontmatch_message)));
        changePassword(activity, "wrong", "secret2", "secret2");
        assertTrue(dialog().contains(localize(R.string.change_password_invalid_message)));
        assertEquals("secret1", AppRun.backend.user(email).get("_password").getAsString());

        changePassword(activity, "secret1", "secret2", "secret2");
        assertTrue(dialog().contains(localize(R.string.change_password_sucess)));
        assertEquals("secret2", AppRun.backend.user(email).get("_password").getAsString());
    }

    @Test
    public void exportsMyDataToTheShareSheet() throws Exception {
        MainActivity activity = openEdit("profile-j61@example.org");

        tap(row(activity, localize(R.string.user_detail_export_data)));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share sheet wraps the real intent. The export's address is that intent's text, and
        // fetching it must return data that contains the user's email.
        String url = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("profile-j61@example.org"));
        }
    }

    @Test
    public void deletesTheAccountAfterConfirmation() {
        MainActivity activity = openEdit("profile-j62@example.org");

        tap(row(activity, localize(R.string.user_detail_delete_account)));
        assertTrue(dialog().contains(localize(R.string.user_detail_delete_account_confirmation)));
        // Once deletion is confirmed, the backend no longer has the user, and the app is back at
        // the login screen, recognised by its email placeholder.
        choose(localize(R.string.general_yes));

        assertNull(AppRun.backend.user("profile-j62@example.org"));
        assertTrue(AppRun.screen(activity).contains(localize(R.string.login_email_placeholder)));
    }

    @Test
    public void togglesPushPreferences() {
        String email = "profile-j63@example.org";
        MainActivity activity = start(email).get();
        menu(activity, localize(R.string.tab_profile));
        tap(row(activity, localize(R.string.user_detail_notification_preferences)));
        String reminder = PushSettingsPreferencesExtension.getCaption(PushSettings.PreferencesEnum.EVENTREMINDER);

        // The tap turns the reminder preference off. Only after the save row is tapped is the list
        // sent, and it must still hold the other preference.
        tap(row(activity, reminder));
        tap(row(activity, localize(R.string.general_save)));

        JsonArray stored = AppRun.backend.user(email).getAsJsonArray("_push");
        assertFalse(stored.toString().contains("eventreminder"));
        assertTrue(stored.toString().contains("eventplannedforme"));
        // Reopening the preferences reads them back, and the reminder's switch must come up
        // unchecked.
        tap(row(activity, localize(R.string.user_detail_notification_preferences)));
        List<Switch> switches = new ArrayList<>();
        AppRun.findAll(row(activity, reminder), Switch.class, switches);
        assertFalse(switches.get(0).isChecked());
    }

    @Test
    public void sendsFeedbackWithTheZippedLog() throws Exception {
        String email = "profile-j64@example.org";
        MainActivity activity = start(email).get();
        menu(activity, localize(R.string.tab_profile));
        tap(row(activity, localize(R.string.feedback_open)));

        field(activity, localize(R.string.feedback_message)).setText("The map is empty");
        tap(row(activity, localize(R.string.general_send)));
        AppRun.idle();

        // The card is found by the name the app builds, the email and the message joined by " : ".
        // orElseThrow fails the test if no such card exists.
        JsonObject card = AppRun.backend.cards().values().stream()
                .filter(c -> c.get("name").getAsString().equals(email + " : The map is empty")).findFirst().orElseThrow();
        assertTrue(card.get("desc").getAsString().contains("Message: The map is empty"));
        assertEquals(1, card.getAsJsonArray("attachments").size());
        File log = new File(activity.getFilesDir(), "Logs/diagnostics_log.txt");
        assertTrue(log.length() > 0);
        // The zipped log entry must begin with the card's description and go on past it, so the
        // description is written in front of the log text.
        try (ZipFile zip = new ZipFile(new File(activity.getCacheDir(), "log.zip"))) {
            String entry = new String(zip.getInputStream(zip.getEntry("diagnostics_android.log")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(entry.startsWith(card.get("desc").getAsString()));
            assertTrue(entry.length() > card.get("desc").getAsString().length());
        }
    }

    @Test
    public void sendsThePushTokenAfterLogin() {
        String email = "profile-b3@example.org";
        MainActivity activity = start(email).get();
        // firebase-iid gets the token from Google Play services, which this host lacks: nothing is sent
        assertFalse(AppRun.backend.user(email).has("_pushTokens"));

        // the chain from the token on, as the task's listener hands it over
        EquimoApplication.sendRegistrationToServer("token-b3");
        AppRun.idle();
        JsonObject token = AppRun.backend.user(email).getAsJsonArray("_pushTokens").get(0).getAsJsonObject();
        assertEquals("token-b3", token.get("token").getAsString());
        assertEquals("android", token.get("platform").getAsString());

        // The id is read before the logout so that the value after it can be compared, showing the
        // instance id was deleted.
        String id = FirebaseInstanceId.getInstance().getId();
        menu(activity, localize(R.string.tab_profile));
        tap(row(activity, localize(R.string.general_logout)));
        // the instance id is deleted: firebase-iid makes a new one on the next request
        assertNotEquals(id, FirebaseInstanceId.getInstance().getId());
    }

    @Test
    public void pushMessagesShowAndOpenTheirScreens() throws Exception {
        String email = "profile-b4@example.org";
        ActivityController<MainActivity> controller = start(email);
        int[] ids = seedTraining(email);
        Event event = new Event();
        event.setTitle("Farrier");
        event.setType(Event.TypeEnum.ACTIVITY);
        event.setActivity(Event.ActivityEnum.BLACKSMITH);
        event.repeat(Event.RepeatEnum.NONE);
        event.setFullday(false);
        event.setTimeStart(org.threeten.bp.OffsetDateTime.now());
        event.setTimeEnd(event.getTimeStart().plusHours(1));
        int eventId = api(CalendarApi.class).calendarControllerPostData(event).execute().body().getId();
        EquimoFirebaseMessagingService service = Robolectric.buildService(EquimoFirebaseMessagingService.class).create().get();

        // The toast count is taken first, so the first message, which has only a data key, can be
        // shown to add no toast at all.
        int toasts = ShadowToast.shownToastCount();
        service.onMessageReceived(new RemoteMessage(bundle("training", "1")));
        AppRun.idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        // With the notification keys present, the message body is shown as a toast.
        service.onMessageReceived(new RemoteMessage(bundle("gcm.n.e", "1", "gcm.n.body", "Bella was trained")));
        AppRun.idle();
        assertEquals("Bella was trained", ShadowToast.getTextOfLatestToast());

        // Each new intent carries one key with an id: horse opens that horse, titled Bella;
        // training opens the training detail; event opens the event detail listing Farrier. The
        // last intent is a view link whose path names the profile tab.
        controller.newIntent(new Intent().putExtras(bundle("horse", String.valueOf(ids[0]))));
        AppRun.idle();
        assertEquals("Bella", title(controller.get()));
        controller.newIntent(new Intent().putExtras(bundle("training", String.valueOf(ids[1]))));
        AppRun.idle();
        assertEquals(localize(R.string.training_detail_title), title(controller.get()));
        controller.newIntent(new Intent().putExtras(bundle("event", String.valueOf(eventId))));
        AppRun.idle();
        assertEquals(localize(R.string.event_detail_title), title(controller.get()));
        assertTrue(list(controller.get()).contains("Farrier"));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.stable.example/tab_profile")));
        AppRun.idle();
        assertEquals(localize(R.string.tab_profile), title(controller.get()));
    }

    @Test
    public void syncsAudioCoachAndMetronomeSettings() {
        String email = "profile-b8@example.org";
        MainActivity activity = start(email).get();
        JsonObject settings = new JsonObject();
        settings.add("SPEECH_PERIOD_KEY", JsonParser.parseString("{name:'SPEECH_PERIOD_KEY',value:2}"));
        JsonObject metronome = JsonParser.parseString("{name:'METRONOME_LIST_KEY'}").getAsJsonObject();
        metronome.addProperty("data", "[{\"horseId\":\"7\",\"defaultValue\":100,\"lastUsedValue\":104,\"soundIndex\":1}]");
        settings.add("METRONOME_LIST_KEY", metronome);
        // The backend is edited under a lock on its own object, as seedTraining does, so the
        // change does not interleave with other code that synchronizes on it.
        synchronized (AppRun.backend) {
            AppRun.backend.user(email).add("_settings", settings);
        }
        menu(activity, localize(R.string.tab_profile));
        // Logging out and in again loads the seeded settings. A period value of 2 must select the
        // period at index 2, and horse 7's metronome must read its last used value of 104.
        tap(row(activity, localize(R.string.general_logout)));
        AppRun.logIn(activity, email, "secret1");

        AudioCoachSettingsManager coach = AudioCoachSettingsManager.getInstance();
        assertEquals(coach.periods.get(2), coach.selectedPeriod.get());
        assertEquals(104f, MetronomeDataManager.getInstance().load(7).getLastUsedValue(), 0);
        menu(activity, localize(R.string.tab_profile));
        tap(row(activity, localize(R.string.user_detail_audio_coach_period)));
        // Picking the period at index 3 and saving a metronome value of 112 must both reach the
        // server's stored settings.
        choose(coach.periods.get(3).getCaption());
        MetronomeDataManager.getInstance().save(new MetronomeData("7", 100, 112, 1));
        AppRun.idle();

        JsonObject stored = AppRun.backend.user(email).getAsJsonObject("_settings");
        assertEquals(3, stored.getAsJsonObject("SPEECH_PERIOD_KEY").get("value").getAsInt());
        assertTrue(stored.toString(), stored.getAsJsonObject("METRONOME_LIST_KEY").get("data").getAsString().contains("112"));
    }

    /** B9: a kill switch fetched at resume shows its alert, whose button opens the store. */
    @Test
    public void killSwitchLeadsToTheStore() {
        AppRun.backend(0);
        ActivityController<MainActivity> controller = AppRun.launch();
        assertFalse(RemoteConfigValuesManager.getInstance().isKillswitch.get());

        // The property is set only around the pause and resume, and cleared in finally, so the
        // tests that run after this one in the same JVM do not see it.
        System.setProperty("remoteconfig.isKillswitch", "true");
        try {
            controller.pause().resume();
            AppRun.idle();
        } finally {
            System.clearProperty("remoteconfig.isKillswitch");
        }
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(localize(R.string.killswitch_message), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        ((androidx.appcompat.app.AlertDialog) alert).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        // The positive button must open the store's details page for the app's package.
        assertEquals(Uri.parse("market://details?id=horse.equimo"), shadowOf(controller.get()).getNextStartedActivity().getData());
    }

    @Test
    public void analyticsRunOffline() {
        AppRun.backend(0);
        AppRun.launch();

        // The SDKs must be initialized by launch alone, with no login, and logging an event with a
        // parameter must return without throwing.
        assertTrue(FacebookSdk.isInitialized() && FacebookSdk.getAutoLogAppEventsEnabled());
        assertTrue(AppCenter.isConfigured() && Analytics.isEnabled().get() && Crashes.isEnabled().get());
        HashMap<AnalyticsManager.AnalyticsParam, String> params = new HashMap<>();
        params.put(AnalyticsManager.AnalyticsParam.PARAM_TEAM_MEMBERS_COUNT, "2");
        AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_TEAM_LOADED, params);
    }

    // --- helpers ---

    private static MainActivity openEdit(String email) {
        MainActivity activity = start(email).get();
        menu(activity, localize(R.string.tab_profile));
        menu(activity, localize(R.string.general_edit));
        return activity;
    }

    /** Fills the three fields of the change-password alert and sends it. */
    private static void changePassword(Activity activity, String... passwords) {
        // The first three EditTexts of the dialog are filled in order. Fewer than three passwords
        // make passwords[i] throw.
        tap(row(activity, localize(R.string.change_password_button)));
        List<EditText> inputs = new ArrayList<>();
        AppRun.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, inputs);
        for (int i = 0; i < 3; i++) {
            inputs.get(i).setText(passwords[i]);
        }
        choose(localize(R.string.general_send));
    }

    /** The texts of the dialog shown last. */
    private static String dialog() {
        List<TextView> texts = new ArrayList<>();
        // Reads whichever dialog was created last, even one already dismissed.
        AppRun.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, texts);
        StringBuilder out = new StringBuilder();
        texts.forEach(text -> out.append(text.getText()).append('\n'));
        return out.toString();
    }

    /** A horse "Bella" made through the app's client, with a one-hour training 5 days ago (20 min active). */
    private static int[] seedTraining(String email) throws Exception {
        Horse horse = new Horse();
        horse.setName("Bella");
        int horseId = api(HorseApi.class).horseControllerPostData(horse).execute().body().getId();
        // The start is cut to whole seconds and stored as an ISO string, and the end is parsed
        // back from it and set one hour later.
        String start = OffsetDateTime.now(ZoneOffset.UTC).minusDays(5).truncatedTo(ChronoUnit.SECONDS).toString();
        JsonObject training = new JsonObject();
        // The training id is derived from the horse id, so a horse with id 3 gets training 90003.
        // The dataset is stored under the same id.
        int id = 90000 + horseId;
        training.addProperty("id", id);
        training.addProperty("_owner", AppRun.backend.user(email).get("id").getAsInt());
        training.addProperty("_horse", horseId);
        training.addProperty("startTime", start);
        training.addProperty("endTime", OffsetDateTime.parse(start).plusHours(1).toString());
        training.addProperty("type", "equestrian");
        training.addProperty("measured", true);
        training.addProperty("draft", false);
        synchronized (AppRun.backend) {
            AppRun.backend.trainings().put(id, training);
            AppRun.backend.datasets().put(id, JsonParser.parseString("{stats:{activeMovement:1200}}").getAsJsonObject());
        }
        // Returns the horse id first and the training id second, the order
        // pushMessagesShowAndOpenTheirScreens relies on.
        return new int[]{horseId, id};
    }

    private static <T> T api(Class<T> service) {
        // Builds the API service from the app's shared client, so seeded data goes through the
        // same client the app uses.
        return ApiManager.getInstance().getSharedClient().createService(service);
    }

    private static Bundle bundle(String... pairs) {
        Bundle bundle = new Bundle();
        // Reads the arguments as key and value pairs. An odd count makes pairs[i + 1] throw.
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /** The title of the screen on top. */
    private static String title(Activity activity) {
        List<Toolbar> toolbars = new ArrayList<>();
        AppRun.findAll(activity.findViewById(android.R.id.content), Toolbar.class, toolbars);
        // Hidden toolbars are dropped and the last shown one is taken as the top screen's. With
        // none shown, get throws.
        toolbars.removeIf(toolbar -> !toolbar.isShown());
        return String.valueOf(toolbars.get(toolbars.size() - 1).getTitle());
    }

    /** Logs a new user in through the login screen, after logging out whoever a previous test left. */
    private static ActivityController<MainActivity> start(String email) {
        // Resets the backend and clears a user that an earlier test left logged in, because the
        // singletons outlive a single test.
        AppRun.backend(0);
        if (Boolean.TRUE.equals(UserDataManager.getInstance().isLogged.get())) {
            ApiManager.getInstance().logout();
            UserDataManager.getInstance().clear();
        }
        AppRun.register(email, "secret1");
        ActivityController<MainActivity> controller = AppRun.launch();
        AppRun.logIn(controller.get(), email, "secret1");
        return controller;
    }

    /** Taps the toolbar action with the given caption on the screen shown. */
    private static void menu(Activity activity, String caption) {
        List<Toolbar> toolbars = new ArrayList<>();
        AppRun.findAll(activity.findViewById(android.R.id.content), Toolbar.class, toolbars);
        // Toolbars are searched from the last found to the first, so the top screen's action wins.
        for (int t = toolbars.size() - 1; t >= 0; t--) {
            Toolbar toolbar = toolbars.get(t);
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

    /** The settings list of the screen on top. */
    private static RecyclerView settings(Activity activity) {
        List<RecyclerView> lists = new ArrayList<>();
        AppRun.findAll(activity.findViewById(android.R.id.content), RecyclerView.class, lists);
        // Hidden lists are dropped, and the last shown one stands for the top screen's.
        lists.removeIf(list -> !list.isShown());
        return lists.get(lists.size() - 1);
    }

    /** All texts of the top settings list, scrolled through from top to bottom. */
    private static String list(Activity activity) {
        RecyclerView list = settings(activity);
        StringBuilder out = new StringBuilder();
        // Scrolls to each position in turn and collects the text of every bound child each time,
        // so texts repeat. Callers only test with contains.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            scroll(list, i);
            List<TextView> texts = new ArrayList<>();
            AppRun.findAll(list, TextView.class, texts);
            texts.forEach(text -> out.append(text.getText()).append('\n'));
        }
        return out.toString();
    }

    /** The cell of the top settings list that shows the text, scrolled into view. */
    private static View row(Activity activity, String text) {
        RecyclerView list = settings(activity);
        // Scrolls position by position and checks each child now attached, returning the first
        // whose subtree holds the exact text. A row that is never bound throws AssertionError.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            scroll(list, i);
            for (int c = 0; c < list.getChildCount(); c++) {
                List<TextView> texts = new ArrayList<>();
                AppRun.findAll(list.getChildAt(c), TextView.class, texts);
                if (texts.stream().anyMatch(view -> text.contentEquals(view.getText()))) {
                    return list.getChildAt(c);
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void scroll(RecyclerView list, int position) {
        // Idling the main looper for 50 ms lets the layout pass after scrollToPosition run, so the
        // children are bound before they are read.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static EditText field(Activity activity, String title) {
        List<EditText> inputs = new ArrayList<>();
        // Takes the first EditText inside the titled row, and throws if the row has none.
        AppRun.findAll(row(activity, title), EditText.class, inputs);
        return inputs.get(0);
    }

    /** Taps the view or, if it takes no taps, the first of its descendants that does. */
    private static void tap(View view) {
        List<View> views = new ArrayList<>();
        AppRun.findAll(view, View.class, views);
        // orElseThrow fails the test when nothing in the subtree is clickable.
        views.stream().filter(View::isClickable).findFirst().orElseThrow().performClick();
        AppRun.idle();
    }

    /** Taps the list entry or button with the text in the dialog shown last. */
    private static void choose(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<ListView> lists = new ArrayList<>();
        AppRun.findAll(root, ListView.class, lists);
        for (ListView list : lists) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // List entries are matched by their String.valueOf form, which must equal the text
                // exactly. The click passes the position as the id as well. When no list entry
                // matches, the search falls back to a click on the dialog's root by text.
                if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.performItemClick(null, i, i);
                    AppRun.idle();
                    return;
                }
            }
        }
        AppRun.click(root, text);
    }

    /** Picks a new avatar from the gallery, as the picker app hands it back. */
    private static void pickAvatar(Activity activity) throws Exception {
        List<CardView> cards = new ArrayList<>();
        // Scrolls to the top first so that the avatar card is bound. The first CardView in the
        // list is taken to be the avatar.
        scroll(settings(activity), 0);
        AppRun.findAll(settings(activity), CardView.class, cards);
        tap(cards.get(0));
        choose(localize(R.string.general_gallery));
        File image = new File(activity.getCacheDir(), "avatar.jpg");
        // Writes a 64 × 48 JPEG into the cache dir, so the returned uri points to a real file.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", image);
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The request the app started for the gallery is answered with RESULT_OK and the file's
        // uri, which the shadow delivers as the activity's result for that request.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppRun.idle();
    }
}
