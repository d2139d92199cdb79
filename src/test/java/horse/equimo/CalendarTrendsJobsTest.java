package horse.equimo;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarTrendsJobsTest {
    @Test
    public void explore() {
        AppRun.backend(0);
        AppRun.register("cal1@x.org", "secret1");
        ActivityController<MainActivity> c = AppRun.launch();
        AppRun.logIn(c.get(), "cal1@x.org", "secret1");
        System.out.println("SCREEN1\n" + AppRun.screen(c.get()));
        tab(c.get(), 3);
        System.out.println("SCREEN2\n" + AppRun.screen(c.get()));
        menu(c.get(), EquimoApplication.localize(R.string.tab_calendar));
        System.out.println("SCREEN3\n" + AppRun.screen(c.get()));
    }

    static void tab(Activity activity, int index) {
        List<BottomNavigationView> tabs = new ArrayList<>();
        AppRun.findAll(activity.getWindow().getDecorView(), BottomNavigationView.class, tabs);
        tabs.get(0).setSelectedItemId(index);
        AppRun.idle();
    }

    static void menu(Activity activity, String caption) {
        List<Toolbar> bars = new ArrayList<>();
        AppRun.findAll(activity.getWindow().getDecorView(), Toolbar.class, bars);
        for (Toolbar bar : bars) {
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
