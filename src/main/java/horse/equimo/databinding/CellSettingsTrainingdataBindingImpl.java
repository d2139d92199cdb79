/*
 * Binds a SettingsTrainingDataItemModel to a LinearLayout that holds one
 * DynamicLayoutRecyclerView. The model's dataSource list and onDataSourceBind set the recycler's
 * adapter, and its layoutColumns ObservableInt sets the column count. Setters and change callbacks
 * only OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes those bits and re-applies just the parts they cover: mask 0xd for the adapter and 0xe for
 * the columns. The list and the column observable are re-registered as local fields 0 and 1 on
 * each pass, so a newly set model takes over the change listeners.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.views.DynamicLayoutRecyclerView;

public class CellSettingsTrainingdataBindingImpl extends CellSettingsTrainingdataBinding {

    /**
     * Null means this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no extra views are looked up by id; only the tagged views in the bindings array
     * are used.
     */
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
    private final DynamicLayoutRecyclerView mboundView1;

    public CellSettingsTrainingdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 2 tagged views into an array indexed by tag
        // number, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSettingsTrainingdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the local field count: the two observable slots (0 for dataSource, 1 for
        // layoutColumns) that onFieldChange dispatches on.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag has done its job of locating the view during mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (DynamicLayoutRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both the adapter and the column count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and it falls inside both 0xd (1101) and 0xe (1110), so a full
                // invalidate makes executeBindings run the adapter branch and the columns branch.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for settingsItemModel. Any other id returns false, so the caller
        // knows this binding does not hold that variable.
        if (32 == variableId) {
            setSettingsItemModel((horse.equimo.models.settings.SettingsTrainingDataItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsTrainingDataItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // 0x4 is flag 2, which lies in both masks, so a new model refreshes both the adapter
            // and the columns.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 32 changed, before the rebind is queued.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration in executeBindings. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelDataSource((horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.summaryitems.TrainingSummaryItem>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelLayoutColumns((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelDataSource(horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.summaryitems.TrainingSummaryItem> SettingsItemModelDataSource, int fieldId) {
        // Only notifications with field id 0 mark the list dirty; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in mask 0xd, so a list change resets the adapter but leaves
                    // the column count untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelLayoutColumns(androidx.databinding.ObservableInt SettingsItemModelLayoutColumns, int fieldId) {
        // Only field id 0 counts here as well.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xe, so a column change calls setColumns again without
                    // rebuilding the adapter.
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
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being set marks fresh bits and queues another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on one model even if the setter runs
        // meanwhile.
        horse.equimo.models.settings.SettingsTrainingDataItemModel settingsItemModel = mSettingsItemModel;
        int settingsItemModelLayoutColumnsInt = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<horse.equimo.models.summaryitems.TrainingSummaryItem> settingsItemModelOnDataSourceBind = null;
        horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.summaryitems.TrainingSummaryItem> settingsItemModelDataSource = null;
        androidx.databinding.ObservableInt settingsItemModelLayoutColumns = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model, the item binder and the list stay null, and setAdapter is
                    // given nulls.
                    if (settingsItemModel != null) {
                        // read settingsItemModel.onDataSourceBind
                        settingsItemModelOnDataSourceBind = settingsItemModel.onDataSourceBind;
                        // read settingsItemModel.dataSource
                        settingsItemModelDataSource = settingsItemModel.dataSource;
                    }
                    // Re-registering slot 0 drops the listener on any previous list; passing null
                    // leaves no list observed.
                    updateRegistration(0, settingsItemModelDataSource);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.layoutColumns
                        settingsItemModelLayoutColumns = settingsItemModel.layoutColumns;
                    }
                    // Same for slot 1. With a null model or a null layoutColumns, nothing is
                    // observed and the column count stays 0.
                    updateRegistration(1, settingsItemModelLayoutColumns);


                    if (settingsItemModelLayoutColumns != null) {
                        // read settingsItemModel.layoutColumns.get()
                        settingsItemModelLayoutColumnsInt = settingsItemModelLayoutColumns.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The column count read from the observable is pushed to the recycler. It is 0 when
            // there is no model or observable.
            this.mboundView1.setColumns(settingsItemModelLayoutColumnsInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // toItemBinding wraps the model's OnItemBind. The four trailing nulls leave the
            // adapter's remaining optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(settingsItemModelOnDataSourceBind), settingsItemModelDataSource, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.dataSource
        flag 1 (0x2L): settingsItemModel.layoutColumns
        flag 2 (0x4L): settingsItemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
