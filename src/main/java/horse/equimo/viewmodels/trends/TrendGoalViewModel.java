/*
 * Settings screen that edits one trend goal. The constructor reads the current goal into either a
 * time field (time-valued types store seconds after midnight) or a text field with at most one
 * decimal, and then builds the form. Saving writes the parsed value, or null when the goal is
 * disabled, into the shared goalData. It then copies all goals into a new object and sends them as
 * JSON under the trends settings key. On success the callback receives the copy and the screen
 * closes; on failure the previous goal is written back.
 */
package horse.equimo.viewmodels.trends;

import android.text.InputType;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import horse.equimo.R;
import horse.equimo.entity.TrendGoalsData;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.models.settings.SettingsBoolItemModel;
import horse.equimo.models.settings.SettingsButtonItemModel;
import horse.equimo.models.settings.SettingsDatePickerItemModel;
import horse.equimo.models.settings.SettingsEditTextItemModel;
import horse.equimo.models.settings.SettingsFooterItemModel;
import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateUtils;
import horse.equimo.viewmodels.base.SettingsViewModelBase;

import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.Setting;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.function.Consumer;

import javax.measure.unit.Unit;

import mvvm.ViewModelBase;

public class TrendGoalViewModel extends SettingsViewModelBase {
    /**
     * Starts on even when no goal exists yet; switching it off clears this goal on save.
     */
    public ObservableBoolean isEnabled = new ObservableBoolean(true);
    public ObservableField<String> value = new ObservableField<>();
    public ObservableField<Date> dateTimeValue = new ObservableField<>();

    private TrendTypeCollectionItem trendType;
    private TrendGoalsData goalData;
    private Consumer<TrendGoalsData> onGoalsSaved;
    /**
     * Captured at the start of each save because the edit is written into goalData before the
     * request, and a failed request must undo it.
     */
    private Double previousGoal;

    public TrendGoalViewModel(ViewModelBase modelBase, TrendTypeCollectionItem trendType, TrendGoalsData goalData, Consumer<TrendGoalsData> onGoalsSaved) {
        super(modelBase);

        this.trendType = trendType;
        this.goalData = goalData;
        this.onGoalsSaved = onGoalsSaved;

        this.title.set(localize(R.string.trend_goal_title));

        Double currentValue = TrendGoalsDataExtension.getGoalForType(goalData, trendType.type);
        if (currentValue != null) {
            if (trendType.type.isTimeValue()) {
                // Stored seconds become a time of day today, e.g. 5400 shows as 01:30; intValue
                // drops any fraction.
                this.dateTimeValue.set(this.convertDiffToDate(currentValue.intValue()));
            }
            else {
                // Formats with the default locale, keeping at most one decimal, e.g. 12.34 becomes
                // 12.3.
                NumberFormat fmt = DecimalFormat.getInstance();
                fmt.setMaximumFractionDigits(1);
                this.value.set(fmt.format(currentValue));
            }
        }

        this.createSections();
    }

    private void closeAction() {
        this.hideKeyboard();
        this.getPresenter().pop();
    }

    private void saveAction() {
        this.previousGoal = TrendGoalsDataExtension.getGoalForType(this.goalData, this.trendType.type);

        if (this.isEnabled.get()) {
            if (this.trendType.type.isTimeValue()) {
                // If no time was picked, the stored goal stays as it was, but all goals are still
                // saved.
                if (this.dateTimeValue.get() != null) {
                    Date startOfDay = DateUtils.getStartOfDay(new Date());
                    // Seconds from today's midnight to the picked time, rounded; picking 01:30
                    // stores 5400.
                    double diff = Math.round((this.dateTimeValue.get().getTime() - startOfDay.getTime()) / 1000d);
                    TrendGoalsDataExtension.setGoalForType(this.goalData, trendType.type, diff);
                }
            } else {
                // Types with a unit are parsed and converted to metric before storage; others are
                // parsed as plain numbers. When parsing yields null, the goal is left unchanged
                // but still saved.
                Unit currentUnit = TrendGoalsDataExtension.getUnitForType(goalData, trendType.type);
                if (currentUnit != null) {
                    Number parsedNumber = UnitFormatManager.getInstance().parseAndConvertToMetric(this.value.get(), currentUnit);
                    if (parsedNumber != null) {
                        TrendGoalsDataExtension.setGoalForType(this.goalData, trendType.type, parsedNumber.doubleValue());
                    }
                } else {
                    // Value without unit
                    Number parsedValue = UnitFormatManager.getInstance().parse(this.value.get());
                    if (parsedValue != null) {
                        TrendGoalsDataExtension.setGoalForType(this.goalData, trendType.type, parsedValue.doubleValue());
                    }
                }
            }
        } else {
            TrendGoalsDataExtension.setGoalForType(this.goalData, this.trendType.type, null);
        }

        this.saveGoals();
    }

    private void saveGoals() {

        // Copy all goals into a new object
        TrendGoalsData newGoals = new TrendGoalsData();
        newGoals.setActiveMovementGoal(this.goalData.getActiveMovementGoal());
        newGoals.setAverageDifficultyOfTrainingsGoal(this.goalData.getAverageDifficultyOfTrainingsGoal());
        newGoals.averageHeightOfJumpGoal(this.goalData.getAverageHeightOfJumpGoal());
        newGoals.setBalanceToleranceGoal(this.goalData.getBalanceToleranceGoal());
        newGoals.setCaloriesGoal(this.goalData.getCaloriesGoal());
        newGoals.setDistanceTraveledGoal(this.goalData.getDistanceTraveledGoal());
        newGoals.setJumpsGoal(this.goalData.getJumpsGoal());
        newGoals.setNumberOfTrainingsGoal(this.goalData.getNumberOfTrainingsGoal());
        newGoals.setTimeTrainedGoal(this.goalData.getTimeTrainedGoal());
        newGoals.setTotalAscendGoal(this.goalData.getTotalAscendGoal());

        Setting settingToSave = new Setting();
        // All goals are stored together as one JSON setting, so each save rewrites every goal, not
        // just the edited one.
        settingToSave.setName(TrendsViewModel.SETTINGS_KEY);
        settingToSave.setData(new Gson().toJson(newGoals));

        this.isBusy.set(true);

        ApiManager.getInstance().<Void>call(
                responseCallback -> ApiManager.getInstance().getSharedClient().createService(SettingsApi.class).settingsControllerPutSettings(
                        Collections.singletonList(settingToSave)
                ).enqueue(responseCallback),
                (res) -> {
                    this.isBusy.set(false);
                    this.onGoalsSaved.accept(newGoals);
                    this.closeAction();
                },
                (error) -> {
                    this.isBusy.set(false);
                    // Only goalData is restored; the screen stays open so the user can retry.
                    TrendGoalsDataExtension.setGoalForType(this.goalData, this.trendType.type, this.previousGoal);
                    this.handleApiException(error);
                }
        );
    }

    /**
     * Creates collection sections of observable collection.
     */
    private void createSections() {
        ArrayList headerItems = new ArrayList<>();
        String trendName = this.trendType.getCaption();

        String headerText = String.format("%s (%s)", localize(R.string.trend_goal_header), trendName);
        headerItems.add(new SettingsHeaderItemModel(0, headerText));
        headerItems.add(new SettingsBoolItemModel(localize(R.string.trend_goal_enabled), this.isEnabled));

        if (this.trendType.type.isTimeValue()) {
            headerItems.add(new SettingsDatePickerItemModel(localize(R.string.trend_goal_value), 0, this.dateTimeValue, SettingsDatePickerItemModel.DatePickerMode.TIME, localize(R.string.unit_hours)));
        } else {
            // Balance goals are percentages and may be negative, so the signed-number flag is
            // added for them. Other goals may be fractional and take the decimal flag.
            String unit = this.trendType.type == TrendType.balanceOfTraining ? "%" : this.trendType.getUnit();
            int type = InputType.TYPE_CLASS_NUMBER;

            // Balance is entered as a signed whole number, while other goals accept decimals but
            // no sign.
            if (this.trendType.type == TrendType.balanceOfTraining) {
                type |= InputType.TYPE_NUMBER_FLAG_SIGNED;
            } else {
                type |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
            }
            headerItems.add(new SettingsEditTextItemModel(localize(R.string.trend_goal_value), 0, this.value, "--", new ObservableBoolean(true), type, unit));
        }


        headerItems.add(new SettingsButtonItemModel(null, localize(R.string.general_save), this::saveAction));
        headerItems.add(new SettingsFooterItemModel(localize(R.string.trend_goal_footer)));
        this.createAndAddSections(headerItems);
    }

    private Date convertDiffToDate(int value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getStartOfDay(new Date()));
        calendar.add(Calendar.SECOND, value);

        // Seconds are cut off, so 5430 seconds (1 h 30 min 30 s) shows as 01:30:00.
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }
}
