/*
 * Declares the binding for the mvvm_tabbed_host layout, exposing its app bar, bottom navigation,
 * BindableViewPager tabhost and toolbar plus a bindable ViewModelBase. It also provides static
 * inflate and bind factories for that layout. The subclass fills the view fields through this
 * constructor and implements setViewModel.
 */
package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import horse.equimo.R;

import mvvm.ViewModelBase;
import mvvm.views.BindableViewPager;

public abstract class MvvmTabbedHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final BindableViewPager tabhost;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the subclass while
   * binding; null until set.
   */
  @Bindable
  protected ViewModelBase mViewModel;

  /**
   * The four views are assigned once here into final fields, so they refer to the same inflated
   * instances for the binding's lifetime.
   */
  protected MvvmTabbedHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, BottomNavigationView bottomNavigation, BindableViewPager tabhost,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.bottomNavigation = bottomNavigation;
    this.tabhost = tabhost;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ViewModelBase viewModel);

  @Nullable
  public ViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MvvmTabbedHostBinding>inflateInternal(inflater, R.layout.mvvm_tabbed_host, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmTabbedHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root element's layout parameters are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<MvvmTabbedHostBinding>inflateInternal(inflater, R.layout.mvvm_tabbed_host, null, false, bindingComponent);
  }

  public static MvvmTabbedHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmTabbedHostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of an mvvm_tabbed_host layout, since the result is cast
    // to this type.
    return (MvvmTabbedHostBinding)bind(bindingComponent, view, R.layout.mvvm_tabbed_host);
  }
}
