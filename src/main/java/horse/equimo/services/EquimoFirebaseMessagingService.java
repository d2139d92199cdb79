/*
 * Receives push messages and shows the body of any message that carries a notification as a long
 * toast. Data-only messages are dropped, and new registration tokens are ignored.
 */
package horse.equimo.services;

import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import mvvm.Dispatcher;

public class EquimoFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        // Not implemented
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Data-only messages carry no notification to show
        if (message.getNotification() == null) {
            return;
        }

        // Display messages as toast
        Dispatcher.runOnUIthread(() -> {
            // The toast is built and shown inside the UI-thread runnable because onMessageReceived
            // is called off the main thread.
            Toast toast = Toast.makeText(getApplicationContext(), message.getNotification().getBody(), Toast.LENGTH_LONG);
            toast.show();
        });
    }

}
