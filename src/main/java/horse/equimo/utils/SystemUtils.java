/*
 * Static helpers for app version strings, device identity, and starting system screens: app
 * settings, a mail-app chooser, URLs and the store page. The version helpers read PackageInfo for
 * the app's own package and fall back to a fixed string or 0 if the lookup fails. The no-argument
 * launchers start activities from the MainActivity instance, while the Context variants use the
 * caller's Context.
 */
package horse.equimo.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import horse.equimo.EquimoApplication;
import horse.equimo.MainActivity;
import horse.equimo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.LoggerFactory;

public class SystemUtils {

	/**
	 * Returns the version name followed by the version code, for example "2.1 (45)", or the
	 * fallback text if the lookup throws.
	 */
	public static String getAppVersion() {
		try {
			PackageInfo info = EquimoApplication.getContext().getPackageManager().getPackageInfo(EquimoApplication.getContext().getPackageName(), 0);
			return String.format("%s (%d)", info.versionName, info.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(SystemUtils.class.getName(), e.getMessage());
			return "Unkown version";
		}
	}

	/**
	 * Returns only the version name, without the code.
	 */
	public static String getAppPlainVersion() {
		try {
			PackageInfo info = EquimoApplication.getContext().getPackageManager().getPackageInfo(EquimoApplication.getContext().getPackageName(), 0);
			return info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(SystemUtils.class.getName(), e.getMessage());
			return "Unkown version";
		}
	}

	/**
	 * Returns 0 when the package lookup fails.
	 */
	public static int getAppVersionCode() {
		int code = 0;
		try {
			PackageInfo info = EquimoApplication.getContext().getPackageManager().getPackageInfo(EquimoApplication.getContext().getPackageName(), 0);
			code = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return code;
	}

	/**
	 * This uses Build.PRODUCT, while LoggerUtils reports Build.MODEL for the device model.
	 */
	public static String getDeviceModel() {
		return String.format("%s %s", Build.MANUFACTURER, Build.PRODUCT);
	}

	/**
	 * The adapter name needs a runtime permission. A SecurityException, or a missing adapter,
	 * falls back to Build.MODEL, so callers always get a name from Build or the adapter.
	 */
	@SuppressLint("MissingPermission")
	public static String getDeviceName() {
		try {
			return BluetoothAdapter.getDefaultAdapter() == null ? Build.MODEL : BluetoothAdapter.getDefaultAdapter().getName();
		} catch (SecurityException e) {
			return Build.MODEL;
		}
	}

	/**
	 * Opens the system details screen for this app's package, using the caller's Context.
	 */
	public static void openAppSettings(Context context) {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", context.getPackageName(), null);
		intent.setData(uri);
		context.startActivity(intent);
	}

	/**
	 * Returns the permission's display label, or null if the system does not know that permission
	 * name.
	 */
	public static String getPermissionLabel(String androidPermission) {
		PackageManager pm;
		try {
			pm = EquimoApplication.getContext().getPackageManager();
			PermissionInfo pi = pm.getPermissionInfo(androidPermission, 0);
			CharSequence c = pi.loadLabel(pm);
			return c.toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Finds apps that handle a "mailto:" view intent and does nothing if there are none.
	 */
	public static void openEmailClientChooser(Context c) {
		Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));

		PackageManager pm = c.getPackageManager();
		List<ResolveInfo> emailApps = pm.queryIntentActivities(emailIntent, 0);
		if (emailApps.size() > 0) {
			Intent firstIntent = pm.getLaunchIntentForPackage(emailApps.get(0).activityInfo.packageName);
			// The first app's launch intent is the chooser's main target. If it has no launch
			// intent, an empty Intent takes its place.
			Intent chooser = Intent.createChooser(Optional.ofNullable(firstIntent).orElse(new Intent()), c.getString(R.string.general_openmailapp));

			List<LabeledIntent> intentList = new ArrayList<>();
			// Starts at 1 because index 0 is already the chooser target. Every other mail app is
			// offered through EXTRA_INITIAL_INTENTS with its own label and icon, if it has a launch intent.
			for (int i = 1; i < emailApps.size(); i++) {
				// Extract the label and repackage it in a LabeledIntent
				ResolveInfo ri = emailApps.get(i);
				String packageName = ri.activityInfo.packageName;
				Intent e = pm.getLaunchIntentForPackage(packageName);
				if (e != null) {
					intentList.add(new LabeledIntent(e, packageName, ri.loadLabel(pm), ri.icon));
				}
			}
			// convert intentList to array
			LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[0]);
			chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
			c.startActivity(chooser);
		}
	}

	/**
	 * Same screen as openAppSettings(Context), but started from the MainActivity instance.
	 */
	public static void openAppSettings() {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", MainActivity.getInstance().getPackageName(), null);
		intent.setData(uri);
		MainActivity.getInstance().startActivity(intent);
	}

	/**
	 * Any failure, such as no app handling the URL, is logged and swallowed.
	 */
	public static void openUrl(String url) {
		try {
			Intent androidIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			MainActivity.getInstance().startActivity(androidIntent);
		} catch (Exception e) {
			LoggerFactory.getLogger(SystemUtils.class).error("Unable to open url intent.", e);
		}
	}

	/**
	 * Opens this app's store listing through the market scheme. Unlike openUrl, exceptions from
	 * startActivity are not caught.
	 */
	public static void goToGooglePlay() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id=horse.equimo"));
		MainActivity.getInstance().startActivity(i);
	}

}
