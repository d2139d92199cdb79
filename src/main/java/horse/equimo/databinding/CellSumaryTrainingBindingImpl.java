/*
 * Binds a training-summary card. It shows a horse picture, the horse name, a summary view and
 * three formatted training durations, and it forwards taps on the card to the dashboard view
 * model. The setters and the observed bitmap field each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings takes those bits under the lock, clears them, and updates only the views
 * whose masks match the bits it took. The constructor has to map all seven views and create the
 * click callback before invalidateAll schedules the first full pass.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellSumaryTrainingBindingImpl extends CellSumaryTrainingBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    /**
     * Both of these are null, so mapBindings works only from the tagged bound views and has no
     * include or ID lookups to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final horse.equimo.views.BindableImageView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.SummaryHorseActivityView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView5;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView6;
    /**
     * This one listener is attached to the card root and reports taps to _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CellSumaryTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 7 bound views into an array whose indexes 0 to 6 match
        // the mboundView fields assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellSumaryTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots. It matches slot 0 (the training's bitmap
        // field) and slot 1 (the dashboard view model) in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tag that mapBindings used to find this view is cleared once the view is captured in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.BindableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.SummaryHorseActivityView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (horse.equimo.views.styleables.StyleableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (horse.equimo.views.styleables.StyleableTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback3 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // This has to come after the callback is created, because the first pass attaches
        // mCallback3 to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 here replaces the all-ones start value with only the
                // initial-binding bit. Every mask in executeBindings (0xc, 0xd and 0x8) contains
                // 0x8, so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only unprocessed dirty bits count, because this layout has no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 is the id that setTraining passes to notifyPropertyChanged, and 8 is the id the
        // view-model setter uses. Any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (36 == variableId) {
            setTraining((horse.equimo.models.HorseSummaryTrainingOverviewModel) variable);
        }
        else if (8 == variableId) {
            setDashboardViewModel((horse.equimo.viewmodels.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTraining(@Nullable horse.equimo.models.HorseSummaryTrainingOverviewModel Training) {
        // The training object is not observed itself. Only its currentHorseBitmap field is
        // registered, in executeBindings. Replacing the model therefore needs this explicit dirty
        // bit.
        this.mTraining = Training;
        synchronized(this) {
            // Bit 0x4 falls inside the masks 0xc and 0xd. A new training object therefore
            // refreshes the name, the summary view, the durations and the bitmap, but not the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setDashboardViewModel(@Nullable horse.equimo.viewmodels.DashboardViewModel DashboardViewModel) {
        // Observes the view model in slot 1 so that its notifications reach
        // onChangeDashboardViewModel. Passing null drops the observer on the previous view model.
        updateRegistration(1, DashboardViewModel);
        this.mDashboardViewModel = DashboardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells
        // ViewDataBinding that the change matters and a rebind should be scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeTrainingCurrentHorseBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeDashboardViewModel((horse.equimo.viewmodels.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainingCurrentHorseBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> TrainingCurrentHorseBitmap, int fieldId) {
        // ObservableField.set reports fieldId 0, the whole-object change id. Any other id is
        // ignored and does not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModel(horse.equimo.viewmodels.DashboardViewModel DashboardViewModel, int fieldId) {
        // Only whole-object notifications from the view model mark bit 0x2. Notifications about a
        // single property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and then zeroed while the lock is held. A change that arrives while
        // views are being updated sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer trainingSummaryTimeTrained2 = null;
        int trainingSummaryTimeTrained2UnboxedTrainingSummaryTimeTrained20 = 0;
        java.lang.String trainingHorseName = null;
        java.lang.Integer trainingSummaryTimeTrained0 = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> trainingCurrentHorseBitmap = null;
        android.graphics.Bitmap trainingCurrentHorseBitmapGet = null;
        io.swagger.client.model.TrainingSummary trainingSummarySummary = null;
        java.lang.Integer trainingSummaryTimeTrained1 = null;
        java.util.List<java.lang.Integer> trainingSummaryTimeTrained = null;
        horse.equimo.models.HorseSummaryTrainingOverviewModel training = mTraining;
        horse.equimo.viewmodels.DashboardViewModel dashboardViewModel = mDashboardViewModel;
        int trainingSummaryTimeTrained1UnboxedTrainingSummaryTimeTrained11 = 0;
        int trainingSummaryTimeTrained0UnboxedTrainingSummaryTimeTrained01 = 0;
        java.lang.String trainingSummaryTimeTrained0UnboxTrainingSummaryTimeTrained0 = null;
        io.swagger.client.model.Horse trainingHorse = null;
        java.lang.String trainingSummaryTimeTrained1UnboxTrainingSummaryTimeTrained1 = null;
        java.lang.String trainingSummaryTimeTrained2UnboxTrainingSummaryTimeTrained2 = null;
        horse.equimo.models.TrainingSummaryModel trainingSummary = null;

        // Mask 0xc means "training replaced (0x4) or initial binding (0x8)". A change to the
        // bitmap alone (0x1) skips all of this text and model work.
        if ((dirtyFlags & 0xcL) != 0) {

                // Each read down the chain is guarded. A null training, summary, inner summary or
                // list leaves every value after it null instead of throwing.
                if (training != null) {
                    // read training.summary
                    trainingSummary = training.getSummary();
                    // read training.horse
                    trainingHorse = training.getHorse();
                }

                if (trainingSummary != null) {
                    // read trainingSummary.summary
                    trainingSummarySummary = trainingSummary.getSummary();
                }

                if (trainingHorse != null) {
                    // read trainingHorse.name
                    trainingHorseName = trainingHorse.getName();
                }
                if (trainingSummarySummary != null) {
                    // read trainingSummary.summary.timeTrained
                    trainingSummaryTimeTrained = trainingSummarySummary.getTimeTrained();
                }

                // When the list is not null it must hold at least three entries, because indexes
                // 2, 1 and 0 are all read.
                if (trainingSummaryTimeTrained != null) {
                    // read trainingSummary.summary.timeTrained.get(2)
                    trainingSummaryTimeTrained2 = trainingSummaryTimeTrained.get(2);
                    // read trainingSummary.summary.timeTrained.get(1)
                    trainingSummaryTimeTrained1 = trainingSummaryTimeTrained.get(1);
                    // read trainingSummary.summary.timeTrained.get(0)
                    trainingSummaryTimeTrained0 = trainingSummaryTimeTrained.get(0);
                }
        }

        // safeUnbox turns a null Integer into 0. A missing time is therefore still formatted by
        // getFormattedDurationShort, as a duration of 0.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read ViewDataBinding.safeUnbox(trainingSummary.summary.timeTrained.get(2))
                    trainingSummaryTimeTrained2UnboxedTrainingSummaryTimeTrained20 = ViewDataBinding.safeUnbox(trainingSummaryTimeTrained2);
                    // read ViewDataBinding.safeUnbox(trainingSummary.summary.timeTrained.get(1))
                    trainingSummaryTimeTrained1UnboxedTrainingSummaryTimeTrained11 = ViewDataBinding.safeUnbox(trainingSummaryTimeTrained1);
                    // read ViewDataBinding.safeUnbox(trainingSummary.summary.timeTrained.get(0))
                    trainingSummaryTimeTrained0UnboxedTrainingSummaryTimeTrained01 = ViewDataBinding.safeUnbox(trainingSummaryTimeTrained0);

                    // read DateFormatter.getFormattedDurationShort(ViewDataBinding.safeUnbox(trainingSummary.summary.timeTrained.get(2)))
                    trainingSummaryTimeTrained2UnboxTrainingSummaryTimeTrained2 = horse.equimo.utils.DateFormatter.getFormattedDurationShort(trainingSummaryTimeTrained2UnboxedTrainingSummaryTimeTrained20);
                    // read DateFormatter.getFormattedDurationShort(ViewDataBinding.safeUnbox(trainingSummary.summary.timeTrained.get(1)))
                    trainingSummaryTimeTrained1UnboxTrainingSummaryTimeTrained1 = horse.equimo.utils.DateFormatter.getFormattedDurationShort(trainingSummaryTimeTrained1UnboxedTrainingSummaryTimeTrained11);
                    // read DateFormatter.getFormattedDurationShort(ViewDataBinding.safeUnbox(trainingSummary.summary.timeTrained.get(0)))
                    trainingSummaryTimeTrained0UnboxTrainingSummaryTimeTrained0 = horse.equimo.utils.DateFormatter.getFormattedDurationShort(trainingSummaryTimeTrained0UnboxedTrainingSummaryTimeTrained01);
        }

        // Mask 0xd adds the bitmap bit 0x1 to the training and initial-binding bits. Both a new
        // training object and a new bitmap value inside it change the picture.
        if ((dirtyFlags & 0xdL) != 0) {

                if (training != null) {
                    // read training.currentHorseBitmap
                    trainingCurrentHorseBitmap = training.currentHorseBitmap;
                }
            // This runs even when the field is null. Switching to a training without a bitmap
            // field then removes the observer from the old field. Later set calls on the observed
            // field arrive as slot 0.
            updateRegistration(0, trainingCurrentHorseBitmap);

                if (trainingCurrentHorseBitmap != null) {
                    // read training.currentHorseBitmap.get()
                    trainingCurrentHorseBitmapGet = trainingCurrentHorseBitmap.get();
                }
        }
        // The listener is attached only on the initial pass. It reads mTraining and
        // mDashboardViewModel when a tap happens, so later changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        // Worked case: a bitmap set on its own leaves dirty bits 0x1. That value matches 0xd here
        // but not 0xc, so only the image view is updated.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setBitmap(trainingCurrentHorseBitmapGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The three duration views, 4, 5 and 6, receive the formatted entries at list indexes
            // 0, 1 and 2, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trainingHorseName);
            this.mboundView3.setModel(trainingSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, trainingSummaryTimeTrained0UnboxTrainingSummaryTimeTrained0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trainingSummaryTimeTrained1UnboxTrainingSummaryTimeTrained1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, trainingSummaryTimeTrained2UnboxTrainingSummaryTimeTrained2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // training
        horse.equimo.models.HorseSummaryTrainingOverviewModel training = mTraining;
        // dashboardViewModel
        horse.equimo.viewmodels.DashboardViewModel dashboardViewModel = mDashboardViewModel;
        // dashboardViewModel != null
        boolean dashboardViewModelJavaLangObjectNull = false;

        // Only a missing view model prevents the call. A null training is passed on unchanged.
        // sourceId is not checked because this binding creates only one callback.
        dashboardViewModelJavaLangObjectNull = (dashboardViewModel) != (null);
        if (dashboardViewModelJavaLangObjectNull) {

            dashboardViewModel.showSummaryTraining(training);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): training.currentHorseBitmap
        flag 1 (0x2L): dashboardViewModel
        flag 2 (0x4L): training
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
