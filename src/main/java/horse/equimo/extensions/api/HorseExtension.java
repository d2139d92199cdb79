/*
 * Answers permission and completeness questions about a horse and builds a feeding summary.
 * Ownership compares the horse owner's id with the signed-in user held by UserDataManager. Edit
 * and ride rights come from the horse's share through ShareExtension, and a horse with no share
 * gets every right. getFeedingCaption sums a list of feedings and formats the totals through
 * UnitFormatManager.
 */
package horse.equimo.extensions.api;

import android.util.Pair;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.managers.UserDataManager;

import io.swagger.client.model.Feeding;
import io.swagger.client.model.Horse;
import io.swagger.client.model.User;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.measure.unit.SI;

public class HorseExtension {
    /**
     * Returns false when nobody is signed in or when the horse has no owner.
     */
    public static boolean hasOwnerFlag(Horse horse) {
        User user = UserDataManager.getInstance().equimoUser.get();
        if (user == null) return false;

        if (horse.getOwner() == null) {
            return false;
        }

        return horse.getOwner().getId().equals(user.getId());
    }

    /**
     * Gives the same answer as allowEdit.
     */
    public static boolean hasEditableFlag(Horse horse) {
        if (horse.getShare() == null) {
            return true;
        }

        return ShareExtension.allowEdit(horse.getShare());
    }

    public static boolean hasRideableFlag(Horse horse) {
        if (horse.getShare() == null) {
            return true;
        }

        return ShareExtension.allowRide(horse.getShare());
    }

    /**
     * Makes the same check as hasRideableFlag.
     */
    public static boolean hasShowFlag(Horse horse) {
        if (horse.getShare() == null) {
            return true;
        }

        return ShareExtension.allowRide(horse.getShare());
    }

    public static boolean allowEdit(Horse horse) {
        if (horse.getShare() == null) {
            return true;
        }

        return ShareExtension.allowEdit(horse.getShare());
    }

    /**
     * Unlike hasOwnerFlag, a horse with no owner counts as the user's own and returns true even
     * when nobody is signed in. The user is looked up only when an owner exists.
     */
    public static boolean isOwner(Horse horse) {
        if (horse.getOwner() == null) {
            return true;
        }

        User user = UserDataManager.getInstance().equimoUser.get();
        if (user == null) return false;

        return horse.getOwner().getId().equals(user.getId());
    }

    /**
     * Measuring is allowed for a rideable horse or for one the signed-in user owns.
     */
    public static boolean allowMeasure(Horse horse) {
        return hasRideableFlag(horse) || hasOwnerFlag(horse);
    }

    /**
     * Data is invalid if the name is null or empty, or if gender, birth date or sport is missing.
     * It is also invalid if weight is missing and any of leg length, body length or getChestCf is
     * missing. With a weight set, only the first group counts. Example: all basic fields set,
     * weight null, leg length and chest set but body length null gives true.
     */
    public static boolean hasInvalidData(Horse horse) {
        boolean invalid = false;

        if (horse.getName() == null ||
                horse.getName().isEmpty() ||
                horse.getGender() == null ||
                horse.getBirthDate() == null ||
                horse.getSport() == null) {
            invalid = true;
        }

        if (horse.getWeight() == null &&
                (invalid ||
                        horse.getLegLength() == null ||
                        horse.getBodyLength() == null ||
                        horse.getChestCf() == null)) {
            invalid = true;
        }

        return invalid;
    }

    /**
     * A null list returns null. An empty list still gives a formatted caption with zero energy and
     * zero weight. The output is the energy value and unit, the localized general_in word, then
     * the weight value and unit.
     */
    public static String getFeedingCaption(List<Feeding> feedings) {
        if (feedings == null) return null;
        // The AtomicReference holders let the lambdas below change the totals, because lambdas can
        // only capture effectively final locals.
        AtomicReference<Float> weight = new AtomicReference<>((float) 0.0);
        AtomicReference<Float> energy = new AtomicReference<>((float) 0.0);

        feedings.forEach(item -> {
            if (item.getEnergy() != null) {
                energy.updateAndGet(v -> new Float((float) v + item.getEnergy().floatValue()));
            }

            if (item.getWeight() != null) {
                weight.updateAndGet(v -> new Float((float) v + item.getWeight().floatValue()));
            }
        });

        // Only the first HAY item can have its energy estimated. Later hay items without energy
        // add only their weight.
        Feeding hay = feedings.stream()
                .filter(item -> item.getType() == Feeding.TypeEnum.HAY)
                .findFirst()
                .orElse(null);

        // Hay without a given energy is estimated from its weight
        if (hay != null && hay.getEnergy() == null && hay.getWeight() != null) {
            // Example: hay weighing 1000 with no energy adds 1000 * 2.1496 = 2149.6 to the energy
            // total. Its weight was already counted in the loop above.
            energy.updateAndGet(v -> new Float((float) v + hay.getWeight().floatValue() * 2.1496F));
        }

        // Weight is passed as grams and energy as kilocalories. Each call returns the formatted
        // value and its unit as a pair.
        Pair<String, String> wData = UnitFormatManager.getInstance().formatValue(weight.get(), SI.GRAM);
        Pair<String, String> eData = UnitFormatManager.getInstance().formatValue(energy.get(), UnitFormatManager.KILOCALORIE);

        return String.format("%s %s %s %s %s",
                eData.first,
                eData.second,
                EquimoApplication.localize(R.string.general_in),
                wData.first,
                wData.second);
    }
}
