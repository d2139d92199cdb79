/*
 * Wraps a Share as a list row showing a horse photo, a role caption supplied by the caller and an
 * optional delete control. The photo starts as the bundled horse placeholder and is replaced by a
 * thumbnail of the horse's first avatar path when ImageManager calls back.
 */
package horse.equimo.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.utils.ImageManager;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Share;

import java.util.function.Consumer;

public class HorseSharingItemModel extends BaseListItemModel<Share>
{
    public ObservableField<Bitmap> photo = new ObservableField<>();
    /**
     * When null, the row offers no delete: hasDeleteAction returns false and onDeleteClick does
     * nothing.
     */
    private Consumer<Share> onDeleteAction;
    private String sharingRoleName;

    public HorseSharingItemModel(Share item, Consumer<Share> onDeleteAction, String sharingRoleName)
    {
        super(item);

        this.onDeleteAction = onDeleteAction;
        this.sharingRoleName = sharingRoleName;

        // Set before any image request, so the cell has a picture while loading and keeps it when
        // there is no avatar.
        photo.set(BitmapFactory.decodeResource(EquimoApplication.getContext().getResources(), R.drawable.placeholder_horse));

        // A share may lack a horse, and the horse may have a null or empty avatar list; the
        // placeholder stays in any of those cases.
        if (item.getHorse() != null && item.getHorse().getAvatarPath() != null && item.getHorse().getAvatarPath().size() > 0) {
            ImageManager.getInstance().getImage(item.getHorse().getAvatarPath().get(0), img -> {
                photo.set(BitmapExtension.getThumbnail(img));
            });
        }
    }

    public int getCellResourceId() {
        return R.layout.cell_myteam;
    }

    public String getSecondaryText() {
        return sharingRoleName;
    }

    public boolean hasDeleteAction() { return onDeleteAction != null; }

    public void onDeleteClick() {
        if (onDeleteAction != null) {
            onDeleteAction.accept(getItem());
        }
    }
}
