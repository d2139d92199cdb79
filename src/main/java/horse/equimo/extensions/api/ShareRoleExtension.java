/*
 * Maps a share role from the API model to its localized caption, with one string resource per
 * role.
 */
package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

import io.swagger.client.model.Share;

public class ShareRoleExtension {
    public static String getCaption(Share.RoleEnum role) {
        // Uses the same captions as ShareExtension.getRole and returns null for a null role.
        // Keep both lists in step.
        if (role == null) {
            return null;
        }
        switch (role) {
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

        // Reached for any role constant without a case, since the switch has no default, so such
        // roles get no caption just as a null role does.
        return null;
    }
}
