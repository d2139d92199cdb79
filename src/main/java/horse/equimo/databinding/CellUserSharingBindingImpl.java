/*
 * Binds one user sharing row: primary, secondary and tertiary texts, a photo bitmap, a delete icon
 * whose click calls the item's onDeleteClick, and an included list separator layout. Setting the
 * item marks bit 0x2, a change in the item's photo field marks 0x1, and invalidateAll marks 0x4.
 * executeBindings takes and clears these bits under the lock and refreshes only the views they
 * select. Only the photo field is observed, so other changes inside the item appear only after the
 * item is set again or the binding is invalidated. The separator binding is invalidated, checked,
 * given the lifecycle owner and executed along with this one.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;
import horse.equimo.generated.callback.OnClickListener;
import horse.equimo.models.UserSharingItemModel;

public class CellUserSharingBindingImpl extends CellUserSharingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the root at index 0 includes layout_list_separator, whose binding
        // lands at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {6},
            new int[] {R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final horse.equimo.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final horse.equimo.views.BindableImageView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public CellUserSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellUserSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used for the item's photo field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[6];
        // Makes this binding the container of the separator binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (horse.equimo.views.BindableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Sets 0x4 so the first pass fills every view and attaches the delete click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The separator is invalidated too, so a full refresh reaches the included layout.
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
        // Pending work in the separator counts as pending for this row.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setUserSharingItem((UserSharingItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserSharingItem(@Nullable UserSharingItemModel UserSharingItem) {
        // Unlike its photo field, the item itself is not registered for change notifications.
        this.mUserSharingItem = UserSharingItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the separator binding shares this row's lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserSharingItemPhoto((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserSharingItemPhoto(androidx.databinding.ObservableField<android.graphics.Bitmap> UserSharingItemPhoto, int fieldId) {
        // Only fieldId 0, a whole-value change of the field, marks the photo bit.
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
            mDirtyFlags = 0;
        }
        java.lang.String userSharingItemSecondaryText = null;
        java.lang.String userSharingItemTertiaryText = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> userSharingItemPhoto = null;
        int userSharingItemHasTertiaryTextViewVISIBLEViewGONE = 0;
        boolean userSharingItemHasTertiaryText = false;
        android.graphics.Bitmap userSharingItemPhotoGet = null;
        java.lang.String userSharingItemPrimaryText = null;
        int userSharingItemHasDeleteActionViewVISIBLEViewGONE = 0;
        boolean userSharingItemHasDeleteAction = false;
        UserSharingItemModel userSharingItem = mUserSharingItem;

        // 0x7 covers every bit, so the photo is re-read on any change.
        if ((dirtyFlags & 0x7L) != 0) {



                // read userSharingItem != null
                boolean userSharingItemJavaLangObjectNull = (userSharingItem) != (null);


                if((dirtyFlags & 0x6L) != 0) {
                    // A null item leaves the texts null and both flags false, so the tertiary text
                    // and the delete icon are hidden.
                    if(userSharingItemJavaLangObjectNull) {
                            // read userSharingItem.secondaryText
                            userSharingItemSecondaryText = userSharingItem.getSecondaryText();
                            // read userSharingItem.hasTertiaryText
                            userSharingItemHasTertiaryText = userSharingItem.hasTertiaryText();
                            // read userSharingItem.primaryText
                            userSharingItemPrimaryText = userSharingItem.getPrimaryText();
                            // read userSharingItem.tertiaryText
                            userSharingItemTertiaryText = userSharingItem.getTertiaryText();
                            // read userSharingItem.hasDeleteAction
                            userSharingItemHasDeleteAction = userSharingItem.hasDeleteAction();
                    }
                }
                // Runs for a new item or a full invalidation, and is skipped when only the photo
                // changed.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userSharingItemHasTertiaryText) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                    if(userSharingItemHasDeleteAction) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }


                        // read userSharingItem.hasTertiaryText ? View.VISIBLE : View.GONE
                        userSharingItemHasTertiaryTextViewVISIBLEViewGONE = ((userSharingItemHasTertiaryText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read userSharingItem.hasDeleteAction ? View.VISIBLE : View.GONE
                        userSharingItemHasDeleteActionViewVISIBLEViewGONE = ((userSharingItemHasDeleteAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read userSharingItem.photo
                userSharingItemPhoto = (userSharingItem != null) ? userSharingItem.photo : null;
                // Runs on every pass, so slot 0 follows the photo field of whichever item is
                // current and stops watching the old one.
                updateRegistration(0, userSharingItemPhoto);

                // read userSharingItem.photo.get()
                userSharingItemPhotoGet = (userSharingItemPhoto != null) ? userSharingItemPhoto.get() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the photo field gets a new bitmap and sets only 0x1; this branch shows it,
            // the 0x6 branch is skipped, and the texts stay as they are.
            this.mboundView1.setBitmap(userSharingItemPhotoGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userSharingItemPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userSharingItemSecondaryText);
            this.mboundView4.setVisibility(userSharingItemHasTertiaryTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userSharingItemTertiaryText);
            // GONE removes the delete icon from layout, so the row takes no space for it when
            // deletion is not offered.
            this.mboundView5.setVisibility(userSharingItemHasDeleteActionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, because the listener reads the item at click
            // time and needs no reattaching when the item changes.
            this.mboundView5.setOnClickListener(mCallback7);
        }
        // Runs the separator's pending bindings after this row's own views.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // userSharingItem
        UserSharingItemModel userSharingItem = mUserSharingItem;
        // userSharingItem != null
        boolean userSharingItemJavaLangObjectNull = false;



        // sourceId is not checked because the delete icon is the only callback; a null item
        // ignores the click.
        userSharingItemJavaLangObjectNull = (userSharingItem) != (null);
        if (userSharingItemJavaLangObjectNull) {

            userSharingItem.onDeleteClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
