/*
 * Builds and posts app notifications on one high-importance channel, each opening MainActivity
 * when tapped. notify() is the common path: the public methods pick a tag, an id and localized
 * title and body strings, and createNotification makes sure the channel exists before building.
 * Sensor notifications are keyed by sensor id and training upload errors by a fixed tag and id. A
 * broadcast receiver can also post a notification passed to it in an intent.
 */
package horse.equimo.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import horse.equimo.EquimoApplication;
import horse.equimo.MainActivity;
import horse.equimo.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationManager {

    private static NotificationManager instance;

    public static NotificationManager getInstance() {
        if (instance == null) {
            instance = new NotificationManager();
        }
        return instance;
    }

    private Logger log = LoggerFactory.getLogger(this.getClass());

    Context context = EquimoApplication.getContext();

    public Notification createNotification(String title, String text) {

        Intent queryIntent = new Intent(this.context, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes all notifications share one pending intent
        // whose extras are refreshed each time. FLAG_MUTABLE states the mutability that Android 12
        // and later require.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, queryIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // create notification channel for android 8
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8. The channel is created once, with its id as its
            // visible name, and an existing channel is left unchanged.
            android.app.NotificationManager notificationManager = (android.app.NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(NotificationManager.NOTIFICATIONS_CHANNEL_ID);
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(NotificationManager.NOTIFICATIONS_CHANNEL_ID, NotificationManager.NOTIFICATIONS_CHANNEL_ID, android.app.NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // The second setDefaults call replaces the first, so lights and sound are the defaults in
        // effect. Auto-cancel removes the notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, NOTIFICATIONS_CHANNEL_ID)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND)
                .setContentIntent(pendingIntent);
        return builder.build();
    }

    private void notify(String tag, int id, String title, String text) {
            android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting with the same tag and id replaces the earlier notification instead of adding
            // another.
            notificationManager.notify(tag, id, createNotification(title, text));
    }

    public void cancelNotification(int id) {
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels by id under the upload-error tag only. Sensor notifications are posted with
        // their sensor id as tag, so this call does not reach them.
        notificationManager.cancel(NotificationManager.TRAINING_UPLOAD_ERROR_NOTIFICATION_TAG, id);
    }
    // EQUIMO notification channel
    public static final String NOTIFICATIONS_CHANNEL_ID = "EQUIMO";
    public static final String NOTIFICATIONS_CHANNEL_NAME = "EQUIMO";


    //upload error
    public void notifyTrainingUploadError() {
        notify(NotificationManager.TRAINING_UPLOAD_ERROR_NOTIFICATION_TAG, NotificationManager.TRAINING_UPLOAD_ERROR_NOTIFICATION_ID, context.getString(R.string.notification_training_upload_error_title), context.getString(R.string.notification_training_upload_error_body));
    }
    public static final int TRAINING_UPLOAD_ERROR_NOTIFICATION_ID = 9000;
    public static final String TRAINING_UPLOAD_ERROR_NOTIFICATION_TAG = "uploading";

    //connected
    public void notifyConnected(String sensorId, String sensorDescription) {
        // we dont notify if we are not recording
        if(!RecordingManager.getInstance().isRunning.get()) { return; }
        // Every sensor notification uses the sensor id as tag and id 1. Connected, disconnected
        // and low-battery messages for one sensor replace each other, while different sensors each
        // keep one.
        notify(sensorId, 1, String.format(context.getString(R.string.notification_connected_title), sensorDescription), String.format(context.getString(R.string.notification_connected_body), sensorDescription));
    }
    //disconnected
    public void notifyDisconnected(String sensorId, String sensorDescription) {
        // we dont notify if we are not recording
        if(!RecordingManager.getInstance().isRunning.get()) { return; }
        notify(sensorId, 1, String.format(context.getString(R.string.notification_disconnected_title), sensorDescription), String.format(context.getString(R.string.notification_disconnected_body), sensorDescription));
    }
    //low battery
    public void notifyLowBattery(String sensorId, String sensorDescription, int percentage) {
        // Unlike connect and disconnect, this is posted even when no recording is running; the
        // percentage is formatted as text, so 15 becomes "15%".
        notify(sensorId, 1, String.format(context.getString(R.string.notification_lowbattery_title), sensorDescription), String.format(context.getString(R.string.notification_lowbattery_body), sensorDescription, String.format("%d%%",percentage)));
    }

    /**
     * Reads the notification and its id from the intent extras under the keys below and posts it
     * without a tag, using id 0 when the id extra is absent.
     */
    public class NotificationPublisher extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) { // prepare new notification
            android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = intent.getParcelableExtra(NotificationManager.BUNDLE_NOTIFICATION_KEY);
            notificationManager.notify(intent.getIntExtra(NotificationManager.BUNDLE_NOTIFICATION_ID_KEY, 0), notification);
        }
    }

    public static String BUNDLE_NOTIFICATION_KEY = "BUNDLE_NOTIFICATION";
    public static String BUNDLE_NOTIFICATION_ID_KEY = "BUNDLE_NOTIFICATION_ID";

}
