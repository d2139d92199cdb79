/*
 * A TrainingLineChartView variant that keeps the parent's styling but turns off grid lines on the
 * left axis and the x axis.
 */
package horse.equimo.charts;

import android.content.Context;
import android.util.AttributeSet;

public class IntensityLineChartView extends TrainingLineChartView {
    public IntensityLineChartView(Context context) {
        super(context);
    }

    public IntensityLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntensityLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void setStyle() {
        // The parent style is applied first, so the two settings below override the parent's
        // grid-line choices.
        super.setStyle();

        getAxisLeft().setDrawGridLines(false);
        getXAxis().setDrawGridLines(false);
    }
}
