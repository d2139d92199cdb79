// Stand-in for the Garmin ConnectIQ mobile SDK (not served; the watch is a device): lets the app
// run and lets a stand-in watch take part. Only the members the app calls.
package com.garmin.android.connectiq;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garmin.android.connectiq.exception.InvalidStateException;
import com.garmin.android.connectiq.exception.ServiceUnavailableException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone side of the watch link. Devices known to the phone are those in KNOWN_DEVICES; a
 * stand-in watch changes its status with setDeviceStatus, sends with deliverMessage and reads what
 * the app sent in sentMessages. Callbacks of the SDK's own calls run later on the main thread.
 */
public class ConnectIQ {

    public enum IQConnectType {
        WIRELESS
    }

    /**
     * No initialization error happens here.
     */
    public enum IQSdkErrorStatus {
    }

    public enum IQMessageStatus {
        SUCCESS, FAILURE_DEVICE_NOT_CONNECTED
    }

    public interface ConnectIQListener {
        void onSdkReady();

        void onInitializeError(IQSdkErrorStatus status);

        void onSdkShutDown();
    }

    public interface IQDeviceEventListener {
        void onDeviceStatusChanged(IQDevice device, IQDevice.IQDeviceStatus status);
    }

    public interface IQApplicationEventListener {
        void onMessageReceived(IQDevice device, IQApp app, List<Object> message, IQMessageStatus status);
    }

    public interface IQSendMessageListener {
        void onMessageStatus(IQDevice device, IQApp app, IQMessageStatus status);
    }

    public static final List<IQDevice> KNOWN_DEVICES = new ArrayList<>();

    private static ConnectIQ instance;

    /**
     * Messages delivered to a connected device, oldest first.
     */
    public final List<Object> sentMessages = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Long, IQDeviceEventListener> deviceListeners = new HashMap<>();
    private final Map<String, IQApplicationEventListener> appListeners = new HashMap<>();
    private boolean initialized;

    public static synchronized ConnectIQ getInstance(Context context, IQConnectType type) {
        if (instance == null) {
            instance = new ConnectIQ();
        }
        return instance;
    }

    public void initialize(Context context, boolean autoUI, ConnectIQListener listener) {
        initialized = true;
        handler.post(listener::onSdkReady);
    }

    public List<IQDevice> getKnownDevices() throws InvalidStateException, ServiceUnavailableException {
        checkInitialized();
        return new ArrayList<>(KNOWN_DEVICES);
    }

    /**
     * The listener hears the device's current status first, then every change.
     */
    public void registerForDeviceEvents(IQDevice device, IQDeviceEventListener listener) throws InvalidStateException {
        checkInitialized();
        deviceListeners.put(device.getDeviceIdentifier(), listener);
        IQDevice.IQDeviceStatus status = device.getStatus();
        handler.post(() -> listener.onDeviceStatusChanged(device, status));
    }

    public void registerForAppEvents(IQDevice device, IQApp app, IQApplicationEventListener listener) throws InvalidStateException {
        checkInitialized();
        appListeners.put(key(device, app), listener);
    }

    /**
     * Delivers the message if the device is connected and reports the outcome.
     */
    public void sendMessage(IQDevice device, IQApp app, Object message, IQSendMessageListener listener) throws InvalidStateException, ServiceUnavailableException {
        checkInitialized();
        IQMessageStatus status = device.getStatus() == IQDevice.IQDeviceStatus.CONNECTED
                ? IQMessageStatus.SUCCESS : IQMessageStatus.FAILURE_DEVICE_NOT_CONNECTED;
        if (status == IQMessageStatus.SUCCESS) {
            sentMessages.add(message);
        }
        handler.post(() -> listener.onMessageStatus(device, app, status));
    }

    /**
     * For the stand-in watch: its status changed.
     */
    public void setDeviceStatus(IQDevice device, IQDevice.IQDeviceStatus status) {
        device.setStatus(status);
        IQDeviceEventListener listener = deviceListeners.get(device.getDeviceIdentifier());
        if (listener != null) {
            listener.onDeviceStatusChanged(device, status);
        }
    }

    /**
     * For the stand-in watch: its app sent these messages to the phone.
     */
    public void deliverMessage(IQDevice device, IQApp app, List<Object> messages) {
        IQApplicationEventListener listener = appListeners.get(key(device, app));
        if (listener != null) {
            listener.onMessageReceived(device, app, messages, IQMessageStatus.SUCCESS);
        }
    }

    private void checkInitialized() throws InvalidStateException {
        if (!initialized) {
            throw new InvalidStateException("SDK not initialized");
        }
    }

    private static String key(IQDevice device, IQApp app) {
        return device.getDeviceIdentifier() + "/" + app.getApplicationId();
    }
}
