/*
 * Declares the two bindable values of a heart-rate zone row: the zone item and the zones view
 * model. Getters live here, and the setters are left to a subclass that also schedules the rebind.
 * The static inflate methods create the row from cell_heartrate_zone, and bind wraps a view
 * already inflated from it. Each short form passes DataBindingUtil's default component to the long
 * form.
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
import horse.equimo.models.HeartRateZoneModel;
import horse.equimo.viewmodels.HeartRateZonesViewModel;

/**
 * Base type for the cell_heartrate_zone layout: one heart-rate zone of the list and the list's
 * view model.
 */
public abstract class CellHeartrateZoneBinding extends ViewDataBinding {
    /**
     * Written through setHeartRateZonesViewModel; until then getHeartRateZonesViewModel returns
     * null.
     */
    @Bindable
    protected HeartRateZonesViewModel mHeartRateZonesViewModel;
    /**
     * The zone this row shows; null until setHeartrateZoneItem runs.
     */
    @Bindable
    protected HeartRateZoneModel mHeartrateZoneItem;

    /**
     * _localFieldCount is the number of observable slots the subclass may register.
     */
    protected CellHeartrateZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHeartRateZonesViewModel(@Nullable HeartRateZonesViewModel HeartRateZonesViewModel);

    @Nullable
    public HeartRateZonesViewModel getHeartRateZonesViewModel() {
        return mHeartRateZonesViewModel;
    }

    public abstract void setHeartrateZoneItem(@Nullable HeartRateZoneModel HeartrateZoneItem);

    @Nullable
    public HeartRateZoneModel getHeartrateZoneItem() {
        return mHeartrateZoneItem;
    }

    @NonNull
    public static CellHeartrateZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the row is added to root at once; with false it is left detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellHeartrateZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellHeartrateZoneBinding>inflateInternal(inflater, R.layout.cell_heartrate_zone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellHeartrateZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellHeartrateZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the row is returned detached.
        return ViewDataBinding.<CellHeartrateZoneBinding>inflateInternal(inflater, R.layout.cell_heartrate_zone, null, false, bindingComponent);
    }
    public static CellHeartrateZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeartrateZoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Assumes the view was inflated from cell_heartrate_zone.
        return (CellHeartrateZoneBinding)bind(bindingComponent, view, R.layout.cell_heartrate_zone);
    }
}
