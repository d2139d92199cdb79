/*
 * Binds the page_login layout to a LoginViewModel. Username and password text flow both ways
 * between the view model's observable fields and two included input layouts, and the login button
 * is enabled from their contents. Four buttons dispatch through numbered click callbacks, while an
 * image's rotation and click handler follow a production-environment flag from UserDataManager.
 * setViewModel and onFieldChange set bits in mDirtyFlags; executeBindings snapshots and clears
 * those bits and updates only the views whose masks match. The constructor ends with invalidateAll
 * so that the first pass applies the one-time hints, input type and listeners under bit 0x10.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

/**
 * Implementing the callback Listener lets the four OnClickListener objects route clicks back into
 * _internalCallbackOnClick with their source id.
 */
public class PageLoginBindingImpl extends PageLoginBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are used. The LinearLayout in slot 1 holds the two included layouts,
        // which are placed in slots 8 and 9, and the constructor casts those slots to the text and
        // password input bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_text_input", "layout_password_input"},
            new int[] {8, 9},
            new int[] {R.layout.layout_text_input,
                R.layout.layout_password_input});
        // No extra id-only views are mapped, so every view field comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final horse.equimo.databinding.LayoutTextInputBinding mboundView11;
    @NonNull
    private final horse.equimo.databinding.LayoutPasswordInputBinding mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView5;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView6;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView7;
    // listeners
    private OnClickListenerImpl mViewModelShowEnvironmentChooserAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventText521219581 = null;
    /**
     * Previous inverse listeners handed to setBindingInverseListener; both start null and are set
     * to the current listeners at the end of each full pass.
     */
    private androidx.databinding.InverseBindingListener mOldEventText1291251329 = null;
    /**
     * Password inverse listener: when the included input's text changes, getText() is written into
     * viewModel.password, and nothing happens if the view model or that field is null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView12text = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = horse.equimo.databinding.PageLoginBindingImpl.this.mboundView12.getText();
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            horse.equimo.viewmodels.intro.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // The set notifies observers, which marks bit 0x8 through registration 3 and
                    // schedules the password branch of executeBindings.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Username counterpart of mboundView12text: it writes the text into viewModel.username and is
     * attached to mboundView11 during the 0x10 setup in executeBindings.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView11text = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = horse.equimo.databinding.PageLoginBindingImpl.this.mboundView11.getText();
            // localize variables for thread safety
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel
            horse.equimo.viewmodels.intro.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.username;

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the root's tagged views into a 10-element array using sIncludes, then delegates to the
     * private constructor, which casts each slot.
     */
    public PageLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches registration ids 0 to 3 handled in onFieldChange;
        // slot 4 is the SignInButton exposed by the parent class.
        super(bindingComponent, root, 4
            , (com.google.android.gms.common.SignInButton) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once each view is captured, the tag used to find it during mapping is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (horse.equimo.databinding.LayoutTextInputBinding) bindings[8];
        // Each included binding is registered as a child here; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to both of them.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (horse.equimo.databinding.LayoutPasswordInputBinding) bindings[9];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (horse.equimo.views.styleables.StyleableButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (horse.equimo.views.styleables.StyleableButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (horse.equimo.views.styleables.StyleableButton) bindings[7];
        this.mboundView7.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new horse.equimo.generated.callback.OnClickListener(this, 4);
        // Source ids select the branch in _internalCallbackOnClick: 1 login, 2 Apple sign-in, 3
        // forgot password, 4 register. executeBindings attaches them to mboundView3, 5, 6 and 7
        // respectively.
        mCallback25 = new horse.equimo.generated.callback.OnClickListener(this, 2);
        mCallback26 = new horse.equimo.generated.callback.OnClickListener(this, 3);
        mCallback24 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks are assigned, because the first pass attaches them under bit
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, including the all-ones starting value, with 0x10. That bit
                // is in masks 0x12, 0x14, 0x15, 0x1c and 0x1d and in the one-time 0x10 check, so
                // the next pass refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any bit still set here, or pending bindings in either included
            // layout.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id that setViewModel also passes to notifyPropertyChanged; any other id
        // returns false to show that the variable does not belong to this layout.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.intro.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable horse.equimo.viewmodels.intro.LoginViewModel ViewModel) {
        // Registration 2 observes the view model object itself; onChangeViewModel marks 0x4 when
        // it reports a change for BR._all.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 feeds masks 0x14, 0x15, 0x1c and 0x1d. A new view model therefore re-reads
            // username, password, the environment click listener and the Google hookup, but not
            // the production flag, whose mask is 0x12.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is applied here and forwarded to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 username, 1 production flag, 2
        // view model, 3 password. Each handler sets its matching bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserDataManagerInstanceIsProductionEnvironment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((horse.equimo.viewmodels.intro.LoginViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // Only whole-object notifications (BR._all) mark a field dirty; a change reported for any
        // other property id returns false and leaves the flags untouched.
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataManagerInstanceIsProductionEnvironment(androidx.databinding.ObservableField<java.lang.Boolean> UserDataManagerInstanceIsProductionEnvironment, int fieldId) {
        // Bit 0x2 appears only in mask 0x12 besides 0x10, so a production-flag change refreshes
        // just the image rotation.
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.intro.LoginViewModel ViewModel, int fieldId) {
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x8 drives masks 0x1c and 0x1d, which cover the password text and the login button's
        // enabled state.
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        horse.equimo.viewmodels.intro.LoginViewModel viewModel = mViewModel;
        horse.equimo.managers.UserDataManager userDataManagerInstance = null;
        androidx.databinding.ObservableField<java.lang.Boolean> userDataManagerInstanceIsProductionEnvironment = null;
        java.lang.Boolean userDataManagerInstanceIsProductionEnvironmentGet = null;
        boolean userDataManagerInstanceIsProductionEnvironmentGetSafeUnbox = false;
        int userDataManagerInstanceIsProductionEnvironmentRotation = 0;
        OnClickListenerImpl viewModelShowEnvironmentChooserAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGet = null;
        boolean viewModelUsernameGetJavaLangStringIsEmpty = false;
        boolean viewModelUsernameGetNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelPasswordGetJavaLangStringIsEmpty = false;
        boolean viewModelPasswordGetNotEmpty = false;
        boolean loginButtonEnabled = false;

        // Mask 0x12 matches a full invalidation or a production-flag change. For example, flags
        // 0x10 after invalidateAll give 0x10 & 0x12 = 0x10, so this branch runs.
        if ((dirtyFlags & 0x12L) != 0) {

                // read UserDataManager.getInstance()
                userDataManagerInstance = horse.equimo.managers.UserDataManager.getInstance();

                if (userDataManagerInstance != null) {
                    // read UserDataManager.getInstance().isProductionEnvironment
                    userDataManagerInstanceIsProductionEnvironment = userDataManagerInstance.isProductionEnvironment;
                }
                // Slot 1 is re-registered on every pass so that it follows the current field; a
                // null instance or field registers null here.
                updateRegistration(1, userDataManagerInstanceIsProductionEnvironment);

                if (userDataManagerInstanceIsProductionEnvironment != null) {
                    // read UserDataManager.getInstance().isProductionEnvironment.get()
                    userDataManagerInstanceIsProductionEnvironmentGet = userDataManagerInstanceIsProductionEnvironment.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing flag is treated as
                // non-production and yields rotation 180.
                userDataManagerInstanceIsProductionEnvironmentGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(userDataManagerInstanceIsProductionEnvironmentGet);
            if((dirtyFlags & 0x12L) != 0) {
                if(userDataManagerInstanceIsProductionEnvironmentGetSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // the environment arrow is turned around outside production
                userDataManagerInstanceIsProductionEnvironmentRotation = (!userDataManagerInstanceIsProductionEnvironmentGetSafeUnbox) ? (180) : (0);
        }
        // Mask 0x1d = 0x10 | 0x8 | 0x4 | 0x1, so this block runs after a username, view model or
        // password change, or after a full invalidation.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Mask 0x14 reuses a single OnClickListenerImpl. With no view model the local listener
            // stays null, so mboundView2 loses its click handler.
            if ((dirtyFlags & 0x14L) != 0) {

                    // read viewModel.showEnvironmentChooser(android.view.View)
                    if (viewModel != null) {
                        if (
                                (mViewModelShowEnvironmentChooserAndroidViewViewOnClickListener == null)) {
                            mViewModelShowEnvironmentChooserAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelShowEnvironmentChooserAndroidViewViewOnClickListener = mViewModelShowEnvironmentChooserAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }

                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }
                updateRegistration(0, viewModelUsername);

                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }


                if (viewModelUsernameGet != null) {
                    // read viewModel.username.get().isEmpty()
                    viewModelUsernameGetJavaLangStringIsEmpty = viewModelUsernameGet.isEmpty();
                }


                // read !viewModel.username.get().isEmpty()
                viewModelUsernameGetNotEmpty = !viewModelUsernameGetJavaLangStringIsEmpty;
            // Bit 0x40 marks a non-empty username and 0x20 an empty one. A username-only edit
            // gives flags 0x1, which fails mask 0x1c, yet 0x40 still forces the password read
            // below so the button state can be computed.
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelUsernameGetNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Mask 0x1c covers password, view model and full changes, and here it reads the
            // password text for mboundView12.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // Reached only when the username is non-empty. The password is read again so its
                // emptiness can gate the login button; with an empty username
                // viewModelPasswordGetNotEmpty stays false.
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }


                if (viewModelPasswordGet != null) {
                    // read viewModel.password.get().isEmpty()
                    viewModelPasswordGetJavaLangStringIsEmpty = viewModelPasswordGet.isEmpty();
                }


                // read !viewModel.password.get().isEmpty()
                viewModelPasswordGetNotEmpty = !viewModelPasswordGetJavaLangStringIsEmpty;
        }

        // login is enabled only when both username and password are filled in
        loginButtonEnabled = (((dirtyFlags & 0x1dL) != 0) && viewModelUsernameGetNotEmpty) ? (viewModelPasswordGetNotEmpty) : (false);
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.mboundView11.setText(viewModelUsernameGet);
        }
        // One-time setup under bit 0x10, applied on the first pass and after any later
        // invalidateAll: inverse listeners, hints, input type and click callbacks.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            setBindingInverseListener(this.mboundView11, mOldEventText521219581, mboundView11text);
            this.mboundView11.setHint(getRoot().getResources().getString(R.string.login_email_placeholder));
            // The input type combines the text class with the email-address variation for the
            // username field.
            this.mboundView11.setInput(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // The old listener is passed along with the new one so the included binding can swap
            // registrations; on the first pass the old one is null.
            setBindingInverseListener(this.mboundView12, mOldEventText1291251329, mboundView12text);
            this.mboundView12.setHint(getRoot().getResources().getString(R.string.login_password_placeholder));
            // mboundView3 is the login button; callback id 1 calls onLoginClick, and its enabled
            // state follows loginButtonEnabled further down.
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback25);
            this.mboundView6.setOnClickListener(mCallback26);
            this.mboundView7.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView12.setText(viewModelPasswordGet);
        }
        // setOnGoogleLoginClick receives the view model as is, including null, after a view model
        // change or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(viewModelShowEnvironmentChooserAndroidViewViewOnClickListener);
            horse.equimo.viewmodels.intro.LoginViewModel.setOnGoogleLoginClick(this.signInButton, viewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView2.setRotation(userDataManagerInstanceIsProductionEnvironmentRotation);
            }
        }
        // A username edit gives flags 0x1, which fits mask 0x1d. For example, username "a" with
        // password "" sets 0x40, but the password is empty, so the button is disabled.
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1

            this.mboundView3.setEnabled(loginButtonEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Recording the current listeners means the next full pass passes them in as the old
            // ones, keeping the swap in setBindingInverseListener in step.
            mOldEventText521219581 = mboundView11text;
            mOldEventText1291251329 = mboundView12text;
        }
        // The included bindings run their pending work last, after this pass has pushed text,
        // hints and input settings into them.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each case reads mViewModel at click time, so a click with no view model set does nothing;
     * ids without a case are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                horse.equimo.viewmodels.intro.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginClick();
                }
                break;
            }
            case 2: {
                // viewModel
                horse.equimo.viewmodels.intro.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAppleSignInClick();
                }
                break;
            }
            case 3: {
                // viewModel
                horse.equimo.viewmodels.intro.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.forgetPasswordAction();
                }
                break;
            }
            case 4: {
                // viewModel
                horse.equimo.viewmodels.intro.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.registerAction();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private horse.equimo.viewmodels.intro.LoginViewModel value;
        /**
         * Returning null for a null value lets executeBindings clear mboundView2's listener
         * instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(horse.equimo.viewmodels.intro.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This relies on setValue having stored a non-null view model; setValue returns this
            // instance only in that case.
            this.value.showEnvironmentChooser(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
