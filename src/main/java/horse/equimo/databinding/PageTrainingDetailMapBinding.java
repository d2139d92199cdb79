/*
 * Declares the binding type for the page_training_detail_map layout, exposing a
 * TrainingDetailMapViewModel slot but no views. Each inflate overload passes that layout id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to the base bind. The
 * component-free overloads use DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setViewModel, which decides how the model is stored and observed.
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
import horse.equimo.viewmodels.trainings.TrainingDetailMapViewModel;

public abstract class PageTrainingDetailMapBinding extends ViewDataBinding {
  /**
   * Read by the subclass on every binding pass and on each click, so replacing it changes both
   * what is shown and where clicks go.
   */
  @Bindable
  protected TrainingDetailMapViewModel mViewModel;

  /**
   * The count given here fixes how many observables the subclass can track by local id.
   */
  protected PageTrainingDetailMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrainingDetailMapViewModel viewModel);

  @Nullable
  public TrainingDetailMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageTrainingDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrainingDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageTrainingDetailMapBinding>inflateInternal(inflater, R.layout.page_training_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static PageTrainingDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrainingDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageTrainingDetailMapBinding>inflateInternal(inflater, R.layout.page_training_detail_map, null, false, component);
  }

  @NonNull
  public static PageTrainingDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrainingDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must be the one the view was inflated from for the cast to hold.
    return (PageTrainingDetailMapBinding)bind(component, view, R.layout.page_training_detail_map);
  }
}
