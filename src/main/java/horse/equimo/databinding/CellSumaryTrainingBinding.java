/*
 * Base binding for the cell_sumary_training layout, holding two bindable variables: a
 * HorseSummaryTrainingOverviewModel and a DashboardViewModel. The static inflate and bind methods
 * create an instance from the layout resource or from an existing view. The concrete subclass
 * writes the fields through the abstract setters and updates the views; the getters return
 * whatever was last set.
 */
package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;
import horse.equimo.models.HorseSummaryTrainingOverviewModel;
import horse.equimo.viewmodels.DashboardViewModel;

public abstract class CellSumaryTrainingBinding extends ViewDataBinding {
  /**
   * The training entry shown by the cell. It is null until setTraining is called.
   */
  @Bindable
  protected HorseSummaryTrainingOverviewModel mTraining;

  /**
   * Held next to the training model, so the layout can reach the dashboard view model as well. It
   * is null until set.
   */
  @Bindable
  protected DashboardViewModel mDashboardViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches, passed through unchanged.
   */
  protected CellSumaryTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTraining(@Nullable HorseSummaryTrainingOverviewModel Training);

  @Nullable
  public HorseSummaryTrainingOverviewModel getTraining() {
          return mTraining;
      }

  public abstract void setDashboardViewModel(@Nullable DashboardViewModel DashboardViewModel);

  @Nullable
  public DashboardViewModel getDashboardViewModel() {
          return mDashboardViewModel;
      }

  @NonNull
  public static CellSumaryTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSumaryTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_sumary_training into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<CellSumaryTrainingBinding>inflateInternal(inflater, R.layout.cell_sumary_training, root, attachToRoot, component);
  }
  @NonNull
  public static CellSumaryTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSumaryTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<CellSumaryTrainingBinding>inflateInternal(inflater, R.layout.cell_sumary_training, null, false, component);
  }
  @NonNull
  public static CellSumaryTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSumaryTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a cell_sumary_training layout.
    return (CellSumaryTrainingBinding)bind(component, view, R.layout.cell_sumary_training);
  }
}
