/*
 * Binds one team-member row from a HorseSharingItemModel: it shows a photo, the horse's name taken
 * through the item's Share, a secondary text and a delete icon. Only the item's photo
 * ObservableField is registered (slot 0), so a late photo update redraws just the image. The
 * setter, the photo observer and invalidateAll each set their own dirty bit, and executeBindings
 * picks the views to refresh by mask. A delete-icon click calls onDeleteClick on the current item,
 * and an included separator binding is refreshed along with the row.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.swagger.client.model.Horse;
import io.swagger.client.model.Share;

/**
 * Implements the callback Listener so that the click listener in mCallback23 calls
 * _internalCallbackOnClick.
 */
public class CellMyteamBindingImpl extends CellMyteamBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root at index 0 includes layout_list_separator, whose binding is placed
        // at index 5.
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
    private final horse.equimo.views.BindableImageView photoView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView nameView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView secondaryTextView;
    @NonNull
    private final android.widget.ImageView deleteView;
    // include
    @NonNull
    private final horse.equimo.databinding.LayoutListSeparatorBinding separatorBinding;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback23;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellMyteamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indices 0 to 4 are the root, photo, name, secondary text and delete views; index 5 is
        // the separator binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellMyteamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot is used, for the item's photo field.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorBinding = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[5];
        setContainedBinding(this.separatorBinding);
        this.photoView = (horse.equimo.views.BindableImageView) bindings[1];
        this.photoView.setTag(null);
        this.nameView = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.nameView.setTag(null);
        this.secondaryTextView = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.secondaryTextView.setTag(null);
        this.deleteView = (android.widget.ImageView) bindings[4];
        this.deleteView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is full refresh; the separator is invalidated too.
                mDirtyFlags = 0x4L;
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
        // Pending while this row or its separator still has unapplied changes.
        if (separatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            setHorseSharingItem((horse.equimo.models.HorseSharingItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHorseSharingItem(@Nullable horse.equimo.models.HorseSharingItemModel HorseSharingItem) {
        // Replacing the item sets 0x2, which refreshes the texts, the delete visibility and the
        // photo.
        this.mHorseSharingItem = HorseSharingItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        separatorBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * A photo change sets only 0x1, so the texts are left untouched.
     */
    private boolean onChangeHorseSharingItemPhoto(androidx.databinding.ObservableField<android.graphics.Bitmap> HorseSharingItemPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHorseSharingItemPhoto((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; updates made while binding set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.Bitmap> horseSharingItemPhoto = null;
        horse.equimo.models.HorseSharingItemModel horseSharingItem = mHorseSharingItem;
        android.graphics.Bitmap horseSharingItemPhotoGet = null;
        Share horseSharingItemItem = null;
        Horse horseSharingItemItemHorse = null;
        java.lang.String horseSharingItemItemHorseName = null;
        java.lang.String horseSharingItemSecondaryText = null;
        boolean horseSharingItemHasDeleteAction = false;
        int horseSharingItemHasDeleteActionViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers a photo change, an item change or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 skips text work for photo-only changes. For example, dirty 0x1 gives 0x1 &
            // 0x6 == 0, so only the photo is set.
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null item leaves hasDeleteAction false, so the delete icon is GONE and
                    // both texts are null.
                    if (horseSharingItem != null) {
                        // read horseSharingItem.hasDeleteAction
                        horseSharingItemHasDeleteAction = horseSharingItem.hasDeleteAction();
                        // read horseSharingItem.item
                        horseSharingItemItem = horseSharingItem.getItem();
                        // read horseSharingItem.secondaryText
                        horseSharingItemSecondaryText = horseSharingItem.getSecondaryText();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(horseSharingItemHasDeleteAction) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read horseSharingItem.hasDeleteAction ? View.VISIBLE : View.GONE
                    horseSharingItemHasDeleteActionViewVISIBLEViewGONE = (horseSharingItemHasDeleteAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                // Each step of the chain from item to share, horse and name is null-guarded; any
                // null gives a null name.
                if (horseSharingItemItem != null) {
                    // read horseSharingItem.item.horse
                    horseSharingItemItemHorse = horseSharingItemItem.getHorse();
                }
                if (horseSharingItemItemHorse != null) {
                    // read horseSharingItem.item.horse.name
                    horseSharingItemItemHorseName = horseSharingItemItemHorse.getName();
                }
            }

            // The photo field is re-read from the current item and registered in slot 0, so
            // changes to the previous item's photo stop reaching this row.
            if (horseSharingItem != null) {
                // read horseSharingItem.photo
                horseSharingItemPhoto = horseSharingItem.photo;
            }
            updateRegistration(0, horseSharingItemPhoto);


                // A null field, or a photo not yet set, passes a null bitmap to setBitmap.
                if (horseSharingItemPhoto != null) {
                    // read horseSharingItem.photo.get()
                    horseSharingItemPhotoGet = horseSharingItemPhoto.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, horseSharingItemItemHorseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, horseSharingItemSecondaryText);


            this.deleteView.setVisibility(horseSharingItemHasDeleteActionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.photoView.setBitmap(horseSharingItemPhotoGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener sits on the delete icon, not the row, and is attached only after
            // invalidateAll.
            this.deleteView.setOnClickListener(mCallback23);
        }
        // The separator's pending bindings run after the row's own views are updated.
        executeBindingsOn(separatorBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // horseSharingItem
        horse.equimo.models.HorseSharingItemModel horseSharingItem = mHorseSharingItem;
        // horseSharingItem != null
        boolean horseSharingItemJavaLangObjectNull = false;



        // With no item set the click does nothing; otherwise the item's own onDeleteClick handles
        // it.
        horseSharingItemJavaLangObjectNull = (horseSharingItem) != (null);
        if (horseSharingItemJavaLangObjectNull) {




            horseSharingItem.onDeleteClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): horseSharingItem.photo
        flag 1 (0x2L): horseSharingItem
        flag 2 (0x4L): null
        flag 3 (0x8L): horseSharingItem.hasDeleteAction ? View.VISIBLE : View.GONE
        flag 4 (0x10L): horseSharingItem.hasDeleteAction ? View.VISIBLE : View.GONE
    flag mapping end*/
}
