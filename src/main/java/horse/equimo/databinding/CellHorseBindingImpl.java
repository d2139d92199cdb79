/*
 * Binds one row of a horse list. The row holds an avatar bitmap with a tag color, the horse's name
 * and training text, three flag views and two indicator images shown or hidden from the horse's
 * state, and two included child bindings for a separator and the avatar. setHorse and
 * setHorseListViewModel store their value, set a bit in mDirtyFlags and schedule a rebind. The
 * horse's ObservableBoolean and ObservableField members are registered during executeBindings, so
 * their later changes come back through onFieldChange with narrower bits. executeBindings
 * recomputes only the views whose mask matches the taken flags, then runs both child bindings. A
 * click on the row calls the list view model's itemSelected with the current horse.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

/**
 * Implements Listener so the one click callback built in the constructor routes back to
 * _internalCallbackOnClick.
 */
public class CellHorseBindingImpl extends CellHorseBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots: indices 0 to 9 are views, and 10 and 11 are the included
        // layouts. The include inside view 0 (the root) fills slot 11 and the one inside view 1
        // fills slot 10, which the constructor casts to LayoutListSeparatorBinding and
        // LayoutAvatarTagColorBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {11},
            new int[] { R.layout.layout_list_separator});
        sIncludes.setIncludes(1, 
            new String[] {"layout_avatar_tag_color"},
            new int[] {10},
            new int[] { R.layout.layout_avatar_tag_color});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child bindings for the two included layouts. This binding forwards invalidation, pending
     * checks, the lifecycle owner and execution to them.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final horse.equimo.databinding.LayoutAvatarTagColorBinding mboundView11;
    @NonNull
    private final horse.equimo.views.BindableImageView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public CellHorseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellHorseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is hasCheckmarkIndicator, 1 the list view model, 2
        // hasDisclosureIndicator and 3 photo. The updateRegistration calls and the onFieldChange
        // switch use the same indices.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[11];
        // Links the child to this binding, so the child's rebind requests are routed through this
        // one and it runs inside executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (horse.equimo.databinding.LayoutAvatarTagColorBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (horse.equimo.views.BindableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback49 is built, because the first rebind attaches that listener to the
        // root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask of executeBindings and is the only bit that attaches
                // the click listener, so the next pass rewrites every view. The children are
                // invalidated too, so their views refresh in the same pass.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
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
        // Pending work in either included layout counts as pending here, because executeBindings
        // runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 19 is the id of the list view model variable and 18 the id of the horse; any other id
        // returns false.
        boolean variableSet = true;
        if (19 == variableId) {
            setHorseListViewModel((horse.equimo.viewmodels.horses.HorseListViewModel) variable);
        }
        else if (18 == variableId) {
            setHorse((horse.equimo.models.HorseItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHorseListViewModel(@Nullable horse.equimo.viewmodels.horses.HorseListViewModel HorseListViewModel) {
        // Registers the view model in slot 1, so its all-properties changes reach
        // onChangeHorseListViewModel; registering another object or null replaces the previous
        // registration.
        updateRegistration(1, HorseListViewModel);
        this.mHorseListViewModel = HorseListViewModel;
            // Bit 0x2 lies outside every mask in executeBindings, so a new view model rewrites no
            // view; the click handler reads mHorseListViewModel at click time instead.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
    }
    public void setHorse(@Nullable horse.equimo.models.HorseItemModel Horse) {
        this.mHorse = Horse;
            // The horse itself is not registered. Bit 0x10 is in all four horse masks, so every
            // horse-derived view is recomputed and the horse's observable members are
            // re-registered.
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slots used in updateRegistration. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHorseHasCheckmarkIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHorseListViewModel((horse.equimo.viewmodels.horses.HorseListViewModel) object, fieldId);
            case 2 :
                return onChangeHorseHasDisclosureIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHorsePhoto((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHorseHasCheckmarkIndicator(androidx.databinding.ObservableBoolean HorseHasCheckmarkIndicator, int fieldId) {
        // Each handler reacts only to fieldId 0, the all-properties change that ObservableBoolean
        // and ObservableField report from set. The bit each one sets decides which mask in
        // executeBindings passes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorseListViewModel(horse.equimo.viewmodels.horses.HorseListViewModel HorseListViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorseHasDisclosureIndicator(androidx.databinding.ObservableBoolean HorseHasDisclosureIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorsePhoto(androidx.databinding.ObservableField<android.graphics.Bitmap> HorsePhoto, int fieldId) {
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
        int horseHasCheckmarkIndicatorViewVISIBLEViewGONE = 0;
        java.lang.String horseItemName = null;
        int horseHasOwnerFlagViewVISIBLEViewGONE = 0;
        boolean horseHasOwnerFlag = false;
        int horseTagColor = 0;
        java.lang.String horseTrainingText = null;
        horse.equimo.models.HorseItemModel horse = mHorse;
        horse.equimo.viewmodels.horses.HorseListViewModel horseListViewModel = mHorseListViewModel;
        android.graphics.Bitmap horsePhotoGet = null;
        boolean horseHasDisclosureIndicatorGet = false;
        int horseHasDisclosureIndicatorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean horseHasCheckmarkIndicator = null;
        androidx.databinding.ObservableBoolean horseHasDisclosureIndicator = null;
        int horseHasEditableFlagViewVISIBLEViewGONE = 0;
        io.swagger.client.model.Horse horseItem = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> horsePhoto = null;
        int horseHasRideableFlagViewVISIBLEViewGONE = 0;
        boolean horseHasCheckmarkIndicatorGet = false;
        boolean horseHasRideableFlag = false;
        boolean horseHasEditableFlag = false;

        synchronized(this) {
            // Take and clear under the lock, so a change that arrives while views are written
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3d = 0x20|0x10|0x8|0x4|0x1, the union of the four masks below. A pass with only bit
        // 0x2 set reads nothing from the horse.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers a checkmark change, a new horse or a full invalidation. Example:
            // toggling hasCheckmarkIndicator sets only 0x1. 0x1 & 0x31 passes, but 0x1 fails 0x30,
            // 0x34 and 0x38, so only mboundView9 is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (horse != null) {
                        // read horse.hasCheckmarkIndicator
                        horseHasCheckmarkIndicator = horse.hasCheckmarkIndicator;
                    }
                    // Re-registers slot 0 on every pass with the current horse's observable,
                    // replacing any listener on an earlier horse's. A null horse or field
                    // registers null and leaves the checkmark GONE.
                    updateRegistration(0, horseHasCheckmarkIndicator);


                    if (horseHasCheckmarkIndicator != null) {
                        // read horse.hasCheckmarkIndicator.get()
                        horseHasCheckmarkIndicatorGet = horseHasCheckmarkIndicator.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(horseHasCheckmarkIndicatorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read horse.hasCheckmarkIndicator.get() ? View.VISIBLE : View.GONE
                    horseHasCheckmarkIndicatorViewVISIBLEViewGONE = ((horseHasCheckmarkIndicatorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x30 covers a new horse or a full invalidation. These getters are not observable, so
            // a change to them on the same horse object only shows after setHorse or
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (horse != null) {
                        // read horse.item
                        horseItem = horse.getItem();
                        // read horse.trainingText
                        horseTrainingText = horse.getTrainingText();
                        // read horse.hasOwnerFlag
                        horseHasOwnerFlag = horse.hasOwnerFlag();
                        // read horse.hasRideableFlag
                        horseHasRideableFlag = horse.hasRideableFlag();
                        // read horse.hasEditableFlag
                        horseHasEditableFlag = horse.hasEditableFlag();
                        // read horse.tagColor
                        horseTagColor = horse.getTagColor();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(horseHasOwnerFlag) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(horseHasRideableFlag) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(horseHasEditableFlag) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // When getItem returns null, the name text stays null.
                    if (horseItem != null) {
                        // read horse.item.name
                        horseItemName = horseItem.getName();
                    }


                    // read horse.hasOwnerFlag ? View.VISIBLE : View.GONE
                    horseHasOwnerFlagViewVISIBLEViewGONE = ((horseHasOwnerFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read horse.hasEditableFlag ? View.VISIBLE : View.GONE
                    horseHasEditableFlagViewVISIBLEViewGONE = ((horseHasEditableFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read horse.hasRideableFlag ? View.VISIBLE : View.GONE
                    horseHasRideableFlagViewVISIBLEViewGONE = ((horseHasRideableFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This is the checkmark pattern again, for slot 2: bit 0x4 from
            // onChangeHorseHasDisclosureIndicator limits the work to mboundView8.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (horse != null) {
                        // read horse.hasDisclosureIndicator
                        horseHasDisclosureIndicator = horse.hasDisclosureIndicator;
                    }
                    updateRegistration(2, horseHasDisclosureIndicator);


                    if (horseHasDisclosureIndicator != null) {
                        // read horse.hasDisclosureIndicator.get()
                        horseHasDisclosureIndicatorGet = horseHasDisclosureIndicator.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(horseHasDisclosureIndicatorGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read horse.hasDisclosureIndicator.get() ? View.VISIBLE : View.GONE
                    horseHasDisclosureIndicatorViewVISIBLEViewGONE = ((horseHasDisclosureIndicatorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registering slot 3 means a later photo.set sets 0x8, which passes only this mask and
            // redraws mboundView2 alone.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (horse != null) {
                        // read horse.photo
                        horsePhoto = horse.photo;
                    }
                    updateRegistration(3, horsePhoto);


                    if (horsePhoto != null) {
                        // read horse.photo.get()
                        horsePhotoGet = horsePhoto.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives null when there is no horse, no photo field or no bitmap.
            this.mboundView2.setBitmap(horsePhotoGet);
        }
        // The click listener depends on no data, so it is attached only on a full invalidation,
        // after construction or invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the tag color to the included avatar binding; executeBindingsOn at the end
            // then runs that child's pending work in the same pass.
            this.mboundView11.setTagColor(horseTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, horseItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, horseTrainingText);
            // With a null horse all three flags are false, so these views are GONE.
            this.mboundView5.setVisibility(horseHasOwnerFlagViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(horseHasEditableFlagViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(horseHasRideableFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView8.setVisibility(horseHasDisclosureIndicatorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView9.setVisibility(horseHasCheckmarkIndicatorViewVISIBLEViewGONE);
        }
        // Children run after this binding's own views, so values just passed to them, such as the
        // tag color, apply in this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // horseListViewModel
        horse.equimo.viewmodels.horses.HorseListViewModel horseListViewModel = mHorseListViewModel;
        // horseListViewModel != null
        boolean horseListViewModelJavaLangObjectNull = false;
        // horse
        horse.equimo.models.HorseItemModel horse = mHorse;



        // sourceId is not checked because only one callback, id 1, exists. Both fields are read at
        // click time, so the latest horse and view model are used. With no view model the click
        // does nothing, while a null horse is still passed to itemSelected.
        horseListViewModelJavaLangObjectNull = (horseListViewModel) != (null);
        if (horseListViewModelJavaLangObjectNull) {


            horseListViewModel.itemSelected(horse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): horse.hasCheckmarkIndicator
        flag 1 (0x2L): horseListViewModel
        flag 2 (0x4L): horse.hasDisclosureIndicator
        flag 3 (0x8L): horse.photo
        flag 4 (0x10L): horse
        flag 5 (0x20L): null
        flag 6 (0x40L): horse.hasEditableFlag ? View.VISIBLE : View.GONE
        flag 7 (0x80L): horse.hasEditableFlag ? View.VISIBLE : View.GONE
        flag 8 (0x100L): horse.hasCheckmarkIndicator.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): horse.hasCheckmarkIndicator.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): horse.hasOwnerFlag ? View.VISIBLE : View.GONE
        flag 11 (0x800L): horse.hasOwnerFlag ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): horse.hasDisclosureIndicator.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): horse.hasDisclosureIndicator.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): horse.hasRideableFlag ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): horse.hasRideableFlag ? View.VISIBLE : View.GONE
    flag mapping end*/
}
