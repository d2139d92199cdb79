package horse.equimo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import horse.equimo.managers.UserDataManager;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;
import mvvm.ViewModelBase;
import mvvm.hosts.BaseFragmentHost;

import static horse.equimo.EquimoApplication.localize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HorseJobsTest {
    private static int users;
    private MainActivity activity;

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
        assertTrue(list, list.indexOf(localize(R.string.horse_list_group_owner)) < list.indexOf("Own Star")
                && list.indexOf("Own Star") < list.indexOf(localize(R.string.horse_list_group_shared))
                && list.indexOf(localize(R.string.horse_list_group_shared)) < list.indexOf("Lent Star"));

        horse(me, "Late Star");
        ((BaseListViewModel<?>) topModel()).handlePullToRefresh();
        AppRun.idle();
        assertTrue(text().contains("Late Star"));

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
        String alert = alertText();
        assertTrue(alert, alert.contains(localize(R.string.horse_detail_born_title))
                && alert.contains(localize(R.string.horse_detail_sport)) && !alert.contains(localize(R.string.horse_detail_name_title)));
        button(DialogInterface.BUTTON_POSITIVE);

        tap(localize(R.string.horse_detail_gender_title));
        choose(1);
        tap(localize(R.string.horse_detail_born_title));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2015, 3, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        tap(localize(R.string.horse_detail_sport));
        choose(1);
        type(localize(R.string.horse_detail_weight_title), "500");
        type(localize(R.string.horse_detail_leglength_title), "90");
        tap(localize(R.string.horse_detail_feeding_section_title));
        type(localize(R.string.horse_feeding_food_breakfast), localize(R.string.horse_feeding_food_nutrition), "1200");
        activity.onBackPressed();
        AppRun.idle();
        pickFromGallery();
        menu(localize(R.string.general_save));

        JsonObject horse = AppRun.backend.horses().values().stream().filter(h -> h.get("_owner").getAsInt() == me).findFirst().get();
        assertEquals("Nova", horse.get("name").getAsString());
        assertEquals("mare", horse.get("gender").getAsString());
        assertEquals(1, horse.getAsJsonArray("avatarPath").size());
        assertEquals(1200, horse.getAsJsonArray("feedings").get(1).getAsJsonObject().get("energy").getAsInt());
        assertTrue(text().contains("Nova"));
    }

    @Test
    public void explore() {
        start();
        openList();
        menu("Add");
        System.out.println("SCREEN2\n" + show() + findList().getAdapter().getItemCount() + " " + findList().getChildCount() + " " + findList().getHeight());
        findList().scrollToPosition(10);
        AppRun.idle();
        System.out.println("SCREEN3\n" + show());
    }

    // ---- helpers ----

    /** Registers a new user and logs in through the login screen; returns the user's id. */
    private int start() {
        AppRun.backend(0);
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
        int id = 100000 + AppRun.backend.horses().size() + 100 * users;
        JsonObject horse = JsonParser.parseString("{\"name\":\"" + name + "\",\"gender\":\"mare\",\"sport\":\"jumping\","
                + "\"birthDate\":\"2015-04-01T00:00:00+00:00\",\"weight\":500,\"legLength\":90,\"bodyLength\":160,\"chestCf\":180,"
                + "\"avatarPath\":[],\"feedings\":[]}").getAsJsonObject();
        horse.addProperty("id", id);
        horse.addProperty("_owner", owner);
        AppRun.backend.horses().put(id, horse);
        return id;
    }

    private static void share(int horse, int owner, int grantee, String permission) {
        JsonObject share = new JsonObject();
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

    private void openList() {
        menu(localize(R.string.tab_profile));
        tap(localize(R.string.horse_list_title));
    }

    private Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private ViewModelBase topModel() {
        return ((BaseFragmentHost) top()).getViewModelBase();
    }

    private String show() {
        return topModel().getClass().getSimpleName() + "\n" + text();
    }

    /** The texts the top screen shows, one per line. */
    private String text() {
        StringBuilder out = new StringBuilder();
        List<TextView> views = new ArrayList<>();
        AppRun.findAll(top().getView(), TextView.class, views);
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
                if (caption.contentEquals(item.getTitle()) && item.isVisible()) {
                    ((MenuBuilder) toolbar.getMenu()).performItemAction(item, 0);
                    AppRun.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu action " + caption);
    }

    /** Taps the row of the top screen that shows the text, scrolling its list to it. */
    private void tap(String text) {
        View view = find(null, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.idle();
    }

    /** Types into the input of the row with the given title (the first after the section title, if given). */
    private void type(String title, String value) {
        type(null, title, value);
    }

    private void type(String section, String title, String value) {
        View view = find(section, title);
        List<EditText> inputs = new ArrayList<>();
        while (inputs.isEmpty()) {
            view = (View) view.getParent();
            AppRun.findAll(view, EditText.class, inputs);
        }
        inputs.get(0).setText(value);
        AppRun.idle();
    }

    private TextView find(String after, String text) {
        View root = top().getView();
        List<RecyclerView> lists = new ArrayList<>();
        AppRun.findAll(root, RecyclerView.class, lists);
        RecyclerView list = lists.isEmpty() ? null : lists.get(0);
        int count = list == null ? 1 : list.getAdapter().getItemCount();
        boolean seen = after == null;
        for (int position = 0; position < count; position++) {
            if (list != null) {
                list.scrollToPosition(position);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            List<TextView> views = new ArrayList<>();
            AppRun.findAll(root, TextView.class, views);
            for (TextView view : views) {
                if (view.isShown() && after != null && after.contentEquals(view.getText())) {
                    seen = true;
                } else if (seen && view.isShown() && (text.contentEquals(view.getText()) || (text + " *").contentEquals(view.getText()))) {
                    return view;
                }
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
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
        list.performItemClick(null, position, position);
        AppRun.idle();
    }

    /** Taps the avatar, chooses the gallery and hands back a small image as the gallery app would. */
    private void pickFromGallery() throws IOException {
        tapAvatar();
        choose(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        File image = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppRun.idle();
    }

    private void tapAvatar() {
        RecyclerView list = findList();
        list.scrollToPosition(0);
        AppRun.idle();
        View cell = list.getChildAt(0);
        List<View> views = new ArrayList<>();
        AppRun.findAll(cell, View.class, views);
        for (View view : views) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no avatar to tap");
    }

    private RecyclerView findList() {
        List<RecyclerView> lists = new ArrayList<>();
        AppRun.findAll(top().getView(), RecyclerView.class, lists);
        return lists.get(0);
    }
}
