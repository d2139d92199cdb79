/*
 * Abstract binding for the heart-rate chart legend layout. It holds a bindable
 * HeartRateLegendModel and offers static factories that inflate layout_chart_hr_legend or bind an
 * existing view, returning this type, while setModel is left to a concrete subclass. Each
 * non-deprecated factory passes DataBindingUtil's default component to a deprecated overload,
 * which names the layout and casts the result.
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
import horse.equimo.models.HeartRateLegendModel;

public abstract class LayoutChartHrLegendBinding extends ViewDataBinding {

        /**
         * A reference field, so getModel returns null until a model is stored.
         */
        @Bindable
        protected HeartRateLegendModel mModel;

    protected LayoutChartHrLegendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

        public HeartRateLegendModel getModel() {
            return mModel;
        }
        public abstract void setModel(HeartRateLegendModel model);
    @NonNull
        public static LayoutChartHrLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // root may be null; the inflated views are added to it only when attachToRoot is true.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
        * This method receives DataBindingComponent instance as type Object instead of
         * type DataBindingComponent.
         * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chart_hr_legend, root, attachToRoot, component)
         */
    @NonNull
        @Deprecated
        public static LayoutChartHrLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (LayoutChartHrLegendBinding)inflateInternal(inflater, R.layout.layout_chart_hr_legend, root, attachToRoot, component);
        }
        @NonNull
        public static LayoutChartHrLegendBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates without a parent: the overload below passes a null root and attachToRoot
            // false, so the caller must add the returned root view to a hierarchy itself.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        /**
        * This method receives DataBindingComponent instance as type Object instead of
         * type DataBindingComponent.
         * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chart_hr_legend, null, false, component)
        */
        @NonNull
          @Deprecated
          public static LayoutChartHrLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
              return (LayoutChartHrLegendBinding)inflateInternal(inflater, R.layout.layout_chart_hr_legend, null, false, component);
          }
        /**
        * This method receives DataBindingComponent instance as type Object instead of
         * type DataBindingComponent.
         * @Deprecated Use DataBindingUtil.bind(view, component)
        */
        @NonNull
          @Deprecated
          public static LayoutChartHrLegendBinding bind(@NonNull View view, @Nullable Object component) {
              // The cast assumes the view was inflated from layout_chart_hr_legend, the layout id
              // passed to bind.
              return (LayoutChartHrLegendBinding)bind(component, view, R.layout.layout_chart_hr_legend);
          }
        @NonNull
            public static LayoutChartHrLegendBinding bind(@NonNull View view) {
              return bind(view, DataBindingUtil.getDefaultComponent());
          }
}
