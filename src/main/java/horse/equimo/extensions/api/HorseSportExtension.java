/*
 * Maps each horse sport value from the API model to a localized caption and wraps it as a settings
 * picker item, pairing the enum's value with that caption. getAllSettingsPickerItems builds a
 * fixed list of six items, one per listed sport, in the order jumping, racing, endurance,
 * eventing, dressage, hobby.
 */
package horse.equimo.extensions.api;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

import io.swagger.client.model.Horse;

import java.util.ArrayList;
import java.util.Arrays;

public class HorseSportExtension {
    /**
     * Package-private. A null sport throws NullPointerException from the switch, and a constant
     * without a case falls through to return null.
     */
    static String getCaption(Horse.SportEnum se){
        switch (se){
            case JUMPING:
                return EquimoApplication.localize(R.string.horse_detail_sport_jumping);
            case RACING:
                return EquimoApplication.localize(R.string.horse_detail_sport_racing);
            case ENDURANCE:
                return EquimoApplication.localize(R.string.horse_detail_sport_endurance);
            case EVENTING:
                return EquimoApplication.localize(R.string.horse_detail_sport_eventing);
            case DRESSAGE:
                return EquimoApplication.localize(R.string.horse_detail_sport_dressage);
            case HOBBY:
                return EquimoApplication.localize(R.string.horse_detail_sport_hobby);
        }

        return null;
    }

    public static SettingPickerItem getSettingsPickerItem(Horse.SportEnum se){
        // The caption is null when getCaption has no case for the sport, but the item's value
        // still comes from getValue.
        return new SettingPickerItem(se.getValue(), getCaption(se));
    }

    public static ArrayList<SettingPickerItem> getAllSettingsPickerItems(){
        return new ArrayList<>(
        Arrays.asList(
                getSettingsPickerItem(Horse.SportEnum.JUMPING),
                getSettingsPickerItem(Horse.SportEnum.RACING),
                getSettingsPickerItem(Horse.SportEnum.ENDURANCE),
                getSettingsPickerItem(Horse.SportEnum.EVENTING),
                getSettingsPickerItem(Horse.SportEnum.DRESSAGE),
                getSettingsPickerItem(Horse.SportEnum.HOBBY)));
    }
}
