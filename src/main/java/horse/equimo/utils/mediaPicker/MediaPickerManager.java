package horse.equimo.utils.mediaPicker;

import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs media picker tasks for the activity: asks for the permissions a task lacks, starts it, and
 * hands it the activity result. Each task gets its own request code from 3000 up, so results for
 * other request codes are ignored.
 */
public class MediaPickerManager {
    private static final int FIRST_REQUEST_CODE = 3000;

    private Logger log = LoggerFactory.getLogger(getClass());

    private final Map<Integer, MediaPickerTask> tasks = new HashMap<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    public void registerTask(MediaPickerTask task) {
        task.requestCode = nextRequestCode++;
        tasks.put(task.requestCode, task);

        ArrayList<String> missingPermissions = new ArrayList<>();
        for (String permission : task.getPermissions()) {
            if (task.activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }

        if (missingPermissions.isEmpty()) {
            startTask(task);
        } else {
            task.activity.requestPermissions(missingPermissions.toArray(new String[0]), task.requestCode);
        }
    }

    /**
     * The task starts when every asked permission was granted. Otherwise it ends and gets the
     * denied ones; an interrupted request (no results) just ends it.
     */
    public void handleOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MediaPickerTask task = tasks.get(requestCode);
        if (task == null) {
            return;
        }
        if (permissions.length == 0) {
            tasks.remove(requestCode);
            return;
        }

        ArrayList<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }

        if (deniedPermissions.isEmpty()) {
            startTask(task);
        } else {
            tasks.remove(requestCode);
            task.handleDeniedPermissions(deniedPermissions);
        }
    }

    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        MediaPickerTask task = tasks.remove(requestCode);
        if (task != null) {
            task.handleResult(resultCode, data);
        }
    }

    private void startTask(MediaPickerTask task) {
        try {
            task.start();
        } catch (IOException e) {
            tasks.remove(task.requestCode);
            log.error("Starting the media picker failed: " + e.toString());
        }
    }
}
