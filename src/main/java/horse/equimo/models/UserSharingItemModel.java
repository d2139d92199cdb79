/*
 * Models one sharing entry in a list, showing the grantee's photo, name, permissions and role. The
 * photo starts as a user placeholder and is replaced by a thumbnail of the first avatar path once
 * ImageManager calls back. The text getters prefix localized labels to captions from
 * ShareExtension. Deleting is forwarded to a caller-supplied Consumer, and only owner entries
 * offer it.
 */
package horse.equimo.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.extensions.api.ShareExtension;
import horse.equimo.extensions.api.UserExtension;
import horse.equimo.utils.ImageManager;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Share;

import java.util.function.Consumer;

public class UserSharingItemModel extends BaseListItemModel<Share> {

    public ObservableField<Bitmap> photo = new ObservableField<>();
    /**
     * May be null, which hides the delete control and makes onDeleteClick do nothing.
     */
    private Consumer<Share> onDeleteAction;

    public UserSharingItemModel(Share item, Consumer<Share> onDeleteAction) {
        super(item);
        this.onDeleteAction = onDeleteAction;

        photo.set(BitmapFactory.decodeResource(EquimoApplication.getContext().getResources(), R.drawable.placeholder_user));
        // Every link of the chain is checked, so a share without a grantee or avatar keeps the
        // placeholder.
        if (item.getGrantee() != null && item.getGrantee().getAvatarPath() != null && item.getGrantee().getAvatarPath().size() > 0) {
            ImageManager.getInstance().getImage(item.getGrantee().getAvatarPath().get(0), (bitmap) -> {
                photo.set(BitmapExtension.getThumbnail(bitmap));
            });
        }
    }

    public String getPrimaryText() {
        return UserExtension.getFullName(getItem().getGrantee());
    }

    public String getSecondaryText() {
        // Produces "label: caption", with the localized permission label before the permissions
        // text.
        return String.format("%s: %s", EquimoApplication.localize(R.string.sharing_permission_caption), ShareExtension.getPermissionsCaption(getItem()));
    }

    public String getTertiaryText() {
        return String.format("%s: %s", EquimoApplication.localize(R.string.sharing_role), ShareExtension.getRoleCaption(getItem()));
    }

    public boolean hasDeleteAction() {
        // Both conditions are needed: there must be a callback, and the entry must be an owner
        // share.
        return onDeleteAction != null && ShareExtension.isOwner(getItem());
    }

    public boolean hasTertiaryText() {
        // The role line is hidden only for an owner share whose role is FRIEND.
        return !ShareExtension.isOwner(getItem()) || getItem().getRole() != Share.RoleEnum.FRIEND;
    }

    public void onDeleteClick() {
        if (onDeleteAction != null) {
            // Passes the wrapped Share itself, so the callback can tell which entry to delete.
            onDeleteAction.accept(getItem());
        }
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_user_sharing;
    }
}
