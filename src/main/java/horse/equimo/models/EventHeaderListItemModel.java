/*
 * Section header row for grouped events that carries a color int for the header cell, in addition
 * to the id and title passed to HeaderListItemModel.
 */
package horse.equimo.models;

import horse.equimo.R;
import horse.equimo.viewmodels.baselistview.HeaderListItemModel;

public class EventHeaderListItemModel extends HeaderListItemModel {

    private int color;
    public int getColor() { return color; }

    public EventHeaderListItemModel(int id, String title, int color) {
        super(id, title);
        this.color = color;
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_event_group_section_header;
    }
}
