/*
 * Keeps the recording page's views in step with a RecordingViewModel through the androidx data
 * binding runtime. Setting the view model, or a change in any registered observable field on it,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears
 * those bits, re-reads only the affected fields, re-registers their observers and pushes the
 * values into the matching views. Two views also write back: the switch and the metronome slider
 * copy user changes into isMetronomeEnabled and metronomeSliderValue. The stop button forwards
 * clicks to the view model's stopTraining through a cached listener.
 */
package horse.equimo.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import horse.equimo.AppConfig;
import horse.equimo.models.HorseActivityItemModel;
import horse.equimo.models.MetronomeData;
import horse.equimo.viewmodels.RecordingViewModel;
import horse.equimo.views.BindableImageView;
import horse.equimo.views.HorseActivityView;
import horse.equimo.views.MetronomeSlider;
import horse.equimo.views.styleables.StyleableButton;
import horse.equimo.views.styleables.StyleableTextView;

/**
 * Binds 25 views (slots 0 to 24 of the bindings array) and observes 24 local fields (ids 0 to 23).
 * Ids 0 to 22 are observable fields of the view model and id 23 is the view model itself. Each id
 * n owns dirty bit 1L << n, so id 9 owns 0x200 and id 23 owns 0x800000.
 */
public class PageRecordingBindingImpl extends PageRecordingBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views mapped only by id, so
     * mapBindings locates all 25 bound views from their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows viewModel.currentHorseBitmap through setBitmap whenever bit 0x10000 (id 16), a new
     * view model or a full rebind is pending.
     */
    @NonNull
    private final BindableImageView mboundView1;
    /**
     * Text comes from viewModel.currentTemperature (bit 0x20).
     */
    @NonNull
    private final StyleableTextView mboundView10;
    /**
     * Receives activityModel through setModel (bit 0x200000). Its alpha is 1 while a tracker is
     * connected and 0.25 otherwise.
     */
    @NonNull
    private final HorseActivityView mboundView11;
    /**
     * Visible only while isTrackerConnected reads false, so it always shows the opposite state of
     * mboundView13.
     */
    @NonNull
    private final StyleableTextView mboundView12;
    /**
     * Visible only while isTrackerConnected reads true.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Text comes from motionTimes[0] (bit 0x80000).
     */
    @NonNull
    private final StyleableTextView mboundView14;
    /**
     * Text comes from motionRatios[0] (bit 0x2).
     */
    @NonNull
    private final StyleableTextView mboundView15;
    /**
     * Text comes from motionTempos[0] (bit 0x100). It is visible only when
     * AppConfig.isTestAccount() returned true at the last full rebind.
     */
    @NonNull
    private final StyleableTextView mboundView16;
    /**
     * Text comes from motionTimes[1] (bit 0x1000).
     */
    @NonNull
    private final StyleableTextView mboundView17;
    /**
     * Text comes from motionRatios[1] (bit 0x40).
     */
    @NonNull
    private final StyleableTextView mboundView18;
    /**
     * Text comes from motionTempos[1] (bit 0x40000), with the same test-account visibility as
     * mboundView16.
     */
    @NonNull
    private final StyleableTextView mboundView19;
    /**
     * Text comes from currentHorseName (bit 0x80).
     */
    @NonNull
    private final StyleableTextView mboundView2;
    /**
     * Text comes from motionTimes[2] (bit 0x10).
     */
    @NonNull
    private final StyleableTextView mboundView20;
    /**
     * Text comes from motionRatios[2] (bit 0x8000).
     */
    @NonNull
    private final StyleableTextView mboundView21;
    /**
     * Text comes from motionTempos[2] (bit 0x400000), with the same test-account visibility as
     * mboundView16.
     */
    @NonNull
    private final StyleableTextView mboundView22;
    /**
     * Text comes from currentTime (bit 0x20000).
     */
    @NonNull
    private final StyleableTextView mboundView23;
    /**
     * Its click listener calls stopTraining on the bound view model. The listener is reset
     * whenever the view model changes or a full rebind runs.
     */
    @NonNull
    private final StyleableButton mboundView24;
    /**
     * Text comes from currentMonitorName (bit 0x2000).
     */
    @NonNull
    private final StyleableTextView mboundView3;
    /**
     * Two-way bound to isMetronomeEnabled. The checked state is set when bit 0x8 is dirty, and
     * user toggles are written back by mboundView4androidCheckedAttrChanged.
     */
    @NonNull
    private final Switch mboundView4;
    /**
     * Progress is two-way bound to metronomeSliderValue (bit 0x200). It also takes metronomeData
     * (bit 0x400) and a thumb text from metronomeSliderValueFormatted (bit 0x800), and it is
     * enabled only while isMetronomeEnabled is true.
     */
    @NonNull
    private final MetronomeSlider mboundView5;
    /**
     * Text comes from currentDistance (bit 0x1).
     */
    @NonNull
    private final StyleableTextView mboundView6;
    /**
     * Text comes from currentJumps (bit 0x100000).
     */
    @NonNull
    private final StyleableTextView mboundView7;
    /**
     * Text comes from currentHR (bit 0x4000).
     */
    @NonNull
    private final StyleableTextView mboundView8;
    /**
     * Shown only for test accounts. Its visibility is set only on a full rebind (bit 0x2000000),
     * not when the view model changes.
     */
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Reused across rebinds: executeBindings creates it the first time it is needed and afterwards
     * only swaps the view model it points at, so the stop button keeps the same listener object.
     */
    private PageRecordingBindingImpl.OnClickListenerImpl mViewModelStopTrainingAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes and copies the new state into
        // viewModel.isMetronomeEnabled. It is attached through
        // CompoundButtonBindingAdapter.setListeners during a full rebind. The set fires
        // onFieldChange for id 3, and the resulting CompoundButtonBindingAdapter.setChecked call
        // does nothing when the switch already shows that value, so the round trip settles after
        // one pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.isMetronomeEnabled.get()
            //         is viewModel.isMetronomeEnabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // viewModel
            RecordingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null isMetronomeEnabled field, the user's toggle is not
            // stored anywhere.
            if (viewModelJavaLangObjectNull) {
                // viewModel.isMetronomeEnabled
                androidx.databinding.ObservableBoolean viewModelIsMetronomeEnabled = viewModel.isMetronomeEnabled;
                // viewModel.isMetronomeEnabled != null
                boolean viewModelIsMetronomeEnabledJavaLangObjectNull = (viewModelIsMetronomeEnabled) != (null);
                if (viewModelIsMetronomeEnabledJavaLangObjectNull) {
                    viewModelIsMetronomeEnabled.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached through SeekBarBindingAdapter.setOnSeekBarChangeListener, and fires on every
     * progress change. It writes getProgress() into viewModel.metronomeSliderValue, which sets bit
     * 0x200 and re-applies the same progress. SeekBarBindingAdapter.setProgress skips that call
     * when the value is unchanged, so the loop stops there.
     */
    private InverseBindingListener mboundView5androidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.metronomeSliderValue.get()
            //         is viewModel.metronomeSliderValue.set((int) callbackArg_0)
            int callbackArg_0 = mboundView5.getProgress();
            // localize variables for thread safety
            // viewModel
            RecordingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Uses the same null guards as the switch listener: without a view model or a
            // metronomeSliderValue field, the slider position is not stored.
            if (viewModelJavaLangObjectNull) {
                // viewModel.metronomeSliderValue
                androidx.databinding.ObservableInt viewModelMetronomeSliderValue = viewModel.metronomeSliderValue;
                // viewModel.metronomeSliderValue != null
                boolean viewModelMetronomeSliderValueJavaLangObjectNull = (viewModelMetronomeSliderValue) != (null);
                if (viewModelMetronomeSliderValueJavaLangObjectNull) {
                    viewModelMetronomeSliderValue.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0 to 23 mark local fields as changed and bit 25 (0x2000000) marks a full rebind.
     * Starting at -1L makes every bit pending until the constructor's invalidateAll replaces the
     * value with 0x2000000. executeBindings sets higher bits only on its local copy, never on this
     * field.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point at inflation: mapBindings walks root and fills a 25-slot array indexed by each
     * view's binding tag, which the private constructor then casts slot by slot.
     */
    public PageRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed view type, so a layout whose tagged views have other types
     * throws ClassCastException here.
     */
    private PageRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local field ids (0 to 23) that updateRegistration and onFieldChange
        // use. The base class sizes its listener slots from this count, so registering a higher id
        // would not fit.
        super(bindingComponent, root, 24
            );
        // views setup
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the binding tag that mapBindings matched on, leaving the view's tag free once it
        // is bound; every bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((BindableImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((StyleableTextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((HorseActivityView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((StyleableTextView) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((LinearLayout) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((StyleableTextView) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView15 = ((StyleableTextView) bindings[15]);
        this.mboundView15.setTag(null);
        this.mboundView16 = ((StyleableTextView) bindings[16]);
        this.mboundView16.setTag(null);
        this.mboundView17 = ((StyleableTextView) bindings[17]);
        this.mboundView17.setTag(null);
        this.mboundView18 = ((StyleableTextView) bindings[18]);
        this.mboundView18.setTag(null);
        this.mboundView19 = ((StyleableTextView) bindings[19]);
        this.mboundView19.setTag(null);
        this.mboundView2 = ((StyleableTextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView20 = ((StyleableTextView) bindings[20]);
        this.mboundView20.setTag(null);
        this.mboundView21 = ((StyleableTextView) bindings[21]);
        this.mboundView21.setTag(null);
        this.mboundView22 = ((StyleableTextView) bindings[22]);
        this.mboundView22.setTag(null);
        this.mboundView23 = ((StyleableTextView) bindings[23]);
        this.mboundView23.setTag(null);
        this.mboundView24 = ((StyleableButton) bindings[24]);
        this.mboundView24.setTag(null);
        this.mboundView3 = ((StyleableTextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((Switch) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((MetronomeSlider) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((StyleableTextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((StyleableTextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((StyleableTextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((LinearLayout) bindings[9]);
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings reads every field, registers all
        // observers and attaches both inverse listeners. Without it the views would keep their
        // layout values.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, because 0x2000000 alone is enough: every
     * mask tested in executeBindings includes it, so all sections run. requestRebind then asks the
     * base class to schedule executeBindings instead of running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, for example 0x8 after the switch's field changed
     * but before executeBindings cleared it.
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
     * Generic setter used by the binding runtime: id 7 goes to setConfig and id 45 to
     * setViewModel. A value of the wrong type throws ClassCastException at the cast, and any other
     * id returns false to signal that the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setConfig((horse.equimo.AppConfig) variable);
        }
        else if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.RecordingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested. The test-account
     * visibility in executeBindings calls AppConfig.isTestAccount() statically instead of reading
     * this field.
     */
    @Override
    public void setConfig(@Nullable horse.equimo.AppConfig Config) {
        this.mConfig = Config;
    }
    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.RecordingViewModel ViewModel) {
        // Moves the id-23 observer from the old view model to the new one, or drops it when the
        // new one is null. After that, only the current model's notifyChange can set bit 0x800000.
        updateRegistration(23, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800000 is part of every per-field mask in executeBindings, so a new view model
            // re-reads all 23 fields and re-registers their observers, which drops the observers
            // left on the previous model. It does not re-run the test-account block, which needs
            // 0x2000000.
            mDirtyFlags |= 0x800000L;
        }
        // Tells observers of this binding that variable id 45 changed.
        notifyPropertyChanged(45);
        // The view updates themselves happen later, in executeBindings.
        super.requestRebind();
    }

    /**
     * Called through the runtime's weak listeners when an observable registered under localFieldId
     * reports a change. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the ids passed to updateRegistration in executeBindings (0 to 22) and
        // in setViewModel (23). The casts rely on each id always holding the same observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMotionRatios0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTrackerConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsMetronomeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMotionTimes2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMotionRatios1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentHorseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMotionTempos0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMetronomeSliderValue((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelMetronomeData((androidx.databinding.ObservableField<horse.equimo.models.MetronomeData>) object, fieldId);
            case 11 :
                return onChangeViewModelMetronomeSliderValueFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMotionTimes1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentMonitorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCurrentHR((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelMotionRatios2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCurrentHorseBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 17 :
                return onChangeViewModelCurrentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelMotionTempos1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelMotionTimes0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelCurrentJumps((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelActivityModel((androidx.databinding.ObservableField<horse.equimo.models.HorseActivityItemModel[]>) object, fieldId);
            case 22 :
                return onChangeViewModelMotionTempos2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModel((horse.equimo.viewmodels.RecordingViewModel) object, fieldId);
        }
        // An id outside 0 to 23 is ignored and triggers no rebind.
        return false;
    }
    /**
     * Every handler below has this shape. fieldId 0 is what ObservableField, ObservableInt and
     * ObservableBoolean send from set(), so the handler ORs in its field's bit (here bit 0x1 for
     * id 0) and returns true. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelCurrentDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true leads to an executeBindings pass that touches only the blocks whose
            // masks include bit 0x1: it reads currentDistance and sets the text of mboundView6.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes mboundView15 from motionRatios[0].
     */
    private boolean onChangeViewModelMotionRatios0(androidx.databinding.ObservableField<java.lang.String> ViewModelMotionRatios0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-derives three values at once: the alpha of mboundView11 and the opposite
     * visibilities of mboundView12 and mboundView13.
     */
    private boolean onChangeViewModelIsTrackerConnected(androidx.databinding.ObservableBoolean ViewModelIsTrackerConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-applies the switch's checked state and the slider's enabled state. A user toggle
     * comes back here through mboundView4androidCheckedAttrChanged.
     */
    private boolean onChangeViewModelIsMetronomeEnabled(androidx.databinding.ObservableBoolean ViewModelIsMetronomeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes mboundView20 from motionTimes[2].
     */
    private boolean onChangeViewModelMotionTimes2(androidx.databinding.ObservableField<java.lang.String> ViewModelMotionTimes2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes mboundView10 from currentTemperature.
     */
    private boolean onChangeViewModelCurrentTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes mboundView18 from motionRatios[1].
     */
    private boolean onChangeViewModelMotionRatios1(androidx.databinding.ObservableField<java.lang.String> ViewModelMotionRatios1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes mboundView2 from currentHorseName.
     */
    private boolean onChangeViewModelCurrentHorseName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentHorseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes mboundView16 from motionTempos[0].
     */
    private boolean onChangeViewModelMotionTempos0(androidx.databinding.ObservableField<java.lang.String> ViewModelMotionTempos0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-applies the slider's progress. It is also set when the slider's own inverse
     * listener writes metronomeSliderValue.
     */
    private boolean onChangeViewModelMetronomeSliderValue(androidx.databinding.ObservableInt ViewModelMetronomeSliderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 passes the current metronomeData to the slider's setMetronomeData.
     */
    private boolean onChangeViewModelMetronomeData(androidx.databinding.ObservableField<horse.equimo.models.MetronomeData> ViewModelMetronomeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates the slider's thumb text.
     */
    private boolean onChangeViewModelMetronomeSliderValueFormatted(androidx.databinding.ObservableField<java.lang.String> ViewModelMetronomeSliderValueFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes mboundView17 from motionTimes[1].
     */
    private boolean onChangeViewModelMotionTimes1(androidx.databinding.ObservableField<java.lang.String> ViewModelMotionTimes1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes mboundView3 from currentMonitorName.
     */
    private boolean onChangeViewModelCurrentMonitorName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentMonitorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes mboundView8 from currentHR.
     */
    private boolean onChangeViewModelCurrentHR(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentHR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes mboundView21 from motionRatios[2].
     */
    private boolean onChangeViewModelMotionRatios2(androidx.databinding.ObservableField<java.lang.String> ViewModelMotionRatios2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes the bitmap of mboundView1.
     */
    private boolean onChangeViewModelCurrentHorseBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelCurrentHorseBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes mboundView23 from currentTime.
     */
    private boolean onChangeViewModelCurrentTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes mboundView19 from motionTempos[1].
     */
    private boolean onChangeViewModelMotionTempos1(androidx.databinding.ObservableField<java.lang.String> ViewModelMotionTempos1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 refreshes mboundView14 from motionTimes[0].
     */
    private boolean onChangeViewModelMotionTimes0(androidx.databinding.ObservableField<java.lang.String> ViewModelMotionTimes0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 refreshes mboundView7 from currentJumps.
     */
    private boolean onChangeViewModelCurrentJumps(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentJumps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 hands the activity array to mboundView11.
     */
    private boolean onChangeViewModelActivityModel(androidx.databinding.ObservableField<horse.equimo.models.HorseActivityItemModel[]> ViewModelActivityModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 refreshes mboundView22 from motionTempos[2].
     */
    private boolean onChangeViewModelMotionTempos2(androidx.databinding.ObservableField<java.lang.String> ViewModelMotionTempos2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to a whole-object notifyChange on the view model (fieldId 0);
     * notifyPropertyChanged with a single property id returns false. Bit 0x800000 makes the next
     * pass re-read every field, just as after setViewModel.
     */
    private boolean onChangeViewModel(horse.equimo.viewmodels.RecordingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section tests dirtyFlags against a mask built from the field's own bit, 0x800000 for a
     * view-model change and 0x2000000 for a full rebind. For example, currentHR uses 0x2804000, so
     * it is re-read after its own change, a new view model or invalidateAll, and at no other time.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        horse.equimo.viewmodels.RecordingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // mark which branch of the test-account visibility expression applies
            if (AppConfig.isTestAccount()) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        // These defaults reach the views when the view model or a field is null: null text, null
        // bitmap, null activity model, progress 0 and unchecked.
        java.lang.String viewModelMotionTempos0Get = null;
        java.lang.String viewModelCurrentHorseNameGet = null;
        horse.equimo.models.MetronomeData viewModelMetronomeDataGet = null;
        java.lang.String viewModelMotionTimes2Get = null;
        java.lang.String viewModelMotionRatios0Get = null;
        java.lang.String viewModelCurrentMonitorNameGet = null;
        java.lang.String viewModelCurrentDistanceGet = null;
        java.lang.String viewModelMotionTimes1Get = null;
        java.lang.String viewModelMotionTimes0Get = null;
        java.lang.String viewModelMotionTempos1Get = null;
        java.lang.String viewModelCurrentTemperatureGet = null;
        android.graphics.Bitmap viewModelCurrentHorseBitmapGet = null;
        java.lang.String viewModelCurrentTimeGet = null;
        java.lang.String viewModelMotionTempos2Get = null;
        horse.equimo.models.HorseActivityItemModel[] viewModelActivityModelGet = null;
        float viewModelIsTrackerConnectedGet1f025f = 0f;
        int viewModelMetronomeSliderValueGet = 0;
        int viewModelIsTrackerConnectedGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCurrentJumpsGet = null;
        java.lang.String viewModelMetronomeSliderValueFormattedGet = null;
        java.lang.String viewModelMotionRatios1Get = null;
        PageRecordingBindingImpl.OnClickListenerImpl viewModelStopTrainingAndroidViewViewOnClickListener = null;
        int viewModelIsTrackerConnectedGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCurrentHRGet = null;
        java.lang.String viewModelMotionRatios2Get = null;
        boolean viewModelIsMetronomeEnabledGet = false;

        // 0x2ffffff covers all field bits (0 to 23) plus the full-rebind bit, so all reads are
        // skipped when none of them is dirty.
        if ((dirtyFlags & 0x2ffffffL) != 0) {

            // After invalidateAll, dirtyFlags is 0x2000000, and 0x2000000 & 0x2800001 is nonzero,
            // so this block and every field block below run on the first pass.
            if ((dirtyFlags & 0x2800001L) != 0) {
                // read viewModel.currentDistance
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentDistance = null;
                if (viewModel != null) {
                    viewModelCurrentDistance = viewModel.currentDistance;
                }
                // Re-registering on each pass points local id 0 at the current model's field and
                // unregisters any earlier one. A null field simply clears the registration.
                updateRegistration(0, viewModelCurrentDistance);
                if (viewModelCurrentDistance != null) {
                    // read viewModel.currentDistance.get()
                    viewModelCurrentDistanceGet = viewModelCurrentDistance.get();
                }
            }

            // One boolean feeds three outputs. true gives mboundView13 VISIBLE, mboundView12 GONE
            // and alpha 1f; false gives mboundView13 GONE, mboundView12 VISIBLE and alpha 0.25f.
            if ((dirtyFlags & 0x2800004L) != 0) {
                // read viewModel.isTrackerConnected
                androidx.databinding.ObservableBoolean viewModelIsTrackerConnected = null;
                if (viewModel != null) {
                    viewModelIsTrackerConnected = viewModel.isTrackerConnected;
                }
                updateRegistration(2, viewModelIsTrackerConnected);
                // A null view model or field counts as disconnected, so mboundView12 shows and
                // mboundView11 is dimmed.
                boolean viewModelIsTrackerConnectedGet = false;
                if (viewModelIsTrackerConnected != null) {
                    // read viewModel.isTrackerConnected.get()
                    viewModelIsTrackerConnectedGet = viewModelIsTrackerConnected.get();
                }
                if ((dirtyFlags & 0x2800004L) != 0) {
                    if (viewModelIsTrackerConnectedGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read viewModel.isTrackerConnected.get() ? View.VISIBLE : View.GONE
                viewModelIsTrackerConnectedGetViewVISIBLEViewGONE = ((viewModelIsTrackerConnectedGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isTrackerConnected.get() ? View.GONE : View.VISIBLE
                viewModelIsTrackerConnectedGetViewGONEViewVISIBLE = ((viewModelIsTrackerConnectedGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isTrackerConnected.get() ? 1f : 0.25f
                viewModelIsTrackerConnectedGet1f025f = ((viewModelIsTrackerConnectedGet) ? (1f) : (0.25f));
            }

            // The value read here is applied both to the switch's checked state and to the
            // slider's enabled state.
            if ((dirtyFlags & 0x2800008L) != 0) {
                // read viewModel.isMetronomeEnabled
                androidx.databinding.ObservableBoolean viewModelIsMetronomeEnabled = null;
                if (viewModel != null) {
                    viewModelIsMetronomeEnabled = viewModel.isMetronomeEnabled;
                }
                updateRegistration(3, viewModelIsMetronomeEnabled);
                if (viewModelIsMetronomeEnabled != null) {
                    // read viewModel.isMetronomeEnabled.get()
                    viewModelIsMetronomeEnabledGet = viewModelIsMetronomeEnabled.get();
                }
            }

            if ((dirtyFlags & 0x2800020L) != 0) {
                // read viewModel.currentTemperature
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTemperature = null;
                if (viewModel != null) {
                    viewModelCurrentTemperature = viewModel.currentTemperature;
                }
                updateRegistration(5, viewModelCurrentTemperature);
                if (viewModelCurrentTemperature != null) {
                    // read viewModel.currentTemperature.get()
                    viewModelCurrentTemperatureGet = viewModelCurrentTemperature.get();
                }
            }

            // The outer mask joins the three element bits (0x100, 0x40000 and 0x400000), so the
            // array is fetched once and each inner block refreshes only its own index.
            if ((dirtyFlags & 0x2c40100L) != 0) {
                // read viewModel.motionTempos
                androidx.databinding.ObservableField<java.lang.String>[] viewModelMotionTempos = null;
                if (viewModel != null) {
                    viewModelMotionTempos = viewModel.motionTempos;
                }

                if ((dirtyFlags & 0x2800100L) != 0) {
                    // read viewModel.motionTempos[0]
                    androidx.databinding.ObservableField<java.lang.String> viewModelMotionTempos0 = null;
                    if (viewModelMotionTempos != null) {
                        // getFromArray returns null instead of throwing when the array is null or
                        // the index is outside it, so a short array leaves the text null.
                        viewModelMotionTempos0 = getFromArray(viewModelMotionTempos, 0);
                    }
                    // Each element is its own observable under its own id (index 0 under 8, 1
                    // under 18, 2 under 22), so setting one tempo string refreshes only its own
                    // text view.
                    updateRegistration(8, viewModelMotionTempos0);
                    if (viewModelMotionTempos0 != null) {
                        viewModelMotionTempos0Get = viewModelMotionTempos0.get();
                    }
                }
                if ((dirtyFlags & 0x2840000L) != 0) {
                    // read viewModel.motionTempos[1]
                    androidx.databinding.ObservableField<java.lang.String> viewModelMotionTempos1 = null;
                    if (viewModelMotionTempos != null) {
                        viewModelMotionTempos1 = getFromArray(viewModelMotionTempos, 1);
                    }
                    updateRegistration(18, viewModelMotionTempos1);
                    if (viewModelMotionTempos1 != null) {
                        viewModelMotionTempos1Get = viewModelMotionTempos1.get();
                    }
                }
                if ((dirtyFlags & 0x2c00000L) != 0) {
                    // read viewModel.motionTempos[2]
                    androidx.databinding.ObservableField<java.lang.String> viewModelMotionTempos2 = null;
                    if (viewModelMotionTempos != null) {
                        viewModelMotionTempos2 = getFromArray(viewModelMotionTempos, 2);
                    }
                    updateRegistration(22, viewModelMotionTempos2);
                    if (viewModelMotionTempos2 != null) {
                        viewModelMotionTempos2Get = viewModelMotionTempos2.get();
                    }
                }
            }

            if ((dirtyFlags & 0x2800080L) != 0) {
                // read viewModel.currentHorseName
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentHorseName = null;
                if (viewModel != null) {
                    viewModelCurrentHorseName = viewModel.currentHorseName;
                }
                updateRegistration(7, viewModelCurrentHorseName);
                if (viewModelCurrentHorseName != null) {
                    // read viewModel.currentHorseName.get()
                    viewModelCurrentHorseNameGet = viewModelCurrentHorseName.get();
                }
            }

            // With no view model the int default of 0 reaches the slider's progress.
            if ((dirtyFlags & 0x2800200L) != 0) {
                // read viewModel.metronomeSliderValue
                androidx.databinding.ObservableInt viewModelMetronomeSliderValue = null;
                if (viewModel != null) {
                    viewModelMetronomeSliderValue = viewModel.metronomeSliderValue;
                }
                updateRegistration(9, viewModelMetronomeSliderValue);
                if (viewModelMetronomeSliderValue != null) {
                    // read viewModel.metronomeSliderValue.get()
                    viewModelMetronomeSliderValueGet = viewModelMetronomeSliderValue.get();
                }
            }

            // A null result from get() is passed to setMetronomeData as is.
            if ((dirtyFlags & 0x2800400L) != 0) {
                // read viewModel.metronomeData
                androidx.databinding.ObservableField<horse.equimo.models.MetronomeData> viewModelMetronomeData = null;
                if (viewModel != null) {
                    viewModelMetronomeData = viewModel.metronomeData;
                }
                updateRegistration(10, viewModelMetronomeData);
                if (viewModelMetronomeData != null) {
                    // read viewModel.metronomeData.get()
                    viewModelMetronomeDataGet = viewModelMetronomeData.get();
                }
            }

            if ((dirtyFlags & 0x2800800L) != 0) {
                // read viewModel.metronomeSliderValueFormatted
                androidx.databinding.ObservableField<java.lang.String> viewModelMetronomeSliderValueFormatted = null;
                if (viewModel != null) {
                    viewModelMetronomeSliderValueFormatted = viewModel.metronomeSliderValueFormatted;
                }
                updateRegistration(11, viewModelMetronomeSliderValueFormatted);
                if (viewModelMetronomeSliderValueFormatted != null) {
                    // read viewModel.metronomeSliderValueFormatted.get()
                    viewModelMetronomeSliderValueFormattedGet = viewModelMetronomeSliderValueFormatted.get();
                }
            }

            if ((dirtyFlags & 0x2802000L) != 0) {
                // read viewModel.currentMonitorName
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentMonitorName = null;
                if (viewModel != null) {
                    viewModelCurrentMonitorName = viewModel.currentMonitorName;
                }
                updateRegistration(13, viewModelCurrentMonitorName);
                if (viewModelCurrentMonitorName != null) {
                    // read viewModel.currentMonitorName.get()
                    viewModelCurrentMonitorNameGet = viewModelCurrentMonitorName.get();
                }
            }

            if ((dirtyFlags & 0x2804000L) != 0) {
                // read viewModel.currentHR
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentHR = null;
                if (viewModel != null) {
                    viewModelCurrentHR = viewModel.currentHR;
                }
                updateRegistration(14, viewModelCurrentHR);
                if (viewModelCurrentHR != null) {
                    // read viewModel.currentHR.get()
                    viewModelCurrentHRGet = viewModelCurrentHR.get();
                }
            }

            // Follows the same pattern as motionTempos: indices 0, 1 and 2 use bits 0x2, 0x40 and
            // 0x8000 and are registered as ids 1, 6 and 15.
            if ((dirtyFlags & 0x2808042L) != 0) {
                // read viewModel.motionRatios
                androidx.databinding.ObservableField<java.lang.String>[] viewModelMotionRatios = null;
                if (viewModel != null) {
                    viewModelMotionRatios = viewModel.motionRatios;
                }

                if ((dirtyFlags & 0x2800002L) != 0) {
                    // read viewModel.motionRatios[0]
                    androidx.databinding.ObservableField<java.lang.String> viewModelMotionRatios0 = null;
                    if (viewModelMotionRatios != null) {
                        viewModelMotionRatios0 = getFromArray(viewModelMotionRatios, 0);
                    }
                    updateRegistration(1, viewModelMotionRatios0);
                    if (viewModelMotionRatios0 != null) {
                        viewModelMotionRatios0Get = viewModelMotionRatios0.get();
                    }
                }
                if ((dirtyFlags & 0x2800040L) != 0) {
                    // read viewModel.motionRatios[1]
                    androidx.databinding.ObservableField<java.lang.String> viewModelMotionRatios1 = null;
                    if (viewModelMotionRatios != null) {
                        viewModelMotionRatios1 = getFromArray(viewModelMotionRatios, 1);
                    }
                    updateRegistration(6, viewModelMotionRatios1);
                    if (viewModelMotionRatios1 != null) {
                        viewModelMotionRatios1Get = viewModelMotionRatios1.get();
                    }
                }
                if ((dirtyFlags & 0x2808000L) != 0) {
                    // read viewModel.motionRatios[2]
                    androidx.databinding.ObservableField<java.lang.String> viewModelMotionRatios2 = null;
                    if (viewModelMotionRatios != null) {
                        viewModelMotionRatios2 = getFromArray(viewModelMotionRatios, 2);
                    }
                    updateRegistration(15, viewModelMotionRatios2);
                    if (viewModelMotionRatios2 != null) {
                        viewModelMotionRatios2Get = viewModelMotionRatios2.get();
                    }
                }
            }
            // The click listener depends only on which view model is bound, so it is refreshed on
            // 0x800000 or 0x2000000 alone. With a null view model the local stays null and the
            // button's click listener is cleared.
            if ((dirtyFlags & 0x2800000L) != 0) {
                if (viewModel != null) {
                    PageRecordingBindingImpl.OnClickListenerImpl cachedListener = this.mViewModelStopTrainingAndroidViewViewOnClickListener;
                    if (cachedListener == null) {
                        cachedListener = new PageRecordingBindingImpl.OnClickListenerImpl();
                        this.mViewModelStopTrainingAndroidViewViewOnClickListener = cachedListener;
                    }
                    // setValue swaps the target and returns the same cached instance, so repeated
                    // rebinds do not allocate new listeners.
                    viewModelStopTrainingAndroidViewViewOnClickListener = cachedListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x2810000L) != 0) {
                // read viewModel.currentHorseBitmap
                androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelCurrentHorseBitmap = null;
                if (viewModel != null) {
                    viewModelCurrentHorseBitmap = viewModel.currentHorseBitmap;
                }
                updateRegistration(16, viewModelCurrentHorseBitmap);
                if (viewModelCurrentHorseBitmap != null) {
                    // read viewModel.currentHorseBitmap.get()
                    viewModelCurrentHorseBitmapGet = viewModelCurrentHorseBitmap.get();
                }
            }
            if ((dirtyFlags & 0x2820000L) != 0) {
                // read viewModel.currentTime
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTime = null;
                if (viewModel != null) {
                    viewModelCurrentTime = viewModel.currentTime;
                }
                updateRegistration(17, viewModelCurrentTime);
                if (viewModelCurrentTime != null) {
                    // read viewModel.currentTime.get()
                    viewModelCurrentTimeGet = viewModelCurrentTime.get();
                }
            }
            if ((dirtyFlags & 0x2900000L) != 0) {
                // read viewModel.currentJumps
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentJumps = null;
                if (viewModel != null) {
                    viewModelCurrentJumps = viewModel.currentJumps;
                }
                updateRegistration(20, viewModelCurrentJumps);
                if (viewModelCurrentJumps != null) {
                    // read viewModel.currentJumps.get()
                    viewModelCurrentJumpsGet = viewModelCurrentJumps.get();
                }
            }

            // Indices are handled in the order 2, 1, 0 here. Each has its own id (19 for index 0,
            // 12 for 1, 4 for 2), so the order does not change the result.
            if ((dirtyFlags & 0x2881010L) != 0) {
                // read viewModel.motionTimes
                androidx.databinding.ObservableField<java.lang.String>[] viewModelMotionTimes = null;
                if (viewModel != null) {
                    viewModelMotionTimes = viewModel.motionTimes;
                }

                if ((dirtyFlags & 0x2800010L) != 0) {
                    // read viewModel.motionTimes[2]
                    androidx.databinding.ObservableField<java.lang.String> viewModelMotionTimes2 = null;
                    if (viewModelMotionTimes != null) {
                        viewModelMotionTimes2 = getFromArray(viewModelMotionTimes, 2);
                    }
                    updateRegistration(4, viewModelMotionTimes2);
                    if (viewModelMotionTimes2 != null) {
                        viewModelMotionTimes2Get = viewModelMotionTimes2.get();
                    }
                }
                if ((dirtyFlags & 0x2801000L) != 0) {
                    // read viewModel.motionTimes[1]
                    androidx.databinding.ObservableField<java.lang.String> viewModelMotionTimes1 = null;
                    if (viewModelMotionTimes != null) {
                        viewModelMotionTimes1 = getFromArray(viewModelMotionTimes, 1);
                    }
                    updateRegistration(12, viewModelMotionTimes1);
                    if (viewModelMotionTimes1 != null) {
                        viewModelMotionTimes1Get = viewModelMotionTimes1.get();
                    }
                }
                if ((dirtyFlags & 0x2880000L) != 0) {
                    // read viewModel.motionTimes[0]
                    androidx.databinding.ObservableField<java.lang.String> viewModelMotionTimes0 = null;
                    if (viewModelMotionTimes != null) {
                        viewModelMotionTimes0 = getFromArray(viewModelMotionTimes, 0);
                    }
                    updateRegistration(19, viewModelMotionTimes0);
                    if (viewModelMotionTimes0 != null) {
                        viewModelMotionTimes0Get = viewModelMotionTimes0.get();
                    }
                }
            }

            // A change to elements inside the array fires no notification; only set() on
            // activityModel marks bit 0x200000.
            if ((dirtyFlags & 0x2a00000L) != 0) {
                // read viewModel.activityModel
                androidx.databinding.ObservableField<horse.equimo.models.HorseActivityItemModel[]> viewModelActivityModel = null;
                if (viewModel != null) {
                    viewModelActivityModel = viewModel.activityModel;
                }
                updateRegistration(21, viewModelActivityModel);
                if (viewModelActivityModel != null) {
                    // read viewModel.activityModel.get()
                    viewModelActivityModelGet = ((horse.equimo.models.HorseActivityItemModel[]) viewModelActivityModel.get());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2810000L) != 0) {
            // All writes happen after all reads, and only for views whose mask matched. A null
            // bitmap is passed on when there is no view model or field.
            this.mboundView1.setBitmap(viewModelCurrentHorseBitmapGet);
        }
        if ((dirtyFlags & 0x2800020L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so a rebind triggered by another field costs no relayout here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCurrentTemperatureGet);
        }
        if ((dirtyFlags & 0x2a00000L) != 0) {
            this.mboundView11.setModel(viewModelActivityModelGet);
        }
        if ((dirtyFlags & 0x2800004L) != 0) {
            // setAlpha exists from API 11, hence the guard; the visibility calls need none.
            if (getBuildSdkInt() >= 11) {
                this.mboundView11.setAlpha(viewModelIsTrackerConnectedGet1f025f);
            }
            this.mboundView12.setVisibility(viewModelIsTrackerConnectedGetViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelIsTrackerConnectedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2880000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelMotionTimes0Get);
        }
        if ((dirtyFlags & 0x2800002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMotionRatios0Get);
        }
        // Runs only on a full rebind. The tempo texts and mboundView9 follow
        // AppConfig.isTestAccount() as it reads at that moment, and both inverse listeners are
        // attached. A later change in the test-account result shows only after another
        // invalidateAll.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.mboundView16.setVisibility(((AppConfig.isTestAccount()) ? (View.VISIBLE) : (View.GONE)));
            this.mboundView19.setVisibility(((AppConfig.isTestAccount()) ? (View.VISIBLE) : (View.GONE)));
            this.mboundView22.setVisibility(((AppConfig.isTestAccount()) ? (View.VISIBLE) : (View.GONE)));
            // Passes only the inverse listener. Setting it replaces any OnCheckedChangeListener
            // the switch had.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, (androidx.databinding.InverseBindingListener)mboundView4androidCheckedAttrChanged);
            // Only the progress-changed slot gets a listener; the start- and stop-tracking
            // callbacks are null. This replaces any OnSeekBarChangeListener the slider had.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView5, null, null, null, (androidx.databinding.InverseBindingListener)mboundView5androidProgressAttrChanged);
            this.mboundView9.setVisibility(((AppConfig.isTestAccount()) ? (View.VISIBLE) : (View.GONE)));
        }
        // The three tempo views get their text regardless of the test-account visibility, so the
        // text stays current while they are hidden.
        if ((dirtyFlags & 0x2800100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelMotionTempos0Get);
        }
        if ((dirtyFlags & 0x2801000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelMotionTimes1Get);
        }
        if ((dirtyFlags & 0x2800040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelMotionRatios1Get);
        }
        if ((dirtyFlags & 0x2840000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelMotionTempos1Get);
        }
        if ((dirtyFlags & 0x2800080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentHorseNameGet);
        }
        if ((dirtyFlags & 0x2800010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelMotionTimes2Get);
        }
        if ((dirtyFlags & 0x2808000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelMotionRatios2Get);
        }
        if ((dirtyFlags & 0x2c00000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelMotionTempos2Get);
        }
        if ((dirtyFlags & 0x2820000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelCurrentTimeGet);
        }
        if ((dirtyFlags & 0x2800000L) != 0) {
            // With a null listener (no view model bound), clicks no longer reach stopTraining.
            this.mboundView24.setOnClickListener(viewModelStopTrainingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2802000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentMonitorNameGet);
        }
        if ((dirtyFlags & 0x2800008L) != 0) {
            // Checked state and slider enabled state both follow isMetronomeEnabled, so turning
            // the metronome off also disables the slider.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelIsMetronomeEnabledGet);
            this.mboundView5.setEnabled(viewModelIsMetronomeEnabledGet);
        }
        if ((dirtyFlags & 0x2800400L) != 0) {
            this.mboundView5.setMetronomeData(viewModelMetronomeDataGet);
        }
        if ((dirtyFlags & 0x2800800L) != 0) {
            this.mboundView5.setThumbText(viewModelMetronomeSliderValueFormattedGet);
        }
        if ((dirtyFlags & 0x2800200L) != 0) {
            // On a pass where several bits are dirty, as on a full rebind, progress is written
            // after the metronome data and thumb text. setProgress skips the call when the slider
            // already shows the value, which keeps the inverse listener from looping.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView5, viewModelMetronomeSliderValueGet);
        }
        if ((dirtyFlags & 0x2800001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentDistanceGet);
        }
        if ((dirtyFlags & 0x2900000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCurrentJumpsGet);
        }
        if ((dirtyFlags & 0x2804000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCurrentHRGet);
        }
    }

    /**
     * Holds the view model for the stop button and forwards each click, with the clicked view, to
     * its stopTraining.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RecordingViewModel value;
        public OnClickListenerImpl setValue(RecordingViewModel value) {
            this.value = value;
            // Returning null for a null value makes executeBindings install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model was passed to setValue most recently.
            this.value.stopTraining(arg0); 
        }
    }
}
