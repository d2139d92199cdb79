package horse.equimo.utils.mediaPicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import horse.equimo.extensions.BitmapExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One pick run by MediaPickerManager: it needs some permissions, starts a picker activity and turns
 * its result into ChosenImage objects. Each image gets a thumbnail (fitted to 1024 px) and a small
 * thumbnail (fitted to 256 px), both JPEG and turned upright from the image's EXIF orientation, in
 * the cache folder media_picker.
 */
public abstract class MediaPickerTask {
    private static final int THUMBNAIL_SIZE = 1024;
    private static final int THUMBNAIL_SMALL_SIZE = 256;

    protected Logger log = LoggerFactory.getLogger(getClass());

    protected final Activity activity;
    private final Consumer<List<ChosenImage>> onImages;
    private final Consumer<ArrayList<String>> onDeniedPermissions;

    /**
     * Set by MediaPickerManager; the picker activity is started with it.
     */
    int requestCode;

    public MediaPickerTask(Activity activity, Consumer<List<ChosenImage>> onImages, Consumer<ArrayList<String>> onDeniedPermissions) {
        this.activity = activity;
        this.onImages = onImages;
        this.onDeniedPermissions = onDeniedPermissions;
    }

    abstract String[] getPermissions();

    /**
     * Starts the picker activity with requestCode.
     */
    abstract void start() throws IOException;

    /**
     * Called only for RESULT_OK.
     */
    abstract List<ChosenImage> getChosenImages(Intent data) throws IOException;

    /**
     * A picker left without a choice delivers an empty list.
     */
    void handleResult(int resultCode, Intent data) {
        List<ChosenImage> images = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            try {
                images = getChosenImages(data);
            } catch (IOException e) {
                log.error("Reading the picked image failed: " + e.toString());
            }
        }
        onImages.accept(images);
    }

    void handleDeniedPermissions(ArrayList<String> permissions) {
        onDeniedPermissions.accept(permissions);
    }

    /**
     * A new empty file in the cache folder media_picker, which GenericFileProvider can share.
     */
    File createFile(String extension) throws IOException {
        File directory = new File(activity.getCacheDir(), "media_picker");
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        return new File(directory, UUID.randomUUID().toString() + extension);
    }

    ChosenImage createChosenImage(File original) throws IOException {
        ChosenImage image = new ChosenImage();
        image.setOriginalPath(original.getAbsolutePath());
        image.setThumbnailPath(createThumbnail(original, THUMBNAIL_SIZE).getAbsolutePath());
        image.setThumbnailSmallPath(createThumbnail(original, THUMBNAIL_SMALL_SIZE).getAbsolutePath());
        return image;
    }

    private File createThumbnail(File original, int maxSize) throws IOException {
        String path = original.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + original);
        }
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Bitmap thumbnail = BitmapExtension.resize(BitmapExtension.getBitmapFromPath(path, orientation), maxSize, maxSize);

        File file = createFile(".jpg");
        try (OutputStream stream = new FileOutputStream(file)) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return file;
    }
}
