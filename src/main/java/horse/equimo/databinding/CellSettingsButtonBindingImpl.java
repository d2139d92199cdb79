/*
 * Binds a settings row made of an icon, a title, an action button and an included separator to a
 * SettingsButtonItemModel. Setting the model, or a change in any of its five observable fields,
 * sets a bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads only the fields they cover, moves listener registrations
 * to the current observables and pushes the values to the matching views. Button clicks come back
 * through _internalCallbackOnClick and go to the current model. The included separator binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSettingsButtonBindingImpl extends CellSettingsButtonBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the count passed to mapBindings. The separator is included under slot
        // 0, the root LinearLayout, and its binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {horse.equimo.R.layout.layout_list_separator});
        // No view needs an id-based lookup, so every view is reached through its slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This class drives the included separator binding's invalidation, lifecycle owner and
     * execution.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public CellSettingsButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views and the included binding in slot order, and the private
        // constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSettingsButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots that can be registered. There is one per local
        // field id from 0 to 4, as used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (horse.equimo.views.styleables.TintedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // This runs after every view field is assigned because it touches mboundView01 and
        // schedules a pass that uses all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough because every read mask in executeBindings (0x61,
                // 0x62, 0x64, 0x68, 0x70) includes it. A full pass therefore re-reads all fields
                // and re-attaches the click listener. It also replaces the all-ones start value,
                // which the field initializer sets before the constructor body runs.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this row still has unconsumed dirty bits or if the included
        // separator reports its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted and routed to the model setter. Any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setSettingsItemModel((horse.equimo.models.settings.SettingsButtonItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsButtonItemModel SettingsItemModel) {
        // The model is stored before the bit is set, so a rebind that is already queued reads the
        // new model.
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask. Replacing the model, even with null, therefore
            // re-reads all five observables and re-registers listeners on the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // This tells observers of this binding that property 32 changed; the rebind request that
        // follows is what updates the views.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included separator uses the same owner as this
        // row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isDestructive, 1 buttonText, 2
        // spannableTitle, 3 isEnabled, 4 icon. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelIsDestructive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsDestructive(androidx.databinding.ObservableBoolean SettingsItemModelIsDestructive, int fieldId) {
        // Only a notification with field id 0 sets the bit. Any other field id returns false and
        // leaves the flags alone, and the four handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelButtonText(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsEnabled(androidx.databinding.ObservableBoolean SettingsItemModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsItemModelButtonTextGetValue = null;
        boolean settingsItemModelIsEnabledGetValue = false;
        android.text.Spannable settingsItemModelSpannableTitleGetValue = null;
        horse.equimo.models.settings.SettingsButtonItemModel settingsItemModel = mSettingsItemModel;
        boolean settingsItemModelIsDestructiveGetValue = false;
        int settingsItemModelSpannableTitleViewVISIBLEViewGONE = 0;
        int settingsItemModelIconViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable settingsItemModelIconGetValue = null;
        androidx.databinding.ObservableBoolean settingsItemModelIsDestructive;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelButtonText;
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle;
        androidx.databinding.ObservableBoolean settingsItemModelIsEnabled;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon;

        // 0x7f covers the five field bits, the model bit and the full-rebind bit. If none of them
        // is set, no model data is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: isEnabled.set(false) makes onFieldChange set 0x8, so dirtyFlags is 0x8. Of
            // the read masks only 0x68 matches, so only isEnabled is re-read and only setEnabled
            // runs on the button. This block needs 0x1, 0x20 or 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.isDestructive
                        settingsItemModelIsDestructive = settingsItemModel.isDestructive;
                    } else {
                        // With no model, each observable is null. updateRegistration then drops
                        // the old listener, and the value keeps its default, here false.
                        settingsItemModelIsDestructive = null;
                    }
                    // Registering under id 0 routes later changes of this observable to
                    // onChangeSettingsItemModelIsDestructive.
                    updateRegistration(0, settingsItemModelIsDestructive);
                if (settingsItemModelIsDestructive != null) {
                    // read settingsItemModel.isDestructive.get()
                    settingsItemModelIsDestructiveGetValue = settingsItemModelIsDestructive.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.buttonText
                        settingsItemModelButtonText = settingsItemModel.buttonText;
                    } else {
                        settingsItemModelButtonText = null;
                    }
                    updateRegistration(1, settingsItemModelButtonText);
                if (settingsItemModelButtonText != null) {
                    // read settingsItemModel.buttonText.get()
                    settingsItemModelButtonTextGetValue = settingsItemModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    } else {
                        settingsItemModelSpannableTitle = null;
                    }
                    updateRegistration(2, settingsItemModelSpannableTitle);
                if (settingsItemModelSpannableTitle != null) {
                    // read settingsItemModel.spannableTitle.get()
                    settingsItemModelSpannableTitleGetValue = settingsItemModelSpannableTitle.get();
                }
                boolean settingsItemModelSpannableTitleIsEmpty = false;

                // read TextUtils.isEmpty(settingsItemModel.spannableTitle.get())
                settingsItemModelSpannableTitleIsEmpty = android.text.TextUtils.isEmpty(settingsItemModelSpannableTitleGetValue);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (settingsItemModelSpannableTitleIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(settingsItemModel.spannableTitle.get()) ? View.GONE : View.VISIBLE
                    settingsItemModelSpannableTitleViewVISIBLEViewGONE = (settingsItemModelSpannableTitleIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.isEnabled
                        settingsItemModelIsEnabled = settingsItemModel.isEnabled;
                    } else {
                        settingsItemModelIsEnabled = null;
                    }
                    updateRegistration(3, settingsItemModelIsEnabled);
                if (settingsItemModelIsEnabled != null) {
                    // read settingsItemModel.isEnabled.get()
                    settingsItemModelIsEnabledGetValue = settingsItemModelIsEnabled.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.icon
                        settingsItemModelIcon = settingsItemModel.icon;
                    } else {
                        settingsItemModelIcon = null;
                    }
                    updateRegistration(4, settingsItemModelIcon);
                if (settingsItemModelIcon != null) {
                    // read settingsItemModel.icon.get()
                    settingsItemModelIconGetValue = settingsItemModelIcon.get();
                }
                boolean settingsItemModelIconIsNotNull = false;

                // read (settingsItemModel.icon.get()) != (null)
                settingsItemModelIconIsNotNull = settingsItemModelIconGetValue != null;
                if ((dirtyFlags & 0x70L) != 0) {
                    if (settingsItemModelIconIsNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (settingsItemModel.icon.get()) != (null) ? View.VISIBLE : View.GONE
                    settingsItemModelIconViewVISIBLEViewGONE = (settingsItemModelIconIsNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {

            // Visibility and drawable both come from values read in this same pass.
            this.mboundView1.setVisibility(settingsItemModelIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(settingsItemModelSpannableTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setIsDestructive(settingsItemModelIsDestructiveGetValue);
        }
        // The click listener never changes, so it is attached only on a full rebind, not on each
        // field update.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // With no model this receives the default false, so the button is disabled.
            this.mboundView3.setEnabled(settingsItemModelIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelButtonTextGetValue);
        }
        // The separator's pending bindings run after this row's own views are updated.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = false;
        // settingsItemModel
        horse.equimo.models.settings.SettingsButtonItemModel settingsItemModel = mSettingsItemModel;



        // A click made while no model is set does nothing. Otherwise it goes to the model captured
        // in the local above, even if the field is replaced meanwhile.
        settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        if (settingsItemModelJavaLangObjectNull) {


            settingsItemModel.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.isDestructive
        flag 1 (0x2L): settingsItemModel.buttonText
        flag 2 (0x4L): settingsItemModel.spannableTitle
        flag 3 (0x8L): settingsItemModel.isEnabled
        flag 4 (0x10L): settingsItemModel.icon
        flag 5 (0x20L): settingsItemModel
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(settingsItemModel.spannableTitle.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(settingsItemModel.spannableTitle.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (settingsItemModel.icon.get()) != (null) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (settingsItemModel.icon.get()) != (null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
