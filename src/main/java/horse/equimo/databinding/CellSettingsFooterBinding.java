/*
 * Declares the binding type for the cell_settings_footer layout. It holds a
 * SettingsFooterItemModel and offers static inflate and bind factories. The plain overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with this layout id. A subclass supplies setSettingsItemModel.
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
import horse.equimo.models.settings.SettingsFooterItemModel;

public abstract class CellSettingsFooterBinding extends ViewDataBinding {
  @Bindable
  protected SettingsFooterItemModel mSettingsItemModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected CellSettingsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingsItemModel(@Nullable SettingsFooterItemModel SettingsItemModel);

  @Nullable
  public SettingsFooterItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSettingsFooterBinding>inflateInternal(inflater, R.layout.cell_settings_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<CellSettingsFooterBinding>inflateInternal(inflater, R.layout.cell_settings_footer, null, false, component);
  }

  public static CellSettingsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast presumes the view was inflated from
    // cell_settings_footer.
    return (CellSettingsFooterBinding)bind(component, view, R.layout.cell_settings_footer);
  }
}
