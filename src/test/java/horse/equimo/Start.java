package horse.equimo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the backend stand-in on a fixed port, launches
 * MainActivity under Robolectric and prints the screen it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        AppRun.backend(Integer.getInteger("backend.port", 8099));
        MainActivity activity = AppRun.launch().get();
        System.out.println("---- screen ----");
        System.out.print(AppRun.screen(activity));
        System.out.println("----------------");
    }
}
