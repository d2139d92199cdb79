/*
 * Abstract binding for the cell_settings_trainingdata layout that exposes one bindable
 * SettingsTrainingDataItemModel. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.cell_settings_trainingdata and cast the
 * result to this type. Subclasses supply setSettingsItemModel, and getSettingsItemModel returns
 * whatever that setter stored in mSettingsItemModel.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

public abstract class CellSettingsTrainingdataBinding extends ViewDataBinding {

    /**
     * The local field count is passed through unchanged; it is the number of observable slots the
     * concrete subclass registers.
     */
    protected CellSettingsTrainingdataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    //variables
    @Bindable
    protected horse.equimo.models.settings.SettingsTrainingDataItemModel mSettingsItemModel;
    //setters
    public abstract void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsTrainingDataItemModel SettingsItemModel);

    //getters
    @Nullable
    public horse.equimo.models.settings.SettingsTrainingDataItemModel getSettingsItemModel() {
        // Returns null until a model has been set through the subclass setter.
        return mSettingsItemModel;
    }
    public static CellSettingsTrainingdataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsTrainingdataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSettingsTrainingdataBinding>inflateInternal(inflater, R.layout.cell_settings_trainingdata, root, attachToRoot, component);
    }
    @NonNull
    public static CellSettingsTrainingdataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSettingsTrainingdataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component){
        // With a null parent and attachToRoot false, the view is inflated detached, with no layout
        // params from a parent.
        return ViewDataBinding.<CellSettingsTrainingdataBinding>inflateInternal(inflater, R.layout.cell_settings_trainingdata, null, false, component);
    }
    public static CellSettingsTrainingdataBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSettingsTrainingdataBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the cell_settings_trainingdata layout id to bind the view, then casts the result to
        // this type.
        return (CellSettingsTrainingdataBinding)bind(component, view, R.layout.cell_settings_trainingdata);
    }
}
