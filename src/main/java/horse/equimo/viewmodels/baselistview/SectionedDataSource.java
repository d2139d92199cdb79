/*
 * A flat observable list in which header rows mark where sections begin; each section runs from
 * its header to the next header or the end of the list. Lookups by section id scan the whole list
 * and use the first header with that id.
 */
package horse.equimo.viewmodels.baselistview;

import horse.equimo.utils.ExtendedObservableArrayList;

public class SectionedDataSource extends ExtendedObservableArrayList<BaseListItemModel> {
    public boolean containsSection(int sectionId) {
        return this.stream().anyMatch(x -> x instanceof HeaderListItemModel && ((HeaderListItemModel) x).getSectionId() == sectionId);
    }

    public void appendSection(int sectionId, String sectionTitle) {
        add(new HeaderListItemModel(sectionId, sectionTitle));
    }

    public void appendSection(HeaderListItemModel header) {
        add(header);
    }

    /**
     * The item is inserted just before the next header after the matching one, or at the end. For
     * example, [H1, a, H2, b] with id 1 becomes [H1, a, item, H2, b]. If no header has the id,
     * nothing is added.
     */
    public void appendItemToSection(BaseListItemModel item, int sectionId) {
        appendItemTo(item, this.stream().filter(x -> x instanceof HeaderListItemModel && ((HeaderListItemModel) x).getSectionId() == sectionId).findFirst().orElse(null));
    }

    public int getPlainItemsCount() {
        // Counts rows that are not headers, so for [H1, a, H2, b] it returns 2.
        return (int)this.stream().filter(x -> !(x instanceof HeaderListItemModel)).count();
    }

    private void appendItemTo(BaseListItemModel item, BaseListItemModel to) {
        if (to != null) {
            int lastIndex = this.size();
            for (int i = this.indexOf(to) + 1; i < this.size(); ++i) {
                if (this.get(i) instanceof HeaderListItemModel) {
                    lastIndex = i;
                    break;
                }
            }

            add(lastIndex, item);

            return;
        }
    }
}
