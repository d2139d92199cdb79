/*
 * Declares the binding type for the page_registration layout, exposing a RegistrationViewModel as
 * its only bindable variable, which subclasses apply through setViewModel. Static inflate methods
 * create the binding by inflating the layout, while bind attaches one to a view that is already
 * inflated. Overloads without a component argument forward DataBindingUtil's default component to
 * the overloads that accept one.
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
import horse.equimo.viewmodels.intro.RegistrationViewModel;

public abstract class PageRegistrationBinding extends ViewDataBinding {
  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * The local field count sets how many observable slots the concrete subclass may register.
   */
  protected PageRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<PageRegistrationBinding>inflateInternal(inflater, R.layout.page_registration, root, attachToRoot, component);
  }

  @NonNull
  public static PageRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<PageRegistrationBinding>inflateInternal(inflater, R.layout.page_registration, null, false, component);
  }

  public static PageRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a page_registration layout.
    return (PageRegistrationBinding)bind(component, view, R.layout.page_registration);
  }
}
