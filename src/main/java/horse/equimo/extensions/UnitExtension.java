/*
 * Wraps a measurement unit as a picker item: its toString() is the stored value, and
 * UnitFormatManager supplies the displayed symbol.
 */
package horse.equimo.extensions;

import horse.equimo.managers.UnitFormatManager;
import horse.equimo.models.settings.SettingPickerItem;

import javax.measure.unit.Unit;

public class UnitExtension {
    public static SettingPickerItem getSettingPickerItem(Unit unit) {
        return new SettingPickerItem(unit.toString(), UnitFormatManager.getInstance().getUnitSymbol(unit));
    }
}
