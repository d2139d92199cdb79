/*
 * A SwitchCompat that, for the "tint" customStyle, colors its track and thumb from checked-state
 * color lists. The style is read from XML in the two-argument constructor.
 */
package horse.equimo.views.styleables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;

import horse.equimo.R;

public class StyleableSwitch extends SwitchCompat {
    public StyleableSwitch(Context context) {
        super(context);
    }

    public StyleableSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor applies a style. The other two constructors keep the default
        // SwitchCompat colors.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyleableProperties, 0, 0);

        try {
            this.setStyle(a.getString(R.styleable.StyleableProperties_customStyle));
        } finally {
            // Recycled in finally so the TypedArray is released even if setStyle throws.
            a.recycle();
        }
    }

    public StyleableSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * "tint" is the only recognized value. Null or any other name leaves the default tints.
     */
    private void setStyle(String style) {
        if ("tint".equals(style)) {
            this.setTrackTintList(this.getTrackColorStateList());
            this.setThumbTintList(this.getThumbColorStateList());
        }
    }

    /**
     * Entries are matched in order. The track is accent-colored when checked and semi-dark when
     * unchecked, and the empty catch-all set falls back to the accent.
     */
    private ColorStateList getTrackColorStateList() {
        return new ColorStateList(
                new int[][]
                        {
                                new int[]{android.R.attr.state_checked},  // checked
                                new int[]{-android.R.attr.state_checked}, // unchecked
                                new int[]{}
                        },
                new int[]
                        {
                                ResourcesCompat.getColor(this.getContext().getResources(), R.color.colorAccent, null),
                                ResourcesCompat.getColor(this.getContext().getResources(), R.color.semiDarkBackgroundColor, null),
                                ResourcesCompat.getColor(this.getContext().getResources(), R.color.colorAccent, null)
                        }
        );
    }

    /**
     * All three entries are the same dark background color, so the thumb looks the same whether
     * checked or not, and only the track shows the state.
     */
    private ColorStateList getThumbColorStateList() {
        return new ColorStateList(
                new int[][]
                        {
                                new int[]{android.R.attr.state_checked},  // checked
                                new int[]{-android.R.attr.state_checked}, // unchecked
                                new int[]{}
                        },
                new int[]
                        {
                                ResourcesCompat.getColor(this.getContext().getResources(), R.color.darkBackgroundColor, null),
                                ResourcesCompat.getColor(this.getContext().getResources(), R.color.darkBackgroundColor, null),
                                ResourcesCompat.getColor(this.getContext().getResources(), R.color.darkBackgroundColor, null)
                        }
        );
    }
}
