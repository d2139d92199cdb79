/*
 * Base type for the mvvm_content_host binding. It holds three views found by the layout binding:
 * an app bar, a toolbar and a nested MvvmPageHostBinding for the main content. It also holds one
 * bindable ViewModelBase field that a concrete subclass consumes in its setViewModel
 * implementation. The static inflate and bind factories all resolve R.layout.mvvm_content_host
 * through ViewDataBinding, and the overloads that take no component use DataBindingUtil's default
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

public abstract class MvvmContentHostBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    /**
     * A nested binding object for an included page host, not a plain view, so its own variables
     * are set through it.
     */
    @NonNull
    public final horse.equimo.databinding.MvvmPageHostBinding main;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Null until setViewModel is called; the getter returns it as stored.
     */
    @Bindable
    protected mvvm.ViewModelBase mViewModel;

    /**
     * The three view references are fixed at construction and cannot be replaced afterwards.
     */
    protected MvvmContentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbarlayout,
        horse.equimo.databinding.MvvmPageHostBinding main,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.main = main;
        this.toolbar = toolbar;
    }

    public mvvm.ViewModelBase getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so the subclass can store the value and schedule its own rebind.
     */
    public abstract void setViewModel(mvvm.ViewModelBase ViewModel);

    @NonNull
    public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy is added to root, as with
        // LayoutInflater.
        return ViewDataBinding.<MvvmContentHostBinding>inflateInternal(inflater, R.layout.mvvm_content_host, root, attachToRoot, component);
    }
    @NonNull
    public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MvvmContentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates without a parent, so the result is detached and root layout params are not
        // applied.
        return ViewDataBinding.<MvvmContentHostBinding>inflateInternal(inflater, R.layout.mvvm_content_host, null, false, component);
    }
    @NonNull
    public static MvvmContentHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MvvmContentHostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's tag maps to mvvm_content_host.
        return (MvvmContentHostBinding)bind(component, view, R.layout.mvvm_content_host);
    }
}
