/*
 * Binds one color-swatch cell by pushing a color item and a color-picker view model into a
 * LinearLayout root and a BindableImageView. Each setter, and each change reported by the
 * registered view model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the flags, clears them, and redraws only what those bits select. A click on
 * the root reads the current item and view model and hands the item to the view model's
 * itemSelected.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the click listener held in mCallback4, built with
 * source id 1, sends root clicks into _internalCallbackOnClick on this binding.
 */
public class CellHorseColorBindingImpl extends CellHorseColorBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final horse.equimo.views.BindableImageView colorView;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellHorseColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for two bound views; index 0 of the array is the root
        // LinearLayout and index 1 is the color image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellHorseColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 holds the color-picker view model registration.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorView = (horse.equimo.views.BindableImageView) bindings[1];
        this.colorView.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets both the background and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 is set only here, and both masks in
                // executeBindings include it. For example, 0x4 & 0x6 is nonzero, so the background
                // is redrawn, and 0x4 & 0x4 is nonzero, so the listener is attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flags; bits added by setters
            // or observers keep it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the color item and 5 is the view model; any other id returns false so
        // the caller knows this layout lacks it. A value of the wrong type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setColorItem((horse.equimo.models.HorseColorItemModel) variable);
        }
        else if (5 == variableId) {
            setColorPickerViewModel((horse.equimo.viewmodels.horses.HorseColorPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorItem(@Nullable horse.equimo.models.HorseColorItemModel ColorItem) {
        // The item itself is not registered as an observable, so only calling this setter again
        // (bit 0x2) refreshes the swatch.
        this.mColorItem = ColorItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setColorPickerViewModel(@Nullable horse.equimo.viewmodels.horses.HorseColorPickerViewModel ColorPickerViewModel) {
        // Moves observable slot 0 from the previous view model to this one, so only the current
        // view model's changes reach onFieldChange.
        updateRegistration(0, ColorPickerViewModel);
        this.mColorPickerViewModel = ColorPickerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColorPickerViewModel((horse.equimo.viewmodels.horses.HorseColorPickerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorPickerViewModel(horse.equimo.viewmodels.horses.HorseColorPickerViewModel ColorPickerViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; any other property id returns false and
        // triggers no rebind.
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
            // Snapshot and clear happen under one lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        horse.equimo.models.HorseColorItemModel colorItem = mColorItem;
        horse.equimo.viewmodels.horses.HorseColorPickerViewModel colorPickerViewModel = mColorPickerViewModel;
        // Mask 0x6 covers an item change (0x2) or full invalidation (0x4). A view-model-only
        // change (0x1 & 0x6 == 0) redraws nothing, because the view model is read only on click.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves the color at 0, which converts to a transparent ColorDrawable.
            int colorItemColor = 0;
            if (colorItem != null) {
                // read colorItem.color
                colorItemColor = colorItem.getColor();
            }


            // read BindingAdapters.convertColorToDrawable(colorItem.color)
            android.graphics.drawable.Drawable bindingAdaptersConvertColorToDrawableColorItemColor = androidx.databinding.adapters.Converters.convertColorToDrawable(colorItemColor);

            if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorView, bindingAdaptersConvertColorToDrawableColorItemColor);
            }
        }
        // Reattaches the listener only after invalidateAll, since no other path sets bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // colorItem
        horse.equimo.models.HorseColorItemModel colorItem = mColorItem;
        // colorPickerViewModel
        horse.equimo.viewmodels.horses.HorseColorPickerViewModel colorPickerViewModel = mColorPickerViewModel;
        // colorPickerViewModel != null
        boolean colorPickerViewModelJavaLangObjectNull = false;



        // Clicks are ignored while no view model is set; a null color item is still passed to
        // itemSelected.
        colorPickerViewModelJavaLangObjectNull = (colorPickerViewModel) != (null);
        if (colorPickerViewModelJavaLangObjectNull) {




            colorPickerViewModel.itemSelected(colorItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): colorPickerViewModel
        flag 1 (0x2L): colorItem
        flag 2 (0x4L): null
    flag mapping end*/
}
