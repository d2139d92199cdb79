/*
 * An EditText with named looks from the customStyle attribute and keyboard handling. It can take
 * focus on attach when isFirstResponder is set. In the two-argument constructor, gaining focus
 * shows the soft keyboard, and the IME Done action clears focus, hides the keyboard and runs an
 * optional doneAction. setInputType limits decimal number input to digits plus the locale's
 * decimal separator. setFormattedString replaces the text with a Spannable and keeps the cursor
 * position while focused.
 */
package horse.equimo.views.styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.Spannable;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import horse.equimo.R;
import horse.equimo.managers.ThemeManager;

import java.text.DecimalFormatSymbols;

public class StyleableEditText extends EditText {
    /**
     * Run after the IME Done action has cleared focus and hidden the keyboard. It may be null.
     */
    private Runnable doneAction;
    /**
     * Last Spannable passed to setFormattedString.
     */
    private Spannable formattedString;
    /**
     * When true, the field requests focus as soon as it is attached to a window.
     */
    private boolean isFirstResponder = false;

    public StyleableEditText(Context context) {
        super(context);
    }

    public StyleableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor reads attributes and installs the focus and Done listeners. The
        // other two constructors get neither.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyleableProperties, 0, 0);

        try {
            this.setStyle(a.getString(R.styleable.StyleableProperties_customStyle));
            this.isFirstResponder = a.getBoolean(R.styleable.StyleableProperties_isFirstResponder, false);
        } finally {
            a.recycle();
        }

        // Showing the keyboard on focus lets programmatic focus, such as from isFirstResponder,
        // bring it up as well.
        this.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Returning true consumes Done so the default handling does not run too. Any other action
        // returns false and is left to the default handling.
        this.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                if (this.doneAction != null)
                    this.doneAction.run();

                return true;
            }

            return false;
        });
    }

    public StyleableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDoneAction(Runnable doneAction) {
        this.doneAction = doneAction;
    }

    /**
     * setText moves the cursor, so while focused the old selection start is restored. When not
     * focused, the text is replaced without touching the selection.
     */
    public void setFormattedString(Spannable formattedString) {
        this.formattedString = formattedString;

        if (this.hasFocus()) {
            int previousCursor = this.getSelectionStart();
            this.setText(this.formattedString, TextView.BufferType.SPANNABLE);
            this.setSelection(previousCursor);
        } else {
            this.setText(this.formattedString, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * True requests focus at once. False only clears the flag and leaves any current focus in
     * place.
     */
    public void setIsFirstResponder(boolean isFirstResponder) {
        this.isFirstResponder = isFirstResponder;
        if (isFirstResponder)
            this.requestFocus();
    }

    /**
     * Applies only when the class is numeric and the decimal flag is set. For example,
     * TYPE_CLASS_NUMBER with TYPE_NUMBER_FLAG_DECIMAL accepts "0123456789" plus the locale's
     * separator, such as ',' where that is the separator. The styles below pass plain
     * TYPE_CLASS_TEXT, which this leaves alone.
     */
    @Override
    public void setInputType(int type) {
        super.setInputType(type);

        if ((type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER && (type & InputType.TYPE_NUMBER_FLAG_DECIMAL) > 0) {
            this.setKeyListener(DigitsKeyListener.getInstance("0123456789" + DecimalFormatSymbols.getInstance().getDecimalSeparator()));
        }
    }

    /**
     * An unknown or null style changes nothing but the hint color, which every path sets.
     * "largeTransparent" keeps whatever input type it already had.
     */
    private void setStyle(String style) {
        if ("normal".equals(style)) {
            this.setBackgroundTintList(ThemeManager.getInstance().getBasicColorStateList());
            this.setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimension(R.dimen.largeFontSize));
            this.setTypeface(this.getTypeface(), Typeface.NORMAL);
            this.setSingleLine(true);
            this.setInputType(StyleableEditText.getDefaultInputType());
        }

        if ("cellValue".equals(style)) {
            this.setBackgroundResource(android.R.color.transparent);
            this.setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            this.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimension(R.dimen.normalFontSize));
            this.setTypeface(this.getTypeface(), Typeface.NORMAL);
            this.setSingleLine(true);
            this.setInputType(StyleableEditText.getDefaultInputType());
        }

        if ("multiline".equals(style)) {
            this.setBackgroundResource(android.R.color.transparent);
            // The border drawable replaces the transparent background set just above.
            this.setBackground(this.getResources().getDrawable(R.drawable.edittext_multiline_border, null));
            this.setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimension(R.dimen.normalFontSize));
            this.setTypeface(this.getTypeface(), Typeface.NORMAL);
            // Multi-line input needs horizontal scrolling off and single-line off, with text
            // anchored top-left.
            this.setInputType(StyleableEditText.getDefaultInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            this.setHorizontallyScrolling(false);
            this.setSingleLine(false);
            this.setGravity(Gravity.TOP | Gravity.LEFT);
        }

        if ("largeTransparent".equals(style)) {
            this.setBackgroundColor(Color.TRANSPARENT);
            this.setTextColor(ThemeManager.getInstance().getColor(R.color.whiteColor));
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimension(R.dimen.hugeFontSize));
            this.setTypeface(this.getTypeface(), Typeface.BOLD);
            this.setSingleLine(true);
            this.setGravity(Gravity.CENTER);
        }

        this.setHintTextColor(ThemeManager.getInstance().getColor(R.color.grayColor));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (this.isFirstResponder) {
            this.requestFocus();
        }
    }

    /**
     * Plain text input, shared by the styles so they all start from the same type.
     */
    public static int getDefaultInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }
}
