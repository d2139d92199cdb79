/*
 * Callout for training charts: the first line shows the entry's x value as a full duration, and
 * the second line depends on the entry's type. Jump entries list height and angles, step entries
 * show a caption only, speed entries show the converted original speed, and any other entry shows
 * y with one decimal.
 */
package horse.equimo.charts.callouts;

import android.content.Context;
import android.util.Pair;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.charts.JumpChartEntry;
import horse.equimo.charts.SpeedChartEntry;
import horse.equimo.charts.StepChartEntry;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.utils.DateFormatter;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;

public class TrainingLineChartCalloutMarker extends CustomMarkerViewBase {

    public TrainingLineChartCalloutMarker(Context context) {
        super(context);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int duration = Math.round(e.getX());
        String formattedDuration = DateFormatter.getFormattedDurationFull(duration);
        // Fallback text, replaced for jump, step and speed entries; it uses the default locale's
        // decimal separator.
        String value = String.format("%.1f", e.getY());

        if (e instanceof JumpChartEntry) {
            // Each jump detail is appended only when present, with angles on separate lines.
            // Example with height only: the caption followed by ": " and the formatted height in
            // centimetres.
            value = EquimoApplication.localize(R.string.chart_detail_jump_caption);
            JumpChartEntry jumpEntry = (JumpChartEntry) e;

            Float height = jumpEntry.getJumpHeight();
            if (height != null) {
                Pair<String, String> heightPair = UnitFormatManager.getInstance().formatValue(height, SI.CENTIMETER);
                value += String.format(": %s %s", heightPair.first, heightPair.second);
            }

            Double minAngle = jumpEntry.getMinAngle();
            if (minAngle != null) {
                // Angles are shown as absolute values, so a minimum of -12 is displayed as 12
                // degrees.
                Pair<String, String> minAngleString = UnitFormatManager.getInstance().formatValue(Math.abs(minAngle), NonSI.DEGREE_ANGLE);
                value += String.format("\n%s: %s%s", EquimoApplication.localize(R.string.chart_detail_minangle_caption), minAngleString.first, minAngleString.second);
            }

            Double maxAngle = jumpEntry.getMaxAngle();
            if (maxAngle != null) {
                Pair<String, String> maxAngleString = UnitFormatManager.getInstance().formatValue(Math.abs(maxAngle), NonSI.DEGREE_ANGLE);
                value += String.format("\n%s: %s%s", EquimoApplication.localize(R.string.chart_detail_maxangle_caption), maxAngleString.first, maxAngleString.second);
            }
        } else if (e instanceof StepChartEntry) {
            value = EquimoApplication.localize(R.string.chart_detail_step_caption);
        } else if (e instanceof SpeedChartEntry) {
            // Uses the original speed stored in meters per second rather than the plotted y value,
            // converting it to the user's chosen speed unit before formatting.
            Number convertedSpeed = UnitFormatManager.getInstance().convertSpeed(((SpeedChartEntry) e).getOriginalSpeed(), SI.METERS_PER_SECOND, UnitFormatManager.getInstance().getSpeedUnit());
            Pair<String, String> speedString = UnitFormatManager.getInstance().formatValue(convertedSpeed, UnitFormatManager.getInstance().getSpeedUnit());
            value = String.format("%s %s", speedString.first, speedString.second);
        }

        firstTextView.setText(formattedDuration);
        secondTextView.setText(value);
        // Text is set before calling super so the marker is laid out with its final size.
        super.refreshContent(e, highlight);
    }
}
