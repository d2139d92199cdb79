/*
 * Abstract binding type for the no-tracker overlay layout. Its static factories either inflate the
 * layout or wrap an existing view, and they return the concrete binding through ViewDataBinding's
 * internal helpers.
 */
package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

public abstract class LayoutChartNotrackerOverlayBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to the base class. The implementation shown passes 0.
   */
  protected LayoutChartNotrackerOverlayBinding(Object finetuneToken,View finetuneView,int $localFieldCount
   ) {
    super(finetuneToken, finetuneView, $localFieldCount);
  }
  @NonNull
  public static LayoutChartNotrackerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartNotrackerOverlayBinding inflate(@NonNull LayoutInflater inflater, Object finetuneToken) {
    // No parent is given and attachToRoot is false. The inflated root is returned unattached, and
    // no parent supplies its layout parameters.
    return  (LayoutChartNotrackerOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chart_notracker_overlay, null, false, finetuneToken);
  }

  @NonNull
  public static LayoutChartNotrackerOverlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartNotrackerOverlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object finetuneToken) {
    return  (LayoutChartNotrackerOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chart_notracker_overlay, root, attachToRoot, finetuneToken);
  }

  @NonNull
  public static LayoutChartNotrackerOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartNotrackerOverlayBinding bind(@NonNull View view, Object finetuneToken) {
    // Passes the layout resource id, so the base class builds the binding for this layout around
    // the given view.
    return (LayoutChartNotrackerOverlayBinding)bind(finetuneToken, view, R.layout.layout_chart_notracker_overlay);
  }
}
