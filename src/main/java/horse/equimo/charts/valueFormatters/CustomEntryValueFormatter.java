/*
 * Supplies custom text for two kinds of chart labels: bubble labels show the integer carried by a
 * CustomBubbleChartDataEntry, and point labels show a jump height formatted through
 * UnitFormatManager.
 */
package horse.equimo.charts.valueFormatters;

import android.util.Pair;

import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import horse.equimo.charts.CustomBubbleChartDataEntry;
import horse.equimo.charts.JumpChartEntry;
import horse.equimo.managers.UnitFormatManager;

import javax.measure.unit.SI;

public class CustomEntryValueFormatter extends ValueFormatter {

    // custom bubble labels
    @Override
    public String getBubbleLabel(BubbleEntry entry) {
        // Any other bubble entry, or one whose custom value is null, falls back to the library's
        // default label.
        if (entry instanceof CustomBubbleChartDataEntry) {
            Integer maxPresses = ((CustomBubbleChartDataEntry) entry).getCustomValue();

            if (maxPresses != null) {
                return String.format("%d", maxPresses);
            }
        }
        return super.getBubbleLabel(entry);
    }


    // custom point labels (jump height - only for positive jumps)
    @Override
    public String getPointLabel(Entry entry) {
        if (entry instanceof JumpChartEntry) {
            final Float originalJumpHeight = ((JumpChartEntry)entry).getJumpHeight();

            // The plotted y value only decides whether a label appears; the text comes from the
            // stored jump height, passed as centimetres and printed as the returned value and
            // unit.
            if (entry.getY() > 0 && originalJumpHeight != null) {
                final Pair<?, ?> format = UnitFormatManager.getInstance().formatValue(originalJumpHeight, SI.CENTIMETER);
                return String.format("%s %s", format.first, format.second);
            }
        }

        // Non-jump entries, jumps with y of zero or below, and jumps without a stored height all
        // get an empty label.
        return "";
    }
}
