/*
 * Applies one of a fixed set of named text looks to a TextView, chosen by a string. The string
 * comes either from the "customStyle" XML attribute, read once in the two-argument constructor, or
 * from a later call to setStyle. Each look sets text colour through the ThemeManager singleton,
 * text size from a dimension resource and a bold or normal weight, and a few also set background,
 * line limit, alignment, link handling or a shadow. Unknown or absent names only reset the
 * typeface.
 */
package horse.equimo.views.styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import horse.equimo.R;
import horse.equimo.managers.ThemeManager;

public class StyleableTextView extends TextView {

    public StyleableTextView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML; it is the only constructor that reads
     * "customStyle", so the one- and three-argument forms start with plain TextView styling until
     * setStyle is called.
     */
    public StyleableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // With both default style arguments 0, the attribute is resolved only from the XML tag's
        // own attributes and the current theme.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.StyleableProperties,
                0,
                0
        );

        try {
            // getString yields null when the attribute is not set; setStyle compares with the
            // literal on the left, so null matches no branch and only the typeface reset happens.
            setStyle(a.getString(R.styleable.StyleableProperties_customStyle));
        } finally {
            // Recycling in finally hands the TypedArray back even if setStyle throws, and it must
            // come after the read because a recycled array may no longer be used.
            a.recycle();
        }
    }

    public StyleableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Matches the name exactly and case-sensitively against each branch in turn. Each branch
     * changes only the properties it names, so background, line limit, alignment, movement method
     * and shadow set by an earlier call such as "status" or "disclaimer" stay in place when a
     * different style is applied later.
     */
    public void setStyle(String style) {
        // Clearing the typeface first makes every following setTypeface(getTypeface(), ...) build
        // its weight on the default family, instead of adding bold onto a face left by a previous
        // call such as the monospace one from "timer".
        setTypeface(null);
        if ("title".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.colorAccent));
            // getDimension already returns the dimension converted to pixels for the current
            // screen, so the size is passed with the pixel unit to keep it from being scaled a
            // second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraExtraLargeFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
        } else if ("header".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));
            setTypeface(getTypeface(), Typeface.BOLD);
        } else if ("headerAccent".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.colorAccent));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));
            setTypeface(getTypeface(), Typeface.BOLD);
        } else if ("headerNormal".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
        } else if ("caption".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.largeFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
        } else if ("captionBold".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.largeFontSize));
            setTypeface(getTypeface(), Typeface.BOLD);
        } else if ("body".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.smallFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
        } else if ("subtitle".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.grayColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.smallFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
        } else if ("smallSubtitle".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.grayColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraSmallFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
        } else if ("pickerValue".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
        } else if ("timer".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.timerFontSize));
            // Unlike the other branches, this one names the family explicitly, so every timer is
            // drawn monospace and bold, whatever typeface the view had before.
            setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        } else if ("status".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.darkBackgroundColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.smallFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
            setBackgroundColor(ThemeManager.getInstance().getColor(R.color.orangeColor));
            // Removes any line limit so that long status text wraps fully over the coloured
            // background rather than being cut off.
            setMaxLines(Integer.MAX_VALUE);
        } else if ("toastInfo".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.semiDarkBackgroundColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.smallFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
            setBackgroundColor(ThemeManager.getInstance().getColor(R.color.colorAccent));
            // Same effect as in "status": the accent background grows to fit all lines of the
            // message.
            setMaxLines(Integer.MAX_VALUE);
        } else if ("extraSmall".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.lightGrayColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraSmallFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
        } else if ("extraSmallBold".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraSmallFontSize));
            setTypeface(getTypeface(), Typeface.BOLD);
        } else if ("disclaimer".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.grayColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraSmallFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
            setTextAlignment(TEXT_ALIGNMENT_CENTER);
            // LinkMovementMethod makes clickable spans in the text react to taps, so links inside
            // the centred disclaimer can be opened.
            setMovementMethod(LinkMovementMethod.getInstance());
        } else if ("subtitleStroked".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.grayColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.smallFontSize));
            setTypeface(getTypeface(), Typeface.BOLD);
            setTextAlignment(TEXT_ALIGNMENT_VIEW_END);
            // Draws a white shadow with radius 1, shifted 4 pixels right and 4 pixels down, behind
            // the grey bold text.
            setShadowLayer(1, 4, 4, ThemeManager.getInstance().getColor(R.color.whiteColor));
        } else if ("largeTransparent".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.hugeFontSize));
            setTypeface(getTypeface(), Typeface.BOLD);
        } else if ("largeTint".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.colorAccent));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraLargeFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
        } else if ("largeBold".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraExtraLargeFontSize));
            setTypeface(getTypeface(), Typeface.BOLD);
        } else if ("semiLargeBold".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraLargeFontSize));
            setTypeface(getTypeface(), Typeface.BOLD);
        } else if ("darkDialog".equals(style)) {
            setTextColor(ThemeManager.getInstance().getColor(R.color.semiDarkBackgroundColor));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
        }
    }
}
