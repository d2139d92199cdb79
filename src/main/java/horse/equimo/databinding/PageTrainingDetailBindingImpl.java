/*
 * Connects a training-detail screen's view tree to a TrainingDetailViewModel and keeps the two in
 * step. Observable fields and lists read from the view model are registered under local ids 0 to
 * 29, and each reported change sets the matching bit in mDirtyFlags, while bit 30 means a full
 * rebind. executeBindings takes and clears those bits under the lock, re-reads only the affected
 * values, pushes them into the views and into eight included sub-bindings, and then flushes those
 * sub-bindings. Eight clickable views share listener objects that pass a source id back to
 * _internalCallbackOnClick, which calls the matching view model method only when a view model is
 * set. Assigning a view model, or any observed change, requests a rebind, so views change only
 * after the next binding pass runs.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import horse.equimo.BR;
import horse.equimo.R;

/**
 * Also acts as the click target for the OnClickListener wrappers created in the constructor, which
 * is why it implements their Listener interface and exposes _internalCallbackOnClick.
 */
public class PageTrainingDetailBindingImpl extends PageTrainingDetailBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    /**
     * Table of the layouts that are included into this page, shared by every instance because it
     * depends only on the layout and never on the data.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null below, so mapBindings gets no extra id-to-slot table and every field comes from
     * the tagged views and the included-layout slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 40 to match the bindings array: slots 0 to 31 hold views of this layout and slots
        // 32 to 39 hold the bindings of included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The view in slot 4 holds three copies of the same info layout, placed in slots 32, 33
        // and 34; the constructor turns them into mboundView41, mboundView42 and mboundView43.
        sIncludes.setIncludes(4, 
            new String[] {"layout_activity_model_info", "layout_activity_model_info", "layout_activity_model_info"},
            new int[] {32, 33, 34},
            new int[] {R.layout.layout_activity_model_info, R.layout.layout_activity_model_info, R.layout.layout_activity_model_info});
        // The heart-rate legend included inside the view in slot 12 lands in slot 35, which
        // becomes mboundView121.
        sIncludes.setIncludes(12, 
            new String[] {"layout_chart_hr_legend"},
            new int[] {35},
            new int[] {R.layout.layout_chart_hr_legend});
        // The overlay included inside slot 15 lands in slot 37, not 36, so slot numbers do not
        // follow the host order; keep the constructor casts in step with these numbers.
        sIncludes.setIncludes(15, 
            new String[] {"layout_chart_notracker_overlay"},
            new int[] {37},
            new int[] {R.layout.layout_chart_notracker_overlay});
        // The tempo legend included inside slot 16 takes slot 36 and becomes mboundView161.
        sIncludes.setIncludes(16, 
            new String[] {"layout_chart_tempo_legend"},
            new int[] {36},
            new int[] {R.layout.layout_chart_tempo_legend});
        // The same empty-state layout is included twice; this copy, under slot 25, takes slot 38
        // and serves the photo section as mboundView251.
        sIncludes.setIncludes(25, 
            new String[] {"layout_empty_state"},
            new int[] {38},
            new int[] {R.layout.layout_empty_state});
        // The second empty-state copy, under slot 30, takes slot 39 and serves the comment section
        // as mboundView301.
        sIncludes.setIncludes(30, 
            new String[] {"layout_empty_state"},
            new int[] {39},
            new int[] {R.layout.layout_empty_state});
        // With no id table, only views carrying binding tags or includes are collected into the
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Receives the view model's summary text; it is refreshed when that field, the whole view
     * model or everything is marked dirty.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView1;
    /**
     * Speed section container, shown or hidden through hasSpeed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Speed grid: its column count comes from speedLayoutColumns and its adapter from
     * speedDataSource with speedOnDataSourceBind.
     */
    @NonNull
    private final horse.equimo.views.DynamicLayoutRecyclerView mboundView11;
    /**
     * Heart-rate section, shown only while hasHeartRate is true; it also hosts the legend binding
     * held in mboundView121.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Takes the hrLegendModel value as its model on each binding pass that touches that field.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutChartHrLegendBinding mboundView121;
    /**
     * Tapping it calls onHeartRateInfoClick through source id 2.
     */
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView13;
    /**
     * Heart-rate chart: fed the hrChartData list, and a tap calls onHeartRateChartClicked through
     * source id 3.
     */
    @NonNull
    private final horse.equimo.charts.TrainingLineChartView mboundView14;
    /**
     * Its visibility follows hasTempoChart; the overlay binding in mboundView151 sits inside it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    /**
     * Only the overlay root's visibility is driven here: shown for trackerless trainings, gone
     * otherwise.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutChartNotrackerOverlayBinding mboundView151;
    /**
     * Host of the tempo legend; nothing in executeBindings sets a value on this view itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Receives no variable from this class; it is only invalidated, given the lifecycle owner and
     * flushed with the others.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutChartTempoLegendBinding mboundView161;
    /**
     * Tapping it calls onTempoInfoClick through source id 4.
     */
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView17;
    /**
     * Tempo chart: fed both tempoChartData and tempoJumpsData, and a tap calls onTempoChartClicked
     * through source id 5.
     */
    @NonNull
    private final horse.equimo.charts.TrainingLineChartView mboundView18;
    /**
     * Intensity section, shown only while hasIntensityChart is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    /**
     * Shows secondarySummaryText; mboundView24 gets the same string in the same step.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    /**
     * Tapping it calls onIntensityInfoClick through source id 6.
     */
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView20;
    /**
     * Intensity chart, given the intensityChartModel value as its model.
     */
    @NonNull
    private final horse.equimo.views.TrainingIntensityChartView mboundView21;
    /**
     * Map section, visible only while hasMapData is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Map view: gestures are turned off once on full rebind, the view model itself is set as its
     * map-click listener, and it is fed trainingMapPoints.
     */
    @NonNull
    private final horse.equimo.views.trainingdetail.TrainingMapView mboundView23;
    /**
     * Second target of secondarySummaryText, updated together with mboundView2.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView24;
    /**
     * Photo section, visible only while showPhotos holds true; a null Boolean counts as false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Photo empty state: its root is visible only while the photo list is null or empty, and it is
     * given photosEmptyState as its model.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutEmptyStateBinding mboundView251;
    /**
     * Tapping it calls onAddPhoto through source id 7.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView26;
    /**
     * Photo list, fed the photos list with the photosView item binding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView27;
    /**
     * Shows commentsTitle.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView28;
    /**
     * Tapping it calls onCommentsTouched through source id 8; it is hidden exactly when the
     * comment empty state is shown.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView29;
    /**
     * Activity view: takes the whole activityModel array as its model and activityViewAlpha as its
     * alpha.
     */
    @NonNull
    private final horse.equimo.views.HorseActivityView mboundView3;
    /**
     * Host of the comment empty state binding held in mboundView301.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView30;
    /**
     * Comment empty state: given the embedded comment list's emptyState model, its root is visible
     * only when the list is empty, the model is set and no load is busy.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutEmptyStateBinding mboundView301;
    /**
     * Comment list, fed commentsDataSource with an item binding built from onDataSourceBind of the
     * embedded comment list view model.
     */
    @NonNull
    private final horse.equimo.views.DynamicLayoutRecyclerView mboundView31;
    /**
     * Host of the three activity info bindings below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Gets element 2 of activityModel, so the first info block shows the last of three entries.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutActivityModelInfoBinding mboundView41;
    /**
     * Gets element 1 of activityModel.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutActivityModelInfoBinding mboundView42;
    /**
     * Gets element 0 of activityModel, the reverse of the slot order.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutActivityModelInfoBinding mboundView43;
    /**
     * Tapping it calls horseInfoTouched through source id 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows avatarHorseBitmap.
     */
    @NonNull
    private final horse.equimo.views.CircularImageView mboundView6;
    /**
     * Shows the training's horse name, or null text when the training or horse is missing.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView7;
    /**
     * Shows avatarUserBitmap.
     */
    @NonNull
    private final horse.equimo.views.CircularImageView mboundView8;
    /**
     * Shows the training owner's last name, or null text when the training or owner is missing.
     */
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener below wraps this binding with a fixed source id; mCallback37 carries id 5 and
     * is set on mboundView18, and mCallback39 above carries id 7 for mboundView26.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Source id 8, set on mboundView29.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Source id 6, set on mboundView20.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Source id 3, set on mboundView14.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Source id 4, set on mboundView17.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Source id 1, set on mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Source id 2, set on mboundView13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for inflation: it collects the views into an array first, then hands that array
     * to the private constructor.
     */
    public PageTrainingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 must equal the size of the include table and the highest slot read below plus one; a
        // smaller value would leave slots 32 to 39 unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the collected views out of their slots by index, so each cast must match the view type
     * placed at that slot by the layout.
     */
    private PageTrainingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the count of local observable ids, 0 to 29, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 30
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag frees the view's tag once the view has been found, so a stale binding
        // tag does not stay on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (horse.equimo.views.DynamicLayoutRecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (horse.equimo.databinding.LayoutChartHrLegendBinding) bindings[35];
        // Registering the included binding ties it to this parent, so rebinds and lifecycle
        // changes reach it through this class.
        setContainedBinding(this.mboundView121);
        this.mboundView13 = (horse.equimo.views.styleables.TintedImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (horse.equimo.charts.TrainingLineChartView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView151 = (horse.equimo.databinding.LayoutChartNotrackerOverlayBinding) bindings[37];
        setContainedBinding(this.mboundView151);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView161 = (horse.equimo.databinding.LayoutChartTempoLegendBinding) bindings[36];
        setContainedBinding(this.mboundView161);
        this.mboundView17 = (horse.equimo.views.styleables.TintedImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (horse.equimo.charts.TrainingLineChartView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (horse.equimo.views.styleables.TintedImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (horse.equimo.views.TrainingIntensityChartView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (horse.equimo.views.trainingdetail.TrainingMapView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (horse.equimo.views.styleables.StyleableTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView251 = (horse.equimo.databinding.LayoutEmptyStateBinding) bindings[38];
        setContainedBinding(this.mboundView251);
        this.mboundView26 = (horse.equimo.views.styleables.StyleableTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.recyclerview.widget.RecyclerView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (horse.equimo.views.styleables.StyleableTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (horse.equimo.views.styleables.StyleableTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (horse.equimo.views.HorseActivityView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView301 = (horse.equimo.databinding.LayoutEmptyStateBinding) bindings[39];
        setContainedBinding(this.mboundView301);
        this.mboundView31 = (horse.equimo.views.DynamicLayoutRecyclerView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (horse.equimo.databinding.LayoutActivityModelInfoBinding) bindings[32];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (horse.equimo.databinding.LayoutActivityModelInfoBinding) bindings[33];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (horse.equimo.databinding.LayoutActivityModelInfoBinding) bindings[34];
        setContainedBinding(this.mboundView43);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (horse.equimo.views.CircularImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (horse.equimo.views.styleables.StyleableTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (horse.equimo.views.CircularImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (horse.equimo.views.styleables.StyleableTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback39 = new horse.equimo.generated.callback.OnClickListener(this, 7);
        // The ids 1 to 8 given here are the cases of the switch in _internalCallbackOnClick;
        // changing one without the other sends a tap to the wrong view model method.
        mCallback37 = new horse.equimo.generated.callback.OnClickListener(this, 5);
        mCallback40 = new horse.equimo.generated.callback.OnClickListener(this, 8);
        mCallback38 = new horse.equimo.generated.callback.OnClickListener(this, 6);
        mCallback35 = new horse.equimo.generated.callback.OnClickListener(this, 3);
        mCallback36 = new horse.equimo.generated.callback.OnClickListener(this, 4);
        mCallback33 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        mCallback34 = new horse.equimo.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR, drops pending per-field bits, which is harmless because bit
        // 0x40000000 is part of every test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // The included layouts keep their own dirty state, so each one must be invalidated
        // separately for a full refresh.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView121.invalidateAll();
        mboundView161.invalidateAll();
        mboundView151.invalidateAll();
        mboundView251.invalidateAll();
        mboundView301.invalidateAll();
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending work is checked first under the lock that writers of mDirtyFlags use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included layout with pending work also makes the whole page count as pending.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        if (mboundView251.hasPendingBindings()) {
            return true;
        }
        if (mboundView301.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 45, the same id setViewModel reports as changed; any other id
     * returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast fails with a ClassCastException if a non-null value of another type is passed
        // for id 45.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.trainings.TrainingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // The result tells the caller whether this layout knows the variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.trainings.TrainingDetailViewModel ViewModel) {
        // Registers the view model itself under local id 27, replacing any earlier one, so a
        // catch-all change notification on it marks bit 0x8000000 through onFieldChange.
        updateRegistration(27, ViewModel);
        // The field is set before the dirty bit so the next binding pass reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000000 is included in every data test in executeBindings, so a new view model
            // re-reads all of its fields; the listener-only block, which tests bit 0x40000000
            // alone, is not run again.
            mDirtyFlags |= 0x8000000L;
        }
        // Lets observers of this binding know its viewModel variable changed, under the same id
        // that setVariable accepts.
        notifyPropertyChanged(45);
        // Schedules a binding pass; setting the view model does not update the views on its own.
        super.requestRebind();
    }

    /**
     * Passes the owner to each included layout so they use the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
        mboundView161.setLifecycleOwner(lifecycleOwner);
        mboundView151.setLifecycleOwner(lifecycleOwner);
        mboundView251.setLifecycleOwner(lifecycleOwner);
        mboundView301.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered observable to its handler by the local id it was
     * registered under; ids match the updateRegistration calls in executeBindings, so id 1 for
     * commentsTitle ends in bit 0x2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id, so registering a different kind of
        // object under an existing id would fail here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmbeddedCommentListViewModelCommentsDataSource((horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.CommentItemModel>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmbeddedCommentListViewModelGet((horse.equimo.viewmodels.comments.EmbeddedCommentListViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelActivityViewAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelIntensityChartModel((androidx.databinding.ObservableField<horse.equimo.views.TrainingIntensityChartView.TrainingIntensityChartModel>) object, fieldId);
            case 5 :
                return onChangeViewModelShowPhotos((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHrChartData((androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk>) object, fieldId);
            case 7 :
                return onChangeViewModelTempoJumpsData((androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk>) object, fieldId);
            case 8 :
                return onChangeViewModelHasTempoChart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelHasSpeed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelActivityModel((androidx.databinding.ObservableField<horse.equimo.models.HorseActivityItemModel[]>) object, fieldId);
            case 11 :
                return onChangeViewModelSecondarySummaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPhotosEmptyState((androidx.databinding.ObservableField<horse.equimo.viewmodels.baselistview.EmptyStateViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelPhotos((androidx.databinding.ObservableArrayList<horse.equimo.models.PhotoItemModel>) object, fieldId);
            case 14 :
                return onChangeViewModelSpeedLayoutColumns((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelEmbeddedCommentListViewModel((androidx.databinding.ObservableField<horse.equimo.viewmodels.comments.EmbeddedCommentListViewModel>) object, fieldId);
            case 16 :
                return onChangeViewModelAvatarUserBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 17 :
                return onChangeViewModelSpeedDataSource((horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.summaryitems.TrainingSummaryItem>) object, fieldId);
            case 18 :
                return onChangeViewModelEmbeddedCommentListViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelEmbeddedCommentListViewModelEmptyState((androidx.databinding.ObservableField<horse.equimo.viewmodels.baselistview.EmptyStateViewModel>) object, fieldId);
            case 20 :
                return onChangeViewModelTempoChartData((androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk>) object, fieldId);
            case 21 :
                return onChangeViewModelHasMapData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelHasIntensityChart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelTraining((androidx.databinding.ObservableField<io.swagger.client.model.Training>) object, fieldId);
            case 24 :
                return onChangeViewModelTrainingMapPoints((horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.ColoredLatLng>) object, fieldId);
            case 25 :
                return onChangeViewModelSummaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelHasHeartRate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeViewModel((horse.equimo.viewmodels.trainings.TrainingDetailViewModel) object, fieldId);
            case 28 :
                return onChangeViewModelHrLegendModel((androidx.databinding.ObservableField<horse.equimo.models.HeartRateLegendModel>) object, fieldId);
            case 29 :
                return onChangeViewModelAvatarHorseBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    /**
     * Every handler below follows this shape: a change reported with the catch-all BR._all sets
     * one bit, 1 shifted by the local id, and returns true so a rebind is scheduled; a change
     * reported under any other field id returns false and updates nothing.
     */
    private boolean onChangeViewModelEmbeddedCommentListViewModelCommentsDataSource(horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.CommentItemModel> ViewModelEmbeddedCommentListViewModelCommentsDataSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 re-runs the comment block, which recomputes the empty-list test and
                    // the comment adapter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 watches the embedded comment list view model object itself, not the field that holds
     * it; both bits 0x4 and 0x8000 feed the comment block.
     */
    private boolean onChangeViewModelEmbeddedCommentListViewModelGet(horse.equimo.viewmodels.comments.EmbeddedCommentListViewModel ViewModelEmbeddedCommentListViewModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityViewAlpha(androidx.databinding.ObservableField<java.lang.Float> ViewModelActivityViewAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntensityChartModel(androidx.databinding.ObservableField<horse.equimo.views.TrainingIntensityChartView.TrainingIntensityChartModel> ViewModelIntensityChartModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPhotos(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPhotos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHrChartData(androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk> ViewModelHrChartData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempoJumpsData(androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk> ViewModelTempoJumpsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTempoChart(androidx.databinding.ObservableBoolean ViewModelHasTempoChart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSpeed(androidx.databinding.ObservableBoolean ViewModelHasSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityModel(androidx.databinding.ObservableField<horse.equimo.models.HorseActivityItemModel[]> ViewModelActivityModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondarySummaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondarySummaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotosEmptyState(androidx.databinding.ObservableField<horse.equimo.viewmodels.baselistview.EmptyStateViewModel> ViewModelPhotosEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotos(androidx.databinding.ObservableArrayList<horse.equimo.models.PhotoItemModel> ViewModelPhotos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedLayoutColumns(androidx.databinding.ObservableInt ViewModelSpeedLayoutColumns, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is set when the field holding the embedded comment list view model changes, which
     * re-reads that model and everything read from it.
     */
    private boolean onChangeViewModelEmbeddedCommentListViewModel(androidx.databinding.ObservableField<horse.equimo.viewmodels.comments.EmbeddedCommentListViewModel> ViewModelEmbeddedCommentListViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUserBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelAvatarUserBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedDataSource(horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.summaryitems.TrainingSummaryItem> ViewModelSpeedDataSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is in the comment visibility test, so a busy flag change can toggle the empty
     * state and the add view.
     */
    private boolean onChangeViewModelEmbeddedCommentListViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelEmbeddedCommentListViewModelIsBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-reads the comment empty state model and reruns the visibility chain.
     */
    private boolean onChangeViewModelEmbeddedCommentListViewModelEmptyState(androidx.databinding.ObservableField<horse.equimo.viewmodels.baselistview.EmptyStateViewModel> ViewModelEmbeddedCommentListViewModelEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempoChartData(androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk> ViewModelTempoChartData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMapData(androidx.databinding.ObservableBoolean ViewModelHasMapData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasIntensityChart(androidx.databinding.ObservableBoolean ViewModelHasIntensityChart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTraining(androidx.databinding.ObservableField<io.swagger.client.model.Training> ViewModelTraining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainingMapPoints(horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.ColoredLatLng> ViewModelTrainingMapPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelSummaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHeartRate(androidx.databinding.ObservableBoolean ViewModelHasHeartRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 is the same bit setViewModel sets, so a catch-all notification from the view
     * model refreshes every bound field.
     */
    private boolean onChangeViewModel(horse.equimo.viewmodels.trainings.TrainingDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHrLegendModel(androidx.databinding.ObservableField<horse.equimo.models.HeartRateLegendModel> ViewModelHrLegendModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarHorseBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelAvatarHorseBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: each block reads only the values whose bits are set, then each view
     * setter runs under the same test as the block that computed its value, so a default left in
     * an unused local never reaches a view.
     */
    @Override
    protected void executeBindings() {
        // Bits 0 to 29 stand for the observables with the same local id, bit 30 for a full rebind,
        // and bits from 31 up are set only in this local copy to record which side of a condition
        // was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change arriving during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        horse.equimo.viewmodels.trainings.TrainingDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelCommentsTitleGet = null;
        float viewModelActivityViewAlphaGet = 0f;
        horse.equimo.views.TrainingIntensityChartView.TrainingIntensityChartModel viewModelIntensityChartModelGet = null;
        // Visibility results default to 0, which equals View.VISIBLE, but they are only applied
        // when their block has run and replaced them.
        int viewModelShowPhotosViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk> viewModelHrChartData = null;
        androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk> viewModelTempoJumpsData = null;
        int viewModelHasTempoChartViewVISIBLEViewGONE = 0;
        int viewModelHasSpeedViewVISIBLEViewGONE = 0;
        horse.equimo.models.HorseActivityItemModel[] viewModelActivityModelGet = null;
        horse.equimo.models.HorseActivityItemModel viewModelActivityModelInt0 = null;
        horse.equimo.models.HorseActivityItemModel viewModelActivityModelInt1 = null;
        horse.equimo.models.HorseActivityItemModel viewModelActivityModelInt2 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelPhotosView = null;
        androidx.databinding.ObservableArrayList viewModelPhotos = null;
        int viewModelPhotosSizeInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSecondarySummaryTextGet = null;
        horse.equimo.viewmodels.baselistview.EmptyStateViewModel viewModelPhotosEmptyStateGet = null;
        int viewModelSpeedLayoutColumnsGet = 0;
        horse.equimo.viewmodels.comments.EmbeddedCommentListViewModel viewModelEmbeddedCommentListViewModelGet = null;
        horse.equimo.utils.ExtendedObservableArrayList viewModelEmbeddedCommentListViewModelCommentsDataSource = null;
        boolean viewModelEmbeddedCommentListViewModelCommentsDataSourceSizeInt0 = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<horse.equimo.viewmodels.baselistview.BaseListItemModel> viewModelEmbeddedCommentListViewModelOnDataSourceBind = null;
        androidx.databinding.ObservableField<horse.equimo.viewmodels.baselistview.EmptyStateViewModel> viewModelEmbeddedCommentListViewModelEmptyState = null;
        horse.equimo.viewmodels.baselistview.EmptyStateViewModel viewModelEmbeddedCommentListViewModelEmptyStateGet = null;
        boolean viewModelEmbeddedCommentListViewModelEmptyStateGetJavaLangObjectNull = false;
        boolean viewModelEmbeddedCommentListViewModelIsBusyNot = false;
        int viewModelCommentsAddViewGONEViewVISIBLE = 0;
        int viewModelCommentsEmptyStateViewVISIBLEViewGONE = 0;
        horse.equimo.utils.ExtendedObservableArrayList viewModelSpeedDataSource = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<horse.equimo.models.summaryitems.TrainingSummaryItem> viewModelSpeedOnDataSourceBind = null;
        android.graphics.Bitmap viewModelAvatarUserBitmapGet = null;
        androidx.databinding.ObservableArrayList<horse.equimo.charts.datasets.LineChartDataChunk> viewModelTempoChartData = null;
        int viewModelHasMapDataViewVISIBLEViewGONE = 0;
        int viewModelHasIntensityChartViewVISIBLEViewGONE = 0;
        int viewModelTrainingTrackerlessViewVISIBLEViewGONE = 0;
        boolean viewModelTrainingTrackerlessNot = false;
        java.lang.String viewModelTrainingHorseName = null;
        java.lang.String viewModelTrainingOwnerLastName = null;
        horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.ColoredLatLng> viewModelTrainingMapPoints = null;
        java.lang.String viewModelSummaryTextGet = null;
        int viewModelHasHeartRateViewVISIBLEViewGONE = 0;
        horse.equimo.models.HeartRateLegendModel viewModelHrLegendModelGet = null;
        android.graphics.Bitmap viewModelAvatarHorseBitmapGet = null;

        // 0x7fffffff covers bits 0 to 30, so this skips all reading when only high condition bits
        // could be set, which never happens on entry.
        if ((dirtyFlags & 0x7fffffffL) != 0) {

            // 0x48000002 is full rebind 0x40000000 plus view model 0x8000000 plus commentsTitle
            // 0x2; every block below uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x48000002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCommentsTitle = null;
                if (viewModel != null) {
                    // read viewModel.commentsTitle
                    viewModelCommentsTitle = viewModel.commentsTitle;
                }
                // Moves the listener for id 1 to the current field, dropping the one on any
                // earlier field; a null view model leaves id 1 unobserved.
                updateRegistration(1, viewModelCommentsTitle);

                // With no view model or no field, the title stays null and the text view is
                // cleared.
                if (viewModelCommentsTitle != null) {
                    // read viewModel.commentsTitle.get()
                    viewModelCommentsTitleGet = viewModelCommentsTitle.get();
                }
            }
            // Bit 0x8 is activityViewAlpha.
            if ((dirtyFlags & 0x48000008L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> viewModelActivityViewAlpha = null;
                if (viewModel != null) {
                    // read viewModel.activityViewAlpha
                    viewModelActivityViewAlpha = viewModel.activityViewAlpha;
                }
                // A null field or null value unboxes to 0f, leaving the activity view fully
                // transparent.
                updateRegistration(3, viewModelActivityViewAlpha);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activityViewAlpha.get())
                viewModelActivityViewAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivityViewAlpha != null ? viewModelActivityViewAlpha.get() : null);
            }
            // Bit 0x10 is intensityChartModel.
            if ((dirtyFlags & 0x48000010L) != 0) {
                androidx.databinding.ObservableField<horse.equimo.views.TrainingIntensityChartView.TrainingIntensityChartModel> viewModelIntensityChartModel = null;
                if (viewModel != null) {
                    // read viewModel.intensityChartModel
                    viewModelIntensityChartModel = viewModel.intensityChartModel;
                }
                updateRegistration(4, viewModelIntensityChartModel);

                if (viewModelIntensityChartModel != null) {
                    // read viewModel.intensityChartModel.get()
                    viewModelIntensityChartModelGet = viewModelIntensityChartModel.get();
                }
            }
            // Bit 0x20 is showPhotos.
            if ((dirtyFlags & 0x48000020L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPhotos = null;
                if (viewModel != null) {
                    // read viewModel.showPhotos
                    viewModelShowPhotos = viewModel.showPhotos;
                }
                updateRegistration(5, viewModelShowPhotos);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPhotos.get())
                boolean viewModelShowPhotosBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPhotos != null ? viewModelShowPhotos.get() : null);
                // Re-tests the mask already known to be set and records the chosen branch in a
                // high bit of the local flags.
                if((dirtyFlags & 0x48000020L) != 0) {
                    if(viewModelShowPhotosBoolean) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Example: showPhotos holding null or false gives View.GONE for the photo section.
                viewModelShowPhotosViewVISIBLEViewGONE = viewModelShowPhotosBoolean? View.VISIBLE : View.GONE;
            }
            // Lists are only registered and passed along; a change inside the list marks bit 0x40
            // and hands the same list to the chart again.
            if ((dirtyFlags & 0x48000040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hrChartData
                    viewModelHrChartData = viewModel.hrChartData;
                }
                // Registration follows the list object, so replacing the list in the view model
                // needs a rebind to observe the new one.
                updateRegistration(6, viewModelHrChartData);
            }
            if ((dirtyFlags & 0x48000080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tempoJumpsData
                    viewModelTempoJumpsData = viewModel.tempoJumpsData;
                }
                updateRegistration(7, viewModelTempoJumpsData);
            }
            // Bit 0x100 is hasTempoChart; without a view model or field the flag stays false and
            // the section is hidden.
            if ((dirtyFlags & 0x48000100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasTempoChart = null;
                boolean viewModelHasTempoChartBoolean = false;
                if (viewModel != null) {
                    // read viewModel.hasTempoChart
                    viewModelHasTempoChart = viewModel.hasTempoChart;
                }
                updateRegistration(8, viewModelHasTempoChart);

                if (viewModelHasTempoChart != null) {
                    // read viewModel.hasTempoChart.get()
                    viewModelHasTempoChartBoolean = viewModelHasTempoChart.get();
                }
                if((dirtyFlags & 0x48000100L) != 0) {
                    if(viewModelHasTempoChartBoolean) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                viewModelHasTempoChartViewVISIBLEViewGONE = viewModelHasTempoChartBoolean? View.VISIBLE : View.GONE;
            }
            // Bit 0x200 is hasSpeed and drives only the speed container's visibility.
            if ((dirtyFlags & 0x48000200L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasSpeed = null;
                boolean viewModelHasSpeedBoolean = false;
                if (viewModel != null) {
                    // read viewModel.hasSpeed
                    viewModelHasSpeed = viewModel.hasSpeed;
                }
                updateRegistration(9, viewModelHasSpeed);

                if (viewModelHasSpeed != null) {
                    // read viewModel.hasSpeed.get()
                    viewModelHasSpeedBoolean = viewModelHasSpeed.get();
                }
                if((dirtyFlags & 0x48000200L) != 0) {
                    if(viewModelHasSpeedBoolean) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                viewModelHasSpeedViewVISIBLEViewGONE = viewModelHasSpeedBoolean? View.VISIBLE : View.GONE;
            }
            // Bit 0x400 is activityModel, an array for the activity view and its three info
            // blocks.
            if ((dirtyFlags & 0x48000400L) != 0) {
                androidx.databinding.ObservableField<horse.equimo.models.HorseActivityItemModel[]> viewModelActivityModel = null;
                if (viewModel != null) {
                    // read viewModel.activityModel
                    viewModelActivityModel = viewModel.activityModel;
                }
                updateRegistration(10, viewModelActivityModel);

                if (viewModelActivityModel != null) {
                    // read viewModel.activityModel.get()
                    viewModelActivityModelGet = viewModelActivityModel.get();
                }

                // getFromArray returns null for an index beyond the array length, so an array of
                // two entries leaves element 2 null and the first info block gets null.
                if (viewModelActivityModelGet != null) {
                    // read viewModel.activityModel.get()[0], [2] and [1]
                    viewModelActivityModelInt0 = getFromArray(viewModelActivityModelGet, 0);
                    // Element 2 goes to mboundView41 and element 0 to mboundView43, a reversed
                    // order.
                    viewModelActivityModelInt2 = getFromArray(viewModelActivityModelGet, 2);
                    viewModelActivityModelInt1 = getFromArray(viewModelActivityModelGet, 1);
                }
            }
            // Bit 0x2000 is the photos list; photosView is read in the same block because the
            // adapter needs both.
            if ((dirtyFlags & 0x48002000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photosView
                    viewModelPhotosView = viewModel.photosView;
                    // read viewModel.photos
                    viewModelPhotos = viewModel.photos;
                }
                // Only the photos list is registered; photosView is read as a plain field and is
                // picked up only when this block runs.
                updateRegistration(13, viewModelPhotos);

                // read viewModel.photos.size() == 0
                boolean viewModelPhotosSizeInt0 = (viewModelPhotos != null ? viewModelPhotos.size() : 0) == 0;
                if((dirtyFlags & 0x48002000L) != 0) {
                    if(viewModelPhotosSizeInt0) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                // A null list counts as size 0, so the empty state shows both for a missing list
                // and for an empty one.
                viewModelPhotosSizeInt0ViewVISIBLEViewGONE = viewModelPhotosSizeInt0? View.VISIBLE : View.GONE;
            }
            // Bit 0x800 is secondarySummaryText, shared by two text views.
            if ((dirtyFlags & 0x48000800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSecondarySummaryText = null;
                if (viewModel != null) {
                    // read viewModel.secondarySummaryText
                    viewModelSecondarySummaryText = viewModel.secondarySummaryText;
                }
                updateRegistration(11, viewModelSecondarySummaryText);

                if (viewModelSecondarySummaryText != null) {
                    // read viewModel.secondarySummaryText.get()
                    viewModelSecondarySummaryTextGet = viewModelSecondarySummaryText.get();
                }
            }
            // Bit 0x1000 is the photo empty state model.
            if ((dirtyFlags & 0x48001000L) != 0) {
                androidx.databinding.ObservableField<horse.equimo.viewmodels.baselistview.EmptyStateViewModel> viewModelPhotosEmptyState = null;
                if (viewModel != null) {
                    // read viewModel.photosEmptyState
                    viewModelPhotosEmptyState = viewModel.photosEmptyState;
                }
                updateRegistration(12, viewModelPhotosEmptyState);

                if (viewModelPhotosEmptyState != null) {
                    // read viewModel.photosEmptyState.get()
                    viewModelPhotosEmptyStateGet = viewModelPhotosEmptyState.get();
                }
            }
            // Bit 0x4000 is speedLayoutColumns; a missing view model or field leaves 0 columns.
            if ((dirtyFlags & 0x48004000L) != 0) {
                androidx.databinding.ObservableInt viewModelSpeedLayoutColumns = null;
                if (viewModel != null) {
                    // read viewModel.speedLayoutColumns
                    viewModelSpeedLayoutColumns = viewModel.speedLayoutColumns;
                }
                updateRegistration(14, viewModelSpeedLayoutColumns);

                if (viewModelSpeedLayoutColumns != null) {
                    // read viewModel.speedLayoutColumns.get()
                    viewModelSpeedLayoutColumnsGet = viewModelSpeedLayoutColumns.get();
                }
            }
            // 0x480c8005 joins full rebind, view model, the comment list data source 0x1, the
            // embedded model object 0x4, the field holding it 0x8000, isBusy 0x40000 and the empty
            // state 0x80000, since all of them feed the comment visibility chain.
            if ((dirtyFlags & 0x480c8005L) != 0) {
                androidx.databinding.ObservableField<horse.equimo.viewmodels.comments.EmbeddedCommentListViewModel> viewModelEmbeddedCommentListViewModel = null;
                if (viewModel != null) {
                    // read viewModel.embeddedCommentListViewModel
                    viewModelEmbeddedCommentListViewModel = viewModel.embeddedCommentListViewModel;
                }
                // The embedded model is read through two levels, the field and then the object in
                // it, and each level gets its own registration so a change at either level
                // triggers this block.
                updateRegistration(15, viewModelEmbeddedCommentListViewModel);

                if (viewModelEmbeddedCommentListViewModel != null) {
                    // read viewModel.embeddedCommentListViewModel.get()
                    viewModelEmbeddedCommentListViewModelGet = viewModelEmbeddedCommentListViewModel.get();
                }
                updateRegistration(2, viewModelEmbeddedCommentListViewModelGet);

                if (viewModelEmbeddedCommentListViewModelGet != null) {
                    // read viewModel.embeddedCommentListViewModel.get().commentsDataSource
                    viewModelEmbeddedCommentListViewModelCommentsDataSource = viewModelEmbeddedCommentListViewModelGet.commentsDataSource;
                }
                // The data source of the current embedded model is observed under id 0, so adding
                // or removing comments re-runs this block.
                updateRegistration(0, viewModelEmbeddedCommentListViewModelCommentsDataSource);

                // read viewModel.embeddedCommentListViewModel.get().commentsDataSource.size() == 0
                viewModelEmbeddedCommentListViewModelCommentsDataSourceSizeInt0 = (viewModelEmbeddedCommentListViewModelCommentsDataSource != null ? viewModelEmbeddedCommentListViewModelCommentsDataSource.size() : 0) == 0;
                // The high bit recorded here decides, below, whether the empty state model is read
                // at all.
                if((dirtyFlags & 0x480c8005L) != 0) {
                    if(viewModelEmbeddedCommentListViewModelCommentsDataSourceSizeInt0) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                // The item binding callback depends only on the model and the data source bits,
                // not on the busy or empty state bits.
                if ((dirtyFlags & 0x48008005L) != 0 && viewModelEmbeddedCommentListViewModelGet != null) {
                    // read viewModel.embeddedCommentListViewModel.get().onDataSourceBind
                    viewModelEmbeddedCommentListViewModelOnDataSourceBind = viewModelEmbeddedCommentListViewModelGet.onDataSourceBind;
                }
                // 0x48088004 leaves out the data source bit, so a comment list change alone does
                // not re-read or re-set the empty state model.
                if ((dirtyFlags & 0x48088004L) != 0) {

                    if (viewModelEmbeddedCommentListViewModelGet != null) {
                        // read viewModel.embeddedCommentListViewModel.get().emptyState
                        viewModelEmbeddedCommentListViewModelEmptyState = viewModelEmbeddedCommentListViewModelGet.emptyState;
                    }
                    // The same id 19 is also registered in the later empty-list step, which points
                    // the listener at the same field.
                    updateRegistration(19, viewModelEmbeddedCommentListViewModelEmptyState);

                    if (viewModelEmbeddedCommentListViewModelEmptyState != null) {
                        // read viewModel.embeddedCommentListViewModel.get().emptyState.get()
                        viewModelEmbeddedCommentListViewModelEmptyStateGet = viewModelEmbeddedCommentListViewModelEmptyState.get();
                    }
                }
            }
            // Bit 0x20000 is speedDataSource; speedOnDataSourceBind is read with it but is not
            // observed itself.
            if ((dirtyFlags & 0x48020000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.speedOnDataSourceBind
                    viewModelSpeedOnDataSourceBind = viewModel.speedOnDataSourceBind;
                    // read viewModel.speedDataSource
                    viewModelSpeedDataSource = viewModel.speedDataSource;
                }
                updateRegistration(17, viewModelSpeedDataSource);
            }
            // Bit 0x10000 is the user avatar bitmap.
            if ((dirtyFlags & 0x48010000L) != 0) {
                androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelAvatarUserBitmap = null;
                if (viewModel != null) {
                    // read viewModel.avatarUserBitmap
                    viewModelAvatarUserBitmap = viewModel.avatarUserBitmap;
                }
                updateRegistration(16, viewModelAvatarUserBitmap);

                if (viewModelAvatarUserBitmap != null) {
                    // read viewModel.avatarUserBitmap.get()
                    viewModelAvatarUserBitmapGet = viewModelAvatarUserBitmap.get();
                }
            }
            // Bit 0x100000 is the tempo chart list.
            if ((dirtyFlags & 0x48100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tempoChartData
                    viewModelTempoChartData = viewModel.tempoChartData;
                }
                updateRegistration(20, viewModelTempoChartData);
            }
            // Bit 0x200000 is hasMapData.
            if ((dirtyFlags & 0x48200000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasMapData = null;
                boolean viewModelHasMapDataBoolean = false;
                if (viewModel != null) {
                    // read viewModel.hasMapData
                    viewModelHasMapData = viewModel.hasMapData;
                }
                updateRegistration(21, viewModelHasMapData);

                if (viewModelHasMapData != null) {
                    // read viewModel.hasMapData.get()
                    viewModelHasMapDataBoolean = viewModelHasMapData.get();
                }
                if((dirtyFlags & 0x48200000L) != 0) {
                    if(viewModelHasMapDataBoolean) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                viewModelHasMapDataViewVISIBLEViewGONE = viewModelHasMapDataBoolean? View.VISIBLE : View.GONE;
            }
            // Bit 0x400000 is hasIntensityChart.
            if ((dirtyFlags & 0x48400000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasIntensityChart = null;
                boolean viewModelHasIntensityChartBoolean = false;
                if (viewModel != null) {
                    // read viewModel.hasIntensityChart
                    viewModelHasIntensityChart = viewModel.hasIntensityChart;
                }
                updateRegistration(22, viewModelHasIntensityChart);

                if (viewModelHasIntensityChart != null) {
                    // read viewModel.hasIntensityChart.get()
                    viewModelHasIntensityChartBoolean = viewModelHasIntensityChart.get();
                }
                if((dirtyFlags & 0x48400000L) != 0) {
                    if(viewModelHasIntensityChartBoolean) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                viewModelHasIntensityChartViewVISIBLEViewGONE = viewModelHasIntensityChartBoolean? View.VISIBLE : View.GONE;
            }
            // Bit 0x800000 is the training; horse name, owner last name and the trackerless state
            // all come from it.
            if ((dirtyFlags & 0x48800000L) != 0) {
                androidx.databinding.ObservableField<io.swagger.client.model.Training> viewModelTraining = null;
                io.swagger.client.model.Training viewModelTrainingGet = null;
                io.swagger.client.model.User viewModelTrainingOwner = null;
                io.swagger.client.model.Horse viewModelTrainingHorse = null;
                if (viewModel != null) {
                    // read viewModel.training
                    viewModelTraining = viewModel.training;
                }
                // Only the training field is observed; changes inside the Training, owner or horse
                // objects are not seen until the field itself reports a change.
                updateRegistration(23, viewModelTraining);

                if (viewModelTraining != null) {
                    // read viewModel.training.get()
                    viewModelTrainingGet = viewModelTraining.get();
                }

                // read horse.equimo.extensions.api.TrainingExtension.isTrackerlessTraining(viewModel.training.get())
                boolean viewModelTrainingTrackerless = horse.equimo.extensions.api.TrainingExtension.isTrackerlessTraining(viewModelTrainingGet);
                // The trackerless result is computed even when the training is null and drives the
                // overlay and ratio settings below.
                if((dirtyFlags & 0x48800000L) != 0) {
                    if(viewModelTrainingTrackerless) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // Owner and horse are read only from a non-null training, and each name only from
                // a non-null owner or horse, so a missing link gives null text.
                if (viewModelTrainingGet != null) {
                    // read viewModel.training.get().owner
                    viewModelTrainingOwner = viewModelTrainingGet.getOwner();
                    // read viewModel.training.get().horse
                    viewModelTrainingHorse = viewModelTrainingGet.getHorse();
                }
                // Example: a trackerless training shows the overlay and turns off the ratio in all
                // three info blocks.
                viewModelTrainingTrackerlessViewVISIBLEViewGONE = viewModelTrainingTrackerless? View.VISIBLE : View.GONE;
                // read !horse.equimo.extensions.api.TrainingExtension.isTrackerlessTraining(viewModel.training.get())
                viewModelTrainingTrackerlessNot = !viewModelTrainingTrackerless;

                if (viewModelTrainingOwner != null) {
                    // read viewModel.training.get().owner.lastName
                    viewModelTrainingOwnerLastName = viewModelTrainingOwner.getLastName();
                }

                if (viewModelTrainingHorse != null) {
                    // read viewModel.training.get().horse.name
                    viewModelTrainingHorseName = viewModelTrainingHorse.getName();
                }
            }
            // Bit 0x1000000 is the map points list.
            if ((dirtyFlags & 0x49000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trainingMapPoints
                    viewModelTrainingMapPoints = viewModel.trainingMapPoints;
                }
                updateRegistration(24, viewModelTrainingMapPoints);
            }
            // Bit 0x2000000 is summaryText.
            if ((dirtyFlags & 0x4a000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSummaryText = null;
                if (viewModel != null) {
                    // read viewModel.summaryText
                    viewModelSummaryText = viewModel.summaryText;
                }
                updateRegistration(25, viewModelSummaryText);

                if (viewModelSummaryText != null) {
                    // read viewModel.summaryText.get()
                    viewModelSummaryTextGet = viewModelSummaryText.get();
                }
            }
            // Bit 0x4000000 is hasHeartRate.
            if ((dirtyFlags & 0x4c000000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasHeartRate = null;
                boolean viewModelHasHeartRateBoolean = false;
                if (viewModel != null) {
                    // read viewModel.hasHeartRate
                    viewModelHasHeartRate = viewModel.hasHeartRate;
                }
                updateRegistration(26, viewModelHasHeartRate);

                if (viewModelHasHeartRate != null) {
                    // read viewModel.hasHeartRate.get()
                    viewModelHasHeartRateBoolean = viewModelHasHeartRate.get();
                }
                if((dirtyFlags & 0x4c000000L) != 0) {
                    if(viewModelHasHeartRateBoolean) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                viewModelHasHeartRateViewVISIBLEViewGONE = viewModelHasHeartRateBoolean? View.VISIBLE : View.GONE;
            }
            // Bit 0x10000000 is the heart-rate legend model.
            if ((dirtyFlags & 0x58000000L) != 0) {
                androidx.databinding.ObservableField<horse.equimo.models.HeartRateLegendModel> viewModelHrLegendModel = null;
                if (viewModel != null) {
                    // read viewModel.hrLegendModel
                    viewModelHrLegendModel = viewModel.hrLegendModel;
                }
                updateRegistration(28, viewModelHrLegendModel);

                if (viewModelHrLegendModel != null) {
                    // read viewModel.hrLegendModel.get()
                    viewModelHrLegendModelGet = viewModelHrLegendModel.get();
                }
            }
            // Bit 0x20000000 is the horse avatar bitmap.
            if ((dirtyFlags & 0x68000000L) != 0) {
                androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelAvatarHorseBitmap = null;
                if (viewModel != null) {
                    // read viewModel.avatarHorseBitmap
                    viewModelAvatarHorseBitmap = viewModel.avatarHorseBitmap;
                }
                updateRegistration(29, viewModelAvatarHorseBitmap);

                if (viewModelAvatarHorseBitmap != null) {
                    // read viewModel.avatarHorseBitmap.get()
                    viewModelAvatarHorseBitmapGet = viewModelAvatarHorseBitmap.get();
                }
            }
        }
        // batch finished

        // the comment empty state needs an empty comment list, an empty state model and no pending load
        if ((dirtyFlags & 0x40000000000L) != 0) {

            // Reached only when the comment list is empty, so the empty state model is not
            // consulted for a list that has items.
            if (viewModelEmbeddedCommentListViewModelGet != null) {
                // read viewModel.embeddedCommentListViewModel.get().emptyState
                viewModelEmbeddedCommentListViewModelEmptyState = viewModelEmbeddedCommentListViewModelGet.emptyState;
            }
            // Keeps id 19 pointed at the current empty state field before its value is tested.
            updateRegistration(19, viewModelEmbeddedCommentListViewModelEmptyState);

            if (viewModelEmbeddedCommentListViewModelEmptyState != null) {
                // read viewModel.embeddedCommentListViewModel.get().emptyState.get()
                viewModelEmbeddedCommentListViewModelEmptyStateGet = viewModelEmbeddedCommentListViewModelEmptyState.get();
            }

            // read viewModel.embeddedCommentListViewModel.get().emptyState.get() != null
            viewModelEmbeddedCommentListViewModelEmptyStateGetJavaLangObjectNull = viewModelEmbeddedCommentListViewModelEmptyStateGet != null;
        }

        // Folds the empty-list test in: the flag becomes true only for an empty list with an empty
        // state model set.
        if ((dirtyFlags & 0x480c8005L) != 0) {

            // For a non-empty list the earlier step did not run, and this ternary also forces
            // false, so the busy flag is never consulted.
            viewModelEmbeddedCommentListViewModelEmptyStateGetJavaLangObjectNull = viewModelEmbeddedCommentListViewModelCommentsDataSourceSizeInt0 ? viewModelEmbeddedCommentListViewModelEmptyStateGetJavaLangObjectNull : false;
            if((dirtyFlags & 0x480c8005L) != 0) {
                if(viewModelEmbeddedCommentListViewModelEmptyStateGetJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        else {
            // When the comment inputs are not dirty the chain is skipped and the visibility
            // setters below do not run either.
            viewModelEmbeddedCommentListViewModelEmptyStateGetJavaLangObjectNull = false;
        }
        // Reached only when the list is empty and the empty state model is set, so the busy flag
        // is read last.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            androidx.databinding.ObservableBoolean viewModelEmbeddedCommentListViewModelIsBusy = null;
            if (viewModelEmbeddedCommentListViewModelGet != null) {
                // read viewModel.embeddedCommentListViewModel.get().isBusy
                viewModelEmbeddedCommentListViewModelIsBusy = viewModelEmbeddedCommentListViewModelGet.isBusy;
            }
            // A missing busy field counts as not busy, so the empty state can show without one.
            updateRegistration(18, viewModelEmbeddedCommentListViewModelIsBusy);

            // read !viewModel.embeddedCommentListViewModel.get().isBusy.get()
            viewModelEmbeddedCommentListViewModelIsBusyNot = !(viewModelEmbeddedCommentListViewModelIsBusy != null ? viewModelEmbeddedCommentListViewModelIsBusy.get() : false);
        }

        // Final step of the chain: the result is true only when the list is empty, the empty state
        // model is set and the list is not busy.
        if ((dirtyFlags & 0x480c8005L) != 0) {

            // Example: no comments, empty state model set and isBusy true gives false, so the
            // empty state hides and the add view shows.
            viewModelEmbeddedCommentListViewModelIsBusyNot = viewModelEmbeddedCommentListViewModelEmptyStateGetJavaLangObjectNull ? viewModelEmbeddedCommentListViewModelIsBusyNot : false;
            if((dirtyFlags & 0x480c8005L) != 0) {
                if(viewModelEmbeddedCommentListViewModelIsBusyNot) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // The add view and the empty state always take opposite visibilities.
            viewModelCommentsAddViewGONEViewVISIBLE = viewModelEmbeddedCommentListViewModelIsBusyNot? View.GONE : View.VISIBLE;
            // Example: no comments, an empty state model and isBusy false shows the empty state
            // and hides the add view.
            viewModelCommentsEmptyStateViewVISIBLEViewGONE = viewModelEmbeddedCommentListViewModelIsBusyNot? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x4a000000L) != 0) {

            // Passes null to clear the text when there is no view model or value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSummaryTextGet);
        }
        if ((dirtyFlags & 0x48000200L) != 0) {

            this.mboundView10.setVisibility(viewModelHasSpeedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48004000L) != 0) {

            this.mboundView11.setColumns(viewModelSpeedLayoutColumnsGet);
        }
        if ((dirtyFlags & 0x48020000L) != 0) {

            // toItemBinding wraps the per-item callback so the speed grid can choose a layout per
            // item; the adapter is rebuilt only when the data source bit is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView11, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelSpeedOnDataSourceBind), viewModelSpeedDataSource, null, null, null, null);
        }
        if ((dirtyFlags & 0x4c000000L) != 0) {

            this.mboundView12.setVisibility(viewModelHasHeartRateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58000000L) != 0) {

            this.mboundView121.setModel(viewModelHrLegendModelGet);
        }
        // Tested against the full-rebind bit alone, so listeners are attached once per full
        // invalidation; they read mViewModel at click time, so swapping the view model needs no
        // new listeners.
        if ((dirtyFlags & 0x40000000L) != 0) {

            this.mboundView13.setOnClickListener(mCallback34);
            this.mboundView14.setOnClickListener(mCallback35);
            this.mboundView17.setOnClickListener(mCallback36);
            this.mboundView18.setOnClickListener(mCallback37);
            this.mboundView20.setOnClickListener(mCallback38);
            // Map gestures are turned off only on full rebind, as nothing in the view model
            // controls them.
            this.mboundView23.setGesturesEnabled(false);
            this.mboundView26.setOnClickListener(mCallback39);
            this.mboundView29.setOnClickListener(mCallback40);
            this.mboundView5.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x48000040L) != 0) {

            this.mboundView14.setDataChunks(viewModelHrChartData);
        }
        if ((dirtyFlags & 0x48000100L) != 0) {

            this.mboundView15.setVisibility(viewModelHasTempoChartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48800000L) != 0) {

            // The overlay lives in an included layout, so its root view is the one shown or
            // hidden.
            this.mboundView151.getRoot().setVisibility(viewModelTrainingTrackerlessViewVISIBLEViewGONE);
            // The ratio is enabled only for trainings that are not trackerless.
            this.mboundView41.setRatioEnabled(viewModelTrainingTrackerlessNot);
            this.mboundView42.setRatioEnabled(viewModelTrainingTrackerlessNot);
            this.mboundView43.setRatioEnabled(viewModelTrainingTrackerlessNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTrainingHorseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTrainingOwnerLastName);
        }
        if ((dirtyFlags & 0x48100000L) != 0) {

            this.mboundView18.setDataChunks(viewModelTempoChartData);
        }
        if ((dirtyFlags & 0x48000080L) != 0) {

            this.mboundView18.setJumpsData(viewModelTempoJumpsData);
        }
        if ((dirtyFlags & 0x48400000L) != 0) {

            this.mboundView19.setVisibility(viewModelHasIntensityChartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSecondarySummaryTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelSecondarySummaryTextGet);
        }
        if ((dirtyFlags & 0x48000010L) != 0) {

            this.mboundView21.setModel(viewModelIntensityChartModelGet);
        }
        if ((dirtyFlags & 0x48200000L) != 0) {

            this.mboundView22.setVisibility(viewModelHasMapDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48000000L) != 0) {

            // Uses the view model bits only, so the map listener follows a view model swap; a null
            // view model passes null.
            this.mboundView23.setOnMapClickedListener(viewModel);
        }
        if ((dirtyFlags & 0x49000000L) != 0) {

            this.mboundView23.setPoints(viewModelTrainingMapPoints);
        }
        if ((dirtyFlags & 0x48000020L) != 0) {

            this.mboundView25.setVisibility(viewModelShowPhotosViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48002000L) != 0) {

            // Empty state root and photo adapter share the photos bit because both depend on the
            // same list.
            this.mboundView251.getRoot().setVisibility(viewModelPhotosSizeInt0ViewVISIBLEViewGONE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView27, viewModelPhotosView, viewModelPhotos, null, null, null, null);
        }
        if ((dirtyFlags & 0x48001000L) != 0) {

            // Depends on a different bit than the visibility, so a new empty state model does not
            // rebuild the adapter.
            this.mboundView251.setEmptyState(viewModelPhotosEmptyStateGet);
        }
        if ((dirtyFlags & 0x48000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelCommentsTitleGet);
        }
        if ((dirtyFlags & 0x480c8005L) != 0) {

            this.mboundView29.setVisibility(viewModelCommentsAddViewGONEViewVISIBLE);
            this.mboundView301.getRoot().setVisibility(viewModelCommentsEmptyStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48000008L) != 0) {
            // setAlpha is skipped on platform levels below 11.
            if(getBuildSdkInt() >= 11) {
                // api target 11

                this.mboundView3.setAlpha(viewModelActivityViewAlphaGet);
            }
        }
        if ((dirtyFlags & 0x48000400L) != 0) {

            this.mboundView3.setModel(viewModelActivityModelGet);
            // Example: with entries A, B and C, mboundView41 shows C, mboundView42 shows B and
            // mboundView43 shows A.
            this.mboundView41.setActivityModel(viewModelActivityModelInt2);
            this.mboundView42.setActivityModel(viewModelActivityModelInt1);
            this.mboundView43.setActivityModel(viewModelActivityModelInt0);
        }
        if ((dirtyFlags & 0x48088004L) != 0) {

            this.mboundView301.setEmptyState(viewModelEmbeddedCommentListViewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0x48008005L) != 0) {

            // Uses bits 0x1, 0x4 and 0x8000 plus the view model and full-rebind bits, so busy or
            // empty state changes do not rebuild the comment adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView31, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelEmbeddedCommentListViewModelOnDataSourceBind), viewModelEmbeddedCommentListViewModelCommentsDataSource, null, null, null, null);
        }
        if ((dirtyFlags & 0x68000000L) != 0) {

            this.mboundView6.setBitmap(viewModelAvatarHorseBitmapGet);
        }
        if ((dirtyFlags & 0x48010000L) != 0) {

            this.mboundView8.setBitmap(viewModelAvatarUserBitmapGet);
        }
            // Runs pending work of each included layout now, after their variables were set above,
            // so they show the new values in this same pass.
            executeBindingsOn(mboundView41);
            executeBindingsOn(mboundView42);
            executeBindingsOn(mboundView43);
            executeBindingsOn(mboundView121);
            executeBindingsOn(mboundView161);
            executeBindingsOn(mboundView151);
            executeBindingsOn(mboundView251);
            executeBindingsOn(mboundView301);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor; an unknown id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.trainings.TrainingDetailViewModel viewModel = mViewModel;

                // The view model is read at tap time, so a tap before any view model is set, or
                // after it is set to null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1, from mboundView5.
                    viewModel.horseInfoTouched();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.trainings.TrainingDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2, from mboundView13.
                    viewModel.onHeartRateInfoClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.trainings.TrainingDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 3, from the heart-rate chart mboundView14.
                    viewModel.onHeartRateChartClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.trainings.TrainingDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 4, from mboundView17.
                    viewModel.onTempoInfoClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.trainings.TrainingDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 5, from the tempo chart mboundView18.
                    viewModel.onTempoChartClicked();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.trainings.TrainingDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 6, from mboundView20.
                    viewModel.onIntensityInfoClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.trainings.TrainingDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 7, from mboundView26.
                    viewModel.onAddPhoto();
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                horse.equimo.viewmodels.trainings.TrainingDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 8, from mboundView29, the view hidden while the comment empty
                    // state shows.
                    viewModel.onCommentsTouched();
                }
                break;
            }
        }
    }
}
