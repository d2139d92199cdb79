// Stand-in for drawabletoolbox (not served): builds the real framework drawable the calls
// describe. Only the members the app calls.
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Gathers shape, size and dashed-stroke settings and turns them into one GradientDrawable in
 * build(); width and height stay -1 unless size() is called.
 */
public class DrawableBuilder {

    private int shape = GradientDrawable.RECTANGLE;
    private int width = -1;
    private int height = -1;
    private int strokeWidth;
    private int strokeColor;
    private int dashWidth;
    private int dashGap;

    public DrawableBuilder size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public DrawableBuilder line() {
        shape = GradientDrawable.LINE;
        return this;
    }

    public DrawableBuilder strokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public DrawableBuilder strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public DrawableBuilder dashWidth(int dashWidth) {
        this.dashWidth = dashWidth;
        return this;
    }

    public DrawableBuilder dashGap(int dashGap) {
        this.dashGap = dashGap;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setSize(width, height);
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        return drawable;
    }
}
