/*
 * Base binding for the cell_speed_item layout, holding one bindable TrainingSummaryItem. The
 * static inflate and bind methods build an instance from the layout resource or from an already
 * inflated view. Writing the item and updating the views is left to the concrete subclass's
 * setTrainingSummaryItem.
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
import horse.equimo.models.summaryitems.TrainingSummaryItem;

public abstract class CellSpeedItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter. The getter returns the last item set, or null before any set.
   */
  @Bindable
  protected TrainingSummaryItem mTrainingSummaryItem;

  /**
   * _localFieldCount is the number of observables the subclass watches. It is passed straight to
   * ViewDataBinding.
   */
  protected CellSpeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTrainingSummaryItem(@Nullable TrainingSummaryItem TrainingSummaryItem);

  @Nullable
  public TrainingSummaryItem getTrainingSummaryItem() {
          return mTrainingSummaryItem;
      }

  @NonNull
  public static CellSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_speed_item into root, attaches it when attachToRoot
    // is true, and returns the binding for the new view.
    return ViewDataBinding.<CellSpeedItemBinding>inflateInternal(inflater, R.layout.cell_speed_item, root, attachToRoot, component);
  }
  @NonNull
  public static CellSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
    // view tree.
    return ViewDataBinding.<CellSpeedItemBinding>inflateInternal(inflater, R.layout.cell_speed_item, null, false, component);
  }
  @NonNull
  public static CellSpeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSpeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a cell_speed_item layout.
    return (CellSpeedItemBinding)bind(component, view, R.layout.cell_speed_item);
  }
}
