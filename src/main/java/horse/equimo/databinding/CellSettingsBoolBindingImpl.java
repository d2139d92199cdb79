/*
 * Two-way binds a settings row (an icon, a title and a switch) to a model's three observable
 * fields, and owns an included list-separator binding. Setters and field callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits and updates
 * only the matching views. Toggling the switch runs an inverse listener that writes the new state
 * back into the model's value field, which in turn sets a dirty bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the separator binding.
 */
package horse.equimo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import horse.equimo.R;

public class CellSettingsBoolBindingImpl extends CellSettingsBoolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots in all; the separator layout is included in view 0, the root, and
        // its binding lands at index 4 of bindingComponents.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final horse.equimo.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final android.widget.Switch mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverses of the InverseBindingAdapter methods
            boolean isChecked = mboundView3.isChecked();
            // localize variables for thread safety
            // settingsItemModel.value
            androidx.databinding.ObservableBoolean settingsItemModelValue = null;
            // settingsItemModel
            horse.equimo.models.settings.SettingsBoolItemModel settingsItemModel = mSettingsItemModel;
            // settingsItemModel != null
            boolean settingsItemModelJavaLangObjectNull = false;



            settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
            if (settingsItemModelJavaLangObjectNull) {


                settingsItemModelValue = settingsItemModel.value;


                if (settingsItemModelValue != null) {
                    // setValue
                    settingsItemModelValue.set(isChecked);
                }
            }
        }
    };

    // status bit map
    private long mDirtyFlags = -1L;

    public CellSettingsBoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull android.view.View root) {
        // 5 is the slot count: four views plus the separator binding.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSettingsBoolBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, java.lang.Object[] bindingComponents) {
        // Reserves three observed-field slots: 0 for the title, 1 for the icon and 2 for the
        // value.
        super(bindings, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (horse.equimo.databinding.LayoutListSeparatorBinding) bindingComponents[4];
        // Registers the separator as a child of this binding; executeBindingsOn at the end of each
        // pass runs it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (horse.equimo.views.styleables.TintedImageView) bindingComponents[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindingComponents[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindingComponents[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so later lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which alone enters every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The separator is invalidated too, so a full rebind here also refreshes it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the separator counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32, the model, belongs to this layout; any other id returns false.
        if (32 == variableId) {
            setSettingsItemModel((horse.equimo.models.settings.SettingsBoolItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsBoolItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // 0x8 falls in the 0x19, 0x1a and 0x1c masks, so a new model re-reads all three fields
            // and moves each registration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the separator binding so both share one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelValue((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelValue(androidx.databinding.ObservableBoolean SettingsItemModelValue, int fieldId) {
        // Field id 0 is the whole-value change that set() sends; writes from the switch's inverse
        // listener arrive here as well.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change made during the pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // settingsItemModel.spannableTitle
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
        // settingsItemModel.icon
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
        // settingsItemModel.spannableTitle.get()
        android.text.Spannable settingsItemModelSpannableTitleGet = null;
        // settingsItemModel
        horse.equimo.models.settings.SettingsBoolItemModel settingsItemModel = mSettingsItemModel;
        // settingsItemModel.icon.get()
        android.graphics.drawable.Drawable settingsItemModelIconGet = null;
        // settingsItemModel.value.get()
        boolean settingsItemModelValueGet = false;
        // settingsItemModel.value
        androidx.databinding.ObservableBoolean settingsItemModelValue = null;
        // settingsItemModel.icon.get() != null
        boolean settingsItemModelIconGetJavaLangObjectNull = false;
        // settingsItemModel.icon.get() != null ? View.VISIBLE : View.GONE
        int settingsItemModelIconGetJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // 0x1f covers every bit that needs a field read. Example: only the icon changed, so
        // dirtyFlags is 0x2. Masks 0x19 and 0x1c give 0 and 0x1a gives 0x2, so only the icon is
        // read and shown.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    }
                    // Moves slot 0's change listener to the current title field, or drops it when
                    // the field is null.
                    updateRegistration(0, settingsItemModelSpannableTitle);


                    if (settingsItemModelSpannableTitle != null) {
                        // read settingsItemModel.spannableTitle.get()
                        settingsItemModelSpannableTitleGet = settingsItemModelSpannableTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.icon
                        settingsItemModelIcon = settingsItemModel.icon;
                    }
                    // A null model, field or drawable yields a null drawable, which sets the icon
                    // view to GONE.
                    updateRegistration(1, settingsItemModelIcon);


                    if (settingsItemModelIcon != null) {
                        // read settingsItemModel.icon.get()
                        settingsItemModelIconGet = settingsItemModelIcon.get();
                    }


                    // read settingsItemModel.icon.get() != null
                    settingsItemModelIconGetJavaLangObjectNull = (settingsItemModelIconGet) != (null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (settingsItemModelIconGetJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read settingsItemModel.icon.get() != null ? View.VISIBLE : View.GONE
                    settingsItemModelIconGetJavaLangObjectNullViewVISIBLEViewGONE = ((settingsItemModelIconGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.value
                        settingsItemModelValue = settingsItemModel.value;
                    }
                    // With no model or no value field, the switch is set to false.
                    updateRegistration(2, settingsItemModelValue);


                    if (settingsItemModelValue != null) {
                        // read settingsItemModel.value.get()
                        settingsItemModelValueGet = settingsItemModelValue.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(settingsItemModelIconGetJavaLangObjectNullViewVISIBLEViewGONE);
            // Visibility is set before the drawable, so a null icon is both hidden and cleared.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, settingsItemModelValueGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full rebinds: no plain checked-change listener, just the inverse
            // listener that writes back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        // Runs the separator's pending bindings after this row's own views are updated.
        executeBindingsOn(mboundView01);
    }
}
