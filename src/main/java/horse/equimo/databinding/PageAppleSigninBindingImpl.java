/*
 * Binds an AppleSignInViewModel to a layout whose root view is an AppleSignInWebView, and pushes
 * the view model's tokenListener value into that web view. Changes arrive either through
 * setViewModel or through observer callbacks into onFieldChange. Each one sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and applies the current value. Observer slot 0 watches the tokenListener field and slot 1
 * watches the view model itself.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.views.AppleSignInWebView;

public class PageAppleSigninBindingImpl extends PageAppleSigninBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a tokenListener change, 0x2 a view model change and 0x4 a full invalidation.
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AppleSignInWebView mboundView0;

    public PageAppleSigninBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 collects the single bound view, the root, and returns it
        // at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PageAppleSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (horse.equimo.views.AppleSignInWebView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass pushes a token listener into the web
        // view even if no view model is ever set; that listener is null in that case.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable id handled; any other id returns false so the caller knows
        // nothing was applied.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.intro.AppleSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.intro.AppleSignInViewModel ViewModel) {
        // Registering in slot 1 moves the observer from the old view model to the new one, so the
        // new model's notifications reach onChangeViewModel.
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
                return onChangeViewModelTokenListener((androidx.databinding.ObservableField<horse.equimo.views.OnAppleSignInToken>) object, fieldId);
            case 1 :
                return onChangeViewModel((horse.equimo.viewmodels.intro.AppleSignInViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTokenListener(androidx.databinding.ObservableField<horse.equimo.views.OnAppleSignInToken> ViewModelTokenListener, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, dirties the
        // binding; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.intro.AppleSignInViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        horse.equimo.viewmodels.intro.AppleSignInViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<horse.equimo.views.OnAppleSignInToken> viewModelTokenListener = null;
        horse.equimo.views.OnAppleSignInToken viewModelTokenListenerGet = null;

        // Any of the three bits causes a rebind; with a null view model, slot 0 is registered to
        // null and the web view receives a null listener.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tokenListener
                    viewModelTokenListener = viewModel.tokenListener;
                }
                // Re-registering on every pass moves the slot 0 observer to the current view
                // model's field after a view model swap.
                updateRegistration(0, viewModelTokenListener);


                if (viewModelTokenListener != null) {
                    // read viewModel.tokenListener.get()
                    viewModelTokenListenerGet = viewModelTokenListener.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setTokenListener(viewModelTokenListenerGet);
        }
    }
}
