/*
 * Binds a training item to the cell_training row: a horse activity view, four text views, two
 * indicator icons, a bitmap view and an included list separator. Setters store a value, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later snapshots and clears that mask and
 * updates only the views covered by the set bits. Bit 0x1 stands for the view model, 0x2 for the
 * training and 0x4 for a full invalidation. A click on the root goes through mCallback6 to
 * _internalCallbackOnClick, which hands the current training to the view model's itemSelected.
 */
package horse.equimo.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import horse.equimo.R;
import horse.equimo.generated.callback.OnClickListener;
import horse.equimo.models.HorseActivityItemModel;
import horse.equimo.models.TrainingItemModel;
import horse.equimo.viewmodels.trainings.TrainingListViewModel;
import horse.equimo.views.BindableImageView;
import horse.equimo.views.HorseActivityView;
import horse.equimo.views.styleables.StyleableTextView;

public class CellTrainingBindingImpl extends CellTrainingBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0–8 hold the root and its bound children, and slot 9 holds the separator binding
    // included inside the view at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"layout_list_separator"},
        new int[] {9},
        new int[] {R.layout.layout_list_separator});
    // No views are collected by id; every mapped view is found through its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LayoutListSeparatorBinding mboundView01;
  @NonNull
  private final HorseActivityView mboundView1;
  @NonNull
  private final StyleableTextView mboundView2;
  @NonNull
  private final StyleableTextView mboundView3;
  @NonNull
  private final StyleableTextView mboundView4;
  @NonNull
  private final StyleableTextView mboundView5;
  @NonNull
  private final ImageView mboundView6;
  @NonNull
  private final ImageView mboundView7;
  @NonNull
  private final BindableImageView mboundView8;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  /**
   * Starts with every bit set so the binding counts as pending until the constructor's
   * invalidateAll replaces the mask with 0x4.
   */
  private long mDirtyFlags = -1L;

  public CellTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CellTrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 observes the training list view model, wired up in
    // setTrainingListViewModel and handled in onFieldChange.
    super(bindingComponent, root, 1
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag only served to locate the view during mapping; clearing it leaves the view's tag for
    // other uses.
    this.mboundView0.setTag(null);
    this.mboundView01 = (LayoutListSeparatorBinding) bindings[9];
    // Registers the included separator as a child binding so it follows this binding's lifecycle
    // and rebinds.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (HorseActivityView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (StyleableTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (StyleableTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (StyleableTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (StyleableTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (BindableImageView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback6 = new OnClickListener(this, 1);
    // Schedules the first full pass so views show the initial null state before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending bits with the full-invalidation bit,
        // which executeBindings tests for both data (mask 0x6) and the click listener (mask 0x4).
        mDirtyFlags = 0x4L;
    }
    // The included separator is invalidated too so its views are rebuilt in the same round.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included separator also counts as pending for this cell.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 36 and 38 belong to this layout; any other id returns false so the caller knows the
    // variable was not applied.
    if (36 == variableId) {
      setTraining((TrainingItemModel) variable);
    }
    else if (38 == variableId) {
      setTrainingListViewModel((TrainingListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTraining(@Nullable TrainingItemModel Training) {
    // The field is written before the bit is set, so the rebind the bit triggers reads the new
    // item.
    this.mTraining = Training;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setTrainingListViewModel(@Nullable TrainingListViewModel TrainingListViewModel) {
    // Moves the change observer in local slot 0 from the old view model to the new one; with null
    // the old registration is simply dropped.
    updateRegistration(0, TrainingListViewModel);
    this.mTrainingListViewModel = TrainingListViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTrainingListViewModel((TrainingListViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class a rebind is needed; a non-zero fieldId returns false
   * because no view here reads a single view-model property.
   */
  private boolean onChangeTrainingListViewModel(TrainingListViewModel TrainingListViewModel, int fieldId) {
    // field id 0 means the whole view model changed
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
    // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits for
    // the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String trainingGetFormattedDate = null;
    // Fields are read once into locals so the whole pass works on the same objects even if a
    // setter runs meanwhile.
    horse.equimo.models.TrainingItemModel training = mTraining;
    int trainingTrainingIconVisibility = 0;
    boolean trainingHasHeartRateData = false;
    float trainingHorseActivityViewViewAlpha = 0.0f;
    HorseActivityItemModel[] trainingTrainingActivityModel = null;
    boolean trainingHaGallery = false;
    int trainingHasHeartRateDataViewVISIBLEViewGONE = 0;
    int trainingHaGalleryViewVISIBLEViewGONE = 0;
    boolean trainingTrainingIconNull = false;
    Bitmap trainingTrainingIcon = null;
    java.lang.String trainingTypeCaption = null;
    java.lang.String trainingFormattedDuration = null;
    java.lang.String trainingHorseName = null;
    horse.equimo.viewmodels.trainings.TrainingListViewModel trainingListViewModel = mTrainingListViewModel;

    // Mask 0x6 is training or full invalidation. After setTraining alone the flags are 0x2, and
    // 0x2 & 0x6 = 0x2, so data is read. A view-model change alone (0x1) skips this block.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null training every local keeps its default: null texts, alpha 0, and GONE for
        // the heart-rate, gallery and icon views.
        if (training != null) {
          // read training.formattedDate
          trainingGetFormattedDate = training.getFormattedDate();
          // read training.hasHeartRateData
          trainingHasHeartRateData = training.hasHeartRateData();
          // read training.activityViewAlpha
          trainingHorseActivityViewViewAlpha = training.getActivityViewAlpha();
          // read training.trainingActivityModel
          trainingTrainingActivityModel = training.getTrainingActivityModel();
          // read training.hasGallery
          trainingHaGallery = training.hasGallery();
          // read training.trainingIcon
          trainingTrainingIcon = training.getTrainingIcon();
          // read training.typeCaption
          trainingTypeCaption = training.getTypeCaption();
          // read training.formattedDuration
          trainingFormattedDuration = training.getFormattedDuration();
          // read training.horseName
          trainingHorseName = training.getHorseName();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(trainingHasHeartRateData) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(trainingHaGallery) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }
            // read training.hasHeartRateData ? View.VISIBLE : View.GONE
            trainingHasHeartRateDataViewVISIBLEViewGONE = ((trainingHasHeartRateData) ? (View.VISIBLE) : (View.GONE));
            // read training.hasGallery ? View.VISIBLE : View.GONE
            trainingHaGalleryViewVISIBLEViewGONE = ((trainingHaGallery) ? (View.VISIBLE) : (View.GONE));

        // The icon view follows the bitmap: null gives GONE, any Bitmap gives VISIBLE.
        trainingTrainingIconNull = (trainingTrainingIcon) == (null);
        if((dirtyFlags & 0x6L) != 0) {
          if(trainingTrainingIconNull) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }
            // read training.trainingIcon == null ? View.GONE : View.VISIBLE
            trainingTrainingIconVisibility = ((trainingTrainingIconNull) ? (View.GONE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // View.setAlpha exists only from API 11, hence the SDK check.
      if (getBuildSdkInt() >= 11) {

        mboundView1.setAlpha(trainingHorseActivityViewViewAlpha);
      }
            // The activity view receives the model array as read, which is null when there is no
            // training.
            this.mboundView1.setModel(trainingTrainingActivityModel);
      TextViewBindingAdapter.setText(this.mboundView2, trainingHorseName);
      TextViewBindingAdapter.setText(this.mboundView3, trainingGetFormattedDate);
      TextViewBindingAdapter.setText(this.mboundView4, trainingTypeCaption);
      TextViewBindingAdapter.setText(this.mboundView5, trainingFormattedDuration);
      this.mboundView6.setVisibility(trainingHasHeartRateDataViewVISIBLEViewGONE);
      this.mboundView7.setVisibility(trainingHaGalleryViewVISIBLEViewGONE);
      this.mboundView8.setVisibility(trainingTrainingIconVisibility);
      // The bitmap is passed even when null; visibility was already set to GONE in that case.
      this.mboundView8.setBitmap(trainingTrainingIcon);
    }
    // The listener never changes, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback6);
    }
    // Runs the included separator's pending bindings within this same pass.
    executeBindingsOn(mboundView01);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // training
    horse.equimo.models.TrainingItemModel training = mTraining;
    // trainingListViewModel
    horse.equimo.viewmodels.trainings.TrainingListViewModel trainingListViewModel = mTrainingListViewModel;
    // trainingListViewModel != null
    boolean trainingListViewModelJavaLangObjectNull = false;



    // Both fields were copied to locals first, so another thread cannot null the view model
    // between this check and the call. A click with no view model does nothing, while a null
    // training is still passed on.
    trainingListViewModelJavaLangObjectNull = (trainingListViewModel) != (null);
    if (trainingListViewModelJavaLangObjectNull) {











      // sourceId is not checked because this layout registers a single click callback.
      trainingListViewModel.itemSelected(training);
    }
  }
}
