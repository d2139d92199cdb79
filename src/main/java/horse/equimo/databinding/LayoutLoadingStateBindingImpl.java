/*
 * Shows or hides the loading-state root container from the view model's isBusy flag: the container
 * is VISIBLE while isBusy is true and GONE otherwise. Setting the view model or receiving a change
 * notification sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits, re-registers on isBusy and applies the visibility. Local slot 0 observes isBusy and
 * slot 1 observes the view model.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutLoadingStateBindingImpl extends LayoutLoadingStateBinding {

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
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public LayoutLoadingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots even though only one view is bound, because the view model and its
        // isBusy field each need an observer.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone 0x4 bit is inside the 0x7 mask, so the next executeBindings recomputes
                // the visibility.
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
        // Only variable id 46 is accepted and routed to setViewModelBase; any other id returns
        // false.
        if (46 == variableId) {
            setViewModelBase((horse.equimo.viewmodels.base.EquimoViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelBase(@Nullable horse.equimo.viewmodels.base.EquimoViewModelBase ViewModelBase) {
        // Uses slot 1 here, so a whole-object change on the new model sets bit 0x2 through
        // onChangeViewModelBase; passing null drops the observer.
        updateRegistration(1, ViewModelBase);
        this.mViewModelBase = ViewModelBase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaseIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBase((horse.equimo.viewmodels.base.EquimoViewModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBaseIsBusy(androidx.databinding.ObservableBoolean ViewModelBaseIsBusy, int fieldId) {
        // Only BR._all notifications mark isBusy dirty; any other id returns false without a
        // rebind.
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBase(horse.equimo.viewmodels.base.EquimoViewModelBase ViewModelBase, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a change that arrives during the
            // update sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelBaseIsBusyGet = false;
        int viewModelBaseIsBusyViewVISIBLEViewGONE = 0;
        horse.equimo.viewmodels.base.EquimoViewModelBase viewModelBase = mViewModelBase;
        androidx.databinding.ObservableBoolean viewModelBaseIsBusy = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModelBase != null) {
                    // read viewModelBase.isBusy
                    viewModelBaseIsBusy = viewModelBase.isBusy;
                }
                // Registered on every pass so the observer follows a replaced isBusy field; null
                // is registered when the view model or its field is null.
                updateRegistration(0, viewModelBaseIsBusy);


                if (viewModelBaseIsBusy != null) {
                    // read viewModelBase.isBusy.get()
                    viewModelBaseIsBusyGet = viewModelBaseIsBusy.get();
                }
            // These branch bits are set only on the local dirtyFlags copy, not on mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBaseIsBusyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelBase.isBusy.get() ? View.VISIBLE : View.GONE
                viewModelBaseIsBusyViewVISIBLEViewGONE = (viewModelBaseIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isBusy.get() returning true gives VISIBLE. A false value, a null isBusy
            // field or a null view model all leave viewModelBaseIsBusyGet false and give GONE.
            this.mboundView0.setVisibility(viewModelBaseIsBusyViewVISIBLEViewGONE);
        }
    }
}
