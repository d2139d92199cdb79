/*
 * Wraps a HeartRateZone as a list cell and delegates every text and color getter to
 * HeartRateZoneExtension, passing it the wrapped zone.
 */
package horse.equimo.models;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.utils.HeartRateZone;
import horse.equimo.utils.HeartRateZoneExtension;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

public class HeartRateZoneModel extends BaseListItemModel<HeartRateZone> {

    public HeartRateZoneModel(HeartRateZone zone) {
        super(zone);
    }

    public String getHrFormatted() {
        return HeartRateZoneExtension.getHrIntervalFormatted(getItem());
    }

    public String getBpmFormatted() {
        return HeartRateZoneExtension.getBpmIntervalFormatted(getItem());
    }

    public String getName() {
        return HeartRateZoneExtension.getName(getItem());
    }

    public String getTitleText() {
        return HeartRateZoneExtension.getTitleText(getItem());
    }

    public String getDescriptionText() {
        return HeartRateZoneExtension.getDescriptionText(getItem());
    }

    public String getNumber() {
        // The zone number is rendered with %d, so a value of 3 becomes "3".
        return String.format("%d", HeartRateZoneExtension.getNumber(getItem()));
    }

    public int getColor() {
        // The extension returns a color resource id, which Context.getColor resolves into the
        // color int the cell needs.
        return EquimoApplication.getContext().getColor(HeartRateZoneExtension.getColor(getItem()));
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_heartrate_zone;
    }
}
