/*
 * Declares what the cell_horse row layout binds: a horse item and the horse list view model, kept
 * in @Bindable protected fields that a concrete subclass's setters assign and the getters here
 * return. Callers get a binding through the static inflate overloads, which inflate
 * R.layout.cell_horse, or through bind, which attaches to an existing view of that layout. Each
 * overload without a component forwards to its sibling with DataBindingUtil's default component.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

public abstract class CellHorseBinding extends ViewDataBinding {
    @Bindable
    protected horse.equimo.models.HorseItemModel mHorse;
    @Bindable
    protected horse.equimo.viewmodels.horses.HorseListViewModel mHorseListViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * CellHorseBindingImpl passes 4.
     */
    protected CellHorseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses implement the setters. The getters only return the stored field and trigger no
     * binding.
     */
    public abstract void setHorse(@Nullable horse.equimo.models.HorseItemModel Horse);

    @Nullable
    public horse.equimo.models.HorseItemModel getHorse() {
        return mHorse;
    }

    public abstract void setHorseListViewModel(@Nullable horse.equimo.viewmodels.horses.HorseListViewModel HorseListViewModel);

    @Nullable
    public horse.equimo.viewmodels.horses.HorseListViewModel getHorseListViewModel() {
        return mHorseListViewModel;
    }

    @NonNull
    public static CellHorseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellHorseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<CellHorseBinding>inflateInternal(inflater, R.layout.cell_horse, root, attachToRoot, component);
    }
    @NonNull
    public static CellHorseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellHorseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellHorseBinding>inflateInternal(inflater, R.layout.cell_horse, null, false, component);
    }
    @NonNull
    public static CellHorseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellHorseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a view inflated from cell_horse for the cast to match.
        return (CellHorseBinding)bind(component, view, R.layout.cell_horse);
    }
}
