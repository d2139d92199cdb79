/*
 * Declares the binding for the page_base_settings layout, holding a SettingsViewModelBase that a
 * concrete subclass applies through setViewModel. It exposes no named views beyond the root. The
 * static inflate and bind overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads inflate or bind against
 * R.layout.page_base_settings.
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
import horse.equimo.viewmodels.base.SettingsViewModelBase;

public abstract class PageBaseSettingsBinding extends ViewDataBinding {
  /**
   * Bindable, so property change notifications can carry its id; it is written by the subclass's
   * setViewModel.
   */
  @Bindable
  protected SettingsViewModelBase mViewModel;

  /**
   * _localFieldCount is the number of observer slots the concrete subclass needs.
   */
  protected PageBaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public SettingsViewModelBase getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SettingsViewModelBase viewModel);

  @NonNull
  public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is passed through so the inflated root can take layout parameters from it; it is
    // added to the parent only when attachToParent is true.
    return ViewDataBinding.<PageBaseSettingsBinding>inflateInternal(inflater, R.layout.page_base_settings, parent, attachToParent, component);
  }

  @NonNull
  public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root is created detached, and the caller must add it to
    // a view tree.
    return ViewDataBinding.<PageBaseSettingsBinding>inflateInternal(inflater, R.layout.page_base_settings, null, false, component);
  }

  /**
   * Attaches to a view already inflated from page_base_settings instead of creating a new one.
   */
  public static PageBaseSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageBaseSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageBaseSettingsBinding)bind(component, view, R.layout.page_base_settings);
  }
}
