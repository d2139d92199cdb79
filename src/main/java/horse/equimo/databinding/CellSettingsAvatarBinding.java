/*
 * Holds the settings avatar item and the avatar-click listener for the cell_settings_avatar
 * layout, with static helpers that inflate that layout or bind to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding with R.layout.cell_settings_avatar. Both variables are set
 * through abstract setters that a concrete binding implements; the getters only return the stored
 * fields, which stay null until set.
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
import horse.equimo.interfaces.IOnAvatarImageClicked;
import horse.equimo.models.settings.SettingsAvatarItemModel;

public abstract class CellSettingsAvatarBinding extends ViewDataBinding {
    /**
     * Data for the avatar row; it stays null until setSettingsItemModel is called.
     */
    @Bindable
    protected SettingsAvatarItemModel mSettingsItemModel;

    /**
     * Listener for avatar taps, stored as a bindable variable and not attached to any view in this
     * class.
     */
    @Bindable
    protected IOnAvatarImageClicked mOnAvatarClickListener;

    protected CellSettingsAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CellSettingsAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSettingsAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the avatar row is
        // not added to it.
        return ViewDataBinding.<CellSettingsAvatarBinding>inflateInternal(inflater, R.layout.cell_settings_avatar, root, attachToRoot, component);
    }

    public static CellSettingsAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSettingsAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and without attaching, so no container layout parameters are
        // applied.
        return ViewDataBinding.<CellSettingsAvatarBinding>inflateInternal(inflater, R.layout.cell_settings_avatar, null, false, component);
    }

    public static CellSettingsAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSettingsAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing avatar row view instead of inflating a new one.
        return (CellSettingsAvatarBinding)bind(component, view, R.layout.cell_settings_avatar);
    }

    public abstract void setSettingsItemModel(@Nullable SettingsAvatarItemModel settingsItemModel);

    public abstract void setOnAvatarClickListener(@Nullable IOnAvatarImageClicked onAvatarClickListener);

    @Nullable
    public SettingsAvatarItemModel getSettingsItemModel() {
        // Returns the stored field as it is, even before any rebind has applied it to the views.
        return mSettingsItemModel;
    }

    @Nullable
    public IOnAvatarImageClicked getOnAvatarClickListener() {
        return mOnAvatarClickListener;
    }
}
