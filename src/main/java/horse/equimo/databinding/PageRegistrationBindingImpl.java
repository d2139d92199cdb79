/*
 * Binds a registration page to a RegistrationViewModel: six included input layouts for first name,
 * last name, email, phone, password and repeated password, plus a button and a disclaimer text
 * view. Changes in the view model's observable fields reach onFieldChange, which sets one bit per
 * field in mDirtyFlags; setViewModel sets the view-model bit and invalidateAll sets bit 12.
 * executeBindings takes and clears those bits under the lock, re-reads only the fields whose masks
 * match, re-registers their listeners, pushes text, validators and hints into the included
 * bindings, and then runs their own bindings. Edits flow the other way through six inverse
 * listeners that copy each input's text into the matching observable field, and a button click
 * calls registerAction on the current view model.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import horse.equimo.R;
import horse.equimo.generated.callback.OnClickListener;

/**
 * Implements the click-listener interface so the shared OnClickListener object held in mCallback5
 * can route the button's click back into _internalCallbackOnClick on this instance.
 */
public class PageRegistrationBindingImpl extends PageRegistrationBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    /**
     * Describes where the included layouts sit in the inflated tree so mapBindings can turn each
     * one into a child binding instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 to 3 are the root, the LinearLayout, the button and the text view,
        // and 4 to 9 are the included layouts, which is the same layout the private constructor's
        // casts expect.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The six includes live inside the view at slot 1, the LinearLayout; the three arrays line
        // up position by position, so the first layout_text_input lands in slot 4 and the last
        // layout_password_input lands in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"layout_text_input", "layout_text_input", "layout_text_input", "layout_text_input", "layout_password_input", "layout_password_input"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_text_input, R.layout.layout_text_input, R.layout.layout_text_input, R.layout.layout_text_input, R.layout.layout_password_input, R.layout.layout_password_input});
        // No views are looked up by id; every view this binding keeps comes from the tag-based
        // slots counted above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included bindings 11 to 14 receive first name, last name, email and phone; 15 and 16, the
     * password inputs, receive password and passwordAgain, as wired in executeBindings.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutTextInputBinding mboundView11;
    @NonNull
    private final horse.equimo.databinding.LayoutTextInputBinding mboundView12;
    @NonNull
    private final horse.equimo.databinding.LayoutTextInputBinding mboundView13;
    @NonNull
    private final horse.equimo.databinding.LayoutTextInputBinding mboundView14;
    @NonNull
    private final horse.equimo.databinding.LayoutPasswordInputBinding mboundView15;
    @NonNull
    private final horse.equimo.databinding.LayoutPasswordInputBinding mboundView16;
    /**
     * Its click goes through mCallback5 to _internalCallbackOnClick; the listener is attached only
     * on a full rebind.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView2;
    /**
     * Shows the view model's disclaimerText, which is a Spannable read by a getter rather than an
     * observable field.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * Each mOldEventText field remembers the inverse listener installed on one input at the last
     * full rebind, so the next full rebind can hand it to setBindingInverseListener as the one to
     * replace; all six are null until the first executeBindings finishes.
     */
    private InverseBindingListener mOldEventText1168592404;
    private InverseBindingListener mOldEventText119209069;
    private InverseBindingListener mOldEventText1430105897;
    private InverseBindingListener mOldEventText1460435246;
    private InverseBindingListener mOldEventText364243338;
    private InverseBindingListener mOldEventText939960249;
    /**
     * Copies first-name edits back into the view model: it reads the included input's text and
     * sets viewModel.firstName, dropping the edit when the view model or its firstName field is
     * null. When the stored value changes, the registration at local id 4 reports it to
     * onChangeViewModelFirstName, which sets bit 0x10 so the next pass writes the value back to
     * mboundView11.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView11text = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView11.getText();
            // localize variables for thread safety
            // viewModel
            horse.equimo.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;



            // viewModel was read from mViewModel only once above, so a setViewModel call elsewhere
            // cannot turn it null between this check and the set below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.firstName;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    // A null text from the input is stored as null; the cast does no conversion.
                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for last name: text from mboundView12 goes into viewModel.lastName, and the
     * resulting change comes back through local id 1 as bit 0x2.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView12text = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView12.getText();
            // localize variables for thread safety
            // viewModel
            horse.equimo.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.lastName;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for email: text from mboundView13 goes into viewModel.email, and the change
     * comes back through local id 6 as bit 0x40.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView13text = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView13.getText();
            // localize variables for thread safety
            // viewModel
            horse.equimo.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for phone: text from mboundView14 goes into viewModel.phone, and the change
     * comes back through local id 7 as bit 0x80.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView14text = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView14.getText();
            // localize variables for thread safety
            // viewModel
            horse.equimo.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the first password input, mboundView15, which writes viewModel.password;
     * the change comes back through local id 10 as bit 0x400.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView15text = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView15.getText();
            // localize variables for thread safety
            // viewModel
            horse.equimo.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the second password input, mboundView16, which writes
     * viewModel.passwordAgain; the change comes back through local id 11 as bit 0x800.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView16text = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordAgain.get()
            //         is viewModel.passwordAgain.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView16.getText();
            // localize variables for thread safety
            // viewModel
            horse.equimo.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordAgain
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordAgain = null;
            // viewModel.passwordAgain != null
            boolean viewModelPasswordAgainJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordAgain = viewModel.passwordAgain;

                viewModelPasswordAgainJavaLangObjectNull = (viewModelPasswordAgain) != (null);
                if (viewModelPasswordAgainJavaLangObjectNull) {




                    viewModelPasswordAgain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a ten-slot array using sIncludes; the private
     * constructor then casts each slot into its field.
     */
    public PageRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the superclass is the number of local field ids this binding can
        // register, matching cases 0 to 11 in onFieldChange and the updateRegistration calls in
        // executeBindings and setViewModel.
        super(bindingComponent, root, 12
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the plain views are cleared once each view has been resolved into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding makes each included binding a child of this one. The slot numbers
        // must match the index arrays given to sIncludes; swapping a text include with a password
        // include would make these casts throw ClassCastException.
        this.mboundView11 = (horse.equimo.databinding.LayoutTextInputBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (horse.equimo.databinding.LayoutTextInputBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (horse.equimo.databinding.LayoutTextInputBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (horse.equimo.databinding.LayoutTextInputBinding) bindings[7];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (horse.equimo.databinding.LayoutPasswordInputBinding) bindings[8];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (horse.equimo.databinding.LayoutPasswordInputBinding) bindings[9];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Runs last, after every view field and mCallback5 are assigned, because it marks bit 12
        // and requests the first rebind, which reads all of them. It also replaces the all-ones
        // starting value of mDirtyFlags with 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x1000, so bit
                // 12 alone makes every read and write run, and any other pending bits add nothing.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated too, so they redraw everything after this binding
        // pushes its values into them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then asks each included binding
            // in turn; the first one with pending work ends the scan with true, and false means
            // none of the seven has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id that setViewModel also passes to notifyPropertyChanged is accepted;
        // any other id returns false and changes nothing. A non-null object of another type passed
        // under this id makes the cast throw ClassCastException.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.intro.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.intro.RegistrationViewModel ViewModel) {
        // Registering at local id 8 moves the change listener from the previous view model to the
        // new one before mViewModel is replaced, so notifications from the old model stop reaching
        // onChangeViewModel.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 8 is set. Every per-field mask contains 0x100, so a new view model makes
            // every field, validator and the disclaimer be re-read. The block guarded by 0x1000,
            // with hints, input types and the click and inverse listeners, is skipped.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding itself that its view-model property changed, then
        // schedules the rebind through the superclass.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so all seven bindings share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; each case casts the
        // object to the type registered at that slot and hands it to a handler that sets one bit.
        // For example, viewModel.phone is registered at slot 7 in executeBindings, so its change
        // lands in case 7 and sets 0x80. A true result is what makes the base class schedule a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstNameValidator((androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailValidator((androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordValidator((androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordAgainValidator((androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator>) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((horse.equimo.viewmodels.intro.RegistrationViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelLastNameValidator((androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator>) object, fieldId);
            case 10 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPasswordAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: only fieldId 0 sets the bit and returns true, while any
     * other property id returns false and leaves the flags alone. The bit values follow the flag
     * mapping at the end of the class.
     */
    private boolean onChangeViewModelFirstNameValidator(androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator> ViewModelFirstNameValidator, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 guards both the lastName read in executeBindings and the setText on mboundView12, so
     * a last-name change touches only that input.
     */
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailValidator(androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator> ViewModelEmailValidator, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPasswordValidator(androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator> ViewModelPasswordValidator, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is also what the first-name inverse listener indirectly triggers when it stores a
     * new value.
     */
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPasswordAgainValidator(androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator> ViewModelPasswordAgainValidator, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the same bit as setViewModel, so a whole-object notification from the view model
     * refreshes every field and the disclaimer but does not reinstall the listeners tied to bit
     * 12.
     */
    private boolean onChangeViewModel(horse.equimo.viewmodels.intro.RegistrationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * lastNameValidator owns bit 9 (0x200), although the other validators sit in bits 0, 2, 3 and
     * 5; the masks in executeBindings follow these bit numbers, not the order of the inputs.
     */
    private boolean onChangeViewModelLastNameValidator(androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator> ViewModelLastNameValidator, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPasswordAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordAgain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen in one locked step, so a change that arrives while the
        // rest of this method runs sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null and is filled only when its mask matches. Every write below
        // uses the same mask as its read, so a null reaches a view only when it came from a null
        // view model, a null field or a null stored value.
        androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator> viewModelPasswordValidator1 = null;
        androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator> viewModelLastNameValidator1 = null;
        android.text.Spannable viewModelDisclaimerText = null;
        // mViewModel is read once, so the whole pass works against a single view model even if
        // setViewModel runs concurrently.
        horse.equimo.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName1 = null;
        horse.equimo.utils.InputTextValidator viewModelPasswordValidatorGet = null;
        androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator> viewModelEmailValidator1 = null;
        horse.equimo.utils.InputTextValidator viewModelLastNameValidatorGet = null;
        horse.equimo.utils.InputTextValidator viewModelFirstNameValidatorGet = null;
        androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator> viewModelPasswordAgainValidator1 = null;
        horse.equimo.utils.InputTextValidator viewModelEmailValidatorGet = null;
        androidx.databinding.ObservableField<horse.equimo.utils.InputTextValidator> viewModelFirstNameValidator1 = null;
        horse.equimo.utils.InputTextValidator viewModelPasswordAgainValidatorGet = null;
        java.lang.String viewModelLastNameGet1 = null;
        java.lang.String viewModelPasswordAgainGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordAgain1 = null;
        java.lang.String viewModelPhoneGet1 = null;
        java.lang.String viewModelPasswordGet1 = null;
        java.lang.String viewModelEmailGet1 = null;
        java.lang.String viewModelFirstNameGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName1 = null;

        // 0x1fff covers all thirteen bits, 0 through 12, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Because disclaimerText comes from a plain getter, it is refreshed only on bit 12 or
            // bit 8: a full rebind, a new view model, or a whole-object notification.
            if ((dirtyFlags & 0x1100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disclaimerText
                        viewModelDisclaimerText = viewModel.getDisclaimerText();
                    }
            }
            // Mask 0x1101 combines bit 12 (full rebind), bit 8 (view model) and bit 0 (this
            // validator field). For example, dirtyFlags 0x100 after setViewModel gives 0x100 &
            // 0x1101 = 0x100, so the validator is re-read and re-registered.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameValidator
                        viewModelFirstNameValidator1 = viewModel.firstNameValidator;
                    }
                    // Runs even when the view model is null: registering null drops the previous
                    // observable at slot 0, so a field of an old view model no longer triggers
                    // rebinds here.
                    updateRegistration(0, viewModelFirstNameValidator1);


                    if (viewModelFirstNameValidator1 != null) {
                        // read viewModel.firstNameValidator.get()
                        viewModelFirstNameValidatorGet = viewModelFirstNameValidator1.get();
                    }
            }
            // The same read, register and get sequence repeats for each field below, with the mask
            // made from 0x1100 plus that field's own bit.
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName1 = viewModel.lastName;
                    }
                    updateRegistration(1, viewModelLastName1);


                    if (viewModelLastName1 != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet1 = viewModelLastName1.get();
                    }
            }
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValidator
                        viewModelEmailValidator1 = viewModel.emailValidator;
                    }
                    updateRegistration(2, viewModelEmailValidator1);


                    if (viewModelEmailValidator1 != null) {
                        // read viewModel.emailValidator.get()
                        viewModelEmailValidatorGet = viewModelEmailValidator1.get();
                    }
            }
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordValidator
                        viewModelPasswordValidator1 = viewModel.passwordValidator;
                    }
                    updateRegistration(3, viewModelPasswordValidator1);


                    if (viewModelPasswordValidator1 != null) {
                        // read viewModel.passwordValidator.get()
                        viewModelPasswordValidatorGet = viewModelPasswordValidator1.get();
                    }
            }
            if ((dirtyFlags & 0x1110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName1 = viewModel.firstName;
                    }
                    updateRegistration(4, viewModelFirstName1);


                    if (viewModelFirstName1 != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet1 = viewModelFirstName1.get();
                    }
            }
            if ((dirtyFlags & 0x1120L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordAgainValidator
                        viewModelPasswordAgainValidator1 = viewModel.passwordAgainValidator;
                    }
                    updateRegistration(5, viewModelPasswordAgainValidator1);


                    if (viewModelPasswordAgainValidator1 != null) {
                        // read viewModel.passwordAgainValidator.get()
                        viewModelPasswordAgainValidatorGet = viewModelPasswordAgainValidator1.get();
                    }
            }
            if ((dirtyFlags & 0x1140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail1 = viewModel.email;
                    }
                    updateRegistration(6, viewModelEmail1);


                    if (viewModelEmail1 != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet1 = viewModelEmail1.get();
                    }
            }
            if ((dirtyFlags & 0x1180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone1 = viewModel.phone;
                    }
                    updateRegistration(7, viewModelPhone1);


                    if (viewModelPhone1 != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet1 = viewModelPhone1.get();
                    }
            }
            // Mask 0x1300 is 0x1000 | 0x200 | 0x100, because lastNameValidator owns bit 9 rather
            // than a bit next to lastName's 0x2.
            if ((dirtyFlags & 0x1300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameValidator
                        viewModelLastNameValidator1 = viewModel.lastNameValidator;
                    }
                    updateRegistration(9, viewModelLastNameValidator1);


                    if (viewModelLastNameValidator1 != null) {
                        // read viewModel.lastNameValidator.get()
                        viewModelLastNameValidatorGet = viewModelLastNameValidator1.get();
                    }
            }
            // Mask 0x1500 is 0x1000 | 0x400 | 0x100, with password on bit 10.
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword1 = viewModel.password;
                    }
                    updateRegistration(10, viewModelPassword1);


                    if (viewModelPassword1 != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet1 = viewModelPassword1.get();
                    }
            }
            // Mask 0x1900 is 0x1000 | 0x800 | 0x100, with passwordAgain on bit 11.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordAgain
                        viewModelPasswordAgain1 = viewModel.passwordAgain;
                    }
                    updateRegistration(11, viewModelPasswordAgain1);


                    if (viewModelPasswordAgain1 != null) {
                        // read viewModel.passwordAgain.get()
                        viewModelPasswordAgainGet1 = viewModelPasswordAgain1.get();
                    }
            }
        }

        // Setup that runs only on a full rebind: hints from string resources, a focus request on
        // the first-name input, the six inverse listeners, the button's click listener and the
        // input types. A pass triggered only by bit 8 or a field bit skips all of it.
        if ((dirtyFlags & 0x1000L) != 0) {

                // get value from resources
                this.mboundView11.setHint(getRoot().getResources().getString(R.string.registration_firstname_placeholder));
                // API call
                this.mboundView11.setIsFirstResponder(true);
            // Inverse Binding Event Handling
            setBindingInverseListener(this.mboundView11, mOldEventText364243338, mboundView11text);
                // get value from resources
                this.mboundView12.setHint(getRoot().getResources().getString(R.string.registration_lastname_placeholder));
            // Inverse Binding Event Handling
            setBindingInverseListener(this.mboundView12, mOldEventText1430105897, mboundView12text);
                // get value from resources
                this.mboundView13.setHint(getRoot().getResources().getString(R.string.registration_email_placeholder));
            // Inverse Binding Event Handling
            setBindingInverseListener(this.mboundView13, mOldEventText119209069, mboundView13text);
                // get value from resources
                this.mboundView14.setHint(getRoot().getResources().getString(R.string.registration_phone_placeholder));
            // Inverse Binding Event Handling
            setBindingInverseListener(this.mboundView14, mOldEventText1168592404, mboundView14text);
                // get value from resources
                this.mboundView15.setHint(getRoot().getResources().getString(R.string.registration_password_placeholder));
            // Inverse Binding Event Handling
            setBindingInverseListener(this.mboundView15, mOldEventText1460435246, mboundView15text);
                // get value from resources
                this.mboundView16.setHint(getRoot().getResources().getString(R.string.registration_passwordagain_placeholder));
            // Inverse Binding Event Handling
            setBindingInverseListener(this.mboundView16, mOldEventText939960249, mboundView16text);
            // API call
                this.mboundView2.setOnClickListener(mCallback5);
                // Only the four text inputs get an input type from this binding; the two password
                // includes get none here.
                this.mboundView11.setInput(1);
                this.mboundView12.setInput(1);
                this.mboundView13.setInput(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                this.mboundView14.setInput(android.text.InputType.TYPE_CLASS_PHONE);
        }
        // Each write below uses the same mask as its read above, so a view is updated only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x1110L) != 0) {

            this.mboundView11.setText(viewModelFirstNameGet1);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.mboundView11.setValidator(viewModelFirstNameValidatorGet);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            this.mboundView12.setText(viewModelLastNameGet1);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            this.mboundView12.setValidator(viewModelLastNameValidatorGet);
        }
        if ((dirtyFlags & 0x1140L) != 0) {

            this.mboundView13.setText(viewModelEmailGet1);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            this.mboundView13.setValidator(viewModelEmailValidatorGet);
        }
        if ((dirtyFlags & 0x1180L) != 0) {

            this.mboundView14.setText(viewModelPhoneGet1);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            this.mboundView15.setText(viewModelPasswordGet1);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            this.mboundView15.setValidator(viewModelPasswordValidatorGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView16.setText(viewModelPasswordAgainGet1);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            this.mboundView16.setValidator(viewModelPasswordAgainValidatorGet);
        }
        // The disclaimer is written through the TextView adapter, the only view here that is not
        // an included binding.
        if ((dirtyFlags & 0x1100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDisclaimerText);
        }
        // Recorded after the setBindingInverseListener calls above, so the next full rebind treats
        // the listeners installed now as the old ones to remove.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mOldEventText364243338 = this.mboundView11text;
            this.mOldEventText1430105897 = this.mboundView12text;
            this.mOldEventText119209069 = this.mboundView13text;
            this.mOldEventText1168592404 = this.mboundView14text;
            this.mOldEventText1460435246 = this.mboundView15text;
            this.mOldEventText939960249 = this.mboundView16text;
        }
        // The included bindings run their own pending work last, after they receive this pass's
        // text, validators, hints and listeners; these calls run on every pass, whether or not any
        // bit here was set.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        horse.equimo.viewmodels.intro.RegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback5, created with id 1, is the only callback
        // wired here; a click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // registerAction is called on the view model that was current when the click arrived.
            viewModel.registerAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstNameValidator
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.emailValidator
        flag 3 (0x8L): viewModel.passwordValidator
        flag 4 (0x10L): viewModel.firstName
        flag 5 (0x20L): viewModel.passwordAgainValidator
        flag 6 (0x40L): viewModel.email
        flag 7 (0x80L): viewModel.phone
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.lastNameValidator
        flag 10 (0x400L): viewModel.password
        flag 11 (0x800L): viewModel.passwordAgain
        flag 12 (0x1000L): null
    flag mapping end*/
}
