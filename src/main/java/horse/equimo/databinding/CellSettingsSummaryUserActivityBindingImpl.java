/*
 * Binds a SettingsSummaryUserActivityModel to a row made of a LinearLayout root, a
 * SummaryUserActivityView and two styleable text views. Setting the model or calling invalidateAll
 * sets bits in mDirtyFlags and requests a rebind, and a change to the model's observable data
 * field sets bit 0x1 through onFieldChange. executeBindings takes and clears the flags under a
 * lock, then reads only what the dirty bits need. The TrainingTrend held in the data field goes to
 * the activity view, and the passive and active times are unboxed and formatted as short durations
 * into the two text views. The data field is registered as local field 0, so later changes inside
 * it lead back into this cycle.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSettingsSummaryUserActivityBindingImpl extends CellSettingsSummaryUserActivityBinding {

    /**
     * Both are null: mapBindings has no included layouts to inflate and no id-to-index entries to
     * consult for this layout.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final horse.equimo.views.SummaryUserActivityView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;

    public CellSettingsSummaryUserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots, matching the four views read from indices 0 to 3 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellSettingsSummaryUserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved; executeBindings uses slot 0 for the model's data
        // field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each captured view's tag drops the marker the layout used to locate it, since
        // the reference is now held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.SummaryUserActivityView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: 0x4 on its own already falls inside both masks 0x7 and 0x6
            // in executeBindings, so every view is refreshed regardless of which other bits were
            // pending.
            mDirtyFlags = 0x4L;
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
        // Id 32 is the only variable id accepted; any other id leaves the binding unchanged and
        // reports false.
        if (32 == variableId) {
            setSettingsItemModel((horse.equimo.models.settings.SettingsSummaryUserActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsSummaryUserActivityModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks 0x7 and 0x6, so replacing the model refreshes the
            // activity view and both text views.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 32 that setVariable accepts, so observers of this binding learn the
        // model changed before the rebind is scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered by updateRegistration(0, ...) in
                // executeBindings for the model's data field.
                return onChangeSettingsItemModelData((androidx.databinding.ObservableField<io.swagger.client.model.TrainingTrend>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelData(androidx.databinding.ObservableField<io.swagger.client.model.TrainingTrend> SettingsItemModelData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true marks the change as relevant; any other field id returns false and
            // leaves the dirty flags untouched.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer SettingsItemModelActiveTime = null;
        horse.equimo.models.settings.SettingsSummaryUserActivityModel SettingsItemModel = mSettingsItemModel;
        java.lang.String SettingsItemModelPassiveTimeAsString = null;
        int SettingsItemModelActiveTimeUnboxed = 0;
        androidx.databinding.ObservableField<io.swagger.client.model.TrainingTrend> SettingsItemModelData = null;
        java.lang.Integer SettingsItemModelPassiveTime = null;
        java.lang.String SettingsItemModelActiveTimeAsString = null;
        io.swagger.client.model.TrainingTrend SettingsItemModelDataGetObjectGet = null;
        int SettingsItemModelPassiveTimeUnboxed = 0;

        // Mask 0x7 covers data, model and invalidate-all. A change to the data field alone gives
        // 0x1, which enters here but fails the inner 0x6 test, so the times are not re-read or
        // re-formatted.
        if ((dirtyFlags & 0x7L) != 0) {



                if (SettingsItemModel != null) {
                    // read SettingsItemModel.data
                    SettingsItemModelData = SettingsItemModel.data;
                }
                // Re-registers slot 0 on whichever data field the current model holds, so a
                // replaced model's old field stops driving rebinds; with no model the slot is
                // given null.
                updateRegistration(0, SettingsItemModelData);


                if (SettingsItemModelData != null) {
                    // read SettingsItemModel.data.get()
                    SettingsItemModelDataGetObjectGet = SettingsItemModelData.get();
                }

            if ((dirtyFlags & 0x6L) != 0) {

                    if (SettingsItemModel != null) {
                        // read SettingsItemModel.passiveTime
                        SettingsItemModelPassiveTime = SettingsItemModel.getPassiveTime();
                        // read SettingsItemModel.activeTime
                        SettingsItemModelActiveTime = SettingsItemModel.getActiveTime();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(SettingsItemModel.passiveTime)
                    SettingsItemModelPassiveTimeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(SettingsItemModelPassiveTime);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(SettingsItemModel.activeTime)
                    SettingsItemModelActiveTimeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(SettingsItemModelActiveTime);
                // read horse.equimo.utils.DateFormatter.getFormattedDurationShort(SettingsItemModelPassiveTimeUnboxed)
                SettingsItemModelPassiveTimeAsString = horse.equimo.utils.DateFormatter.getFormattedDurationShort(SettingsItemModelPassiveTimeUnboxed);
                // read horse.equimo.utils.DateFormatter.getFormattedDurationShort(SettingsItemModelActiveTimeUnboxed)
                SettingsItemModelActiveTimeAsString = horse.equimo.utils.DateFormatter.getFormattedDurationShort(SettingsItemModelActiveTimeUnboxed);
            }
        }
        // The activity view receives null whenever the model, its data field or the field's value
        // is null.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setModel(SettingsItemModelDataGetObjectGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both text views are written together because they share the 0x6 condition that
            // recomputed their strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, SettingsItemModelPassiveTimeAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, SettingsItemModelActiveTimeAsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: settingsItemModel.data
        0x2L: settingsItemModel
        0x4L: invalidate all
    */
}
