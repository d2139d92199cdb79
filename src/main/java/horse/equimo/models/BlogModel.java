/*
 * Wraps a Blog as a list row. The constructor starts loading the blog's photo into an observable
 * thumbnail, and getCreated turns the creation timestamp into display text.
 */
package horse.equimo.models;

import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.ImageManager;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Blog;

public class BlogModel extends BaseListItemModel<Blog> {

    public ObservableField<Bitmap> photo = new ObservableField<>();

    public BlogModel(Blog blog) {
        super(blog);

        // Without a photo path no request is made, and photo stays null because no placeholder is
        // set.
        if (blog.getPhoto() != null) {
            ImageManager.getInstance().getImage(blog.getPhoto(), bitmap -> {
                photo.set(BitmapExtension.getThumbnail(bitmap));
            });
        }
    }

    public String getCreated() {
        return DateFormatter.getFormattedString(DateFormatter.convertFromDateTimeOffset(getItem().getCtime()), false);
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_blog;
    }
}
