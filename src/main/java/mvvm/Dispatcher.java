package mvvm;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main looper, from any thread.
 */
public class Dispatcher
{
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUIthread(Runnable runnable)
    {
        mainHandler.post(runnable);
    }

    public static void runOnUIthread(Runnable runnable, long delay)
    {
        mainHandler.postDelayed(runnable, delay);
    }

    /**
     * Drops a runnable that was posted and has not run yet.
     */
    public static void removeOnUIthread(Runnable runnable)
    {
        mainHandler.removeCallbacks(runnable);
    }
}
