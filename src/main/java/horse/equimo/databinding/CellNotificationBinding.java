/*
 * Holds the two data-binding variables of the cell_notification layout, a notification item and
 * the list view model, and offers static factories that either inflate that layout or bind to a
 * view already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, so every path ends in the same ViewDataBinding call
 * with R.layout.cell_notification. The setters are abstract, so the concrete binding can record
 * dirty state and schedule a rebind, while the getters here only return the stored fields.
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
import horse.equimo.models.NotificationItemModel;
import horse.equimo.viewmodels.notifications.NotificationListViewModel;

public abstract class CellNotificationBinding extends ViewDataBinding {
    /**
     * Notification last passed to setNotification; it stays null until set, and the concrete
     * binding reads it on every rebind and every row tap.
     */
    @Bindable
    protected NotificationItemModel mNotification;
    /**
     * List view model last passed to its setter; it receives row taps, and while it is null a tap
     * does nothing.
     */
    @Bindable
    protected NotificationListViewModel mNotificationListViewModel;

    protected CellNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated row is
        // not added to it.
        return ViewDataBinding.<CellNotificationBinding>inflateInternal(inflater, R.layout.cell_notification, root, attachToRoot, component);
    }

    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the row gets no layout parameters from
        // a container.
        return ViewDataBinding.<CellNotificationBinding>inflateInternal(inflater, R.layout.cell_notification, null, false, component);
    }

    public static CellNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, without inflating anything new.
        return (CellNotificationBinding)bind(component, view, R.layout.cell_notification);
    }

    public abstract void setNotification(@Nullable NotificationItemModel notification);

    public abstract void setNotificationListViewModel(
            @Nullable NotificationListViewModel notificationListViewModel);

    /**
     * Returns the stored field directly, so it reflects the last setter call even before the views
     * have been rebound.
     */
    @Nullable
    public NotificationItemModel getNotification() {
        return mNotification;
    }

    @Nullable
    public NotificationListViewModel getNotificationListViewModel() {
        return mNotificationListViewModel;
    }
}
