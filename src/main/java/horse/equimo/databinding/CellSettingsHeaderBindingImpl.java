/*
 * Shows SettingsHeaderItemModel.title in the header cell's one text view and hides that view when
 * there is no title. A model swap, a title change or a full invalidation sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings clears the bits, re-registers the title field in slot 0,
 * reads its value and sets both text and visibility from it.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.views.styleables.StyleableTextView;

public class CellSettingsHeaderBindingImpl extends CellSettingsHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id: mapBindings yields the root at index 0 and the
        // title view at index 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final StyleableTextView mboundView1;

    public CellSettingsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSettingsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, is used for the title field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the refresh mask 0x7, so this alone makes the next pass redo
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the only one this layout takes; any other id returns false.
        if (32 == variableId) {
            setSettingsItemModel((SettingsHeaderItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable SettingsHeaderItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the title from the new model, or treat a null model
            // as having no title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelTitle(ObservableField<String> SettingsItemModelTitle, int fieldId) {
        // fieldId 0 arrives when the title field's value is set. It sets bit 0x1, and the true
        // return has the base class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a title set during this pass triggers
            // another rebind.
            mDirtyFlags = 0;
        }
        SettingsHeaderItemModel settingsItemModel = mSettingsItemModel;
        boolean settingsItemModelTitleJavaLangObjectNull = false;
        String settingsItemModelTitleGet = null;
        int settingsItemModelTitleBoundView1AndroidViewVISIBLEViewGONE = 0;
        ObservableField<String> settingsItemModelTitle = null;



        // Model, title and invalidation bits all lead to the same work. A null model or null field
        // leaves the title null, and updateRegistration(0, null) leaves slot 0 without a listener.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.title
                        settingsItemModelTitle = settingsItemModel.title;
                    }
                    updateRegistration(0, settingsItemModelTitle);


                    if (settingsItemModelTitle != null) {
                        // read settingsItemModel.title.get()
                        settingsItemModelTitleGet = settingsItemModelTitle.get();
                    }


                    // read settingsItemModel.title.get() == null
                    settingsItemModelTitleJavaLangObjectNull = (settingsItemModelTitleGet) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(settingsItemModelTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read settingsItemModel.title.get() == null ? View.GONE : View.VISIBLE
                    settingsItemModelTitleBoundView1AndroidViewVISIBLEViewGONE = ((settingsItemModelTitleJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a title of "Account" shows mboundView1 with that text. A null model, null
            // field or null value gives View.GONE, so the header takes no space. An empty string
            // is not null, so it stays VISIBLE with blank text.
            this.mboundView1.setVisibility(settingsItemModelTitleBoundView1AndroidViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, settingsItemModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.title
        flag 1 (0x2L): settingsItemModel
        flag 2 (0x4L): null
        flag 3 (0x8L): settingsItemModel.title.get() == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): settingsItemModel.title.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
