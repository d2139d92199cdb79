/*
 * Relative layout that fades in or out through its alpha instead of switching visibility.
 */
package horse.equimo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class FadingRelativeLayout extends RelativeLayout {
    /**
     * Fade length in milliseconds, used for both directions.
     */
    public static final long AnimationDuration = 150;

    public FadingRelativeLayout(Context context) {
        super(context);
    }

    public FadingRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FadingRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only alpha is animated, so a faded-out layout keeps its visibility and its space in the
     * layout. The fade-in speeds up toward full opacity, and the fade-out slows as it nears
     * transparent.
     */
    public void setVisible(boolean visible) {
        if(visible) {
            animate().alpha(1).setDuration(AnimationDuration).setInterpolator(new AccelerateInterpolator()).start();
        } else {
            animate().alpha(0).setDuration(AnimationDuration).setInterpolator(new DecelerateInterpolator()).start();
        }
    }
}
