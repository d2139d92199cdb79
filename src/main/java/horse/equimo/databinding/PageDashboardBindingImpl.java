/*
 * Binds the dashboard page's three lists (tips of the day, training summaries and blog posts) from
 * a DashboardViewModel onto RecyclerViews. It hides each list's container while that list is empty
 * and wires a button to the view model's openNews. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits, re-reads just the
 * affected parts of the view model and pushes them to the views. The view model and each of its
 * three observable lists are watched through local slots 0 to 3, so a mutation of one list redraws
 * only that list's section.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the listener interface lets the shared click callback object call back into this
 * binding with its source id.
 */
public class PageDashboardBindingImpl extends PageDashboardBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings fills the bindings array from
        // tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects the 8 tagged views into an array that the private
     * constructor then casts by index.
     */
    public PageDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves the observable slots used by updateRegistration and
        // onFieldChange: 0 summaryTrainings, 1 tipsOfDay, 2 the view model, 3 blogPosts.
        super(bindingComponent, root, 4
            );
        // In bindings, views 1, 3 and 5 are the section containers whose visibility follows list
        // emptiness, 2, 4 and 7 are the tip, summary and blog lists, and 6 is the news button.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings located each view by its tag, and the tag is cleared once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (horse.equimo.views.styleables.StyleableButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback29 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback29 is built, because the first pass sees bit 0x20 and
        // attaches that listener to the button.
        invalidateAll();
    }

    /**
     * Bit 0x20 is the full-refresh bit. It is part of all three section masks (0x25, 0x2c, 0x26)
     * and is the only bit that reattaches the button listener. The all-ones start value of
     * mDirtyFlags is replaced here when the constructor calls this method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is owed, including the 0x20 set by the constructor
            // until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 goes to setConfig and 45 to setViewModel. A value of the wrong type throws
        // ClassCastException from the cast, and any other id returns false so the caller can tell
        // the variable was not taken.
        if (7 == variableId) {
            setConfig((horse.equimo.AppConfig) variable);
        }
        else if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable horse.equimo.AppConfig Config) {
        // This only stores the config: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mConfig = Config;
    }
    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.DashboardViewModel ViewModel) {
        // Moves slot 2's listener from the old view model to the new one, or drops it for null, so
        // whole-object notifications from the current view model reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every section mask, so a new view model re-reads all three lists. It
            // is not 0x20, so the button listener is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 from the summary branch, 1 tips, 2
        // setViewModel and 3 blog. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSummaryTrainings((androidx.databinding.ObservableArrayList<horse.equimo.models.HorseSummaryTrainingOverviewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTipsOfDay((androidx.databinding.ObservableArrayList<horse.equimo.managers.TipOfDay>) object, fieldId);
            case 2 :
                return onChangeViewModel((horse.equimo.viewmodels.DashboardViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelBlogPosts((androidx.databinding.ObservableArrayList<horse.equimo.models.BlogModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSummaryTrainings(androidx.databinding.ObservableArrayList<horse.equimo.models.HorseSummaryTrainingOverviewModel> ViewModelSummaryTrainings, int fieldId) {
        // Only a BR._all event marks the list dirty. Returning true lets the base class schedule a
        // rebind, and false drops the event.
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsOfDay(androidx.databinding.ObservableArrayList<horse.equimo.managers.TipOfDay> ViewModelTipsOfDay, int fieldId) {
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.DashboardViewModel ViewModel, int fieldId) {
        // A notification naming a single property returns false and redraws nothing; only an
        // all-properties event sets 0x4.
        if (fieldId == horse.equimo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlogPosts(androidx.databinding.ObservableArrayList<horse.equimo.models.BlogModel> ViewModelBlogPosts, int fieldId) {
        if (fieldId == horse.equimo.BR._all) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        horse.equimo.viewmodels.DashboardViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSummaryTrainingsViewSummaryTrainingViewMboundView4SummaryTrainingbindingRVdefaultsItemBindingNullVmboundView4AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull = null;
        androidx.databinding.ObservableArrayList<horse.equimo.models.HorseSummaryTrainingOverviewModel> viewModelSummaryTrainings = null;
        androidx.databinding.ObservableArrayList<horse.equimo.managers.TipOfDay> viewModelTipsOfDay = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTipsOfDayViewTipOfDayViewMboundView2TipOfDaybindingRVdefaultsItemBindingNullVmboundView2AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull = null;
        androidx.databinding.ObservableArrayList<horse.equimo.models.BlogModel> viewModelBlogPosts = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelBlogPostsViewBlogPostsViewMboundView7BlogClickabledefaultsItemBindingNullVmboundView7AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull = null;
        // With a null view model the lists stay null and their sizes stay 0, so every section
        // becomes GONE and each adapter receives a null list.
        int viewModelTipsOfDayVisibility = 0;
        int viewModelSummaryTrainingsVisibility = 0;
        boolean viewModelBlogPostsSizeZero = false;
        int viewModelSummaryTrainingsSize = 0;
        int viewModelBlogPostsVisibility = 0;
        boolean viewModelTipsOfDaySizeZero = false;
        boolean viewModelSummaryTrainingsSizeZero = false;
        int viewModelTipsOfDaySize = 0;
        int viewModelBlogPostsSize = 0;

        // 0x2f is the union of the three section masks. For example, adding a blog post sets 0x8,
        // which matches only 0x2c, so just the blog section is re-read. A new view model sets 0x4,
        // which matches all three.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryTrainingView
                        viewModelSummaryTrainingsViewSummaryTrainingViewMboundView4SummaryTrainingbindingRVdefaultsItemBindingNullVmboundView4AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull = viewModel.summaryTrainingView;
                        // read viewModel.summaryTrainings
                        viewModelSummaryTrainings = viewModel.summaryTrainings;
                    }
                    // Re-registering on every pass moves slot 0 to the list object currently in
                    // the view model, so replacing that list switches observation to the new
                    // instance; a null list unregisters the slot.
                    updateRegistration(0, viewModelSummaryTrainings);


                    if (viewModelSummaryTrainings != null) {
                        // read viewModel.summaryTrainings.size()
                        viewModelSummaryTrainingsSize = viewModelSummaryTrainings.size();
                    }


                    // read viewModel.summaryTrainings.size() == 0
                    viewModelSummaryTrainingsSizeZero = (viewModelSummaryTrainingsSize) == (0);
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelSummaryTrainingsSizeZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.summaryTrainings.size() == 0 ? View.GONE : View.VISIBLE
                    viewModelSummaryTrainingsVisibility = (viewModelSummaryTrainingsSizeZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blogPostsView
                        viewModelBlogPostsViewBlogPostsViewMboundView7BlogClickabledefaultsItemBindingNullVmboundView7AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull = viewModel.blogPostsView;
                        // read viewModel.blogPosts
                        viewModelBlogPosts = viewModel.blogPosts;
                    }
                    updateRegistration(3, viewModelBlogPosts);


                    if (viewModelBlogPosts != null) {
                        // read viewModel.blogPosts.size()
                        viewModelBlogPostsSize = viewModelBlogPosts.size();
                    }


                    // read viewModel.blogPosts.size() == 0
                    viewModelBlogPostsSizeZero = (viewModelBlogPostsSize) == (0);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelBlogPostsSizeZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.blogPosts.size() == 0 ? View.GONE : View.VISIBLE
                    viewModelBlogPostsVisibility = (viewModelBlogPostsSizeZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipsOfDay
                        viewModelTipsOfDay = viewModel.getTipsOfDay();
                        // read viewModel.tipOfDayView
                        viewModelTipsOfDayViewTipOfDayViewMboundView2TipOfDaybindingRVdefaultsItemBindingNullVmboundView2AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull = viewModel.tipOfDayView;
                    }
                    updateRegistration(1, viewModelTipsOfDay);


                    if (viewModelTipsOfDay != null) {
                        // read viewModel.tipsOfDay.size()
                        viewModelTipsOfDaySize = viewModelTipsOfDay.size();
                    }


                    // read viewModel.tipsOfDay.size() == 0
                    viewModelTipsOfDaySizeZero = (viewModelTipsOfDaySize) == (0);
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelTipsOfDaySizeZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.tipsOfDay.size() == 0 ? View.GONE : View.VISIBLE
                    viewModelTipsOfDayVisibility = (viewModelTipsOfDaySizeZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }

        // The apply phase uses the same masks as the compute phase, so only sections whose inputs
        // changed reach the views. Each section sets its container's visibility, then hands the
        // item binding and list to the RecyclerView, with the four trailing nulls leaving the
        // library's defaults.
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView1.setVisibility(viewModelTipsOfDayVisibility);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelTipsOfDayViewTipOfDayViewMboundView2TipOfDaybindingRVdefaultsItemBindingNullVmboundView2AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull, viewModelTipsOfDay, null, null, null, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView3.setVisibility(viewModelSummaryTrainingsVisibility);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelSummaryTrainingsViewSummaryTrainingViewMboundView4SummaryTrainingbindingRVdefaultsItemBindingNullVmboundView4AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull, viewModelSummaryTrainings, null, null, null, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView5.setVisibility(viewModelBlogPostsVisibility);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelBlogPostsViewBlogPostsViewMboundView7BlogClickabledefaultsItemBindingNullVmboundView7AndroidRecyclerViewRecyclerViewLayoutManagerNullViewAdapterNull, viewModelBlogPosts, null, null, null, null);
        }
        // Only a full refresh (0x20) sets the listener. A later change of view model needs no new
        // listener because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView6.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read when the click happens, so the current view model gets openNews and a
        // click with no view model does nothing. sourceId is not checked because mCallback29 is
        // the only listener this class creates.
        horse.equimo.viewmodels.DashboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openNews();
        }
    }
}
