/*
 * Builds drawables: a recolored copy of a resource, and a stack of horizontal lines, one per
 * color, solid or dashed, each placed 80 px below the previous one.
 */
package horse.equimo.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import java.util.List;

import top.defaults.drawabletoolbox.DrawableBuilder;
import top.defaults.drawabletoolbox.LayerDrawableBuilder;

public class DrawableUtils {
    public static Drawable tintedDrawable(Context context,int drawableId, int tint){
        // mutate keeps the filter off other drawables that share this resource's state. SRC_IN
        // keeps the shape's alpha and replaces its color.
        Drawable drawable = context.getDrawable(drawableId).mutate();
        PorterDuffColorFilter filter = new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN);
        drawable.setColorFilter(filter);
        return drawable;
    }

    public static Drawable createLines(Context context, List<Integer> colors, int width, boolean truth){
        int height = 80 * 2;
        LayerDrawableBuilder builder = new LayerDrawableBuilder();

        // Example: width 3 gives 3 × 160 = 480, with dashes of 96 and gaps of 48.
        int layerWidth = width * height;

        // Add layers; dashed lines when truth is set
        int index = 0;
        // The inset keeps top plus bottom at (1 + width) × 80. For width 3, index 0 gets top 0 and
        // bottom 320, and index 1 gets top 80 and bottom 240.
        for (int color : colors) {
            if(truth){
                builder.add(new DrawableBuilder()
                        .size(layerWidth, 60)
                        .line()
                        .strokeWidth(59)
                        .dashWidth(layerWidth / 5)
                        .dashGap(layerWidth/10)
                        .strokeColor(color)
                        .build());
            }else{
                builder.add(new DrawableBuilder()
                        .size(layerWidth, 60)
                        .line()
                        .strokeWidth(59)
                        .strokeColor(color)
                        .build());
            }

            // Add inset in order to position each line below the previous one
            builder.inset(0, index * 80, 0, (1 + width - index) * 80);
            index++;
        }

        return builder.build();
    }
}
