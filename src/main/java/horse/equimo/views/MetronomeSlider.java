/*
 * Extends the compat SeekBar so its range and starting position come from a MetronomeData and its
 * track is a fixed drawable. Its thumb is a bitmap with optional bold, centred text, drawn at half
 * opacity while disabled. setMetronomeData applies range, thumb and track together. setThumbText
 * and setEnabled rebuild only the thumb, so new text or a new enabled state appears through that
 * rebuild.
 */
package horse.equimo.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import horse.equimo.R;
import horse.equimo.models.MetronomeData;

public class MetronomeSlider extends AppCompatSeekBar {

    private MetronomeData metronomeData;
    private String thumbText;

    public MetronomeSlider(Context context) {
        super(context);
    }

    public MetronomeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MetronomeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMetronomeData(MetronomeData metronomeData) {
        // A null value is stored but leaves the range, thumb and track as they were.
        this.metronomeData = metronomeData;

        if (metronomeData != null) {
            initValues(metronomeData);
            setupThumb();
            setupTrack();
        }
    }

    public void setThumbText(String string) {
        thumbText = string;

        setupThumb();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        setupThumb();
    }

    private void initValues(MetronomeData metronomeData) {
        // setMin exists only from API 26. Below that the minimum stays at the SeekBar's 0, and
        // only the maximum and progress are applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setMin(metronomeData.getMinimum());
        }
        setMax(metronomeData.getMaximum());
        // The cast to int drops any fractional part of the last used value.
        setProgress((int)metronomeData.getLastUsedValue());
    }

    private void setupTrack() {
        Drawable drawable = getResources().getDrawable(R.drawable.metronome_seekbar_style, null);

        setProgressDrawable(drawable);
    }

    private void setupThumb() {
        // Rasterises the thumb drawable and paints on a fresh mutable copy. Each rebuild starts
        // from a clean image, so old text never stays under new text.
        final Bitmap bitmap = getBitmap(R.drawable.metronome_seekbar_thumb).copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bitmap);

        if (!TextUtils.isEmpty(thumbText)) {
            Paint paint = new Paint();

            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSize(getResources().getDimension(R.dimen.smallFontSize));
            paint.setColor(getResources().getColor(R.color.deepDarkBackgroundColor, null));

            int textLength = (int)paint.measureText(thumbText);

            // Half of ascent plus descent below the bitmap middle puts the baseline where the
            // glyphs are centred vertically.
            int textY = (int)((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2)) ;

            // Centres the text horizontally. For example, a 60 px thumb with 24 px of text starts
            // the text at x 18.
            canvas.drawText(thumbText, (bitmap.getWidth() - textLength) / 2.0f, textY, paint);
        }

        final BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        // Alpha 128 while disabled shows the thumb at half opacity. It is rebuilt on each
        // setEnabled call.
        drawable.setAlpha(isEnabled() ? 255 : 128);

        setThumb(drawable);
    }

    private Bitmap getBitmap(int drawableRes) {
        Drawable drawable = getResources().getDrawable(drawableRes);
        Canvas canvas = new Canvas();
        // Renders at the drawable's intrinsic size. A drawable without one reports −1, and
        // createBitmap then throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
