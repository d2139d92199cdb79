/*
 * A chart point that also carries a color value, fixed at construction and read back through its
 * getter.
 */
package horse.equimo.charts;

import com.github.mikephil.charting.data.Entry;

public class ColoredEntry extends Entry {

    ///Represents color of the entry.
    private int color;

    public ColoredEntry(float x, float y, int color) {
        super(x, y);
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
