/*
 * Binds a trends view model to a scrolling page of captions, a goal button, a trend bar chart and
 * two column grids of trend types, and turns two clicks into view-model calls. setViewModel and
 * the per-field change handlers only set bits in mDirtyFlags under the instance lock and then ask
 * for a rebind. executeBindings later snapshots and clears those bits, rereads only the view-model
 * fields whose bit is set, re-registers observers on them and pushes the values into the views.
 * Each observed field has a local field id from 0 to 10 that matches one bit, while bit 0x800
 * forces every view to refresh and the click listeners to be attached. Clicks arrive through
 * _internalCallbackOnClick, which dispatches on the source id each listener was given in the
 * constructor.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback listener so both click wrappers route back into
 * _internalCallbackOnClick with the source id they were built with.
 */
public class PageTrendsBindingImpl extends PageTrendsBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null: there are no included layouts and no id-only views, so
     * mapBindings returns just the ten bound views.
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
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView4;
    @NonNull
    private final horse.equimo.charts.trends.TrendBarChartView mboundView5;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView6;
    @NonNull
    private final horse.equimo.views.DynamicLayoutRecyclerView mboundView7;
    /**
     * Container whose visibility follows isHrTrendsVisible, while mboundView9 is the grid fed from
     * hrTrendTypeItems.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final horse.equimo.views.DynamicLayoutRecyclerView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * mCallback9 (source id 1) goes on the interval caption view mboundView1 and mCallback10
     * (source id 2) goes on the goal button mboundView4. Both are created once and attached only
     * on a pass with bit 0x800 set.
     */
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags: one bit per observed field, 0x800 for the listener setup
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the ten bound views at indexes 0 to 9 from the inflated root and hands the array to
     * the private constructor.
     */
    public PageTrendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageTrendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids, 0 to 10, that updateRegistration and onFieldChange
        // use for observed fields.
        super(bindingComponent, root, 11
        );
        // Each slot is cast to its expected view type and its tag reset to null once it is held in
        // a field. A slot of the wrong type throws ClassCastException here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (horse.equimo.charts.trends.TrendBarChartView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (horse.equimo.views.styleables.StyleableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (horse.equimo.views.DynamicLayoutRecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (horse.equimo.views.DynamicLayoutRecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new horse.equimo.generated.callback.OnClickListener(this, 2);
        mCallback9 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x800, which is enough for a full first pass: every mask tested in
        // executeBindings includes 0x800, so all fields are read and the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending field bits are dropped, which loses nothing
                // because 0x800 alone selects every block in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x800 before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the variable id this layout accepts for its view model. Any other id returns false
        // so the caller can tell the value was not applied.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.trends.TrendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.trends.TrendsViewModel ViewModel) {
        // Registers an observer on the view model as local field 10, so a change the view model
        // reports reaches onChangeViewModel and sets bit 0x400.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every mask, so a new view model refreshes every bound view,
            // including the lists and the item binding that have no observer of their own.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 45 changed, before the rebind is
        // requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that executeBindings registers under the same id; for
        // example, id 3 is goalSetupEnabled as an ObservableBoolean. The returned flag says
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoalLimitLine((androidx.databinding.ObservableField<com.github.mikephil.charting.components.LimitLine>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentIntervalItem((androidx.databinding.ObservableField<horse.equimo.viewmodels.trends.IntervalSettingsPickerItem>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTrendItem((androidx.databinding.ObservableField<horse.equimo.viewmodels.trends.TrendTypeCollectionItem>) object, fieldId);
            case 3 :
                return onChangeViewModelGoalSetupEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsHrTrendsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentTrendItemGet((horse.equimo.viewmodels.trends.TrendTypeCollectionItem) object, fieldId);
            case 6 :
                return onChangeViewModelTrendTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTypesLayoutColumns((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTrendChartData((androidx.databinding.ObservableField<horse.equimo.charts.trends.TrendCombinedData>) object, fieldId);
            case 9 :
                return onChangeViewModelAverageLimitLine((androidx.databinding.ObservableField<com.github.mikephil.charting.components.LimitLine>) object, fieldId);
            case 10 :
                return onChangeViewModel((horse.equimo.viewmodels.trends.TrendsViewModel) object, fieldId);
        }
        // Ids outside 0 to 10 are never registered, so they cause no rebind.
        return false;
    }
    /**
     * Every handler below has this shape: fieldId 0 means the whole observable changed, so the
     * handler sets its one bit and returns true; any other property id is ignored and returns
     * false. This one owns bit 0x1, which mask 0xc01 tests.
     */
    private boolean onChangeViewModelGoalLimitLine(androidx.databinding.ObservableField<com.github.mikephil.charting.components.LimitLine> ViewModelGoalLimitLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentIntervalItem(androidx.databinding.ObservableField<horse.equimo.viewmodels.trends.IntervalSettingsPickerItem> ViewModelCurrentIntervalItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTrendItem(androidx.databinding.ObservableField<horse.equimo.viewmodels.trends.TrendTypeCollectionItem> ViewModelCurrentTrendItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalSetupEnabled(androidx.databinding.ObservableBoolean ViewModelGoalSetupEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHrTrendsVisible(androidx.databinding.ObservableBoolean ViewModelIsHrTrendsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the current trend item object itself, registered as id 5 in executeBindings. A
     * change inside the item sets 0x20 and rereads caption and unit through mask 0xc24, even when
     * currentTrendItem still holds the same item.
     */
    private boolean onChangeViewModelCurrentTrendItemGet(horse.equimo.viewmodels.trends.TrendTypeCollectionItem ViewModelCurrentTrendItemGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrendTypeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTrendTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypesLayoutColumns(androidx.databinding.ObservableInt ViewModelTypesLayoutColumns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrendChartData(androidx.databinding.ObservableField<horse.equimo.charts.trends.TrendCombinedData> ViewModelTrendChartData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageLimitLine(androidx.databinding.ObservableField<com.github.mikephil.charting.components.LimitLine> ViewModelAverageLimitLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit 0x400 as setViewModel, so any change the view model reports rereads every
     * field and resets every view.
     */
    private boolean onChangeViewModel(horse.equimo.viewmodels.trends.TrendsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while the views
            // are being updated sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their defaults when the view model or a field is null, so the views then
        // get null text, GONE visibility and a column count of 0.
        com.github.mikephil.charting.components.LimitLine viewModelGoalLimitLineGet = null;
        String viewModelCurrentIntervalItemGetCaption = null;
        boolean viewModelGoalSetupEnabledGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTypesOnDataSourceBind = null;
        int viewModelTypesLayoutColumnsGet = 0;
        int viewModelIsHrTrendsVisibleGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<horse.equimo.viewmodels.trends.IntervalSettingsPickerItem> androidxDatabindingObservableFieldViewModelCurrentIntervalItemGet = null;
        java.util.ArrayList viewModelHrTrendTypeItems = null;
        int viewModelGoalSetupEnabledGetViewVISIBLEViewGONE = 0;
        horse.equimo.viewmodels.trends.TrendTypeCollectionItem viewModelCurrentTrendItemGet = null;
        androidx.databinding.ObservableInt viewModelTypesLayoutColumns = null;
        androidx.databinding.ObservableBoolean viewModelGoalSetupEnabled = null;
        androidx.databinding.ObservableField<horse.equimo.viewmodels.trends.TrendTypeCollectionItem> androidxDatabindingObservableFieldViewModelCurrentTrendItemGet = null;
        String viewModelCurrentTrendItemCaption = null;
        horse.equimo.charts.trends.TrendCombinedData viewModelTrendChartDataGet = null;
        java.lang.String viewModelTrendTypeTitleGet = null;
        androidx.databinding.ObservableField<com.github.mikephil.charting.components.LimitLine> androidxDatabindingObservableFieldViewModelGoalLimitLine = null;
        java.lang.String viewModelCurrentTrendItemUnit = null;
        java.util.ArrayList viewModelTrendTypeItems = null;
        androidx.databinding.ObservableBoolean viewModelIsHrTrendsVisible = null;
        boolean viewModelIsHrTrendsVisibleGet = false;
        horse.equimo.viewmodels.trends.IntervalSettingsPickerItem viewModelCurrentIntervalItemGet = null;
        com.github.mikephil.charting.components.LimitLine viewModelAverageLimitLineGet = null;
        horse.equimo.viewmodels.trends.TrendsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.github.mikephil.charting.components.LimitLine> androidxDatabindingObservableFieldViewModelAverageLimitLine = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldViewModelTrendTypeTitle = null;
        androidx.databinding.ObservableField<horse.equimo.charts.trends.TrendCombinedData> androidxDatabindingObservableFieldViewModelTrendChartData = null;

        // 0xfff covers bits 0x1 through 0x800. Each block below tests its own bit together with
        // 0xc00. Example: a goalSetupEnabled change sets only 0x8; 0x8 & 0xc01 is 0, so only the
        // 0xc08 blocks run and just the button visibility is updated.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.goalLimitLine
                        androidxDatabindingObservableFieldViewModelGoalLimitLine = viewModel.goalLimitLine;
                    }
                    // Rereading and re-registering moves the observer to whichever ObservableField
                    // the view model holds now, so a replaced field object is still watched.
                    updateRegistration(0, androidxDatabindingObservableFieldViewModelGoalLimitLine);


                    if (androidxDatabindingObservableFieldViewModelGoalLimitLine != null) {
                        // read ViewModel.goalLimitLine.get()
                        viewModelGoalLimitLineGet = androidxDatabindingObservableFieldViewModelGoalLimitLine.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentIntervalItem
                        androidxDatabindingObservableFieldViewModelCurrentIntervalItemGet = viewModel.currentIntervalItem;
                    }
                    updateRegistration(1, androidxDatabindingObservableFieldViewModelCurrentIntervalItemGet);


                    if (androidxDatabindingObservableFieldViewModelCurrentIntervalItemGet != null) {
                        // read ViewModel.currentIntervalItem.get()
                        viewModelCurrentIntervalItemGet = androidxDatabindingObservableFieldViewModelCurrentIntervalItemGet.get();
                    }


                    // Caption text stays null when there is no current interval item; otherwise it
                    // comes from the item's getCaption.
                    if (viewModelCurrentIntervalItemGet != null) {
                        // read ViewModel.currentIntervalItem.get().getCaption()
                        viewModelCurrentIntervalItemGetCaption = viewModelCurrentIntervalItemGet.getCaption();
                    }


                    // read (ViewModel.currentIntervalItem.get().getCaption()) + (" ▼")
                    viewModelCurrentIntervalItemGetCaption = (viewModelCurrentIntervalItemGetCaption) + (" ▼");
            }
            // 0xc24 reacts both to a new item placed in currentTrendItem (0x4) and to a change
            // inside the item (0x20), and also to 0xc00.
            if ((dirtyFlags & 0xc24L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentTrendItem
                        androidxDatabindingObservableFieldViewModelCurrentTrendItemGet = viewModel.currentTrendItem;
                    }
                    updateRegistration(2, androidxDatabindingObservableFieldViewModelCurrentTrendItemGet);


                    if (androidxDatabindingObservableFieldViewModelCurrentTrendItemGet != null) {
                        // read ViewModel.currentTrendItem.get()
                        viewModelCurrentTrendItemGet = androidxDatabindingObservableFieldViewModelCurrentTrendItemGet.get();
                    }
                    // Registering the unwrapped item under id 5 follows it from pass to pass, so
                    // the nested observer always sits on the item that is currently shown.
                    updateRegistration(5, viewModelCurrentTrendItemGet);


                    if (viewModelCurrentTrendItemGet != null) {
                        // read ViewModel.currentTrendItem.get().getUnit()
                        viewModelCurrentTrendItemUnit = viewModelCurrentTrendItemGet.getUnit();
                    }


                    if (viewModelCurrentTrendItemGet != null) {
                        // read ViewModel.currentTrendItem.get().getCaption()
                        viewModelCurrentTrendItemCaption = viewModelCurrentTrendItemGet.getCaption();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.goalSetupEnabled
                        viewModelGoalSetupEnabled = viewModel.goalSetupEnabled;
                    }
                    updateRegistration(3, viewModelGoalSetupEnabled);


                    if (viewModelGoalSetupEnabled != null) {
                        // read ViewModel.goalSetupEnabled.get()
                        viewModelGoalSetupEnabledGet = viewModelGoalSetupEnabled.get();
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelGoalSetupEnabledGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewModel.goalSetupEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelGoalSetupEnabledGetViewVISIBLEViewGONE = ((viewModelGoalSetupEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isHrTrendsVisible
                        viewModelIsHrTrendsVisible = viewModel.isHrTrendsVisible;
                    }
                    updateRegistration(4, viewModelIsHrTrendsVisible);


                    if (viewModelIsHrTrendsVisible != null) {
                        // read ViewModel.isHrTrendsVisible.get()
                        viewModelIsHrTrendsVisibleGet = viewModelIsHrTrendsVisible.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsHrTrendsVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewModel.isHrTrendsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsHrTrendsVisibleGetViewVISIBLEViewGONE = ((viewModelIsHrTrendsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The two lists and the item binding are plain view-model fields with no observer.
            // They are reread only under 0xc00, that is, on a view model change or a full rebind.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.trendTypeItems
                        viewModelTrendTypeItems = viewModel.trendTypeItems;
                        // read ViewModel.hrTrendTypeItems
                        viewModelHrTrendTypeItems = viewModel.hrTrendTypeItems;
                        // read ViewModel.typesOnDataSourceBind
                        viewModelTypesOnDataSourceBind = viewModel.typesOnDataSourceBind;
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.trendTypeTitle
                        androidxDatabindingObservableFieldViewModelTrendTypeTitle = viewModel.trendTypeTitle;
                    }
                    updateRegistration(6, androidxDatabindingObservableFieldViewModelTrendTypeTitle);


                    if (androidxDatabindingObservableFieldViewModelTrendTypeTitle != null) {
                        // read ViewModel.trendTypeTitle.get()
                        viewModelTrendTypeTitleGet = androidxDatabindingObservableFieldViewModelTrendTypeTitle.get();
                    }
            }
            // The column count drives both grids at once, so a single ObservableInt change (bit
            // 0x80) re-lays out both.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.typesLayoutColumns
                        viewModelTypesLayoutColumns = viewModel.typesLayoutColumns;
                    }
                    updateRegistration(7, viewModelTypesLayoutColumns);


                    if (viewModelTypesLayoutColumns != null) {
                        // read ViewModel.typesLayoutColumns.get()
                        viewModelTypesLayoutColumnsGet = viewModelTypesLayoutColumns.get();
                    }
            }
            // 0xd00 adds bit 0x100, which onChangeViewModelTrendChartData sets.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.trendChartData
                        androidxDatabindingObservableFieldViewModelTrendChartData = viewModel.trendChartData;
                    }
                    updateRegistration(8, androidxDatabindingObservableFieldViewModelTrendChartData);


                    if (androidxDatabindingObservableFieldViewModelTrendChartData != null) {
                        // read ViewModel.trendChartData.get()
                        viewModelTrendChartDataGet = androidxDatabindingObservableFieldViewModelTrendChartData.get();
                    }
            }
            // 0xe00 adds bit 0x200, so the average line is resent without touching the chart data
            // or the goal line.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.averageLimitLine
                        androidxDatabindingObservableFieldViewModelAverageLimitLine = viewModel.averageLimitLine;
                    }
                    updateRegistration(9, androidxDatabindingObservableFieldViewModelAverageLimitLine);


                    if (androidxDatabindingObservableFieldViewModelAverageLimitLine != null) {
                        // read ViewModel.averageLimitLine.get()
                        viewModelAverageLimitLineGet = androidxDatabindingObservableFieldViewModelAverageLimitLine.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Attached only on a 0x800 pass. The callbacks read mViewModel at click time, so
            // changing the view model needs no reattach.
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The interval caption with its marker, refreshed when the interval item field or the
            // view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentIntervalItemGetCaption);
        }
        if ((dirtyFlags & 0xc24L) != 0) {

            // Caption and unit come from the same current trend item, so both texts update
            // together under mask 0xc24.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentTrendItemCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentTrendItemUnit);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView4.setVisibility(viewModelGoalSetupEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The chart gets its data and its two limit lines through separate setters, each
            // guarded by its own bit, so a new goal line (0x1) does not resend the chart data
            // (0x100).
            this.mboundView5.setCombinedData(viewModelTrendChartDataGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView5.setLimitLine(viewModelGoalLimitLineGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView5.setAverageLimitLine(viewModelAverageLimitLineGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The trend type title is an ObservableField of String shown on mboundView6, with null
            // when unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTrendTypeTitleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Both grids get the same column count; with no view model this is 0.
            this.mboundView7.setColumns(viewModelTypesLayoutColumnsGet);
            this.mboundView9.setColumns(viewModelTypesLayoutColumnsGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both grids share typesOnDataSourceBind as their item binding but draw from different
            // lists. The trailing nulls leave the remaining adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelTypesOnDataSourceBind, viewModelTrendTypeItems, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelTypesOnDataSourceBind, viewModelHrTrendTypeItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Applied last, after the grids have their adapters, whenever bit 0x10 or 0xc00 is
            // set.
            this.mboundView8.setVisibility(viewModelIsHrTrendsVisibleGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each click wrapper received in the constructor: 1 for the interval
        // caption and 2 for the goal button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.trends.TrendsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Clicking the interval caption asks the view model to show its interval
                    // picker. With no view model set, the click is dropped.
                    viewModel.showIntervalPicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.trends.TrendsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Clicking the goal button, which is visible only while goalSetupEnabled is
                    // true, asks the view model to run its goal action. With no view model, the
                    // click is dropped.
                    viewModel.setGoalAction();
                }
                break;
            }
        }
    }
}
