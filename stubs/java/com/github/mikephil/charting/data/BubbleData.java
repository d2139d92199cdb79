// Stand-in for MPAndroidChart 3.1.0 (not served; a chart renderer): keeps what the app gives it and
// draws nothing of its own. Only the members the app calls.
package com.github.mikephil.charting.data;

public class BubbleData extends ChartData<BubbleDataSet> {

    public BubbleData(BubbleDataSet... dataSets) {
        super(dataSets);
    }
}
