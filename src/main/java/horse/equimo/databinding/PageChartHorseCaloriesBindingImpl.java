/*
 * Connects the horse calories chart page to its view model by reading the model's chartData
 * observable field and passing its value to the chart view through setCaloriesData. mDirtyFlags
 * keeps pending work as bits: 0x1 for the chartData field, 0x2 for the model and 0x4 for a full
 * rebind. Setters and change callbacks only set bits and request a rebind, and executeBindings
 * consumes them. The chart's highlight and full-screen settings are fixed values, applied only
 * when bit 0x4 is present.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageChartHorseCaloriesBindingImpl extends PageChartHorseCaloriesBinding  {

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
    private final horse.equimo.charts.HorseCaloriesChart mboundView1;

    /**
     * All bits are set at first; the constructor's invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PageChartHorseCaloriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageChartHorseCaloriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: slot 0 for the chartData field and slot 1 for the model.
        super(bindingComponent, root, 2);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 1 of the mapped views is the chart, and index 0 is the root LinearLayout.
        this.mboundView1 = (horse.equimo.charts.HorseCaloriesChart) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 marks everything for rebinding; the bit belongs to both masks used
                // in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 45 reaches setViewModel; other ids return false.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.charts.HorseCaloriesDetailChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable horse.equimo.viewmodels.charts.HorseCaloriesDetailChartViewModel ViewModel) {
        // Observing the model in slot 1 moves the listener off any earlier model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChartData((androidx.databinding.ObservableField<horse.equimo.charts.HorseCaloriesData>) object, fieldId);
            case 1 :
                return onChangeViewModel((horse.equimo.viewmodels.charts.HorseCaloriesDetailChartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChartData(androidx.databinding.ObservableField<horse.equimo.charts.HorseCaloriesData> ViewModelChartData, int fieldId) {
        // A whole-object change (field id 0) of chartData sets bit 0x1; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.charts.HorseCaloriesDetailChartViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes that arrive during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        horse.equimo.viewmodels.charts.HorseCaloriesDetailChartViewModel viewModel = mViewModel;
        horse.equimo.charts.HorseCaloriesData viewModelChartDataGet = null;
        androidx.databinding.ObservableField<horse.equimo.charts.HorseCaloriesData> viewModelChartData = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.chartData != null
                    boolean viewModelChartDataJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelChartData = viewModel.chartData;
                    }
                    // Slot 0 is registered again on every pass, which moves observation to the
                    // current model's chartData, or clears it when the model is null.
                    updateRegistration(0, viewModelChartData);

                    viewModelChartDataJavaLangObjectNull = (viewModelChartData) != (null);
                    if (viewModelChartDataJavaLangObjectNull) {

                        viewModelChartDataGet = viewModelChartData.get();
                    }
        }
        // Only the full-rebind bit reaches this branch, so a model swap or a data change does not
        // apply the fixed settings again. For example, flags 0x3 fail the 0x4 test but pass 0x7.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setSupportsHighlight(true);
            this.mboundView1.setFullScreen(true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setCaloriesData receives null when the model or its chartData field is null.
            this.mboundView1.setCaloriesData(viewModelChartDataGet);
        }
    }
}
