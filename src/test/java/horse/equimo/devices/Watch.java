package horse.equimo.devices;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.garmin.android.apps.connectmobile.connectiq.IConnectIQService;
import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;
import com.garmin.android.connectiq.IQMessage;
import com.garmin.android.connectiq.IQMessageHelper;
import com.garmin.monkeybrains.serialization.MonkeyType;
import com.garmin.monkeybrains.serialization.Serializer;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import horse.equimo.EquimoApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Garmin watch running the EQUIMO watch app and for Garmin Connect Mobile, the
 * phone app through which the ConnectIQ SDK reaches it (a device and a host these machines lack):
 * installed, it answers as the ConnectIQ service the SDK binds to, knows one connected watch,
 * sends the watch's requests as the SDK's incoming-message broadcasts and keeps what the app sends.
 */
public class Watch extends IConnectIQService.Stub {
    private static final String CONNECT_MOBILE = "com.garmin.android.apps.connectmobile";
    private final IQDevice device = new IQDevice(3802, "fenix");
    private final IQApp app = new IQApp("YOUR_CONNECTIQ_APP_ID");
    private final List<Map<?, ?>> sent = new ArrayList<>();

    /** Installs Garmin Connect Mobile with the watch paired and connected, before the app starts. */
    public Watch() {
        Application phone = RuntimeEnvironment.getApplication();
        PackageInfo connectMobile = new PackageInfo();
        connectMobile.packageName = CONNECT_MOBILE;
        connectMobile.versionCode = 10617;
        shadowOf(phone.getPackageManager()).installPackage(connectMobile);
        shadowOf(phone).setComponentNameAndServiceForBindService(
                new ComponentName(CONNECT_MOBILE, CONNECT_MOBILE + ".connectiq.ConnectIQService"), this);
    }

    public void send(String key, Object value) {
        HashMap<String, Object> message = new HashMap<>();
        message.put(key, value);
        try {
            EquimoApplication.getContext().sendBroadcast(new Intent(ConnectIQ.INCOMING_MESSAGE)
                    .putExtra(ConnectIQ.EXTRA_REMOTE_DEVICE, device)
                    .putExtra(ConnectIQ.EXTRA_REMOTE_APPLICATION, app)
                    .putExtra(ConnectIQ.EXTRA_PAYLOAD, Serializer.serialize(message)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone's answers under this key, oldest first. */
    public List<String> received(String key) {
        return sent.stream().map(m -> (String) m.get(key)).filter(v -> v != null).collect(Collectors.toList());
    }

    @Override
    public List<IQDevice> getKnownDevices() {
        return List.of(device);
    }

    @Override
    public List<IQDevice> getConnectedDevices() {
        return List.of(device);
    }

    @Override
    public int getStatus(IQDevice device) {
        return IQDevice.IQDeviceStatus.CONNECTED.ordinal();
    }

    @Override
    public void registerApp(IQApp app, String action, String packageName) {
    }

    /** The watch app takes each message the phone sends. */
    @Override
    public void sendMessage(IQMessage message, IQDevice device, IQApp app) {
        try {
            for (MonkeyType<?> item : Serializer.deserialize(message.messageData)) {
                sent.add((Map<?, ?>) IQMessageHelper.INSTANCE.convertToJava(item));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void sendTransientMessage(IQMessage message, IQDevice device, IQApp app) {
        sendMessage(message, device, app);
    }

    // The rest of the service the app does not use.
    @Override
    public boolean openStore(String store) {
        return false;
    }

    @Override
    public void getApplicationInfo(String packageName, String action, IQDevice device, String applicationId) {
    }

    @Override
    public void openApplication(String packageName, String action, IQDevice device, IQApp app) {
    }

    @Override
    public void sendImage(IQMessage message, IQDevice device, IQApp app) {
    }

    @Override
    public String getPartNumber(IQDevice device) {
        return null;
    }

    @Override
    public List<IQDevice> getLinkedCompanionDevices() {
        return List.of();
    }

    @Override
    public void unregisterApp(IQApp app, String packageName) {
    }

    @Override
    public void registerAppWithBindingService(String packageName, String action, String applicationId) {
    }

    @Override
    public void unregisterAppWithBindingService(String packageName, String applicationId) {
    }
}
