package horse.equimo.utils.mediaPicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import horse.equimo.utils.FileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Picks one or more images from the gallery or any other image source. The picker grants read
 * access to what was chosen, so no permission is needed; each image is copied into a temporary
 * file of its own and its thumbnail made before the next is copied.
 */
public class ImageGalleryPickerTask extends MediaPickerTask {
    private final boolean multiple;

    public ImageGalleryPickerTask(Activity activity, Consumer<List<ChosenImage>> onImages, boolean multiple, Consumer<ArrayList<String>> onDeniedPermissions) {
        super(activity, onImages, onDeniedPermissions);
        this.multiple = multiple;
    }

    @Override
    String[] getPermissions() {
        return new String[0];
    }

    @Override
    void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Several images arrive as clip data, a single one as the data URI.
     */
    @Override
    List<ChosenImage> getChosenImages(Intent data) throws IOException {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }

        List<ChosenImage> images = new ArrayList<>();
        for (Uri uri : uris) {
            images.add(createChosenImage(FileUtils.createTempFileFromContentUri(activity, uri)));
        }
        return images;
    }
}
