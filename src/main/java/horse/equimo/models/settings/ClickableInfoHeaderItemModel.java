/*
 * Settings header that adds an info tap; both constructors mirror the parent's title-only and
 * section-id forms and keep a Runnable that the tap runs.
 */
package horse.equimo.models.settings;

import horse.equimo.R;

public class ClickableInfoHeaderItemModel extends SettingsHeaderItemModel {

    private Runnable onInfoClick;

    public ClickableInfoHeaderItemModel(String title, Runnable onInfoClick) {
        super(title);

        this.onInfoClick = onInfoClick;
    }

    public ClickableInfoHeaderItemModel(int sectionId, String title, Runnable onInfoClick) {
        super(sectionId, title);

        this.onInfoClick = onInfoClick;
    }

    public void onInfoClick() {
        // The Runnable must be non-null, or the tap throws.
        onInfoClick.run();
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_clickable_info_header;
    }
}
