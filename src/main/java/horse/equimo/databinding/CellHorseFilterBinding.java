/*
 * Declares the abstract binding for the cell_horse_filter layout, holding a filter view model and
 * a filter item as bindable fields and exposing getters for them. Setters are left to a subclass.
 * The static inflate and bind overloads pass the layout id and the default DataBindingComponent to
 * ViewDataBinding, which creates the binding object.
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
import horse.equimo.models.FilterItemModel;
import horse.equimo.viewmodels.horses.FilterHorseListViewModel;

public abstract class CellHorseFilterBinding extends ViewDataBinding {
  /**
   * Fields are protected so subclass setters assign them directly; both getters return null until
   * a value is set.
   */
  @Bindable
  protected FilterHorseListViewModel mFilterViewModel;

  @Bindable
  protected FilterItemModel mFilterItem;

  protected CellHorseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFilterViewModel(@Nullable FilterHorseListViewModel filterViewModel);

  @Nullable
  public FilterHorseListViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  public abstract void setFilterItem(@Nullable FilterItemModel filterItem);

  @Nullable
  public FilterItemModel getFilterItem() {
    return mFilterItem;
  }

  @NonNull
  public static CellHorseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHorseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_horse_filter under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<CellHorseFilterBinding>inflateInternal(inflater, R.layout.cell_horse_filter, root, attachToRoot, component);
  }

  @NonNull
  public static CellHorseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHorseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a future parent are
    // not applied at this point.
    return ViewDataBinding.<CellHorseFilterBinding>inflateInternal(inflater, R.layout.cell_horse_filter, null, false, component);
  }

  public static CellHorseFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHorseFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view by matching this layout id.
    return (CellHorseFilterBinding)bind(component, view, R.layout.cell_horse_filter);
  }
}
