/*
 * Gives typed access to the cell_ble_monitor layout, holding the monitor model and the list view
 * model that the layout reads. Subclasses implement the two setters; the getters return the stored
 * fields, null until set. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.cell_ble_monitor, and the overloads without a component pass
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
import horse.equimo.models.BLEMonitorModel;
import horse.equimo.viewmodels.ble.BLEMonitorSelectListViewModel;

public abstract class CellBleMonitorBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can assign these in its setters and read them while
     * binding.
     */
    @Bindable
    protected BLEMonitorModel mMonitor;
    @Bindable
    protected BLEMonitorSelectListViewModel mMonitorListViewModel;

    protected CellBleMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMonitor(@Nullable BLEMonitorModel monitor);

    @Nullable
    public BLEMonitorModel getMonitor() {
        return mMonitor;
    }

    public abstract void setMonitorListViewModel(@Nullable BLEMonitorSelectListViewModel monitorListViewModel);

    @Nullable
    public BLEMonitorSelectListViewModel getMonitorListViewModel() {
        return mMonitorListViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static CellBleMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBleMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellBleMonitorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_ble_monitor, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the cell root gets no layout parameters
     * from a container.
     */
    @NonNull
    public static CellBleMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBleMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellBleMonitorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_ble_monitor, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from cell_ble_monitor instead of inflating a new one.
     */
    @NonNull
    public static CellBleMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBleMonitorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellBleMonitorBinding) bind(bindingComponent, view, R.layout.cell_ble_monitor);
    }
}
