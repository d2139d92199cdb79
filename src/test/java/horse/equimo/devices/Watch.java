package horse.equimo.devices;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the Garmin watch running the EQUIMO watch app, a device these machines lack: known
 * to the phone's ConnectIQ and connected, it sends the app's requests and reads the phone's answers.
 */
public class Watch {
    private final IQDevice device = new IQDevice(3802, "fenix");
    private final IQApp app = new IQApp("YOUR_CONNECTIQ_APP_ID");

    /** Pairs the watch with the phone and connects it, before the app starts. */
    public Watch() {
        device.setStatus(IQDevice.IQDeviceStatus.CONNECTED);
        ConnectIQ.KNOWN_DEVICES.add(device);
    }

    public void send(String key, Object value) {
        HashMap<String, Object> message = new HashMap<>();
        message.put(key, value);
        sdk().deliverMessage(device, app, List.of(message));
    }

    /** The phone's answers under this key, oldest first. */
    public List<String> received(String key) {
        return sdk().sentMessages.stream().map(m -> (String) ((Map<?, ?>) m).get(key)).filter(v -> v != null)
                .collect(Collectors.toList());
    }

    private static ConnectIQ sdk() {
        return ConnectIQ.getInstance(null, ConnectIQ.IQConnectType.WIRELESS);
    }
}
