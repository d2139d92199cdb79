/*
 * Abstract binding for the cell_event layout, holding two variables: an event model and the event
 * list view model. Its static inflate and bind methods create or attach instances through
 * ViewDataBinding with that layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). Both setters are abstract, so a concrete subclass decides
 * how each variable is stored and applied to the views.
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
import horse.equimo.models.EventModel;
import horse.equimo.viewmodels.events.EventListViewModel;

public abstract class CellEventBinding extends ViewDataBinding {
    /**
     * Starts null; only a subclass can assign it, and getEvent returns it as is.
     */
    @Bindable
    protected EventModel mEvent;
    /**
     * Starts null; only a subclass can assign it, and getEventListViewModel returns it as is.
     */
    @Bindable
    protected EventListViewModel mEventListViewModel;

    /**
     * _localFieldCount is the number of observables the concrete binding can listen to.
     */
    protected CellEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEvent(@Nullable EventModel Event);

    @Nullable
    public EventModel getEvent() {
        return mEvent;
    }

    public abstract void setEventListViewModel(@Nullable EventListViewModel EventListViewModel);

    @Nullable
    public EventListViewModel getEventListViewModel() {
        return mEventListViewModel;
    }

    @NonNull
    public static CellEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return (CellEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_event, null, false, bindingComponent);
    }
    public static CellEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps views already inflated from cell_event instead of inflating new ones.
        return (CellEventBinding)bind(bindingComponent, view, R.layout.cell_event);
    }
}
