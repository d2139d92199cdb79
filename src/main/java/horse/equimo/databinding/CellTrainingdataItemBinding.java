/*
 * Declares the binding for the cell_trainingdata_item layout, which holds one TrainingOverviewItem
 * for a concrete subclass to show. The parameterless-component inflate and bind overloads pass
 * DataBindingUtil's default component to their twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.cell_trainingdata_item. The setter is
 * abstract so the subclass can mark the item dirty and schedule a rebind.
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
import horse.equimo.models.TrainingOverviewItem;

public abstract class CellTrainingdataItemBinding extends ViewDataBinding {
  /**
   * The overview entry whose value, unit and caption are shown; may be null, which leaves the
   * texts empty.
   */
  @Bindable
  protected TrainingOverviewItem mTrainingOverviewItem;

  protected CellTrainingdataItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTrainingOverviewItem(@Nullable TrainingOverviewItem trainingOverviewItem);

  public TrainingOverviewItem getTrainingOverviewItem() {
    return mTrainingOverviewItem;
  }

  /**
   * With attachToRoot false the caller is responsible for adding the returned root to a parent.
   */
  public static CellTrainingdataItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTrainingdataItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_trainingdata_item, root, attachToRoot, component);
  }

  public static CellTrainingdataItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTrainingdataItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_trainingdata_item, null, false, component);
  }

  public static CellTrainingdataItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTrainingdataItemBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from cell_trainingdata_item, the layout id handed to
    // bind.
    return (CellTrainingdataItemBinding)bind(component, view, R.layout.cell_trainingdata_item);
  }
}
