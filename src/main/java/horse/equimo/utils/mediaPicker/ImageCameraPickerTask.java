package horse.equimo.utils.mediaPicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import horse.equimo.utils.ShareUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Takes one photo with the camera app, which writes it into a cache file shared through
 * GenericFileProvider.
 */
public class ImageCameraPickerTask extends MediaPickerTask {
    private File outputFile;

    public ImageCameraPickerTask(Activity activity, Consumer<List<ChosenImage>> onImages, Consumer<ArrayList<String>> onDeniedPermissions) {
        super(activity, onImages, onDeniedPermissions);
    }

    @Override
    String[] getPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    @Override
    void start() throws IOException {
        outputFile = createFile(".jpg");
        Uri outputUri = FileProvider.getUriForFile(activity, ShareUtils.FILE_PROVIDER_AUTHORITY, outputFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    List<ChosenImage> getChosenImages(Intent data) throws IOException {
        return Collections.singletonList(createChosenImage(outputFile));
    }

    /**
     * Without a photo the prepared file is deleted again.
     */
    @Override
    void handleResult(int resultCode, Intent data) {
        super.handleResult(resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            outputFile.delete();
        }
    }
}
