/*
 * Abstract binding for the cell_clickable_info_header layout, holding one settings item model. Its
 * static inflate and bind methods all build instances through ViewDataBinding with that layout id,
 * and those without a component argument pass DataBindingUtil.getDefaultComponent().
 * CellClickableInfoHeaderBindingImpl supplies setSettingsItemModel, which stores the model and
 * schedules a rebind.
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
import horse.equimo.models.settings.ClickableInfoHeaderItemModel;

public abstract class CellClickableInfoHeaderBinding extends ViewDataBinding {
    /**
     * Starts null; it is returned as is by getSettingsItemModel.
     */
    @Bindable
    protected ClickableInfoHeaderItemModel mSettingsItemModel;

    /**
     * _localFieldCount is the number of observables the concrete binding can listen to.
     */
    protected CellClickableInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSettingsItemModel(@Nullable ClickableInfoHeaderItemModel SettingsItemModel);

    @Nullable
    public ClickableInfoHeaderItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    @NonNull
    public static CellClickableInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellClickableInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellClickableInfoHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_clickable_info_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellClickableInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellClickableInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and false, the returned root view is not attached anywhere.
        return (CellClickableInfoHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_clickable_info_header, null, false, bindingComponent);
    }
    public static CellClickableInfoHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellClickableInfoHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps views already inflated from cell_clickable_info_header instead of inflating new
        // ones.
        return (CellClickableInfoHeaderBinding)bind(bindingComponent, view, R.layout.cell_clickable_info_header);
    }
}
