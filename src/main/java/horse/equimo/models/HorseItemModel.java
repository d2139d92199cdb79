/*
 * Presents a Horse in a list cell. It shows a horse placeholder until ImageManager hands back the
 * first avatar, then shows a thumbnail of it. The getters build the last-training text, parse the
 * tag color and expose permission flags through HorseExtension. Two observable indicators let the
 * screen switch between a disclosure mark and a checkmark.
 */
package horse.equimo.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.extensions.api.HorseExtension;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.ImageManager;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Horse;

public class HorseItemModel extends BaseListItemModel <Horse> {

    public ObservableField<Bitmap> photo = new ObservableField<>();
    /**
     * By default the disclosure indicator is shown and the checkmark hidden; screens can flip both
     * after construction.
     */
    public ObservableBoolean hasDisclosureIndicator = new ObservableBoolean(true);
    public ObservableBoolean hasCheckmarkIndicator = new ObservableBoolean(false);

    public HorseItemModel(Horse horse) {
        super(horse);

        photo.set(BitmapFactory.decodeResource(EquimoApplication.getContext().getResources(), R.drawable.placeholder_horse));

        if (horse.getAvatarPath() != null && horse.getAvatarPath().size() > 0) {
            ImageManager.getInstance().getImage(horse.getAvatarPath().get(0), bitmap -> {
                photo.set(BitmapExtension.getThumbnail(bitmap));
            });
        }
    }

    public String getTrainingText() {
        // Starts from the unavailable text and replaces it only when a last-training time exists
        // and formats to non-empty text, giving "<label>: <relative time>".
        String text = EquimoApplication.localize(R.string.horse_list_lasttraining_unavailable);

        if (getItem().getLastTraining() != null) {
            String relativeTimeSpan = DateFormatter.getRelativeTimeSpanString(DateFormatter.convertFromDateTimeOffset(getItem().getLastTraining()));
            if (!TextUtils.isEmpty(relativeTimeSpan)) {
                text = String.format("%s: %s", EquimoApplication.localize(R.string.horse_list_lasttraining), relativeTimeSpan);
            }
        }

        return text;
    }

    public int getTagColor() {
        // Unlike EventModel, an empty string is also treated as no color and gives 0.
        if (!TextUtils.isEmpty(getItem().getTagColor())) {
            return Color.parseColor(getItem().getTagColor());
        } else {
            return 0;
        }
    }

    public boolean hasOwnerFlag() {
        return HorseExtension.hasOwnerFlag(getItem());
    }

    public boolean hasViewFlag() {
        // The view flag is read through hasShowFlag.
        return HorseExtension.hasShowFlag(getItem());
    }

    public boolean hasEditableFlag() {
        return HorseExtension.hasEditableFlag(getItem());
    }

    public boolean hasRideableFlag() {
        return HorseExtension.hasRideableFlag(getItem());
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_horse;
    }
}
