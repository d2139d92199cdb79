/*
 * Binds one settings row, made of an icon, a title, an editable text field and a right-hand text
 * plus an included list separator, to a SettingsEditTextItemModel, and writes typed text back into
 * the model's text field. Setting the model, or a change in one of its four observable fields
 * (text, spannableTitle, isEditable, icon), ORs bits into mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and refreshes only the views
 * whose mask overlaps them. The edit text's watcher feeds mboundView3androidTextAttrChanged, which
 * closes the two-way loop for text. The separator binding is invalidated, queried, given the
 * lifecycle owner and executed together with this one.
 */
package horse.equimo.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import horse.equimo.R;
import horse.equimo.models.settings.SettingsEditTextItemModel;
import horse.equimo.views.styleables.StyleableEditText;
import horse.equimo.views.styleables.StyleableTextView;
import horse.equimo.views.styleables.TintedImageView;

public class CellSettingsEdittextBindingImpl extends CellSettingsEdittextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots cover binding indices 0 to 5. The separator include sits under the root at
        // index 0 and its binding is stored at index 5, which the constructor reads back.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {5},
            new int[] {R.layout.layout_list_separator});
        // Null means no extra views are found by id alone; the constructor takes all of its views
        // from binding indices.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included separator row. Its invalidation, pending state, lifecycle owner and
     * execution are all driven from this class.
     */
    @NonNull
    private final LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final TintedImageView mboundView1;
    @NonNull
    private final StyleableTextView mboundView2;
    @NonNull
    private final StyleableEditText mboundView3;
    @NonNull
    private final StyleableTextView mboundView4;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text's content changes and stores that content as a String in
        // settingsItemModel.text. If the model or its text field is null, the typed value is
        // stored nowhere.
        @Override
        public void onChange() {
            // Inverse of settingsItemModel.text.get()
            //         is settingsItemModel.text.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // settingsItemModel
            SettingsEditTextItemModel settingsItemModel = mSettingsItemModel;
            // settingsItemModel.text != null
            boolean settingsItemModelTextJavaLangObjectNull = false;
            // settingsItemModel != null
            boolean settingsItemModelJavaLangObjectNull = false;
            // settingsItemModel.text
            ObservableField<String> settingsItemModelText = null;



            settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
            if (settingsItemModelJavaLangObjectNull) {


                settingsItemModelText = settingsItemModel.text;

                settingsItemModelTextJavaLangObjectNull = (settingsItemModelText) != (null);
                if (settingsItemModelTextJavaLangObjectNull) {




                    // Setting the field fires onChangeSettingsItemModelText, which sets bit 0x1
                    // and schedules a rebind that pushes the same text back into mboundView3.
                    settingsItemModelText.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects the five bound views and the separator binding into an
     * array indexed 0 to 5; the private constructor then unpacks that array.
     */
    public CellSettingsEdittextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSettingsEdittextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, 0 to 3, match the ids used by updateRegistration and
        // onFieldChange for text, spannableTitle, isEditable and icon.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked out of the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutListSeparatorBinding) bindings[5];
        // Marks the separator binding as contained by this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (TintedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (StyleableEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set. Every refresh mask in executeBindings includes that bit, so
        // the first pass fills all views and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: earlier bits are dropped because 0x20
                // alone already selects every refresh block. Apart from the all-ones initial
                // value, which the constructor overwrites here, this is the only place that sets
                // 0x20.
                mDirtyFlags = 0x20L;
        }
        // The separator is invalidated too, so a full refresh covers the whole row.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when this binding has unprocessed bits or when the
            // separator binding does.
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
        // Only variable id 32 is accepted. Any other id returns false, so the caller learns that
        // this layout does not hold that variable.
        if (32 == variableId) {
            setSettingsItemModel((SettingsEditTextItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable SettingsEditTextItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 0x10 marks a model swap. Every field mask (0x31, 0x30, 0x32, 0x34, 0x38)
            // includes it, so a new model, or null, re-reads all fields and re-registers the four
            // observables.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear that id 32 changed before the view refresh is scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The separator receives the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local slot given to updateRegistration back to its field: 0 is text, 1
        // spannableTitle, 2 isEditable and 3 icon. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSettingsItemModelSpannableTitle((ObservableField<Spannable>) object, fieldId);
            case 2 :
                return onChangeSettingsItemModelIsEditable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSettingsItemModelIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelText(ObservableField<String> SettingsItemModelText, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Only that id sets
        // bit 0x1, and a true return has the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelSpannableTitle(ObservableField<Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        // The same rule applies here with bit 0x2, which selects the 0x32 block that re-reads
        // spannableTitle and resets mboundView2's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIsEditable(ObservableBoolean SettingsItemModelIsEditable, int fieldId) {
        // Bit 0x4 selects the 0x34 block, which enables or disables the edit text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsItemModelIcon(ObservableField<Drawable> SettingsItemModelIcon, int fieldId) {
        // Bit 0x8 selects the 0x38 block, which sets the icon drawable and its visibility.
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String settingsItemModelText = null;
        boolean settingsItemModelIconBoundView1AndroidGraphicsDrawableDrawableNull = false;
        SettingsEditTextItemModel settingsItemModel = mSettingsItemModel;
        String settingsItemModelPlaceholder = null;
        String settingsItemModelRightViewText = null;
        int settingsItemModelRightViewVisibilityBoundView4AndroidViewVISIBLEViewGONE = 0;
        Spannable settingsItemModelSpannableTitleJavaLangObjectNullSettingsItemModelSpannableTitleGetBoundView2AndroidTextEmptyString = null;
        int settingsItemModelInputType = 0;
        boolean settingsItemModelIsEditableGet = false;
        int settingsItemModelIconBoundView1AndroidGraphicsDrawableDrawableNullBoundView1AndroidViewVISIBLEViewGONE = 0;
        Drawable settingsItemModelIconGet = null;
        ObservableBoolean settingsItemModelIsEditable = null;
        ObservableField<String> settingsItemModelText2 = null;
        ObservableField<Spannable> settingsItemModelSpannableTitle = null;
        ObservableField<Drawable> settingsItemModelIcon = null;
        boolean settingsItemModelRightViewTextJavaLangObjectNull = false;


        // 0x3f covers bits 0 to 5. When none of them is set, no field is read and only the
        // separator is executed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a text change alone gives dirtyFlags 0x1. Then 0x1 & 0x31 is non-zero, so
            // the text is re-read, while 0x1 & 0x30 is zero, so the hint, input type and right
            // text are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.text
                        settingsItemModelText2 = settingsItemModel.text;
                    }
                    // Attaches slot 0 to the current text field, in place of any field from a
                    // previous model. A null argument leaves slot 0 without a listener.
                    updateRegistration(0, settingsItemModelText2);


                    if (settingsItemModelText2 != null) {
                        // read settingsItemModel.text.get()
                        settingsItemModelText = settingsItemModelText2.get();
                    }
            }
            // placeholder, rightViewText and inputType come from plain getters, not observables,
            // so they are refreshed only on a model swap (0x10) or a full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.placeholder
                        settingsItemModelPlaceholder = settingsItemModel.getPlaceholder();
                        // read settingsItemModel.rightViewText
                        settingsItemModelRightViewText = settingsItemModel.getRightViewText();
                        // read settingsItemModel.inputType
                        settingsItemModelInputType = settingsItemModel.getInputType();
                    }


                    // read settingsItemModel.rightViewText != null
                    settingsItemModelRightViewTextJavaLangObjectNull = (settingsItemModelRightViewText) != (null);
                if((dirtyFlags & 0x30L) != 0) {
                    if(settingsItemModelRightViewTextJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read settingsItemModel.rightViewText != null ? View.VISIBLE : View.GONE
                    settingsItemModelRightViewVisibilityBoundView4AndroidViewVISIBLEViewGONE = ((settingsItemModelRightViewTextJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    }
                    // Slot 1 tracks spannableTitle. A null model or null field leaves the title
                    // value null when it is passed to mboundView2.
                    updateRegistration(1, settingsItemModelSpannableTitle);


                    if (settingsItemModelSpannableTitle != null) {
                        // read settingsItemModel.spannableTitle.get()
                        settingsItemModelSpannableTitleJavaLangObjectNullSettingsItemModelSpannableTitleGetBoundView2AndroidTextEmptyString = settingsItemModelSpannableTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.isEditable
                        settingsItemModelIsEditable = settingsItemModel.isEditable;
                    }
                    // With a null model or null isEditable field the local value stays false, so
                    // mboundView3 ends up disabled.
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
                    // Icon visibility follows the drawable. A null drawable, whether it comes from
                    // a null model, a null field or a null value, gives View.GONE for mboundView1.
                    updateRegistration(3, settingsItemModelIcon);


                    if (settingsItemModelIcon != null) {
                        // read settingsItemModel.icon.get()
                        settingsItemModelIconGet = settingsItemModelIcon.get();
                    }


                    // read settingsItemModel.icon.get() != null
                    settingsItemModelIconBoundView1AndroidGraphicsDrawableDrawableNull = (settingsItemModelIconGet) != (null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(settingsItemModelIconBoundView1AndroidGraphicsDrawableDrawableNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read settingsItemModel.icon.get() != null ? View.VISIBLE : View.GONE
                    settingsItemModelIconBoundView1AndroidGraphicsDrawableDrawableNullBoundView1AndroidViewVISIBLEViewGONE = ((settingsItemModelIconBoundView1AndroidGraphicsDrawableDrawableNull) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(settingsItemModelIconBoundView1AndroidGraphicsDrawableDrawableNullBoundView1AndroidViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsItemModelIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, settingsItemModelSpannableTitleJavaLangObjectNullSettingsItemModelSpannableTitleGetBoundView2AndroidTextEmptyString);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // setInputType runs only when getBuildSdkInt reports 3 or higher; the hint and the
            // right-hand text are applied either way.
            if (getBuildSdkInt() >= 3) {
                this.mboundView3.setInputType(settingsItemModelInputType);
            }
            this.mboundView3.setHint(settingsItemModelPlaceholder);
            // A null rightViewText hides mboundView4. Any non-null value shows it, even an empty
            // string, which leaves a visible but blank view.
            this.mboundView4.setVisibility(settingsItemModelRightViewVisibilityBoundView4AndroidViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, settingsItemModelRightViewText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setEnabled(settingsItemModelIsEditableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installs a watcher whose only callback is mboundView3androidTextAttrChanged; the
            // before, on and after text callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // The separator's pending bindings run after this row's own views are updated.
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
        flag 6 (0x40L): settingsItemModel.icon.get() != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): settingsItemModel.icon.get() != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): settingsItemModel.rightViewText != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): settingsItemModel.rightViewText != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
