/*
 * Base class for chart callouts. It inflates a shared layout with two text views, which subclasses
 * fill in refreshContent, and draws the callout as a bubble above the selected point.
 */
package horse.equimo.charts.callouts;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

import horse.equimo.R;

public abstract class CustomMarkerViewBase extends MarkerView {

    /**
     * Field initializers run after the superclass constructor has inflated the layout, so these
     * lookups find the views.
     */
    protected final TextView firstTextView = findViewById(R.id.markerFirstText);
    protected final TextView secondTextView = findViewById(R.id.markerSecondText);

    public CustomMarkerViewBase(Context context) {
        super(context, R.layout.layout_chart_callout_marker);
    }

    @Override
    public MPPointF getOffset() {
        // Set this view's bottom to the selected point, and center it horizontally
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
