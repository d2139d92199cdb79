/*
 * Declares the binding for the mvvm_page_host layout, exposing its FrameLayout pageHost and a
 * bindable ViewModelBase, with static factories that inflate or bind that layout through the data
 * binding library. Subclasses supply setViewModel.
 */
package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

import mvvm.ViewModelBase;

public abstract class MvvmPageHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout pageHost;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as stored, and it stays null
   * until a view model is set.
   */
  @Bindable
  protected ViewModelBase mViewModel;

  protected MvvmPageHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pageHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageHost = pageHost;
  }

  public abstract void setViewModel(@Nullable ViewModelBase viewModel);

  @Nullable
  public ViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MvvmPageHostBinding>inflateInternal(inflater, R.layout.mvvm_page_host, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmPageHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add the binding's root view to a container
    // itself.
    return ViewDataBinding.<MvvmPageHostBinding>inflateInternal(inflater, R.layout.mvvm_page_host, null, false, bindingComponent);
  }

  public static MvvmPageHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmPageHostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of an inflated mvvm_page_host layout, since the result
    // is cast to this type.
    return (MvvmPageHostBinding)bind(bindingComponent, view, R.layout.mvvm_page_host);
  }
}
