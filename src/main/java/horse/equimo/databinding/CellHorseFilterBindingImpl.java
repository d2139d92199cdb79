/*
 * Binds a filter row by filling a color swatch card, a name text and a check mark from a
 * FilterItemModel, and it forwards row clicks to a FilterHorseListViewModel. Setters and two
 * observable slots (the view model, and the item's isSelected flag) OR bits into mDirtyFlags.
 * executeBindings uses masks over those bits so that a selection change only updates the check
 * mark. An included list-separator binding is invalidated, lifecycle-linked and executed together
 * with this one.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the click listener in mCallback12 routes root-layout
 * clicks into _internalCallbackOnClick.
 */
public class CellHorseFilterBindingImpl extends CellHorseFilterBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total; the include declaration places layout_list_separator inside
        // the view at index 0, with its binding stored at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {5},
            new int[] {horse.equimo.R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final horse.equimo.views.BindableImageView colorView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView nameView;
    @NonNull
    private final android.widget.ImageView checkView;
    // include
    @NonNull
    private final horse.equimo.databinding.LayoutListSeparatorBinding separatorBinding;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellHorseFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array indices 0 to 4 are the root, card, color, name and check views; index 5 is the
        // separator binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellHorseFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the filter view model and 1 for the current item's
        // isSelected ObservableBoolean.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorBinding = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[5];
        // Registers the separator as a child binding so it is driven along with this one.
        setContainedBinding(this.separatorBinding);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.colorView = (horse.equimo.views.BindableImageView) bindings[2];
        this.colorView.setTag(null);
        this.nameView = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.nameView.setTag(null);
        this.checkView = (android.widget.ImageView) bindings[4];
        this.checkView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh; the separator is also invalidated so the whole cell
                // redraws.
                mDirtyFlags = 0x8L;
        }
        separatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The cell counts as pending while either its own flags or the separator's bindings are
        // outstanding.
        if (separatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the view model and id 12 is the item; other ids return false.
        if (13 == variableId) {
            setFilterViewModel((horse.equimo.viewmodels.horses.FilterHorseListViewModel) variable);
        }
        else if (12 == variableId) {
            setFilterItem((horse.equimo.models.FilterItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterViewModel(@Nullable horse.equimo.viewmodels.horses.FilterHorseListViewModel FilterViewModel) {
        updateRegistration(0, FilterViewModel);
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setFilterItem(@Nullable horse.equimo.models.FilterItemModel FilterItem) {
        // The item is not observed as a whole; only its isSelected field is registered, and that
        // happens in executeBindings.
        this.mFilterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the separator the same lifecycle owner so both bindings observe under one owner.
        separatorBinding.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onChangeFilterViewModel(horse.equimo.viewmodels.horses.FilterHorseListViewModel FilterViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A selection flip sets only 0x2, so only the check mark is refreshed, not the name or color.
     */
    private boolean onChangeFilterItemIsSelected(androidx.databinding.ObservableBoolean FilterItemIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterViewModel((horse.equimo.viewmodels.horses.FilterHorseListViewModel) object, fieldId);
            case 1 :
                return onChangeFilterItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        horse.equimo.viewmodels.horses.FilterHorseListViewModel filterViewModel = mFilterViewModel;
        java.lang.String filterItemName = null;
        horse.equimo.models.FilterItemModel filterItem = mFilterItem;
        int filterItemColor = 0;
        androidx.databinding.ObservableBoolean filterItemIsSelected = null;
        boolean filterItemColorInt0 = false;
        int filterItemColorInt0ViewGONEViewVISIBLE = 0;
        boolean filterItemIsSelectedGet = false;
        int filterItemIsSelectedGetViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xe combines a selection change (0x2), an item change (0x4) and a full refresh
        // (0x8). A view-model-only change (0x1) skips every view, because the view model is used
        // only on click.
        if ((dirtyFlags & 0xeL) != 0) {


            // Name and color are re-read only for an item change or a full refresh (mask 0xc). A
            // color of 0 hides the card with GONE; for example, color 0 gives GONE, and any other
            // value gives VISIBLE.
            if ((dirtyFlags & 0xcL) != 0) {

                if (filterItem != null) {
                    // read filterItem.name
                    filterItemName = filterItem.getName();
                    // read filterItem.color
                    filterItemColor = filterItem.getColor();
                }


                // read (filterItem.color) == (0)
                filterItemColorInt0 = ((filterItemColor) == (0));
                if((dirtyFlags & 0xcL) != 0) {
                    if(filterItemColorInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (filterItem.color) == (0) ? View.GONE : View.VISIBLE
                filterItemColorInt0ViewGONEViewVISIBLE = (filterItemColorInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            // Reads isSelected from the current item on every pass, so slot 1 follows item
            // replacement. A null item unregisters the slot.
            if (filterItem != null) {
                // read filterItem.isSelected
                filterItemIsSelected = filterItem.isSelected;
            }
            // Re-pointing slot 1 here means that toggling the new item's flag calls onFieldChange,
            // and the old item's flag stops triggering rebinds.
            updateRegistration(1, filterItemIsSelected);


            // A null flag counts as unselected. The check mark uses INVISIBLE rather than GONE, so
            // it keeps its space and the row does not shift.
            if (filterItemIsSelected != null) {
                // read filterItem.isSelected.get()
                filterItemIsSelectedGet = filterItemIsSelected.get();
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(filterItemIsSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read filterItem.isSelected.get() ? View.VISIBLE : View.INVISIBLE
            filterItemIsSelectedGetViewVISIBLEViewINVISIBLE = (filterItemIsSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only after invalidateAll, the sole setter of 0x8.
            this.rootLayout.setOnClickListener(mCallback12);
        }
        // Card visibility, swatch background and name text are updated together whenever the item
        // changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardView.setVisibility(filterItemColorInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorView, androidx.databinding.adapters.Converters.convertColorToDrawable(filterItemColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, filterItemName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.checkView.setVisibility(filterItemIsSelectedGetViewVISIBLEViewINVISIBLE);
        }
        // The separator's pending bindings run after this cell's own views are updated.
        executeBindingsOn(separatorBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // filterViewModel
        horse.equimo.viewmodels.horses.FilterHorseListViewModel filterViewModel = mFilterViewModel;
        // filterItem
        horse.equimo.models.FilterItemModel filterItem = mFilterItem;
        // filterViewModel != null
        boolean filterViewModelJavaLangObjectNull = false;



        // The fields are read at click time; with no view model the click is dropped, and a null
        // item is passed through.
        filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
        if (filterViewModelJavaLangObjectNull) {




            filterViewModel.itemSelected(filterItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): filterViewModel
        flag 1 (0x2L): filterItem.isSelected
        flag 2 (0x4L): filterItem
        flag 3 (0x8L): null
        flag 4 (0x10L): filterItem.isSelected.get() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): filterItem.isSelected.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): (filterItem.color) == (0) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (filterItem.color) == (0) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
