/*
 * Binds a settings row with an icon, a title, an editable text field and an included list
 * separator to a SettingsLongEditTextItemModel, two-way for the text. Model replacement and
 * changes to the four observable fields (text, spannableTitle, isEditable, icon) only set bits in
 * mDirtyFlags. executeBindings takes the bits, rereads each value guarded by its mask, and then
 * updates only the matching views. Text typed into the field flows back through
 * mboundView3androidTextAttrChanged into the model's text field. The included separator binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class CellSettingsLongEdittextBindingImpl extends CellSettingsLongEdittextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five bound views; setIncludes places the layout_list_separator layout
        // inside view 0, the root, and stores its binding at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {horse.equimo.R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final horse.equimo.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableEditText mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text field's content changes, once setTextWatcher has attached it in
        // executeBindings, and copies the current text into settingsItemModel.text.
        @Override
        public void onChange() {
            // Inverse of settingsItemModel.text.get()
            //         is settingsItemModel.text.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // settingsItemModel != null
            boolean settingsItemModelJavaLangObjectNull = false;
            // settingsItemModel.text != null
            boolean settingsItemModelTextJavaLangObjectNull = false;
            // settingsItemModel
            horse.equimo.models.settings.SettingsLongEditTextItemModel settingsItemModel = mSettingsItemModel;
            // settingsItemModel.text
            androidx.databinding.ObservableField<java.lang.String> settingsItemModelText = null;



            // The write is skipped when either the model or its text field is null, so typing with
            // no model bound changes only the view.
            settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
            if (settingsItemModelJavaLangObjectNull) {


                settingsItemModelText = settingsItemModel.text;

                settingsItemModelTextJavaLangObjectNull = (settingsItemModelText) != (null);
                if (settingsItemModelTextJavaLangObjectNull) {

                    // This field is observed in slot 0, so a changed value sets bit 0x1 and the
                    // next pass reads it back into the view.
                    settingsItemModelText.set((java.lang.String) textString);
                }
            }
        }
    };

    public CellSettingsLongEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: the root layout (0), the icon (1), the title (2), the text field (3) and the
        // included separator binding (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSettingsLongEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: 0 for text, 1 for spannableTitle, 2 for isEditable and 3 for icon,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[4];
        // Links the separator binding to this one, which then executes it at the end of
        // executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (horse.equimo.views.styleables.TintedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, the full-refresh bit. Every mask in executeBindings includes
                // it, so every view is rewritten and the text watcher is attached.
                mDirtyFlags = 0x20L;
        }
        // The separator keeps its own flags, so it is invalidated explicitly as well.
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
        // Also reports pending work when only the separator is dirty, even if this binding's own
        // bits are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false, and an object of the wrong
        // type fails at the cast.
        if (32 == variableId) {
            setSettingsItemModel((horse.equimo.models.settings.SettingsLongEditTextItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsLongEditTextItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 0x10 is in every mask from 0x30 to 0x38, so replacing the model rereads every
            // value, including the non-observable placeholder.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the separator binding so both follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one model field and then to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to
        // 0x4 and 3 to 0x8. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeSettingsItemModelSpannableTitle(((androidx.databinding.ObservableField<android.text.Spannable>) object), fieldId);
            case 2 :
                return onChangeSettingsItemModelIsEditable(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeSettingsItemModelIcon(((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelText(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelText, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false. The same rule holds for the other
        // three handlers.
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
        // Takes and clears the pending bits under the lock, so changes arriving while views update
        // are kept for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconVisibility = 0;
        java.lang.String settingsItemModelTextGet = null;
        horse.equimo.models.settings.SettingsLongEditTextItemModel settingsItemModel = mSettingsItemModel;
        android.text.Spannable settingsItemModelSpannableTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelText = null;
        boolean settingsItemModelIsEditableGet = false;
        java.lang.String settingsItemModelPlaceholder = null;
        android.graphics.drawable.Drawable settingsItemModelIconGet = null;
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
        androidx.databinding.ObservableBoolean settingsItemModelIsEditable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> settingsItemModelIcon = null;

        // 0x3f is all six bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers text's own bit, the model bit and the full-refresh bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.text
                        settingsItemModelText = settingsItemModel.text;
                    }
                    updateRegistration(0, settingsItemModelText);


                    if (settingsItemModelText != null) {
                        // read settingsItemModel.text.get()
                        settingsItemModelTextGet = settingsItemModelText.get();
                    }
            }
            // The placeholder comes from a plain getter rather than an observable, so mask 0x30
            // has no per-field bit: it is reread only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (settingsItemModel != null) {
                        // read settingsItemModel.getPlaceholder()
                        settingsItemModelPlaceholder = settingsItemModel.getPlaceholder();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    }
                    updateRegistration(1, settingsItemModelSpannableTitle);


                    if (settingsItemModelSpannableTitle != null) {
                        // read settingsItemModel.spannableTitle.get()
                        settingsItemModelSpannableTitleGet = settingsItemModelSpannableTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (settingsItemModel != null) {
                        // read settingsItemModel.isEditable
                        settingsItemModelIsEditable = settingsItemModel.isEditable;
                    }
                    // Re-registering slot 2 on each pass keeps it pointed at the current model's
                    // isEditable, so later toggles reach onFieldChange.
                    updateRegistration(2, settingsItemModelIsEditable);


                    if (settingsItemModelIsEditable != null) {
                        // read settingsItemModel.isEditable.get()
                        settingsItemModelIsEditableGet = settingsItemModelIsEditable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (settingsItemModel != null) {
                        // read settingsItemModel.icon
                        settingsItemModelIcon = settingsItemModel.icon;
                    }
                    updateRegistration(3, settingsItemModelIcon);


                    if (settingsItemModelIcon != null) {
                        // read settingsItemModel.icon.get()
                        settingsItemModelIconGet = settingsItemModelIcon.get();
                    }


                    // Example: if icon.get() returns null, the image view becomes GONE and is
                    // given a null drawable; a non-null drawable makes it VISIBLE.
                    iconVisibility = ((settingsItemModelIconGet) != (null)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Visibility and drawable share one mask, so after a pass they always reflect the same
        // icon value.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(iconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Enabled state follows isEditable and is false when the model or its field is
            // missing.
            this.mboundView3.setEnabled(settingsItemModelIsEditableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setHint(settingsItemModelPlaceholder);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no model or no text field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelTextGet);
        }
        // The watcher is installed only on a full refresh (0x20) because its listener object never
        // changes; other passes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Runs the separator's own pending bindings after this row's views are updated.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.text
        flag 1 (0x2L): settingsItemModel.spannableTitle
        flag 2 (0x4L): settingsItemModel.isEditable
        flag 3 (0x8L): settingsItemModel.icon
        flag 4 (0x10L): settingsItemModel
        flag 5 (0x20L): null
    flag mapping end*/
}
