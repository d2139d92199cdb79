/*
 * Declares what the cell_horse_color layout binds: a horse color item and the color picker view
 * model, kept in @Bindable protected fields that a concrete subclass's setters assign and the
 * getters here return. Callers get a binding through the static inflate overloads, which inflate
 * R.layout.cell_horse_color, or through bind, which attaches to an existing view of that layout.
 * Each overload without a component forwards to its sibling with DataBindingUtil's default
 * component.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

public abstract class CellHorseColorBinding extends ViewDataBinding {
    @Bindable
    protected horse.equimo.models.HorseColorItemModel mColorItem;
    @Bindable
    protected horse.equimo.viewmodels.horses.HorseColorPickerViewModel mColorPickerViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass watches, passed
     * straight to ViewDataBinding.
     */
    protected CellHorseColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses implement the setters. The getters only return the stored field and trigger no
     * binding.
     */
    public abstract void setColorItem(@Nullable horse.equimo.models.HorseColorItemModel ColorItem);

    @Nullable
    public horse.equimo.models.HorseColorItemModel getColorItem() {
        return mColorItem;
    }

    public abstract void setColorPickerViewModel(@Nullable horse.equimo.viewmodels.horses.HorseColorPickerViewModel ColorPickerViewModel);

    @Nullable
    public horse.equimo.viewmodels.horses.HorseColorPickerViewModel getColorPickerViewModel() {
        return mColorPickerViewModel;
    }

    @NonNull
    public static CellHorseColorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellHorseColorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds
        // getRoot() to a parent itself.
        return ViewDataBinding.<CellHorseColorBinding>inflateInternal(inflater, R.layout.cell_horse_color, root, attachToRoot, component);
    }
    @NonNull
    public static CellHorseColorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellHorseColorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false create the view with no parent and no parent-derived layout
        // parameters.
        return ViewDataBinding.<CellHorseColorBinding>inflateInternal(inflater, R.layout.cell_horse_color, null, false, component);
    }
    @NonNull
    public static CellHorseColorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellHorseColorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a view inflated from cell_horse_color for the cast to
        // match.
        return (CellHorseColorBinding)bind(component, view, R.layout.cell_horse_color);
    }
}
