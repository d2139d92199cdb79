/*
 * Declares the typed binding for the cell_settings_summary_horse_activity layout. It holds the
 * nullable SettingsSummaryHorseActivityModel and offers static inflate and bind factories. Each
 * overload without a component argument delegates to its counterpart using
 * DataBindingUtil.getDefaultComponent(), and those pass the layout id to ViewDataBinding's
 * inflateInternal or bind.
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
import horse.equimo.models.settings.SettingsSummaryHorseActivityModel;

public abstract class CellSettingsSummaryHorseActivityBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected SettingsSummaryHorseActivityModel mSettingsItemModel;

  protected CellSettingsSummaryHorseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setSettingsItemModel(
      @Nullable SettingsSummaryHorseActivityModel settingsItemModel);

  @Nullable
  public SettingsSummaryHorseActivityModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsSummaryHorseActivityBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsSummaryHorseActivityBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CellSettingsSummaryHorseActivityBinding>inflateInternal(inflater, R.layout.cell_settings_summary_horse_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellSettingsSummaryHorseActivityBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsSummaryHorseActivityBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<CellSettingsSummaryHorseActivityBinding>inflateInternal(inflater, R.layout.cell_settings_summary_horse_activity, null, false, bindingComponent);
  }

  @NonNull
  public static CellSettingsSummaryHorseActivityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsSummaryHorseActivityBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds an already inflated view of this layout, casting the general binding to this type.
    return (CellSettingsSummaryHorseActivityBinding)bind(bindingComponent, view, R.layout.cell_settings_summary_horse_activity);
  }
}
