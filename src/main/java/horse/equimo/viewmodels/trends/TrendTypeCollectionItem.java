/*
 * Formats one trend metric for a data-bound list item, with the metric fixed by the TrendType
 * passed to the constructor. setValue turns a raw number into display text in valueFormatted,
 * choosing a duration, balance or plain number format by type. getCaption, getUnit and getIcon
 * switch on the same type to give the localized label, the unit symbol and the drawable shown
 * beside that text. Any type a switch does not list makes that getter return null, so the binding
 * layout must tolerate missing captions, units or icons.
 */
package horse.equimo.viewmodels.trends;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.utils.BalanceFormatter;
import horse.equimo.utils.DateFormatter;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.measure.unit.SI;

public class TrendTypeCollectionItem extends BaseObservable {

    /**
     * Shown before setValue is first called and whenever setValue receives null.
     */
    public static String emptyValue = "0";

    /**
     * Selects the branch in every switch below and is only assigned by the constructor.
     */
    TrendType type;
    public ObservableField<String> valueFormatted =new ObservableField<>(emptyValue);
    /**
     * Never written by this class, so it stays null unless code elsewhere sets it.
     */
    public ObservableField<Double> averageValue =new ObservableField<>();
    /**
     * Starts unselected, and nothing in this class changes it.
     */
    public ObservableBoolean isSelected = new ObservableBoolean(false);

    public TrendTypeCollectionItem(TrendType type) {
        this.type = type;
    }

    public void setValue(Double value){
        // Signals that every bindable property of this BaseObservable changed, before the early
        // return for null, so observers are told on both paths; valueFormatted also notifies its
        // own observers when set.
        notifyChange();
        // A null value shows emptyValue instead of being formatted, so no type-specific formatting
        // runs.
        if(value==null) {
            this.valueFormatted.set(emptyValue);
            return;
        }
        // Uses the default locale's grouping and decimal separators; the fraction-digit limits set
        // below apply only to this instance.
        NumberFormat nf = DecimalFormat.getInstance();
        switch (this.type){
            case time:
            case activeMovement:
                // The value is narrowed to float before being formatted as a short duration, so
                // both duration types display alike.
                this.valueFormatted.set(DateFormatter.getFormattedDurationShort(value.floatValue()));
                break;
            case balanceOfTraining:
                this.valueFormatted.set(BalanceFormatter.format(value));
                break;
            case ascent:
            case averageHeightOfJump:
            case distance:
                // One decimal place at most, for example 12.345 becomes "12.3" and 5.0 becomes "5"
                // in an English locale.
                nf.setMaximumFractionDigits(1);
                this.valueFormatted.set(nf.format(value));
                break;
            default:
                // Rounds to a whole number, for example 1234.6 becomes "1,235" in an English
                // locale.
                nf.setMaximumFractionDigits(0);
                this.valueFormatted.set(nf.format(value));
                break;

        }
    }


    /**
     * Returns the localized label for the type; the heart-rate types join a short average or
     * maximum label with a gait name, and canter uses the gallop string.
     */
    public String getCaption(){
        switch (this.type){
            case time:
                return EquimoApplication.localize(R.string.trend_type_time);
            case numberOfTrainings:
                return EquimoApplication.localize(R.string.trend_type_numberOfTrainings);
            case balanceOfTraining:
                return EquimoApplication.localize(R.string.trend_type_balanceOfTraining);
            case distance:
                return EquimoApplication.localize(R.string.trend_type_distance);
            case jumps:
                return EquimoApplication.localize(R.string.trend_type_jumps);
            case averageHeightOfJump:
                return EquimoApplication.localize(R.string.trend_type_averageHeightOfJump);
            case averageDifficulty:
                return EquimoApplication.localize(R.string.trend_type_averageDifficulty);
            case calories:
                return EquimoApplication.localize(R.string.trend_type_calories);
            case ascent:
                return EquimoApplication.localize(R.string.trend_type_ascent);
            case activeMovement:
                return EquimoApplication.localize(R.string.trend_type_activeMovement);
            // TODO: ist das hier richtig?
            case hrAvgWalk:
                // Produces text of the form "label: gait" from the two localized strings.
                return String.format("%s: %s",EquimoApplication.localize(R.string.trend_type_hrAvg_short), EquimoApplication.localize(R.string.training_walk));
            case hrAvgTrot:
                return String.format("%s: %s",EquimoApplication.localize(R.string.trend_type_hrAvg_short), EquimoApplication.localize(R.string.training_trot));
            case hrAvgCanter:
                return String.format("%s: %s",EquimoApplication.localize(R.string.trend_type_hrAvg_short), EquimoApplication.localize(R.string.training_gallop));
            case hrMaxWalk:
                return String.format("%s: %s",EquimoApplication.localize(R.string.trend_type_hrMax_short), EquimoApplication.localize(R.string.training_walk));
            case hrMaxTrot:
                return String.format("%s: %s",EquimoApplication.localize(R.string.trend_type_hrMax_short), EquimoApplication.localize(R.string.training_trot));
            case hrMaxCanter:
                return String.format("%s: %s",EquimoApplication.localize(R.string.trend_type_hrMax_short), EquimoApplication.localize(R.string.training_gallop));
            default:
                return null;
        }
    }

    /**
     * Returns the unit text shown next to the formatted value; types without a case, such as
     * numberOfTrainings, jumps and balanceOfTraining, get null.
     */
    public String getUnit(){
        switch (this.type){
            case time:
                return EquimoApplication.localize(R.string.unit_hours);
            case activeMovement:
                return EquimoApplication.localize(R.string.unit_hours);
            case distance:
                // Unit symbols for metric quantities come from UnitFormatManager rather than from
                // string resources.
                return UnitFormatManager.getInstance().getUnitSymbol(SI.KILOMETER);
            case averageHeightOfJump:
                return UnitFormatManager.getInstance().getUnitSymbol(SI.CENTIMETER);
            case ascent:
                return UnitFormatManager.getInstance().getUnitSymbol(SI.METER);
            case averageDifficulty:
                return EquimoApplication.localize(R.string.training_detail_intensity_unit);
            case calories:
                return UnitFormatManager.getInstance().getUnitSymbol(UnitFormatManager.KILOCALORIE);
            case hrAvgWalk:
            case hrAvgTrot:
            case hrAvgCanter:
            case hrMaxWalk:
            case hrMaxTrot:
            case hrMaxCanter:
                // Lowercased with the default locale; every heart-rate type shares this unit.
                return EquimoApplication.localize(R.string.training_detail_hr_unit).toLowerCase();
            default:
                return null;
        }
    }

    /**
     * Resolves the drawable through the application context on each call; all average heart-rate
     * gaits share one icon, as do all maximum ones.
     */
    public Drawable getIcon(){
        switch (this.type){
            case time:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_time);
            case numberOfTrainings:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_trainings);
            case balanceOfTraining:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_avg_speed);
            case distance:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_distance);
            case jumps:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_jumpcount);
            case averageHeightOfJump:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_jumpheight);
            case averageDifficulty:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_intensity);
            case calories:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_calories);
            case ascent:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_ascent);
            case activeMovement:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_trend_movement);
            case hrAvgWalk:
            case hrAvgTrot:
            case hrAvgCanter:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_hr_avg);
            case hrMaxWalk:
            case hrMaxTrot:
            case hrMaxCanter:
                return EquimoApplication.getContext().getDrawable(R.drawable.ic_hr_max);
        }
        // Reached for any type with no case in the switch above.
        return null;
    }



}
