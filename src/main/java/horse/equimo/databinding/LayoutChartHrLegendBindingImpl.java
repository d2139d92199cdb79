/*
 * Keeps a legend layout in step with a HeartRateLegendModel; the layout has a bar chart and six
 * bands (very high, high, medium, low, very low, idle), and each band has a label, a time text and
 * a percentage text. Views are pulled once from the array that mapBindings fills. Changes are
 * recorded as bits in one long: bits 0–11 come from listeners on the model's twelve
 * ObservableField strings, bit 12 from setModel and bit 13 from invalidateAll. executeBindings
 * takes and clears those bits, rereads only the model values they cover, and writes them to the
 * matching views. The model's six has-checks set each band's three views to VISIBLE or GONE.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChartHrLegendBindingImpl extends LayoutChartHrLegendBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index table, and
     * every view here comes from its fixed slot in the bindings array.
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
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bar chart that receives only the model's data list, in slot 1.
     */
    @NonNull
    private final horse.equimo.charts.TrainingHorizontalBarChartView chart;
    /**
     * Only the time and percentage views get text from the model. The six label views get
     * visibility alone.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView idleTimeView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView lowTimeView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mediumTimeView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView highTimeView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView veryHighTimeView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView veryLowTimeView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView veryLowPercentageView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView lowPercentageView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mediumPercentageView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView highPercentageView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView veryHighLabel;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView highLabel;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mediumLabel;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView lowLabel;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView veryLowLabel;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView idleLabel;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView veryHighPercentageView;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView idlePercentageView;

    /**
     * mapBindings fills an array of 20 slots from the root view, and the private constructor reads
     * every slot from 0 to 19.
     */
    public LayoutChartHrLegendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to the base class is the number of observable local fields, ids 0–11, which
     * are the ids onFieldChange dispatches on. Slots are grouped: 0 is the root, 1 is the chart,
     * 2–7 are labels, 8–13 are percentages and 14–19 are times. Each group runs very high, high,
     * medium, low, very low, idle, so veryHigh is 2, 8 and 14.
     */
    private LayoutChartHrLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            );
        // Each cast must match the view type in its slot, or construction fails with a
        // ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each mapped view carried, once its reference is held in a field.
        this.rootLayout.setTag(null);
        this.chart = (horse.equimo.charts.TrainingHorizontalBarChartView) bindings[1];
        this.chart.setTag(null);
        this.idleTimeView = (horse.equimo.views.styleables.StyleableTextView) bindings[19];
        this.idleTimeView.setTag(null);
        this.lowTimeView = (horse.equimo.views.styleables.StyleableTextView) bindings[17];
        this.lowTimeView.setTag(null);
        this.mediumTimeView = (horse.equimo.views.styleables.StyleableTextView) bindings[16];
        this.mediumTimeView.setTag(null);
        this.highTimeView = (horse.equimo.views.styleables.StyleableTextView) bindings[15];
        this.highTimeView.setTag(null);
        this.veryHighTimeView = (horse.equimo.views.styleables.StyleableTextView) bindings[14];
        this.veryHighTimeView.setTag(null);
        this.veryLowTimeView = (horse.equimo.views.styleables.StyleableTextView) bindings[18];
        this.veryLowTimeView.setTag(null);
        this.veryLowPercentageView = (horse.equimo.views.styleables.StyleableTextView) bindings[12];
        this.veryLowPercentageView.setTag(null);
        this.lowPercentageView = (horse.equimo.views.styleables.StyleableTextView) bindings[11];
        this.lowPercentageView.setTag(null);
        this.mediumPercentageView = (horse.equimo.views.styleables.StyleableTextView) bindings[10];
        this.mediumPercentageView.setTag(null);
        this.highPercentageView = (horse.equimo.views.styleables.StyleableTextView) bindings[9];
        this.highPercentageView.setTag(null);
        this.veryHighLabel = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.veryHighLabel.setTag(null);
        this.highLabel = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.highLabel.setTag(null);
        this.mediumLabel = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mediumLabel.setTag(null);
        this.lowLabel = (horse.equimo.views.styleables.StyleableTextView) bindings[5];
        this.lowLabel.setTag(null);
        this.veryLowLabel = (horse.equimo.views.styleables.StyleableTextView) bindings[6];
        this.veryLowLabel.setTag(null);
        this.idleLabel = (horse.equimo.views.styleables.StyleableTextView) bindings[7];
        this.idleLabel.setTag(null);
        this.veryHighPercentageView = (horse.equimo.views.styleables.StyleableTextView) bindings[8];
        this.veryHighPercentageView.setTag(null);
        this.idlePercentageView = (horse.equimo.views.styleables.StyleableTextView) bindings[13];
        this.idlePercentageView.setTag(null);
        setRootTag(root);
        // The field starts as all ones, so hasPendingBindings is true from the start. This call
        // replaces that value with bit 13 alone and schedules the first pass, which rewrites every
        // view.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2000 alone rather than OR-ing it in. That is enough,
     * because every mask executeBindings tests contains 0x2000, either through 0x3000 or through
     * 0x3fff, so one pass rereads the model and rewrites all twenty views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. This includes a field change that has not yet been
     * handled.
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
     * Variable id 24 is the only id accepted, and the value is cast to HeartRateLegendModel, so
     * any other object type under that id throws. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setModel((horse.equimo.models.HeartRateLegendModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 12 is set even when the same model is passed again, so the next pass still rereads every
     * value. A null model is accepted: every has-check then stays false, every band goes GONE, the
     * chart gets null and every text view gets null.
     */
    @Override
    public void setModel(@Nullable horse.equimo.models.HeartRateLegendModel Model) {
        // The reference is written outside the lock. executeBindings reads mModel once per pass,
        // so a pass sees either the old model or the new one, never a mix.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding's own property 24 before the views are refreshed. The
        // refresh waits for the scheduled rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id under which updateRegistration attached a listener in
     * executeBindings. The ids do not follow band order: for example, 0 is veryHighPercentage, 4
     * is veryLowTime and 11 is veryHighTime. An unknown id returns false. A true result is what
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVeryHighPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelVeryLowPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelHighPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelLowPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelVeryLowTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelLowTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelMediumTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelMediumPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelIdleTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelIdlePercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelHighTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelVeryHighTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets the single bit whose value is 1 shifted left by its local id, so id 0
     * sets 0x1 and id 9 sets 0x200. It does this only when fieldId is 0, the id an ObservableField
     * reports when its whole value is set. Any other fieldId returns false and leaves the flags
     * alone.
     */
    private boolean onChangeModelVeryHighPercentage(androidx.databinding.ObservableField<java.lang.String> ModelVeryHighPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVeryLowPercentage(androidx.databinding.ObservableField<java.lang.String> ModelVeryLowPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHighPercentage(androidx.databinding.ObservableField<java.lang.String> ModelHighPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLowPercentage(androidx.databinding.ObservableField<java.lang.String> ModelLowPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVeryLowTime(androidx.databinding.ObservableField<java.lang.String> ModelVeryLowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLowTime(androidx.databinding.ObservableField<java.lang.String> ModelLowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMediumTime(androidx.databinding.ObservableField<java.lang.String> ModelMediumTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMediumPercentage(androidx.databinding.ObservableField<java.lang.String> ModelMediumPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIdleTime(androidx.databinding.ObservableField<java.lang.String> ModelIdleTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIdlePercentage(androidx.databinding.ObservableField<java.lang.String> ModelIdlePercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHighTime(androidx.databinding.ObservableField<java.lang.String> ModelHighTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 is the highest per-field bit. Bits 0x1000 and 0x2000 belong to setModel and
     * invalidateAll, so per-field bits must stay below them for the 0x3000 masks to work.
     */
    private boolean onChangeModelVeryHighTime(androidx.databinding.ObservableField<java.lang.String> ModelVeryHighTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the refresh in two phases. The first phase reads from the model only the values whose
     * bits are set. The second phase writes those values to the views. Each write is guarded by
     * the same mask as its read, so no view receives an unread default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock. A listener that fires while the views are
        // being written sets a fresh bit in mDirtyFlags, which drives another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setModel arriving mid-pass does not change the model used by this pass.
        // Its bit 12 then drives a later pass.
        horse.equimo.models.HeartRateLegendModel model = mModel;
        // These defaults are what the views get when the model is null: false becomes GONE, and
        // null becomes no chart data and null text.
        boolean modelHasLow = false;
        boolean modelHasHigh = false;
        boolean modelHasMedium = false;
        boolean modelHasIdle = false;
        boolean modelHasVeryLow = false;
        boolean modelHasVeryHigh = false;
        java.util.ArrayList<com.github.mikephil.charting.data.BarEntry> modelData = null;
        int modelHasLowViewVISIBLEViewGONE = 0;
        int modelHasHighViewVISIBLEViewGONE = 0;
        int modelHasMediumViewVISIBLEViewGONE = 0;
        int modelHasIdleViewVISIBLEViewGONE = 0;
        int modelHasVeryLowViewVISIBLEViewGONE = 0;
        int modelHasVeryHighViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelVeryHighPercentage = null;
        androidx.databinding.ObservableField<java.lang.String> modelVeryLowPercentage = null;
        androidx.databinding.ObservableField<java.lang.String> modelHighPercentage = null;
        androidx.databinding.ObservableField<java.lang.String> modelLowPercentage = null;
        androidx.databinding.ObservableField<java.lang.String> modelVeryLowTime = null;
        androidx.databinding.ObservableField<java.lang.String> modelLowTime = null;
        androidx.databinding.ObservableField<java.lang.String> modelMediumTime = null;
        androidx.databinding.ObservableField<java.lang.String> modelMediumPercentage = null;
        androidx.databinding.ObservableField<java.lang.String> modelIdleTime = null;
        androidx.databinding.ObservableField<java.lang.String> modelIdlePercentage = null;
        androidx.databinding.ObservableField<java.lang.String> modelHighTime = null;
        androidx.databinding.ObservableField<java.lang.String> modelVeryHighTime = null;
        java.lang.String modelVeryHighPercentageGet = null;
        java.lang.String modelVeryLowPercentageGet = null;
        java.lang.String modelHighPercentageGet = null;
        java.lang.String modelLowPercentageGet = null;
        java.lang.String modelVeryLowTimeGet = null;
        java.lang.String modelLowTimeGet = null;
        java.lang.String modelMediumTimeGet = null;
        java.lang.String modelMediumPercentageGet = null;
        java.lang.String modelIdleTimeGet = null;
        java.lang.String modelIdlePercentageGet = null;
        java.lang.String modelHighTimeGet = null;
        java.lang.String modelVeryHighTimeGet = null;

        // 0x3fff covers bits 0–13, every bit that setModel, invalidateAll or a listener can set.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3000 means the model was replaced (0x1000) or everything was invalidated (0x2000).
            // Only in that case are the has-checks and getData read. A field change alone never
            // touches visibility or the chart. If a model's has-results change, the model has to
            // be set again or the binding invalidated before the views reflect it.
            if ((dirtyFlags & 0x3000L) != 0) {
                    if (model != null) {
                        // read model.hasLow
                        modelHasLow = model.hasLow();
                        // read model.hasHigh
                        modelHasHigh = model.hasHigh();
                        // read model.hasMedium
                        modelHasMedium = model.hasMedium();
                        // read model.hasIdle
                        modelHasIdle = model.hasIdle();
                        // read model.hasVeryLow
                        modelHasVeryLow = model.hasVeryLow();
                        // read model.hasVeryHigh
                        modelHasVeryHigh = model.hasVeryHigh();
                        // read model.data
                        modelData = model.getData();
                    }
                // Each has-check records which branch it took as one bit of a pair, and only in
                // the local copy. For example, hasLow true sets 0x80000 and false sets 0x40000.
                if((dirtyFlags & 0x3000L) != 0) {
                    if(modelHasLow) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3000L) != 0) {
                    if(modelHasHigh) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3000L) != 0) {
                    if(modelHasMedium) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3000L) != 0) {
                    if(modelHasIdle) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3000L) != 0) {
                    if(modelHasVeryLow) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3000L) != 0) {
                    if(modelHasVeryHigh) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // GONE removes the view from the layout as well as hiding it. For example,
                    // hasIdle false hides the idle label, time and percentage, and the other bands
                    // close up.
                    modelHasLowViewVISIBLEViewGONE = ((modelHasLow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelHasHighViewVISIBLEViewGONE = ((modelHasHigh) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelHasMediumViewVISIBLEViewGONE = ((modelHasMedium) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelHasIdleViewVISIBLEViewGONE = ((modelHasIdle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelHasVeryLowViewVISIBLEViewGONE = ((modelHasVeryLow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelHasVeryHighViewVISIBLEViewGONE = ((modelHasVeryHigh) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each field block tests its own bit together with 0x3000. Example: a set() on lowTime
            // calls onFieldChange(5, …, 0), which sets 0x20. Then 0x20 & 0x3020 is nonzero, so
            // lowTime is reread, but 0x20 & 0x3000 is zero, so visibility and the chart are
            // skipped.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (model != null) {
                        // read model.veryHighPercentage
                        modelVeryHighPercentage = model.veryHighPercentage;
                    }
                    // Attaches a listener to the model's current field under local id 0, so a
                    // later set() on it comes back to onFieldChange with id 0. Passing null,
                    // because the model or the field is null, drops the listener. Running this on
                    // every model change stops the previous model's fields from marking this
                    // binding.
                    updateRegistration(0, modelVeryHighPercentage);
                    if (modelVeryHighPercentage != null) {
                        // get() may itself return null, and the percentage view is then given null
                        // text.
                        modelVeryHighPercentageGet = modelVeryHighPercentage.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (model != null) {
                        // read model.veryLowPercentage
                        modelVeryLowPercentage = model.veryLowPercentage;
                    }
                    updateRegistration(1, modelVeryLowPercentage);
                    if (modelVeryLowPercentage != null) {
                        modelVeryLowPercentageGet = modelVeryLowPercentage.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (model != null) {
                        // read model.highPercentage
                        modelHighPercentage = model.highPercentage;
                    }
                    updateRegistration(2, modelHighPercentage);
                    if (modelHighPercentage != null) {
                        modelHighPercentageGet = modelHighPercentage.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (model != null) {
                        // read model.lowPercentage
                        modelLowPercentage = model.lowPercentage;
                    }
                    updateRegistration(3, modelLowPercentage);
                    if (modelLowPercentage != null) {
                        modelLowPercentageGet = modelLowPercentage.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (model != null) {
                        // read model.veryLowTime
                        modelVeryLowTime = model.veryLowTime;
                    }
                    updateRegistration(4, modelVeryLowTime);
                    if (modelVeryLowTime != null) {
                        modelVeryLowTimeGet = modelVeryLowTime.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (model != null) {
                        // read model.lowTime
                        modelLowTime = model.lowTime;
                    }
                    updateRegistration(5, modelLowTime);
                    if (modelLowTime != null) {
                        modelLowTimeGet = modelLowTime.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (model != null) {
                        // read model.mediumTime
                        modelMediumTime = model.mediumTime;
                    }
                    updateRegistration(6, modelMediumTime);
                    if (modelMediumTime != null) {
                        modelMediumTimeGet = modelMediumTime.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (model != null) {
                        // read model.mediumPercentage
                        modelMediumPercentage = model.mediumPercentage;
                    }
                    updateRegistration(7, modelMediumPercentage);
                    if (modelMediumPercentage != null) {
                        modelMediumPercentageGet = modelMediumPercentage.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (model != null) {
                        // read model.idleTime
                        modelIdleTime = model.idleTime;
                    }
                    updateRegistration(8, modelIdleTime);
                    if (modelIdleTime != null) {
                        modelIdleTimeGet = modelIdleTime.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (model != null) {
                        // read model.idlePercentage
                        modelIdlePercentage = model.idlePercentage;
                    }
                    updateRegistration(9, modelIdlePercentage);
                    if (modelIdlePercentage != null) {
                        modelIdlePercentageGet = modelIdlePercentage.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (model != null) {
                        // read model.highTime
                        modelHighTime = model.highTime;
                    }
                    updateRegistration(10, modelHighTime);
                    if (modelHighTime != null) {
                        modelHighTimeGet = modelHighTime.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (model != null) {
                        // read model.veryHighTime
                        modelVeryHighTime = model.veryHighTime;
                    }
                    updateRegistration(11, modelVeryHighTime);
                    if (modelVeryHighTime != null) {
                        modelVeryHighTimeGet = modelVeryHighTime.get();
                    }
            }
        }
        // Uses the same 0x3000 test as the read above, so the visibility ints and the data list
        // written here were just computed from the model, not left at their defaults.
        if ((dirtyFlags & 0x3000L) != 0) {

            // Receives the model's list as returned, or null when there is no model.
            this.chart.setDataSet(modelData);
            this.idleTimeView.setVisibility(modelHasIdleViewVISIBLEViewGONE);
            this.highTimeView.setVisibility(modelHasHighViewVISIBLEViewGONE);
            this.idlePercentageView.setVisibility(modelHasIdleViewVISIBLEViewGONE);
            this.lowPercentageView.setVisibility(modelHasLowViewVISIBLEViewGONE);
            this.highPercentageView.setVisibility(modelHasHighViewVISIBLEViewGONE);
            this.veryHighLabel.setVisibility(modelHasVeryHighViewVISIBLEViewGONE);
            this.highLabel.setVisibility(modelHasHighViewVISIBLEViewGONE);
            this.mediumTimeView.setVisibility(modelHasMediumViewVISIBLEViewGONE);
            this.mediumLabel.setVisibility(modelHasMediumViewVISIBLEViewGONE);
            this.idleLabel.setVisibility(modelHasIdleViewVISIBLEViewGONE);
            this.veryLowLabel.setVisibility(modelHasVeryLowViewVISIBLEViewGONE);
            this.lowTimeView.setVisibility(modelHasLowViewVISIBLEViewGONE);
            this.veryHighTimeView.setVisibility(modelHasVeryHighViewVISIBLEViewGONE);
            this.lowLabel.setVisibility(modelHasLowViewVISIBLEViewGONE);
            this.veryHighPercentageView.setVisibility(modelHasVeryHighViewVISIBLEViewGONE);
            this.veryLowPercentageView.setVisibility(modelHasVeryLowViewVISIBLEViewGONE);
            this.mediumPercentageView.setVisibility(modelHasMediumViewVISIBLEViewGONE);
            this.veryLowTimeView.setVisibility(modelHasVeryLowViewVISIBLEViewGONE);
        }
        // Each text write uses exactly the mask of its read block, here 0x3001 as in the
        // veryHighPercentage read. TextViewBindingAdapter.setText leaves the view alone when the
        // new text equals the current text.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.veryHighPercentageView, modelVeryHighPercentageGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediumPercentageView, modelMediumPercentageGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowPercentageView, modelLowPercentageGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highPercentageView, modelHighPercentageGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.veryLowPercentageView, modelVeryLowPercentageGet);
        }
        // The write order differs from the read order. Each write depends only on its own value,
        // so the order is free.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.veryHighTimeView, modelVeryHighTimeGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idlePercentageView, modelIdlePercentageGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediumTimeView, modelMediumTimeGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highTimeView, modelHighTimeGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idleTimeView, modelIdleTimeGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowTimeView, modelLowTimeGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Last write of the pass. The bits snapshotted at the start have all been acted on,
            // and nothing sets them back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.veryLowTimeView, modelVeryLowTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.veryHighPercentage
        flag 1 (0x2L): model.veryLowPercentage
        flag 2 (0x4L): model.highPercentage
        flag 3 (0x8L): model.lowPercentage
        flag 4 (0x10L): model.veryLowTime
        flag 5 (0x20L): model.lowTime
        flag 6 (0x40L): model.mediumTime
        flag 7 (0x80L): model.mediumPercentage
        flag 8 (0x100L): model.idleTime
        flag 9 (0x200L): model.idlePercentage
        flag 10 (0x400L): model.highTime
        flag 11 (0x800L): model.veryHighTime
        flag 12 (0x1000L): model
        flag 13 (0x2000L): null
        flag 14 (0x4000L): model.hasMedium ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.hasMedium ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.hasHigh ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): model.hasHigh ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): model.hasLow ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): model.hasLow ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): model.hasVeryLow ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): model.hasVeryLow ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): model.hasIdle ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): model.hasIdle ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): model.hasVeryHigh ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): model.hasVeryHigh ? View.VISIBLE : View.GONE
    flag mapping end*/
}
