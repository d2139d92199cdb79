/*
 * Shows one TrainingIntensityOverviewItem as a colored caption and a formatted value.
 * setTrainingIntensityOverviewItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the mask and rewrites color and both texts when bit 0x1 or
 * the full-invalidation bit 0x2 is set.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import horse.equimo.models.TrainingIntensityOverviewItem;

public class CellTrainingdataItemIntensityBindingImpl extends CellTrainingdataItemIntensityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id lookups; the three views are found through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final horse.equimo.views.styleables.StyleableTextView mboundView1;
  @NonNull
  private final horse.equimo.views.styleables.AutoFitStyleableTextView mboundView2;

  /**
   * All bits set until the constructor's invalidateAll replaces the mask with 0x2.
   */
  private long mDirtyFlags = -1L;

  public CellTrainingdataItemIntensityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellTrainingdataItemIntensityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields: the item is not observed, so a change inside it appears only after the
    // setter runs again or the binding is invalidated.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (horse.equimo.views.styleables.StyleableTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (horse.equimo.views.styleables.AutoFitStyleableTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces pending bits and still lies inside the 0x3 mask checked when
        // binding.
        mDirtyFlags = 0x2L;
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
    // Only variable id 37 belongs to this layout; other ids return false.
    if (37 == variableId) {
      setTrainingIntensityOverviewItem((TrainingIntensityOverviewItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrainingIntensityOverviewItem(
      @Nullable TrainingIntensityOverviewItem TrainingIntensityOverviewItem) {
    // The field is written before the bit is set, so the scheduled rebind sees the new item.
    this.mTrainingIntensityOverviewItem = TrainingIntensityOverviewItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during binding leaves a fresh bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String trainingIntensityOverviewItemValueFormatted = null;
    java.lang.String trainingIntensityOverviewItemIntensityCaption = null;
    int trainingIntensityOverviewItemColor = 0;
    horse.equimo.models.TrainingIntensityOverviewItem trainingIntensityOverviewItem = mTrainingIntensityOverviewItem;

    // Mask 0x3 matches either the item bit or the full-invalidation bit; for example flags 0x2
    // give 0x2 & 0x3 = 0x2, so data is read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the color stays 0 and both strings stay null.
        if (trainingIntensityOverviewItem != null) {
          // read trainingIntensityOverviewItem.valueFormatted
          trainingIntensityOverviewItemValueFormatted = trainingIntensityOverviewItem.getValueFormatted();
          // read trainingIntensityOverviewItem.intensityCaption
          trainingIntensityOverviewItemIntensityCaption = trainingIntensityOverviewItem.getIntensityCaption();
          // read trainingIntensityOverviewItem.color
          trainingIntensityOverviewItemColor = trainingIntensityOverviewItem.getColor();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The color is an ARGB int, so the default 0 from a null item makes the caption text fully
      // transparent.
      this.mboundView1.setTextColor(trainingIntensityOverviewItemColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, trainingIntensityOverviewItemIntensityCaption);
      // The formatted value goes to the auto-fitting text view, while the caption shares view 1
      // with the color.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trainingIntensityOverviewItemValueFormatted);
    }
  }
}
