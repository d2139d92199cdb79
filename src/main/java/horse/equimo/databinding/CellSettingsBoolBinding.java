/*
 * Declares the typed binding for the cell_settings_bool layout. It holds the bound
 * SettingsBoolItemModel and offers static inflate and bind factories, each resolving to the
 * library's inflateInternal or bind with that layout id. The setter is abstract and is implemented
 * by a subclass.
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
import horse.equimo.models.settings.SettingsBoolItemModel;

/**
 * This class holds all data-bound {@link View}s used in the {@code cell_settings_bool.xml}
 * layout file. The variable fields included here are represented in the layout file using the
 * <b>&lt;data&gt;</b> element.<br>
 *
 */
public abstract class CellSettingsBoolBinding extends ViewDataBinding {
    @Bindable
    protected SettingsBoolItemModel mSettingsItemModel;

    /**
     * localFieldCount is the number of observable fields the subclass watches.
     */
    protected CellSettingsBoolBinding(Object bindings, View root, int localFieldCount) {
        super(bindings, root, localFieldCount);
    }

    /**
     * This method returns the view model bound to this view.
     *
     * @return {@link SettingsBoolItemModel}
     */
    public SettingsBoolItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    public abstract void setSettingsItemModel(@Nullable SettingsBoolItemModel settingsItemModel);

    @NonNull
    public static CellSettingsBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindings) {
        // Inflates cell_settings_bool, passing root and attachToRoot through, and returns the
        // binding the library creates for it.
        return (CellSettingsBoolBinding) ViewDataBinding.<CellSettingsBoolBinding>inflateInternal(inflater, R.layout.cell_settings_bool, root, attachToRoot, bindings);
    }

    @NonNull
    public static CellSettingsBoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindings) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (CellSettingsBoolBinding) ViewDataBinding.<CellSettingsBoolBinding>inflateInternal(inflater, R.layout.cell_settings_bool, null, false, bindings);
    }

    @NonNull
    public static CellSettingsBoolBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from cell_settings_bool.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsBoolBinding bind(@NonNull View view, @Nullable Object bindings) {
        // The layout id tells the library which binding to create for the view.
        return (CellSettingsBoolBinding) bind(bindings, view, R.layout.cell_settings_bool);
    }
}
