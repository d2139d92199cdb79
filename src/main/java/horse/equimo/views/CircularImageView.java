/*
 * Circle-cropped image view from the circleimageview library, with the same bitmap and tint
 * setters as the plain bindable image view.
 */
package horse.equimo.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircularImageView extends CircleImageView {
    public CircularImageView(Context context) {
        super(context);
        setup();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    /**
     * Called by every constructor; its body is empty.
     */
    void setup() {

    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    /**
     * Clearing first means a color of 0 removes an earlier tint; other colors tint with SRC_ATOP,
     * which keeps transparent areas clear.
     */
    public void setImageTintColor(@ColorInt int color) {
        clearColorFilter();

        if(color != 0) {
            setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
