/*
 * Binds a date-picker settings row to a SettingsDatePickerItemModel; the row has an icon, a title,
 * a formatted value, an optional right-hand text and an included separator. Four observable fields
 * are registered. A change in one of them, or setting the model, sets a bit in mDirtyFlags under
 * the instance lock and requests a rebind. executeBindings takes and clears the bits and updates
 * only the views they cover. getRightViewText, a plain method, is read only when the model is set
 * or everything is invalidated. Taps on the whole row reach the model's onRowClick through
 * _internalCallbackOnClick.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSettingsDatepickerBindingImpl extends CellSettingsDatepickerBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the root, four views, and the separator binding in slot 5, included
        // under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {5},
            new int[] {horse.equimo.R.layout.layout_list_separator});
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
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public CellSettingsDatepickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSettingsDatepickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only four observables are registered, with local ids 0 to 3, so the field count is 4
        // while mapBindings fills 6 view slots.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (horse.equimo.views.styleables.TintedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit here. Every read mask (0x30, 0x31, 0x32, 0x34, 0x38)
                // includes it, so all values and the root click listener are refreshed.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this row has unconsumed bits or if the separator has its
            // own.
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
        // Only variable id 32 sets the model; other ids return false.
        if (32 == variableId) {
            setSettingsItemModel((horse.equimo.models.settings.SettingsDatePickerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsDatePickerItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // 0x10 is the model bit and is in every read mask. A new model, or null, therefore
            // re-reads every field and moves all four registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the separator shares this row's owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 formattedValue, 1 spannableTitle, 2 isEditable, 3
        // icon. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelFormattedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelFormattedValue(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelFormattedValue, int fieldId) {
        // Only field id 0 sets the bit; other ids return false. The three handlers below follow
        // the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsEditable(androidx.databinding.ObservableBoolean SettingsItemModelIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving mid-pass set new
            // bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsItemModelFormattedValueGetValue = null;
        int settingsItemModelRightViewVISIBLEViewGONE = 0;
        android.text.Spannable settingsItemModelSpannableTitleGetValue = null;
        int settingsItemModelIconViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable settingsItemModelIconGetValue = null;
        horse.equimo.models.settings.SettingsDatePickerItemModel settingsItemModel = mSettingsItemModel;
        java.lang.String settingsItemModelRightViewText = null;
        boolean settingsItemModelIsEditableGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelFormattedValue;
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle;
        androidx.databinding.ObservableBoolean settingsItemModelIsEditable;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon;

        // 0x3f covers the four field bits plus the model and full-rebind bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // getRightViewText is a method call, not an observable, so it is re-read only when
            // 0x10 or 0x20 is set. A change inside the model that alters its result shows only
            // after setSettingsItemModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.getRightViewText()
                        settingsItemModelRightViewText = settingsItemModel.getRightViewText();
                    }
                boolean settingsItemModelRightViewTextJavaLangObjectNull = false;

                // read (settingsItemModel.getRightViewText()) != (null)
                settingsItemModelRightViewTextJavaLangObjectNull = (settingsItemModelRightViewText) != (null);
                if ((dirtyFlags & 0x30L) != 0) {
                    if (settingsItemModelRightViewTextJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (settingsItemModel.getRightViewText()) != (null) ? (View.VISIBLE) : (View.GONE)
                    settingsItemModelRightViewVISIBLEViewGONE = (settingsItemModelRightViewTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Example: setting a new string on formattedValue makes onFieldChange(0, …, 0) set
            // 0x1. dirtyFlags 0x1 passes 0x3f, and of the read masks only 0x31 matches, so only
            // mboundView3's text is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.formattedValue
                        settingsItemModelFormattedValue = settingsItemModel.formattedValue;
                    } else {
                        settingsItemModelFormattedValue = null;
                    }
                    updateRegistration(0, settingsItemModelFormattedValue);
                if (settingsItemModelFormattedValue != null) {
                    // read settingsItemModel.formattedValue.get()
                    settingsItemModelFormattedValueGetValue = settingsItemModelFormattedValue.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    } else {
                        settingsItemModelSpannableTitle = null;
                    }
                    updateRegistration(1, settingsItemModelSpannableTitle);
                if (settingsItemModelSpannableTitle != null) {
                    // read settingsItemModel.spannableTitle.get()
                    settingsItemModelSpannableTitleGetValue = settingsItemModelSpannableTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.isEditable
                        settingsItemModelIsEditable = settingsItemModel.isEditable;
                    } else {
                        // Without a model, isEditable stays false and its old listener is dropped.
                        settingsItemModelIsEditable = null;
                    }
                    updateRegistration(2, settingsItemModelIsEditable);
                if (settingsItemModelIsEditable != null) {
                    // read settingsItemModel.isEditable.get()
                    settingsItemModelIsEditableGetValue = settingsItemModelIsEditable.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (settingsItemModel != null) {
                        // read settingsItemModel.icon
                        settingsItemModelIcon = settingsItemModel.icon;
                    } else {
                        settingsItemModelIcon = null;
                    }
                    updateRegistration(3, settingsItemModelIcon);
                if (settingsItemModelIcon != null) {
                    // read settingsItemModel.icon.get()
                    settingsItemModelIconGetValue = settingsItemModelIcon.get();
                }
                boolean settingsItemModelIconIsNotNull = false;

                // read (settingsItemModel.icon.get()) != (null)
                settingsItemModelIconIsNotNull = settingsItemModelIconGetValue != null;
                if ((dirtyFlags & 0x38L) != 0) {
                    if (settingsItemModelIconIsNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (settingsItemModel.icon.get()) != (null) ? View.VISIBLE : View.GONE
                    settingsItemModelIconViewVISIBLEViewGONE = (settingsItemModelIconIsNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // The listener sits on the root, so a tap anywhere on the row counts.
            this.mboundView0.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // isEditable controls whether the row root is enabled; with no model it is false.
            this.mboundView0.setEnabled(settingsItemModelIsEditableGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The icon is hidden when its drawable is null and shown otherwise.
            this.mboundView1.setVisibility(settingsItemModelIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Unlike the button row, the title here is never hidden; an empty or null value only
            // clears its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null model or field leaves the formatted value text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelFormattedValueGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The right-hand text and its visibility both come from the single getRightViewText
            // call made in this pass.
            this.mboundView4.setVisibility(settingsItemModelRightViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, settingsItemModelRightViewText);
        }
        // The separator's pending bindings run after this row's views.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = false;
        horse.equimo.models.settings.SettingsDatePickerItemModel settingsItemModel = mSettingsItemModel;



        // A tap with no model set does nothing. Otherwise onRowClick goes to the model captured in
        // the local.
        settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        if (settingsItemModelJavaLangObjectNull) {


            settingsItemModel.onRowClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.formattedValue
        flag 1 (0x2L): settingsItemModel.spannableTitle
        flag 2 (0x4L): settingsItemModel.isEditable
        flag 3 (0x8L): settingsItemModel.icon
        flag 4 (0x10L): settingsItemModel
        flag 5 (0x20L): null
        flag 6 (0x40L): (settingsItemModel.icon.get()) != (null) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (settingsItemModel.icon.get()) != (null) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (settingsItemModel.getRightViewText()) != (null) ? (View.VISIBLE) : (View.GONE)
        flag 9 (0x200L): (settingsItemModel.getRightViewText()) != (null) ? (View.VISIBLE) : (View.GONE)
    flag mapping end*/
}
