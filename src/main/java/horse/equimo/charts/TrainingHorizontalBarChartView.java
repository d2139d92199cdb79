/*
 * Shows entries as horizontal bars against a fixed value range of 0 to 100, with gray shadows
 * behind them and colors taken by position from six hr colors. Each constructor calls setStyle,
 * which hides the axes, legend and description and turns off interaction. setDataSet builds the
 * bar data and then sets the view's height from the number of entries.
 */
package horse.equimo.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Utils;

import horse.equimo.R;

import java.util.ArrayList;

public class TrainingHorizontalBarChartView extends HorizontalBarChart {
    /**
     * Space in dp added for each bar, on top of 15 dp, when setDataSet sizes the view height.
     */
    public final static float barSpacing = 8f;

    public TrainingHorizontalBarChartView(Context context) {
        super(context);
        setStyle();
    }

    public TrainingHorizontalBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStyle();
    }

    public TrainingHorizontalBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStyle();
    }

    private void setStyle() {
        setDragEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);
        setHighlightPerDragEnabled(false);
        getLegend().setEnabled(false);
        getDescription().setEnabled(false);
        setBackgroundColor(Color.TRANSPARENT);
        setFitBars(true);
        // The shadow fills the rest of each bar's track (colored gray in setDataSet), showing how
        // far a value falls short of 100.
        setDrawBarShadow(true);
        setExtraLeftOffset(getContext().getResources().getDimension(R.dimen.quarterPadding));

        // Fixed bounds make bar lengths compare against 100 rather than against the largest value,
        // so y = 50 fills half the track.
        getAxisLeft().setAxisMinimum(0);
        getAxisLeft().setAxisMaximum(100);
        getAxisLeft().setEnabled(false);

        getAxisRight().setEnabled(false);

        getXAxis().setEnabled(false);
        getXAxis().setTextColor(getContext().getColor(R.color.lightGrayColor));
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getXAxis().setAxisLineColor(getContext().getColor(R.color.lightGrayColor));
        getXAxis().setDrawAxisLine(false);
        getXAxis().setDrawGridLines(false);
    }

    /**
     * Null input leaves the chart unchanged. The view must already have layout params, because the
     * new height is written into them.
     */
    public void setDataSet(ArrayList<BarEntry> dataSet) {
        if (dataSet == null) {
            return;
        }

        BarDataSet barDataSet = new BarDataSet(dataSet, null);
        barDataSet.setDrawIcons(false);
        // Colors cycle by entry index: entry 0 gets the first color, entry 5 the sixth, and entry
        // 6 starts over at the first.
        barDataSet.setColors(
                getContext().getColor(R.color.hrIdleColor),
                getContext().getColor(R.color.hrVeryLowColor),
                getContext().getColor(R.color.hrLowColor),
                getContext().getColor(R.color.hrMediumColor),
                getContext().getColor(R.color.hrHighColor),
                getContext().getColor(R.color.hrVeryHighColor)
        );
        barDataSet.setBarShadowColor(getContext().getColor(R.color.grayColor));

        BarData barData = new BarData(barDataSet);
        barData.setDrawValues(false);
        // The bar width is in x-axis units, not pixels.
        barData.setBarWidth(2f);
        barData.setHighlightEnabled(false);

        setData(barData);

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Height grows with the number of bars: 6 entries give 6 × (8 + 15) = 138 dp, converted to
        // pixels.
        layoutParams.height = (int) Utils.convertDpToPixel((dataSet.size() * (barSpacing + 15f)));
        setLayoutParams(layoutParams);
    }
}
