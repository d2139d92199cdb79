/*
 * Binds a SettingsTextItemModel to a settings row made of a LinearLayout root, an included list
 * separator, a tinted icon, a title, a value text and a trailing image. Five observable model
 * fields (text, detailAction, spannableTitle, textColorBinding, icon) are registered as local
 * slots 0 to 4, and their changes set bits 0x1 to 0x10 through onFieldChange. Replacing the model
 * sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears the flags, re-reads and
 * re-registers only fields whose masks are dirty, updates the views, then runs the separator's own
 * bindings. A click on the row calls the model's onRowClick when a model is present.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import horse.equimo.R;

public class CellSettingsTextBindingImpl extends CellSettingsTextBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the bindings array size; the entry says the view at index 0, the root,
        // includes layout_list_separator, whose binding is stored at index 5.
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
    private final android.widget.ImageView mboundView4;
    /**
     * One listener instance is built in the constructor and reused on every pass; executeBindings
     * attaches it to the root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CellSettingsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSettingsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, one per model field registered in executeBindings.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[5];
        // Marks the separator binding as contained by this one, so its rebinds are driven through
        // this binding's passes.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (horse.equimo.views.styleables.TintedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment to 0x40 replaces pending bits; every per-field mask in executeBindings
            // includes 0x40, so all views refresh. The separator is invalidated too because its
            // state is kept separately.
            mDirtyFlags = 0x40L;
        }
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
        // Pending work in the included separator also counts, since executeBindings runs it as
        // part of this binding's pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only variable id accepted; other ids change nothing and return false.
        if (32 == variableId) {
            setSettingsItemModel((horse.equimo.models.settings.SettingsTextItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsTextItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // model re-reads and re-registers all five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included separator so both bindings follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot number given to updateRegistration for that field
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelDetailAction((androidx.databinding.ObservableField<java.lang.Runnable>) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelTextColorBinding((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSettingsItemModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    // in the change handlers below, field id 0 is BR._all
    private boolean onChangeSettingsItemModelText(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelText, int fieldId) {
        // Returning true tells the base class the change matters so it requests a rebind; each
        // handler sets only its own bit, so the next pass touches just that field's views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelDetailAction(androidx.databinding.ObservableField<java.lang.Runnable> SettingsItemModelDetailAction, int fieldId) {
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
    private boolean onChangeSettingsItemModelTextColorBinding(androidx.databinding.ObservableField<java.lang.Integer> SettingsItemModelTextColorBinding, int fieldId) {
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
        // Snapshotting and zeroing under the lock lets changes that arrive during the pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable SettingsItemModelIconGet = null;
        java.lang.Runnable SettingsItemModelDetailActionGetObject = null;
        android.text.Spannable SettingsItemModelSpannableTitleGet = null;
        int mboundView4AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        horse.equimo.models.settings.SettingsTextItemModel SettingsItemModel = mSettingsItemModel;
        androidx.databinding.ObservableField<java.lang.String> SettingsItemModelText = null;
        androidx.databinding.ObservableField<java.lang.Runnable> SettingsItemModelDetailAction = null;
        androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle = null;
        int textViewAndroidColorWhiteColor = 0;
        java.lang.Integer SettingsItemModelTextColorBindingGet = null;
        int mboundView1AndroidViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> SettingsItemModelTextColorBinding = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SettingsItemModelIcon = null;
        boolean SettingsItemModelDetailActionGetIsNotNullMboundView4AndroidViewViewVISIBLEViewGONE = false;
        java.lang.String SettingsItemModelTextGetObject = null;

        // 0x7f covers the five field bits plus model and invalidate-all; the bits set later in the
        // local copy are above this range.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the text bit plus model and invalidate-all. For example, a change only to
            // icon gives 0x10, and 0x10 & 0x61 is 0, so the text field is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (SettingsItemModel != null) {
                        // read SettingsItemModel.text
                        SettingsItemModelText = SettingsItemModel.text;
                    }
                    // Re-registering slot 0 on the current model's text field moves the change
                    // listener off any previous model's field.
                    updateRegistration(0, SettingsItemModelText);


                    if (SettingsItemModelText != null) {
                        // read SettingsItemModel.text.get()
                        SettingsItemModelTextGetObject = SettingsItemModelText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (SettingsItemModel != null) {
                        // read SettingsItemModel.detailAction
                        SettingsItemModelDetailAction = SettingsItemModel.detailAction;
                    }
                    updateRegistration(1, SettingsItemModelDetailAction);


                    if (SettingsItemModelDetailAction != null) {
                        // read SettingsItemModel.detailAction.get()
                        SettingsItemModelDetailActionGetObject = SettingsItemModelDetailAction.get();
                    }


                    // read SettingsItemModel.detailAction.get() != null
                    SettingsItemModelDetailActionGetIsNotNullMboundView4AndroidViewViewVISIBLEViewGONE = (SettingsItemModelDetailActionGetObject) != (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(SettingsItemModelDetailActionGetIsNotNullMboundView4AndroidViewViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read SettingsItemModel.detailAction.get() != null ? View.VISIBLE : View.GONE
                    mboundView4AndroidViewViewVISIBLEAndroidViewViewGONE = ((SettingsItemModelDetailActionGetIsNotNullMboundView4AndroidViewViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (SettingsItemModel != null) {
                        // read SettingsItemModel.spannableTitle
                        SettingsItemModelSpannableTitle = SettingsItemModel.spannableTitle;
                    }
                    updateRegistration(2, SettingsItemModelSpannableTitle);


                    if (SettingsItemModelSpannableTitle != null) {
                        // read SettingsItemModel.spannableTitle.get()
                        SettingsItemModelSpannableTitleGet = SettingsItemModelSpannableTitle.get();
                    }
            }
            // 0x68 is the text-colour bit plus model and invalidate-all.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (SettingsItemModel != null) {
                        // read SettingsItemModel.textColorBinding
                        SettingsItemModelTextColorBinding = SettingsItemModel.textColorBinding;
                    }
                    updateRegistration(3, SettingsItemModelTextColorBinding);


                    if (SettingsItemModelTextColorBinding != null) {
                        // read SettingsItemModel.textColorBinding.get()
                        SettingsItemModelTextColorBindingGet = SettingsItemModelTextColorBinding.get();
                    }


                    // read SettingsItemModel.textColorBinding.get() != null
                    boolean SettingsItemModelTextColorBindingGetIsNotNull = (SettingsItemModelTextColorBindingGet) != (null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(SettingsItemModelTextColorBindingGetIsNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read SettingsItemModel.textColorBinding.get() != null ? SettingsItemModel.textColorBinding.get() : getColorFromResource(mboundView3, R.color.whiteColor)
                    int SettingsItemModelTextColorBindingGetAndroidViewViewGONEAndroidViewViewVISIBLEAndroidColorWhiteColor = 0;
                    // A missing model, missing field or null colour all fall back to the
                    // whiteColor resource, resolved through mboundView3.
                    if (SettingsItemModelTextColorBindingGetIsNotNull) {
                        // read SettingsItemModel.textColorBinding.get()
                        SettingsItemModelTextColorBindingGetAndroidViewViewGONEAndroidViewViewVISIBLEAndroidColorWhiteColor = SettingsItemModelTextColorBindingGet;
                    } else {
                        // read getColorFromResource(mboundView3, R.color.whiteColor)
                        SettingsItemModelTextColorBindingGetAndroidViewViewGONEAndroidViewViewVISIBLEAndroidColorWhiteColor = getColorFromResource(mboundView3, R.color.whiteColor);
                    }

                    textViewAndroidColorWhiteColor = androidx.databinding.ViewDataBinding.safeUnbox(SettingsItemModelTextColorBindingGetAndroidViewViewGONEAndroidViewViewVISIBLEAndroidColorWhiteColor);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // 0x70 is the icon bit plus model and invalidate-all, so only icon changes or
                    // a model swap reach this read.
                    if (SettingsItemModel != null) {
                        // read SettingsItemModel.icon
                        SettingsItemModelIcon = SettingsItemModel.icon;
                    }
                    updateRegistration(4, SettingsItemModelIcon);


                    if (SettingsItemModelIcon != null) {
                        // read SettingsItemModel.icon.get()
                        SettingsItemModelIconGet = SettingsItemModelIcon.get();
                    }


                    // read SettingsItemModel.icon.get() != null
                    boolean SettingsItemModelIconGetIsNotNull = (SettingsItemModelIconGet) != (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(SettingsItemModelIconGetIsNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read SettingsItemModel.icon.get() != null ? View.VISIBLE : View.GONE
                    mboundView1AndroidViewViewVISIBLEViewGONE = ((SettingsItemModelIconGetIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The colour chosen above is applied whenever its mask was dirty, including the
            // whiteColor fallback.
            this.mboundView3.setTextColor((textViewAndroidColorWhiteColor));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter sets the click listener and then the clickable state from the same
            // non-null test, so a row whose action is null is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback4, (SettingsItemModelDetailActionGetIsNotNullMboundView4AndroidViewViewVISIBLEViewGONE));
            this.mboundView4.setVisibility(mboundView4AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidViewViewVISIBLEViewGONE);
            // Visibility and drawable are applied together from the same icon value, so a null
            // drawable is paired with GONE.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, SettingsItemModelIconGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The title takes the Spannable as given, so any spans in it reach the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, SettingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The value text comes from the model's text field; a missing model or null value
            // passes null to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, SettingsItemModelTextGetObject);
        }
        // The included separator's bindings run at the end of this pass, after all of this row's
        // views are updated.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = false;
        // settingsItemModel
        horse.equimo.models.settings.SettingsTextItemModel SettingsItemModel = mSettingsItemModel;



        // Neither sourceId nor the clicked view is used; with no model bound the click does
        // nothing.
        settingsItemModelJavaLangObjectNull = (SettingsItemModel) != (null);
        if (settingsItemModelJavaLangObjectNull) {



            // Any click the root accepts calls onRowClick, and the root only accepts clicks while
            // detailAction holds a value.
            SettingsItemModel.onRowClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: settingsItemModel.text
        0x2L: settingsItemModel.detailAction
        0x4L: settingsItemModel.spannableTitle
        0x8L: settingsItemModel.textColorBinding
        0x10L: settingsItemModel.icon
        0x20L: settingsItemModel
        0x40L: invalidate all
        0x80L / 0x100L: settingsItemModel.detailAction.get() is null / not null
        0x200L / 0x400L: settingsItemModel.textColorBinding.get() is null / not null
        0x800L / 0x1000L: settingsItemModel.icon.get() is null / not null
    */
}
