/*
 * Connects the training type picker layout to a TrainingTypePickerDialogViewModel, turning taps on
 * its two inner layouts into onOutdoorSelected or onIndoorSelected calls. The view model is the
 * one observable, under local id 0, and its changes only set bit 0x1 in mDirtyFlags.
 * executeBindings clears the pending bits and, after a full invalidation (bit 0x2), attaches both
 * click listeners. Because the listeners fetch mViewModel when tapped, replacing the view model
 * redirects clicks without reattaching anything.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import horse.equimo.BR;
import horse.equimo.generated.callback.OnClickListener;

public class PageTrainingTypePickerDialogBindingImpl extends PageTrainingTypePickerDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tapping this layout fires mCallback11 and so calls onOutdoorSelected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Tapping this layout fires mCallback12 and so calls onIndoorSelected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback12;
    /**
     * Each listener holds the source id it was built with, and _internalCallbackOnClick switches
     * on that id.
     */
    private final View.OnClickListener mCallback11;

    public PageTrainingTypePickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the root: the outer layout and the two tappable ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageTrainingTypePickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model at local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        // Schedules the first pass, which is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2, the bit that the listener branch in executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings clears the bits that start all set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is routed to setViewModel; other ids return false.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.TrainingTypePickerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.TrainingTypePickerDialogViewModel ViewModel) {
        // Registers the model under local id 0 so its notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which does not reach the listener branch; clicks already use the new model
            // because they read mViewModel when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((horse.equimo.viewmodels.TrainingTypePickerDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.TrainingTypePickerDialogViewModel ViewModel, int fieldId) {
        // Only BR._all marks the binding dirty; other field ids return false.
        if (fieldId == BR._all) {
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
            // Bits are taken and reset under the lock, so changes arriving during the pass set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        horse.equimo.viewmodels.TrainingTypePickerDialogViewModel viewModel = mViewModel;

        // Only a full invalidation (0x2) reattaches listeners; a view-model change alone (0x1)
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        horse.equimo.viewmodels.TrainingTypePickerDialogViewModel viewModel = mViewModel;



        // A tap with no view model set is ignored, since each case checks for null.
        switch(sourceId) {
            // Source 1 comes from mCallback11 on mboundView1.
            case 1: {
                // viewModel.onOutdoorSelected()
                if (viewModel != null) {


                    viewModel.onOutdoorSelected();
                }
                break;
            }
            // Source 2 comes from mCallback12 on mboundView2.
            case 2: {
                // viewModel.onIndoorSelected()
                if (viewModel != null) {


                    viewModel.onIndoorSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
