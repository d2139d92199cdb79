/*
 * Binds a text field made of a material TextInputLayout root (mboundView0) that wraps a
 * StyleableEditText (mboundView1). It carries the same values as the password layout plus an int
 * input type. Setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, then writes only the affected
 * values: hint and validator error to the layout, and first-responder state, input type, text and
 * enabled state to the edit text. Validator.errorText is watched through observer slot 0, and
 * typed text flows back to setText through an inverse listener.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTextInputBindingImpl extends LayoutTextInputBinding  {

    /**
     * Null because no included layouts or id-only views exist here, so mapBindings returns only
     * the two bound views.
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
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    /**
     * Slot 1 of the mapped views, the edit text.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableEditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed on the edit text by setTextWatcher in the first full pass. Each content change
        // reads the text as a String and routes it through setText, which sets bit 0x40.
        @Override
        public void onChange() {
            // Inverse of Text: push the edited text back through setText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            java.lang.String text = LayoutTextInputBindingImpl.this.mText;
            LayoutTextInputBindingImpl binding = LayoutTextInputBindingImpl.this;
            if (binding != null) {
                binding.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public LayoutTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the array mapBindings fills: slot 0 is the layout and slot 1 is the
        // edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the validator's errorText.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.styleables.StyleableEditText) bindings[1];
        // The lookup tags have served their purpose once the views are stored, so they are
        // cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass finds both view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-invalidation bit is 0x80 (flag 7), not 0x40, because Input takes
                // bit 0x4 and shifts the later flags up by one. Each mask below (0x83, 0x88, 0x90,
                // 0x84, 0xa0, 0xc0, 0x80) contains 0x80.
                mDirtyFlags = 0x80L;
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
        // Id 21 is the input type, and the other ids match those of the password binding.
        boolean variableSet = true;
        if (44 == variableId) {
            setValidator((horse.equimo.utils.InputTextValidator) variable);
        }
        else if (21 == variableId) {
            // The value must be a non-null Integer, because it is unboxed to int for setInput.
            setInput((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setIsFirstResponder((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValidator(@Nullable horse.equimo.utils.InputTextValidator Validator) {
        this.mValidator = Validator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x4 triggers setInputType on the next pass.
     */
    public void setInput(int Input) {
        this.mInput = Input;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8; a null value is later treated as enabled.
     */
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsFirstResponder(@Nullable java.lang.Boolean IsFirstResponder) {
        this.mIsFirstResponder = IsFirstResponder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 is not registered, so it returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeValidatorErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidatorErrorText(androidx.databinding.ObservableField<java.lang.String> ValidatorErrorText, int fieldId) {
        // Property id 0 sets the errorText bit 0x1, and true asks the base class to rebind.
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
        // The copy and the reset happen together under the lock, so bits set by a concurrent
        // setter survive into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Validator
        horse.equimo.utils.InputTextValidator Validator = mValidator;
        // Input
        int Input = mInput;
        // IsEnabled
        java.lang.Boolean IsEnabled = mIsEnabled;
        // IsFirstResponder
        java.lang.Boolean IsFirstResponder = mIsFirstResponder;
        // IsEnabled == null
        boolean isEnabledJavaLangObjectNull = false;
        // Validator.errorText
        androidx.databinding.ObservableField<java.lang.String> ValidatorErrorText = null;
        // Validator.errorText.get()
        java.lang.String ValidatorErrorTextGet = null;
        // Hint
        java.lang.String Hint = mHint;
        // IsFirstResponder
        boolean isFirstResponder = false;
        // Text
        java.lang.String Text = mText;
        // IsEnabled == null ? true : IsEnabled
        boolean isEnabled = false;

        // 0x83 is errorText changed, validator replaced or full invalidation.
        if ((dirtyFlags & 0x83L) != 0) {


            if (Validator != null) {
                // read Validator.errorText
                ValidatorErrorText = Validator.errorText;
            }
            // Moves slot 0 to the current validator's errorText, or releases it when there is no
            // validator, so stale fields stop triggering rebinds.
            updateRegistration(0, ValidatorErrorText);

            if (ValidatorErrorText != null) {
                // read Validator.errorText.get()
                ValidatorErrorTextGet = ValidatorErrorText.get();
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {


                // Null here makes the enabled result true below.
                isEnabledJavaLangObjectNull = (IsEnabled) == (null);
            if ((dirtyFlags & 0x88L) != 0) {
                if(isEnabledJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x90 is the IsFirstResponder bit (0x10) or full invalidation; safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x90L) != 0) {


                // read IsFirstResponder
                isFirstResponder = androidx.databinding.ViewDataBinding.safeUnbox(IsFirstResponder);
        }



        // Evaluated under the same 0x88 mask. For example, IsEnabled null gives true, and
        // Boolean.FALSE gives false.
        if ((dirtyFlags & 0x88L) != 0) {


                // read IsEnabled == null ? true : IsEnabled
                isEnabled = ((isEnabledJavaLangObjectNull) ? (true) : (androidx.databinding.ViewDataBinding.safeUnbox(IsEnabled)));
        }



        // 0xa0 is the Hint bit 0x20 or full invalidation; the hint goes on the layout, not on the
        // edit text.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView0.setHint(Hint);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // A null value removes any error currently shown on the layout.
            this.mboundView0.setError(ValidatorErrorTextGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView1.setIsFirstResponder(isFirstResponder);
        }
        // 0x84 is Input changed or full invalidation. The SDK check skips setInputType on API
        // levels below 3. For example, setInput(4) sets 0x4, and on a later pass the edit text
        // receives input type 4.
        if (((dirtyFlags & 0x84L) != 0) && (getBuildSdkInt() >= 3)) {
            // setInputType needs API level 3

            this.mboundView1.setInputType(Input);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Text);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView1.setEnabled(isEnabled);
        }
        // Reached only after invalidateAll, because no setter sets 0x80, so a text change never
        // re-attaches the listener. The before and on-change callbacks are null, and only the
        // after-change slot reports back through the inverse listener.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Validator.errorText
        flag 1 (0x2L): Validator
        flag 2 (0x4L): Input
        flag 3 (0x8L): IsEnabled
        flag 4 (0x10L): IsFirstResponder
        flag 5 (0x20L): Hint
        flag 6 (0x40L): Text
        flag 7 (0x80L): null
        flag 8 (0x100L): IsEnabled == null ? true : IsEnabled
        flag 9 (0x200L): IsEnabled == null ? true : IsEnabled
    flag mapping end*/
}
