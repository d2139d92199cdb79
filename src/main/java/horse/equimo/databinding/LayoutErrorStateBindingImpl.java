/*
 * Binds an error-state layout to a view model's observable error state: a root container, an
 * image, a title, a message and a button whose text and click come from the current ErrorState.
 * Setting the view model or receiving a change notification sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, re-registers on the errorState field
 * and pushes values into the five views. Each child view is shown only when its value is non-null,
 * and the root only when an ErrorState is present. Button clicks go through mCallback57 to
 * _internalCallbackOnClick, which reads the view model at click time.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutErrorStateBindingImpl extends LayoutErrorStateBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no extra views
     * collected only by id.
     */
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    // state
    private long mDirtyFlags = -1L;
    public LayoutErrorStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views that mapBindings collects, indexed 0 to 4 to match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local slots: slot 0 holds the view model and slot 1 its
        // errorState field, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        // Each bound view is cast from its mapBindings slot and has its tag cleared, since that
        // tag served only as the marker used to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The lone 0x4 bit falls inside the 0x7 mask, so the next
                // executeBindings recomputes every view, and it also attaches the click listener,
                // which only the 0x4 bit does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the only variable id accepted, and it routes to setViewModelBase. Any other id
        // leaves the binding untouched and returns false, so callers can tell the variable was not
        // consumed.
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
        // Moves the slot-0 observer from the old view model to the new one, or drops it for null,
        // so that whole-object notifications from the new model set bit 0x1.
        updateRegistration(0, ViewModelBase);
        this.mViewModelBase = ViewModelBase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable changed; requestRebind then schedules
        // executeBindings to act on bit 0x1.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot: 0 is the view model and 1 is its errorState field. An unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBase((horse.equimo.viewmodels.base.EquimoViewModelBase) object, fieldId);
            case 1 :
                return onChangeViewModelBaseErrorState((androidx.databinding.ObservableField<mvvm.ViewModelBase.ErrorState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBase(horse.equimo.viewmodels.base.EquimoViewModelBase ViewModelBase, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a change reported
        // for a single property id returns false and triggers no rebind.
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseErrorState(androidx.databinding.ObservableField<mvvm.ViewModelBase.ErrorState> ViewModelBaseErrorState, int fieldId) {
        // The same rule applies to the errorState field: only BR._all sets bit 0x2.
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
            // Taking a snapshot and zeroing mDirtyFlags under the lock means a change that arrives
            // while the views are being updated sets fresh bits and gets its own pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBaseErrorStatePrimaryActionText = null;
        horse.equimo.viewmodels.base.EquimoViewModelBase viewModelBase = mViewModelBase;
        java.lang.String viewModelBaseErrorStateMessage = null;
        java.lang.String viewModelBaseErrorStateTitle = null;
        android.graphics.drawable.Drawable viewModelBaseErrorStateImage = null;
        androidx.databinding.ObservableField<mvvm.ViewModelBase.ErrorState> viewModelBaseErrorState = null;
        mvvm.ViewModelBase.ErrorState viewModelBaseErrorStateGet = null;
        boolean viewModelBaseErrorStateGetJavaLangObjectNull = false;
        boolean viewModelBaseErrorStateMessageJavaLangObjectNull = false;
        boolean viewModelBaseErrorStateTitleJavaLangObjectNull = false;
        boolean viewModelBaseErrorStateImageJavaLangObjectNull = false;
        int viewModelBaseErrorStateGetJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelBaseErrorStateMessageJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelBaseErrorStateTitleJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelBaseErrorStateImageJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Any of the three bits forces a full recompute, since every view depends on the same
        // errorState chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModelBase != null) {
                    // read viewModelBase.errorState
                    viewModelBaseErrorState = viewModelBase.errorState;
                }
                // Re-registers slot 1 on every pass so the observer follows a replaced errorState
                // field; when the view model or its field is null, null is registered.
                updateRegistration(1, viewModelBaseErrorState);


                if (viewModelBaseErrorState != null) {
                    // read viewModelBase.errorState.get()
                    viewModelBaseErrorStateGet = viewModelBaseErrorState.get();
                }


                // With no ErrorState set, all four values stay null, so the root and every child
                // end up GONE.
                if (viewModelBaseErrorStateGet != null) {
                    // read viewModelBase.errorState.get().primaryActionText
                    viewModelBaseErrorStatePrimaryActionText = viewModelBaseErrorStateGet.getPrimaryActionText();
                    // read viewModelBase.errorState.get().message
                    viewModelBaseErrorStateMessage = viewModelBaseErrorStateGet.getMessage();
                    // read viewModelBase.errorState.get().title
                    viewModelBaseErrorStateTitle = viewModelBaseErrorStateGet.getTitle();
                    // read viewModelBase.errorState.get().image
                    viewModelBaseErrorStateImage = viewModelBaseErrorStateGet.getImage();
                }
                // read viewModelBase.errorState.get() != null
                viewModelBaseErrorStateGetJavaLangObjectNull = (viewModelBaseErrorStateGet) != (null);
            // These 0x8 to 0x400 bits record which branch each null test took; they are set only
            // on the local dirtyFlags copy, not on mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBaseErrorStateGetJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModelBase.errorState.get().message != null
                viewModelBaseErrorStateMessageJavaLangObjectNull = (viewModelBaseErrorStateMessage) != (null);
                // read viewModelBase.errorState.get().title != null
                viewModelBaseErrorStateTitleJavaLangObjectNull = (viewModelBaseErrorStateTitle) != (null);
                // read viewModelBase.errorState.get().image != null
                viewModelBaseErrorStateImageJavaLangObjectNull = (viewModelBaseErrorStateImage) != (null);
                // read (viewModelBase.errorState.get() != null) ? View.VISIBLE : View.GONE
                viewModelBaseErrorStateGetJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelBaseErrorStateGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBaseErrorStateMessageJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBaseErrorStateTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBaseErrorStateImageJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (viewModelBase.errorState.get().message != null) ? View.VISIBLE : View.GONE
                viewModelBaseErrorStateMessageJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelBaseErrorStateMessageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModelBase.errorState.get().title != null) ? View.VISIBLE : View.GONE
                viewModelBaseErrorStateTitleJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelBaseErrorStateTitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModelBase.errorState.get().image != null) ? View.VISIBLE : View.GONE
                viewModelBaseErrorStateImageJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelBaseErrorStateImageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an ErrorState with title "Offline" and a null message and image gives root
            // VISIBLE, title VISIBLE, and image and message GONE. With no ErrorState, the root is
            // GONE.
            this.mboundView0.setVisibility(viewModelBaseErrorStateGetJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelBaseErrorStateImageJavaLangObjectNullViewVISIBLEViewGONE);
            // The drawable is applied even when null, which clears any previous image as well as
            // hiding the view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelBaseErrorStateImage);
            this.mboundView2.setVisibility(viewModelBaseErrorStateTitleJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBaseErrorStateTitle);
            this.mboundView3.setVisibility(viewModelBaseErrorStateMessageJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBaseErrorStateMessage);
            // The button's visibility is never set here; only its text follows primaryActionText,
            // which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBaseErrorStatePrimaryActionText);
        }
        // The listener is attached only on a full invalidation, because it depends on no bound
        // value; the callback reads mViewModelBase when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelBase
        horse.equimo.viewmodels.base.EquimoViewModelBase viewModelBase = mViewModelBase;
        // viewModelBase != null
        boolean viewModelBaseJavaLangObjectNull = false;
        // viewModelBase.errorState
        androidx.databinding.ObservableField<mvvm.ViewModelBase.ErrorState> viewModelBaseErrorState = null;
        // viewModelBase.errorState != null
        boolean viewModelBaseErrorStateJavaLangObjectNull = false;
        // viewModelBase.errorState.get()
        mvvm.ViewModelBase.ErrorState viewModelBaseErrorStateErrorState = null;
        // viewModelBase.errorState.get() != null
        boolean viewModelBaseErrorStateErrorStateJavaLangObjectNull = false;



        // sourceId is not consulted. The method walks viewModelBase, then errorState, then get(),
        // and calls onPrimaryActionClicked only if every link is non-null, so a click with no
        // error state does nothing. Reading the fields at click time means it acts on the current
        // state rather than the last bound one.
        viewModelBaseJavaLangObjectNull = (viewModelBase) != (null);
        if (viewModelBaseJavaLangObjectNull) {


            viewModelBaseErrorState = viewModelBase.errorState;

            viewModelBaseErrorStateJavaLangObjectNull = (viewModelBaseErrorState) != (null);
            if (viewModelBaseErrorStateJavaLangObjectNull) {




                viewModelBaseErrorStateErrorState = viewModelBaseErrorState.get();

                viewModelBaseErrorStateErrorStateJavaLangObjectNull = (viewModelBaseErrorStateErrorState) != (null);
                if (viewModelBaseErrorStateErrorStateJavaLangObjectNull) {




                    viewModelBaseErrorStateErrorState.onPrimaryActionClicked();
                }
            }
        }
    }
}
