/*
 * Declares the typed binding for the cell_user_sharing layout, which exposes one user sharing item
 * to the layout. The static inflate and bind methods resolve R.layout.cell_user_sharing through
 * ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given. The
 * abstract setter leaves change tracking to the concrete subclass.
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
import horse.equimo.models.UserSharingItemModel;

public abstract class CellUserSharingBinding extends ViewDataBinding {
  @Bindable
  protected UserSharingItemModel mUserSharingItem;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's observation slots.
   */
  protected CellUserSharingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserSharingItem(@Nullable UserSharingItemModel userSharingItem);

  @Nullable
  public UserSharingItemModel getUserSharingItem() {
    // Returns the last value given to the setter, which may be null.
    return mUserSharingItem;
  }

  @NonNull
  public static CellUserSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellUserSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellUserSharingBinding>inflateInternal(inflater, R.layout.cell_user_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static CellUserSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellUserSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller adds the returned root view itself.
    return ViewDataBinding.<CellUserSharingBinding>inflateInternal(inflater, R.layout.cell_user_sharing, null, false, component);
  }

  public static CellUserSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellUserSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cell_user_sharing instead of inflating a new one.
    return (CellUserSharingBinding)bind(component, view, R.layout.cell_user_sharing);
  }
}
