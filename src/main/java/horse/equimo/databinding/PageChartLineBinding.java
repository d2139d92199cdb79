/*
 * Declares the typed binding for the training line chart page, with the view model field and the
 * static inflate and bind factories for the page_chart_line layout. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that accept
 * one.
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
import horse.equimo.viewmodels.charts.TrainingDetailChartViewModel;

public abstract class PageChartLineBinding extends ViewDataBinding {

    /**
     * This is the last model passed to setViewModel, null until one is set.
     */
    @Bindable
    protected TrainingDetailChartViewModel mViewModel;

    protected PageChartLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * PageChartLineBindingImpl implements this by observing the model in slot 4 and requesting a
     * rebind.
     */
    public abstract void setViewModel(@Nullable TrainingDetailChartViewModel viewModel);

    @Nullable
    public TrainingDetailChartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageChartLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageChartLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PageChartLineBinding>inflateInternal(inflater, R.layout.page_chart_line, root, attachToRoot, component);
    }

    @NonNull
    public static PageChartLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageChartLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view where
        // it needs it.
        return ViewDataBinding.<PageChartLineBinding>inflateInternal(inflater, R.layout.page_chart_line, null, false, component);
    }

    public static PageChartLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageChartLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated page_chart_line layout so that the
        // cast matches.
        return (PageChartLineBinding)bind(component, view, R.layout.page_chart_line);
    }
}
