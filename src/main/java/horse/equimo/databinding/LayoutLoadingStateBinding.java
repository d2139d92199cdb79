/*
 * Abstract binding type for the loading-state layout, holding one bindable variable, the view
 * model, plus static factories that inflate layout_loading_state or bind an existing view. The
 * concrete binding implements setViewModelBase to store the model and schedule a rebind, and
 * getViewModelBase reads the stored field back.
 */
package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

public abstract class LayoutLoadingStateBinding extends ViewDataBinding {
    @Bindable
    protected horse.equimo.viewmodels.base.EquimoViewModelBase mViewModelBase;
    protected LayoutLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModelBase(@Nullable horse.equimo.viewmodels.base.EquimoViewModelBase ViewModelBase);
    @Nullable
    public horse.equimo.viewmodels.base.EquimoViewModelBase getViewModelBase() {
        // Returns the last value stored by setViewModelBase, which may be null.
        return mViewModelBase;
    }
    @NonNull
    public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadingStateBinding>inflateInternal(inflater, R.layout.layout_loading_state, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same default component path as the three-argument overload, but inflates with
        // no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadingStateBinding>inflateInternal(inflater, R.layout.layout_loading_state, null, false, component);
    }
    public static LayoutLoadingStateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view inflated from layout_loading_state.
        return (LayoutLoadingStateBinding)bind(component, view, R.layout.layout_loading_state);
    }
}
