/*
 * Answers permission questions about a horse share for the current user held by UserDataManager
 * and builds captions for its permissions and role. The allow checks and isOwner compare ids with
 * that user, so a user must be present there before they are called; caption methods localize
 * through EquimoApplication.
 */
package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.managers.UserDataManager;

import io.swagger.client.model.Share;

import java.util.stream.Collectors;

public class ShareExtension {
    public static boolean allowEdit(Share share){
        // True only when the current user is the grantee and the permission list contains EDIT; an
        // owner who is not the grantee gets false.
        return UserDataManager.getInstance().equimoUser.get().getId().equals(share.getGrantee().getId()) &&
                share.getPermissions().stream().anyMatch(p -> p == Share.PermissionsEnum.EDIT);
    }

    public static boolean allowRide(Share share){
        return UserDataManager.getInstance().equimoUser.get().getId().equals(share.getGrantee().getId()) &&
                share.getPermissions().stream().anyMatch(p -> p == Share.PermissionsEnum.RIDE);
    }

    public static boolean isOwner(Share share) {
        return share.getOwner().getId().equals(UserDataManager.getInstance().equimoUser.get().getId());
    }

    public static String getCaption(Share.PermissionsEnum p) {
        switch (p) {
            case RIDE:
                return EquimoApplication.localize(R.string.sharing_caption_rideable);
            case EDIT:
                return EquimoApplication.localize(R.string.sharing_caption_edit);
            default:
                // Unlisted permissions give an empty string, not null, so joining in
                // getPermissionsCaption never inserts the text null.
                return "";
        }
    }

    public static String getPermissionsCaption(Share share) {
        // Joins captions in list order with a comma and space: [RIDE, EDIT] gives the rideable
        // caption, a comma, then the edit caption; an empty list gives an empty string.
        return share.getPermissions().stream()
                .map(p -> getCaption(p))
                .collect(Collectors.joining(", "));
    }

    public static String getRoleCaption(Share share){
        return getRole(share.getRole());
    }

    private static String getRole(Share.RoleEnum role) {
        if (role == null) return null;
        switch (role){
            case FRIEND:
                return EquimoApplication.localize(R.string.sharing_role_friend);
            case TRAINER:
                return EquimoApplication.localize(R.string.sharing_role_trainer);
            case VETERINARY:
                return EquimoApplication.localize(R.string.sharing_role_veterinary);
            case SPONSOR:
                return EquimoApplication.localize(R.string.sharing_role_sponsor);
            case RIDER:
                return EquimoApplication.localize(R.string.sharing_role_rider);
            case GROOM:
                return EquimoApplication.localize(R.string.sharing_role_groom);
        }

        return null;
    }
}
