/*
 * Shows the color picker's items in one ExtendedRecyclerView. The view model's dataSource list and
 * its onDataSourceBind item callback go to the list adapter, and the view is hidden while the list
 * is empty. setViewModel and the change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, re-reads the view model and updates the
 * view. Slot 1 watches the view model and slot 0 watches its current dataSource list.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PageHorseColorPickerBindingImpl extends PageHorseColorPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final horse.equimo.views.ExtendedRecyclerView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PageHorseColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected: the root itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PageHorseColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for dataSource and 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (horse.equimo.views.ExtendedRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. Together with 0x1 (list) and 0x2 (view model)
                // it forms the 0x7 mask, so any one of them triggers the whole update.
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
        // Id 45 is the only variable accepted. A value of the wrong type throws ClassCastException
        // from the cast, and any other id returns false.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.horses.HorseColorPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.horses.HorseColorPickerViewModel ViewModel) {
        // Slot 1 follows the new view model, or is dropped for null, and bit 0x2 forces the list
        // and its visibility to be recomputed.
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
        // Slot ids mirror the updateRegistration calls: 0 is the list registered in
        // executeBindings and 1 is the view model from setViewModel. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataSource((horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.HorseColorItemModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((horse.equimo.viewmodels.horses.HorseColorPickerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataSource(horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.HorseColorItemModel> ViewModelDataSource, int fieldId) {
        // Only a BR._all event marks the list dirty and asks for a rebind.
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.horses.HorseColorPickerViewModel ViewModel, int fieldId) {
        if (fieldId == horse.equimo.BR._all) {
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
            // Snapshot and clear under the lock, so changes arriving during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final horse.equimo.viewmodels.horses.HorseColorPickerViewModel viewModel = mViewModel;
        horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.HorseColorItemModel> viewModelDataSource = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<horse.equimo.models.HorseColorItemModel> viewModelDataSourceBindingRVsdefaultsOnItemBindNullVmboundView0AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull = null;
        boolean viewModelDataSourceSizeZero = false;
        int viewModelDataSourceSize = 0;
        int viewModelDataSourceSizeZeroVtobv = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelDataSourceBindingRVToItemBindingViewModelDataSourceBindingRVsdefaultsOnItemBindNullVmboundView0AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull = null;


        // Every dirty bit leads to the same work, because a single view depends on all of them.
        // For example, an empty list gives GONE and five items give VISIBLE. With no view model,
        // dataSource stays null and its size stays 0, so the view is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onDataSourceBind
                    viewModelDataSourceBindingRVsdefaultsOnItemBindNullVmboundView0AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull = viewModel.onDataSourceBind;
                    // read viewModel.dataSource
                    viewModelDataSource = viewModel.dataSource;
                }
                // Slot 0 moves to whatever list the view model holds now, so a replaced list is
                // observed in place of the old one, and null unregisters the slot.
                updateRegistration(0, viewModelDataSource);


                if (viewModelDataSource != null) {
                    // read viewModel.dataSource.size()
                    viewModelDataSourceSize = viewModelDataSource.size();
                }


                // read viewModel.dataSource.size() == 0
                viewModelDataSourceSizeZero = (viewModelDataSourceSize) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataSourceSizeZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.dataSource.size() == 0 ? View.GONE : View.VISIBLE
                viewModelDataSourceSizeZeroVtobv = (viewModelDataSourceSizeZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read BindingCollectionAdapters.toItemBinding(viewModel.onDataSourceBind)
                viewModelDataSourceBindingRVToItemBindingViewModelDataSourceBindingRVsdefaultsOnItemBindNullVmboundView0AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull = me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelDataSourceBindingRVsdefaultsOnItemBindNullVmboundView0AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(viewModelDataSourceSizeZeroVtobv);
            // The view gets the computed visibility, then the item binding and list, with library
            // defaults for the remaining adapter settings.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView0, viewModelDataSourceBindingRVToItemBindingViewModelDataSourceBindingRVsdefaultsOnItemBindNullVmboundView0AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull, viewModelDataSource, null, null, null, null);
        }
    }
}
