/*
 * Observable display values for one motion type: left time, right time, tempo and a color int.
 * Because each is a data-binding observable, views bound to them refresh whenever set is called.
 * generatePlaceholderTrainingData builds a fixed four-entry sample array.
 */
package horse.equimo.entity;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

public class MotionTypeCounter {

    /**
     * COUNTERS is 6, the same as the number of MotionType constants, while the placeholder array
     * holds 4 entries.
     */
    public static final int COUNTERS = 6;

    public final ObservableField<Double> leftTime = new ObservableField<>(0.0);
    public final ObservableField<Double> rightTime = new ObservableField<>(0.0);
    public final ObservableField<Double> tempo = new ObservableField<>(0.0);
    /**
     * A color of 0 is a fully transparent ARGB int until it is set.
     */
    public final ObservableInt color = new ObservableInt(0);

    /**
     * Entry 0 keeps every default; entries 1 to 3 get equal left and right values of 300, 250 and
     * 200 and the light gray color; tempo stays 0.0 in all entries. Each call builds new objects.
     */
    public static MotionTypeCounter[] generatePlaceholderTrainingData() {
        MotionTypeCounter[] data = new MotionTypeCounter[4];
        data[0] = new MotionTypeCounter();
        data[1] = new MotionTypeCounter();
        data[1].leftTime.set(300.0);
        data[1].rightTime.set(300.0);
        data[1].color.set(EquimoApplication.getContext().getColor(R.color.lightGrayColor));
        data[2] = new MotionTypeCounter();
        data[2].leftTime.set(250.0);
        data[2].rightTime.set(250.0);
        data[2].color.set(EquimoApplication.getContext().getColor(R.color.lightGrayColor));
        data[3] = new MotionTypeCounter();
        data[3].leftTime.set(200.0);
        data[3].rightTime.set(200.0);
        data[3].color.set(EquimoApplication.getContext().getColor(R.color.lightGrayColor));
        return data;
    }

}
