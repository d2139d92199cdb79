/*
 * Abstract binding type for the list separator layout, with static factories that inflate
 * layout_list_separator or bind a view already inflated from it; it declares no variables. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take it.
 */
package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

public abstract class LayoutListSeparatorBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable slots the concrete binding watches; the
     * separator binding passes 0.
     */
    protected LayoutListSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutListSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutListSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutListSeparatorBinding>inflateInternal(inflater, R.layout.layout_list_separator, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutListSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without being attached anywhere.
        return ViewDataBinding.<LayoutListSeparatorBinding>inflateInternal(inflater, R.layout.layout_list_separator, null, false, component);
    }
    public static LayoutListSeparatorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutListSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from layout_list_separator and casts it to this
        // type.
        return (LayoutListSeparatorBinding)bind(component, view, R.layout.layout_list_separator);
    }
}
