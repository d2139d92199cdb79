/*
 * Backs a horse's feeding screen with one bindable text field for the hay dose and for each meal's
 * name, weight, energy and note. It builds a flat settings list over those fields, and when the
 * screen disappears it turns them back into Feeding objects for a callback. Construction order
 * matters: callbacks are registered first, then setting the horse builds the rows, and then the
 * fields are filled from the horse's feedings. Editing any meal weight or energy recomputes the
 * matching total. Values are converted between text and metric numbers through the
 * UnitFormatManager singleton.
 */
package horse.equimo.viewmodels.horses

import android.text.InputType

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import horse.equimo.R
import horse.equimo.extensions.api.FeedingExtension
import horse.equimo.extensions.api.HorseExtension
import horse.equimo.managers.UnitFormatManager
import horse.equimo.models.settings.SettingsEditTextItemModel
import horse.equimo.models.settings.SettingsHeaderItemModel
import horse.equimo.models.settings.SettingsItemModelBase
import horse.equimo.models.settings.SettingsTextItemModel
import horse.equimo.viewmodels.base.SettingsViewModelBase

import io.swagger.client.model.Feeding
import io.swagger.client.model.Horse

import java.util.function.Consumer

import javax.measure.unit.SI

import mvvm.ViewModelBase

/**
 * The feeding viewmodel.
 */
class HorseFeedingViewModel(parentViewModel: ViewModelBase?, horse: Horse, onFeedingChanged: Consumer<List<Feeding>>?) : SettingsViewModelBase(parentViewModel) {
    /**
     * The hay dosages.
     */
    lateinit var hayDosages: ObservableField<String?>

    /**
     * The breakfast name.
     */
    lateinit var breakfastName: ObservableField<String>

    /**
     * The breakfast weight.
     */
    lateinit var breakfastWeight: ObservableField<String>

    /**
     * The breakfast nutrition.
     */
    lateinit var breakfastNutrition: ObservableField<String>

    /**
     * The breakfast note.
     */
    lateinit var breakfastNote: ObservableField<String>

    /**
     * The lunch name.
     */
    lateinit var lunchName: ObservableField<String>

    /**
     * The lunch weight.
     */
    lateinit var lunchWeight: ObservableField<String>

    /**
     * The lunch nutrition.
     */
    lateinit var lunchNutrition: ObservableField<String>

    /**
     * The lunch note.
     */
    lateinit var lunchNote: ObservableField<String>

    /**
     * The dinner name.
     */
    lateinit var dinnerName: ObservableField<String>

    /**
     * The dinner weight.
     */
    lateinit var dinnerWeight: ObservableField<String>

    /**
     * The dinner nutrition.
     */
    lateinit var dinnerNutrition: ObservableField<String>

    /**
     * The dinner note.
     */
    lateinit var dinnerNote: ObservableField<String>

    /**
     * The sum weight.
     */
    lateinit var sumWeight: ObservableField<String>

    /**
     * The sum nutrition.
     */
    lateinit var sumNutrition: ObservableField<String>

    /**
     * The foodWeightUnit.
     */
    private val foodWeightUnit: String

    /**
     * The energyUnit.
     */
    private val energyUnit: String

    /**
     * The current horse
     */
    lateinit var horseDetail: ObservableField<Horse>
    /**
     * Shared by every edit row, so one set call toggles editing for the whole form; it is
     * recomputed from HorseExtension.allowEdit whenever horseDetail changes.
     */
    lateinit var isEditable:  ObservableBoolean

    /**
     * Called when the feedings changed.
     */
    private var onFeedingChanged: Consumer<List<Feeding>>? = null

    /**
     * Creates a new instance of the [HorseFeedingViewModel] class.
     * @param parentViewModel The parent viewmodel.
     * @param horse The horse.
     */
    init {
        // This must exist before horseDetail.set below, because the horse callback writes it and
        // the row builders read it.
        isEditable = ObservableBoolean(true)
        horseDetail = ObservableField()
        hayDosages = ObservableField()
        breakfastName = ObservableField()
        breakfastWeight = ObservableField()
        breakfastNutrition = ObservableField()
        breakfastNote = ObservableField()
        lunchName = ObservableField()
        lunchWeight = ObservableField()
        lunchNutrition = ObservableField()
        lunchNote = ObservableField()
        dinnerName = ObservableField()
        dinnerWeight = ObservableField()
        dinnerNutrition = ObservableField()
        dinnerNote = ObservableField()
        sumWeight = ObservableField()
        sumNutrition = ObservableField()
        // The unit symbols are resolved once, before the horse is set, because building the rows
        // passes them to the weight and energy edit rows.
        foodWeightUnit = UnitFormatManager.getInstance().getUnitSymbol(SI.GRAM)
        energyUnit = UnitFormatManager.getInstance().getUnitSymbol(UnitFormatManager.KILOCALORIE)
        // When the horse changes, editability is recomputed and the list is cleared and rebuilt;
        // the meal fields are not reloaded here, since they are read from the horse only later in
        // this init block.
        horseDetail.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                isEditable.set(HorseExtension.allowEdit(horseDetail.get()))
                settingsDataSource.clear()
                createTableViewSections()
            }
        })

        // Weight summary
        for (weightData in arrayOf(breakfastWeight, lunchWeight, dinnerWeight)) {
            // Each change triggers a full recomputation of all three weights rather than adjusting
            // the total by the difference.
            weightData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    updateWeightSum()
                }
            })
        }

        // Nutrition summary
        for (nutritionData in arrayOf(breakfastNutrition, lunchNutrition, dinnerNutrition)) {
            nutritionData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    updateNutritionSum()
                }
            })
        }
        // This fires the callback above, since the field goes from empty to the horse, so the rows
        // exist before the fields below get values; the rows bind these same fields and show the
        // values once they are set.
        horseDetail.set(horse)
        this.onFeedingChanged = onFeedingChanged
        title.set(localize(R.string.horse_feeding_title))
        // A meal missing from the horse yields null for each of its fields; ObservableField only
        // notifies on a changed value, so if every weight stays null the weight total is never
        // set.
        hayDosages.set(FeedingExtension.getWeightString(getFoodDosageForType(Feeding.TypeEnum.HAY)))
        breakfastName.set(getFoodDosageForType(Feeding.TypeEnum.BREAKFAST)?.name)
        breakfastWeight.set(FeedingExtension.getWeightString(getFoodDosageForType(Feeding.TypeEnum.BREAKFAST)))
        breakfastNutrition.set(FeedingExtension.getNutritionString(getFoodDosageForType(Feeding.TypeEnum.BREAKFAST)))
        breakfastNote.set(getFoodDosageForType(Feeding.TypeEnum.BREAKFAST)?.note)
        lunchName.set(getFoodDosageForType(Feeding.TypeEnum.LUNCH)?.name)
        lunchWeight.set(FeedingExtension.getWeightString(getFoodDosageForType(Feeding.TypeEnum.LUNCH)))
        lunchNutrition.set(FeedingExtension.getNutritionString(getFoodDosageForType(Feeding.TypeEnum.LUNCH)))
        lunchNote.set(getFoodDosageForType(Feeding.TypeEnum.LUNCH)?.note)
        dinnerName.set(getFoodDosageForType(Feeding.TypeEnum.DINNER)?.name)
        dinnerWeight.set(FeedingExtension.getWeightString(getFoodDosageForType(Feeding.TypeEnum.DINNER)))
        dinnerNutrition.set(FeedingExtension.getNutritionString(getFoodDosageForType(Feeding.TypeEnum.DINNER)))
        dinnerNote.set(getFoodDosageForType(Feeding.TypeEnum.DINNER)?.note)
    }

    /**
     * Is called before the current view disappears.
     */
    override fun onDisappearing() {
        // The base class's disappearing logic runs before the feedings are collected.
        super.onDisappearing()

        // Hay
        val hay = Feeding()
        hay.type = (Feeding.TypeEnum.HAY)
        // Hay gets only a type and a weight; the safe call keeps a null parse result as a null
        // weight instead of zero.
        hay.weight = UnitFormatManager.getInstance().parseAndConvertToMetric(hayDosages.get(), SI.GRAM)?.toFloat()

        // Breakfast
        val breakfast = Feeding()
        breakfast.type = (Feeding.TypeEnum.BREAKFAST)
        breakfast.name = breakfastName.get()
        breakfast.note = breakfastNote.get()
        breakfast.weight = UnitFormatManager.getInstance().parseAndConvertToMetric(breakfastWeight.get(), SI.GRAM)?.toFloat()
        breakfast.energy = UnitFormatManager.getInstance().parseAndConvertToMetric(breakfastNutrition.get()
            , UnitFormatManager.KILOCALORIE)?.toFloat()

        // Lunch
        val lunch = Feeding()
        lunch.type = (Feeding.TypeEnum.LUNCH)
        lunch.name = lunchName.get()
        lunch.note = lunchNote.get()
        lunch.weight = UnitFormatManager.getInstance().parseAndConvertToMetric(lunchWeight.get(), SI.GRAM)?.toFloat()
        lunch.energy = UnitFormatManager.getInstance().parseAndConvertToMetric(lunchNutrition.get(), UnitFormatManager.KILOCALORIE)?.toFloat()

        // Dinner
        val dinner = Feeding()
        dinner.type = (Feeding.TypeEnum.DINNER)
        dinner.name = dinnerName.get()
        dinner.note = dinnerNote.get()
        dinner.weight = UnitFormatManager.getInstance().parseAndConvertToMetric(dinnerWeight.get(), SI.GRAM)?.toFloat()
        dinner.energy = UnitFormatManager.getInstance().parseAndConvertToMetric(dinnerNutrition.get(), UnitFormatManager.KILOCALORIE)?.toFloat()

        hideKeyboard()
        // The list always holds four new objects in the order hay, breakfast, lunch, dinner, even
        // for meals left blank; fields this view model never sets keep Feeding()'s defaults.
        val newFeedings = listOf(hay, breakfast, lunch, dinner)
        // Without a callback the collected list is dropped.
        if (onFeedingChanged != null) {
            onFeedingChanged!!.accept(newFeedings)
        }
    }

    /**
     * Creates the table view sections.
     */
    private fun createTableViewSections() {
        // All rows go into one flat list: 2 for hay, 5 for each of the three meals and 3 for the
        // totals, so 20 items in all.
        val section = ArrayList<SettingsItemModelBase>()
        section.add(
            SettingsHeaderItemModel(localize(R.string.horse_feeding_haydosages_header))
        )
        // The hay weight row takes decimal numbers only and is given the gram symbol resolved in
        // init.
        section.add(
            SettingsEditTextItemModel(
                localize(R.string.horse_feeding_haydosages_title),
                0,
                hayDosages,
                localize(R.string.horse_feeding_food_weight_placeholder),
                isEditable!!,
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                foodWeightUnit
            )
        )

        // Food
        val breakfastHeader = localize(R.string.horse_feeding_food_breakfast)
        section.addAll(
            createFoodSection(
                breakfastHeader,
                breakfastName,
                breakfastWeight,
                breakfastNutrition,
                breakfastNote
            )
        )
        val lunchHeader = localize(R.string.horse_feeding_food_lunch)
        section.addAll(
            createFoodSection(
                lunchHeader,
                lunchName,
                lunchWeight,
                lunchNutrition,
                lunchNote
            )
        )
        // The dinner block is built the same way as breakfast and lunch, so all three meals have
        // identical row layouts.
        val dinner = localize(R.string.horse_feeding_food_diner)
        section.addAll(
            createFoodSection(
                dinner,
                dinnerName,
                dinnerWeight,
                dinnerNutrition,
                dinnerNote
            )
        )
        section.add(
            SettingsHeaderItemModel(localize(R.string.horse_feeding_food_total_header))
        )
        // These read-only rows are bound to the totals that the weight and energy callbacks keep
        // updated.
        section.add(
            SettingsTextItemModel(
                localize(R.string.horse_feeding_food_total_weight),
                sumWeight
            )
        )
        section.add(
            SettingsTextItemModel(
                localize(R.string.horse_feeding_food_total_nutrition),
                sumNutrition
            )
        )
        createAndAddSections(section)
    }

    /**
     * Creates a food section.
     * @param sectionName The section name.
     * @param nameBinding The name binding.
     * @param weightBinding The weight binding.
     * @param nutritionBinding The nutrition binding.
     * @param noteBinding The note binding.
     * @return Returns the created section.
     */
    private fun createFoodSection(sectionName: String,
                                  nameBinding: ObservableField<String>,
                                  weightBinding: ObservableField<String>,
                                  nutritionBinding: ObservableField<String>,
                                  noteBinding: ObservableField<String>): ArrayList<SettingsItemModelBase> {
        // Returns a header followed by the name, weight, energy and note rows. Name and note use
        // the shorter constructor without an input type or unit, while weight and energy accept
        // decimals and show their unit symbol.
        val section = ArrayList<SettingsItemModelBase>()
        section.add(
            SettingsHeaderItemModel(sectionName)
        )
        section.add(
            SettingsEditTextItemModel(
                localize(R.string.horse_feeding_food_name),
                0,
                nameBinding,
                localize(R.string.horse_feeding_food_name_placeholder),
                isEditable!!
            )
        )
        section.add(
            SettingsEditTextItemModel(
                localize(R.string.horse_feeding_food_weight),
                0,
                weightBinding,
                localize(R.string.horse_feeding_food_weight_placeholder),
                isEditable,
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                foodWeightUnit
            )
        )
        section.add(
            SettingsEditTextItemModel(
                localize(R.string.horse_feeding_food_nutrition),
                0,
                nutritionBinding,
                localize(R.string.horse_feeding_food_nutrition_placeholder),
                isEditable,
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                energyUnit
            )
        )
        section.add(
            SettingsEditTextItemModel(
                localize(R.string.horse_feeding_food_note),
                0,
                noteBinding,
                localize(R.string.horse_feeding_food_note_placeholder),
                isEditable
            )
        )
        return section
    }

    /**
     * Gets the food dosage for type.
     * @param feedingType The feeding type.
     * @return Returns the food dosage.
     */
    private fun getFoodDosageForType(feedingType: Feeding.TypeEnum): Feeding? {
        // Returns null when there is no horse, when it has no feedings list, or when no feeding
        // has the requested type.
        val horse: Horse = horseDetail.get() ?: return null
        if (horse.feedings == null) {
            return null
        }
        // If the horse has two feedings of the same type, the first one in list order wins.
        for (food in horse.feedings) {
            if (food.type == feedingType) {
                return food
            }
        }
        return null
    }

    /**
     * Calculates the weight sum.
     */
    private fun updateWeightSum() {
        // Blank or unparsable weights add 0 through the elvis fallback; for example, breakfast
        // parsing to 1500, lunch to null and dinner to 500 gives 2000.0 grams before formatting.
        var weightSum = 0.0
        weightSum += UnitFormatManager.getInstance().parseAndConvertToMetric(breakfastWeight.get(), SI.GRAM)?.toDouble() ?: 0.0
        weightSum += UnitFormatManager.getInstance().parseAndConvertToMetric(lunchWeight.get(), SI.GRAM)?.toDouble() ?: 0.0
        weightSum += UnitFormatManager.getInstance().parseAndConvertToMetric(dinnerWeight.get(), SI.GRAM)?.toDouble() ?: 0.0
        // The result is the formatted value's first component and the gram symbol, joined by a
        // single space.
        sumWeight.set(String.format("%s %s", UnitFormatManager.getInstance().formatValue(weightSum, SI.GRAM).first, foodWeightUnit))
    }

    /**
     * Calculates the nutrition sum.
     */
    private fun updateNutritionSum() {
        // Energy totals follow the same pattern as weights: each meal is parsed to kilocalories,
        // and null counts as 0.0.
        var nutritionSum = 0.0
        nutritionSum += UnitFormatManager.getInstance().parseAndConvertToMetric(breakfastNutrition.get(), UnitFormatManager.KILOCALORIE)?.toDouble() ?: 0.0
        nutritionSum += UnitFormatManager.getInstance().parseAndConvertToMetric(lunchNutrition.get(), UnitFormatManager.KILOCALORIE)?.toDouble() ?: 0.0
        nutritionSum += UnitFormatManager.getInstance().parseAndConvertToMetric(dinnerNutrition.get(), UnitFormatManager.KILOCALORIE)?.toDouble() ?: 0.0
        // The kilocalorie symbol is appended after one space, matching the weight total's layout.
        sumNutrition.set(String.format("%s %s", UnitFormatManager.getInstance().formatValue(nutritionSum, UnitFormatManager.KILOCALORIE).first, energyUnit))
    }
}
