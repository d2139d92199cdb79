/*
 * Applies one of several named looks to an AppCompat button, chosen by the customStyle XML
 * attribute. The style sets background tint, text color, typeface and text size. Text colors come
 * from color state lists keyed on the enabled state. The "settings" style also depends on
 * isDestructive, so setIsDestructive rebuilds its text colors after construction.
 */
package horse.equimo.views.styleables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import horse.equimo.R;
import horse.equimo.managers.ThemeManager;

public class StyleableButton extends AppCompatButton {
    /**
     * Kept so setIsDestructive knows whether the current style uses the destructive color list.
     */
    private String style;
    /**
     * Chooses red over the accent colors in the destructive list. It defaults to false.
     */
    private boolean isDestructive;

    public StyleableButton(Context context) {
        super(context);
    }

    public StyleableButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor reads XML attributes. The one- and three-argument constructors
        // leave style null and apply no custom look.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyleableProperties, 0, 0);

        try {
            this.setStyle(a.getString(R.styleable.StyleableProperties_customStyle));
        } finally {
            // TypedArray must be recycled once read. The finally block does it even if setStyle
            // throws.
            a.recycle();
        }
    }

    public StyleableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The flag changes colors only for the "settings" style. Other styles keep their colors,
     * though the flag is stored either way.
     */
    public void setIsDestructive(boolean isDestructive) {
        this.isDestructive = isDestructive;

        if ("settings".equals(this.style))
            this.setTextColor(this.getButtonDestructiveColorStateList());
    }

    /**
     * Each recognized name sets background tint, text color, normal typeface and a size from
     * dimension resources. Comparing with the literal's equals accepts a null style, and an
     * unknown or null name changes nothing.
     */
    private void setStyle(String style) {
        this.style = style;

        // A filled accent background with dark text.
        if ("primary".equals(style)) {
            this.setBackgroundTintList(getButtonColorStateList());
            this.setTextColor(ThemeManager.getInstance().getColor(R.color.semiDarkBackgroundColor));
            this.setTypeface(this.getTypeface(), Typeface.NORMAL);
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimension(R.dimen.smallFontSize));
        }

        // The three secondary variants share a transparent background and accent text and differ
        // only in font size: small, extra small and large.
        if ("secondary".equals(style)) {
            this.setBackgroundTintList(ContextCompat.getColorStateList(this.getContext(), android.R.color.transparent));
            this.setTextColor(getButtonColorStateList());
            this.setTypeface(this.getTypeface(), Typeface.NORMAL);
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimension(R.dimen.smallFontSize));
        }

        if ("secondarySmall".equals(style)) {
            this.setBackgroundTintList(ContextCompat.getColorStateList(this.getContext(), android.R.color.transparent));
            this.setTextColor(getButtonColorStateList());
            this.setTypeface(this.getTypeface(), Typeface.NORMAL);
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimension(R.dimen.extraSmallFontSize));
        }

        if ("secondaryLarge".equals(style)) {
            this.setBackgroundTintList(ContextCompat.getColorStateList(this.getContext(), android.R.color.transparent));
            this.setTextColor(getButtonColorStateList());
            this.setTypeface(this.getTypeface(), Typeface.NORMAL);
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimension(R.dimen.largeFontSize));
        }

        // Like secondary, but the text color list depends on isDestructive.
        if ("settings".equals(style)) {
            this.setBackgroundTintList(ContextCompat.getColorStateList(this.getContext(), android.R.color.transparent));
            this.setTextColor(getButtonDestructiveColorStateList());
            this.setTypeface(this.getTypeface(), Typeface.NORMAL);
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimension(R.dimen.smallFontSize));
        }
    }

    /**
     * A ColorStateList returns the color of the first state set the view matches. An enabled
     * button gets the accent color, a disabled one the semitransparent accent, and the empty set
     * catches anything else with the accent.
     */
    private ColorStateList getButtonColorStateList() {
        return new ColorStateList(
                new int[][]
                        {
                                new int[]{android.R.attr.state_enabled},  // enabled
                                new int[]{-android.R.attr.state_enabled}, // disabled
                                new int[]{}
                        },
                new int[]
                        {
                                ResourcesCompat.getColor(this.getContext().getResources(), R.color.colorAccent, null),
                                ResourcesCompat.getColor(this.getContext().getResources(), R.color.colorAccentSemitransparent, null),
                                ResourcesCompat.getColor(this.getContext().getResources(), R.color.colorAccent, null)
                        }
        );
    }

    /**
     * Built from isDestructive at call time. When the flag is true, enabled is red and disabled is
     * semitransparent red. Otherwise it matches the accent list. The catch-all entry is always the
     * accent color.
     */
    private ColorStateList getButtonDestructiveColorStateList() {
        return new ColorStateList(
                new int[][]
                        {
                                new int[]{android.R.attr.state_enabled},  // enabled
                                new int[]{-android.R.attr.state_enabled}, // disabled
                                new int[]{}
                        },
                new int[]
                        {
                                ResourcesCompat.getColor(this.getContext().getResources(), this.isDestructive ? R.color.redColor : R.color.colorAccent, null),
                                ResourcesCompat.getColor(this.getContext().getResources(), this.isDestructive ? R.color.redColorSemitransparent : R.color.colorAccentSemitransparent, null),
                                ResourcesCompat.getColor(this.getContext().getResources(), R.color.colorAccent, null)
                        }
        );
    }
}
