/*
 * Binds a settings row that holds a calories chart to a SettingsCaloriesChartItemModel. It pushes
 * the model's observable chartData value into the chart and sends chart clicks back to the model's
 * onChartClicked. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes those bits and updates the chart for whichever ones changed.
 * Both the flags and the model are read under the instance lock or into locals, so a change that
 * arrives during a pass sets bits for the next pass.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSettingsHorseCaloriesBindingImpl extends CellSettingsHorseCaloriesBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final horse.equimo.charts.HorseCaloriesChart mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public CellSettingsHorseCaloriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the row's two views from the root into an array before the private constructor
        // assigns them: index 0 is the layout and index 1 is the chart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSettingsHorseCaloriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, slot 0, which executeBindings uses for the
        // model's chartData field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.charts.HorseCaloriesChart) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-refresh bit 0x4
        // and schedules the first bind. Only a pass with that bit attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 32 is accepted and forwarded to setSettingsItemModel; any other id returns
     * false and changes nothing. An object of the wrong type for id 32 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setSettingsItemModel((horse.equimo.models.settings.SettingsCaloriesChartItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsCaloriesChartItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced. Because mask 0x7 includes it, the next
            // pass rereads chartData from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelChartData(((androidx.databinding.ObservableField<horse.equimo.charts.HorseCaloriesData>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelChartData(androidx.databinding.ObservableField<horse.equimo.charts.HorseCaloriesData> SettingsItemModelChartData, int fieldId) {
        // Only fieldId 0 on the chartData field counts as a change; any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change that arrives while
            // views are being updated lands in a fresh bit set and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        horse.equimo.models.settings.SettingsCaloriesChartItemModel settingsItemModel = mSettingsItemModel;
        horse.equimo.charts.HorseCaloriesData settingsItemModelChartDataGet = null;
        androidx.databinding.ObservableField<horse.equimo.charts.HorseCaloriesData> settingsItemModelChartData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (settingsItemModel != null) {
                    // read settingsItemModel.chartData
                    settingsItemModelChartData = settingsItemModel.chartData;
                }
                // Keeps observer slot 0 pointed at the current chartData field, so a later set on
                // it reaches onFieldChange. With no model the field is null and the chart receives
                // null.
                updateRegistration(0, settingsItemModelChartData);


                if (settingsItemModelChartData != null) {
                    // read settingsItemModel.chartData.get()
                    settingsItemModelChartDataGet = settingsItemModelChartData.get();
                }
        }
        // Example: after only chartData changes the snapshot is 0x1. Then 0x1 & 0x7 refreshes the
        // chart data, while 0x1 & 0x4 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setCaloriesData(settingsItemModelChartDataGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = false;
        // settingsItemModel
        horse.equimo.models.settings.SettingsCaloriesChartItemModel settingsItemModel = mSettingsItemModel;



        // The model is read once into a local, so a concurrent setSettingsItemModel cannot make it
        // null between the check and the call. With no model, a click does nothing.
        settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        if (settingsItemModelJavaLangObjectNull) {




            settingsItemModel.onChartClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.chartData
        flag 1 (0x2L): settingsItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
