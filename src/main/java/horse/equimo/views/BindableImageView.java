/*
 * Image view with setters for data binding: one shows a bitmap, the other tints the image.
 */
package horse.equimo.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

public class BindableImageView extends ImageView {
    public BindableImageView(Context context) {
        super(context);
    }

    public BindableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    /**
     * A color of 0 only clears the filter; any other color is drawn over the image's opaque pixels
     * with SRC_ATOP, so transparent areas stay clear.
     */
    public void setTintColor(@ColorInt int color) {
        clearColorFilter();

        if(color != 0) {
            setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
