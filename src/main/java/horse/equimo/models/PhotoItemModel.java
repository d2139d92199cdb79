/*
 * Shows one photo cell for a list of image addresses, loading only the first one into the
 * observable image.
 */
package horse.equimo.models;

import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.utils.ImageManager;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

import java.util.List;

public class PhotoItemModel extends BaseListItemModel<List<String>>
{
    public final ObservableField<Bitmap> image = new ObservableField<>();

    public PhotoItemModel(List<String> item) {
        // The list must not be empty, because get(0) is read unconditionally.
        super(item);

        // Load the first url on the list as the image
        ImageManager.getInstance().getImage(item.get(0), image::set);
    }

    public int getCellResourceId() {
        return R.layout.cell_photo_item;
    }
}
