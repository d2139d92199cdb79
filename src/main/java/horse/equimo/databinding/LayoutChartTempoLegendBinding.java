package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

/**
 * Base binding for R.layout.layout_chart_tempo_legend. It declares no variables and no child view
 * fields, so the layout has nothing to bind beyond its root.
 */
public abstract class LayoutChartTempoLegendBinding extends ViewDataBinding {
  @NonNull
  public static LayoutChartTempoLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer the other
   * inflate methods that do not use the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutChartTempoLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutChartTempoLegendBinding>inflateInternal(inflater, R.layout.layout_chart_tempo_legend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChartTempoLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer the other
   * inflate methods that do not use the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutChartTempoLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChartTempoLegendBinding>inflateInternal(inflater, R.layout.layout_chart_tempo_legend, null, false, component);
  }

  /**
   * The view must be the root of a layout_chart_tempo_legend inflation, because the result is cast
   * to this type.
   */
  public static LayoutChartTempoLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer the other
   * bind methods that do not use the bindingComponent.
   */
  @Deprecated
  public static LayoutChartTempoLegendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChartTempoLegendBinding)bind(component, view, R.layout.layout_chart_tempo_legend);
  }

  protected LayoutChartTempoLegendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
