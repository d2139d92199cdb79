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
import horse.equimo.viewmodels.ble.BLEUpdateFWViewModel;

/**
 * Base binding for R.layout.page_ble_update_fw. It holds the BLEUpdateFWViewModel and exposes no
 * view fields of its own.
 */
public abstract class PageBleUpdateFwBinding extends ViewDataBinding {
  @Bindable
  protected BLEUpdateFWViewModel mViewModel;

  protected PageBleUpdateFwBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BLEUpdateFWViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BLEUpdateFWViewModel viewModel);

  @NonNull
  public static PageBleUpdateFwBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBleUpdateFwBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PageBleUpdateFwBinding>inflateInternal(inflater, R.layout.page_ble_update_fw, parent, attachToParent, component);
  }

  @NonNull
  public static PageBleUpdateFwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBleUpdateFwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageBleUpdateFwBinding>inflateInternal(inflater, R.layout.page_ble_update_fw, null, false, component);
  }

  public static PageBleUpdateFwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageBleUpdateFwBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageBleUpdateFwBinding)bind(component, view, R.layout.page_ble_update_fw);
  }
}
