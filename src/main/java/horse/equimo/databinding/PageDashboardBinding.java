/*
 * Declares the typed binding for the dashboard page layout with two bindable variables, a
 * dashboard view model and an app configuration object. Each is kept in a protected field and set
 * through an abstract setter. Static inflate and bind overloads build or attach the binding for
 * page_dashboard. The overloads without a component argument forward with DataBindingUtil's
 * default component.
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

import horse.equimo.AppConfig;
import horse.equimo.R;
import horse.equimo.viewmodels.DashboardViewModel;

public abstract class PageDashboardBinding extends ViewDataBinding {

    @Bindable
    protected DashboardViewModel mViewModel;
    /**
     * The configuration object is bound next to the model and kept in its own field, so each can
     * be set without the other.
     */
    @Bindable
    protected AppConfig mConfig;

    protected PageDashboardBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract, so the concrete binding decides how setting the config updates the views.
     */
    public abstract void setConfig(@Nullable AppConfig config);

    @Nullable
    public AppConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static PageDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PageDashboardBinding>inflateInternal(inflater, R.layout.page_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static PageDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must attach the returned
        // root view.
        return ViewDataBinding.<PageDashboardBinding>inflateInternal(inflater, R.layout.page_dashboard, null, false, component);
    }

    public static PageDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated page_dashboard layout so that the cast
        // matches.
        return (PageDashboardBinding)bind(component, view, R.layout.page_dashboard);
    }
}
