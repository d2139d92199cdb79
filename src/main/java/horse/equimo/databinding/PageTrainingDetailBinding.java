/*
 * Declares the binding type for the page_training_detail layout, holding only a
 * TrainingDetailViewModel slot and no view references. Static inflate and bind overloads all
 * forward to the base ViewDataBinding helpers with that layout id. The overloads that take no
 * component fall back to DataBindingUtil.getDefaultComponent(). Storing the view model is left to
 * a subclass through setViewModel, and getViewModel returns the field as it stands.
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
import horse.equimo.viewmodels.trainings.TrainingDetailViewModel;

public abstract class PageTrainingDetailBinding extends ViewDataBinding {
  @Bindable
  protected TrainingDetailViewModel mViewModel;

  /**
   * No view arguments here because the layout exposes no views to callers; only the observable
   * slot count is forwarded.
   */
  protected PageTrainingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrainingDetailViewModel viewModel);

  @Nullable
  public TrainingDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageTrainingDetailBinding>inflateInternal(inflater, R.layout.page_training_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PageTrainingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached, with a null parent, so layout parameters from a container are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageTrainingDetailBinding>inflateInternal(inflater, R.layout.page_training_detail, null, false, component);
  }

  @NonNull
  public static PageTrainingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrainingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view built from page_training_detail; a view from another layout
    // does not match this id.
    return (PageTrainingDetailBinding)bind(component, view, R.layout.page_training_detail);
  }
}
