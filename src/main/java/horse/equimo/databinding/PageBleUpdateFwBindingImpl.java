/*
 * Keeps a firmware-update page's views in step with a BLEUpdateFWViewModel, driving texts,
 * visibilities, a progress bar and three click handlers. setViewModel and the field-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads each dirty ObservableField, re-attaches its listener and pushes
 * derived values onto the views. Bits 9 (new view model) and 10 (full rebind) are part of every
 * group mask, so either one refreshes every view. mDirtyFlags is the shared state and is always
 * touched under synchronized(this).
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import horse.equimo.BR;

/**
 * Concrete binding: fields 0–8 of the view model map to local slots 0–8, and the view model itself
 * maps to slot 9.
 */
public class PageBleUpdateFwBindingImpl extends PageBleUpdateFwBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id lookup table; the 11
     * slots are filled only from tagged views.
     */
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
    /**
     * Shown only while state is UPDATING; mboundView2 gets the opposite visibility.
     */
    @NonNull
    private final horse.equimo.views.FixedAspectRatioFrameLayout mboundView1;
    /**
     * Close button: its listener calls closeAction and its visibility follows closeVisible.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView10;
    /**
     * Animation shown whenever state is not UPDATING, including when state is null.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    /**
     * Title text; hidden when titleText holds null. mboundView4 and mboundView5 do the same for
     * versionText and bodyText.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView5;
    /**
     * Start button, wired to startAction and shown only when startVisible is true.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView6;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView7;
    /**
     * Progress bar: its value comes from progress, and it is hidden when progress is null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    /**
     * Cancel button, wired to cancelAction and shown only when cancelVisible is true.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelCloseActionAndroidViewViewOnClickListener;
    /**
     * The three listener fields are created lazily and then reused on every rebind; setValue only
     * retargets them at the current view model.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelStartActionAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelCancelActionAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and collects the 11 tagged views into an array indexed by their tag
     * number.
     */
    public PageBleUpdateFwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PageBleUpdateFwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots (0–9) that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 10
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.FixedAspectRatioFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (horse.equimo.views.styleables.StyleableButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (horse.equimo.views.styleables.StyleableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (horse.equimo.views.styleables.StyleableButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (horse.equimo.views.styleables.StyleableTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (horse.equimo.views.styleables.StyleableButton) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 10 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 10 is in every group mask, so it already covers
                // any bits it overwrites.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the viewModel variable id; notifyPropertyChanged uses the same id. Any other id
        // leaves the binding unchanged and returns false. A non-null object of another type throws
        // ClassCastException.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.ble.BLEUpdateFWViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.ble.BLEUpdateFWViewModel ViewModel) {
        // Moves the slot-9 listener from the old view model to this one; passing null only
        // detaches it.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is in every group mask, so the next pass re-reads every field of the new
            // model.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that viewModel changed.
        notifyPropertyChanged(45);
        // Schedules the rebind instead of running it now, so several changes in a row collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the binding
        // dirty and triggers a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStartVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.databinding.ObservableField<horse.equimo.viewmodels.ble.BLEUpdateFWViewModel.UpdateStateEnum>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBodyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCancelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCloseVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModel((horse.equimo.viewmodels.ble.BLEUpdateFWViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        // ObservableField.set reports its change with BR._all, so any other id is ignored. Each
        // handler below follows this same pattern, differing only in the bit it sets.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelStartVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStartVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<horse.equimo.viewmodels.ble.BLEUpdateFWViewModel.UpdateStateEnum> ViewModelState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelBodyText(androidx.databinding.ObservableField<java.lang.String> ViewModelBodyText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelCancelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCancelVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelCloseVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCloseVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelVersionText(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.ble.BLEUpdateFWViewModel ViewModel, int fieldId) {
        // Only a whole-object notification counts. The nine fields reach this class through their
        // own slots 0–8, not through the view model's property ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ViewModelProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStartVisible = null;
        androidx.databinding.ObservableField<horse.equimo.viewmodels.ble.BLEUpdateFWViewModel.UpdateStateEnum> ViewModelState = null;
        horse.equimo.viewmodels.ble.BLEUpdateFWViewModel.UpdateStateEnum ViewModelStateGet = null;
        int ViewModelProgressViewGONEVISIBLE = 0;
        boolean ViewModelProgressGetZero = false;
        java.lang.Boolean ViewModelStartVisibleGet = null;
        boolean ViewModelStateUpdating = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBodyText = null;
        int ViewModelProgressTextViewGONEVISIBLE = 0;
        java.lang.String ViewModelProgressTextGet = null;
        java.lang.String ViewModelBodyTextGet = null;
        int ViewModelStartVisibleViewVISIBLEGONE = 0;
        int ViewModelStateViewVISIBLEGONE = 0;
        int ViewModelStateViewGONEVISIBLE = 0;
        int ViewModelProgressValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCloseVisible = null;
        java.lang.String ViewModelTitleTextGet = null;
        java.lang.String ViewModelVersionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText = null;
        boolean ViewModelTitleTextGetNull = false;
        int ViewModelTitleTextViewGONEVISIBLE = 0;
        int ViewModelCancelVisibleViewVISIBLEGONE = 0;
        boolean ViewModelStartVisibleGetZero = false;
        // mViewModel is read once, so the whole pass sees a single model; if it is null, every
        // field below stays null.
        horse.equimo.viewmodels.ble.BLEUpdateFWViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCancelVisible = null;
        boolean ViewModelProgressTextGetNull = false;
        boolean ViewModelCloseVisibleSafeUnbox = false;
        boolean ViewModelCancelVisibleSafeUnbox = false;
        java.lang.Boolean ViewModelCancelVisibleGet = null;
        int ViewModelCloseVisibleViewVISIBLEGONE = 0;
        OnClickListenerImpl ViewModelCloseActionAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelVersionText = null;
        java.lang.Boolean ViewModelCloseVisibleGet = null;
        OnClickListenerImpl2 ViewModelCancelActionAndroidViewViewOnClickListener = null;
        boolean ViewModelBodyTextGetNull = false;
        int ViewModelBodyTextViewGONEVISIBLE = 0;
        OnClickListenerImpl1 ViewModelStartActionAndroidViewViewOnClickListener = null;
        boolean ViewModelVersionTextGetNull = false;
        int ViewModelVersionTextViewGONEVISIBLE = 0;

        // 0x7ff covers bits 0–10; when none is set, nothing is computed here.
        if (((dirtyFlags & 0x7ffL) != 0) ) {


                // 0x601 is progress (bit 0), the view model (bit 9) and a full rebind (bit 10).
                // For example, progress.set(40) sets only bit 0, which refreshes just the bar. A
                // null value makes the bar GONE and unboxes to 0, while 40 gives VISIBLE with
                // progress 40.
                if (((dirtyFlags & 0x601L) != 0)) {


                        // read viewModel.progress
                        ViewModelProgress = (ViewModel != null) ? ViewModel.progress : null;
                        // Re-registering on every pass keeps slot 0 hooked to the field of the
                        // current model and unhooks the field of a replaced one.
                        updateRegistration(0, ViewModelProgress);


                        // read viewModel.progress.get()
                        ViewModelProgressGet = (ViewModelProgress != null) ? ViewModelProgress.get() : null;


                        // read (viewModel.progress.get()) == (null)
                        ViewModelProgressGetZero = ((ViewModelProgressGet) == (null));
                    if((dirtyFlags & 0x601L) != 0) {
                        if(ViewModelProgressGetZero) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read (viewModel.progress.get()) == (null) ? View.GONE : View.VISIBLE
                        ViewModelProgressViewGONEVISIBLE = ((ViewModelProgressGetZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.get())
                        ViewModelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProgressGet);
                }


                // The listeners depend only on the view model reference, so only bits 9 and 10
                // matter.
                if (((dirtyFlags & 0x600L) != 0)) {

                        // If the view model is null, all three locals stay null and the buttons'
                        // click listeners are cleared further down.
                        if (ViewModel != null) {
                            // read ViewModel::closeAction
                            ViewModelCloseActionAndroidViewViewOnClickListener = (((mViewModelCloseActionAndroidViewViewOnClickListener == null) ? (mViewModelCloseActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCloseActionAndroidViewViewOnClickListener).setValue(ViewModel));
                        // read ViewModel::startAction
                        ViewModelStartActionAndroidViewViewOnClickListener = (((mViewModelStartActionAndroidViewViewOnClickListener == null) ? (mViewModelStartActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStartActionAndroidViewViewOnClickListener).setValue(ViewModel));
                        // read ViewModel::cancelAction
                        ViewModelCancelActionAndroidViewViewOnClickListener = (((mViewModelCancelActionAndroidViewViewOnClickListener == null) ? (mViewModelCancelActionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCancelActionAndroidViewViewOnClickListener).setValue(ViewModel));
                    }
                }


                // safeUnbox turns a null Boolean into false, so startVisible being null or false
                // hides the start button, and only true shows it.
                if (((dirtyFlags & 0x602L) != 0)) {


                        // read viewModel.startVisible
                        ViewModelStartVisible = (ViewModel != null) ? ViewModel.startVisible : null;
                        updateRegistration(1, ViewModelStartVisible);


                        // read viewModel.startVisible.get()
                        ViewModelStartVisibleGet = (ViewModelStartVisible != null) ? ViewModelStartVisible.get() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startVisible.get())
                        ViewModelStartVisibleGetZero = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStartVisibleGet);
                    if((dirtyFlags & 0x602L) != 0) {
                        if(ViewModelStartVisibleGetZero) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startVisible.get()) ? View.VISIBLE : View.GONE
                        ViewModelStartVisibleViewVISIBLEGONE = ((ViewModelStartVisibleGetZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Exactly one of mboundView1 and mboundView2 is visible: UPDATING shows 1 and
                // hides 2, and any other state, including null, does the reverse.
                if (((dirtyFlags & 0x604L) != 0)) {


                        // read viewModel.state
                        ViewModelState = (ViewModel != null) ? ViewModel.state : null;
                        updateRegistration(2, ViewModelState);


                        // read viewModel.state.get()
                        ViewModelStateGet = (ViewModelState != null) ? ViewModelState.get() : null;


                        // read (viewModel.state.get()) == (horse.equimo.viewmodels.ble.BLEUpdateFWViewModel.UpdateStateEnum.UPDATING)
                        ViewModelStateUpdating = (((ViewModelStateGet)) == (horse.equimo.viewmodels.ble.BLEUpdateFWViewModel.UpdateStateEnum.UPDATING));
                    if((dirtyFlags & 0x604L) != 0) {
                        if(ViewModelStateUpdating) {
                                dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x200000L;
                        }
                    }


                        // read (viewModel.state.get()) == (horse.equimo.viewmodels.ble.BLEUpdateFWViewModel.UpdateStateEnum.UPDATING) ? View.VISIBLE : View.GONE
                        ViewModelStateViewVISIBLEGONE = ((ViewModelStateUpdating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read (viewModel.state.get()) == (horse.equimo.viewmodels.ble.BLEUpdateFWViewModel.UpdateStateEnum.UPDATING) ? View.GONE : View.VISIBLE
                        ViewModelStateViewGONEVISIBLE = ((ViewModelStateUpdating) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // Only a null progressText hides its view; any non-null string is shown.
                if (((dirtyFlags & 0x608L) != 0)) {


                        // read viewModel.progressText
                        ViewModelProgressText = (ViewModel != null) ? ViewModel.progressText : null;
                        updateRegistration(3, ViewModelProgressText);


                        // read viewModel.progressText.get()
                        ViewModelProgressTextGet = (ViewModelProgressText != null) ? ViewModelProgressText.get() : null;


                        // read (viewModel.progressText.get()) == (null)
                        ViewModelProgressTextGetNull = ((ViewModelProgressTextGet) == (null));
                    if((dirtyFlags & 0x608L) != 0) {
                        if(ViewModelProgressTextGetNull) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read (viewModel.progressText.get()) == (null) ? View.GONE : View.VISIBLE
                        ViewModelProgressTextViewGONEVISIBLE = ((ViewModelProgressTextGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // Same rule for bodyText: null gives GONE, otherwise VISIBLE.
                if (((dirtyFlags & 0x610L) != 0)) {


                        // read viewModel.bodyText
                        ViewModelBodyText = (ViewModel != null) ? ViewModel.bodyText : null;
                        updateRegistration(4, ViewModelBodyText);


                        // read viewModel.bodyText.get()
                        ViewModelBodyTextGet = (ViewModelBodyText != null) ? ViewModelBodyText.get() : null;


                        // read (viewModel.bodyText.get()) == (null)
                        ViewModelBodyTextGetNull = ((ViewModelBodyTextGet) == (null));
                    if((dirtyFlags & 0x610L) != 0) {
                        if(ViewModelBodyTextGetNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read (viewModel.bodyText.get()) == (null) ? View.GONE : View.VISIBLE
                        ViewModelBodyTextViewGONEVISIBLE = ((ViewModelBodyTextGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // Same rule for titleText, with its own bit 5 in the mask.
                if (((dirtyFlags & 0x620L) != 0)) {


                        // read viewModel.titleText
                        ViewModelTitleText = (ViewModel != null) ? ViewModel.titleText : null;
                        updateRegistration(5, ViewModelTitleText);


                        // read viewModel.titleText.get()
                        ViewModelTitleTextGet = (ViewModelTitleText != null) ? ViewModelTitleText.get() : null;


                        // read (viewModel.titleText.get()) == (null)
                        ViewModelTitleTextGetNull = ((ViewModelTitleTextGet) == (null));
                    if((dirtyFlags & 0x620L) != 0) {
                        if(ViewModelTitleTextGetNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read (viewModel.titleText.get()) == (null) ? View.GONE : View.VISIBLE
                        ViewModelTitleTextViewGONEVISIBLE = ((ViewModelTitleTextGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // cancelVisible is handled like startVisible: null or false gives GONE.
                if (((dirtyFlags & 0x640L) != 0)) {


                        // read viewModel.cancelVisible
                        ViewModelCancelVisible = (ViewModel != null) ? ViewModel.cancelVisible : null;
                        updateRegistration(6, ViewModelCancelVisible);


                        // read viewModel.cancelVisible.get()
                        ViewModelCancelVisibleGet = (ViewModelCancelVisible != null) ? ViewModelCancelVisible.get() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancelVisible.get())
                        ViewModelCancelVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCancelVisibleGet);
                    if((dirtyFlags & 0x640L) != 0) {
                        if(ViewModelCancelVisibleSafeUnbox) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancelVisible.get()) ? View.VISIBLE : View.GONE
                        ViewModelCancelVisibleViewVISIBLEGONE = ((ViewModelCancelVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // closeVisible controls the close button's visibility; null counts as false.
                if (((dirtyFlags & 0x680L) != 0)) {


                        // read viewModel.closeVisible
                        ViewModelCloseVisible = (ViewModel != null) ? ViewModel.closeVisible : null;
                        updateRegistration(7, ViewModelCloseVisible);


                        // read viewModel.closeVisible.get()
                        ViewModelCloseVisibleGet = (ViewModelCloseVisible != null) ? ViewModelCloseVisible.get() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.closeVisible.get())
                        ViewModelCloseVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCloseVisibleGet);
                    if((dirtyFlags & 0x680L) != 0) {
                        if(ViewModelCloseVisibleSafeUnbox) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.closeVisible.get()) ? View.VISIBLE : View.GONE
                        ViewModelCloseVisibleViewVISIBLEGONE = ((ViewModelCloseVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // versionText, at bit 8, is the last of the text fields; null hides it.
                if (((dirtyFlags & 0x700L) != 0)) {


                        // read viewModel.versionText
                        ViewModelVersionText = (ViewModel != null) ? ViewModel.versionText : null;
                        updateRegistration(8, ViewModelVersionText);


                        // read viewModel.versionText.get()
                        ViewModelVersionTextGet = (ViewModelVersionText != null) ? ViewModelVersionText.get() : null;


                        // read (viewModel.versionText.get()) == (null)
                        ViewModelVersionTextGetNull = ((ViewModelVersionTextGet) == (null));
                    if((dirtyFlags & 0x700L) != 0) {
                        if(ViewModelVersionTextGetNull) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read (viewModel.versionText.get()) == (null) ? View.GONE : View.VISIBLE
                        ViewModelVersionTextViewGONEVISIBLE = ((ViewModelVersionTextGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // Each apply block must use the same mask as its compute block above. The int locals
        // default to 0, which equals View.VISIBLE, so a wider mask would show views that were
        // never computed.
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView1.setVisibility(ViewModelStateViewVISIBLEGONE);
            this.mboundView2.setVisibility(ViewModelStateViewGONEVISIBLE);
        }
        // Close, start and cancel map to mboundView10, 6 and 9; a null listener removes the
        // handler.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView10.setOnClickListener(ViewModelCloseActionAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(ViewModelStartActionAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(ViewModelCancelActionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView10.setVisibility(ViewModelCloseVisibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView9.setVisibility(ViewModelCancelVisibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // A null title clears the text, and the same null check hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelTitleTextGet);
            this.mboundView3.setVisibility(ViewModelTitleTextViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelVersionTextGet);
            this.mboundView4.setVisibility(ViewModelVersionTextViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelBodyTextGet);
            this.mboundView5.setVisibility(ViewModelBodyTextViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView6.setVisibility(ViewModelStartVisibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelProgressTextGet);
            this.mboundView7.setVisibility(ViewModelProgressTextViewGONEVISIBLE);
        }
        // The bar's value and its visibility both come from the single progress read above.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView8.setProgress(ViewModelProgressValue);
            this.mboundView8.setVisibility(ViewModelProgressViewGONEVISIBLE);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards clicks to.
         */
        private horse.equimo.viewmodels.ble.BLEUpdateFWViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener at all instead of one
         * that would throw when clicked.
         */
        public OnClickListenerImpl setValue(horse.equimo.viewmodels.ble.BLEUpdateFWViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this listener is only attached after setValue
            // received a non-null model.
            value.closeAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * OnClickListenerImpl1 works the same way but forwards to startAction.
         */
        private horse.equimo.viewmodels.ble.BLEUpdateFWViewModel value;
        public OnClickListenerImpl1 setValue(horse.equimo.viewmodels.ble.BLEUpdateFWViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.startAction(arg0); 
        }
    }
    /**
     * The cancel counterpart: clicks go to cancelAction.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private horse.equimo.viewmodels.ble.BLEUpdateFWViewModel value;
        public OnClickListenerImpl2 setValue(horse.equimo.viewmodels.ble.BLEUpdateFWViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.cancelAction(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.startVisible
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.progressText
        flag 4 (0x10L): viewModel.bodyText
        flag 5 (0x20L): viewModel.titleText
        flag 6 (0x40L): viewModel.cancelVisible
        flag 7 (0x80L): viewModel.closeVisible
        flag 8 (0x100L): viewModel.versionText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): full rebind
    flag mapping end*/
}
