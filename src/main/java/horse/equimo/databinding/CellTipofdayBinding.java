/*
 * Declares the typed binding for the cell_tipofday layout. It holds the tip and the dashboard view
 * model as bindable fields and leaves their setters to the implementing subclass. The static
 * inflate and bind helpers that take no component fill in DataBindingUtil's default component and
 * delegate to the overload that takes one. That overload calls ViewDataBinding with
 * R.layout.cell_tipofday.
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
import horse.equimo.managers.TipOfDay;
import horse.equimo.viewmodels.DashboardViewModel;

public abstract class CellTipofdayBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots that the implementing subclass registers
     * and dispatches in onFieldChange.
     */
    protected CellTipofdayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getTipofday reads this field. The subclass setter assigns it and announces the change.
     */
    @Bindable
    protected TipOfDay mTipofday;

    public TipOfDay getTipofday() {
        return mTipofday;
    }

    public abstract void setTipofday(@Nullable TipOfDay tipofday);

    @Bindable
    protected DashboardViewModel mDashboardViewModel;

    public DashboardViewModel getDashboardViewModel() {
        return mDashboardViewModel;
    }

    public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);

    @NonNull
    public static CellTipofdayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: when it is true, the inflated card is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTipofdayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
            // The layout id decides which binding the inflation builds, and the result is cast to
            // this type.
            return (CellTipofdayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_tipofday, root, attachToRoot, component);
    }

    public static CellTipofdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellTipofdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the caller must add the
        // returned root view itself.
        return (CellTipofdayBinding) ViewDataBinding.<CellTipofdayBinding>inflateInternal(inflater, R.layout.cell_tipofday, null, false, component);
    }

    public static CellTipofdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellTipofdayBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from cell_tipofday instead of inflating a new one.
        return (CellTipofdayBinding)bind(component, view, R.layout.cell_tipofday);
    }
}
