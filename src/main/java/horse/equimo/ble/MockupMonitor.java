package horse.equimo.ble;

import android.content.Context;

import horse.equimo.entity.TrainingAccStats;

import java.util.UUID;

import mvvm.Dispatcher;

public class MockupMonitor extends MonitorBase {

    boolean training = false;
    Context context;

    public MockupMonitor(String identifier, Context context) {
        super(identifier);

        this.context = context;
        peripheralName.set("MOCKUP Monitor");
        personifiedName.set("My EQUIMO");
        swVersion.set("1.0");
        // macAddress gets a random UUID string, unrelated to the identifier passed in.
        macAddress.set(UUID.randomUUID().toString());

        postBattery();
    }

    @Override
    public void connect(Runnable completion)
    {
        // Storing the completion first lets onConnected run it right after the manager is told.
        super.connect(completion);

        BLEManager.getInstance().onMonitorConnected(this);
        onConnected();
    }

    @Override
    public void startTraining() {
        super.startTraining();
        training = true;
        postTrainingData();
    }

    @Override
    public void stopTraining() {
        super.stopTraining();
        training = false;
    }

    /**
     * Sets one mock sample, then reschedules itself with a delay of 100 while training is true.
     * stopTraining ends the chain at the next tick.
     */
    private void postTrainingData() {
        lastLiveTrainingStats.set(TrainingAccStats.getMockup());

        Dispatcher.runOnUIthread(new Runnable() {
            @Override
            public void run() {
                if (training) {
                    postTrainingData();
                }
            }
        }, 100);
    }

    /**
     * Sets the battery to 33 and reschedules itself with a delay of 1000 each time, whatever the
     * connection state.
     */
    private void postBattery() {
        batteryPercent.set(33);

        Dispatcher.runOnUIthread(new Runnable() {
            @Override
            public void run() {
                postBattery();
            }
        }, 1000);

    }

    @Override
    public void updateName(String value) {
        super.updateName(value);
        // Adds "!" so a rename is visible, for example "Star" shows as "Star!".
        this.personifiedName.set(value + "!");
    }

    @Override
    public void disconnect() {
        super.disconnect();

        // Clears connectedMonitor directly instead of calling onMonitorDisconnected, so no
        // location record or notification is produced.
        BLEManager.getInstance().connectedMonitor.set(null);
    }

    @Override
    public String getDebugDescription() {
        return "Mockup Monitor";
    }
}
