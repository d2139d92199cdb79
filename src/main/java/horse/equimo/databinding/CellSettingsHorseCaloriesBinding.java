/*
 * Declares the binding type for the cell_settings_horse_calories layout, holding a
 * SettingsCaloriesChartItemModel that a subclass applies through setSettingsItemModel. Its static
 * factories either inflate the layout or bind an existing view of it. The variants without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with this layout id.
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
import horse.equimo.models.settings.SettingsCaloriesChartItemModel;

public abstract class CellSettingsHorseCaloriesBinding extends ViewDataBinding {
  @Bindable
  protected SettingsCaloriesChartItemModel mSettingsItemModel;

  protected CellSettingsHorseCaloriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingsItemModel(@Nullable SettingsCaloriesChartItemModel SettingsItemModel);

  @Nullable
  public SettingsCaloriesChartItemModel getSettingsItemModel() {
    return mSettingsItemModel;
  }

  @NonNull
  public static CellSettingsHorseCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSettingsHorseCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSettingsHorseCaloriesBinding>inflateInternal(inflater, R.layout.cell_settings_horse_calories, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsHorseCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSettingsHorseCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<CellSettingsHorseCaloriesBinding>inflateInternal(inflater, R.layout.cell_settings_horse_calories, null, false, component);
  }

  public static CellSettingsHorseCaloriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingsHorseCaloriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view was inflated from cell_settings_horse_calories.
    return (CellSettingsHorseCaloriesBinding)bind(component, view, R.layout.cell_settings_horse_calories);
  }
}
