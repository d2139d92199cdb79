/*
 * Shows a detail line chart for a training, built either from a list of entries with a given title
 * or from prepared line data sets plus a limit line. A "More" menu action opens a dialog that
 * toggles value highlighting. For each controllable data set a subclass has registered, the dialog
 * also offers adding or removing that set's bubble and line series in combinedData. Subclasses can
 * react to entry taps by overriding onChartEntryClicked.
 */
package horse.equimo.viewmodels.charts;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import horse.equimo.R;
import horse.equimo.charts.TrainingLineChartView;
import horse.equimo.charts.datasets.ControllableDataSet;
import horse.equimo.charts.datasets.LineChartDataChunk;
import horse.equimo.utils.AlertRunnableOption;
import horse.equimo.utils.AlertUtils;

import java.util.ArrayList;

import mvvm.MenuAction;
import mvvm.Presenter;
import mvvm.ViewModelBase;

public class TrainingDetailChartViewModel extends ChartDetailViewModelBase{

    /**
     * Stays null unless a subclass calls setControllableData; while it is null the dialog offers
     * only the highlight toggle.
     */
    private ArrayList<ControllableDataSet> controllableData = null;

    public final ObservableArrayList<ILineDataSet> chartDataSets = new ObservableArrayList<>();
    public final ObservableArrayList<Entry> chartData = new ObservableArrayList<>();
    public final ObservableArrayList<LineChartDataChunk> chartDataChunks = new ObservableArrayList<>();
    public final ObservableField<CombinedData> combinedData = new ObservableField<>();
    public final ObservableBoolean hasCustomRenderer = new ObservableBoolean(false);
    public final ObservableField<LimitLine> limitLine = new ObservableField<>();
    public final ObservableBoolean highlightingEnabled = new ObservableBoolean(true);

    /**
     * Listener that forwards to the overridable hook below, which does nothing in this class.
     */
    public TrainingLineChartView.OnChartEntrySelectedListener onChartEntrySelectedListener = this::onChartEntryClicked;
    protected void onChartEntryClicked(TrainingLineChartView view, Entry entry){
        return;
    }

    public TrainingDetailChartViewModel(ViewModelBase parent, ArrayList<Entry> chartData, final String title) {
        super(parent);

        this.title.set(title);
        if (chartData != null) this.chartData.addAll(chartData);
        menuMenuActions.add(new MenuAction(R.drawable.ic_more_horizontal, "More", action -> chartActions()));
    }

    /**
     * Delegates to the entry constructor with no entries and the localized intensity title, then
     * turns on highlighting for each supplied set before adding it.
     */
    public TrainingDetailChartViewModel(ViewModelBase parent, ArrayList<ILineDataSet> chartData, LimitLine limitLine) {
        this(parent, null, Presenter.getRootPresenter().getContext().getString(R.string.training_detail_chart_intensity_title));
        if (chartData != null) {
            chartData.forEach(set -> set.setHighlightEnabled(true));
                this.chartDataSets.addAll(chartData);
        }
        this.limitLine.set(limitLine);
    }

    protected void setControllableData(ArrayList<ControllableDataSet> controllableData){
        this.controllableData = controllableData;
    }

    protected void addControllableData(ControllableDataSet controllableDataSet){
        // Requires an earlier setControllableData call with a non-null list, because this class
        // never creates the list itself.
        this.controllableData.add(controllableDataSet);
    }

    private void chartActions(){
        // The options are rebuilt each time the dialog opens, so each caption reflects the current
        // highlighting and shown state.
        ArrayList<AlertRunnableOption> actions = new ArrayList<>();
        //add highlight action
        actions.add(new AlertRunnableOption(
                localize(highlightingEnabled.get() ? R.string.chart_detail_actions_highlight_disable :  R.string.chart_detail_actions_highlight_enable),
                () -> highlightingEnabled.set(!highlightingEnabled.get())));

        //add extra data option
        if (this.controllableData!=null){
            controllableData.forEach(data -> actions.add(new AlertRunnableOption(
                    data.isShown() ? data.getDisableCaption() : data.getEnableCaption(),
                    () -> {
                        // When combinedData holds nothing, the toggle does nothing, not even
                        // flipping the shown flag.
                        if (combinedData.get() != null){
                            // A new CombinedData object is set because ObservableField notifies
                            // only when the stored reference changes.
                            CombinedData newData = new CombinedData();
                            newData.setData(combinedData.get().getBubbleData());
                            newData.setData(combinedData.get().getLineData());

                            data.getChartData().stream().filter(obj -> obj instanceof BubbleData)
                                    .flatMap(obj -> obj.getDataSets().stream())
                                    .forEach(obj -> {
                                        // Sets currently shown are removed and hidden ones are
                                        // added; only the data sets inside BubbleData and LineData
                                        // members of the controllable data are touched.
                                        if (data.isShown())
                                            newData.getBubbleData().removeDataSet((BubbleDataSet) obj);
                                        else
                                            newData.getBubbleData().addDataSet((BubbleDataSet) obj);
                                    });

                            data.getChartData().stream().filter(obj -> obj instanceof LineData)
                                    .flatMap(obj -> obj.getDataSets().stream())
                                    .forEach(obj -> {
                                        if (data.isShown())
                                            newData.getLineData().removeDataSet((LineDataSet) obj);
                                        else
                                            newData.getLineData().addDataSet((LineDataSet) obj);
                                    });

                            combinedData.set(newData);

                            // The flag flips after the chart change, so the next dialog offers the
                            // opposite caption.
                            data.setShown(!data.isShown());
                        }
                    })));
        }
        AlertDialog.Builder builder = AlertUtils.getDialogBuilder(getContext());
        builder.setTitle(localize(R.string.chart_detail_actions_title));
        // The click index maps straight into actions because the captions come from that list in
        // the same order; the dialog is dismissed before the chosen action runs.
        builder.setItems(actions.stream().map(AlertRunnableOption::getCaption).toArray(CharSequence[]::new), (dialog, which) -> {
            dialog.dismiss();
            actions.get(which).getRunnable().run();
        });
        builder.setNegativeButton(localize(R.string.general_cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @Override
    public int getViewId() { return R.layout.page_chart_line; }
}
