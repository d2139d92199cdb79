/*
 * Connects a metronome detail page to a MetronomeDetailViewModel. It pushes eight observable
 * values from the view model into labels, edit fields and a save button, and copies user edits in
 * three edit fields back into their observable fields. Each observable is registered under a local
 * slot id, and a change to it sets one bit in mDirtyFlags through onFieldChange. executeBindings
 * later takes and clears those bits and refreshes only the views whose masks match. Clicks on
 * three views reach _internalCallbackOnClick with source ids 1 to 3 and are forwarded to view
 * model actions. Until a non-null view model is set, texts are null, the save button is disabled,
 * and edits and clicks are ignored.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import horse.equimo.generated.callback.OnClickListener;

/**
 * Acts as the target of its own click listeners: each OnClickListener built in the constructor
 * carries a source id and calls back into _internalCallbackOnClick with it.
 */
public class PageMetronomeDetailBindingImpl extends PageMetronomeDetailBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no extra id-only views are declared, so both tables passed to
     * mapBindings are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableEditText mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableEditText mboundView4;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView5;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView6;
    @NonNull
    private final horse.equimo.views.styleables.StyleableEditText mboundView7;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView8;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView9;
    // listeners
    private OnClickListener mCallback62;
    private OnClickListener mCallback63;
    private OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of mboundView2 changes and copies that text into
        // viewModel.requestedTempo. The set fires the field's change callback, which marks flag
        // 0x2 and schedules a rebind that writes the same text back; the adapter's setText returns
        // without touching the view when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestedTempo.get()
            //         is viewModel.requestedTempo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.requestedTempo != null
            boolean viewModelRequestedTempoJavaLangObjectNull = false;
            // viewModel
            horse.equimo.viewmodels.metronome.MetronomeDetailViewModel viewModel = mViewModel;
            // viewModel.requestedTempo
            androidx.databinding.ObservableField<java.lang.String> viewModelRequestedTempo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If no view model is bound yet, or its requestedTempo field is null, the typed text
            // is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestedTempo = viewModel.requestedTempo;

                viewModelRequestedTempoJavaLangObjectNull = (viewModelRequestedTempo) != (null);
                if (viewModelRequestedTempoJavaLangObjectNull) {




                    viewModelRequestedTempo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back path for mboundView4 into viewModel.gallopStride; the resulting change
        // sets flag 0x80, and executeBindings refreshes it under mask 0x2c0.
        @Override
        public void onChange() {
            // Inverse of viewModel.gallopStride.get()
            //         is viewModel.gallopStride.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.gallopStride != null
            boolean viewModelGallopStrideJavaLangObjectNull = false;
            // viewModel.gallopStride
            androidx.databinding.ObservableField<java.lang.String> viewModelGallopStride = null;
            // viewModel
            horse.equimo.viewmodels.metronome.MetronomeDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGallopStride = viewModel.gallopStride;

                viewModelGallopStrideJavaLangObjectNull = (viewModelGallopStride) != (null);
                if (viewModelGallopStrideJavaLangObjectNull) {




                    viewModelGallopStride.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for mboundView7 into viewModel.resultTempo, whose change sets flag 0x10
        // and is refreshed under mask 0x250; a missing view model or field drops the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.resultTempo.get()
            //         is viewModel.resultTempo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.resultTempo != null
            boolean viewModelResultTempoJavaLangObjectNull = false;
            // viewModel
            horse.equimo.viewmodels.metronome.MetronomeDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.resultTempo
            androidx.databinding.ObservableField<java.lang.String> viewModelResultTempo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResultTempo = viewModel.resultTempo;

                viewModelResultTempoJavaLangObjectNull = (viewModelResultTempo) != (null);
                if (viewModelResultTempoJavaLangObjectNull) {




                    viewModelResultTempo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Constructor
    public PageMetronomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views indexed 0 to 9, and the private constructor casts each
        // index to the view type the layout must have there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageMetronomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 9 is the number of observable slots, local ids 0 to 8, used by updateRegistration and
        // onFieldChange; dirty bit 9 has no slot behind it.
        super(bindingComponent, root, 9
            );
        mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's tag is cleared once the view has been collected, and setRootTag afterwards
        // stores this binding on the root view so it can be found from that view.
        mboundView0.setTag(null);
        mboundView1 = (horse.equimo.views.styleables.StyleableTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (horse.equimo.views.styleables.StyleableEditText) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (horse.equimo.views.styleables.StyleableEditText) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (horse.equimo.views.styleables.StyleableButton) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (horse.equimo.views.styleables.StyleableTextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (horse.equimo.views.styleables.StyleableEditText) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (horse.equimo.views.styleables.StyleableTextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (horse.equimo.views.styleables.StyleableButton) bindings[9];
        mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 2);
        mCallback63 = new OnClickListener(this, 3);
        mCallback61 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x200 and schedules the first
        // pass, in which every mask fires, so all views are filled and all listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x200 alone is enough because every mask in
                // executeBindings includes it, which makes any earlier bits redundant.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that have not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable id this binding accepts, the same id setViewModel announces
        // through notifyPropertyChanged. Any other id returns false and the value is ignored,
        // while a value that is not a MetronomeDetailViewModel fails the cast.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.metronome.MetronomeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.metronome.MetronomeDetailViewModel viewModel) {
        // Registers the view model itself as observable slot 6 before storing it, so a later
        // whole-object notification from it sets flag 0x40 through onChangeViewModel.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is part of all eight view masks, 0x241 through 0x340, so a new view model
            // refreshes every bound value but does not reattach listeners; only bit 0x200 does
            // that.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the viewModel variable changed; requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so this switch must mirror those
        // calls: slots 0 to 5, 7 and 8 are observable fields, and 6 is the view model. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSound((androidx.databinding.ObservableField<horse.equimo.models.settings.SettingPickerItem>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestedTempo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestedTempoCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGallopStrideCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResultTempo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSaveEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((horse.equimo.viewmodels.metronome.MetronomeDetailViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelGallopStride((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelResultTempoCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSound(androidx.databinding.ObservableField<horse.equimo.models.settings.SettingPickerItem> ViewModelSound, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports for a change of its whole value, marks
        // the flag. Returning true lets the base class schedule a rebind, while false leaves the
        // binding untouched. The same pattern repeats below with bits 0x2 through 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestedTempo(androidx.databinding.ObservableField<java.lang.String> ViewModelRequestedTempo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestedTempoCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelRequestedTempoCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGallopStrideCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelGallopStrideCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultTempo(androidx.databinding.ObservableField<java.lang.String> ViewModelResultTempo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnabled(androidx.databinding.ObservableBoolean ViewModelIsSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, only a whole-object notification dirties the bindings.
     * Notifications for single properties return false, so values reach the views only through the
     * observable fields.
     */
    private boolean onChangeViewModel(horse.equimo.viewmodels.metronome.MetronomeDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGallopStride(androidx.databinding.ObservableField<java.lang.String> ViewModelGallopStride, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultTempoCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelResultTempoCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.gallopStride != null
        boolean viewModelGallopStrideJavaLangObjectNull = false;
        // viewModel
        horse.equimo.viewmodels.metronome.MetronomeDetailViewModel viewModel = mViewModel;
        // viewModel.resultTempoCaption
        androidx.databinding.ObservableField<java.lang.String> viewModelResultTempoCaption = null;
        // viewModel.requestedTempoCaption
        androidx.databinding.ObservableField<java.lang.String> viewModelRequestedTempoCaption = null;
        // viewModel.sound.get()
        horse.equimo.models.settings.SettingPickerItem viewModelSoundGet = null;
        // viewModel.sound.get().caption
        java.lang.String viewModelSoundGetCaption = null;
        // viewModel.sound
        androidx.databinding.ObservableField<horse.equimo.models.settings.SettingPickerItem> viewModelSound = null;
        // viewModel.requestedTempoCaption != null ? viewModel.requestedTempoCaption.get() : null
        java.lang.String viewModelRequestedTempoCaptionGet = null;
        // viewModel.gallopStrideCaption != null ? viewModel.gallopStrideCaption.get() : null
        java.lang.String viewModelGallopStrideCaptionGet = null;
        // viewModel.requestedTempo != null ? viewModel.requestedTempo.get() : null
        java.lang.String viewModelRequestedTempoGet = null;
        // viewModel.sound != null
        boolean viewModelSoundJavaLangObjectNull = false;
        // viewModel.isSaveEnabled
        androidx.databinding.ObservableBoolean viewModelIsSaveEnabled = null;
        // viewModel.resultTempoCaption != null ? viewModel.resultTempoCaption.get() : null
        java.lang.String viewModelResultTempoCaptionGet1 = null;
        // viewModel.gallopStride
        androidx.databinding.ObservableField<java.lang.String> viewModelGallopStride = null;
        // viewModel.requestedTempo != null
        boolean viewModelRequestedTempoJavaLangObjectNull = false;
        // viewModel.resultTempoCaption != null
        boolean viewModelResultTempoCaptionJavaLangObjectNull = false;
        // viewModel.isSaveEnabled != null ? viewModel.isSaveEnabled.get() : false
        boolean viewModelIsSaveEnabledGet = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.resultTempo != null
        boolean viewModelResultTempoJavaLangObjectNull = false;
        // viewModel.requestedTempo
        androidx.databinding.ObservableField<java.lang.String> viewModelRequestedTempo = null;
        // viewModel.resultTempo
        androidx.databinding.ObservableField<java.lang.String> viewModelResultTempo = null;
        // viewModel.requestedTempoCaption != null
        boolean viewModelRequestedTempoCaptionJavaLangObjectNull = false;
        // viewModel.resultTempo != null ? viewModel.resultTempo.get() : null
        java.lang.String viewModelResultTempoGet = null;
        // viewModel.gallopStrideCaption != null
        boolean viewModelGallopStrideCaptionJavaLangObjectNull = false;
        // viewModel.gallopStrideCaption
        androidx.databinding.ObservableField<java.lang.String> viewModelGallopStrideCaption = null;
        // viewModel.gallopStride != null ? viewModel.gallopStride.get() : null
        java.lang.String viewModelGallopStrideGet1 = null;

        // 0x3ff covers bits 0 to 9. The read phase is skipped only when no bit is set, and every
        // write below also needs a bit, so a pass with no flags changes nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {



                // read viewModel
                viewModel = mViewModel;


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each mask joins one field's bit with 0x40 (new view model) and 0x200 (full refresh):
            // 0x241 sound, 0x242 requestedTempo, 0x244 requestedTempoCaption, 0x248
            // gallopStrideCaption, 0x250 resultTempo, 0x260 isSaveEnabled, 0x2c0 gallopStride,
            // 0x340 resultTempoCaption. For example, setting requestedTempo to "120" gives
            // dirtyFlags 0x2, so only the 0x242 block reads and only mboundView2 is written.
            if ((dirtyFlags & 0x241L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.sound
                    viewModelSound = viewModel.sound;
                }
                // Re-registers slot 0 on whatever sound field is current each time it is read, so
                // after a view model swap the binding listens to the new field; with no view
                // model, null is passed.
                updateRegistration(0, viewModelSound);


                    // read viewModel.sound != null
                    viewModelSoundJavaLangObjectNull = (viewModelSound) != (null);
                if (viewModelSoundJavaLangObjectNull) {


                    // read viewModel.sound.get()
                    viewModelSoundGet = viewModelSound.get();
                }
                // A null picker item leaves the caption null, which clears the text of
                // mboundView8.
                if (viewModelSoundGet != null) {

                    // read viewModel.sound.get().caption
                    viewModelSoundGetCaption = viewModelSoundGet.getCaption();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.requestedTempo
                    viewModelRequestedTempo = viewModel.requestedTempo;
                }
                updateRegistration(1, viewModelRequestedTempo);

                    // read viewModel.requestedTempo != null
                    viewModelRequestedTempoJavaLangObjectNull = (viewModelRequestedTempo) != (null);
                if (viewModelRequestedTempoJavaLangObjectNull) {




                    // read viewModel.requestedTempo.get()
                    viewModelRequestedTempoGet = viewModelRequestedTempo.get();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.requestedTempoCaption
                    viewModelRequestedTempoCaption = viewModel.requestedTempoCaption;
                }
                updateRegistration(2, viewModelRequestedTempoCaption);

                    // read viewModel.requestedTempoCaption != null
                    viewModelRequestedTempoCaptionJavaLangObjectNull = (viewModelRequestedTempoCaption) != (null);
                if (viewModelRequestedTempoCaptionJavaLangObjectNull) {




                    // read viewModel.requestedTempoCaption.get()
                    viewModelRequestedTempoCaptionGet = viewModelRequestedTempoCaption.get();
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.gallopStrideCaption
                    viewModelGallopStrideCaption = viewModel.gallopStrideCaption;
                }
                updateRegistration(3, viewModelGallopStrideCaption);

                    // read viewModel.gallopStrideCaption != null
                    viewModelGallopStrideCaptionJavaLangObjectNull = (viewModelGallopStrideCaption) != (null);
                if (viewModelGallopStrideCaptionJavaLangObjectNull) {




                    // read viewModel.gallopStrideCaption.get()
                    viewModelGallopStrideCaptionGet = viewModelGallopStrideCaption.get();
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.resultTempo
                    viewModelResultTempo = viewModel.resultTempo;
                }
                updateRegistration(4, viewModelResultTempo);

                    // read viewModel.resultTempo != null
                    viewModelResultTempoJavaLangObjectNull = (viewModelResultTempo) != (null);
                if (viewModelResultTempoJavaLangObjectNull) {




                    // read viewModel.resultTempo.get()
                    viewModelResultTempoGet = viewModelResultTempo.get();
                }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.isSaveEnabled
                    viewModelIsSaveEnabled = viewModel.isSaveEnabled;
                }
                updateRegistration(5, viewModelIsSaveEnabled);

                // A missing isSaveEnabled field yields false, so the save button stays disabled
                // until the view model supplies one that is true.
                if (viewModelIsSaveEnabled != null) {
                    // read viewModel.isSaveEnabled.get()
                    viewModelIsSaveEnabledGet = viewModelIsSaveEnabled.get();
                }
            }
            // gallopStride uses bit 0x80 (slot 7) because bit 0x40 belongs to the view model, so
            // its mask is 0x2c0 and does not follow the order of the other fields.
            if ((dirtyFlags & 0x2c0L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.gallopStride
                    viewModelGallopStride = viewModel.gallopStride;
                }
                updateRegistration(7, viewModelGallopStride);

                    // read viewModel.gallopStride != null
                    viewModelGallopStrideJavaLangObjectNull = (viewModelGallopStride) != (null);
                if (viewModelGallopStrideJavaLangObjectNull) {




                    // read viewModel.gallopStride.get()
                    viewModelGallopStrideGet1 = viewModelGallopStride.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.resultTempoCaption
                    viewModelResultTempoCaption = viewModel.resultTempoCaption;
                }
                updateRegistration(8, viewModelResultTempoCaption);

                    // read viewModel.resultTempoCaption != null
                    viewModelResultTempoCaptionJavaLangObjectNull = (viewModelResultTempoCaption) != (null);
                if (viewModelResultTempoCaptionJavaLangObjectNull) {




                    // read viewModel.resultTempoCaption.get()
                    viewModelResultTempoCaptionGet1 = viewModelResultTempoCaption.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x244L) != 0) {

            // Writes run only after all reads, each under the same mask as its read, so a view is
            // touched only when the value it shows may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRequestedTempoCaptionGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRequestedTempoGet);
        }
        // Bit 0x200 is set only by invalidateAll, so text watchers and click listeners are
        // installed once per full refresh and not on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback61);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback62);
            this.mboundView9.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGallopStrideCaptionGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGallopStrideGet1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelResultTempoCaptionGet1);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelResultTempoGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSoundGetCaption);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            this.mboundView9.setEnabled(viewModelIsSaveEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The view model is
        // read at click time, so a click before setViewModel, or after it is set to null, does
        // nothing; unknown ids are ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.metronome.MetronomeDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 belongs to mboundView8, the label showing the sound caption, so
                    // tapping it opens the sound picker through the view model.
                    viewModel.showSoundPicker();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.metronome.MetronomeDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveAction();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.metronome.MetronomeDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.calculatePace();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sound
        flag 1 (0x2L): viewModel.requestedTempo
        flag 2 (0x4L): viewModel.requestedTempoCaption
        flag 3 (0x8L): viewModel.gallopStrideCaption
        flag 4 (0x10L): viewModel.resultTempo
        flag 5 (0x20L): viewModel.isSaveEnabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.gallopStride
        flag 8 (0x100L): viewModel.resultTempoCaption
        flag 9 (0x200L): null
    flag mapping end*/
}
