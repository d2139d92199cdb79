/*
 * Robolectric tests of horse sharing: sharing a horse with a permission, revoking and leaving
 * shares, accepting invitation links, the two team screens, and invitations the server refuses. A
 * test switches between owner and invitee by calling start again, which logs out the previous user
 * and registers a new one under a fresh address. Data the UI step does not cover is made directly
 * through the app's API client with horse, share and accept, each waiting on api for its callback.
 * The UI is driven through tap, toggle, deleteIcon and answer, which search the view on top for
 * shown text, and assertions read the backend's shares as JSON objects.
 */
package horse.equimo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import horse.equimo.managers.UserDataManager;
import horse.equimo.utils.ApiManager;
import io.swagger.client.api.HorseApi;
import io.swagger.client.api.TeamApi;
import io.swagger.client.model.Generic;
import io.swagger.client.model.Horse;
import io.swagger.client.model.Share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharingJobsTest {
    static int users;

    @Test
    public void sharesAHorse() {
        ActivityController<MainActivity> app = start();
        Horse horse = horse("Star");
        openHorse(app, horse);
        tap(app.get(), EquimoApplication.localize(R.string.horse_detail_share_edit));
        // Add is a menu entry of the sharing screen; then rideable is switched on and the new
        // share saved and confirmed.
        CalendarTrendsJobsTest.menu(app.get(), "Add");
        toggle(app.get(), EquimoApplication.localize(R.string.sharing_new_permission_rideable_title));
        tap(app.get(), EquimoApplication.localize(R.string.general_save));
        answer(DialogInterface.BUTTON_POSITIVE);

        // The first share stored for this horse; only one was made.
        JsonObject share = shares(horse).get(0);
        assertEquals("[\"ride\"]", share.get("permissions").toString());
        // The started activity wraps the send intent in EXTRA_INTENT, as a chooser does, and its
        // text is the share link built from the stored token.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://app.stable.example/share/" + share.get("_token").getAsString(), send.getStringExtra(Intent.EXTRA_TEXT));
        // The sharing list on top then shows the caption with the rideable permission.
        String screen = AppRun.screen(AppRun.top(app.get()));
        assertTrue(screen, screen.contains(EquimoApplication.localize(R.string.sharing_permission_caption) + ": "
                + EquimoApplication.localize(R.string.sharing_caption_rideable)));
    }

    @Test
    public void revokesAShare() {
        ActivityController<MainActivity> app = start();
        Horse horse = horse("Star");
        share(horse);
        openHorse(app, horse);
        tap(app.get(), EquimoApplication.localize(R.string.horse_detail_share_edit));
        // The horse has one share, so the last delete icon is its row's.
        deleteIcon(app.get()).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);

        assertTrue(shares(horse).isEmpty());
        assertTrue(AppRun.screen(AppRun.top(app.get())).contains(EquimoApplication.localize(R.string.sharing_empty_title)));
    }

    @Test
    public void leavesAHorseSharedWithMe() {
        start();
        Horse horse = horse("Star");
        String link = share(horse);
        // The second start logs the owner out and the invitee in; accept then joins the share
        // through the API, without the link dialog.
        ActivityController<MainActivity> app = start();
        accept(link);
        openHorse(app, horse);
        tap(app.get(), EquimoApplication.localize(R.string.horse_detail_share_remove));
        answer(DialogInterface.BUTTON_POSITIVE);

        assertTrue(shares(horse).isEmpty());
        // After leaving, the detail no longer offers to remove the share.
        assertFalse(AppRun.screen(AppRun.top(app.get())).contains(EquimoApplication.localize(R.string.horse_detail_share_remove)));
    }

    @Test
    public void acceptsAnInvitationLink() {
        start();
        String link = share(horse("Star"));
        ActivityController<MainActivity> app = start();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest must route a browsable view of the link to MainActivity.
        assertEquals(MainActivity.class.getName(), app.get().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // newIntent hands the link to the running activity, whose accept dialog answer confirms
        // and whose message is compared.
        app.newIntent(view);
        AppRun.idle();
        assertEquals(EquimoApplication.localize(R.string.horse_sharing_accept_message), answer(DialogInterface.BUTTON_POSITIVE));

        CalendarTrendsJobsTest.menu(app.get(), EquimoApplication.localize(R.string.tab_profile));
        tap(app.get(), EquimoApplication.localize(R.string.horse_list_title));
        String screen = AppRun.screen(AppRun.top(app.get()));
        // In the horse list, the shared group heading is directly followed by Star.
        assertTrue(screen, screen.contains(EquimoApplication.localize(R.string.horse_list_group_shared) + "\nStar"));
    }

    @Test
    public void myTeam() {
        ActivityController<MainActivity> app = start();
        Horse horse = horse("Star");
        CalendarTrendsJobsTest.menu(app.get(), EquimoApplication.localize(R.string.tab_profile));
        tap(app.get(), EquimoApplication.localize(R.string.myteam_title));
        CalendarTrendsJobsTest.menu(app.get(), "Add");
        // Saving with the form's defaults shares this user's only horse; the new share is listed
        // as pending.
        tap(app.get(), EquimoApplication.localize(R.string.general_save));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, shares(horse).size());
        String screen = AppRun.screen(AppRun.top(app.get()));
        assertTrue(screen, screen.contains(EquimoApplication.localize(R.string.horse_sharing_pending)));

        deleteIcon(app.get()).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(shares(horse).isEmpty());
    }

    @Test
    public void teamsIBelongTo() {
        start();
        String link = share(horse("Star"));
        ActivityController<MainActivity> app = start();
        accept(link);
        CalendarTrendsJobsTest.menu(app.get(), EquimoApplication.localize(R.string.tab_profile));
        tap(app.get(), EquimoApplication.localize(R.string.myteam_member_title));
        String screen = AppRun.screen(AppRun.top(app.get()));
        // A team row shows the owner's name, the horse and the role, one per line.
        assertTrue(screen, screen.contains("Test Rider\nStar\n" + EquimoApplication.localize(R.string.sharing_role_friend)));
    }

    /** The link's token is checked by the server; its answer picks the message. */
    @Test
    public void invitationsThatCannotBeAccepted() {
        ActivityController<MainActivity> app = start();
        Horse horse = horse("Star");
        String link = share(horse);
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        AppRun.idle();
        // The owner opening the link to his own horse gets the to-yourself message.
        assertEquals(EquimoApplication.localize(R.string.horse_sharing_accept_invalid_toyourself), answer(DialogInterface.BUTTON_POSITIVE));

        app = start();
        // An extra character makes the token unknown to the server.
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link + "x")));
        AppRun.idle();
        assertEquals(EquimoApplication.localize(R.string.horse_sharing_accept_invalid), answer(DialogInterface.BUTTON_POSITIVE));
        // Once accepted through the API, the same link gives the already accepted message.
        accept(link);
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        AppRun.idle();
        assertEquals(EquimoApplication.localize(R.string.horse_sharing_accept_invalid_accepted), answer(DialogInterface.BUTTON_POSITIVE));

        // A new team member needs a horse of one's own.
        CalendarTrendsJobsTest.menu(app.get(), EquimoApplication.localize(R.string.tab_profile));
        tap(app.get(), EquimoApplication.localize(R.string.myteam_title));
        CalendarTrendsJobsTest.menu(app.get(), "Add");
        // This user owns no horse, so Add shows the no-horses alert, and saving afterwards must
        // add no share to the backend.
        assertEquals(EquimoApplication.localize(R.string.myteam_detail_new_nohorses_message), answer(DialogInterface.BUTTON_POSITIVE));
        int before = AppRun.backend.shares().size();
        tap(app.get(), EquimoApplication.localize(R.string.general_save));
        assertEquals(before, AppRun.backend.shares().size());
    }

    /** Registers a new user and logs in through the login screen, after logging out a previous one. */
    static ActivityController<MainActivity> start() {
        AppRun.backend(0);
        String email = "share" + (++users) + "@x.org";
        AppRun.register(email, "secret1");
        return logIn(email);
    }

    static ActivityController<MainActivity> logIn(String email) {
        // Checks the stored user rather than a logged-in flag before logging out.
        if (UserDataManager.getInstance().equimoUser.get() != null) {
            ApiManager.getInstance().logout();
            UserDataManager.getInstance().clear();
        }
        ActivityController<MainActivity> app = AppRun.launch();
        AppRun.logIn(app.get(), email, "secret1");
        return app;
    }

    /** Opens the horse's detail as a push message's "horse" extra does. */
    static void openHorse(ActivityController<MainActivity> app, Horse horse) {
        // An intent with no action, only the horse id as string extra, is delivered to the running
        // activity.
        app.newIntent(new Intent().putExtra("horse", String.valueOf(horse.getId())));
        AppRun.idle();
    }

    /** Stores a horse of the logged-in user through the app's API client. */
    static Horse horse(String name) {
        Horse horse = new Horse();
        horse.setName(name);
        // api waits for the enqueued call; the result carries the server's id.
        return api(c -> ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerPostData(horse).enqueue(c));
    }

    /** Shares the horse (friend, may ride) through the app's API client; returns the invitation link. */
    static String share(Horse horse) {
        Share share = new Share();
        share.setHorse(horse);
        share.setRole(Share.RoleEnum.FRIEND);
        share.setPermissions(Collections.singletonList(Share.PermissionsEnum.RIDE));
        // The server answers a new share with the invitation link in its value.
        Generic link = api(c -> ApiManager.getInstance().getSharedClient().createService(TeamApi.class).teamControllerPostShare(share).enqueue(c));
        return link.getValue();
    }

    static void accept(String link) {
        // The token is the link's last path segment; the Void type argument is needed because no
        // result is used.
        SharingJobsTest.<Void>api(c -> ApiManager.getInstance().getSharedClient().createService(TeamApi.class).teamControllerPostAccept(Uri.parse(link).getLastPathSegment()).enqueue(c));
    }

    static <T> T api(java.util.function.Consumer<retrofit2.Callback<T>> request) {
        AtomicReference<T> out = new AtomicReference<>();
        // The success callback stores the result, the error callback fails the test; idle lets the
        // callback run, and a call that answered neither way returns null.
        ApiManager.getInstance().<T>call(request, out::set, e -> { throw new AssertionError(e); });
        AppRun.idle();
        return out.get();
    }

    /** Taps the row or button that shows the text, scrolling the lists down to it; a disabled one takes no tap. */
    static void tap(Activity activity, String text) {
        // Up to 20 rounds: search the view on top, and when the text is not shown, scroll each
        // shown list that can still go down and try again.
        for (int i = 0; i < 20; i++) {
            List<TextView> views = new ArrayList<>();
            AppRun.findAll(AppRun.top(activity), TextView.class, views);
            for (TextView view : views) {
                if (view.isShown() && text.contentEquals(view.getText())) {
                    View target = view;
                    // Climbs to the nearest clickable ancestor, such as the row holding the label.
                    while (!target.isClickable() && target.getParent() instanceof View) {
                        target = (View) target.getParent();
                    }
                    // A disabled target is not clicked, yet the method returns normally, so a
                    // caller sees no effect, as the save after the no-horses alert checks.
                    if (target.isEnabled()) {
                        target.performClick();
                    }
                    AppRun.idle();
                    return;
                }
            }
            List<RecyclerView> lists = new ArrayList<>();
            AppRun.findAll(AppRun.top(activity), RecyclerView.class, lists);
            for (RecyclerView list : lists) {
                if (list.isShown() && list.canScrollVertically(1)) {
                    // Scrolling half the height keeps rows near the edge from being skipped
                    // between rounds.
                    list.scrollBy(0, list.getHeight() / 2);
                }
            }
            AppRun.idle();
        }
        throw new AssertionError("no view shows " + text);
    }

    static List<JsonObject> shares(Horse horse) {
        // Filters the backend's shares by their _horse field.
        return AppRun.backend.shares().values().stream().filter(s -> s.get("_horse").getAsInt() == horse.getId()).collect(Collectors.toList());
    }

    /** The delete icon of the (last) row on top. */
    static View deleteIcon(Activity activity) {
        List<ImageView> icons = new ArrayList<>();
        AppRun.findAll(AppRun.top(activity), ImageView.class, icons);
        // Keeps only shown icons with a click listener and drops ImageButtons, so toolbar buttons
        // are not taken for delete icons.
        icons.removeIf(icon -> !icon.isShown() || !icon.hasOnClickListeners() || icon instanceof ImageButton);
        // Throws IndexOutOfBoundsException when no row shows such an icon.
        return icons.get(icons.size() - 1);
    }

    /** Flips the switch in the row that shows the text. */
    static void toggle(Activity activity, String text) {
        List<TextView> views = new ArrayList<>();
        AppRun.findAll(AppRun.top(activity), TextView.class, views);
        View row = views.stream().filter(v -> v.isShown() && text.contentEquals(v.getText())).findFirst().get();
        List<CompoundButton> switches = new ArrayList<>();
        // findAll appends to switches, so climbing stops at the first ancestor that holds a
        // switch, and the first one found is flipped.
        while (switches.isEmpty()) {
            row = (View) row.getParent();
            AppRun.findAll(row, CompoundButton.class, switches);
        }
        switches.get(0).performClick();
        AppRun.idle();
    }

    /** Presses a button of the alert on top and returns its message. */
    static String answer(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is read before the click, because the button dismisses the dialog.
        TextView message = dialog.findViewById(android.R.id.message);
        dialog.getButton(which).performClick();
        AppRun.idle();
        // Null when the alert has no message view.
        return message == null ? null : message.getText().toString();
    }
}
