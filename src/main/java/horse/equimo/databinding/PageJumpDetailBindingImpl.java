/*
 * Keeps the jump detail layout in step with a JumpDetailViewModel. Field changes and view-model
 * swaps set bits in one 16-bit dirty mask, and executeBindings later copies only the dirty values
 * into the mapped views. Each observable the layout reads has a local id from 0 to 14, and
 * onFieldChange turns a change on that id into its bit. Bit 12 marks a new view model and bit 15 a
 * full invalidation; both sit in every value mask, so either one rebinds every field. Three image
 * views forward clicks through _internalCallbackOnClick to the view model's close, previous and
 * next actions.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.BR;
import horse.equimo.R;

/**
 * Implements OnClickListener.Listener so each of the three click handlers built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class PageJumpDetailBindingImpl extends PageJumpDetailBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no binding expressions, so mapBindings still puts them into
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 22, 23 and 24, the last three of the 25 slots that the
        // constructor passes on to the superclass as LinearLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jumpGallopSteps, 22);
        sViewsWithIds.put(R.id.jumpLeftContainer, 23);
        sViewsWithIds.put(R.id.jumpOrientationLayout, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 takes two bindings: the swipe listener through the view model's static
     * setSwipeRecognizer, and layoutVisible through setVisible.
     */
    @NonNull
    private final horse.equimo.views.FadingRelativeLayout mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView10;
    @NonNull
    private final horse.equimo.views.BindableImageView mboundView11;
    /**
     * Slot 13 has no content binding; only its layout weight changes, following
     * takeoffAngleSpacerWeight. Slot 15 does the same with landingAngleSpacerWeight.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Slot 14 gets the take-off angle text from currentJump and also takeoffAngleValueWeight as
     * its layout weight, under two separate masks. Slot 16 pairs the landing angle text with
     * landingAngleValueWeight in the same way.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView16;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView17;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView18;
    /**
     * Slots 19, 20 and 21 are the click targets, wired to close, previous and next in that order.
     */
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView19;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView20;
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView21;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final horse.equimo.views.BindableImageView mboundView5;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView6;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView7;
    @NonNull
    private final horse.equimo.views.BindableImageView mboundView8;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Source ids differ from the name suffixes: mCallback54 carries 1, mCallback55 carries 2 and
     * mCallback56 carries 3, and _internalCallbackOnClick switches on those ids.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;

    /**
     * Asks mapBindings for 25 slots, indices 0 to 24, so that every bound view and the three
     * id-only views have a place, then hands the array to the private constructor.
     */
    public PageJumpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the superclass is the number of local observable ids, matching cases 0 to
     * 14 in onFieldChange. Slots 22, 23, 24 and 12 become the superclass's named views, with slot
     * 12 as jumpTypeImage.
     */
    private PageJumpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (horse.equimo.views.BindableImageView) bindings[12]
            );
        // Clears the tag that mapBindings used to find each view, now that the view is held in a
        // field; setRootTag then ties the root view to this binding.
        this.jumpTypeImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.FadingRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (horse.equimo.views.styleables.StyleableTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (horse.equimo.views.BindableImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (horse.equimo.views.styleables.StyleableTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (horse.equimo.views.styleables.StyleableTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (horse.equimo.views.styleables.StyleableTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (horse.equimo.views.styleables.StyleableTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (horse.equimo.views.styleables.TintedImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (horse.equimo.views.styleables.TintedImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (horse.equimo.views.styleables.TintedImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (horse.equimo.views.BindableImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (horse.equimo.views.styleables.StyleableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (horse.equimo.views.styleables.StyleableTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (horse.equimo.views.BindableImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (horse.equimo.views.styleables.StyleableTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new horse.equimo.generated.callback.OnClickListener(this, 2);
        mCallback56 = new horse.equimo.generated.callback.OnClickListener(this, 3);
        mCallback54 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Ends by setting the mask to exactly 0x8000. The first pass therefore attaches the
        // listeners and writes every view; if no view model is set yet, the views get null text,
        // null bitmaps, zero weights and false visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next pass cost one rebind.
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
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.trainings.JumpDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.trainings.JumpDetailViewModel ViewModel) {
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that variable 45 changed, then requests the rebind
        // that will consume the 0x1000 bit.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTempoImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelJumpHeightFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentJump((androidx.databinding.ObservableField<horse.equimo.models.JumpDetailModel>) object, fieldId);
            case 4 :
                return onChangeViewModelJumpImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onChangeViewModelSpeedUnitFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTakeoffAngleSpacerWeight((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeViewModelTakeoffAngleValueWeight((androidx.databinding.ObservableFloat) object, fieldId);
            case 8 :
                return onChangeViewModelLandingAngleValueWeight((androidx.databinding.ObservableFloat) object, fieldId);
            case 9 :
                return onChangeViewModelSpeedFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelJumpHeightUnitFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSpeedImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 12 :
                return onChangeViewModel((horse.equimo.viewmodels.trainings.JumpDetailViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelLandingAngleSpacerWeight((androidx.databinding.ObservableFloat) object, fieldId);
            case 14 :
                return onChangeViewModelLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one rule: only a notification with fieldId BR._all sets its bit,
     * and any other field id returns false with no rebind. Example: tempoImage changes, bit 0x1 is
     * set, and in executeBindings only the masks containing 0x1 match (0xffff and 0x9001), so only
     * the tempo bitmap is reread and set on mboundView5.
     */
    private boolean onChangeViewModelTempoImage(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelTempoImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleFormatted(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJumpHeightFormatted(androidx.databinding.ObservableField<java.lang.String> ViewModelJumpHeightFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the whole JumpDetailModel, so one change rereads eight getters and rewrites
     * seven texts, one text color and one rotation.
     */
    private boolean onChangeViewModelCurrentJump(androidx.databinding.ObservableField<horse.equimo.models.JumpDetailModel> ViewModelCurrentJump, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJumpImage(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelJumpImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedUnitFormatted(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedUnitFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The four weight handlers set 0x40, 0x80, 0x100 and 0x2000, and each of those bits drives the
     * layout weight of exactly one view.
     */
    private boolean onChangeViewModelTakeoffAngleSpacerWeight(androidx.databinding.ObservableFloat ViewModelTakeoffAngleSpacerWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakeoffAngleValueWeight(androidx.databinding.ObservableFloat ViewModelTakeoffAngleValueWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLandingAngleValueWeight(androidx.databinding.ObservableFloat ViewModelLandingAngleValueWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedFormatted(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJumpHeightUnitFormatted(androidx.databinding.ObservableField<java.lang.String> ViewModelJumpHeightUnitFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedImage(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelSpeedImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts to the view model notifying on itself. Because 0x1000 is in every value mask, this
     * refreshes all bound values, not one of them.
     */
    private boolean onChangeViewModel(horse.equimo.viewmodels.trainings.JumpDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLandingAngleSpacerWeight(androidx.databinding.ObservableFloat ViewModelLandingAngleSpacerWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is tested, besides the overall 0xffff check, only by the 0xd000 mask, which sets
     * mboundView1's visibility.
     */
    private boolean onChangeViewModelLayoutVisible(androidx.databinding.ObservableBoolean ViewModelLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change that arrives during the pass then
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleFormatted = null;
        java.lang.String viewModelTitleFormattedGet = null;
        // Reads the view model once, so the whole pass uses one instance even if setViewModel runs
        // on another thread meanwhile.
        horse.equimo.viewmodels.trainings.JumpDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelSpeedImage = null;
        android.graphics.Bitmap viewModelSpeedImageGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelTempoImage = null;
        android.graphics.Bitmap viewModelTempoImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJumpHeightFormatted = null;
        java.lang.String viewModelJumpHeightFormattedGet = null;
        androidx.databinding.ObservableField<horse.equimo.models.JumpDetailModel> viewModelCurrentJump = null;
        horse.equimo.models.JumpDetailModel viewModelCurrentJumpGet = null;
        java.lang.Float viewModelCurrentJumpOrientationAngle = null;
        java.lang.String viewModelCurrentJumpTakeOffAngleFormatted = null;
        java.lang.String viewModelCurrentJumpGallopStepsFormatted = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedUnitFormatted = null;
        java.lang.String viewModelSpeedUnitFormattedGet = null;
        horse.equimo.interfaces.OnSwipeTouchListener viewModelSwipeTouchListener = null;
        java.lang.String viewModelCurrentJumpTempoFormatted = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelJumpImage = null;
        android.graphics.Bitmap viewModelJumpImageGet = null;
        java.lang.String viewModelCurrentJumpOrientationDirection = null;
        androidx.databinding.ObservableFloat viewModelTakeoffAngleSpacerWeight = null;
        float viewModelTakeoffAngleSpacerWeightGet = 0f;
        androidx.databinding.ObservableFloat viewModelTakeoffAngleValueWeight = null;
        float viewModelTakeoffAngleValueWeightGet = 0f;
        androidx.databinding.ObservableFloat viewModelLandingAngleSpacerWeight = null;
        float viewModelLandingAngleSpacerWeightGet = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedFormatted = null;
        java.lang.String viewModelSpeedFormattedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJumpHeightUnitFormatted = null;
        java.lang.String viewModelJumpHeightUnitFormattedGet = null;
        java.lang.String viewModelCurrentJumpLandingAngleFormatted = null;
        java.lang.String viewModelCurrentJumpOrientationAngleFormatted = null;
        int viewModelCurrentJumpTempoColor = 0;
        androidx.databinding.ObservableBoolean viewModelLayoutVisible = null;
        java.lang.Boolean viewModelLayoutVisibleGet = null;
        androidx.databinding.ObservableFloat viewModelLandingAngleValueWeight = null;
        float viewModelLandingAngleValueWeightGet = 0f;

        // 0xffff covers all 16 bits, so this skips the read phase only when nothing is dirty.
        if ((dirtyFlags & 0xffffL) != 0) {


            // swipeTouchListener is a plain field with no bit of its own. It is reread only when
            // the view model changes or everything is invalidated, so 0x9000 is its whole mask.
            if ((dirtyFlags & 0x9000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeTouchListener
                        viewModelSwipeTouchListener = viewModel.swipeTouchListener;
                    }
            }
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempoImage
                        viewModelTempoImage = viewModel.tempoImage;
                    }
                    // Runs even when viewModel is null, so slot 0 follows whatever object the
                    // field now holds; a replaced ObservableField is watched instead of the old
                    // one.
                    updateRegistration(0, viewModelTempoImage);


                    if (viewModelTempoImage != null) {
                        // read viewModel.tempoImage.get()
                        viewModelTempoImageGet = viewModelTempoImage.get();
                    }
            }
            if ((dirtyFlags & 0x9002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleFormatted
                        viewModelTitleFormatted = viewModel.titleFormatted;
                    }
                    updateRegistration(1, viewModelTitleFormatted);


                    if (viewModelTitleFormatted != null) {
                        // read viewModel.titleFormatted.get()
                        viewModelTitleFormattedGet = viewModelTitleFormatted.get();
                    }
            }
            if ((dirtyFlags & 0x9004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jumpHeightFormatted
                        viewModelJumpHeightFormatted = viewModel.jumpHeightFormatted;
                    }
                    updateRegistration(2, viewModelJumpHeightFormatted);


                    if (viewModelJumpHeightFormatted != null) {
                        // read viewModel.jumpHeightFormatted.get()
                        viewModelJumpHeightFormattedGet = viewModelJumpHeightFormatted.get();
                    }
            }
            // One bit gates every getter on the current model. If the ObservableField holds null,
            // the strings and the angle stay null and tempoColor stays 0.
            if ((dirtyFlags & 0x9008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentJump
                        viewModelCurrentJump = viewModel.currentJump;
                    }
                    updateRegistration(3, viewModelCurrentJump);


                    if (viewModelCurrentJump != null) {
                        // read viewModel.currentJump.get()
                        viewModelCurrentJumpGet = viewModelCurrentJump.get();
                    }


                    // All eight getters read the same snapshot of the model, so the texts written
                    // later agree with each other.
                    if (viewModelCurrentJumpGet != null) {
                        // read viewModel.currentJump.get().tempoFormatted
                        viewModelCurrentJumpTempoFormatted = viewModelCurrentJumpGet.getTempoFormatted();
                        // read viewModel.currentJump.get().orientationAngleFormatted
                        viewModelCurrentJumpOrientationAngleFormatted = viewModelCurrentJumpGet.getOrientationAngleFormatted();
                        // read viewModel.currentJump.get().gallopStepsFormatted
                        viewModelCurrentJumpGallopStepsFormatted = viewModelCurrentJumpGet.getGallopStepsFormatted();
                        // read viewModel.currentJump.get().tempoColor
                        viewModelCurrentJumpTempoColor = viewModelCurrentJumpGet.getTempoColor();
                        // read viewModel.currentJump.get().takeOffAngleFormatted
                        viewModelCurrentJumpTakeOffAngleFormatted = viewModelCurrentJumpGet.getTakeOffAngleFormatted();
                        // read viewModel.currentJump.get().orientationAngle
                        viewModelCurrentJumpOrientationAngle = viewModelCurrentJumpGet.getOrientationAngle();
                        // read viewModel.currentJump.get().orientationDirection
                        viewModelCurrentJumpOrientationDirection = viewModelCurrentJumpGet.getOrientationDirection();
                        // read viewModel.currentJump.get().landingAngleFormatted
                        viewModelCurrentJumpLandingAngleFormatted = viewModelCurrentJumpGet.getLandingAngleFormatted();
                    }
            }
            if ((dirtyFlags & 0x9010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jumpImage
                        viewModelJumpImage = viewModel.jumpImage;
                    }
                    updateRegistration(4, viewModelJumpImage);


                    if (viewModelJumpImage != null) {
                        // read viewModel.jumpImage.get()
                        viewModelJumpImageGet = viewModelJumpImage.get();
                    }
            }
            if ((dirtyFlags & 0x9020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedUnitFormatted
                        viewModelSpeedUnitFormatted = viewModel.speedUnitFormatted;
                    }
                    updateRegistration(5, viewModelSpeedUnitFormatted);


                    if (viewModelSpeedUnitFormatted != null) {
                        // read viewModel.speedUnitFormatted.get()
                        viewModelSpeedUnitFormattedGet = viewModelSpeedUnitFormatted.get();
                    }
            }
            if ((dirtyFlags & 0x9040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takeoffAngleSpacerWeight
                        viewModelTakeoffAngleSpacerWeight = viewModel.takeoffAngleSpacerWeight;
                    }
                    updateRegistration(6, viewModelTakeoffAngleSpacerWeight);


                    if (viewModelTakeoffAngleSpacerWeight != null) {
                        // read viewModel.takeoffAngleSpacerWeight.get()
                        viewModelTakeoffAngleSpacerWeightGet = viewModelTakeoffAngleSpacerWeight.get();
                    }
            }
            if ((dirtyFlags & 0x9080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takeoffAngleValueWeight
                        viewModelTakeoffAngleValueWeight = viewModel.takeoffAngleValueWeight;
                    }
                    updateRegistration(7, viewModelTakeoffAngleValueWeight);


                    if (viewModelTakeoffAngleValueWeight != null) {
                        // read viewModel.takeoffAngleValueWeight.get()
                        viewModelTakeoffAngleValueWeightGet = viewModelTakeoffAngleValueWeight.get();
                    }
            }
            if ((dirtyFlags & 0x9100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.landingAngleValueWeight
                        viewModelLandingAngleValueWeight = viewModel.landingAngleValueWeight;
                    }
                    updateRegistration(8, viewModelLandingAngleValueWeight);


                    if (viewModelLandingAngleValueWeight != null) {
                        // read viewModel.landingAngleValueWeight.get()
                        viewModelLandingAngleValueWeightGet = viewModelLandingAngleValueWeight.get();
                    }
            }
            if ((dirtyFlags & 0x9200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedFormatted
                        viewModelSpeedFormatted = viewModel.speedFormatted;
                    }
                    updateRegistration(9, viewModelSpeedFormatted);


                    if (viewModelSpeedFormatted != null) {
                        // read viewModel.speedFormatted.get()
                        viewModelSpeedFormattedGet = viewModelSpeedFormatted.get();
                    }
            }
            if ((dirtyFlags & 0x9400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jumpHeightUnitFormatted
                        viewModelJumpHeightUnitFormatted = viewModel.jumpHeightUnitFormatted;
                    }
                    updateRegistration(10, viewModelJumpHeightUnitFormatted);


                    if (viewModelJumpHeightUnitFormatted != null) {
                        // read viewModel.jumpHeightUnitFormatted.get()
                        viewModelJumpHeightUnitFormattedGet = viewModelJumpHeightUnitFormatted.get();
                    }
            }
            if ((dirtyFlags & 0x9800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedImage
                        viewModelSpeedImage = viewModel.speedImage;
                    }
                    updateRegistration(11, viewModelSpeedImage);


                    if (viewModelSpeedImage != null) {
                        // read viewModel.speedImage.get()
                        viewModelSpeedImageGet = viewModelSpeedImage.get();
                    }
            }
            // 0xb000 is 0x8000 | 0x2000 | 0x1000. Bit 13 sits above the view-model bit, which is
            // why this mask does not fit the 0x90xx pattern of the others.
            if ((dirtyFlags & 0xb000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.landingAngleSpacerWeight
                        viewModelLandingAngleSpacerWeight = viewModel.landingAngleSpacerWeight;
                    }
                    updateRegistration(13, viewModelLandingAngleSpacerWeight);


                    if (viewModelLandingAngleSpacerWeight != null) {
                        // read viewModel.landingAngleSpacerWeight.get()
                        viewModelLandingAngleSpacerWeightGet = viewModelLandingAngleSpacerWeight.get();
                    }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, the mask for layoutVisible.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutVisible
                        viewModelLayoutVisible = viewModel.layoutVisible;
                    }
                    updateRegistration(14, viewModelLayoutVisible);


                    if (viewModelLayoutVisible != null) {
                        // read viewModel.layoutVisible.get()
                        viewModelLayoutVisibleGet = viewModelLayoutVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9000L) != 0) {

            // The view model's static setter attaches the listener to mboundView1 and receives
            // null when there is no view model.
            horse.equimo.viewmodels.trainings.JumpDetailViewModel.setSwipeRecognizer(this.mboundView1, viewModelSwipeTouchListener);
        }
        if ((dirtyFlags & 0x9010L) != 0) {

            // jumpTypeImage is the slot-12 view handed to the superclass, so it is reached through
            // the inherited field rather than an mboundView field.
            this.jumpTypeImage.setBitmap(viewModelJumpImageGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model or an empty
            // layoutVisible passes false to setVisible.
            this.mboundView1.setVisible(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutVisibleGet));
        }
        if ((dirtyFlags & 0x9008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCurrentJumpOrientationDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelCurrentJumpTakeOffAngleFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCurrentJumpLandingAngleFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentJumpGallopStepsFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentJumpTempoFormatted);
            // tempoColor is a packed ARGB int; with no current jump it stays 0, which is fully
            // transparent.
            this.mboundView4.setTextColor(viewModelCurrentJumpTempoColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCurrentJumpOrientationAngleFormatted);
            // setRotation exists from API level 11 on. safeUnbox maps a null orientationAngle to 0
            // degrees.
            if(getBuildSdkInt() >= 11) {
                this.mboundView11.setRotation(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentJumpOrientationAngle));
            }
        }
        if ((dirtyFlags & 0x9040L) != 0) {

            // The take-off spacer (slot 13) and value (slot 14) weights are set separately, each
            // under its own bit, through the view model's static setLayoutWeight; an absent
            // observable gives 0f.
            horse.equimo.viewmodels.trainings.JumpDetailViewModel.setLayoutWeight(this.mboundView13, viewModelTakeoffAngleSpacerWeightGet);
        }
        if ((dirtyFlags & 0x9080L) != 0) {

            horse.equimo.viewmodels.trainings.JumpDetailViewModel.setLayoutWeight(this.mboundView14, viewModelTakeoffAngleValueWeightGet);
        }
        if ((dirtyFlags & 0xb000L) != 0) {

            // The landing spacer uses the 0xb000 mask because its bit, 0x2000, lies above the
            // view-model bit.
            horse.equimo.viewmodels.trainings.JumpDetailViewModel.setLayoutWeight(this.mboundView15, viewModelLandingAngleSpacerWeightGet);
        }
        if ((dirtyFlags & 0x9100L) != 0) {

            horse.equimo.viewmodels.trainings.JumpDetailViewModel.setLayoutWeight(this.mboundView16, viewModelLandingAngleValueWeightGet);
        }
        if ((dirtyFlags & 0x9004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelJumpHeightFormattedGet);
        }
        if ((dirtyFlags & 0x9400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelJumpHeightUnitFormattedGet);
        }
        // Only the full-invalidation bit attaches the listeners. They do not depend on view model
        // state, so setting a new view model does not reattach them.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.mboundView19.setOnClickListener(mCallback54);
            this.mboundView20.setOnClickListener(mCallback55);
            this.mboundView21.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x9002L) != 0) {

            // Title text for slot 3; a null title from an empty observable or a missing view model
            // is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleFormattedGet);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            // Tempo bitmap for slot 5, set under 0x9001 and independent of the currentJump texts
            // beside it.
            this.mboundView5.setBitmap(viewModelTempoImageGet);
        }
        if ((dirtyFlags & 0x9200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSpeedFormattedGet);
        }
        if ((dirtyFlags & 0x9020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSpeedUnitFormattedGet);
        }
        if ((dirtyFlags & 0x9800L) != 0) {

            // Speed bitmap for slot 8, bit 0x800; like the other bitmaps it may be null when the
            // observable is empty.
            this.mboundView8.setBitmap(viewModelSpeedImageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNonNull = false;
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                viewModelNonNull = mViewModel != null;
                // viewModel
                horse.equimo.viewmodels.trainings.JumpDetailViewModel viewModel = mViewModel;


                if (viewModelNonNull) {



                    viewModel.previousAction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                viewModelNonNull = mViewModel != null;
                // viewModel
                horse.equimo.viewmodels.trainings.JumpDetailViewModel viewModel = mViewModel;


                if (viewModelNonNull) {



                    viewModel.nextAction();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                viewModelNonNull = mViewModel != null;
                // viewModel
                horse.equimo.viewmodels.trainings.JumpDetailViewModel viewModel = mViewModel;


                if (viewModelNonNull) {



                    viewModel.closeAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tempoImage
        flag 1 (0x2L): viewModel.titleFormatted
        flag 2 (0x4L): viewModel.jumpHeightFormatted
        flag 3 (0x8L): viewModel.currentJump
        flag 4 (0x10L): viewModel.jumpImage
        flag 5 (0x20L): viewModel.speedUnitFormatted
        flag 6 (0x40L): viewModel.takeoffAngleSpacerWeight
        flag 7 (0x80L): viewModel.takeoffAngleValueWeight
        flag 8 (0x100L): viewModel.landingAngleValueWeight
        flag 9 (0x200L): viewModel.speedFormatted
        flag 10 (0x400L): viewModel.jumpHeightUnitFormatted
        flag 11 (0x800L): viewModel.speedImage
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): viewModel.landingAngleSpacerWeight
        flag 14 (0x4000L): viewModel.layoutVisible
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
