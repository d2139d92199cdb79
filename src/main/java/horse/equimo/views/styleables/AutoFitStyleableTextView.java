/*
 * Shrinks a StyleableTextView's font so a single line of text fits the available width. The text
 * size set at construction becomes the ceiling, and 12 px is the floor. Refitting runs when the
 * text changes, when the width changes and after each measure pass, each time starting again from
 * the ceiling.
 */
package horse.equimo.views.styleables;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoFitStyleableTextView extends StyleableTextView {
    private float minTextSize;
    private float maxTextSize;

    public AutoFitStyleableTextView(Context context) {
        super(context);
        this.initSizes();
    }

    public AutoFitStyleableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initSizes();
    }

    public AutoFitStyleableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initSizes();
    }

    /**
     * The sizes are in pixels, matching the COMPLEX_UNIT_PX calls below. maxTextSize captures
     * whatever size was in effect after the superclass constructor, for example one set from XML.
     */
    private void initSizes() {
        this.minTextSize = 12f;
        this.maxTextSize = this.getTextSize();
    }

    /**
     * Measures at maxTextSize, then steps down 1 px while the text is wider than the width minus
     * horizontal padding, stopping at minTextSize. For example, with max 40 and 200 px available,
     * text measuring 230 px at 40 and 198 px at 38 ends at 38. A width of 0 or less, as before
     * layout, leaves the size unchanged.
     */
    private void refitText(String text, int textWidth) {
        if (textWidth > 0) {
            int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();

            float trySize = this.maxTextSize;

            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);

            while ((trySize > this.minTextSize) && (this.getPaint().measureText(text) > availableWidth)) {
                trySize -= 1f;

                if (trySize <= this.minTextSize) {
                    trySize = this.minTextSize;
                    break;
                }

                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
            }

            // Applies the final size, which is needed when the loop broke at minTextSize without
            // setting it.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // getWidth is 0 before the first layout, so refitText skips until a width exists.
        this.refitText(text.toString(), this.getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Height changes do not affect the fit, so only a new width triggers a refit.
        if (w != oldw) {
            this.refitText(this.getText().toString(), w);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the width offered by the parent's measure spec, after the superclass has measured.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.refitText(this.getText().toString(), parentWidth);
    }
}
