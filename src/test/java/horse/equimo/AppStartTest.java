package horse.equimo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsToTheLoginScreen() {
        AppRun.backend(0);
        String screen = AppRun.screen(AppRun.launch().get());
        assertTrue(screen, screen.contains(EquimoApplication.localize(R.string.login_email_placeholder)));
    }
}
