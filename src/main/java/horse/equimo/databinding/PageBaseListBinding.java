/*
 * Declares the binding for the page_base_list layout: it exposes the SwipeRefreshLayout view and
 * holds the BaseListViewModel that a concrete subclass applies in setViewModel. Static inflate and
 * bind methods create a new view tree or attach to an existing one. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work against R.layout.page_base_list.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import horse.equimo.R;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;

public abstract class PageBaseListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Bindable, so property change notifications can carry its id; it is written by the subclass's
   * setViewModel.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  protected PageBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept as a public final field so callers can reach the swipe layout directly without a view
    // lookup.
    this.swiperefresh = swiperefresh;
  }

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @NonNull
  public static PageBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is passed through so the inflated root can take layout parameters from it; it is
    // added to the parent only when attachToParent is true.
    return ViewDataBinding.<PageBaseListBinding>inflateInternal(inflater, R.layout.page_base_list, parent, attachToParent, component);
  }

  @NonNull
  public static PageBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root is created detached, and the caller must add it to
    // a view tree.
    return ViewDataBinding.<PageBaseListBinding>inflateInternal(inflater, R.layout.page_base_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from page_base_list rather than inflating a new one.
   */
  public static PageBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageBaseListBinding)bind(component, view, R.layout.page_base_list);
  }
}
