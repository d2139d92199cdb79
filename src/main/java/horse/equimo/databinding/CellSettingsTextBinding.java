/*
 * Abstract binding for the cell_settings_text layout that exposes one bindable
 * SettingsTextItemModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.cell_settings_text, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Subclasses supply
 * setSettingsItemModel, which fills the field that getSettingsItemModel returns.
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
import horse.equimo.models.settings.SettingsTextItemModel;

public abstract class CellSettingsTextBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back unchanged by getSettingsItemModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected SettingsTextItemModel mSettingsItemModel;
  protected CellSettingsTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setSettingsItemModel(@Nullable SettingsTextItemModel SettingsItemModel);
  @Nullable
  public SettingsTextItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }
  @NonNull
  public static CellSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one; attachToRoot decides
    // whether the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSettingsTextBinding>inflateInternal(inflater, R.layout.cell_settings_text, root, attachToRoot, component);
  }
  @NonNull
  public static CellSettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached, with no layout
    // params taken from a parent.
    return ViewDataBinding.<CellSettingsTextBinding>inflateInternal(inflater, R.layout.cell_settings_text, null, false, component);
  }
  @NonNull
  public static CellSettingsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSettingsTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view using the cell_settings_text layout id and casts the result
    // to this type.
    return (CellSettingsTextBinding)bind(component, view, R.layout.cell_settings_text);
  }
}
