/*
 * A section header row whose item is its title, tagged with the integer section id that
 * SectionedDataSource looks up.
 */
package horse.equimo.viewmodels.baselistview;

import horse.equimo.R;

public class HeaderListItemModel extends BaseListItemModel<String> {
    private int sectionId;

    public HeaderListItemModel(int sectionId, String title) {
        super(title);
        this.sectionId = sectionId;
    }

    public int getSectionId() { return sectionId; }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_group_section_header;
    }
}
