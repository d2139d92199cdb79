// Stand-in for the androidx.databinding adapters (not served): ViewBindingAdapter.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    /**
     * paddingStart is in pixels; a non-zero value rounds to at least one pixel.
     */
    public static void setPaddingStart(View view, float paddingStart) {
        int pixels = (int) (paddingStart + 0.5f);
        if (pixels == 0 && paddingStart != 0) {
            pixels = paddingStart > 0 ? 1 : -1;
        }
        view.setPaddingRelative(pixels, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }
}
