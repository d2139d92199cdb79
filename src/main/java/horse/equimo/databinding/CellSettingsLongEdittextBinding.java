/*
 * Declares the typed binding for the cell_settings_long_edittext layout: it holds the
 * SettingsLongEditTextItemModel and leaves setSettingsItemModel to a subclass. Its static inflate
 * and bind methods create a binding for that layout or attach one to an existing view. The
 * overloads without a binding component supply DataBindingUtil's default component and delegate to
 * the deprecated overloads, which pass the layout id to inflateInternal or the inherited bind.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CellSettingsLongEdittextBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected horse.equimo.models.settings.SettingsLongEditTextItemModel mSettingsItemModel;

    protected CellSettingsLongEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observer slots in which the subclass registers
        // observables.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsLongEditTextItemModel SettingsItemModel);
    @Nullable
    public horse.equimo.models.settings.SettingsLongEditTextItemModel getSettingsItemModel() {
        return mSettingsItemModel;
    }

    @NonNull
    public static CellSettingsLongEdittextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged; when true, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsLongEdittextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellSettingsLongEdittextBinding)androidx.databinding.ViewDataBinding.<CellSettingsLongEdittextBinding>inflateInternal(inflater, horse.equimo.R.layout.cell_settings_long_edittext, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellSettingsLongEdittextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsLongEdittextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CellSettingsLongEdittextBinding)androidx.databinding.ViewDataBinding.<CellSettingsLongEdittextBinding>inflateInternal(inflater, horse.equimo.R.layout.cell_settings_long_edittext, null, false, bindingComponent);
    }
    public static CellSettingsLongEdittextBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSettingsLongEdittextBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes this layout's id to the inherited bind; the cast assumes the view belongs to that
        // layout.
        return (CellSettingsLongEdittextBinding)bind(bindingComponent, view, horse.equimo.R.layout.cell_settings_long_edittext);
    }
}
