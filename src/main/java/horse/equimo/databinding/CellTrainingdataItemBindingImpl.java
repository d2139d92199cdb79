/*
 * Shows one TrainingOverviewItem as three texts: value, unit and caption. setTrainingOverviewItem
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears
 * the mask under a lock and then rewrites all three texts when any bit is set. Bit 0x2 marks a
 * full invalidation.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import horse.equimo.models.TrainingOverviewItem;

public class CellTrainingdataItemBindingImpl extends CellTrainingdataItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id lookups; all four views are found through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final horse.equimo.views.styleables.StyleableTextView mboundView1;
  @NonNull
  private final horse.equimo.views.styleables.StyleableTextView mboundView2;
  @NonNull
  private final horse.equimo.views.styleables.AutoFitStyleableTextView mboundView3;

  /**
   * All bits set until the constructor's invalidateAll replaces the mask with 0x2.
   */
  private long mDirtyFlags = -1L;

  public CellTrainingdataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CellTrainingdataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the item is not observed, so a change inside it shows only after
    // setTrainingOverviewItem is called again or the binding is invalidated.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (horse.equimo.views.styleables.StyleableTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (horse.equimo.views.styleables.AutoFitStyleableTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces pending bits; it still falls within the 0x3 mask that
        // executeBindings tests.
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
    // Only variable id 39 belongs to this layout; any other id returns false.
    if (39 == variableId) {
      setTrainingOverviewItem((TrainingOverviewItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrainingOverviewItem(@Nullable TrainingOverviewItem TrainingOverviewItem) {
    // The field is written before the bit is set, so the scheduled rebind reads the new item.
    this.mTrainingOverviewItem = TrainingOverviewItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter called during binding sets a fresh bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String trainingOverviewItemValue = null;
    java.lang.String trainingOverviewItemUnit = null;
    java.lang.String trainingOverviewItemCaption = null;
    horse.equimo.models.TrainingOverviewItem trainingOverviewItem = mTrainingOverviewItem;

    // Mask 0x3 covers the item bit and the full-invalidation bit. With flags 0x1, 0x1 & 0x3 = 0x1,
    // so the item is read.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves all three strings null, so the three texts are set to null.
        if (trainingOverviewItem != null) {
          // read trainingOverviewItem.value
          trainingOverviewItemValue = trainingOverviewItem.getValue();
          // read trainingOverviewItem.caption
          trainingOverviewItemCaption = trainingOverviewItem.getCaption();
          // read trainingOverviewItem.unit
          trainingOverviewItemUnit = trainingOverviewItem.getUnit();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Value goes to view 1, unit to view 2 and caption to the auto-fitting view 3, independent
      // of the order the getters were read in.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, trainingOverviewItemValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trainingOverviewItemUnit);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, trainingOverviewItemCaption);
    }
  }
}
