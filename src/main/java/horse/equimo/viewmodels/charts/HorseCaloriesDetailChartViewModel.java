/*
 * Shows a horse's calorie chart for a date range and lets the user change the range through a
 * date-range picker offered as a menu action. The constructor renders the points it receives. Each
 * valid picker result updates the range and the page title, then reloads points from the
 * statistics API grouped by day. Replies are matched to the range they were requested for, so an
 * older, slower reply cannot overwrite the chart for a newer range.
 */
package horse.equimo.viewmodels.charts;

import androidx.databinding.ObservableField;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;

import horse.equimo.R;
import horse.equimo.charts.HorseCaloriesData;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;

import io.swagger.client.api.StatisticsApi;
import io.swagger.client.model.TimeChartPoint;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class HorseCaloriesDetailChartViewModel extends ChartDetailViewModelBase  implements DatePickerDialog.OnDateSetListener {

    @Override
    public int getViewId() { return R.layout.page_chart_horse_calories; }

    private Date fromDate, toDate;
    private int horseId;

    public final ObservableField<HorseCaloriesData> chartData = new ObservableField<>();

    /**
     * The initial points come from the caller, so no request is made until the user picks a new
     * range.
     */
    public HorseCaloriesDetailChartViewModel(ViewModelBase parent, Date fromDate, Date toDate, int horseId, List<TimeChartPoint> chartPoints) {
        super(parent);
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.horseId = horseId;
        chartData.set(new HorseCaloriesData(chartPoints, fromDate, toDate));

        menuMenuActions.add(new MenuAction(0, localize(R.string.chart_calories_action_editrange), action -> showDatePicker()));
        updatePageTitle();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int yearStart, int monthOfYearStart, int dayOfMonthStart, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        Date dateFrom = getDateFrom(yearStart, monthOfYearStart, dayOfMonthStart);
        Date dateTo = getDateFrom(yearEnd, monthOfYearEnd, dayOfMonthEnd);
        if (dateFrom.after(dateTo)) AlertUtils.showSimpleAlert(getContext(), localize(R.string.chart_calories_invaliddates_title), localize(R.string.chart_calories_invaliddates_message));
        else{
            fromDate = dateFrom;
            toDate = dateTo;
            updatePageTitle();
            loadChartData();
        }
    }

    private void showDatePicker(){
        // Pre-fills the picker with the current range; Calendar.MONTH is zero-based, which matches
        // what onDateSet receives back.
        Calendar start = Calendar.getInstance();
        start.setTime(fromDate);
        Calendar end = Calendar.getInstance();
        end.setTime(toDate);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE), end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DATE));
        datePickerDialog.setThemeDark(true);
        getPresenter().showDialog(datePickerDialog);
    }

    private void loadChartData(){
        // Only the callback of the latest request clears isBusy; stale replies return early and
        // leave that to the newer request.
        isBusy.set(true);
        final Integer dateFrom = DateFormatter.dateToTimestamp(fromDate);
        final Integer dateTo = DateFormatter.dateToTimestamp(toDate);
        final Date requestFrom = fromDate;
        final Date requestTo = toDate;
        ApiManager.getInstance().<List<TimeChartPoint>>call(
                callback -> ApiManager.getInstance().getSharedClient().createService(StatisticsApi.class).statisticsControllerGetNutritionChart(this.horseId, dateFrom, dateTo, "day").enqueue(callback),
                res -> {
                    // Identity comparison: onDateSet always stores newly built Date objects, so
                    // any later selection, even of the same days, marks this reply as stale.
                    if (requestFrom != fromDate || requestTo != toDate) return;
                    isBusy.set(false);
                    // The chart is built from the dates the request was made for; a response for
                    // a range that has since been replaced is ignored.
                    chartData.set(new HorseCaloriesData(res, requestFrom, requestTo));
                },
                exception -> {
                    if (requestFrom != fromDate || requestTo != toDate) return;
                    isBusy.set(false);
                    handleApiException(exception);
                });
    }

    private void updatePageTitle(){
        title.set(String.format("%s - %s", DateFormatter.getFormattedDate(fromDate), DateFormatter.getFormattedDate(toDate)));
    }

    /**
     * Builds a date at 12:00:00.000 local time on the given day, so month 0 and day 15 give
     * January 15 at noon. Fixing every field besides the date makes two picks of the same day
     * produce equal times, which keeps the after() check in onDateSet day-based.
     */
    private Date getDateFrom(int year, int monthOfYear, int dayOfMonth){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DATE, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
