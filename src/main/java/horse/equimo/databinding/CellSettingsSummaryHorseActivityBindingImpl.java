/*
 * Binds a summary row to a SettingsSummaryHorseActivityModel. It passes the TrainingSummaryModel
 * held in its observable data field to a SummaryHorseActivityView, and writes the light, moderate
 * and high durations as short formatted strings into three text views. Setting the model or
 * changing data sets bits in mDirtyFlags and requests a rebind. executeBindings then recomputes
 * everything in one group, because any of its three bits triggers the full read.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellSettingsSummaryHorseActivityBindingImpl extends CellSettingsSummaryHorseActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no id-only views, so mapBindings fills only the tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final horse.equimo.views.SummaryHorseActivityView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;

    public CellSettingsSummaryHorseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 5-element array: the root LinearLayout, the summary view and the three duration
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSettingsSummaryHorseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: slot 0 tracks settingsItemModel.data.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.SummaryHorseActivityView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies within the 0x7 mask, so the first pass
                // binds all views.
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
        // 32 is the settingsItemModel variable id. Any other id is reported as not set.
        if (32 == variableId) {
            setSettingsItemModel((horse.equimo.models.settings.SettingsSummaryHorseActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsSummaryHorseActivityModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, which causes data to be re-read and slot 0 re-registered.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the settingsItemModel property changed, using the
        // same id 32 as setVariable.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsItemModelData((androidx.databinding.ObservableField<horse.equimo.models.TrainingSummaryModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsItemModelData(androidx.databinding.ObservableField<horse.equimo.models.TrainingSummaryModel> SettingsItemModelData, int fieldId) {
        // Only a whole-field change (fieldId 0) marks data dirty.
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
        // Snapshot and reset under the lock, so updates during the pass set new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        horse.equimo.models.TrainingSummaryModel settingsItemModelDataGet = null;
        int settingsItemModelDataGetDurationLight = 0;
        java.lang.String userDateFormatterGetFormattedDurationShortSettingsItemModelDataGetDurationHighMboundView4 = null;
        int settingsItemModelDataGetDurationHigh = 0;
        java.lang.String userDateFormatterGetFormattedDurationShortSettingsItemModelDataGetDurationLightMboundView2 = null;
        java.lang.String userDateFormatterGetFormattedDurationShortSettingsItemModelDataGetDurationModerateMboundView3 = null;
        int settingsItemModelDataGetDurationModerate = 0;
        horse.equimo.models.settings.SettingsSummaryHorseActivityModel settingsItemModel = mSettingsItemModel;
        androidx.databinding.ObservableField<horse.equimo.models.TrainingSummaryModel> settingsItemModelData = null;

        // With a single group, any bit among 0x1, 0x2 and 0x4 re-reads the data and reformats all
        // three durations.
        if ((dirtyFlags & 0x7L) != 0) {


            if (settingsItemModel != null) {

                    // read settingsItemModel.data
                    settingsItemModelData = settingsItemModel.data;
                }
                // Re-points slot 0 to the current model's data field. A null model leaves it
                // registered to nothing.
                updateRegistration(0, settingsItemModelData);


                if (settingsItemModelData != null) {
                    // read settingsItemModel.data.get()
                    settingsItemModelDataGet = settingsItemModelData.get();
                }


                // If the data is null, the three durations stay at 0 and are still formatted. The
                // texts then show the formatted zero duration rather than being cleared, while the
                // summary view receives null.
                if (settingsItemModelDataGet != null) {
                    // read settingsItemModel.data.get().durationLight
                    settingsItemModelDataGetDurationLight = settingsItemModelDataGet.getDurationLight();
                    // read settingsItemModel.data.get().durationHigh
                    settingsItemModelDataGetDurationHigh = settingsItemModelDataGet.getDurationHigh();
                    // read settingsItemModel.data.get().durationModerate
                    settingsItemModelDataGetDurationModerate = settingsItemModelDataGet.getDurationModerate();
                }


                    // read userDateFormatter.getFormattedDurationShort(settingsItemModel.data.get().durationHigh)
                    userDateFormatterGetFormattedDurationShortSettingsItemModelDataGetDurationHighMboundView4 = horse.equimo.utils.DateFormatter.getFormattedDurationShort(settingsItemModelDataGetDurationHigh);
                    // read userDateFormatter.getFormattedDurationShort(settingsItemModel.data.get().durationLight)
                    userDateFormatterGetFormattedDurationShortSettingsItemModelDataGetDurationLightMboundView2 = horse.equimo.utils.DateFormatter.getFormattedDurationShort(settingsItemModelDataGetDurationLight);
                    // read userDateFormatter.getFormattedDurationShort(settingsItemModel.data.get().durationModerate)
                    userDateFormatterGetFormattedDurationShortSettingsItemModelDataGetDurationModerateMboundView3 = horse.equimo.utils.DateFormatter.getFormattedDurationShort(settingsItemModelDataGetDurationModerate);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Light, moderate and high durations go to views 2, 3 and 4 respectively.
            this.mboundView1.setModel(settingsItemModelDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userDateFormatterGetFormattedDurationShortSettingsItemModelDataGetDurationLightMboundView2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userDateFormatterGetFormattedDurationShortSettingsItemModelDataGetDurationModerateMboundView3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userDateFormatterGetFormattedDurationShortSettingsItemModelDataGetDurationHighMboundView4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemModel.data
        flag 1 (0x2L): settingsItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
