/*
 * Drives a trends screen that loads per-day training statistics for a chosen week, month or year,
 * optionally for one horse. It turns them into per-type totals or averages for the selectable
 * trend tiles, and into bar chart data with goal and average lines. Property-change callbacks on
 * the interval, trend type and horse filter are the only entry points for reloads and redraws.
 * Data flows loadData → handleTrendsLoaded → setTrendsData (tile values) → setDataToChart. Goals
 * come from a user setting read on each appearance and are kept in goalData. goalData, trendsData
 * and the three selected items are the state all chart builders read.
 */
package horse.equimo.viewmodels.trends;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;

import horse.equimo.EquimoApplication;
import horse.equimo.MainActivity;
import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.charts.trends.TrendBarChartDataEntry;
import horse.equimo.charts.trends.TrendCombinedData;
import horse.equimo.charts.trends.TrendEmptyBarChartDataSet;
import horse.equimo.charts.trends.TrendValueBarChartDataSet;
import horse.equimo.entity.TrendGoalsData;
import horse.equimo.extensions.api.TrainingTrendExtension;
import horse.equimo.models.FilterItemModel;
import horse.equimo.models.settings.SettingPickerItem;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.BalanceFormatter;
import horse.equimo.utils.DateFormatter;
import horse.equimo.viewmodels.base.EquimoViewModelBase;
import horse.equimo.viewmodels.horses.FilterHorseListViewModel;
import horse.equimo.views.DynamicLayoutRecyclerView;

import io.swagger.client.api.SettingsApi;
import io.swagger.client.api.StatisticsApi;
import io.swagger.client.model.Horse;
import io.swagger.client.model.Setting;
import io.swagger.client.model.TrainingTrend;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Owns the trends page state; every chart builder reads the currently selected interval and trend
 * item, so both must be set before any of them runs.
 */
public class TrendsViewModel extends EquimoViewModelBase {

    // region Key for user settings
    public static String SETTINGS_KEY = "TRENDS_KEY";
    // endregion

    // region Interval fields
    private ArrayList<IntervalSettingsPickerItem> intervalItems = new ArrayList<IntervalSettingsPickerItem>() {
        {
            add(new IntervalSettingsPickerItem(IntervalType.WEEK));
            add(new IntervalSettingsPickerItem(IntervalType.MONTH));
            // Order matters: the constructor picks index 2, so the screen starts on the yearly
            // interval.
            add(new IntervalSettingsPickerItem(IntervalType.YEAR));
        }
    };
    /**
     * Empty until the constructor sets it; its change callback recomputes the title and goal flag
     * and reloads data.
     */
    public ObservableField<IntervalSettingsPickerItem> currentIntervalItem = new ObservableField<>();

    // endregion

    // region Filter fields
    public ObservableField<FilterItemModel> filterHorseItem = new ObservableField<>(new FilterItemModel(localize(R.string.training_list_filter_allhorses), false));
    // endregion

    // region Trend type fields
    public ArrayList<TrendTypeCollectionItem> trendTypeItems =
            (ArrayList<TrendTypeCollectionItem>) Arrays.stream(TrendType.values())
                    .filter(t -> !t.isHeartRateType())
                    .sorted((t1, t2) -> t1.getRawValue() - t2.getRawValue())
                    .map(t -> new TrendTypeCollectionItem(t))
                    .collect(Collectors.toList());

    /**
     * Heart-rate trend types, sorted by raw value like the other list; they only become visible
     * when a single horse is filtered.
     */
    public ArrayList<TrendTypeCollectionItem> hrTrendTypeItems =
            (ArrayList<TrendTypeCollectionItem>) Arrays.stream(TrendType.values())
                    .filter(t -> t.isHeartRateType())
                    .sorted((t1, t2) -> t1.getRawValue() - t2.getRawValue())
                    .map(t -> new TrendTypeCollectionItem(t))
                    .collect(Collectors.toList());

    /**
     * Changing this rebuilds the chart, but ObservableField only notifies on a different value, so
     * reselecting the current tile does nothing.
     */
    public ObservableField<TrendTypeCollectionItem> currentTrendItem = new ObservableField<>();

    /**
     * Column count for the trend type grid, fixed once in the constructor from the current
     * display.
     */
    public final ObservableInt typesLayoutColumns = new ObservableInt(1);


    // Binding variable ids for the cell item and this view model
    public final ItemBinding<TrendTypeCollectionItem> typesOnDataSourceBind =
            ItemBinding.<TrendTypeCollectionItem>of(BR.trendTypeItem, R.layout.cell_trendtype).bindExtra(BR.trendsViewModel, this);

    /**
     * True exactly when the horse filter carries a horse id.
     */
    public final ObservableBoolean isHrTrendsVisible = new ObservableBoolean(false);
    // endregion

    // region Data fields
    private List<TrainingTrend> trendsData = new ArrayList<>();
    /**
     * Incremented by each loadData; callbacks compare their captured id with it, so only the
     * newest request's response or error is applied and older ones are dropped.
     */
    private int trendsRequestId = 0;
    public final ObservableField<TrendCombinedData> trendChartData = new ObservableField<>();

    /**
     * Null until loadGoals finishes; afterwards never null, because missing, unparsable or failed
     * settings fall back to an empty TrendGoalsData.
     */
    private TrendGoalsData goalData;
    public final ObservableField<LimitLine> goalLimitLine = new ObservableField<>();
    public final ObservableField<LimitLine> averageLimitLine = new ObservableField<>();
    public final ObservableField<String> trendTypeTitle = new ObservableField<>();

    /**
     * Recomputed with the same condition in three places: goals loaded, interval is not yearly,
     * and no single horse is filtered.
     */
    public final ObservableBoolean goalSetupEnabled = new ObservableBoolean(false);
    // endregion

    // region Menu actions
    private MenuAction filterMenuAction = new MenuAction(0, localize(R.string.training_list_filter_allhorses), action -> openFilter());
    // endregion


    // region Constants
    private float trendDefaultEmptyPart = 1f / 100;
    /**
     * Placeholder height for days or months without data: 1% of the largest value in the range, or
     * this 1.0 when that largest value is 0. The left axis maximum is derived as 1 / 0.01 = 100.
     */
    private float trendDefaultEmpty = 1.0f;
    // endregion


    // region Initialization
    public TrendsViewModel(ViewModelBase presenter) {
        // The base class fields set here are the page title and its tab icons.
        super(presenter);
        title.set(localize(R.string.trends_title));
        iconId.set(R.drawable.tab_trends_unselected);
        selectedIconId.set(R.drawable.tab_trends_selected);

        menuMenuActions.add(filterMenuAction);

        // The display-based column count is computed once; it does not follow later size changes.
        typesLayoutColumns.set(DynamicLayoutRecyclerView.getColumnsForCurrentDisplay(getContext(), 110));

        // Registered before the first set so that selecting the default interval below already
        // runs updateCurrentIntervalItem and starts the first data load.
        currentIntervalItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateCurrentIntervalItem();
            }
        });
        currentIntervalItem.set(intervalItems.get(2));
        // The first non-heart-rate type is selected by hand because trendTypeSelected would also
        // touch the selection callback; its change listener is added only afterwards, so no chart
        // rebuild runs here.
        currentTrendItem.set(trendTypeItems.get(0));
        currentTrendItem.get().isSelected.set(true);

        currentTrendItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setDataToChart();
            }
        });

        // Every filter change updates the menu caption, heart-rate tile visibility and goal flag,
        // then reloads data for the new horse or for all horses.
        filterHorseItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                filterMenuAction.caption.set(filterHorseItem.get().getName());

                isHrTrendsVisible.set(filterHorseItem.get().getValue() != null);
                goalSetupEnabled.set(goalData != null &&
                        currentIntervalItem.get().getType() != IntervalType.YEAR &&
                        filterHorseItem.get().getValue() == null);

                loadData();

                // Heart-rate types only exist per horse, so switching back to all horses moves the
                // selection to the first normal type. That redraw uses the old trendsData until
                // the reload started above answers.
                if(filterHorseItem.get().getValue() == null &&
                        currentTrendItem.get().type.isHeartRateType()) {
                    trendTypeSelected(trendTypeItems.get(0));
                }
            }
        });
    }
    // endregion

    private void setTrendsData(List<TrainingTrend> data) {
        // Tile values are recomputed first; the chart is drawn separately by the caller.
        trendsData = data;
        calculateTrendItemValues();
    }

    /**
     * Locks the page to one horse: the filter menu is removed and setting the filter fires its
     * callback, which loads that horse's trends. A null horse leaves everything unchanged.
     */
    public void setSingleHorse(Horse horse) {
        if(horse != null) {
            title.set(horse.getName());
            menuMenuActions.clear();

            filterHorseItem.set(new FilterItemModel(horse.getName(), horse.getId(), false));
        }
    }

    /**
     * Used both by loadGoals and as the callback from the goal editor, so a saved goal immediately
     * redraws the goal line.
     */
    private void setGoalData(TrendGoalsData data) {
        goalData = data;
        goalSetupEnabled.set(goalData != null &&
                currentIntervalItem.get().getType() != IntervalType.YEAR &&
                filterHorseItem.get().getValue() == null);

        setDataToChart();
    }

    /**
     * Each appearance refreshes both trends and goals, so changes made elsewhere show up when
     * returning to the tab.
     */
    @Override
    public void onAppearing() {
        super.onAppearing();
        updateCurrentIntervalItem();

        loadGoals();
    }

    /**
     * The current horse id is passed as the preselection for the single-select filter list; the
     * chosen item comes back through onFilterSelected.
     */
    private void openFilter() {
        FilterHorseListViewModel presenter = new FilterHorseListViewModel(this,
                FilterItemModel.FilterItemMode.SINGLE_SELECT,
                this::onFilterSelected,
                filterHorseItem.get() != null ? new Integer[]{filterHorseItem.get().getValue()} : new Integer[]{},
                true, null);
        getPresenter().push(presenter);
    }

    private void onFilterSelected(FilterItemModel[] filterItems) {
        // An empty selection keeps the current filter instead of clearing it.
        if(filterItems.length > 0) {
            filterHorseItem.set(filterItems[0]);
        }
    }

    /**
     * The title shows the interval's from and to dates; the goal flag depends on the interval
     * type, and the data are reloaded for the new range.
     */
    private void updateCurrentIntervalItem() {
        trendTypeTitle.set(String.format(Locale.getDefault(), "%s",
                localize(R.string.trend_type_title,
                DateFormatter.getFormattedDate(currentIntervalItem.get().getFrom()),
                DateFormatter.getFormattedDate(currentIntervalItem.get().getTo()))));

        goalSetupEnabled.set(goalData != null &&
                currentIntervalItem.get().getType() != IntervalType.YEAR &&
                filterHorseItem.get().getValue() == null);
        loadData();
    }

    // region Button actions
    public void trendTypeSelected(TrendTypeCollectionItem item) {
        trendTypeItems.forEach(i -> {
            i.isSelected.set(i == item);
        });
        hrTrendTypeItems.forEach(i -> {
            i.isSelected.set(i == item);
        });
        currentTrendItem.set(item);
    }

    /**
     * The dialog preselects the entry whose id matches the current interval, or none (-1). Picking
     * an entry closes it and sets the interval, whose callback reloads the data; OK only closes.
     */
    public void showIntervalPicker() {
        AlertDialog.Builder builder = AlertUtils.getDialogBuilder(MainActivity.getInstance());

        builder.setTitle(localize(R.string.trends_interval_title));
        builder.setPositiveButton(EquimoApplication.localize(R.string.general_ok), (d, i) -> d.dismiss());

        SettingPickerItem currentItem = intervalItems.stream().filter(i -> i.getId().equals(currentIntervalItem.get().getId())).findFirst().orElse(null);

        builder.setSingleChoiceItems(intervalItems.stream().map(i -> i.getCaption()).toArray(String[]::new), currentItem == null ? -1 : intervalItems.indexOf(currentItem), (d, i) -> {
            d.dismiss();
            currentIntervalItem.set(intervalItems.get(i));
        });

        builder.show();
    }

    /**
     * Opens the goal editor for the selected trend type with the current goals; the edited result
     * comes back through setGoalData.
     */
    public void setGoalAction() {
        TrendGoalViewModel viewModel = new TrendGoalViewModel(this, currentTrendItem.get(), goalData, data -> setGoalData(data));
        getPresenter().push(viewModel);
    }
    // endregion

    // region Settings data
    private void loadGoals() {
        ApiManager.getInstance().<List<Setting>>call(callback -> {
            ApiManager.getInstance().getSharedClient().createService(SettingsApi.class).settingsControllerGetSettings().enqueue(callback);
        }, settings -> {
            Setting setting = settings.stream().filter(s -> SETTINGS_KEY.equalsIgnoreCase(s.getName())).findFirst().orElse(null);

            if(setting != null) {

                Gson gson = new Gson();

                TrendGoalsData data = gson.fromJson(setting.getData(), TrendGoalsData.class);
                if (data != null) {
                    setGoalData(data);
                    return;
                }
            }
            setGoalData(new TrendGoalsData());
        }, exception -> {
            setGoalData(new TrendGoalsData());

            handleApiException(exception);
        });
    }
    // endregion

    // region Trends data
    private void loadData() {
        isBusy.set(true);

        Integer dateFrom = DateFormatter.dateToTimestamp(currentIntervalItem.get().getFrom());
        Integer dateTo = DateFormatter.dateToTimestamp(currentIntervalItem.get().getTo());
        final int requestId = ++trendsRequestId;

        if(filterHorseItem.get() == null || filterHorseItem.get().getValue() == null) {
            ApiManager.getInstance().<List<TrainingTrend>>call(callback -> {
                ApiManager.getInstance().getSharedClient().createService(StatisticsApi.class).statisticsControllerGetTrends(dateFrom, dateTo, "day").enqueue(callback);
            }, data -> { if(requestId == trendsRequestId) handleTrendsLoaded(data); },
                    error -> { if(requestId == trendsRequestId) handleTrendsError(error); });
        } else {
            ApiManager.getInstance().<List<TrainingTrend>>call(callback -> {
                ApiManager.getInstance().getSharedClient().createService(StatisticsApi.class).statisticsControllerGetTrendsHorse(dateFrom, dateTo, "day", filterHorseItem.get().getValue()).enqueue(callback);
            }, data -> { if(requestId == trendsRequestId) handleTrendsLoaded(data); },
                    error -> { if(requestId == trendsRequestId) handleTrendsError(error); });
        }
    }

    /**
     * Busy is cleared first, then tile values and the chart are rebuilt from the new data.
     */
    private void handleTrendsLoaded(List<TrainingTrend> data) {
        isBusy.set(false);
        setTrendsData(data);
        setDataToChart();
    }

    private void handleTrendsError(Throwable error) {
        isBusy.set(false);

        // An ApiException selects the server error message; any other throwable is treated as a
        // connection error. Retry clears the error state and repeats the same load.
        errorState.set(new ErrorState(getContext().getResources().getDrawable(R.drawable.error_state_general),
                localize(R.string.general_error),
                localize(error instanceof ApiManager.ApiException ? R.string.error_message_general_server : R.string.error_message_general_connection),
                localize(R.string.general_retry),
                () -> {
                    errorState.set(null);
                    loadData();
                }));
    }
    // endregion

    // region Chart data generation
    private void setDataToChart() {
        trendChartData.set(createDataSetFromTrends(trendsData));
        goalLimitLine.set(createGoalLimitLine());
        averageLimitLine.set(createAverageLimitLine());
    }

    /**
     * For every tile in both lists, the type's values are summed over all days. Average types
     * divide that sum by the number of days with a valid value, and get null when there are none.
     * For example, days valid at 30 and 60 plus one invalid day contributing 0 give 90 / 2 = 45.
     */
    private void calculateTrendItemValues() {
        Stream.of(trendTypeItems, hrTrendTypeItems).flatMap(List::stream).collect(Collectors.toList()).forEach(t -> {
            double value = trendsData.stream()
                    .mapToDouble(sa -> TrainingTrendExtension.getDataForType(sa, t.type))
                    .sum();

            if(t.type.isAverageValue()) {
                long filteredCount = trendsData.stream()
                        .filter(sa -> TrainingTrendExtension.hasValidValue(sa, t.type))
                        .count();

                t.setValue(filteredCount > 0 ? value / filteredCount : null);
            } else {
                t.setValue(value);
            }
        });
    }

    /**
     * No goal line when the selected type has no goal or when the interval is yearly.
     */
    private LimitLine createGoalLimitLine() {
        TrendType type = currentTrendItem.get().type;
        Double value = TrendGoalsDataExtension.getGoalForType(goalData, type);
        if(value == null) {
            return null;
        }

        if(currentIntervalItem.get().type == IntervalType.YEAR) {
            return null;
        }

        LimitLine goalLimitLine = new LimitLine(value.floatValue(), localize(R.string.trend_goal_line_title));
        goalLimitLine.setLineColor(getContext().getColor(R.color.colorAccent));
        goalLimitLine.setLineWidth(2);
        goalLimitLine.enableDashedLine(20, 10, 0);
        goalLimitLine.setTextColor(getContext().getColor(R.color.colorAccent));
        goalLimitLine.setTextSize(14);

        return goalLimitLine;
    }

    /**
     * Uses the average stored by createDataSetFromTrends, so it must run after it. Durations and
     * balance use their own formatters; other types get the default locale number format with at
     * most one fraction digit, e.g. 12.34 becomes 12.3.
     */
    private LimitLine createAverageLimitLine() {
        TrendType type = currentTrendItem.get().type;
        Double value = currentTrendItem.get().averageValue.get();
        if(value == null) {
            return null;
        }

        String caption = "";

        switch (type) {
            case time:
            case activeMovement:
                caption = DateFormatter.getFormattedDurationShort(value.floatValue());
                break;
            case balanceOfTraining:
                caption = BalanceFormatter.format(value);
                break;
            default:
                NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMaximumFractionDigits(1);
                caption = formatter.format(value);
        }

        LimitLine averageLimitLine = new LimitLine(value.floatValue(), String.format("%s: %s", localize(R.string.training_detail_intensity_average), caption));
        averageLimitLine.setLineColor(getContext().getColor(R.color.grayColor));
        averageLimitLine.setLineWidth(1);
        averageLimitLine.enableDashedLine(10, 10, 0);
        averageLimitLine.setTextColor(getContext().getColor(R.color.grayColor));
        averageLimitLine.setTextSize(14);
        averageLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);

        return averageLimitLine;
    }

    /**
     * Builds one bar per day or per month. Slots with data become value bars; slots without data
     * become placeholder bars whose small height keeps them visible.
     */
    private TrendCombinedData createDataSetFromTrends(List<TrainingTrend> trends) {
        IntervalSettingsPickerItem interval = currentIntervalItem.get();
        TrendType type = currentTrendItem.get().type;

        List<TrendBarChartDataEntry> validEntries = new ArrayList<>();
        List<TrendBarChartDataEntry> emptyEntries = new ArrayList<>();

        final double[] trendDefaultEmptyValue = {trendDefaultEmpty};

        int barsCount = interval.getBarsCount();

        if(interval.type == IntervalType.YEAR) {
            // Yearly: sums each month's valid values, keyed 1 to 12 using Date.getMonth plus one.
            // Average types divide by that month's count of valid days, at least 1 so empty months
            // stay 0.
            HashMap<Integer, Double> monthlyData = new HashMap<>();

            for(int m = 1; m <= barsCount; m++) {
                monthlyData.put(m, 0.0d);

                int finalM = m;
                trends.forEach(d -> {

                    if(TrainingTrendExtension.hasValidValue(d, type) &&
                            TrainingTrendExtension.getDate(d).getMonth() + 1 == finalM) {
                        monthlyData.replace(finalM, monthlyData.get(finalM) + TrainingTrendExtension.getDataForType(d, type));
                    }
                });

                if(type.isAverageValue()) {
                    Object[] trendsFiltered = trends.stream().filter(sa -> TrainingTrendExtension.hasValidValue(sa, type) && TrainingTrendExtension.getDate(sa).getMonth() + 1 == finalM).toArray();
                    monthlyData.replace(m, monthlyData.get(m) / Double.max(1.0d, trendsFiltered.length));
                }
            }

            // Example: a largest monthly value of 500 gives placeholders of 500 * 0.01 = 5; an
            // all-zero year uses 1.0.
            trendDefaultEmptyValue[0] = (Collections.max(monthlyData.entrySet(), Map.Entry.comparingByValue()).getValue() == 0) ? trendDefaultEmpty : (Collections.max(monthlyData.entrySet(), Map.Entry.comparingByValue()).getValue() * trendDefaultEmptyPart);

            // Rotates months to start at the interval's first month: a start in March gives 3..12
            // followed by 1, 2, matching the calendar order of the bars below.
            int[] monthIndexes = ArrayUtils.addAll(IntStream.rangeClosed(interval.getFrom().getMonth() + 1, 12).toArray(), IntStream.rangeClosed(1, interval.getFrom().getMonth()).toArray());

            for(int m = 0; m < monthIndexes.length; m++) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(interval.getFrom());
                calendar.add(Calendar.MONTH, m);
                // Bar x positions are seconds since the epoch, the m-th month after the interval
                // start.
                double value = calendar.getTime().getTime() / 1000.0;

                // Zero months become placeholders, except for balance of training, where 0 is a
                // real value and always drawn as a value bar.
                if((monthlyData.containsKey(monthIndexes[m]) && monthlyData.get(monthIndexes[m]) != 0) || type == TrendType.balanceOfTraining) {
                    validEntries.add(new TrendBarChartDataEntry(value, monthlyData.get(monthIndexes[m]), type));
                } else {
                    emptyEntries.add(new TrendBarChartDataEntry(value, trendDefaultEmptyValue[0], type));
                }
            }

        } else {

            // Daily intervals take the placeholder height from the largest value over all days,
            // with the same 1% rule.
            TrainingTrend maxDataTrend = trends.stream().max(Comparator.comparingDouble(item -> TrainingTrendExtension.getDataForType(item, type))).orElse(null);
            if(maxDataTrend != null) {
                double maxValue = TrainingTrendExtension.getDataForType(maxDataTrend, type);
                trendDefaultEmptyValue[0] = (maxValue == 0) ? trendDefaultEmpty : (maxValue * trendDefaultEmptyPart);
            }

            for(int d = 0; d < barsCount; d++) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(interval.getFrom());
                calendar.add(Calendar.DATE, d);
                double value = calendar.getTime().getTime() / 1000.0;

                // Each day uses the first trend with a valid value whose date matches that
                // calendar day.
                TrainingTrend trend = trends.stream().filter(sa -> TrainingTrendExtension.hasValidValue(sa, type) && TrainingTrendExtension.matches(sa, calendar.getTime())).findFirst().orElse(null);
                if(trend != null) {
                    validEntries.add(new TrendBarChartDataEntry(value, TrainingTrendExtension.getDataForType(trend, type), type));
                } else {
                    emptyEntries.add(new TrendBarChartDataEntry(value, trendDefaultEmptyValue[0], type));
                }
            }

        }

        // Each entry gets its own data set, so colors set on a set below affect only that one bar.
        List<TrendValueBarChartDataSet> validSets = validEntries.stream().map(d -> new TrendValueBarChartDataSet(Collections.singletonList(d))).collect(Collectors.toList());
        List<TrendEmptyBarChartDataSet> emptySets = emptyEntries.stream().map(d -> new TrendEmptyBarChartDataSet(Collections.singletonList(d))).collect(Collectors.toList());

        List<BarDataSet> dataSets = Stream.<BarDataSet>concat(
                validSets.stream(),
                emptySets.stream()).collect(Collectors.toList());

        // Sorts bars by x ascending; x differences are seconds and stay well within int range for
        // a year.
        dataSets.sort((lhs, rhs) -> (int) (lhs.getEntryForIndex(0).getX() - rhs.getEntryForIndex(0).getX()));

        if(!validEntries.isEmpty()) {

            // The average covers value bars only; placeholders are excluded.
            double average = validEntries.stream().mapToDouble(d -> d.getY()).sum() / validEntries.size();
            currentTrendItem.get().averageValue.set(average);

            if(interval.type == IntervalType.YEAR &&
                    type != TrendType.balanceOfTraining) {
                // For yearly non-balance charts, the last two bars in time are colored and marked
                // red/down below the average or green/up above it; a bar equal to the average
                // keeps its default look.
                for(int i = dataSets.size() - 2; i < dataSets.size(); i++) {
                    double value = dataSets.get(i).getEntryForIndex(0).getY();
                    if(value != average) {
                        dataSets.get(i).setColor(getContext().getColor(value < average ? R.color.redColor : R.color.greenColor));
                        for(int e = 0; e < dataSets.get(i).getEntryCount(); e++) {
                            BarEntry entry = dataSets.get(i).getEntryForIndex(e);
                            if(entry instanceof TrendBarChartDataEntry) {
                                ((TrendBarChartDataEntry) entry).setDirection(value < average ? TrendingDirection.down : TrendingDirection.up);
                            }
                        }
                    }
                }
            }
        } else {
            currentTrendItem.get().averageValue.set(null);
        }

        BarData barData = new BarData();
        dataSets.forEach(s -> {
            barData.addDataSet(s);
        });
        barData.setDrawValues(true);
        barData.setBarWidth(getBarWidth(interval));
        barData.setValueFormatter(new CustomBarValueFormatter());
        barData.setValueTextColor(getContext().getColor(R.color.grayColor));
        barData.setValueTextSize(20);

        // Marks the chart empty when there are no days or every day is 0 for the selected type.
        boolean emptyData = trends.isEmpty() || trends.stream().allMatch(x -> TrainingTrendExtension.getDataForType(x, type) == 0);

        // For balance of training, the value bar with the largest absolute value; its signed value
        // is passed as the axis range below, otherwise null.
        TrendBarChartDataEntry maxBalance = (type == TrendType.balanceOfTraining) ? validEntries.stream().max((e1, e2) -> Float.compare(Math.abs(e1.getY()), Math.abs(e2.getY()))).orElse(null) : null;

        TrendCombinedData combinedData = new TrendCombinedData();
        combinedData.setData(barData);
        combinedData.setInterval(interval);
        combinedData.setEmptyData(emptyData);
        combinedData.setLeftAxisMax(1 / trendDefaultEmptyPart);
        combinedData.setLeftAxisFormatter(type.axisFormatter());
        // Null leaves the left axis range to the other settings.
        combinedData.setLeftAxisMinMax(maxBalance != null ? maxBalance.getY() : null);

        return combinedData;
    }

    /**
     * Bar width is in the same seconds units as x: the span divided into equal slots, bars filling
     * 70% of a slot. A 7-day span with 7 bars gives 86400 s slots and 60480 s bars. A non-positive
     * result falls back to 1.
     */
    private float getBarWidth(IntervalSettingsPickerItem interval) {
        float chartStart = interval.getFrom().getTime() / 1000.0f;
        float chartEnd = interval.getTo().getTime() / 1000.0f;

        float barWidth = (chartEnd - chartStart) / interval.getBarsCount() * 0.7f;

        return (barWidth > 0) ? barWidth : 1;
    }
    // endregion

    // region abstract methods implement
    @Override
    public int getViewId() {
        return R.layout.page_trends;
    }

    @Override
    public boolean notifyAppearingInComposite() {
        return true;
    }
    // endregion
}
