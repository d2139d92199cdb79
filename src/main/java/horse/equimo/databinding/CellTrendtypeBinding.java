/*
 * Declares the typed binding for the cell_trendtype layout, which holds the trend type item and
 * the trends view model that the layout reads. Callers get an instance through the static inflate
 * or bind methods. These end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.cell_trendtype, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so that the concrete subclass
 * can record what changed and schedule a rebind, while the getters return the protected fields.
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
import horse.equimo.viewmodels.trends.TrendTypeCollectionItem;
import horse.equimo.viewmodels.trends.TrendsViewModel;

public abstract class CellTrendtypeBinding extends ViewDataBinding {
  @Bindable
  protected TrendTypeCollectionItem mTrendTypeItem;

  @Bindable
  protected TrendsViewModel mTrendsViewModel;

  /**
   * _localFieldCount comes from the subclass and sizes the slots the base class keeps for observed
   * objects.
   */
  protected CellTrendtypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTrendTypeItem(@Nullable TrendTypeCollectionItem trendTypeItem);

  @Nullable
  public TrendTypeCollectionItem getTrendTypeItem() {
    return mTrendTypeItem;
  }

  public abstract void setTrendsViewModel(@Nullable TrendsViewModel trendsViewModel);

  @Nullable
  public TrendsViewModel getTrendsViewModel() {
    return mTrendsViewModel;
  }

  @NonNull
  public static CellTrendtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTrendtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTrendtypeBinding>inflateInternal(inflater, R.layout.cell_trendtype, root, attachToRoot, component);
  }

  @NonNull
  public static CellTrendtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTrendtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<CellTrendtypeBinding>inflateInternal(inflater, R.layout.cell_trendtype, null, false, component);
  }

  public static CellTrendtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTrendtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cell_trendtype instead of inflating a new one.
    return (CellTrendtypeBinding)bind(component, view, R.layout.cell_trendtype);
  }
}
