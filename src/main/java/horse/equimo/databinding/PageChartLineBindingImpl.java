/*
 * Feeds a training line chart view from a view model that exposes two observable booleans, three
 * observable lists, two observable fields and a plain listener field. Each observable takes one of
 * eight slots, and a change in slot n sets dirty bit 1<<n, so slot 4, the model itself, sets 0x10;
 * bit 0x100 stands for a full rebind. executeBindings tests each value against a mask made of its
 * own bit plus 0x10 and 0x100. Replacing the model or invalidating everything therefore refreshes
 * every value, while a change to a single observable refreshes only the setter for that value.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageChartLineBindingImpl extends PageChartLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final horse.equimo.charts.TrainingLineChartView mboundView1;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows this to 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PageChartLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings still looks for two views; only the number of observable slots differs from
        // the number of views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageChartLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are eight observable slots, numbered in the order onFieldChange dispatches them:
        // highlightingEnabled, chartDataChunks, hasCustomRenderer, chartData, the model,
        // combinedData, limitLine and chartDataSets.
        super(bindingComponent, root, 8);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.charts.TrainingLineChartView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies above all eight slot bits and belongs to every mask in
                // executeBindings, so it forces every value and the fixed full-screen setting to
                // be applied.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 reaches setViewModel; other ids return false and leave the binding
        // unchanged.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.charts.TrainingDetailChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable horse.equimo.viewmodels.charts.TrainingDetailChartViewModel ViewModel) {
        // Slot 4 watches the model; registering a new one moves the listener off the previous
        // model.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every per-value mask, so a model swap reads all values again on the
            // next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from slot n to the handler that sets bit 1<<n; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelChartDataChunks((androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk>) object, fieldId);
            case 2 :
                return onChangeViewModelHasCustomRenderer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelChartData((androidx.databinding.ObservableArrayList<com.github.mikephil.charting.data.Entry>) object, fieldId);
            case 4 :
                return onChangeViewModel((horse.equimo.viewmodels.charts.TrainingDetailChartViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelCombinedData((androidx.databinding.ObservableField<com.github.mikephil.charting.data.CombinedData>) object, fieldId);
            case 6 :
                return onChangeViewModelLimitLine((androidx.databinding.ObservableField<com.github.mikephil.charting.components.LimitLine>) object, fieldId);
            case 7 :
                return onChangeViewModelChartDataSets((androidx.databinding.ObservableArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightingEnabled(androidx.databinding.ObservableBoolean ViewModelHighlightingEnabled, int fieldId) {
        // Like every handler below, this one sets its bit and returns true only for field id 0;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartDataChunks(androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk> ViewModelChartDataChunks, int fieldId) {
        // A change reported for the chartDataChunks list sets 0x2, and the next pass hands the
        // same list object to the view again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCustomRenderer(androidx.databinding.ObservableBoolean ViewModelHasCustomRenderer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartData(androidx.databinding.ObservableArrayList<com.github.mikephil.charting.data.Entry> ViewModelChartData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.charts.TrainingDetailChartViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCombinedData(androidx.databinding.ObservableField<com.github.mikephil.charting.data.CombinedData> ViewModelCombinedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimitLine(androidx.databinding.ObservableField<com.github.mikephil.charting.components.LimitLine> ViewModelLimitLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartDataSets(androidx.databinding.ObservableArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> ViewModelChartDataSets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while setters
            // run triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHighlightingEnabledGet = false;
        androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk> viewModelChartDataChunks = null;
        horse.equimo.viewmodels.charts.TrainingDetailChartViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasCustomRenderer = null;
        androidx.databinding.ObservableArrayList<com.github.mikephil.charting.data.Entry> viewModelChartData = null;
        boolean viewModelHasCustomRendererGet = false;
        androidx.databinding.ObservableField<com.github.mikephil.charting.data.CombinedData> viewModelCombinedData = null;
        horse.equimo.charts.TrainingLineChartView.OnChartEntrySelectedListener viewModelOnChartEntrySelectedListener = null;
        com.github.mikephil.charting.data.CombinedData viewModelCombinedDataGet = null;
        androidx.databinding.ObservableArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> viewModelChartDataSets = null;
        com.github.mikephil.charting.components.LimitLine viewModelLimitLineGet = null;
        androidx.databinding.ObservableField<com.github.mikephil.charting.components.LimitLine> viewModelLimitLine = null;
        androidx.databinding.ObservableBoolean viewModelHighlightingEnabled = null;

        // 0x1ff covers all nine bits, so any pending work enters the reading phase.
        if ((dirtyFlags & 0x1ffL) != 0) {

                    // Mask 0x111 is the value's own bit 0x1 plus the model bit 0x10 and the
                    // full-rebind bit 0x100; each later block follows the same pattern, for
                    // example 0x130 for the combinedData bit 0x20.
                    if ((dirtyFlags & 0x111L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.highlightingEnabled
                                viewModelHighlightingEnabled = viewModel.highlightingEnabled;
                            }
                        // Registering slot 0 again moves the listener to the current model's
                        // highlightingEnabled, or clears it when the model is null; in that case
                        // the boolean handed to the view stays false.
                        updateRegistration(0, viewModelHighlightingEnabled);
                            if (viewModelHighlightingEnabled != null) {
                                // read viewModel.highlightingEnabled.get()
                                viewModelHighlightingEnabledGet = viewModelHighlightingEnabled.get();
                            }
                    }
                    if ((dirtyFlags & 0x112L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.chartDataChunks
                                viewModelChartDataChunks = viewModel.chartDataChunks;
                            }
                        // The lists are registered but not unwrapped, so the view receives the
                        // list object itself rather than a copy of its contents.
                        updateRegistration(1, viewModelChartDataChunks);
                    }
                    if ((dirtyFlags & 0x114L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.hasCustomRenderer
                                viewModelHasCustomRenderer = viewModel.hasCustomRenderer;
                            }
                        updateRegistration(2, viewModelHasCustomRenderer);
                            if (viewModelHasCustomRenderer != null) {
                                // read viewModel.hasCustomRenderer.get()
                                viewModelHasCustomRendererGet = viewModelHasCustomRenderer.get();
                            }
                    }
                    if ((dirtyFlags & 0x118L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.chartData
                                viewModelChartData = viewModel.chartData;
                            }
                        updateRegistration(3, viewModelChartData);
                    }
                    // The entry-selected listener is a plain field with no slot of its own, so
                    // only a model swap or a full rebind (0x110) refreshes it; changing that field
                    // on an unchanged model triggers nothing.
                    if ((dirtyFlags & 0x110L) != 0 && viewModel != null) {
                            // read viewModel.onChartEntrySelectedListener
                            viewModelOnChartEntrySelectedListener = viewModel.onChartEntrySelectedListener;
                    }
                    if ((dirtyFlags & 0x130L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.combinedData
                                viewModelCombinedData = viewModel.combinedData;
                            }
                        // Slot 5 follows the current combinedData field; a null model leaves both
                        // the field and its value null.
                        updateRegistration(5, viewModelCombinedData);
                            if (viewModelCombinedData != null) {
                                // read viewModel.combinedData.get()
                                viewModelCombinedDataGet = viewModelCombinedData.get();
                            }
                    }
                    if ((dirtyFlags & 0x150L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.limitLine
                                viewModelLimitLine = viewModel.limitLine;
                            }
                        // Slot 6 follows the current limitLine field, and its value is unwrapped
                        // for setLimitLine.
                        updateRegistration(6, viewModelLimitLine);
                            if (viewModelLimitLine != null) {
                                // read viewModel.limitLine.get()
                                viewModelLimitLineGet = viewModelLimitLine.get();
                            }
                    }
                    if ((dirtyFlags & 0x190L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.chartDataSets
                                viewModelChartDataSets = viewModel.chartDataSets;
                            }
                        updateRegistration(7, viewModelChartDataSets);
                    }
        }
        // Views are updated only after every value has been read. For a change to limitLine alone,
        // flags 0x40 pass only the 0x150 test below, so setLimitLine is the only setter that runs.
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView1.setSupportsHighlight(viewModelHighlightingEnabledGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Full screen is fixed to true and set only on a full rebind, not on a model swap.
            this.mboundView1.setFullScreen(true);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView1.setOnChartEntrySelectedListener(viewModelOnChartEntrySelectedListener);
        }
        // Within one pass the setters run in this fixed order, so hasCustomRenderer reaches the
        // view before the combined data, chunks, data sets, entries and limit line.
        if ((dirtyFlags & 0x114L) != 0) {

            this.mboundView1.setHasCustomRenderer(viewModelHasCustomRendererGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            this.mboundView1.setCombinedData(viewModelCombinedDataGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.mboundView1.setDataChunks(viewModelChartDataChunks);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView1.setDataSets(viewModelChartDataSets);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // Passes the entry list itself, or null when the model is null.
            this.mboundView1.setChartData(viewModelChartData);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.mboundView1.setLimitLine(viewModelLimitLineGet);
        }
    }
}
