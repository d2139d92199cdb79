/*
 * Binds a clickable info header row. It shows the settings item model's observable title in a text
 * view, hides that view whenever the title is null, and sends taps on the image view to the
 * model's onInfoClick. setSettingsItemModel and title field changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, rereads the title and updates the
 * views. The bits are 0x1 for a title field change, 0x2 for the model set and 0x4 for a full
 * invalidation.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import horse.equimo.models.settings.ClickableInfoHeaderItemModel;

public class CellClickableInfoHeaderBindingImpl extends CellClickableInfoHeaderBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView2;
    /**
     * The single click callback, with source id 1; it is routed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Replaced with 0x4 by invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;

    public CellClickableInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellClickableInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot: slot 0, the model's title field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.TintedImageView) bindings[2];
        this.mboundView2.setTag(null);

        // binding
        setRootTag(root);
        // listeners
        mCallback31 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // First full bind; it also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough, because both masks in executeBindings (0x7 and 0x4) contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setSettingsItemModel((ClickableInfoHeaderItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsItemModel(@Nullable ClickableInfoHeaderItemModel SettingsItemModel) {
        // The model itself gets no listener slot; only its title field is observed, and that is
        // registered in executeBindings.
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelTitle(androidx.databinding.ObservableField<java.lang.String> SettingsItemModelTitle, int fieldId) {
        // Field id 0 marks the title dirty; any other id is ignored.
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
            // The bits are taken and cleared under the lock, so changes that arrive during this
            // bind set bits for the next pass.
            mDirtyFlags = 0;
        }

        horse.equimo.models.settings.ClickableInfoHeaderItemModel settingsItemModel = mSettingsItemModel;
        int settingsItemModelTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> settingsItemModelTitle = null;
        java.lang.String settingsItemModelTitleGet = null;
        boolean settingsItemModelTitleJavaLangObjectNull = false;

        // Mask 0x7 covers all three bits, so the title and its visibility are recomputed on every
        // kind of change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (settingsItemModel != null) {
                    // read settingsItemModel.title
                    settingsItemModelTitle = settingsItemModel.title;
                }
            // Moves the slot 0 listener to the current model's title field, so the binding follows
            // the right field after the model is replaced.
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
                settingsItemModelTitleJavaLangObjectNullViewGONEViewVISIBLE = ((settingsItemModelTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The view is hidden rather than left empty. With no model, a null title field or a field
        // holding null, visibility is GONE and the text is null. With a title such as "Help", it
        // is VISIBLE and shows that text.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(settingsItemModelTitleJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingsItemModelTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, because the listener object is fixed.
            this.mboundView2.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // settingsItemModel != null
        boolean settingsItemModelJavaLangObjectNull = false;
        // settingsItemModel
        horse.equimo.models.settings.ClickableInfoHeaderItemModel settingsItemModel = mSettingsItemModel;


        // A tap before any model is set does nothing.
        settingsItemModelJavaLangObjectNull = (settingsItemModel) != (null);
        if (settingsItemModelJavaLangObjectNull) {



            settingsItemModel.onInfoClick();
        }
    }
}
