// Stand-in for drawabletoolbox (not served): builds the real framework drawable the calls
// describe. Only the members the app calls.
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;
import java.util.List;

public class LayerDrawableBuilder {

    private final List<Drawable> drawables = new ArrayList<>();
    private final List<int[]> insets = new ArrayList<>();

    public LayerDrawableBuilder add(Drawable drawable) {
        drawables.add(drawable);
        insets.add(new int[4]);
        return this;
    }

    /**
     * Insets the layer added last.
     */
    public LayerDrawableBuilder inset(int left, int top, int right, int bottom) {
        insets.set(insets.size() - 1, new int[]{left, top, right, bottom});
        return this;
    }

    public LayerDrawable build() {
        LayerDrawable layerDrawable = new LayerDrawable(drawables.toArray(new Drawable[0]));
        for (int i = 0; i < insets.size(); i++) {
            int[] inset = insets.get(i);
            layerDrawable.setLayerInset(i, inset[0], inset[1], inset[2], inset[3]);
        }
        return layerDrawable;
    }
}
