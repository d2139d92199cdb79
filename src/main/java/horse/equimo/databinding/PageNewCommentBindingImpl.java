/*
 * Binds a NewCommentViewModel to a layout with a title text view, a comment edit field and a send
 * button under a root LinearLayout. Changes to the view model, or to its spannableTitle,
 * commentText and isSendButtonEnabled observables, set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the affected
 * views. Typed text flows back into commentText through an inverse listener, and a button click
 * reaches sendCommentAction through _internalCallbackOnClick. The constructor assigns every view
 * before invalidateAll schedules the first full bind.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class PageNewCommentBindingImpl extends PageNewCommentBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra views to look up by
     * id.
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
    private final horse.equimo.views.styleables.StyleableTextView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableEditText mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Registered as the edit field's attribute-changed listener during the first bind, it copies
     * the field's current text into viewModel.commentText. If the view model or its commentText is
     * null, the typed text is simply not stored.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentText.get()
            //         is viewModel.commentText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentText
            androidx.databinding.ObservableField<java.lang.String> viewModelCommentText = null;
            // viewModel.commentText != null
            boolean viewModelCommentTextJavaLangObjectNull = false;
            // viewModel
            horse.equimo.viewmodels.comments.NewCommentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCommentText = viewModel.commentText;

                viewModelCommentTextJavaLangObjectNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {

                    // The set notifies the slot-1 registration, which sets flag 0x2, so the next
                    // bind re-applies this text to the field.
                    viewModelCommentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so a binding is pending from construction. invalidateAll in the
     * constructor then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PageNewCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views mapBindings collects; they come back in an array
        // indexed 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageNewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots, matching the local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag, used to locate it, is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every view-update mask in executeBindings (0x19, 0x1a,
                // 0x1c) includes 0x10, so this single bit refreshes all views and also attaches
                // the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 45 returns false, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // 45: viewModel variable id
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.comments.NewCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable horse.equimo.viewmodels.comments.NewCommentViewModel ViewModel) {
        // Slot 3 tracks the view model itself, so a BR._all notification from it marks the whole
        // view model dirty via onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside all three view masks, so a new view model refreshes the title, the
            // comment text and the button state. Because it leaves out 0x10, the listeners are not
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the observable was registered in. An unknown slot returns false,
        // reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSendButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((horse.equimo.viewmodels.comments.NewCommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> ViewModelSpannableTitle, int fieldId) {
        // Only a whole-object notification (BR._all) marks a field dirty; any other field id is
        // ignored and returns false. The same rule holds in the three handlers below.
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentText, int fieldId) {
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    // Flag 0x2 is matched by the 0x1a mask, which re-reads commentText and resets
                    // the edit field's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsSendButtonEnabled, int fieldId) {
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    // Flag 0x4 is matched by the 0x1c mask, which re-reads isSendButtonEnabled.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.comments.NewCommentViewModel ViewModel, int fieldId) {
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or a field is null. In that case the
        // title and comment text are set to null and the button is disabled.
        androidx.databinding.ObservableBoolean viewModelIsSendButtonEnabled = null;
        java.lang.String viewModelCommentTextGet = null;
        horse.equimo.viewmodels.comments.NewCommentViewModel viewModel = mViewModel;
        android.text.Spannable viewModelSpannableTitleGet = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelSpannableTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentText = null;
        boolean viewModelIsSendButtonEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendButtonEnabledGet = false;

        // 0x1f covers every flag. When none is set, no observable is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1, so the title is re-read on the first bind, on a new view
            // model, or on a spannableTitle change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spannableTitle
                    viewModelSpannableTitle = viewModel.spannableTitle;
                }
                // Registered even when null, so slot 0 follows the observable of the current view
                // model.
                updateRegistration(0, viewModelSpannableTitle);

                if (viewModelSpannableTitle != null) {
                    // read viewModel.spannableTitle.get()
                    viewModelSpannableTitleGet = viewModelSpannableTitle.get();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, covering the first bind, a new view model, or a
            // commentText change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentText
                        viewModelCommentText = viewModel.commentText;
                    }
                    updateRegistration(1, viewModelCommentText);

                    if (viewModelCommentText != null) {
                        // read viewModel.commentText.get()
                        viewModelCommentTextGet = viewModelCommentText.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, covering the first bind, a new view model, or an
            // isSendButtonEnabled change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSendButtonEnabled
                        viewModelIsSendButtonEnabled = viewModel.isSendButtonEnabled;
                    }
                    updateRegistration(2, viewModelIsSendButtonEnabled);

                    if (viewModelIsSendButtonEnabled != null) {
                        // read viewModel.isSendButtonEnabled.get()
                        viewModelIsSendButtonEnabledGet = viewModelIsSendButtonEnabled.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendButtonEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendButtonEnabledGet);
            }
        }
        // Views are written only after all reads, using the same masks as the reads above.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCommentTextGet);
        }
        // Only the initial bind carries 0x10, so the text watcher and click listener are attached
        // once rather than on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendButtonEnabledGet);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        horse.equimo.viewmodels.comments.NewCommentViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is bound does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.sendCommentAction();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.spannableTitle
        flag 1 (0x2L): viewModel.commentText
        flag 2 (0x4L): viewModel.isSendButtonEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
