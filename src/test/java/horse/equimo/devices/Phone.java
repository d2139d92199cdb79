package horse.equimo.devices;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.shadows.ShadowSensor;

import horse.equimo.EquimoApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone the app runs on (the host's part): Bluetooth on, location and notifications
 * allowed (Bluetooth is for the app to ask), and the motion sensors with a gyroscope. Then the app starts as it is.
 */
public class Phone extends EquimoApplication {
    private static BluetoothManager bluetooth;
    private static SensorManager sensors;

    @Override
    public void onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(adapter()).setEnabled(true);
        if (sensors == null) {
            sensors = (SensorManager) super.getSystemService(SENSOR_SERVICE);
            for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD}) {
                shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
            }
        }
        shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, true);
        super.onCreate();
    }

    /** One phone: the same Bluetooth adapter and sensors for every start of the app in this JVM. */
    @Override
    public Object getSystemService(String name) {
        if (BLUETOOTH_SERVICE.equals(name)) {
            if (bluetooth == null) {
                bluetooth = (BluetoothManager) super.getSystemService(name);
            }
            return bluetooth;
        }
        return SENSOR_SERVICE.equals(name) && sensors != null ? sensors : super.getSystemService(name);
    }

    public BluetoothAdapter adapter() {
        return ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
    }
}
