/*
 * Converts integer movement codes into MotionType values and maps motion types to color resources,
 * resolved colors and caption string resources; getColorForTempo resolves whatever
 * getColorResourceForTempo picks through the application context.
 */
package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.entity.MotionType;

public class MotionTypeExtension {
    public static MotionType getTrainingMovementTypeFromInt(Integer movementDTO) {
        // Null and any code other than 1, 2 or 3 fall back to Stand, so both 0 and 4 give Stand.
        if (movementDTO == null) return MotionType.Stand;

        switch (movementDTO) {
            case 1:
                return MotionType.Walk;
            case 2:
                return MotionType.Trot;
            case 3:
                return MotionType.Gallop;
            default:
                return MotionType.Stand;
        }
    }

    public static int getColorForTempo(MotionType tempo) {
        return EquimoApplication.getContext().getColor(MotionTypeExtension.getColorResourceForTempo(tempo));
    }

    public static int getColorResourceForTempo(MotionType tempo) {
        if (tempo != null) {
        switch (tempo){
            case Stand:
                return R.color.grayColor;
            case Walk:
                return R.color.tempoWalkColor;
            case Trot:
                return R.color.tempoTrotColor;
            case Gallop:
                return R.color.tempoGallopColor;
            default:
                break;
        }
        }
        // Null and unlisted tempos end here and get the platform's transparent color.
        return android.R.color.transparent;
    }

    public static int getCaptionResourceId(MotionType tempo) {
        // There is no null check here, so a null tempo throws NullPointerException; Stand returns
        // 0 rather than a string resource.
        switch (tempo){
            case Walk:
                return R.string.training_walk;
            case Trot:
                return R.string.training_trot;
            case Gallop:
                return R.string.training_gallop;
            default:
                return 0;
        }
    }
}
