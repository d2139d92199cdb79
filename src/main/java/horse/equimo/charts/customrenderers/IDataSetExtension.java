/*
 * Tells whether a chart data set is tagged as a jump series; anything that is not an
 * ExtendedLineDataSet, null included, counts as not a jump.
 */
package horse.equimo.charts.customrenderers;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import horse.equimo.charts.datasets.ExtendedLineDataSet;

public class IDataSetExtension {
    public static boolean isJumpsDataSet(IDataSet dataSet) {
        if (!(dataSet instanceof ExtendedLineDataSet)) {
            return false;
        }

        return ((ExtendedLineDataSet) dataSet).getType() == ExtendedLineDataSet.DataSetType.JUMP;
    }
}
