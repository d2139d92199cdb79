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
import horse.equimo.viewmodels.base.EquimoViewModelBase;

/**
 * Base binding for layout_error_state with the single variable viewModelBase. It exposes no child
 * views as fields.
 */
public abstract class LayoutErrorStateBinding extends ViewDataBinding {
  /**
   * Written by setViewModelBase in an implementation and returned by getViewModelBase, which may
   * return null.
   */
  @Bindable
  protected EquimoViewModelBase mViewModelBase;

  protected LayoutErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the model and schedule a rebind rather than update views
   * directly.
   */
  public abstract void setViewModelBase(@Nullable EquimoViewModelBase viewModelBase);

  @Nullable
  public EquimoViewModelBase getViewModelBase() {
    return mViewModelBase;
  }

  @NonNull
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer the other
   * inflate methods that do not use the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout params and the view is not
    // added to it.
    return ViewDataBinding.<LayoutErrorStateBinding>inflateInternal(inflater, R.layout.layout_error_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer the other
   * inflate methods that do not use the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorStateBinding>inflateInternal(inflater, R.layout.layout_error_state, null, false, component);
  }

  @NonNull
  public static LayoutErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer the other
   * bind methods that do not use the bindingComponent.
   */
  @Deprecated
  public static LayoutErrorStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_error_state inflation, because the result is cast to
    // this type.
    return (LayoutErrorStateBinding)bind(component, view, R.layout.layout_error_state);
  }
}
