/*
 * Image view whose tint is a single colour int: a non-zero value is applied as an SRC_ATOP colour
 * filter over the image's visible pixels, and 0 removes the filter.
 */
package horse.equimo.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TintImageView extends AppCompatImageView {

    /**
     * 0 means no tint, so fully transparent black cannot serve as a tint colour.
     */
    int tintColor = 0;

    public TintImageView(Context context) {
        super(context);
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getTintColor() {
        return tintColor;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;

        if(tintColor == 0) {
            clearColorFilter();
        } else {
            setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

}
