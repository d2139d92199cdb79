package horse.equimo;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import horse.equimo.managers.UserDataManager;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.baselistview.HeaderListItemModel;
import horse.equimo.viewmodels.core.MainTabViewModel;
import horse.equimo.models.TrainingTypeFilter;
import horse.equimo.viewmodels.trainings.NonMeasuredTrainingDetailViewModel;
import horse.equimo.viewmodels.trainings.TrainingListViewModel;
import io.swagger.client.model.Training;
import mvvm.ViewModelBase;
import mvvm.hosts.BaseFragmentHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TrainingJobsTest {
    private static int users, trainings = 100000;
    private BackendServer backend;
    private MainActivity activity;
    private int uid;
    private String email;

    /** J30: pages as one scrolls, month sections, pull to refresh. */
    @Test
    public void trainingListPagesAndRefreshes() {
        newUser();
        int horse = horse("Amber");
        for (int i = 0; i < 25; i++) {
            training(horse, i * 4 + 1, true);
        }
        logIn();
        TrainingListViewModel list = openTrainings();
        assertEquals(20, plainItems(list));
        assertTrue(list.dataSource.stream().filter(x -> x instanceof HeaderListItemModel).count() >= 3);
        String screen = AppRun.screen(activity);
        assertTrue(screen, screen.contains("Amber"));

        RecyclerView recycler = find(viewOf(list), RecyclerView.class);
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        AppRun.idle();
        assertEquals(25, plainItems(list));
        assertTrue(!list.isLoadMoreEnabled.get());

        int added = training(horse, 0, false).get("id").getAsInt();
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
        training(amber, 1, true);
        training(amber, 2, false);
        training(blaze, 3, true);
        logIn();
        TrainingListViewModel list = openTrainings();
        assertEquals(3, plainItems(list));

        menu(EquimoApplication.localize(R.string.training_list_filter_type_title));
        choose(TrainingTypeFilter.MEASURED.getSettingsPickerItem().getCaption());
        assertEquals(2, plainItems(list));

        menu(EquimoApplication.localize(R.string.training_list_filter_horse_title));
        tapRow(topView(), "Blaze");
        assertEquals(1, plainItems(list));
        assertEquals("Blaze", ((Training) list.dataSource.get(1).getItem()).getHorse().getName());
    }

    /** J31: a manual training for a horse picked from the list; saving without a horse is refused. */
    @Test
    public void addsManualTraining() {
        newUser();
        horse("Amber");
        int blaze = horse("Blaze");
        logIn();
        TrainingListViewModel list = openTrainings();
        menu(EquimoApplication.localize(R.string.general_add));
        tapRow(topView(), EquimoApplication.localize(R.string.general_save));
        assertTrue(dialogText().contains(EquimoApplication.localize(R.string.event_detail_validate_horse_title)));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, backend.trainings().values().stream().filter(t -> t.get("_owner").getAsInt() == uid).count());

        tapRow(topView(), EquimoApplication.localize(R.string.event_detail_horse_select) + " *");
        choose("Blaze");
        tapRow(topView(), EquimoApplication.localize(R.string.general_save));
        JsonObject stored = backend.trainings().values().stream().filter(t -> t.get("_owner").getAsInt() == uid).findFirst().get();
        assertEquals(blaze, stored.get("_horse").getAsInt());
        assertEquals(false, stored.get("measured").getAsBoolean());
        assertEquals(1, plainItems(list));
        assertTrue(AppRun.screen(activity).contains("Blaze"));
    }

    /** J32: a manual training opens from the list and is deleted. */
    @Test
    public void viewsAndDeletesManualTraining() {
        newUser();
        int id = training(horse("Cosmo"), 1, false).get("id").getAsInt();
        logIn();
        TrainingListViewModel list = openTrainings();
        tapRow(viewOf(list), "Cosmo");
        assertTrue(top() instanceof NonMeasuredTrainingDetailViewModel);
        assertTrue(AppRun.screen(activity).contains("Cosmo"));

        tapRow(topView(), EquimoApplication.localize(R.string.general_delete));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(!backend.trainings().containsKey(id));
        assertEquals(0, plainItems(list));
        assertTrue(top() instanceof MainTabViewModel);
    }

    // - helpers

    /** Registers a new user; the test then adds its horses and trainings and calls logIn(). */
    private void newUser() {
        backend = AppRun.backend(0);
        if (UserDataManager.getInstance().getEmail() != null) {
            ApiManager.getInstance().logout();
            UserDataManager.getInstance().clear();
        }
        email = "rider" + (++users) + "@trainings.example";
        AppRun.register(email, "secret123");
        uid = backend.user(email).get("id").getAsInt();
    }

    private void logIn() {
        activity = AppRun.launch().get();
        AppRun.logIn(activity, email, "secret123");
    }

    private int horse(String name) {
        JsonObject horse = new JsonObject();
        horse.addProperty("id", ++trainings);
        horse.addProperty("_owner", uid);
        horse.addProperty("name", name);
        horse.add("avatarPath", new com.google.gson.JsonArray());
        synchronized (backend) {
            backend.horses().put(trainings, horse);
        }
        return trainings;
    }

    /** A training of the user's horse that started the given number of days ago. */
    private JsonObject training(int horse, int daysAgo, boolean measured) {
        Instant start = Instant.now().minus(daysAgo * 24L + 1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS);
        JsonObject t = new JsonObject();
        t.addProperty("id", ++trainings);
        t.addProperty("_owner", uid);
        t.addProperty("_horse", horse);
        t.addProperty("measured", measured);
        t.addProperty("draft", false);
        t.addProperty("type", "jumping");
        t.addProperty("startTime", start.toString());
        t.addProperty("endTime", start.plusSeconds(3600).toString());
        if (measured) {
            t.addProperty("device", "EQ-1");
        }
        synchronized (backend) {
            backend.trainings().put(trainings, t);
        }
        return t;
    }

    private TrainingListViewModel openTrainings() {
        activity.findViewById(R.id.bottom_navigation).findViewById(1).performClick();
        AppRun.idle();
        return ((MainTabViewModel) host(activity.getSupportFragmentManager().getFragments()).getViewModelBase()).getTrainingListViewModel();
    }

    private static long plainItems(TrainingListViewModel list) {
        return list.dataSource.stream().filter(x -> !(x instanceof HeaderListItemModel)).count();
    }

    private static BaseFragmentHost host(List<Fragment> fragments) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof BaseFragmentHost) {
                return (BaseFragmentHost) fragments.get(i);
            }
        }
        throw new AssertionError("no screen");
    }

    /** The view model of the screen on top. */
    private ViewModelBase top() {
        return host(activity.getSupportFragmentManager().getFragments()).getViewModelBase();
    }

    /** The view of the screen (or tab page) that shows the given view model. */
    private View viewOf(ViewModelBase model) {
        View view = viewOf(activity.getSupportFragmentManager().getFragments(), model);
        if (view == null) {
            throw new AssertionError("not shown: " + model);
        }
        return view;
    }

    private static View viewOf(List<Fragment> fragments, ViewModelBase model) {
        for (Fragment fragment : fragments) {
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
        return host(activity.getSupportFragmentManager().getFragments()).getView();
    }

    /** Pulls the list down, as the user's swipe does. */
    private static void refresh(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppRun.idle();
    }

    /** Taps the toolbar menu entry with the given title on the latest screen that offers it. */
    private void menu(String title) {
        List<Toolbar> bars = new ArrayList<>();
        AppRun.findAll(activity.getWindow().getDecorView(), Toolbar.class, bars);
        for (int b = bars.size() - 1; b >= 0; b--) {
            MenuBuilder menu = (MenuBuilder) bars.get(b).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (bars.get(b).isShown() && title.contentEquals(menu.getItem(i).getTitle())) {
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
        views.forEach(v -> out.append(v.getText()).append('\n'));
        return out.toString();
    }

    /** Taps the row of the latest dialog's list with the given text. */
    private static void choose(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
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
        AppRun.idle();
    }

    /** Taps the row (the clickable view) that shows the given text. */
    private static void tapRow(View root, String text) {
        List<TextView> views = new ArrayList<>();
        AppRun.findAll(root, TextView.class, views);
        for (TextView view : views) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                View row = view;
                while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
                    row = (View) row.getParent();
                }
                row.performClick();
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static <T extends View> T find(View root, Class<T> kind) {
        List<T> out = new ArrayList<>();
        AppRun.findAll(root, kind, out);
        return out.get(out.size() - 1);
    }
}
