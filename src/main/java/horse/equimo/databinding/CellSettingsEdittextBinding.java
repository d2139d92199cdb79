/*
 * Abstract binding for the edit-text settings row. It holds the bindable SettingsEditTextItemModel
 * and provides static factories that inflate or bind the cell_settings_edittext layout, with view
 * updates left to a subclass.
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

public abstract class CellSettingsEdittextBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected horse.equimo.models.settings.SettingsEditTextItemModel mSettingsItemModel;

    protected CellSettingsEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable slots the subclass registers, passed
        // directly to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * A subclass must store the model and schedule the view update.
     */
    public abstract void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsEditTextItemModel SettingsItemModel) ;
    @Nullable
    public horse.equimo.models.settings.SettingsEditTextItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    @NonNull
    @Deprecated
    public static CellSettingsEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component as a plain Object; the others use
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<CellSettingsEdittextBinding>inflateInternal(inflater, R.layout.cell_settings_edittext, root, attachToRoot, component);
    }
    @NonNull
    public static CellSettingsEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached.
        return ViewDataBinding.<CellSettingsEdittextBinding>inflateInternal(inflater, R.layout.cell_settings_edittext, null, false, component);
    }
    @NonNull
    public static CellSettingsEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellSettingsEdittextBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated cell_settings_edittext layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSettingsEdittextBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSettingsEdittextBinding)bind(component, view, R.layout.cell_settings_edittext);
    }
}
