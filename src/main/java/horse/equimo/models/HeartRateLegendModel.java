/*
 * Turns a list of heart-rate zone entries into bar-chart entries and into the legend's per-zone
 * percentage and duration texts. The has* checks scan the list for a given zone. getData builds
 * the chart series and, as a side effect, fills the observable text fields, so those fields stay
 * empty until getData has run.
 */
package horse.equimo.models;

import androidx.databinding.ObservableField;

import com.github.mikephil.charting.data.BarEntry;

import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.HeartRateZone;

import java.util.ArrayList;

public class HeartRateLegendModel {

    /**
     * Kept by reference from the constructor; the order of the entries sets the bar order.
     */
    private ArrayList<HeartRateZoneData> data;

    public boolean hasIdle() {
        return data.stream().anyMatch(p -> p.getZone() == HeartRateZone.Idle);
    }
    public boolean hasVeryLow() {
        return data.stream().anyMatch(p -> p.getZone() == HeartRateZone.VeryLow);
    }
    public boolean hasLow() {
        return data.stream().anyMatch(p -> p.getZone() == HeartRateZone.Low);
    }
    public boolean hasMedium() {
        return data.stream().anyMatch(p -> p.getZone() == HeartRateZone.Medium);
    }
    public boolean hasHigh() {
        return data.stream().anyMatch(p -> p.getZone() == HeartRateZone.High);
    }
    public boolean hasVeryHigh() {
        return data.stream().anyMatch(p -> p.getZone() == HeartRateZone.VeryHigh);
    }

    public ObservableField<String> veryHighPercentage = new ObservableField<>();
    public ObservableField<String> highPercentage = new ObservableField<>();
    public ObservableField<String> mediumPercentage = new ObservableField<>();
    public ObservableField<String> lowPercentage = new ObservableField<>();
    public ObservableField<String> veryLowPercentage = new ObservableField<>();
    public ObservableField<String> idlePercentage = new ObservableField<>();

    public ObservableField<String> veryHighTime = new ObservableField<>();
    public ObservableField<String> highTime = new ObservableField<>();
    public ObservableField<String> mediumTime = new ObservableField<>();
    public ObservableField<String> lowTime = new ObservableField<>();
    public ObservableField<String> veryLowTime = new ObservableField<>();
    public ObservableField<String> idleTime = new ObservableField<>();

    public HeartRateLegendModel(ArrayList<HeartRateZoneData> zoneData) {
        data = zoneData;
    }

    public ArrayList<BarEntry> getData() {
        ArrayList<BarEntry> chartData = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // The percentage is unboxed here and the time below, so each entry needs both values
            // non-null.
            float val = data.get(i).getPercentage().floatValue();
            // Bars are spaced 8 units apart on the x axis: entries 0, 1 and 2 sit at x = 0, 8 and
            // 16.
            chartData.add(new BarEntry(i * 8f, val));

            // intValue drops any fraction, so 95.9 seconds is formatted as 95.
            int durationSeconds = data.get(i).getTime().intValue();

            // Math.round on a float yields an int for %d, so 37.6 becomes "38 %"; %% prints a
            // literal percent sign.
            String percentText = String.format("%d %%", Math.round(val));
            String timeText = DateFormatter.getFormattedDurationFull(durationSeconds);

            // Each zone writes its own pair of fields. If a zone appears twice, the later entry
            // wins, and zones absent from the list keep their previous text.
            switch (data.get(i).getZone()) {
                case Idle:
                    idlePercentage.set(percentText);
                    idleTime.set(timeText);
                    break;
                case VeryLow:
                    veryLowPercentage.set(percentText);
                    veryLowTime.set(timeText);
                    break;
                case Low:
                    lowPercentage.set(percentText);
                    lowTime.set(timeText);
                    break;
                case Medium:
                    mediumPercentage.set(percentText);
                    mediumTime.set(timeText);
                    break;
                case High:
                    highPercentage.set(percentText);
                    highTime.set(timeText);
                    break;
                case VeryHigh:
                    veryHighPercentage.set(percentText);
                    veryHighTime.set(timeText);
                    break;
                default:
                    break;
            }
        }

        return chartData;
    }
}
