/*
 * Callout for a highlighted bar: the second text view gets the entry's formatted value and the
 * first gets its date in the pattern passed in, which TrendBarChartView sets to "MM.yyyy" for
 * yearly intervals and "dd.MM.yyyy" otherwise.
 */
package horse.equimo.charts.trends;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import horse.equimo.charts.callouts.CustomMarkerViewBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TrendBarChartCalloutMarker extends CustomMarkerViewBase {
    private String dateFormat = null;
    public TrendBarChartCalloutMarker(Context context, String dateFormat) {
        super(context);
        this.dateFormat = dateFormat;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // Entries of any other type leave both text views showing their previous text.
        if (entry instanceof TrendBarChartDataEntry) {
            TrendBarChartDataEntry barEntry = (TrendBarChartDataEntry)entry;
            String text = barEntry.getValueText();
            secondTextView.setText(text);

            Date date = barEntry.getXValueAsDate();
            // A null date leaves the previous date text in place.
            if (date != null) {
                String formattedDate = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(date);
                firstTextView.setText(formattedDate);
            }
        }
        super.refreshContent(entry, highlight);
    }
}
