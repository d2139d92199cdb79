/*
 * Callout for calorie charts: it shows the entry's x value as a formatted date and its y value as
 * a whole number.
 */
package horse.equimo.charts.callouts;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import horse.equimo.utils.DateFormatter;

import java.util.Date;

public class HorseCaloriesChartCalloutMarker extends CustomMarkerViewBase {

    public HorseCaloriesChartCalloutMarker(Context context) {
        super(context);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is taken to be a timestamp, rounded to a long and passed as a string to
        // DateFormatter.
        long timeStamp = (long) Math.round(e.getX());
        Date entryDate = DateFormatter.timestampToDate(String.valueOf(timeStamp));

        if (entryDate != null) {
            firstTextView.setText(DateFormatter.getFormattedDate(entryDate));
        } else {
            // If the timestamp cannot be turned into a date, the date line is cleared instead of
            // showing stale text.
            firstTextView.setText(null);
        }

        secondTextView.setText(String.format("%d", Math.round(e.getY())));
        // Called after setting the text so that MarkerView measures and lays out the callout with
        // the new content.
        super.refreshContent(e, highlight);
    }
}
