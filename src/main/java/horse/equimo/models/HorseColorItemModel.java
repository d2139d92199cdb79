/*
 * Wraps a color string as a list cell. getColor parses it with Color.parseColor on every call, so
 * the string must be a parseable color.
 */
package horse.equimo.models;

import android.graphics.Color;

import horse.equimo.R;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

public class HorseColorItemModel extends BaseListItemModel<String> {

    public HorseColorItemModel(String color) {
        super(color);
    }

    public int getColor() {
        return Color.parseColor(getItem());
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_horse_color;
    }
}
