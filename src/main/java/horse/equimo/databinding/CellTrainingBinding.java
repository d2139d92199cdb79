/*
 * Declares the binding for the cell_training layout, which stores a training item and a training
 * list view model for a concrete subclass to bind into views. Each inflate or bind overload
 * without a component argument passes DataBindingUtil's default component to its twin. That twin
 * calls ViewDataBinding.inflateInternal or bind with R.layout.cell_training. Both setters are
 * abstract, so the subclass decides how a new value marks work as pending and schedules a rebind.
 * The getters only return the stored fields.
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
import horse.equimo.models.TrainingItemModel;
import horse.equimo.viewmodels.trainings.TrainingListViewModel;

public abstract class CellTrainingBinding extends ViewDataBinding {
  /**
   * The training whose fields the subclass copies into the cell's views; it may be null, in which
   * case views fall back to empty or hidden states.
   */
  @Bindable
  protected TrainingItemModel mTraining;

  /**
   * The view model that receives item selections; the subclass also watches it for change
   * notifications.
   */
  @Bindable
  protected TrainingListViewModel mTrainingListViewModel;

  protected CellTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTraining(@Nullable TrainingItemModel training);

  public TrainingItemModel getTraining() {
    return mTraining;
  }

  public abstract void setTrainingListViewModel(@Nullable TrainingListViewModel trainingListViewModel);

  public TrainingListViewModel getTrainingListViewModel() {
    return mTrainingListViewModel;
  }

  /**
   * With attachToRoot false the returned root is not added to root, so the caller, for example a
   * list adapter, must attach it.
   */
  public static CellTrainingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTrainingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_training, root, attachToRoot, component);
  }

  public static CellTrainingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTrainingBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent ViewGroup and no attachment, so the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_training, null, false, component);
  }

  public static CellTrainingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTrainingBinding bind(View view, Object component) {
    // The cast holds only for a view whose layout is cell_training, the layout id handed to bind.
    return (CellTrainingBinding)bind(component, view, R.layout.cell_training);
  }
}
