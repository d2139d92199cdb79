/*
 * Declares the abstract binding for the cell_myteam layout, holding one bindable
 * HorseSharingItemModel with a getter and an abstract setter. The static inflate and bind
 * overloads pass R.layout.cell_myteam and the default DataBindingComponent to ViewDataBinding.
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
import horse.equimo.models.HorseSharingItemModel;

public abstract class CellMyteamBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can assign it; the getter returns null until a value is set.
   */
  @Bindable
  protected HorseSharingItemModel mHorseSharingItem;

  protected CellMyteamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHorseSharingItem(@Nullable HorseSharingItemModel horseSharingItem);

  @Nullable
  public HorseSharingItemModel getHorseSharingItem() {
    return mHorseSharingItem;
  }

  @NonNull
  public static CellMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<CellMyteamBinding>inflateInternal(inflater, R.layout.cell_myteam, root, attachToRoot, component);
  }

  @NonNull
  public static CellMyteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the parent's layout parameters are not applied yet.
    return ViewDataBinding.<CellMyteamBinding>inflateInternal(inflater, R.layout.cell_myteam, null, false, component);
  }

  public static CellMyteamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMyteamBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view by this layout id.
    return (CellMyteamBinding)bind(component, view, R.layout.cell_myteam);
  }
}
