/*
 * Image view that tints its drawable with the accent colour as soon as it is built, from any
 * constructor, and lets callers swap or remove that tint later through setTintColor.
 */
package horse.equimo.views.styleables;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

public class TintedImageView extends AppCompatImageView {

    public TintedImageView(Context context) {
        super(context);
        setupView();
    }

    public TintedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TintedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * The argument is passed on as a colour value, not looked up as a resource; 0 leaves the image
     * untinted after the clear. SRC_ATOP paints the colour only over the drawable's opaque pixels.
     */
    public void setTintColor(int colorId) {
        clearColorFilter();
        if (colorId != 0) {
            setColorFilter(colorId, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Resolves the accent colour through the application context, so the default tint does not
     * depend on the context passed to the constructor.
     */
    private void setupView() {
        setColorFilter(ContextCompat.getColor(EquimoApplication.getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
    }
}
