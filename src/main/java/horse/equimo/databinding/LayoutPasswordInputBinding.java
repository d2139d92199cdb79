/*
 * Abstract binding type for a password input layout with five bindable variables: text, hint,
 * enabled state, first-responder state and a validator. Each variable has an abstract setter for
 * the concrete binding to implement and a getter that returns the stored field. The static
 * factories inflate layout_password_input or bind a view already inflated from it, using
 * DataBindingUtil's default component when none is given.
 */
package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;
import horse.equimo.utils.InputTextValidator;

public abstract class LayoutPasswordInputBinding extends ViewDataBinding {
    /**
     * Text and hint are nullable Strings that stay null until set.
     */
    @Bindable
    protected String mText;
    @Bindable
    protected String mHint;
    /**
     * Boxed Booleans, so each can be null as well as true or false; a reader must handle null
     * before unboxing.
     */
    @Bindable
    protected Boolean mIsEnabled;
    @Bindable
    protected Boolean mIsFirstResponder;
    /**
     * Holds the InputTextValidator supplied through setValidator; it is null until one is set.
     */
    @Bindable
    protected InputTextValidator mValidator;
    protected LayoutPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Each abstract setter is the single entry point for its variable; the matching getter only
     * returns the protected field.
     */
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
    public abstract void setHint(@Nullable String Hint);
    @Nullable
    public String getHint() {
        return mHint;
    }
    public abstract void setIsEnabled(@Nullable Boolean IsEnabled);
    @Nullable
    public Boolean getIsEnabled() {
        return mIsEnabled;
    }
    public abstract void setIsFirstResponder(@Nullable Boolean IsFirstResponder);
    @Nullable
    public Boolean getIsFirstResponder() {
        return mIsFirstResponder;
    }
    public abstract void setValidator(@Nullable InputTextValidator Validator);
    @Nullable
    public InputTextValidator getValidator() {
        return mValidator;
    }
    @NonNull
    public static LayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPasswordInputBinding>inflateInternal(inflater, R.layout.layout_password_input, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPasswordInputBinding>inflateInternal(inflater, R.layout.layout_password_input, null, false, component);
    }
    public static LayoutPasswordInputBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view inflated from layout_password_input.
        return (LayoutPasswordInputBinding)bind(component, view, R.layout.layout_password_input);
    }
}
