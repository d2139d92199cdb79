/*
 * Gives typed access to the cell_blog_dashboard layout, pairing a blog model with a
 * DashboardViewModel as its two bindable variables. The abstract setters belong to the subclass,
 * and the getters return the protected fields as stored, null until set. Each static factory calls
 * ViewDataBinding.inflateInternal or bind with R.layout.cell_blog_dashboard; overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import horse.equimo.models.BlogModel;
import horse.equimo.viewmodels.DashboardViewModel;

public abstract class CellBlogDashboardBinding extends ViewDataBinding {

    @Bindable
    protected BlogModel mBlog;
    /**
     * Protected so the implementing subclass can assign it in its setter and read it while
     * binding.
     */
    @Bindable
    protected DashboardViewModel mDashboardViewModel;

    protected CellBlogDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBlog(@Nullable BlogModel blog);

    @Nullable
    public BlogModel getBlog() {
        return mBlog;
    }

    public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);

    @Nullable
    public DashboardViewModel getDashboardViewModel() {
        return mDashboardViewModel;
    }

    @NonNull
    public static CellBlogDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBlogDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellBlogDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_blog_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellBlogDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the cell root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBlogDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellBlogDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_blog_dashboard, null, false, bindingComponent);
    }

    @NonNull
    public static CellBlogDashboardBinding bind(@NonNull View view) {
        // Binds an existing view inflated from cell_blog_dashboard.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBlogDashboardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellBlogDashboardBinding) bind(bindingComponent, view, R.layout.cell_blog_dashboard);
    }
}
