/*
 * Base for a monitor. It holds the monitor's identifier and the observable fields the UI and
 * BLEManager read. It supplies no-op defaults for connecting, training, monitoring and firmware
 * update, which subclasses override. connect stores a completion that the subclass triggers
 * through onConnected once the link is up.
 */
package horse.equimo.ble;

import androidx.databinding.ObservableField;

import horse.equimo.entity.CalcHrStats;
import horse.equimo.entity.EcgSamples;
import horse.equimo.entity.TrainingAccStats;
import horse.equimo.tlv.XYZStruct;

import java.util.function.Function;

public abstract class MonitorBase {

    /**
     * Fixed at construction. BLEManager compares it with device addresses to deduplicate scan
     * results and to reuse cached monitors.
     */
    private String identifier;

    public MonitorBase(String identifier) {
        this.identifier = identifier;
    }

    public final ObservableField<String> peripheralName = new ObservableField<>();
    public final ObservableField<String> personifiedName = new ObservableField<>();

    public final ObservableField<Integer> serialNumber = new ObservableField<>();
    public final ObservableField<String> macAddress = new ObservableField<>();
    public final ObservableField<String> hwVersion = new ObservableField<>();
    public final ObservableField<String> swVersion = new ObservableField<>();
    public final ObservableField<String> protocolVersion = new ObservableField<>();
    public final ObservableField<Integer> rssi = new ObservableField<>();
    public final ObservableField<Integer> batteryPercent = new ObservableField<>();
    public final ObservableField<XYZStruct> accelerometerData = new ObservableField<>();
    public final ObservableField<XYZStruct> gyroData = new ObservableField<>();
    public final ObservableField<XYZStruct> magnetoData = new ObservableField<>();
    public final ObservableField<TrainingAccStats> lastLiveTrainingStats = new ObservableField<>();
    public final ObservableField<byte[]> lastRawLiveTrainingStats = new ObservableField<>();
    public final ObservableField<Short> heartRate = new ObservableField<>();
    public final ObservableField<Boolean> jump = new ObservableField<>();
    public final ObservableField<Short> temperature = new ObservableField<>();
    public final ObservableField<EcgSamples> ecgData = new ObservableField<>();
    public final ObservableField<CalcHrStats> hrStats = new ObservableField<>();

    private Runnable connectCompletion = null;

    /**
     * Always false here, whatever has happened, unless a subclass overrides it.
     */
    public boolean isConnected() {return false;}

    public String getIdentifier() {
        return this.identifier;
    }

    /**
     * Only stores the completion, so an override must call super and later call onConnected. A
     * second call before connecting replaces the earlier completion, which then never runs.
     */
    public void connect(Runnable connectCompletion) {
        this.connectCompletion = connectCompletion;
    }

    /**
     * Called by subclasses once connected. The completion runs once; a reconnect does not run it
     * again.
     */
    protected void onConnected() {

        if (connectCompletion != null) {
            connectCompletion.run();
            connectCompletion = null;
        }
    }

    /**
     * One firmware block request, a block index plus its size. It is the input type of the
     * readBlockData function that startFWUpdate takes, which returns that block's bytes.
     */
    public class FWBlockRequest {
        private int index;
        private int blockSize;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getBlockSize() {
            return blockSize;
        }

        public void setBlockSize(int blockSize) {
            this.blockSize = blockSize;
        }

        public FWBlockRequest(int index, int blockSize) {
            this.index = index;
            this.blockSize = blockSize;
        }
    }


    public void updateManufacturerData(byte[] data) {

    }

    public void disconnect() {

    }

    public void close() {

    }

    public void cancelFWUpdate() {

    }

    /**
     * No-op here. A subclass uses readBlockData to fetch each block as a FWBlockRequest comes in.
     */
    public void startFWUpdate(byte target, byte updatePolicy, int dataSize, int checksum, Function<FWBlockRequest, byte[]> readBlockData) {

    }

    /**
     * The default sets personifiedName directly. MockupMonitor changes the value it stores.
     */
    public void updateName(String value) {
        this.personifiedName.set(value);
    }

    public void startMonitoring() {

    }

    public void stopMonitoring() {

    }

    public void startTraining() {

    }

    public void stopTraining() {

    }

    /**
     * The only abstract member. Each subclass returns a short label for debugging.
     */
    public abstract String getDebugDescription();

}
