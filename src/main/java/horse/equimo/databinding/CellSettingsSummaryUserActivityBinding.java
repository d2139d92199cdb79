/*
 * Declares the typed binding for the cell_settings_summary_user_activity layout. It holds a
 * nullable SettingsSummaryUserActivityModel and offers static inflate and bind factories. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the ones
 * that pass the layout id to ViewDataBinding's inflateInternal or bind.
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
import horse.equimo.models.settings.SettingsSummaryUserActivityModel;

public abstract class CellSettingsSummaryUserActivityBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected SettingsSummaryUserActivityModel mSettingsItemModel;

  protected CellSettingsSummaryUserActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation is expected to store the model and schedule a rebind of the row.
   */
  public abstract void setSettingsItemModel(@Nullable SettingsSummaryUserActivityModel settingsItemModel);

  @Nullable
  public SettingsSummaryUserActivityModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsSummaryUserActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsSummaryUserActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // attachToRoot decides whether the inflated row is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<CellSettingsSummaryUserActivityBinding>inflateInternal(inflater, R.layout.cell_settings_summary_user_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellSettingsSummaryUserActivityBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsSummaryUserActivityBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // Inflates detached, with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<CellSettingsSummaryUserActivityBinding>inflateInternal(inflater, R.layout.cell_settings_summary_user_activity, null, false, bindingComponent);
  }

  @NonNull
  public static CellSettingsSummaryUserActivityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsSummaryUserActivityBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Wraps an already inflated view of this layout and casts the result to this binding type.
    return (CellSettingsSummaryUserActivityBinding)bind(bindingComponent, view, R.layout.cell_settings_summary_user_activity);
  }
}
