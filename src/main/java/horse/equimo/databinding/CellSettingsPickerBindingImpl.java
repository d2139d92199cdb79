/*
 * Binds a settings picker row to a SettingsPickerItemModel: an icon, a title, a value caption with
 * a placeholder hint, an enabled state and an included separator layout. Setting the model, or
 * changing any of its five observable fields, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the fields whose
 * group mask matches, re-registers listeners on them and pushes the values to the views. A click
 * on the root goes through mCallback60 into _internalCallbackOnClick, which forwards it to the
 * model's onRowClick. The included separator binding is invalidated, executed and given the
 * lifecycle owner together with this row.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import horse.equimo.R;

/**
 * Implementing the callback Listener lets mCallback60 forward root clicks back to
 * _internalCallbackOnClick, tagged with source id 1.
 */
public class CellSettingsPickerBindingImpl extends CellSettingsPickerBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the five entries mapBindings fills. The include declared on the root
        // (index 0) puts the separator layout's binding into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {R.layout.layout_list_separator});
        // No extra id-only views are looked up, so mapBindings fills only the tagged views and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included separator layout, taken from bindings[4] and driven through
     * setContainedBinding, invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindingsOn.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback60;

    public CellSettingsPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 5-element array: indices 0–3 are the
        // row's own views, and index 4 is the separator binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSettingsPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observable slots. It matches local field ids 0–4 used
        // by onFieldChange and by updateRegistration in executeBindings.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view. The same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[4];
        // Registers the included binding as a child, so it takes part in this binding's rebind
        // handling.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (horse.equimo.views.styleables.TintedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback60 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback60 exists, so the first executeBindings can attach it, because only
        // the 0x40 bit set here triggers setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 appears in the 0x7f check and in every group mask
                // (0x61, 0x62, 0x64, 0x68, 0x70), so the next pass re-reads all fields.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this row is checked first, and the separator child's pending work
            // also counts.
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
        // 32 is the variable id for settingsItemModel, the same id passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not taken. A value of the wrong type fails the cast.
        if (32 == variableId) {
            setSettingsItemModel((horse.equimo.models.settings.SettingsPickerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsPickerItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // 0x20 is contained in all five group masks, so a new model (or null) causes every
            // field to be re-read and every slot re-registered. For example, 0x20 & 0x61 is
            // nonzero, so the placeholder is read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the separator layout observes with the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the switch order must match the
        // registration order in executeBindings. Returning true tells the base class the row needs
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelPlaceholder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelSelectedItemBinding((androidx.databinding.ObservableField<horse.equimo.models.settings.SettingPickerItem>) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelPlaceholder(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelPlaceholder, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the row dirty. Other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x61, so only the hint is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSelectedItemBinding(androidx.databinding.ObservableField<horse.equimo.models.settings.SettingPickerItem> SettingsItemModelSelectedItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x62, so only the caption text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x64, so only the title is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsEditable(androidx.databinding.ObservableBoolean SettingsItemModelIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls only in mask 0x68, so only the enabled state is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 falls only in mask 0x70, so only the icon image and visibility are
                    // refreshed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable settingsItemModelIconGet = null;
        java.lang.String settingsItemModelPlaceholderGet = null;
        // Reads the model once into a local, so one pass uses a single model even if the setter
        // runs meanwhile.
        horse.equimo.models.settings.SettingsPickerItemModel settingsItemModel = mSettingsItemModel;
        java.lang.String settingsItemModelSelectedItemBindingGetCaption = null;
        android.text.Spannable settingsItemModelSpannableTitleGet = null;
        boolean settingsItemModelIsEditableGet = false;
        int settingsItemModelIconGetVisibilityMboundView12 = 0;
        android.graphics.drawable.Drawable settingsItemModelIconGetMboundView11 = null;
        boolean settingsItemModelIconGetNull = false;
        horse.equimo.models.settings.SettingPickerItem settingsItemModelSelectedItemBindingGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelPlaceholder = null;
        androidx.databinding.ObservableField<horse.equimo.models.settings.SettingPickerItem> settingsItemModelSelectedItemBinding = null;
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
        androidx.databinding.ObservableBoolean settingsItemModelIsEditable = null;

        // 0x7f covers bits 0–6: any field change, a model change or a full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (settingsItemModel != null) {
                    // read settingsItemModel.placeholder
                    settingsItemModelPlaceholder = settingsItemModel.placeholder;
                }
                // Moves slot 0 onto the current model's placeholder field, dropping the listener
                // on any previous one. A null model registers null, so nothing is observed.
                updateRegistration(0, settingsItemModelPlaceholder);


                if (settingsItemModelPlaceholder != null) {
                    // read settingsItemModel.placeholder.get()
                    settingsItemModelPlaceholderGet = settingsItemModelPlaceholder.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (settingsItemModel != null) {
                    // read settingsItemModel.selectedItemBinding
                    settingsItemModelSelectedItemBinding = settingsItemModel.selectedItemBinding;
                }
                // The caption is read two levels deep. A null model, field or selected item leaves
                // the caption null, which clears the value text.
                updateRegistration(1, settingsItemModelSelectedItemBinding);


                if (settingsItemModelSelectedItemBinding != null) {
                    // read settingsItemModel.selectedItemBinding.get()
                    settingsItemModelSelectedItemBindingGet = settingsItemModelSelectedItemBinding.get();
                }


                if (settingsItemModelSelectedItemBindingGet != null) {
                    // read settingsItemModel.selectedItemBinding.get().caption
                    settingsItemModelSelectedItemBindingGetCaption = settingsItemModelSelectedItemBindingGet.getCaption();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (settingsItemModel != null) {
                    // read settingsItemModel.spannableTitle
                    settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                }
                updateRegistration(2, settingsItemModelSpannableTitle);


                if (settingsItemModelSpannableTitle != null) {
                    // read settingsItemModel.spannableTitle.get()
                    settingsItemModelSpannableTitleGet = settingsItemModelSpannableTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (settingsItemModel != null) {
                    // read settingsItemModel.isEditable
                    settingsItemModelIsEditable = settingsItemModel.isEditable;
                }
                updateRegistration(3, settingsItemModelIsEditable);


                // If the model or the field is null, the value stays false and the row is
                // disabled.
                if (settingsItemModelIsEditable != null) {
                    // read settingsItemModel.isEditable.get()
                    settingsItemModelIsEditableGet = settingsItemModelIsEditable.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (settingsItemModel != null) {
                    // read settingsItemModel.icon
                    settingsItemModelIcon = settingsItemModel.icon;
                }
                updateRegistration(4, settingsItemModelIcon);


                // A null model, field or drawable all count as no icon. The icon view becomes GONE
                // and its drawable is cleared.
                if (settingsItemModelIcon != null) {
                    // read settingsItemModel.icon.get()
                    settingsItemModelIconGet = settingsItemModelIcon.get();
                }


                // read settingsItemModel.icon.get() == null
                settingsItemModelIconGetNull = (settingsItemModelIconGet) == (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(settingsItemModelIconGetNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read settingsItemModel.icon.get() == null ? View.GONE : View.VISIBLE
                    settingsItemModelIconGetVisibilityMboundView12 = ((settingsItemModelIconGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read settingsItemModel.icon.get() == null ? null : settingsItemModel.icon.get()
                    settingsItemModelIconGetMboundView11 = ((settingsItemModelIconGetNull) ? (null) : (settingsItemModelIconGet));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // mCallback60 never changes, so the listener is attached only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView0.setEnabled(settingsItemModelIsEditableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Example: icon.get() returns null, so visibility is View.GONE and setImageDrawable
            // gets null. A non-null drawable gives View.VISIBLE and that drawable.
            this.mboundView1.setVisibility(settingsItemModelIconGetVisibilityMboundView12);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGetMboundView11);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The placeholder is shown as the value view's hint, so it is visible when the caption
            // below sets empty or null text.
            this.mboundView3.setHint(settingsItemModelPlaceholderGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelSelectedItemBindingGetCaption);
        }
        // Runs the separator's pending bindings in the same pass, after this row's own views are
        // set.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsItemModel.onRowClick()
        boolean settingsItemModelJavaLangObjectNull = false;
        // settingsItemModel
        horse.equimo.models.settings.SettingsPickerItemModel settingsItemModel = mSettingsItemModel;



        // With no model set, the click is ignored. sourceId is not checked because 1 is the only
        // callback this row creates.
        settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        if (settingsItemModelJavaLangObjectNull) {



            settingsItemModel.onRowClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.placeholder
        flag 1 (0x2L): settingsItemModel.selectedItemBinding
        flag 2 (0x4L): settingsItemModel.spannableTitle
        flag 3 (0x8L): settingsItemModel.isEditable
        flag 4 (0x10L): settingsItemModel.icon
        flag 5 (0x20L): settingsItemModel
        flag 6 (0x40L): null
        flag 7 (0x80L): settingsItemModel.icon.get() == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): settingsItemModel.icon.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
