/*
 * Keeps settings rows in one flat observable list, where a section is a SettingsHeaderItemModel,
 * then its rows, then an optional SettingsFooterItemModel. Sections are found by title or by
 * section id. Appending inserts just before the section's closing footer or the next header.
 * Removing a section deletes from its header through its footer, or up to the next header.
 * Removing a single row also removes its header and footer when it was the section's only row.
 */
package horse.equimo.models.settings;

import horse.equimo.utils.ExtendedObservableArrayList;

import java.util.ArrayList;

public class SettingsDataSource extends ExtendedObservableArrayList<SettingsItemModelBase> {
    public void appendItemToSection(SettingsItemModelBase item, String sectionTitle) {
        // Matches the first item of any kind whose title equals sectionTitle; if none matches,
        // appendItemTo gets null and nothing is added.
        SettingsItemModelBase section = stream().filter( i -> sectionTitle.equals( i.title.get() ) ).findFirst().orElse(null);
        appendItemTo(item, section);
    }

    public void appendItemToSection(SettingsItemModelBase item, int sectionId) {
        SettingsItemModelBase section = stream().filter(i -> i instanceof SettingsHeaderItemModel && ((SettingsHeaderItemModel)i).getSectionId() == sectionId)
                .findFirst()
                .orElse(null);

        appendItemTo(item, section );
    }

    public void removeSection(String sectionTitle) {
        SettingsItemModelBase section = stream().filter( i -> sectionTitle.equals( i.title.get() ) ).findFirst().orElse(null);
        removeSectionForHeader(section);
    }

    public void removeSection(int sectionId) {
        SettingsItemModelBase section = stream().filter(i -> i instanceof SettingsHeaderItemModel && ((SettingsHeaderItemModel)i).getSectionId() == sectionId)
                .findFirst()
                .orElse(null);
        removeSectionForHeader(section);
    }

    public void removeItem(SettingsItemModelBase item) {
        int position = indexOf(item);
        // Rows that are not in the list are ignored.
        if (position < 0) {
            return;
        }

        if (isTheOnlyItemInSection(item)) {
            // Removes the header too, and the footer if one follows
            removeRange(position - 1, (position + 1 < size() && get(position + 1) instanceof SettingsFooterItemModel ? position + 2 : position + 1));
            return;
        }

        remove(position);
    }

    public int getSectionsCount() {
        // Counts headers only, so each header counts as one section.
        return (int)stream().filter(i -> i instanceof SettingsHeaderItemModel).count();
    }

    public boolean containsSection(int sectionId) {
        return stream().anyMatch(i -> i instanceof SettingsHeaderItemModel && sectionId == ((SettingsHeaderItemModel)i).getSectionId());
    }

    public int getIndexOfSection(int sectionId) {
        SettingsItemModelBase section = stream()
                .filter(i -> i instanceof SettingsHeaderItemModel && sectionId == ((SettingsHeaderItemModel)i).getSectionId())
                .findFirst()
                .orElse(null);
        // Returns -1 when no header has this id.
        return  section != null ? indexOf(section) : -1;
    }

    public void insertSectionAtSectionIndex(ArrayList<SettingsItemModelBase> section, int sectionIndex) {
        // Any index at or past the current section count appends the section at the end.
        if (sectionIndex >= getSectionsCount()) {
            addAll(size(), section);
            return;
        }

        int position = 0;
        int currentSectionIndex = 0;
        // Counts headers while walking; once the count reaches sectionIndex + 1, position is one
        // past the header that starts the target section, so it steps back and inserts before that
        // header. For [H0, a, H1, b] and sectionIndex 1, the walk stops at H1 and inserts at index
        // 2.
        while (position <= size()) {
            if (currentSectionIndex == sectionIndex + 1) {
                position--;
                addAll(indexOf(get(position)), section);
                break;
            }

            if (get(position) instanceof SettingsHeaderItemModel) {
                currentSectionIndex++;
            }

            position++;
        }
    }

    private void appendItemTo(SettingsItemModelBase item, SettingsItemModelBase section) {
        if (section != null) {
            // Searches from the row after the header; if no later header or footer exists,
            // insertPosition stays at size() and the item goes last.
            int position = indexOf(section) + 1;
            int insertPosition = size();
            for (int i = position; i < size(); ++i) {
                // For [H, a, F, H2], appending to H inserts at index 2, before F, so the footer
                // stays last in its section.
                if (get(i) instanceof SettingsHeaderItemModel || get(i) instanceof SettingsFooterItemModel) {
                    insertPosition = i;
                    break;
                }
            }
            add(insertPosition, item);
        }
    }

    private void removeSectionForHeader(SettingsItemModelBase section) {
        if (section != null) {
            int rangeStart = indexOf(section);
            // Without a footer or a later header, the section runs to the end of the list.
            int rangeEnd = size();
            for(int i = rangeStart + 1; i < size(); i++) {
                if (get(i) instanceof SettingsHeaderItemModel) {
                    rangeEnd = i;
                    break;
                } else if (get(i) instanceof SettingsFooterItemModel) {
                    // A footer is included by ending one past it, while a following header is
                    // excluded and survives.
                    rangeEnd = i + 1;
                    break;
                }
            }
            removeRange(rangeStart, rangeEnd);
        }
    }

    private boolean isTheOnlyItemInSection(SettingsItemModelBase item) {
        int position = indexOf(item);
        // The row must sit directly after a header.
        if (position <= 0 || !(get(position - 1) instanceof SettingsHeaderItemModel)) {
            return false;
        }
        // It must then be followed by the end of the list, another header or a footer.
        return position + 1 >= size() || get(position + 1) instanceof SettingsHeaderItemModel || get(position + 1) instanceof SettingsFooterItemModel;
    }
}
