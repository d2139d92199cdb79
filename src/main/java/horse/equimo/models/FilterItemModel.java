/*
 * A selectable filter row with a display name, an optional integer value and a color, toggled
 * through the observable isSelected. It can be built from a Horse, using its name, its id and a
 * separate tag color string. It can also be built from a bare name, with or without a value, in
 * which case no item backs it.
 */
package horse.equimo.models;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import horse.equimo.R;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Horse;

public class FilterItemModel extends BaseListItemModel<Horse> {

    public enum FilterItemMode {
        SINGLE_SELECT,
        MULTI_SELECT
    }

    public final ObservableBoolean isSelected = new ObservableBoolean(false);

    private String name;
    public String getName() {
        return name;
    }

    private Integer value;
    public Integer getValue() {
        return value;
    }

    private int color;
    public int getColor() {
        return color;
    }

    public FilterItemModel(Horse horse, boolean selected, String tagColor) {
        super(horse);

        this.name = horse.getName();
        this.value = horse.getId();
        this.isSelected.set(selected);
        // A null or empty tag color gives 0, a transparent color int.
        this.color = !TextUtils.isEmpty(tagColor) ? Color.parseColor(tagColor) : 0;
    }

    public FilterItemModel(String name, Integer value, boolean selected) {
        super(null);
        this.name = name;
        this.value = value;
        this.isSelected.set(selected);
        this.color = 0;
    }

    public FilterItemModel(String name, boolean selected) {
        super(null);
        this.name = name;
        // Rows built this way carry no value, so getValue returns null for them.
        this.value = null;
        this.isSelected.set(selected);
        this.color = 0;
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_horse_filter;
    }
}
