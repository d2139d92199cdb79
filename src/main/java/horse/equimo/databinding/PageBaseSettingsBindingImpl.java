/*
 * Keeps a settings recycler view in step with a SettingsViewModelBase. The view model is watched
 * in slot 0 and its settingsDataSource in slot 1. A change to either, a new view model, or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * bits under the lock, reads both public fields from the view model, moves the slot 1 listener to
 * the current data source, and hands the list and the item binding to the recycler view adapter.
 * Every bit leads to that same full pass.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import horse.equimo.models.settings.SettingsDataSource;
import horse.equimo.models.settings.SettingsItemModelBase;
import horse.equimo.viewmodels.base.SettingsViewModelBase;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds a SettingsViewModelBase to a settings page: its recycler view lists settingsDataSource,
 * each item in the layout that onSettingsItemBind picks.
 */
public class PageBaseSettingsBindingImpl extends PageBaseSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: the recycler view at slot 0 is the only bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RecyclerView mboundView0;
    /**
     * Own bits: 0x1 settingsDataSource, 0x2 view model, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1;

    public PageBaseSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root itself is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PageBaseSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots, numbered as in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind; with no view model yet, the adapter is given a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so earlier bits are dropped. 0x4 is inside the 0x7 mask, so
                // nothing is lost.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the view model's id; any other id is ignored and returns false.
        if (45 == variableId) {
            setViewModel((SettingsViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModelBase ViewModel) {
        // Slot 0 must match case 0 in onFieldChange. A null view model unregisters the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread settingsDataSource and onSettingsItemBind from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingsViewModelBase) object, fieldId);
            case 1 :
                return onChangeViewModelSettingsDataSource((SettingsDataSource) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SettingsViewModelBase ViewModel, int fieldId) {
        // Only a change reported with field id 0 marks the view model dirty. After such a change,
        // a newly assigned settingsDataSource is read again on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsDataSource(SettingsDataSource ViewModelSettingsDataSource, int fieldId) {
        // Set when the current data source reports a change with field id 0.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel call during the pass cannot mix two
        // models.
        SettingsViewModelBase viewModel = mViewModel;
        SettingsDataSource viewModelSettingsDataSource = null;
        OnItemBind<SettingsItemModelBase> viewModelOnSettingsItemBind = null;

        // Worked case: a data source change gives dirtyFlags 0x1, and 0x1 & 0x7 = 1, so the whole
        // block reruns even though the view model itself did not change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.settingsDataSource
                    viewModelSettingsDataSource = viewModel.settingsDataSource;
                    // read viewModel.onSettingsItemBind
                    viewModelOnSettingsItemBind = viewModel.onSettingsItemBind;
                }
                // Runs even for a null data source. Registering null removes the listener from the
                // previous list, so that list can no longer mark this page dirty.
                updateRegistration(1, viewModelSettingsDataSource);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter follows the list's own changes; after a list change it is handed the
            // same list again, which it ignores.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView0, BindingCollectionAdapters.toItemBinding(viewModelOnSettingsItemBind), viewModelSettingsDataSource, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.settingsDataSource
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
