/*
 * Keeps a process-wide reference to the running service so other code can move it into or out of
 * the foreground with the pending-training notification. getInstance returns null until onCreate
 * has run and again after onDestroy. Callers must therefore start the service and wait until it is
 * created before calling startForeground on the instance.
 */
package horse.equimo.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import horse.equimo.R;
import horse.equimo.managers.NotificationManager;

public class TrainingService extends Service {

    private static TrainingService instance;

    public static TrainingService getInstance() {

        return instance;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {

        // Result is not used
        this.getApplication();

        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {

        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        TrainingService.instance = this;
    }

    @Override
    public void onDestroy() {

        // The reference is cleared only if it still points at this object, so an instance stored
        // by a later onCreate is not wiped.
        if (TrainingService.instance == this) {
            TrainingService.instance = null;
        }
        super.onDestroy();
    }

    public void startForeground() {

        startForeground(
                1337,
                NotificationManager.getInstance().createNotification(
                        this.getResources().getString(R.string.app_name),
                        this.getResources().getString(R.string.notification_pending_training_body)
                )
        );
    }

    public void stopForeground() {

        stopForeground(true);
    }
}
