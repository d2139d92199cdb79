/*
 * Converts and formats measured values between the metric units used as table keys and the
 * imperial units paired with them, depending on the unit system stored by UserDataManager.
 * getConversionUnit is the hub: formatValue, convertValue, convertSpeed and getUnitSymbol all pass
 * the source unit through it, then convert with a JScience UnitConverter and format with a
 * NumberFormat for the default locale. parseAndConvertToMetric and convertToMetric go the other
 * way, turning typed values in the imperial unit back into the table's key unit. The unit system
 * is read again on every call, so a settings change applies at once.
 */
package horse.equimo.managers;

import android.icu.util.LocaleData;
import android.icu.util.ULocale;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import javax.measure.converter.UnitConverter;
import javax.measure.quantity.Energy;
import javax.measure.quantity.Velocity;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public class UnitFormatManager {

    /**
     * Keys are the units callers pass in; values are the units used when the user picks imperial.
     * Units mapped to themselves, and units not in the table, stay unchanged. As an instance field
     * it is filled when the singleton is constructed.
     */
    private final HashMap<Unit, Unit> conversionTable = new HashMap<Unit, Unit>() {{
        put(SI.KILOGRAM, NonSI.POUND);
        put(SI.GRAM, NonSI.OUNCE);
        put(SI.CENTIMETER, NonSI.FOOT);
        put(SI.METER, NonSI.YARD);
        put(KILOCALORIE, KILOCALORIE);
        put(SI.CELSIUS, NonSI.FAHRENHEIT);
        put(NonSI.DEGREE_ANGLE, NonSI.DEGREE_ANGLE);
        put(METERS_PER_MINUTE, YARD_PER_MINUTE);
        put(SI.KILOMETER, NonSI.MILE);
        put(NonSI.KILOMETERS_PER_HOUR, NonSI.MILES_PER_HOUR);
    }};

    public static final Unit<Energy> KILOCALORIE = SI.JOULE.times(4184);
    /**
     * One unit is 1/60 m/s; it and YARD_PER_MINUTE get hand-made per-minute symbols in
     * getSymbolForUnit.
     */
    public static final Unit<Velocity> METERS_PER_MINUTE = SI.METERS_PER_SECOND.divide(60);
    public static final Unit<Velocity> YARD_PER_MINUTE = SI.METERS_PER_SECOND.divide(65.6168);

    /**
     * Created after the unit constants above, since static fields initialise in textual order and
     * the conversion table reads them.
     */
    private static final UnitFormatManager instance = new UnitFormatManager();

    public static UnitFormatManager getInstance() {
        return instance;
    }

    /**
     * Locale-aware number text with up to three decimals and no padded zeros, e.g. 1234.5 gives
     * "1,234.5" under an English locale; null gives null.
     */
    public String formatValue(Number value) {

        if(value == null)
            return null;

        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        format.setMaximumFractionDigits(3);
        format.setMinimumFractionDigits(0);

        return format.format(value);
    }

    /**
     * Returns the converted text and the symbol of the target unit. Example in imperial with one
     * digit: 10 KILOGRAM becomes about 22.046 POUND and is formatted as "22". A null value gives a
     * pair of two nulls, not null.
     */
    public Pair<String, String> formatValue(Number sourceValue, Unit sourceUnit, int fractionDigits) {

        if(sourceValue == null)
            return new Pair<>(null, null);

        Unit convertToUnit = getConversionUnit(sourceUnit);

        UnitConverter converter = sourceUnit.getConverterTo(convertToUnit);
        double value = converter.convert(sourceValue.doubleValue());

        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        format.setMaximumFractionDigits(fractionDigits);
        format.setMinimumFractionDigits(0);

        String convertedValue = format.format(value);
        String convertedUnitSymbol = getSymbolForUnit(convertToUnit);

        return new Pair<>(convertedValue, convertedUnitSymbol);
    }

    public Pair<String, String> formatValue(Number sourceValue, Unit sourceUnit) {
        return formatValue(sourceValue, sourceUnit, 1);
    }

    /**
     * Same conversion as the formatValue overloads, but returns the unrounded double; null stays
     * null.
     */
    public Double convertValue(Number sourceValue, Unit sourceUnit) {

        if (sourceValue == null)
            return null;

        Unit convertToUnit = getConversionUnit(sourceUnit);
        UnitConverter converter = sourceUnit.getConverterTo(convertToUnit);

        return converter.convert(sourceValue.doubleValue());
    }

    /**
     * Parses locale text, e.g. "1,5" under a German locale gives 1.5, then hands it to
     * convertToMetric. Text that cannot be parsed is logged and yields null.
     */
    public Number parseAndConvertToMetric(String source, Unit unit) {

        if(source == null)
            return null;

        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());

        Number result = null;

        try {
            result = convertToMetric(format.parse(source), unit);
        } catch (ParseException e) {
            Log.d("UnitFormatManager", e.getLocalizedMessage());
        }

        return result;
    }

    public Number parse(String source) {

        if(source == null)
            return null;

        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());

        Number result = null;

        try {
            result = format.parse(source);
        } catch (ParseException e) {
            Log.d("UnitFormatManager", e.getLocalizedMessage());
        }

        return result;
    }

    /**
     * Treats value as being in the imperial counterpart of displayUnit and converts it into
     * displayUnit. Example in imperial: 22 with KILOGRAM is read as pounds and becomes about 9.98.
     * In metric, or for a unit not in the table, the converter is the identity. value must not be
     * null.
     */
    public Number convertToMetric(Number value, Unit displayUnit) {

        Unit storeUnit = getOriginalUnit(displayUnit);

        UnitConverter converter = storeUnit.getConverterTo(displayUnit);

        return converter.convert(value.doubleValue());

    }

    /**
     * Converts from sourceUnit into whatever displayUnit maps to, e.g. 1 with METERS_PER_SECOND
     * and KILOMETERS_PER_HOUR gives 3.6 in metric and about 2.237 miles per hour in imperial.
     */
    public Number convertSpeed(Number value, Unit sourceUnit, Unit displayUnit) {

        if (value == null) { return null; }

        Unit finalUnit = getConversionUnit(displayUnit);
        UnitConverter converter = sourceUnit.getConverterTo(finalUnit);

        return converter.convert(value.doubleValue());
    }

    public String getUnitSymbol(Unit sourceUnit) { return getSymbolForUnit(getConversionUnit(sourceUnit)); }

    /**
     * Metric returns the unit itself; imperial uses the map's equals-based lookup and falls back
     * to the unit itself.
     */
    public Unit getConversionUnit(Unit sourceUnit) {

        if (usesMetricSystem()) {
            return sourceUnit;
        }
        else {
            if (conversionTable.containsKey(sourceUnit)) {
                return conversionTable.get(sourceUnit);
            }
            else {
                return sourceUnit;
            }
        }
    }

    /**
     * A true speed preference picks km/h, false picks m/min; the choice is then mapped like any
     * other unit, giving mph or YARD_PER_MINUTE in imperial.
     */
    public Unit getSpeedUnit() {
                return getConversionUnit(UserDataManager.getInstance().isStandardSpeedUnit() ? NonSI.KILOMETERS_PER_HOUR : METERS_PER_MINUTE);
    }

    private Unit getOriginalUnit(Unit displayUnit) {

        if(usesMetricSystem())
            return displayUnit;

        // Keys are matched by reference, not equals; the paired imperial unit is returned.
        Optional<Map.Entry<Unit, Unit>> first = conversionTable.entrySet().stream().filter(e -> {return e.getKey() == displayUnit;}).findFirst();

        Map.Entry<Unit, Unit> entry = first.orElse(null);

        return entry != null ? entry.getValue() : displayUnit;
    }

    private boolean usesMetricSystem() {
        return UserDataManager.getInstance().getUnitSystem() == UnitSystem.METRIC;
    }

    /**
     * Chooses the default for a fresh install: on Android 9 (API 28) and later ICU's measurement
     * system for the locale decides; earlier, only the three listed country codes count as
     * non-metric.
     */
    public boolean detectMetricSystem() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return LocaleData.getMeasurementSystem(ULocale.getDefault()) == LocaleData.MeasurementSystem.SI;

        String country = Locale.getDefault().getCountry();

        if ("US".equals(country)) return false;

        if ("LR".equals(country)) return false;
        if ("MM".equals(country)) return false;

        return true;
    }

    /**
     * The per-minute symbols route their distance part through getUnitSymbol, so it follows the
     * current unit system; units without a special case use Unit.toString().
     */
    private String getSymbolForUnit(Unit unit) {
        if(unit == KILOCALORIE)
            return "kCal";
        if(unit == METERS_PER_MINUTE)
            return String.format("%s/min", getInstance().getUnitSymbol(SI.METER));
        if(unit == YARD_PER_MINUTE)
            return String.format("%s/min", getInstance().getUnitSymbol(NonSI.YARD));
        return unit.toString();
    }
}
