/*
 * Binds a StartTrainingViewModel to a start-training screen and routes taps on its views back into
 * it. setViewModel and the onChange handlers mark changes as bits in mDirtyFlags (one per observed
 * field, 0x80 for the view model, 0x100 for a full refresh) and then request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the affected fields
 * and pushes text, colours, backgrounds, visibility and listeners into the views. Tile and
 * monitor-button taps reach _internalCallbackOnClick by a numeric source id, while the horse and
 * start buttons use listeners that capture the view model at bind time.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import horse.equimo.R;

/**
 * Implements the callback listener interface so each of the seven fixed click listeners built in
 * the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class PageStartTrainingBindingImpl extends PageStartTrainingBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the splash animation view id to slot 17 of the bindings array; that is the only
        // slot located by id, and its view goes to the superclass constructor rather than to a
        // field here.
        sViewsWithIds.put(R.id.splash_animation, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Button that shows the current monitor name and, on tap, calls hardwareAction through
     * callback id 1.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView1;
    /**
     * Indoor tile icon: tinted with the accent colour when the training type is INDOOR and white
     * otherwise, applied only on SDK 21 and later.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Indoor tile label: its text colour follows the same INDOOR test as the icon above.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView11;
    /**
     * Jumping tile: bordered with accent text when JUMPING is the discipline, borderless with
     * white text otherwise; a tap sends JUMPING via callback id 4.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView12;
    /**
     * Riding tile: same highlight rule keyed on RIDING; a tap sends RIDING via callback id 5.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView13;
    /**
     * Hack tile: same highlight rule keyed on HACK; a tap sends HACK via callback id 6.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView14;
    /**
     * HRV tile: same highlight rule keyed on HRV, a tap sends HRV via callback id 7, and it is set
     * to GONE whenever isHrvDisciplineAvailable reads false.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView15;
    /**
     * Button whose click listener forwards to startTraining on the view model captured at the last
     * rebind.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView16;
    /**
     * Shows lastConnectedText and is set to GONE whenever that text is null.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    /**
     * Card whose tap calls selectHorse; it shares one listener object with mboundView5.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    /**
     * Receives currentHorseBitmap through setBitmap, including null when no bitmap is set.
     */
    @NonNull
    private final horse.equimo.views.CircularImageView mboundView4;
    /**
     * Shows currentHorseName and, like the card, calls selectHorse on tap.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView5;
    /**
     * Outdoor tile container: its background switches between rounded_border and
     * rounded_borderless on the OUTDOOR test, and a tap sends OUTDOOR via callback id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Outdoor tile icon: tinted with the OUTDOOR colour, on SDK 21 and later only.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Outdoor tile label: accent text when OUTDOOR is selected, white otherwise.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView8;
    /**
     * Indoor tile container with the same border rule as mboundView6, keyed on INDOOR; a tap sends
     * INDOOR via callback id 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelSelectHorseAndroidViewViewOnClickListener;
    /**
     * This listener and the selectHorse one above it are created on the first rebind that has a
     * non-null view model and reused afterwards; setValue swaps in the newest view model.
     */
    private OnClickListenerImpl1 mViewModelStartTrainingAndroidViewViewOnClickListener;
    /**
     * Fixed listeners, each tagged with the source id later passed to _internalCallbackOnClick: 1
     * monitor button, 2 outdoor, 3 indoor, 4 jumping, 5 riding, 6 hack, 7 HRV. They read
     * mViewModel at tap time, so they need no rebuilding when the view model changes.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills an 18-slot array, slots 0
     * to 16 for the bound views and 17 for the splash animation via sViewsWithIds; the private
     * constructor then unpacks that array.
     */
    public PageStartTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below assumes the layout puts the matching view type at that index; a mismatch
     * throws ClassCastException here, during construction.
     */
    private PageStartTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observer slots, matching registration ids 0 to 7 used by
        // executeBindings and setViewModel.
        super(bindingComponent, root, 8
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            );
        // Each view's tag is cleared once it is taken from the array, since the tags only served
        // to locate views during mapping.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.styleables.StyleableButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (horse.equimo.views.styleables.StyleableTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (horse.equimo.views.styleables.StyleableTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (horse.equimo.views.styleables.StyleableTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (horse.equimo.views.styleables.StyleableTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (horse.equimo.views.styleables.StyleableTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (horse.equimo.views.styleables.StyleableButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.CircularImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (horse.equimo.views.styleables.StyleableButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (horse.equimo.views.styleables.StyleableTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new horse.equimo.generated.callback.OnClickListener(this, 2);
        mCallback19 = new horse.equimo.generated.callback.OnClickListener(this, 6);
        mCallback16 = new horse.equimo.generated.callback.OnClickListener(this, 3);
        mCallback17 = new horse.equimo.generated.callback.OnClickListener(this, 4);
        mCallback20 = new horse.equimo.generated.callback.OnClickListener(this, 7);
        mCallback14 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        mCallback18 = new horse.equimo.generated.callback.OnClickListener(this, 5);
        // Sets only the full-refresh bit and requests a rebind, so the first executeBindings
        // writes every view and attaches the fixed listeners; mDirtyFlags holds -1 only until this
        // call.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x100 instead of ORing into them; that bit alone passes every
     * section and write test in executeBindings, because each mask there includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The flags are written under the lock before the rebind is requested, so the scheduled
        // pass sees them.
        requestRebind();
    }

    /**
     * Any nonzero flag value counts as pending; executeBindings resets the flags to zero at its
     * start, and change handlers set new bits afterwards.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know variable ids. Only id 45 is accepted, and its
     * value is cast to StartTrainingViewModel, so another type under 45 throws ClassCastException;
     * any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id of the viewModel variable
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.StartTrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next rebind then clears the texts, hides the optional views, shows
     * every tile unselected and drops the two captured click listeners.
     */
    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.StartTrainingViewModel ViewModel) {
        // Registers the view model itself in observer slot 7, replacing any earlier registration
        // in that slot, so its whole-object change notifications reach onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is the view model bit, and every section mask in executeBindings includes it,
            // so swapping the view model re-reads all fields. Example: 0x80 & 0x181 = 0x80, so the
            // horse-name section runs.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 45 has changed.
        notifyPropertyChanged(45);
        // Calls the superclass requestRebind directly to schedule the pass that applies bit 0x80.
        super.requestRebind();
    }

    /**
     * Dispatches a change notification by the slot it was registered under. Slot numbers must
     * match the updateRegistration calls in executeBindings (0 horse name, 1 discipline, 2 monitor
     * name, 3 training type, 4 bitmap, 5 last-connected text, 6 HRV availability) and in
     * setViewModel (7). The return value says whether a rebind is needed; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentHorseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrainingDiscipline((androidx.databinding.ObservableField<horse.equimo.tlv.TLVTrainingDiscipline>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentMonitorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTrainingType((androidx.databinding.ObservableField<horse.equimo.tlv.TLVTrainingType>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentHorseBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onChangeViewModelLastConnectedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsHrvDisciplineAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((horse.equimo.viewmodels.StartTrainingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its slot's single bit, doubling from 0x1 for slot 0 up to 0x80 for
     * slot 7. It does so only for field id 0, the id an observable field's whole-value change
     * carries; any other id returns false.
     */
    private boolean onChangeViewModelCurrentHorseName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentHorseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainingDiscipline(androidx.databinding.ObservableField<horse.equimo.tlv.TLVTrainingDiscipline> ViewModelTrainingDiscipline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMonitorName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentMonitorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainingType(androidx.databinding.ObservableField<horse.equimo.tlv.TLVTrainingType> ViewModelTrainingType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentHorseBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelCurrentHorseBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastConnectedText(androidx.databinding.ObservableField<java.lang.String> ViewModelLastConnectedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHrvDisciplineAvailable(androidx.databinding.ObservableBoolean ViewModelIsHrvDisciplineAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model, only a whole-object notification marks it as changed (0x80), which
     * re-reads every field; notifications for a specific property id return false and cause no
     * rebind.
     */
    private boolean onChangeViewModel(horse.equimo.viewmodels.StartTrainingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes values for each dirty section, reading each field
     * once and re-registering its observer; then it writes only to views whose section bit is set.
     * Missing data falls back to defaults (null strings, null bitmap, false flags), so without a
     * view model every tile is borderless and white, and the HRV tile and last-connected text are
     * GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change arriving during this pass sets fresh
        // bits in mDirtyFlags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        horse.equimo.viewmodels.StartTrainingViewModel viewModel = mViewModel;
        // The locals below keep these defaults when their section is skipped or the view model is
        // null; a skipped section's locals never reach a view, because each write block tests the
        // same mask as its computing section.
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentHorseName = null;
        java.lang.String viewModelCurrentHorseNameGet = null;
        androidx.databinding.ObservableField<horse.equimo.tlv.TLVTrainingDiscipline> viewModelTrainingDiscipline = null;
        horse.equimo.tlv.TLVTrainingDiscipline viewModelTrainingDisciplineGet = null;
        boolean viewModelTrainingDisciplineGetHACK = false;
        boolean viewModelTrainingDisciplineGetRIDING = false;
        boolean viewModelTrainingDisciplineGetJUMPING = false;
        boolean viewModelTrainingDisciplineGetHRV = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentMonitorName = null;
        java.lang.String viewModelCurrentMonitorNameGet = null;
        androidx.databinding.ObservableField<horse.equimo.tlv.TLVTrainingType> viewModelTrainingType = null;
        horse.equimo.tlv.TLVTrainingType viewModelTrainingTypeGet = null;
        boolean viewModelTrainingTypeGetINDOOR = false;
        boolean viewModelTrainingTypeGetOUTDOOR = false;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelCurrentHorseBitmap = null;
        android.graphics.Bitmap viewModelCurrentHorseBitmapGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastConnectedText = null;
        java.lang.String viewModelLastConnectedTextGet = null;
        boolean viewModelLastConnectedTextGetNull = false;
        int viewModelLastConnectedTextGetNullViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsHrvDisciplineAvailable = null;
        boolean viewModelIsHrvDisciplineAvailableGet = false;
        int viewModelIsHrvDisciplineAvailableViewVISIBLEViewGONE = 0;
        int isHackAndroidColorAttrColorAccentAndroidColorWhite = 0;
        int mboundView13AndroidColorAttrColorAccentMboundView13AndroidColorWhite = 0;
        int mboundView12AndroidColorAttrColorAccentMboundView12AndroidColorWhite = 0;
        int mboundView15AndroidColorAttrColorAccentMboundView15AndroidColorWhite = 0;
        int mboundView10AndroidColorAttrColorAccentMboundView10AndroidColorWhite = 0;
        int mboundView11AndroidColorAttrColorAccentMboundView11AndroidColorWhite = 0;
        int isOutdoorAndroidColorAttrColorAccentAndroidColorWhite = 0;
        int mboundView8AndroidColorAttrColorAccentMboundView8AndroidColorWhite = 0;
        android.graphics.drawable.Drawable mboundView14AndroidDrawableIsHackMboundView14AndroidDrawableRoundedBorderDrawableMboundView14AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = null;
        android.graphics.drawable.Drawable mboundView13AndroidDrawableIsRidingMboundView13AndroidDrawableRoundedBorderDrawableMboundView13AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = null;
        android.graphics.drawable.Drawable mboundView12AndroidDrawableIsJumpingMboundView12AndroidDrawableRoundedBorderDrawableMboundView12AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = null;
        android.graphics.drawable.Drawable mboundView15AndroidDrawableIsHrvMboundView15AndroidDrawableRoundedBorderDrawableMboundView15AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = null;
        android.graphics.drawable.Drawable mboundView9AndroidDrawableIsIndoorMboundView9AndroidDrawableRoundedBorderDrawableMboundView9AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = null;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableIsOutdoorMboundView6AndroidDrawableRoundedBorderDrawableMboundView6AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = null;
        android.view.View.OnClickListener viewModelSelectHorseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelStartTrainingAndroidViewViewOnClickListener = null;

        // 0x1ff is the union of all nine input bits, so a pass with no bits set computes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The two listeners depend only on the view model reference, so only 0x80 or 0x100
            // rebuilds them; a single field change such as 0x1 gives 0x1 & 0x180 = 0 and leaves
            // them alone.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null view model both listeners stay null, and setting null on the
                    // buttons later removes their click handlers.
                    if (viewModel != null) {
                        // read viewModel::selectHorse
                        viewModelSelectHorseAndroidViewViewOnClickListener = (((mViewModelSelectHorseAndroidViewViewOnClickListener == null) ? (mViewModelSelectHorseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectHorseAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::startTraining
                        viewModelStartTrainingAndroidViewViewOnClickListener = (((mViewModelStartTrainingAndroidViewViewOnClickListener == null) ? (mViewModelStartTrainingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStartTrainingAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Each field section follows the same steps: take the field from the view model,
            // register it in its slot, then read its current value if the field exists.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentHorseName
                        viewModelCurrentHorseName = viewModel.currentHorseName;
                    }
                    // Registration runs even when the field is null, because registering null
                    // drops any observer left in this slot on a field of a replaced view model.
                    updateRegistration(0, viewModelCurrentHorseName);

                    if (viewModelCurrentHorseName != null) {
                        // read viewModel.currentHorseName.get()
                        viewModelCurrentHorseNameGet = viewModelCurrentHorseName.get();
                    }
            }
            // Discipline section: the current value is compared by identity against four enum
            // constants, so at most one test is true and a null value makes all four false.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingDiscipline
                        viewModelTrainingDiscipline = viewModel.trainingDiscipline;
                    }
                    updateRegistration(1, viewModelTrainingDiscipline);

                    if (viewModelTrainingDiscipline != null) {
                        // read viewModel.trainingDiscipline.get()
                        viewModelTrainingDisciplineGet = viewModelTrainingDiscipline.get();
                    }

                    // Each of the four discipline tiles gets the accent colour and rounded_border
                    // when its constant matches, and white with rounded_borderless otherwise.
                    // Example: with RIDING selected, mboundView13 is bordered with accent text
                    // while mboundView12, 14 and 15 are borderless and white.
                    viewModelTrainingDisciplineGetHACK = (viewModelTrainingDisciplineGet) == (horse.equimo.tlv.TLVTrainingDiscipline.HACK);
                    viewModelTrainingDisciplineGetRIDING = (viewModelTrainingDisciplineGet) == (horse.equimo.tlv.TLVTrainingDiscipline.RIDING);
                    viewModelTrainingDisciplineGetJUMPING = (viewModelTrainingDisciplineGet) == (horse.equimo.tlv.TLVTrainingDiscipline.JUMPING);
                    viewModelTrainingDisciplineGetHRV = (viewModelTrainingDisciplineGet) == (horse.equimo.tlv.TLVTrainingDiscipline.HRV);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelTrainingDisciplineGetHACK) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelTrainingDisciplineGetRIDING) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelTrainingDisciplineGetJUMPING) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelTrainingDisciplineGetHRV) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModelTrainingDisciplineGetHACK ? R.color.colorAccent : R.color.whiteColor
                    isHackAndroidColorAttrColorAccentAndroidColorWhite = ((viewModelTrainingDisciplineGetHACK) ? (getColorFromResource(mboundView14, R.color.colorAccent)) : (getColorFromResource(mboundView14, R.color.whiteColor)));
                    // read viewModelTrainingDisciplineGetHACK ? R.drawable.rounded_border : R.drawable.rounded_borderless
                    mboundView14AndroidDrawableIsHackMboundView14AndroidDrawableRoundedBorderDrawableMboundView14AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = ((viewModelTrainingDisciplineGetHACK) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.rounded_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.rounded_borderless)));
                    // read viewModelTrainingDisciplineGetRIDING ? R.drawable.rounded_border : R.drawable.rounded_borderless
                    mboundView13AndroidDrawableIsRidingMboundView13AndroidDrawableRoundedBorderDrawableMboundView13AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = ((viewModelTrainingDisciplineGetRIDING) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.rounded_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.rounded_borderless)));
                    // read viewModelTrainingDisciplineGetRIDING ? R.color.colorAccent : R.color.whiteColor
                    mboundView13AndroidColorAttrColorAccentMboundView13AndroidColorWhite = ((viewModelTrainingDisciplineGetRIDING) ? (getColorFromResource(mboundView13, R.color.colorAccent)) : (getColorFromResource(mboundView13, R.color.whiteColor)));
                    // read viewModelTrainingDisciplineGetJUMPING ? R.drawable.rounded_border : R.drawable.rounded_borderless
                    mboundView12AndroidDrawableIsJumpingMboundView12AndroidDrawableRoundedBorderDrawableMboundView12AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = ((viewModelTrainingDisciplineGetJUMPING) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.rounded_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.rounded_borderless)));
                    // read viewModelTrainingDisciplineGetJUMPING ? R.color.colorAccent : R.color.whiteColor
                    mboundView12AndroidColorAttrColorAccentMboundView12AndroidColorWhite = ((viewModelTrainingDisciplineGetJUMPING) ? (getColorFromResource(mboundView12, R.color.colorAccent)) : (getColorFromResource(mboundView12, R.color.whiteColor)));
                    // read viewModelTrainingDisciplineGetHRV ? R.drawable.rounded_border : R.drawable.rounded_borderless
                    mboundView15AndroidDrawableIsHrvMboundView15AndroidDrawableRoundedBorderDrawableMboundView15AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = ((viewModelTrainingDisciplineGetHRV) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.rounded_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.rounded_borderless)));
                    // read viewModelTrainingDisciplineGetHRV ? R.color.colorAccent : R.color.whiteColor
                    mboundView15AndroidColorAttrColorAccentMboundView15AndroidColorWhite = ((viewModelTrainingDisciplineGetHRV) ? (getColorFromResource(mboundView15, R.color.colorAccent)) : (getColorFromResource(mboundView15, R.color.whiteColor)));
            }
            // Monitor name section; its value feeds only the text of mboundView1.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentMonitorName
                        viewModelCurrentMonitorName = viewModel.currentMonitorName;
                    }
                    updateRegistration(2, viewModelCurrentMonitorName);

                    if (viewModelCurrentMonitorName != null) {
                        // read viewModel.currentMonitorName.get()
                        viewModelCurrentMonitorNameGet = viewModelCurrentMonitorName.get();
                    }
            }
            // Training type section: the INDOOR test drives the background of mboundView9 and the
            // colours of mboundView10 and mboundView11, and the OUTDOOR test drives mboundView6,
            // mboundView7 and mboundView8 the same way. A null type leaves both tiles borderless
            // and white.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingType
                        viewModelTrainingType = viewModel.trainingType;
                    }
                    updateRegistration(3, viewModelTrainingType);

                    if (viewModelTrainingType != null) {
                        // read viewModel.trainingType.get()
                        viewModelTrainingTypeGet = viewModelTrainingType.get();
                    }

                    // Both tests compare the enum value by identity, so null or any other constant
                    // makes both false.
                    viewModelTrainingTypeGetINDOOR = (viewModelTrainingTypeGet) == (horse.equimo.tlv.TLVTrainingType.INDOOR);
                    viewModelTrainingTypeGetOUTDOOR = (viewModelTrainingTypeGet) == (horse.equimo.tlv.TLVTrainingType.OUTDOOR);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelTrainingTypeGetINDOOR) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelTrainingTypeGetOUTDOOR) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read viewModelTrainingTypeGetINDOOR ? R.color.colorAccent : R.color.whiteColor
                    mboundView11AndroidColorAttrColorAccentMboundView11AndroidColorWhite = ((viewModelTrainingTypeGetINDOOR) ? (getColorFromResource(mboundView11, R.color.colorAccent)) : (getColorFromResource(mboundView11, R.color.whiteColor)));
                    // read viewModelTrainingTypeGetINDOOR ? R.drawable.rounded_border : R.drawable.rounded_borderless
                    mboundView9AndroidDrawableIsIndoorMboundView9AndroidDrawableRoundedBorderDrawableMboundView9AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = ((viewModelTrainingTypeGetINDOOR) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.rounded_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.rounded_borderless)));
                    // read viewModelTrainingTypeGetINDOOR ? R.color.colorAccent : R.color.whiteColor
                    mboundView10AndroidColorAttrColorAccentMboundView10AndroidColorWhite = ((viewModelTrainingTypeGetINDOOR) ? (getColorFromResource(mboundView10, R.color.colorAccent)) : (getColorFromResource(mboundView10, R.color.whiteColor)));
                    // read viewModelTrainingTypeGetOUTDOOR ? R.color.colorAccent : R.color.whiteColor
                    mboundView8AndroidColorAttrColorAccentMboundView8AndroidColorWhite = ((viewModelTrainingTypeGetOUTDOOR) ? (getColorFromResource(mboundView8, R.color.colorAccent)) : (getColorFromResource(mboundView8, R.color.whiteColor)));
                    // read viewModelTrainingTypeGetOUTDOOR ? R.drawable.rounded_border : R.drawable.rounded_borderless
                    mboundView6AndroidDrawableIsOutdoorMboundView6AndroidDrawableRoundedBorderDrawableMboundView6AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable = ((viewModelTrainingTypeGetOUTDOOR) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.rounded_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.rounded_borderless)));
                    // read viewModelTrainingTypeGetOUTDOOR ? R.color.colorAccent : R.color.whiteColor
                    isOutdoorAndroidColorAttrColorAccentAndroidColorWhite = ((viewModelTrainingTypeGetOUTDOOR) ? (getColorFromResource(mboundView7, R.color.colorAccent)) : (getColorFromResource(mboundView7, R.color.whiteColor)));
            }
            // Bitmap section: a null field or a null value passes null on to setBitmap.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentHorseBitmap
                        viewModelCurrentHorseBitmap = viewModel.currentHorseBitmap;
                    }
                    updateRegistration(4, viewModelCurrentHorseBitmap);

                    if (viewModelCurrentHorseBitmap != null) {
                        // read viewModel.currentHorseBitmap.get()
                        viewModelCurrentHorseBitmapGet = viewModelCurrentHorseBitmap.get();
                    }
            }
            // Last-connected section: the text is shown only when it is non-null, so an empty
            // string still leaves the view VISIBLE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastConnectedText
                        viewModelLastConnectedText = viewModel.lastConnectedText;
                    }
                    updateRegistration(5, viewModelLastConnectedText);

                    if (viewModelLastConnectedText != null) {
                        // read viewModel.lastConnectedText.get()
                        viewModelLastConnectedTextGet = viewModelLastConnectedText.get();
                    }

                    // read viewModel.lastConnectedText.get() != null
                    viewModelLastConnectedTextGetNull = (viewModelLastConnectedTextGet) != null;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelLastConnectedTextGetNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.lastConnectedText.get() != null ? View.VISIBLE : View.GONE
                    viewModelLastConnectedTextGetNullViewVISIBLEViewGONE = ((viewModelLastConnectedTextGetNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // HRV availability section: a false value, a null field and a null view model all give
            // GONE for the HRV tile.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHrvDisciplineAvailable
                        viewModelIsHrvDisciplineAvailable = viewModel.isHrvDisciplineAvailable;
                    }
                    updateRegistration(6, viewModelIsHrvDisciplineAvailable);

                    if (viewModelIsHrvDisciplineAvailable != null) {
                        // read viewModel.isHrvDisciplineAvailable.get()
                        viewModelIsHrvDisciplineAvailableGet = viewModelIsHrvDisciplineAvailable.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsHrvDisciplineAvailableGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewModel.isHrvDisciplineAvailable.get() ? View.VISIBLE : View.GONE
                    viewModelIsHrvDisciplineAvailableViewVISIBLEViewGONE = ((viewModelIsHrvDisciplineAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Write phase: each block tests the same mask as the section that computed its values, so
        // views never receive values left over from a skipped section.
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentMonitorNameGet);
        }
        // Only a full refresh attaches the fixed listeners, since they look up mViewModel when
        // tapped and so need no rebinding after setViewModel.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView12.setOnClickListener(mCallback17);
            this.mboundView13.setOnClickListener(mCallback18);
            this.mboundView14.setOnClickListener(mCallback19);
            this.mboundView15.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback15);
            this.mboundView9.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the two tile icons
            // keep their default tint while the text colours and backgrounds still switch.
            if (getBuildSdkInt() >= 21) {
                this.mboundView10.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView10AndroidColorAttrColorAccentMboundView10AndroidColorWhite));
                this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isOutdoorAndroidColorAttrColorAccentAndroidColorWhite));
            }
            this.mboundView11.setTextColor(mboundView11AndroidColorAttrColorAccentMboundView11AndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6AndroidDrawableIsOutdoorMboundView6AndroidDrawableRoundedBorderDrawableMboundView6AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable);
            this.mboundView8.setTextColor(mboundView8AndroidColorAttrColorAccentMboundView8AndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, mboundView9AndroidDrawableIsIndoorMboundView9AndroidDrawableRoundedBorderDrawableMboundView9AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable);
        }
        // All four discipline tiles get their background and text colour in one block, so only the
        // selected tile, if any, ends up highlighted.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, mboundView12AndroidDrawableIsJumpingMboundView12AndroidDrawableRoundedBorderDrawableMboundView12AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable);
            this.mboundView12.setTextColor(mboundView12AndroidColorAttrColorAccentMboundView12AndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, mboundView13AndroidDrawableIsRidingMboundView13AndroidDrawableRoundedBorderDrawableMboundView13AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable);
            this.mboundView13.setTextColor(mboundView13AndroidColorAttrColorAccentMboundView13AndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, mboundView14AndroidDrawableIsHackMboundView14AndroidDrawableRoundedBorderDrawableMboundView14AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable);
            this.mboundView14.setTextColor(isHackAndroidColorAttrColorAccentAndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, mboundView15AndroidDrawableIsHrvMboundView15AndroidDrawableRoundedBorderDrawableMboundView15AndroidContextGetDrawableRDrawableRoundedBorderlessAndroidxCoreContentContextCompatGetDrawable);
            this.mboundView15.setTextColor(mboundView15AndroidColorAttrColorAccentMboundView15AndroidColorWhite);
        }
        // Visibility is written apart from the discipline colours because it depends on a
        // different bit, 0x40.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mboundView15.setVisibility(viewModelIsHrvDisciplineAvailableViewVISIBLEViewGONE);
        }
        // The start button gets the startTraining listener, while the card and the horse-name
        // button share one selectHorse listener, so a tap on either runs the same action.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView16.setOnClickListener(viewModelStartTrainingAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelSelectHorseAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelSelectHorseAndroidViewViewOnClickListener);
        }
        // Text and visibility of mboundView2 are written together because both come from the same
        // value and null check.
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLastConnectedTextGet);
            this.mboundView2.setVisibility(viewModelLastConnectedTextGetNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView4.setBitmap(viewModelCurrentHorseBitmapGet);
        }
        // Only the horse-name text is written here; that button's selectHorse listener is set in
        // the 0x180 block above.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCurrentHorseNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles a tap from one of the fixed listeners by its source id. The view model is read
        // at tap time, so taps reach whatever was last set, and every branch does nothing while it
        // is null. Ids 1 to 7 map as set up in the constructor; any other id falls through the
        // switch with no effect.
        boolean viewModelNotNull;
        horse.equimo.viewmodels.StartTrainingViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = (viewModel) != null;
        switch(sourceId) {
            // Ids 4 to 7 pick a discipline, 2 and 3 pick a training type, and 1 calls
            // hardwareAction. The tiles repaint only when the view model's trainingDiscipline or
            // trainingType field signals a change (bits 0x2 and 0x8), when the view model is
            // rebound, or on a full refresh.
            case 7: {
                if(viewModelNotNull) {
                    viewModel.onTrainingDisciplineSelected(horse.equimo.tlv.TLVTrainingDiscipline.HRV);
                }
                break;
            }
            case 4: {
                if(viewModelNotNull) {
                    viewModel.onTrainingDisciplineSelected(horse.equimo.tlv.TLVTrainingDiscipline.JUMPING);
                }
                break;
            }
            case 1: {
                if(viewModelNotNull) {
                    viewModel.hardwareAction();
                }
                break;
            }
            case 6: {
                if(viewModelNotNull) {
                    viewModel.onTrainingDisciplineSelected(horse.equimo.tlv.TLVTrainingDiscipline.HACK);
                }
                break;
            }
            case 3: {
                if(viewModelNotNull) {
                    viewModel.onTrainingTypeSelected(horse.equimo.tlv.TLVTrainingType.INDOOR);
                }
                break;
            }
            case 2: {
                if(viewModelNotNull) {
                    viewModel.onTrainingTypeSelected(horse.equimo.tlv.TLVTrainingType.OUTDOOR);
                }
                break;
            }
            case 5: {
                if(viewModelNotNull) {
                    viewModel.onTrainingDisciplineSelected(horse.equimo.tlv.TLVTrainingDiscipline.RIDING);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model given by the last setValue. onClick uses it without a null check;
         * executeBindings attaches this object only when setValue returned it, which happens only
         * for a non-null value.
         */
        private horse.equimo.viewmodels.StartTrainingViewModel value;
        /**
         * Returns this so the result can go straight into setOnClickListener, or null for a null
         * value so that the view is left with no click handler.
         */
        public OnClickListenerImpl setValue(horse.equimo.viewmodels.StartTrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through, so the card and the horse-name button each reach
            // selectHorse with their own view.
            value.selectHorse(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwarding to startTraining; being a separate class
     * keeps the two actions in separate cached instances.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private horse.equimo.viewmodels.StartTrainingViewModel value;
        public OnClickListenerImpl1 setValue(horse.equimo.viewmodels.StartTrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from mboundView16, the one view that receives this listener.
            value.startTraining(arg0); 
        }
    }
}
