/*
 * Gives typed access to the cell_blog layout, holding a blog model and the blog view model that
 * the layout reads. The setters are left to the subclass; the getters return the protected fields
 * as stored, null until set. All static factories resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.cell_blog, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import horse.equimo.viewmodels.news.BlogViewModel;

public abstract class CellBlogBinding extends ViewDataBinding {

    @Bindable
    protected BlogModel mBlog;
    @Bindable
    protected BlogViewModel mBlogViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch.
     */
    protected CellBlogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBlog(@Nullable BlogModel blog);

    @Nullable
    public BlogModel getBlog() {
        return mBlog;
    }

    public abstract void setBlogViewModel(@Nullable BlogViewModel blogViewModel);

    @Nullable
    public BlogViewModel getBlogViewModel() {
        return mBlogViewModel;
    }

    @NonNull
    public static CellBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_blog, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attaching, so the cell root takes no layout parameters from a container.
     */
    @NonNull
    public static CellBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_blog, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from cell_blog rather than creating one.
     */
    @NonNull
    public static CellBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBlogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellBlogBinding) bind(bindingComponent, view, R.layout.cell_blog);
    }
}
