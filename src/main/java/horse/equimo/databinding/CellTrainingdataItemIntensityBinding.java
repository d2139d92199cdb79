/*
 * Declares the binding for the cell_trainingdata_item_intensity layout, which holds one
 * TrainingIntensityOverviewItem for a concrete subclass to show. Overloads without a component
 * pass DataBindingUtil's default component to their twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.cell_trainingdata_item_intensity. The
 * setter is abstract so the subclass can flag the item dirty and request a rebind; the getter
 * returns the stored field.
 */
package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;
import horse.equimo.models.TrainingIntensityOverviewItem;

public abstract class CellTrainingdataItemIntensityBinding extends ViewDataBinding {
  /**
   * The intensity entry whose caption, color and formatted value are shown; may be null.
   */
  @Bindable
  protected TrainingIntensityOverviewItem mTrainingIntensityOverviewItem;

  protected CellTrainingdataItemIntensityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTrainingIntensityOverviewItem(@Nullable TrainingIntensityOverviewItem trainingIntensityOverviewItem);

  public TrainingIntensityOverviewItem getTrainingIntensityOverviewItem() {
    return mTrainingIntensityOverviewItem;
  }

  /**
   * With attachToRoot false the returned root is not added to root and must be attached by the
   * caller.
   */
  public static CellTrainingdataItemIntensityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTrainingdataItemIntensityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_trainingdata_item_intensity, root, attachToRoot, component);
  }

  public static CellTrainingdataItemIntensityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTrainingdataItemIntensityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_trainingdata_item_intensity, null, false, component);
  }

  public static CellTrainingdataItemIntensityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTrainingdataItemIntensityBinding bind(View view, Object component) {
    // The cast is valid only for a view inflated from cell_trainingdata_item_intensity, the layout
    // id handed to bind.
    return (CellTrainingdataItemIntensityBinding)bind(component, view, R.layout.cell_trainingdata_item_intensity);
  }
}
