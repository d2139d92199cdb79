/*
 * Drives the calendar and trends tabs of MainActivity under Robolectric against the backend that
 * AppRun starts, and checks both what the screens show and what the backend stored. Each test
 * builds its data through the SharingJobsTest helpers and the static helpers at the end, which
 * post events and trainings through the app's own API client. It then moves through the app by
 * selecting bottom-navigation items, invoking toolbar items, typing into inputs found by hint and
 * picking entries from choice dialogs. Every helper here that changes the UI ends with
 * AppRun.idle, so the main looper and pending network answers settle before the next lookup.
 * Stored results are read from AppRun.backend's event and user records, not from the app.
 */
package horse.equimo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.github.mikephil.charting.components.LimitLine;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import horse.equimo.charts.trends.TrendBarChartView;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.viewmodels.trends.TrendsViewModel;
import horse.equimo.views.CustomCalendarView;
import io.swagger.client.api.CalendarApi;
import io.swagger.client.api.TrainingApi;
import io.swagger.client.model.Event;
import io.swagger.client.model.Horse;
import io.swagger.client.model.Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalendarTrendsJobsTest {
    @Test
    public void monthViewMarksEventDays() {
        ActivityController<MainActivity> app = SharingJobsTest.start();
        Horse horse = SharingJobsTest.horse("Star");
        // The farrier visit falls on the 15th of the current month and the vet visit on the 20th
        // of the next one, since day(1, ...) moves a month before it sets the day, so each shown
        // month has a mark on only one of the two days.
        event(horse, "Farrier", day(0, 15, 10));
        event(horse, "Vet", day(1, 20, 10));
        // tab passes 3 to setSelectedItemId, so it selects the navigation item whose id is 3; the
        // calendar lookup after it expects that item to be the calendar.
        tab(app.get(), 3);
        CustomCalendarView calendar = calendar(app.get());
        assertNotNull(mark(calendar, 15));
        assertNull(mark(calendar, 20));
        // Tapping the next-month arrow redraws the same CustomCalendarView, so the reference taken
        // before stays usable while the marks move: the 15th loses its mark and the 20th gains
        // one.
        SharingJobsTest.tap(app.get(), ">");
        assertNull(mark(calendar, 15));
        assertNotNull(mark(calendar, 20));
    }

    @Test
    public void dayListsItsEvents() {
        ActivityController<MainActivity> app = SharingJobsTest.start();
        Horse horse = SharingJobsTest.horse("Star");
        event(horse, "Farrier", day(0, 15, 10));
        // The training is at 8 and the activity at 10 on the same day, so the day list must show
        // both kinds.
        training(horse, day(0, 15, 8));
        tab(app.get(), 3);
        // Clicking the cell pushes a day list over the calendar; AppRun.top then reads that list
        // and not the tab below it.
        dayCell(calendar(app.get()), 15).performClick();
        AppRun.idle();
        String list = AppRun.screen(AppRun.top(app.get()));
        // Each entry shows its type caption on its own line; for the activity the title follows on
        // the next line, which is why the caption and Farrier are checked as consecutive lines.
        assertTrue(list, list.contains(EquimoApplication.localize(R.string.calendareventtype_nonmeasuredtraining) + "\n"));
        assertTrue(list, list.contains(EquimoApplication.localize(R.string.calendareventtype_activity) + "\nFarrier\n"));
        SharingJobsTest.tap(app.get(), "Farrier");
        String detail = AppRun.screen(AppRun.top(app.get()));
        // The detail page shows the title in an editable input, so it appears with the [input]
        // prefix.
        assertTrue(detail, detail.contains(EquimoApplication.localize(R.string.event_detail_title) + "\n") && detail.contains("[input] Farrier"));

        // Going back removes the detail page; tapping the training's activity caption then opens
        // the non-measured training page, whose screen text begins with its title.
        app.get().onBackPressed();
        AppRun.idle();
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.calendaractivitytype_equestrianTraining));
        assertTrue(AppRun.screen(AppRun.top(app.get())).startsWith(EquimoApplication.localize(R.string.nonmeasuredtraining_title)));
    }

    @Test
    public void addsAnEventForTwoHorses() {
        ActivityController<MainActivity> app = SharingJobsTest.start();
        Horse star = SharingJobsTest.horse("Star"), luna = SharingJobsTest.horse("Luna");
        tab(app.get(), 3);
        menu(app.get(), EquimoApplication.localize(R.string.general_add));
        // The horse field's caption carries a trailing " *", so the tap text must include it; both
        // horses are then ticked and the choice confirmed with Save from the toolbar.
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.event_detail_horse_select) + " *");
        SharingJobsTest.tap(app.get(), "Star");
        SharingJobsTest.tap(app.get(), "Luna");
        menu(app.get(), EquimoApplication.localize(R.string.general_save));
        type(app.get(), EquimoApplication.localize(R.string.event_detail_name_title_placeholder), "Farrier");
        // The weekly repeat chosen here is what the later check of each stored "repeat" value
        // expects.
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.event_detail_time_repeats));
        choose(EquimoApplication.localize(R.string.calendareventeepeatedtype_weekly));
        // While the server is down nothing is created: the page stays open and says so.
        AppRun.backend.down = true;
        // The flag is reset only after tap returns, and tap idles the looper, so the failed save
        // and its toast are finished before the backend answers again.
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.general_save));
        AppRun.backend.down = false;
        // The server error arrives as a toast holding a TextView; its text must equal the general
        // server error message.
        assertEquals(EquimoApplication.localize(R.string.error_message_general_server), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(events(star).isEmpty());
        // Still open, the page saves once the server is back.
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.general_save));

        // One event is stored per chosen horse, so the two lists together hold two, each with the
        // typed title and the weekly repeat.
        List<JsonObject> stored = events(star);
        stored.addAll(events(luna));
        assertEquals(2, stored.size());
        for (JsonObject event : stored) {
            assertEquals("Farrier", event.get("title").getAsString());
            assertEquals("weekly", event.get("repeat").getAsString());
        }
    }

    @Test
    public void plansATrainingWithARider() {
        SharingJobsTest.start();
        // The owner's address is built from SharingJobsTest.users right after the first start; the
        // same expression after the second start gives the rider's address, so start moves that
        // counter on.
        String owner = "share" + SharingJobsTest.users + "@x.org";
        Horse horse = SharingJobsTest.horse("Star");
        // The owner shares Star and the second user accepts the link, so Star gains a rider
        // besides its owner.
        String link = SharingJobsTest.share(horse);
        SharingJobsTest.start();
        SharingJobsTest.accept(link);
        int rider = AppRun.backend.user("share" + SharingJobsTest.users + "@x.org").get("id").getAsInt();
        // Logging back in as the owner plans the training on the shared horse from the owner's
        // side.
        ActivityController<MainActivity> app = SharingJobsTest.logIn(owner);
        tab(app.get(), 3);
        menu(app.get(), EquimoApplication.localize(R.string.general_add));
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.event_detail_type_section_select));
        choose(EquimoApplication.localize(R.string.calendareventtype_training));
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.event_detail_time_start_date) + " *");
        // day() sets the day of month on a lenient Calendar, so today plus one rolls over: on the
        // last day of a 31-day month, day 32 becomes the 1st of the next month, still tomorrow.
        Calendar tomorrow = day(0, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + 1, 9);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.general_save));

        // No rider is picked in the form, yet the stored training must name the user who accepted
        // the share under "_rider".
        JsonObject event = events(horse).get(0);
        assertEquals("training", event.get("type").getAsString());
        assertEquals(rider, event.get("_rider").getAsInt());
    }

    @Test
    public void editsAndDeletesAnEvent() {
        ActivityController<MainActivity> app = SharingJobsTest.start();
        Horse horse = SharingJobsTest.horse("Star");
        Event event = event(horse, "Farrier", day(0, 15, 10));
        // The event id goes into the intent as a String under the "event" extra; delivering it to
        // the running activity opens that event's detail page.
        app.newIntent(new Intent().putExtra("event", String.valueOf(event.getId())));
        AppRun.idle();
        type(app.get(), EquimoApplication.localize(R.string.event_detail_name_title_placeholder), "Dentist");
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.general_save));
        // backend.events() is keyed by event id, so the edited title is read straight from the
        // stored record.
        assertEquals("Dentist", AppRun.backend.events().get(event.getId()).get("title").getAsString());

        app.newIntent(new Intent().putExtra("event", String.valueOf(event.getId())));
        AppRun.idle();
        // Deleting asks for confirmation; the positive answer removes the event, leaving none for
        // the horse.
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.general_delete));
        SharingJobsTest.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(events(horse).isEmpty());
    }

    @Test
    public void exportsTheCalendar() {
        ActivityController<MainActivity> app = SharingJobsTest.start();
        tab(app.get(), 3);
        // The toolbar item captioned like the calendar tab opens the export settings.
        menu(app.get(), EquimoApplication.localize(R.string.tab_calendar));
        SharingJobsTest.toggle(app.get(), EquimoApplication.localize(R.string.calendar_export_enabled));
        // Enabling export gives the user record an "_ical" token; the shared text must be the
        // backend's calendar feed path ending in that token.
        JsonObject user = AppRun.backend.user("share" + SharingJobsTest.users + "@x.org");
        String token = user.get("_ical").getAsString();
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.calendar_export_share));
        // Sharing starts a chooser, and the send intent carrying the text sits inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppRun.backend.getBaseUrl() + "/api/v1/calendar/ical/" + token, send.getStringExtra(Intent.EXTRA_TEXT));

        SharingJobsTest.toggle(app.get(), EquimoApplication.localize(R.string.calendar_export_enabled));
        // Turning export off must remove the token from the user record read earlier.
        assertFalse(user.has("_ical"));
        // Started activities are cleared first, so a null next activity shows that sharing started
        // nothing once export is off.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.calendar_export_share));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A new event needs a horse; a training lies in the future. */
    @Test
    public void eventsThatAreNotStored() {
        ActivityController<MainActivity> app = SharingJobsTest.start();
        tab(app.get(), 3);
        menu(app.get(), EquimoApplication.localize(R.string.general_add));
        // Saving with no horse fails validation; answer presses the dialog's positive button and
        // gives back the message the dialog showed.
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.general_save));
        assertEquals(EquimoApplication.localize(R.string.event_detail_validate_horse_message), SharingJobsTest.answer(DialogInterface.BUTTON_POSITIVE));

        // The horse exists only from here, so the add page is left and opened anew before the
        // second attempt.
        Horse horse = SharingJobsTest.horse("Star");
        app.get().onBackPressed();
        AppRun.idle();
        menu(app.get(), EquimoApplication.localize(R.string.general_add));
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.event_detail_type_section_select));
        choose(EquimoApplication.localize(R.string.calendareventtype_training));
        // A training with no start time set fails the time check, and nothing reaches the backend.
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.general_save));
        assertEquals(EquimoApplication.localize(R.string.event_detail_validate_error_time_message), SharingJobsTest.answer(DialogInterface.BUTTON_POSITIVE));
        assertTrue(events(horse).isEmpty());
    }

    @Test
    public void trendsChartTheTrainings() {
        ActivityController<MainActivity> app = SharingJobsTest.start();
        Horse star = SharingJobsTest.horse("Star");
        // Both trainings start today at hour 0, one per horse, so the chart's highest bar counts 2
        // with all horses and 1 once only Star is chosen.
        training(star, day(0, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 0));
        training(SharingJobsTest.horse("Luna"), day(0, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 0));
        tab(app.get(), 4);
        TrendBarChartView chart = chart(app.get());
        // getYMax is compared with a delta of 0, so the counts must match exactly.
        assertEquals(2, chart.getData().getYMax(), 0);
        menu(app.get(), EquimoApplication.localize(R.string.training_list_filter_allhorses));
        SharingJobsTest.tap(app.get(), "Star");
        assertEquals(1, chart.getData().getYMax(), 0);
    }

    @Test
    public void setsATrendGoal() {
        ActivityController<MainActivity> app = SharingJobsTest.start();
        training(SharingJobsTest.horse("Star"), day(0, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 0));
        tab(app.get(), 4);
        // The interval button shows the year caption with a trailing " ▼" at first; month is
        // picked from its choice dialog.
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.trends_interval_year) + " ▼");
        choose(EquimoApplication.localize(R.string.trends_interval_month));
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.trend_goal_title));
        // The goal input is found by its hint "--".
        type(app.get(), "--", "3");
        SharingJobsTest.tap(app.get(), EquimoApplication.localize(R.string.general_save));

        // The goal sits in the user's "_settings" under TrendsViewModel.SETTINGS_KEY, with "data"
        // held as a JSON string that is parsed a second time to reach numberOfTrainingsGoal.
        JsonObject setting = AppRun.backend.user("share" + SharingJobsTest.users + "@x.org").getAsJsonObject("_settings").getAsJsonObject(TrendsViewModel.SETTINGS_KEY);
        assertEquals(3, JsonParser.parseString(setting.get("data").getAsString()).getAsJsonObject().get("numberOfTrainingsGoal").getAsInt());
        // The chart draws the goal as a limit line on its left axis, found by its label; get()
        // fails the test if it is missing.
        LimitLine goal = chart(app.get()).getAxisLeft().getLimitLines().stream()
                .filter(l -> l.getLabel().equals(EquimoApplication.localize(R.string.trend_goal_line_title))).findFirst().get();
        assertEquals(3, goal.getLimit(), 0);
    }

    /** Stores a manual training of an hour through the app's API client. */
    static void training(Horse horse, Calendar start) {
        Training training = new Training();
        training.setHorse(horse);
        training.setType(Training.TypeEnum.EQUESTRIAN);
        training.setStartTime(DateFormatter.convertToDateTimeOffset(start.getTime()));
        // add moves the caller's Calendar itself, so after the call it points one hour later; the
        // start time was already converted before.
        start.add(Calendar.HOUR_OF_DAY, 1);
        training.setEndTime(DateFormatter.convertToDateTimeOffset(start.getTime()));
        // The enqueued call hands its callback to SharingJobsTest.api; the stored training it
        // returns is not kept.
        SharingJobsTest.<Training>api(c -> ApiManager.getInstance().getSharedClient().createService(TrainingApi.class).trainingControllerPostNonmeasured(training).enqueue(c));
    }

    static TrendBarChartView chart(Activity activity) {
        List<TrendBarChartView> charts = new ArrayList<>();
        AppRun.findAll(activity.getWindow().getDecorView(), TrendBarChartView.class, charts);
        // Only the first chart found in the window is used; get(0) throws if there is none.
        return charts.get(0);
    }

    static Calendar day(int months, int day, int hour) {
        Calendar c = Calendar.getInstance();
        // The month is moved before the day is set: add clamps to the new month's end, then set
        // applies the day leniently. For months=1 on the 31st of a month followed by a 30-day
        // month, add gives the 30th and day 20 then gives the 20th of that month. Seconds and
        // milliseconds are left as they are.
        c.add(Calendar.MONTH, months);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        return c;
    }

    /** Stores an activity of one hour through the app's API client. */
    static Event event(Horse horse, String title, Calendar start) {
        Event event = new Event();
        event.setHorse(horse);
        event.setTitle(title);
        event.setType(Event.TypeEnum.ACTIVITY);
        event.setActivity(Event.ActivityEnum.BLACKSMITH);
        event.repeat(Event.RepeatEnum.NONE);
        event.setFullday(false);
        event.setTimeStart(DateFormatter.convertToDateTimeOffset(start.getTime()));
        start.add(Calendar.HOUR_OF_DAY, 1);
        event.setTimeEnd(DateFormatter.convertToDateTimeOffset(start.getTime()));
        // The returned Event carries the id the backend assigned, which callers use to open or
        // look up the event.
        return SharingJobsTest.api(c -> ApiManager.getInstance().getSharedClient().createService(CalendarApi.class).calendarControllerPostData(event).enqueue(c));
    }

    static List<JsonObject> events(Horse horse) {
        // Events are matched by the backend's "_horse" id, so every stored event must carry one.
        return AppRun.backend.events().values().stream().filter(e -> e.get("_horse").getAsInt() == horse.getId()).collect(Collectors.toList());
    }

    /** Types into the input that shows the hint. */
    static void type(Activity activity, String hint, String text) {
        List<EditText> inputs = new ArrayList<>();
        AppRun.findAll(AppRun.top(activity), EditText.class, inputs);
        // Only shown inputs on the top screen count; the first whose hint equals the given text
        // gets the text, and if none does, get() ends the test.
        inputs.stream().filter(input -> input.isShown() && hint.contentEquals(input.getHint())).findFirst().get().setText(text);
        AppRun.idle();
    }

    /** Picks an entry of the choice dialog on top. */
    static void choose(String caption) {
        // The latest dialog is taken as the AppCompat AlertDialog whose list holds the choices;
        // entries are matched by their toString.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (caption.equals(list.getAdapter().getItem(i).toString())) {
                // performItemClick gets a freshly built row view from the adapter, as a tap on the
                // list would supply one.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no choice " + caption);
    }

    static CustomCalendarView calendar(Activity activity) {
        List<CustomCalendarView> views = new ArrayList<>();
        AppRun.findAll(activity.getWindow().getDecorView(), CustomCalendarView.class, views);
        return views.get(0);
    }

    /** The cell of the shown month's day: a day number over the day's mark. */
    static ViewGroup dayCell(CustomCalendarView calendar, int day) {
        List<TextView> labels = new ArrayList<>();
        AppRun.findAll(calendar, TextView.class, labels);
        for (TextView label : labels) {
            // Only labels at full alpha count as days of the shown month; the first such label
            // with the number yields its parent cell.
            if (label.getText().toString().equals(String.valueOf(day)) && label.getAlpha() == 1f) {
                return (ViewGroup) label.getParent();
            }
        }
        throw new AssertionError("no day " + day);
    }

    static Object mark(CustomCalendarView calendar, int day) {
        // The mark is the cell's second child; the tests expect its drawable to be null on a day
        // without events.
        return ((ImageView) dayCell(calendar, day).getChildAt(1)).getDrawable();
    }

    static void tab(Activity activity, int index) {
        List<BottomNavigationView> tabs = new ArrayList<>();
        AppRun.findAll(activity.getWindow().getDecorView(), BottomNavigationView.class, tabs);
        // setSelectedItemId takes a menu item id, so the index given is used as that id.
        tabs.get(0).setSelectedItemId(index);
        AppRun.idle();
    }

    static void menu(Activity activity, String caption) {
        List<Toolbar> bars = new ArrayList<>();
        AppRun.findAll(activity.getWindow().getDecorView(), Toolbar.class, bars);
        for (Toolbar bar : bars) {
            // The shown check sits in the loop condition, so a hidden toolbar is skipped whole.
            for (int i = 0; bar.isShown() && i < bar.getMenu().size(); i++) {
                MenuItem item = bar.getMenu().getItem(i);
                if (caption.contentEquals(item.getTitle())) {
                    ((MenuItemImpl) item).invoke();
                    AppRun.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + caption);
    }
}
