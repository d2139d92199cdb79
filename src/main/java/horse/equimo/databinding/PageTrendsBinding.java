/*
 * Declares the binding type for the page_trends layout, with a TrendsViewModel slot and no exposed
 * views. Static inflate overloads pass the page_trends layout id to
 * ViewDataBinding.inflateInternal, and bind overloads pass it to the base bind. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent(). setViewModel is left to a
 * subclass, and getViewModel returns the field unchanged.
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
import horse.equimo.viewmodels.trends.TrendsViewModel;

public abstract class PageTrendsBinding extends ViewDataBinding {
  @Bindable
  protected TrendsViewModel mViewModel;

  /**
   * Forwards the observable slot count; no view references are taken because none are exposed.
   */
  protected PageTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrendsViewModel viewModel);

  @Nullable
  public TrendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; attachToRoot controls whether the new root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageTrendsBinding>inflateInternal(inflater, R.layout.page_trends, root, attachToRoot, component);
  }

  @NonNull
  public static PageTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageTrendsBinding>inflateInternal(inflater, R.layout.page_trends, null, false, component);
  }

  @NonNull
  public static PageTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from page_trends; the cast depends on that match.
    return (PageTrendsBinding)bind(component, view, R.layout.page_trends);
  }
}
