/*
 * Binds a password field made of a PasswordTextInputLayout root (mboundView0) that wraps a
 * StyleableEditText (mboundView1) to five values: validator, enabled flag, first-responder flag,
 * hint and text. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the two views. The validator's errorText observable sits in local observer slot 0,
 * so a change to it also sets a bit and refreshes the error shown on the layout. Typed edits come
 * back through an inverse listener that calls setText, which makes the text two-way.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPasswordInputBindingImpl extends LayoutPasswordInputBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views bound by id
     * alone, so mapBindings only collects the two tagged views.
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
    private final horse.equimo.views.PasswordTextInputLayout mboundView0;
    /**
     * Index 1 of the mapped bindings: the edit text that receives the enabled state,
     * first-responder state and text, and that reports typed changes.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableEditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text's content changes, once executeBindings has installed it with
        // setTextWatcher. It reads the current text as a String and passes it to setText, which
        // sets bit 0x20 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of Text: push the edited text back through setText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            java.lang.String text = LayoutPasswordInputBindingImpl.this.mText;
            LayoutPasswordInputBindingImpl binding = LayoutPasswordInputBindingImpl.this;
            if (binding != null) {
                binding.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public LayoutPasswordInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array with the views tagged for binding:
        // slot 0 is the root layout and slot 1 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may register, and slot 0 is used
        // for Validator.errorText.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (horse.equimo.views.PasswordTextInputLayout) bindings[0];
        // The tag identified the view while mapBindings ran and is no longer needed, so it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.styleables.StyleableEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so that a later bind or lookup on that view finds
        // it.
        setRootTag(root);
        // This must come after both views are assigned, because the first pass writes into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings (0x43, 0x44, 0x48,
                // 0x50, 0x60, 0x40) contains it, so one assignment forces every view property to
                // refresh. It replaces the word rather than ORing into it, because the single bit
                // already covers all the others.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a field-change bit from the observer, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter: 44 validator, 22 enabled, 23 first responder, 17
        // hint, 34 text. These are the same ids the setters pass to notifyPropertyChanged. An
        // unknown id returns false and stores nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setValidator((horse.equimo.utils.InputTextValidator) variable);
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

    /**
     * The field is assigned before the bit is set, so a rebind triggered by the bit already sees
     * the new validator. Bit 0x2 makes the next pass re-read errorText and move the slot 0
     * observer to the new validator's field.
     */
    public void setValidator(@Nullable horse.equimo.utils.InputTextValidator Validator) {
        this.mValidator = Validator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * A null value is allowed and is later read as enabled.
     */
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * A null value is later unboxed to false.
     */
    public void setIsFirstResponder(@Nullable java.lang.Boolean IsFirstResponder) {
        this.mIsFirstResponder = IsFirstResponder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Called both by callers and by the inverse listener when the user types, so user edits end up
     * in mText.
     */
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Returning false for any other slot tells the
        // base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeValidatorErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidatorErrorText(androidx.databinding.ObservableField<java.lang.String> ValidatorErrorText, int fieldId) {
        // Only property id 0 marks the error text dirty (bit 0x1). Returning true makes the base
        // class schedule a rebind.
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
        // The bits are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Validator
        horse.equimo.utils.InputTextValidator Validator = mValidator;
        // IsEnabled
        java.lang.Boolean IsEnabled = mIsEnabled;
        // IsFirstResponder
        java.lang.Boolean IsFirstResponder = mIsFirstResponder;
        // isEnabled == null
        boolean isEnabledJavaLangObjectNull = false;
        // Validator.errorText
        androidx.databinding.ObservableField<java.lang.String> ValidatorErrorText = null;
        // Validator.errorText.get()
        java.lang.String ValidatorErrorTextGet = null;
        // Hint
        java.lang.String Hint = mHint;
        // Text
        java.lang.String Text = mText;
        // isEnabled == null ? true : isEnabled
        boolean isEnabledBoolean = false;
        // IsFirstResponder
        boolean isFirstResponder = false;

        // 0x43 is errorText changed (0x1), validator replaced (0x2) or full invalidation (0x40).
        // For example, setValidator(v) sets 0x2, and 0x2 & 0x43 is not 0, so the error text is
        // re-read.
        if ((dirtyFlags & 0x43L) != 0) {


            if (Validator != null) {
                // read Validator.errorText
                ValidatorErrorText = Validator.errorText;
            }
            // Points observer slot 0 at the current errorText, or unregisters it when the
            // validator is null, so the previous validator's field no longer triggers rebinds.
            updateRegistration(0, ValidatorErrorText);

            if (ValidatorErrorText != null) {
                // read Validator.errorText.get()
                ValidatorErrorTextGet = ValidatorErrorText.get();
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {


                // A null IsEnabled counts as enabled. If it was never set, the result is true;
                // Boolean.FALSE unboxes to false.
                isEnabledJavaLangObjectNull = (IsEnabled) == (null);
            if ((dirtyFlags & 0x44L) != 0) {
                if(isEnabledJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isEnabled == null ? true : isEnabled
                isEnabledBoolean = ((isEnabledJavaLangObjectNull) ? (true) : (androidx.databinding.ViewDataBinding.safeUnbox(IsEnabled)));
        }
        // safeUnbox maps null to false, so the field does not act as first responder until this
        // value is set to true.
        if ((dirtyFlags & 0x48L) != 0) {


                // read IsFirstResponder
                isFirstResponder = androidx.databinding.ViewDataBinding.safeUnbox(IsFirstResponder);
        }



        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView0.setHint(Hint);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // With no validator, or no error text, this passes null, which clears any error shown
            // on the layout.
            this.mboundView0.setError(ValidatorErrorTextGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView1.setIsFirstResponder(isFirstResponder);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Text);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView1.setEnabled(isEnabledBoolean);
        }
        // Bit 0x40 is set only by invalidateAll, never by a setter, so ordinary value changes do
        // not re-attach the listener. Only the after-change slot gets the inverse listener, and
        // the other three callbacks are null.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Validator.errorText
        flag 1 (0x2L): Validator
        flag 2 (0x4L): IsEnabled
        flag 3 (0x8L): IsFirstResponder
        flag 4 (0x10L): Hint
        flag 5 (0x20L): Text
        flag 6 (0x40L): null
        flag 7 (0x80L): IsEnabled == null ? true : IsEnabled
        flag 8 (0x100L): IsEnabled == null ? true : IsEnabled
    flag mapping end*/
}
