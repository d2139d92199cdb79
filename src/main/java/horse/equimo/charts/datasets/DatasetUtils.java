/*
 * Builds styled ExtendedLineDataSet instances for line charts. createDataSet gives a thin line
 * with circles and icons off and an optional gradient fill. createIntensityDataSet gives an opaque
 * filled band. createDataSetFromChunks turns each chunk into a gradient-filled set through
 * createDataSet.
 */
package horse.equimo.charts.datasets;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import horse.equimo.R;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class DatasetUtils {

    private static final float lineWidth = 1.5f;

    public static final double highIntensityLimit = 85000.0;
    public static final double mediumIntensityLimit = 50000.0;

    /**
     * A color of 0 means no resource. The highlight then falls back to colorAccent and the line
     * keeps the library's default color.
     */
    public static ExtendedLineDataSet createDataSet(Context context, boolean highlightEnabled, ArrayList<Entry> values, @ColorRes int color, boolean useGradientFill, LineDataSet.Mode mode) {
        ExtendedLineDataSet set1 = new ExtendedLineDataSet(values, null);
        set1.setDrawCircles(false);
        set1.setDrawIcons(false);
        set1.setDrawCircleHole(false);
        set1.setHighlightEnabled(highlightEnabled);

        set1.setLineWidth(lineWidth);

        set1.setFillColor(context.getColor(R.color.colorAccent));

        set1.setMode(mode);

        set1.setHighlightLineWidth(lineWidth);
        set1.setHighLightColor(context.getColor(color != 0 ? color : R.color.colorAccent));

        if (color != 0) {
            set1.setColors(context.getColor(color));
        }

        if (useGradientFill) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.chart_gradient_fill);
            // Full alpha, so the gradient drawable is shown with its own transparency and not
            // faded further.
            set1.setFillAlpha(255);
            set1.setFillDrawable(drawable);
            set1.setDrawFilled(true);
        }

        return set1;
    }

    /**
     * The color must be a real resource, because here it is resolved without any fallback for 0.
     * Low-intensity sets get a thinner line drawn in the dark background color, while the fill
     * keeps the given color.
     */
    public static ExtendedLineDataSet createIntensityDataSet(Context context, ArrayList<Entry> values, @ColorRes int color, boolean lowIntensity) {
        ExtendedLineDataSet set = new ExtendedLineDataSet(values, null);
        set.setDrawCircles(false);
        set.setDrawIcons(false);
        set.setDrawCircleHole(false);
        set.setHighlightEnabled(false);

        set.setLineWidth(lowIntensity ? 0.75f : lineWidth);

        set.setFillColor(context.getColor(color));

        set.setDrawFilled(true);
        set.setFillAlpha(255);

        set.setMode(LineDataSet.Mode.LINEAR);

        set.setColors(context.getColor(lowIntensity ? R.color.darkBackgroundColor : color));

        return set;
    }

    /**
     * Gives one set per chunk, in chunk order and each with gradient fill; an empty chunk list
     * gives an empty result.
     */
    public static ArrayList<ILineDataSet> createDataSetFromChunks(Context context, boolean highlightEnabled, ArrayList<LineChartDataChunk> chunks, LineDataSet.Mode mode) {
        return chunks.stream().map(c -> createDataSet(context, highlightEnabled, c.getData(), c.getColor(), true, mode))
                .collect(Collectors.toCollection(ArrayList::new));
    }

}
