/*
 * Declares the typed binding for the horse calories chart page. It holds the view model field that
 * a concrete subclass fills in and offers static factories that create a binding. Each inflate and
 * bind overload without a component argument forwards to the overload that takes one, using
 * DataBindingUtil's default component. Those overloads resolve to the page_chart_horse_calories
 * layout.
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
import horse.equimo.viewmodels.charts.HorseCaloriesDetailChartViewModel;

public abstract class PageChartHorseCaloriesBinding extends ViewDataBinding {

    @Bindable
    protected HorseCaloriesDetailChartViewModel mViewModel;

    protected PageChartHorseCaloriesBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * PageChartHorseCaloriesBindingImpl implements this by storing the model, observing it in slot
     * 1 and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable HorseCaloriesDetailChartViewModel viewModel);

    @Nullable
    public HorseCaloriesDetailChartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageChartHorseCaloriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards to the four-argument overload with the default component, keeping the
        // caller's choice of parent and attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageChartHorseCaloriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PageChartHorseCaloriesBinding>inflateInternal(inflater, R.layout.page_chart_horse_calories, root, attachToRoot, component);
    }

    @NonNull
    public static PageChartHorseCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageChartHorseCaloriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached anywhere and gets no layout params
        // from a parent.
        return ViewDataBinding.<PageChartHorseCaloriesBinding>inflateInternal(inflater, R.layout.page_chart_horse_calories, null, false, component);
    }

    public static PageChartHorseCaloriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageChartHorseCaloriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated page_chart_horse_calories layout.
        return (PageChartHorseCaloriesBinding)bind(component, view, R.layout.page_chart_horse_calories);
    }
}
