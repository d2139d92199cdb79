/*
 * Uses the phone's own accelerometer, gyroscope and magnetometer as a training monitor.
 * startTraining registers this object as a listener for each sensor the device has, and
 * stopTraining unregisters them. Each reading is scaled to shorts, stamped with milliseconds since
 * startTraining, and published to the data field inherited from MonitorBase that matches its
 * sensor.
 */
package horse.equimo.ble;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import horse.equimo.EquimoApplication;
import horse.equimo.tlv.XYZStruct;

import java.util.Date;
import java.util.UUID;

public class AndroidDeviceMonitor extends MonitorBase implements SensorEventListener {

    private Date trainingStarted = null;
    boolean training = false;

    private SensorManager sensorManager;
    private Sensor accelerometerSensor;
    private Sensor gyroscopeSensor;
    private Sensor magneticSensor;

    public AndroidDeviceMonitor(){
        // A new random UUID per instance gives each created monitor a distinct identifier.
        super(UUID.randomUUID().toString());
        this.sensorManager = (SensorManager)EquimoApplication.getContext().getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device lacks that sensor; start and stop skip
        // those.
        this.accelerometerSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.gyroscopeSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        this.magneticSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void startTraining() {

        super.startTraining();
        training = true;
        trainingStarted = new Date();

        // Early Android devices does not providing gyroscope
        // and other sensors. So make a validation before
        // starting Listener.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // SENSOR_DELAY_NORMAL is the slowest standard rate, and each sensor that exists is
        // registered separately.
        if ( this.accelerometerSensor != null )
            sensorManager.registerListener(this, this.accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);

        if ( gyroscopeSensor != null )
            sensorManager.registerListener(this, gyroscopeSensor,SensorManager.SENSOR_DELAY_NORMAL);

        if ( this.magneticSensor != null )
            sensorManager.registerListener(this, this.magneticSensor,SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void stopTraining() {
        super.stopTraining();

        if ( accelerometerSensor != null )
            sensorManager.unregisterListener(this, accelerometerSensor);
        if ( gyroscopeSensor != null )
            sensorManager.unregisterListener(this, gyroscopeSensor);

        if ( magneticSensor != null )
            sensorManager.unregisterListener(this, magneticSensor);

        // trainingStarted is cleared only after all listeners are unregistered, since
        // onSensorChanged reads it.
        training = false;
        trainingStarted = null;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        // Milliseconds since startTraining; for example, 1.5 s after start gives 1500.
        int timeOffset = (int)(new Date().getTime() - trainingStarted.getTime());

        if (sensorEvent.sensor == accelerometerSensor) {
            // Acceleration in m/s² is stored in hundredths: 9.81 becomes 981.
            accelerometerData.set( new XYZStruct( timeOffset,
                    (short)(sensorEvent.values[0] * 100), (short)(sensorEvent.values[1] * 100), (short)(sensorEvent.values[2] * 100 ) ) );
        }
        else if ( sensorEvent.sensor == gyroscopeSensor ) {
            // Angular rate in rad/s is converted to whole degrees per second: 1.0 becomes 57.
            gyroData.set( new XYZStruct( timeOffset,
                    (short)(sensorEvent.values[0] / Math.PI * 180), (short)(sensorEvent.values[1] / Math.PI * 180), (short)(sensorEvent.values[2] / Math.PI * 180 ) ) );
        }
        else if ( sensorEvent.sensor == magneticSensor ) {
            // Field strength in microtesla is truncated to whole units: 45.7 becomes 45.
            magnetoData.set( new XYZStruct( timeOffset, (short)(sensorEvent.values[0]), (short)(sensorEvent.values[1]), (short)(sensorEvent.values[2]) ) );
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public String getDebugDescription() {
        return "Android Device Monitor";
    }
}
