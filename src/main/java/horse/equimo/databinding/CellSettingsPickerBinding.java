/*
 * Declares the typed binding for the cell_settings_picker layout, holding a
 * SettingsPickerItemModel whose setter is left to a subclass. The static inflate and bind methods
 * are how a binding is created. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the overloads that call inflateInternal or the inherited bind with this
 * layout's id.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CellSettingsPickerBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected horse.equimo.models.settings.SettingsPickerItemModel mSettingsItemModel;

    protected CellSettingsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount tells the base class how many observer slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsPickerItemModel SettingsItemModel);
    @Nullable
    public horse.equimo.models.settings.SettingsPickerItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    @NonNull
    public static CellSettingsPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged; when true, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellSettingsPickerBinding)androidx.databinding.ViewDataBinding.<CellSettingsPickerBinding>inflateInternal(inflater, horse.equimo.R.layout.cell_settings_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellSettingsPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (CellSettingsPickerBinding)androidx.databinding.ViewDataBinding.<CellSettingsPickerBinding>inflateInternal(inflater, horse.equimo.R.layout.cell_settings_picker, null, false, bindingComponent);
    }
    public static CellSettingsPickerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSettingsPickerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes this layout's id to the inherited bind; the cast assumes the view belongs to that
        // layout.
        return (CellSettingsPickerBinding)bind(bindingComponent, view, horse.equimo.R.layout.cell_settings_picker);
    }
}
