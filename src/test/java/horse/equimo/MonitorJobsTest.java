/*
 * Drives the app through the monitor's life on a Robolectric host: a Bluetooth permission request,
 * a claim refused and then released, connection, rename, reconnection, firmware update, a
 * recording, unclaim, selection from the watch and Bluetooth off and on again. A simulated Monitor
 * advertises on the Phone application's adapter, and a Watch sends commands, while AppRun's
 * backend stands in for the server whose device and training records are checked. The single test
 * calls recordWithMonitor and updateFirmware at points where the monitor is connected and its
 * detail page is open. Every UI step goes through tap, tapButton or screen, and each of these
 * reads the ActivityController that start stores in the app field, so start must run first.
 */
package horse.equimo;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import horse.equimo.devices.Monitor;
import horse.equimo.devices.Phone;
import horse.equimo.devices.Watch;
import horse.equimo.ble.BLEManager;
import horse.equimo.managers.LocationManager;
import horse.equimo.managers.RecordingManager;
import horse.equimo.managers.UserDataManager;
import horse.equimo.services.TrainingService;
import horse.equimo.utils.ApiManager;
import io.swagger.client.api.HorseApi;
import io.swagger.client.model.Horse;

import static horse.equimo.EquimoApplication.localize;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The BLE monitor's jobs, in their own JVM: the test meets the app's Bluetooth manager as it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Phone.class)
public class MonitorJobsTest {
    /**
     * Set by start and read by every helper, so any helper called before start fails on a null
     * controller.
     */
    private ActivityController<MainActivity> app;

    /**
     * J42, J43, J44, B5, J50: scan after the permission request, a monitor claimed by another is released,
     * claim and connect, rename, a dropped link comes back, firmware, release; the watch lists and picks it.
     */
    @Test
    public void connectRenameReconnectUpdateRelease() throws IOException {
        // With @Config naming Phone, the running application is a Phone, and its adapter is the
        // one the simulated monitor advertises on.
        Phone phone = (Phone) RuntimeEnvironment.getApplication();
        Monitor monitor = new Monitor(phone.adapter(), "C4:7C:8D:6A:11:22", "Pegasus", 80, "1.04");
        Watch watch = new Watch();
        start("monitor@rec.org");
        startTab();
        tap(localize(R.string.ble_select_traing));
        // Before the Bluetooth permissions are granted, the selection shows the unauthorized tip
        // instead of scanning, and its settings button is what asks for them.
        assertTrue(screen(), screen().contains(localize(R.string.equimotip_bleunathorized_title)));
        tap(localize(R.string.general_open_settings));
        // Robolectric does not answer permission requests, so the test grants both permissions on
        // the shadow and then hands the result back itself, with the same request code the app
        // used.
        assertEquals(1001, shadowOf(app.get()).getLastRequestedPermission().requestCode);
        shadowOf(phone).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        app.get().onRequestPermissionsResult(1001, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppRun.idle();

        monitor.advertise(phone.adapter());
        AppRun.idle();
        // Claimed by another rider: the server refuses (412) and the app offers to release it.
        AppRun.backend.devices().put("c47c8d6a1122", -1);
        tap("Pegasus");
        assertFalse(monitor.isConnected());
        tap(localize(R.string.claiming_violation_alert_unclaim));
        assertTrue(screen().contains(localize(R.string.unclaim_request_success_message)));
        assertNull(AppRun.backend.devices().get("c47c8d6a1122"));
        tap(localize(R.string.general_ok));
        tap("Pegasus");
        assertTrue(monitor.isConnected());
        // On connecting, the app sets the monitor's clock, with the month counted from 1.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, monitor.clock[2]);
        // Its firmware differs from the app's: the update is offered, here declined.
        tap(localize(R.string.updatefw_alert_reject));
        // After the release, the claim goes through and the server records this user's id as the
        // device's owner.
        assertEquals(Integer.valueOf(AppRun.backend.user("monitor@rec.org").get("id").getAsInt()), AppRun.backend.devices().get("c47c8d6a1122"));
        assertTrue(screen().contains("[button] Pegasus"));

        // Detail: the name typed is written to the monitor.
        tap("Pegasus");
        assertTrue(screen().contains("c47c8d6a1122") && screen().contains("1.00"));
        List<EditText> fields = new ArrayList<>();
        AppRun.findAll(app.get().getWindow().getDecorView(), EditText.class, fields);
        // The new name is only typed into the field, with no save tap, and the next idle is enough
        // for it to reach the monitor.
        fields.stream().filter(f -> f.isShown() && "Pegasus".contentEquals(f.getText())).findFirst().get().setText("Pegasus II");
        AppRun.idle();
        assertEquals("Pegasus II", monitor.name);

        // The link drops: the app tells so and connects again.
        monitor.drop();
        AppRun.idle();
        assertTrue(monitor.isConnected());
        // A battery level of 5 triggers the low-battery notification, titled with the name written
        // to the monitor.
        monitor.battery(5);
        AppRun.idle();
        assertEquals(String.format(localize(R.string.notification_lowbattery_title), "Pegasus II"), lastNotification());

        // Reconnected, the monitor's version is read again and the update offered again: taken now.
        tap(localize(R.string.updatefw_alert_confim));
        updateFirmware(monitor);
        // Leaves the update screen so that recordWithMonitor starts from the tab.
        app.get().onBackPressed();
        AppRun.idle();
        recordWithMonitor(monitor);
        tap("Pegasus II");
        // Unclaiming from the detail page both drops the link and clears the owner on the server,
        // and the tab then offers the selection button again.
        tap(localize(R.string.ble_detail_action_unclaim));
        assertFalse(monitor.isConnected());
        assertNull(AppRun.backend.devices().get("c47c8d6a1122"));
        assertTrue(screen().contains("[button] " + localize(R.string.ble_select_traing)));

        // J50: the watch lists the monitors in range and picks this one.
        watch.send("LIST_MONITORS", 1);
        AppRun.idle();
        monitor.advertise(phone.adapter());
        // Advances the main looper's clock by three seconds so that the delayed tasks queued after
        // the advertisement run before the watch's reply is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppRun.idle();
        // The reply carries the address in its original upper-case form together with the name set
        // earlier, so the rename has reached the list the watch sees.
        assertEquals("[{\"identifier\":\"C4:7C:8D:6A:11:22\",\"name\":\"Pegasus II\"}]", watch.received("LIST_MONITORS").get(0));
        watch.send("SET_MONITOR", "C4:7C:8D:6A:11:22");
        AppRun.idle();
        monitor.advertise(phone.adapter());
        // The monitor advertises again after SET_MONITOR, and the connection checked next is made
        // from the watch's choice alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppRun.idle();
        assertTrue(monitor.isConnected());

        // B5: Bluetooth turned off drops the monitor; turned on, the last one used connects again.
        phone.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF));
        AppRun.idle();
        assertNull(BLEManager.getInstance().connectedMonitor.get());
        assertFalse(monitor.isConnected());
        // Back on, the last monitor connects again with no tap, and its name on the manager is
        // still the renamed one.
        phone.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        AppRun.idle();
        assertTrue(monitor.isConnected());
        assertEquals("Pegasus II", BLEManager.getInstance().connectedMonitor.get().personifiedName.get());

        // J43: Disconnect on the detail page lets the monitor go and forgets it.
        tap(localize(R.string.updatefw_alert_reject));
        tap("Pegasus II");
        // Unlike unclaim, disconnect is checked only for the link and the selection button; the
        // server's owner record is not asserted here.
        tap(localize(R.string.ble_detail_action_disconnect));
        assertFalse(monitor.isConnected());
        assertTrue(screen().contains("[button] " + localize(R.string.ble_select_traing)));
    }

    /** J45, J46, B5: a recording with the monitor shows its live data, tells of a lost link, and reaches the server. */
    private void recordWithMonitor(Monitor monitor) throws IOException {
        // The horse is created through the app's own API client, so it exists on the backend and
        // appears in the app's horse list.
        Horse horse = new Horse();
        horse.setName("Atlas");
        horse = ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerPostData(horse).execute().body();
        // Atlas is picked between the two start taps, and only after the second tap does the
        // monitor report a training state of 1.
        tapButton(localize(R.string.tab_start_training));
        tap("Atlas");
        // The heart rate that the monitor holds before the recording is shown from its start.
        monitor.notify(Monitor.HEART_RATE, new byte[]{0, 72});
        AppRun.idle();
        tapButton(localize(R.string.tab_start_training));
        assertEquals(1, monitor.trainingState);

        // Each JUMPS notification counts as one jump, so two notifications give a count of 2.
        monitor.notify(Monitor.JUMPS, new byte[]{1});
        monitor.notify(Monitor.JUMPS, new byte[]{1});
        AppRun.idle();
        assertEquals(Integer.valueOf(2), RecordingManager.getInstance().currentJumpsCount.get());
        assertEquals(Short.valueOf((short) 72), BLEManager.getInstance().connectedMonitor.get().heartRate.get());
        // The expected text puts each value on the line above its label: 2 over the jumps label,
        // then 72 over the heart-rate label.
        String shown = AppRun.screen(AppRun.top(app.get()));
        assertTrue(shown, shown.contains("\n2\n" + localize(R.string.training_jumps) + "\n72\n" + localize(R.string.training_heartrate)));
        // The link drops during the recording: the time and the last fix are kept until the monitor comes back.
        List<BLEManager.EQUIMODisconnectionInfo> kept = new ArrayList<>();
        // The callback is registered before the drop because the disconnection info is only set
        // for a moment. By the time idle returns it is null again, so only the recorded values
        // show what was kept.
        BLEManager.getInstance().equimoDisconnectionInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                kept.add(BLEManager.getInstance().equimoDisconnectionInfo.get());
            }
        });
        Location fix = new Location("fused");
        fix.setLatitude(48.2);
        fix.setLongitude(16.3);
        // Hands a fix at latitude 48.2 straight to the location callback, so it is the last fix
        // when the link drops.
        LocationManager.getInstance().onLocationResult(LocationResult.create(List.of(fix)));
        monitor.drop();
        AppRun.idle();
        // The connected notification comes after the drop within the same idle, which shows the
        // monitor came back on its own.
        assertEquals(String.format(localize(R.string.notification_connected_title), "Pegasus II"), lastNotification());
        assertEquals(Double.valueOf(48.2), kept.get(0).getLatitude());
        assertNull(BLEManager.getInstance().equimoDisconnectionInfo.get());

        // Stopping asks for confirmation. Once the training has stopped, the monitor's state goes
        // back to 0.
        tapButton(localize(R.string.layout_stop_training));
        tap(localize(R.string.general_yes));
        assertEquals(0, monitor.trainingState);
        AppRun.idle();
        int id = horse.getId();
        // The uploaded training must be tied to both the horse's id and the monitor's address key.
        assertTrue(AppRun.backend.trainings().values().stream()
                .anyMatch(t -> t.get("_horse").getAsInt() == id && "c47c8d6a1122".equals(t.get("device").getAsString())));
    }

    /**
     * Matches Buttons only, with no scrolling and no climbing to a parent. get() throws if no
     * shown button has the text.
     */
    private void tapButton(String text) {
        List<Button> buttons = new ArrayList<>();
        AppRun.findAll(app.get().getWindow().getDecorView(), Button.class, buttons);
        buttons.stream().filter(b -> b.isShown() && text.contentEquals(b.getText())).findFirst().get().performClick();
        AppRun.idle();
    }

    /** J44: with a low battery the update is refused; charged, every block goes, the end marker is asked for, "restart" shows. */
    private void updateFirmware(Monitor monitor) throws IOException {
        // The battery is still at 5 from the earlier notification, so confirming brings up the
        // battery check instead of starting the transfer.
        assertTrue(screen().contains(localize(R.string.updatefw_title_needUpdate)));
        tap(localize(R.string.updatefw_alert_confim));
        assertTrue(screen().contains(localize(R.string.updatefw_battery_check_title)));
        tap(localize(R.string.general_ok));

        monitor.battery(80);
        AppRun.idle();
        tap(localize(R.string.updatefw_alert_confim));
        // Advances the main looper's clock by ninety seconds so that the queued block writes can
        // all run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        AppRun.idle();
        assertTrue(screen().contains(localize(R.string.updatefw_title_updatedNeedsRestart)));
        assertEquals(4, monitor.updateTrigger[0]);
        // (n + 17) / 18 is n divided by 18 rounded up: 210368 / 18 is 11687 with 2 left over, so
        // 11688 blocks are expected.
        assertEquals((210368 + 17) / 18, monitor.blocks.size());
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Joins the blocks in order and compares them byte for byte with the bundled firmware
        // resource, so a lost, repeated or reordered block fails here.
        for (int i = 0; i < (210368 + 17) / 18; i++) {
            image.write(monitor.blocks.get(i));
        }
        try (InputStream firmware = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.firmware)) {
            assertArrayEquals(firmware.readAllBytes(), image.toByteArray());
        }
        app.get().onBackPressed();
        AppRun.idle();
    }

    /**
     * Resets the backend and logs out any user left in the shared singletons, then registers and
     * launches. The recorded intent is used to build TrainingService by hand, because Robolectric
     * only records started services and does not create them.
     */
    private void start(String email) {
        AppRun.backend(0);
        if (Boolean.TRUE.equals(UserDataManager.getInstance().isLogged.get())) {
            ApiManager.getInstance().logout();
            UserDataManager.getInstance().clear();
        }
        AppRun.register(email, "secret1");
        app = AppRun.launch();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(TrainingService.class, started).create().startCommand(0, 1);
        AppRun.logIn(app.get(), email, "secret1");
    }

    private void startTab() {
        ((BottomNavigationView) app.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(2);
        AppRun.idle();
    }

    /**
     * Gathers the activity's screen text and, while a dialog is showing, appends the text of every
     * TextView in it, one per line.
     */
    private String screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = AppRun.screen(app.get());
        if (dialog != null && dialog.isShowing()) {
            List<TextView> views = new ArrayList<>();
            AppRun.findAll(dialog.getWindow().getDecorView(), TextView.class, views);
            for (TextView view : views) {
                shown += view.getText() + "\n";
            }
        }
        return shown;
    }

    /** Taps the text on the open dialog, or else on the screen: the view or the row that holds it. */
    private void tap(String text) {
        tap(text, true);
    }

    /**
     * With scroll true, a miss scrolls each shown RecyclerView to its last item and tries once
     * more with scroll false, so the recursion stops after a single retry. A showing dialog is
     * searched alone and never scrolled.
     */
    private void tap(String text, boolean scroll) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog = dialog != null && dialog.isShowing() ? dialog : null;
        List<TextView> views = new ArrayList<>();
        AppRun.findAll(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : app.get().getWindow().getDecorView(), TextView.class, views);
        // The search runs from the last view found to the first, so later views in the tree win
        // when several show the same text.
        for (int i = views.size() - 1; i >= 0; i--) {
            TextView view = views.get(i);
            if (view.isShown() && text.contentEquals(view.getText())) {
                View target = view;
                // Climbs from the matching text to the nearest ancestor that has a click listener,
                // such as a list row. If no ancestor has one, the click goes to the root.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                AppRun.idle();
                return;
            }
        }
        List<RecyclerView> lists = new ArrayList<>();
        AppRun.findAll(app.get().getWindow().getDecorView(), RecyclerView.class, lists);
        if (dialog == null && scroll) {
            lists.stream().filter(View::isShown).forEach(list -> list.scrollToPosition(list.getAdapter().getItemCount() - 1));
            AppRun.idle();
            tap(text, false);
            return;
        }
        // The failure message includes the whole screen text, to show what was visible when the
        // tap failed.
        throw new AssertionError("no view shows " + text + "\n" + screen());
    }

    /**
     * Returns the title of the most recently posted notification, and throws if none has been
     * posted.
     */
    private String lastNotification() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        return shadowOf(all.get(all.size() - 1)).getContentTitle().toString();
    }
}
