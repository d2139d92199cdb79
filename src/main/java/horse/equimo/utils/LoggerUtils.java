/*
 * Builds plain-text diagnostic reports about the phone, the app build and the connected monitor.
 * Both methods take the Context from the root presenter and collect the Bluetooth adapter name, OS
 * version, manufacturer and model, app version, and the monitor's debug description. getDebugInfo
 * adds the caller's message, the current time and the user's email under full labels, while
 * getDebugNote uses short labels.
 */
package horse.equimo.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import horse.equimo.ble.MonitorBase;
import horse.equimo.managers.UserDataManager;

import java.util.Date;

import mvvm.Presenter;

public class LoggerUtils {

	public static String getDebugInfo(MonitorBase base, String msg) {
		Context context = Presenter.getRootPresenter().getContext();
		// The adapter name is read only with BLUETOOTH_CONNECT granted. Without it the value is
		// "Unknown", and with it but no adapter it is "NoBLEAdapter".
		String deviceName = ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
				? BluetoothAdapter.getDefaultAdapter() == null ? "NoBLEAdapter" : BluetoothAdapter.getDefaultAdapter().getName()
				: "Unknown";
		String osVer = Build.VERSION.RELEASE;
		String deviceModel = String.format("%s %s", Build.MANUFACTURER, Build.MODEL);
		String time = new Date().toString();
		// This stays empty when the package lookup fails, so the report still builds with a blank
		// version.
		String appVer = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// The version name is followed by the version code, so name 2.1 and code 45 give "2.1
			// (45)".
			appVer = String.format("%s (%d)", info.versionName, info.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// A null monitor is reported as "Not connected" rather than failing.
		String equimo = base != null ? base.getDebugDescription() : "Not connected";
		String email = UserDataManager.getInstance().getEmail();
		// Each field sits on its own labelled line, in the order of the arguments.
		return String.format("Message: %s\nDevice name: %s\nOS version: %s\nDevice model: %s\nTime: %s\nApp version: %s\nEQUIMO: %s\nEmail:%s\n",
				msg, deviceName, osVer, deviceModel, time, appVer, equimo, email);
	}

	/**
	 * Shorter variant of getDebugInfo with no message, time or email. The adapter name is read
	 * only when BLUETOOTH_CONNECT is granted, as above.
	 */
	public static String getDebugNote(MonitorBase base) {
		Context context = Presenter.getRootPresenter().getContext();
		String deviceName = ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
				? BluetoothAdapter.getDefaultAdapter() == null ? "NoBLEAdapter" : BluetoothAdapter.getDefaultAdapter().getName()
				: "Unknown";
		String osVer = Build.VERSION.RELEASE;
		String deviceModel = String.format("%s %s", Build.MANUFACTURER, Build.MODEL);
		String appVer = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			appVer = String.format("%s (%d)", info.versionName, info.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The fallback for a null monitor matches getDebugInfo, so both reports show it the same
		// way.
		String equimo = base != null ? base.getDebugDescription() : "Not connected";
		return String.format("DN: %s\nOSver: %s\nModel: %s\nAPPVer: %s\nEQUIMO: %s\n",
				deviceName, osVer, deviceModel, appVer, equimo);
	}

}
