/*
 * Bridges a Garmin Connect IQ watch app to WatchServerManager. initialize starts the SDK with this
 * object as listener. Once the SDK is ready, it subscribes to events from every known device. When
 * a device reports CONNECTED, it subscribes to the watch app's messages, remembers that device and
 * pushes the current status. Incoming messages are maps keyed by a command name and are dispatched
 * to WatchServerManager. Replies such as horse or monitor lists go back to the sending device as
 * single-key maps holding JSON.
 */
package horse.equimo.managers;

import android.content.Context;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;
import com.garmin.android.connectiq.exception.InvalidStateException;
import com.garmin.android.connectiq.exception.ServiceUnavailableException;

import horse.equimo.models.watch.JSONHelper;
import horse.equimo.models.watch.WatchStatus;
import horse.equimo.tlv.TLVTrainingType;

import java.util.HashMap;
import java.util.List;

public class GarminWatchManager implements ConnectIQ.ConnectIQListener, ConnectIQ.IQDeviceEventListener, ConnectIQ.IQApplicationEventListener, ConnectIQ.IQSendMessageListener {

    //--------------------------------------------------------------------------------
    // ConnectIQ messages
    //--------------------------------------------------------------------------------

    static final String MESSAGE_STATUS = "STATUS";
    /**
     * Keys shared with the watch app, along with STATUS: each incoming map carries one of them,
     * with the command's argument as its value.
     */
    static final String MESSAGE_LIST_HORSES = "LIST_HORSES";
    static final String MESSAGE_LIST_MONITORS = "LIST_MONITORS";
    static final String MESSAGE_SET_HORSE = "SET_HORSE";
    static final String MESSAGE_SET_MONITOR = "SET_MONITOR";
    static final String MESSAGE_RECORD_START = "RECORD_START";
    static final String MESSAGE_RECORD_STOP = "RECORD_STOP";

    //--------------------------------------------------------------------------------
    // singleton instance
    //--------------------------------------------------------------------------------

    private static final GarminWatchManager instance = new GarminWatchManager();

    /**
     * Garmin Application ID
     */
    private final String EQ_APP_UUID = "YOUR_CONNECTIQ_APP_ID";
    /**
     * Identifies the watch app for registerForAppEvents and sendMessage; messages go only to the
     * app with this id.
     */
    private final IQApp iqEqApp = new IQApp(EQ_APP_UUID);

    /**
     * Used to communicate with connectiq mobile sdk service.
     * This object will provide access to all the functionality of the sdk.
     **/
    private ConnectIQ connectIQ = null;

    /**
     * Last device that reported CONNECTED; while it is null, updateStatus sends nothing.
     */
    private IQDevice iqConnectedDevice = null;


    //--------------------------------------------------------------------------------
    // constructors
    //--------------------------------------------------------------------------------

    public GarminWatchManager() {
    }

    /**
     * Shared instance; initialize must be called on it before any SDK callback can arrive.
     */
    public static GarminWatchManager getInstance() {
        return instance;
    }

    //--------------------------------------------------------------------------------
    // private methods
    //--------------------------------------------------------------------------------

    private void findDevices() {

        try {
            // Only device status changes are subscribed here; app messages are subscribed per
            // device once it reports CONNECTED. SDK state errors are rethrown unchecked.
            List<IQDevice> connectedDevices = connectIQ.getKnownDevices();

            if (connectedDevices != null && connectedDevices.size() > 0) {
                for (IQDevice device : connectedDevices) {
                    connectIQ.registerForDeviceEvents(device, this);
                }
            }
        } catch (InvalidStateException | ServiceUnavailableException e) {
            throw new RuntimeException(e);
        }
    }

    //--------------------------------------------------------------------------------
    // IQ messages
    //--------------------------------------------------------------------------------

    private void sendMessage(IQDevice device, IQApp app, String messageKey, Object messageValue) {

        try {
            HashMap<String, Object> message = new HashMap<>();
            // The watch receives each message as a one-entry map, for example {"LIST_HORSES":
            // json}.
            message.put(messageKey, messageValue);
            connectIQ.sendMessage(device, app, message, this);
        } catch (InvalidStateException | ServiceUnavailableException e) {
            // Unchecked rethrow; when this happens inside onMessageReceived, that method's catch
            // swallows it.
            throw new RuntimeException(e);
        }

    }

    public void updateStatus(WatchStatus status) {

        // Read once into a local, so the null check and the send use the same device.
        IQDevice connectedDevice = iqConnectedDevice;
        if (connectedDevice != null) {
            sendMessage(connectedDevice, iqEqApp, MESSAGE_STATUS, new JSONHelper<WatchStatus>().toJson(status));
        }
    }

    //--------------------------------------------------------------------------------
    // ConnectIQ methods
    //--------------------------------------------------------------------------------

    /**
     * This method is used to initialize the connectIQ class.
     * SDK method
     */
    public void initialize(Context context) {
        //--------------------------------------------------------------------------------
        // initialize connect IQ SDK
        //--------------------------------------------------------------------------------
        this.connectIQ = ConnectIQ.getInstance(context, ConnectIQ.IQConnectType.WIRELESS);
        // Passing this as listener routes the outcome to onSdkReady or onInitializeError.
        this.connectIQ.initialize(context, false, this);
    }

    /**
     * Called when the SDK has been successfully initialized
     */
    @Override
    public void onSdkReady() {
        // Device lookup runs only after the SDK reports readiness.
        findDevices();
    }

    @Override
    public void onSdkShutDown() {
        // noop
    }

    @Override
    public void onDeviceStatusChanged(IQDevice device, IQDevice.IQDeviceStatus status) {

        // Other statuses leave the stored device and registrations as they are.
        if (status == IQDevice.IQDeviceStatus.CONNECTED) {

            try {
                connectIQ.registerForAppEvents(device, iqEqApp, this);
                // Stored only after registration succeeds; then the status is pushed, so the watch
                // receives it without asking.
                this.iqConnectedDevice = device;
                WatchServerManager.getInstance().updateStatus();
            } catch (InvalidStateException | ServiceUnavailableException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onMessageReceived(IQDevice device, IQApp app, List<Object> messageData, ConnectIQ.IQMessageStatus status) {

        // Any exception, including an SDK error raised by sendMessage, stops processing of the
        // remaining messages in this batch and is dropped.
        try {
            if (messageData != null && messageData.size() > 0) {

                WatchServerManager serverManager = WatchServerManager.getInstance();

                for (Object message : messageData) {

                    // Entries that are not maps are skipped.
                    if (message instanceof HashMap<?, ?>) {

                        HashMap<String, Object> messageItem = (HashMap<String, Object>) message;

                        // Keys are checked in this order, and only the first match in a map is
                        // handled, so a map holding both STATUS and RECORD_STOP only refreshes the
                        // status.
                        if (messageItem.containsKey(MESSAGE_STATUS)) {
                            serverManager.updateStatus();
                        } else if (messageItem.containsKey(MESSAGE_LIST_HORSES)) {
                            // The reply goes from WatchServerManager's callback to the same device
                            // and app the request came from.
                            serverManager.getHorses(list -> sendMessage(device, app, MESSAGE_LIST_HORSES, new JSONHelper<>().toJson(list)));
                        } else if (messageItem.containsKey(MESSAGE_LIST_MONITORS)) {
                            serverManager.getMonitors(list -> sendMessage(device, app, MESSAGE_LIST_MONITORS, new JSONHelper<>().toJson(list)));
                        } else if (messageItem.containsKey(MESSAGE_SET_HORSE)) {
                            Object horseId = messageItem.get(MESSAGE_SET_HORSE);
                            // Ids must arrive as strings; a value of any other type is ignored
                            // silently.
                            if (horseId instanceof String) {
                                serverManager.setHorse((String) horseId);
                            }
                        } else if (messageItem.containsKey(MESSAGE_SET_MONITOR)) {
                            Object monitorId = messageItem.get(MESSAGE_SET_MONITOR);
                            if (monitorId instanceof String) {
                                serverManager.setMonitor((String) monitorId);
                            }
                        } else if (messageItem.containsKey(MESSAGE_RECORD_START)) {
                            Object trainingType = messageItem.get(MESSAGE_RECORD_START);
                            if (trainingType instanceof Integer) {
                                // 1 starts an indoor training and 2 an outdoor one; any other
                                // number, or a value that is not an Integer, does nothing.
                                switch ((Integer) trainingType) {
                                    case 1:
                                        serverManager.startTraining(TLVTrainingType.INDOOR);
                                        break;
                                    case 2:
                                        serverManager.startTraining(TLVTrainingType.OUTDOOR);
                                        break;
                                }
                            }
                        } else if (messageItem.containsKey(MESSAGE_RECORD_STOP)) {
                            // The value stored under RECORD_STOP is not read.
                            serverManager.stopTraining();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // ignore
        }

    }

    /**
     * Delivery results for sent messages are not checked.
     */
    @Override
    public void onMessageStatus(IQDevice device, IQApp app, ConnectIQ.IQMessageStatus status) {
        // Empty implementation
    }

    /**
     * Initialization failures are dropped, so findDevices never runs and nothing here reports the
     * error.
     */
    @Override
    public void onInitializeError(ConnectIQ.IQSdkErrorStatus errStatus) {
        // Empty implementation
    }

}
