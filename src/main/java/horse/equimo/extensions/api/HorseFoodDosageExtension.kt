/*
 * Formats a Feeding for display: weight is passed to UnitFormatManager in grams and energy in
 * kilocalories, and a null feeding gives null for both.
 */
package horse.equimo.extensions.api

import horse.equimo.managers.UnitFormatManager

import io.swagger.client.model.Feeding

import javax.measure.unit.SI

object HorseFoodDosageExtension {

    fun getWeightString(dosage: Feeding?): String? {
        if (dosage == null) {
            return null
        }
        val format = UnitFormatManager.getInstance().formatValue(
            dosage.weight,
            SI.GRAM
        ).first as String?
        return format
    }

    fun getNutritionString(dosage: Feeding?): String? {
        if (dosage == null) {
            return null
        }
        // The energy text is the first component of the formatValue result, cast to a nullable
        // String.
        val format = UnitFormatManager.getInstance().formatValue(
            dosage.energy,
            UnitFormatManager.KILOCALORIE
        ).first as String?
        return format
    }
}
