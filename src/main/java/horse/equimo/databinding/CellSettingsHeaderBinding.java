/*
 * Declares the binding type for the cell_settings_header layout, holding a SettingsHeaderItemModel
 * that a subclass binds through setSettingsItemModel. The inflate and bind factories without a
 * component argument pass DataBindingUtil's default component to the deprecated variants, which
 * call ViewDataBinding's inflateInternal or bind with the header layout id.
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
import horse.equimo.models.settings.SettingsHeaderItemModel;

public abstract class CellSettingsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected SettingsHeaderItemModel mSettingsItemModel;

  /**
   * The count passed up is the number of observable slots the subclass uses.
   */
  protected CellSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingsItemModel(@Nullable SettingsHeaderItemModel SettingsItemModel);

  @Nullable
  public SettingsHeaderItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new view is added to root or only takes
    // layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSettingsHeaderBinding>inflateInternal(inflater, R.layout.cell_settings_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the view itself.
    return ViewDataBinding.<CellSettingsHeaderBinding>inflateInternal(inflater, R.layout.cell_settings_header, null, false, component);
  }

  public static CellSettingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast to this type presumes the view came from
    // cell_settings_header.
    return (CellSettingsHeaderBinding)bind(component, view, R.layout.cell_settings_header);
  }
}
