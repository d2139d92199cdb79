/*
 * Settings row whose title and avatar bitmap both come in as caller-owned observables, so changes
 * the caller makes later show up in the bound cell.
 */
package horse.equimo.models.settings;

import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import horse.equimo.R;

public class SettingsAvatarItemModel extends SettingsItemModelBase {

    public final ObservableField<Bitmap> avatar;

    public SettingsAvatarItemModel(ObservableField<String> title, ObservableField<Bitmap> avatar) {
        super(title);

        this.avatar = avatar;
    }


    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_avatar;
    }
}
