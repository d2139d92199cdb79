/*
 * Shows one training photo in a card and routes taps. A tap on the card calls the view model's
 * photoItemClicked, and a tap on the image button calls onDeletePhoto; both pass the currently
 * bound photo item. Setters and observable callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of the bits, re-registers listener slot 0 on
 * photoItem.image and pushes its bitmap into the image view. Slot 1 holds the view model, and a
 * change there sets a bit that no view update reads.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellPhotoItemBindingImpl extends CellPhotoItemBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views with ids only, so mapBindings needs just the
        // three tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final horse.equimo.views.BindableImageView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback46;

    public CellPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots are used: 0 for photoItem.image and 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.BindableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new horse.equimo.generated.callback.OnClickListener(this, 2);
        // Source id 2 (delete button) and source id 1 (card) select the branch taken in
        // _internalCallbackOnClick.
        mCallback46 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8. That bit matches both the 0xd and the 0x8
        // masks, so the first pass binds the bitmap and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment is enough, because 0x8 alone triggers every update in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // The ids match the notifyPropertyChanged calls in the setters; any other id returns false
        // and changes nothing.
        if (30 == variableId) {
            setPhotoItem((horse.equimo.models.PhotoItemModel) variable);
        }
        else if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.trainings.TrainingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoItem(@Nullable horse.equimo.models.PhotoItemModel PhotoItem) {
        // The item itself is not observed; only its image field is registered, and that happens in
        // executeBindings.
        this.mPhotoItem = PhotoItem;
        synchronized(this) {
            // 0x4 lies in mask 0xd, so a new item rebinds the bitmap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setViewModel(@Nullable horse.equimo.viewmodels.trainings.TrainingDetailViewModel ViewModel) {
        // Moves slot 1 to the new view model, or unregisters it when the value is null.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is outside both masks. Example: calling setViewModel alone leaves the flags at
            // 0x2, and since 0x2 & 0xd = 0 nothing is rebound; the new view model is simply used
            // at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoItemImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModel((horse.equimo.viewmodels.trainings.TrainingDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoItemImage(androidx.databinding.ObservableField<android.graphics.Bitmap> PhotoItemImage, int fieldId) {
        // Only fieldId 0 marks the image dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.trainings.TrainingDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are cleared under the lock, so changes made during this pass trigger a new
            // one.
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap photoItemImageObjectNull = null;
        horse.equimo.models.PhotoItemModel photoItem = mPhotoItem;
        horse.equimo.viewmodels.trainings.TrainingDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.Bitmap> photoItemImage = null;

        // 0xd is image (0x1), item (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (photoItem != null) {
                    // read photoItem.image
                    photoItemImage = photoItem.image;
                }
                // Points slot 0 at the current item's image field, or unregisters it when there is
                // no item, so an old item's image stops updating this cell.
                updateRegistration(0, photoItemImage);

                // With no item or no image field, the bitmap stays null and the image view is set
                // to null.
                if (photoItemImage != null) {
                    // read photoItem.image.get()
                    photoItemImageObjectNull = photoItemImage.get();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The callbacks never change, so they are attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback46);
            this.mboundView2.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setBitmap(photoItemImageObjectNull);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        horse.equimo.viewmodels.trainings.TrainingDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // photoItem
        horse.equimo.models.PhotoItemModel photoItem = mPhotoItem;

        // Fields are read at tap time. An unknown source id does nothing, a null view model turns
        // either tap into a no-op, and a null photoItem is passed on as it is.
        switch (sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeletePhoto(photoItem);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.photoItemClicked(photoItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoItem.image
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): photoItem
        flag 3 (0x8L): null
    flag mapping end*/
}
