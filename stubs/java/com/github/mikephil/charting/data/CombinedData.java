// Stand-in for MPAndroidChart 3.1.0 (not served; a chart renderer): keeps what the app gives it and
// draws nothing of its own. Only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Line, bar and bubble data shown in one chart. Its data sets are those of the parts, in that
 * order.
 */
public class CombinedData extends ChartData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;
    private BubbleData mBubbleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
    }

    public void setData(BarData data) {
        mBarData = data;
    }

    public void setData(BubbleData data) {
        mBubbleData = data;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public BubbleData getBubbleData() {
        return mBubbleData;
    }

    public List<ChartData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> getAllData() {
        List<ChartData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> data = new ArrayList<>();
        if (mLineData != null) {
            data.add(mLineData);
        }
        if (mBarData != null) {
            data.add(mBarData);
        }
        if (mBubbleData != null) {
            data.add(mBubbleData);
        }
        return data;
    }

    @Override
    public List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> getDataSets() {
        List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = new ArrayList<>();
        for (ChartData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> data : getAllData()) {
            sets.addAll(data.getDataSets());
        }
        return sets;
    }

    /**
     * The highlight's data index picks the part (see getAllData), its data set index the set in
     * it.
     */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        List<ChartData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> data = getAllData();
        if (highlight.getDataIndex() < 0 || highlight.getDataIndex() >= data.size()) {
            return null;
        }
        return data.get(highlight.getDataIndex()).getEntryForHighlight(highlight);
    }
}
