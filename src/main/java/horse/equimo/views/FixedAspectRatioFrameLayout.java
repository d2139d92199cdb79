/*
 * Keeps this frame at a fixed width-to-height ratio, read from XML attributes and defaulting to
 * 4:3. Each constructor calls init to load the ratio. onMeasure then fits the largest box of that
 * ratio inside the offered sizes and measures the children with exact specs for that box.
 */
package horse.equimo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import horse.equimo.R;

public class FixedAspectRatioFrameLayout extends FrameLayout {
    private int mAspectRatioWidth;
    private int mAspectRatioHeight;

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * A view built from code passes null attrs, so the defaults of 4 wide and 3 high apply unless
     * the theme sets these attributes.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.FixedAspectRatioFrameLayout);
        // styleable indices: 1 = aspect ratio width, 0 = aspect ratio height
        mAspectRatioWidth = attributes.getInt(R.styleable.FixedAspectRatioFrameLayout_aspectRatioWidth, 4);
        mAspectRatioHeight = attributes.getInt(R.styleable.FixedAspectRatioFrameLayout_aspectRatioHeight, 3);
        // The TypedArray goes back to a shared pool here, so both values must be read before this
        // call and the array must not be used after it.
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        // This is the height if the full width is kept. For example, width 400 at 4:3 gives 400 *
        // 3 / 4 = 300. Integer division truncates, and a width ratio of 0 throws
        // ArithmeticException.
        int calculatedHeight = originalWidth * mAspectRatioHeight / mAspectRatioWidth;
        int finalWidth, finalHeight;
        // If the width-based height would not fit, the height is fixed instead. For example,
        // 400x200 offered gives 300 > 200, so width = 200 * 4 / 3 = 266 and height = 200.
        if (calculatedHeight > originalHeight) {
            finalWidth = originalHeight * mAspectRatioWidth / mAspectRatioHeight;
            finalHeight = originalHeight;
        } else {
            finalWidth = originalWidth;
            finalHeight = calculatedHeight;
        }
        // EXACTLY makes the FrameLayout and its children measure to the fitted box, whatever modes
        // were passed in.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }
}
