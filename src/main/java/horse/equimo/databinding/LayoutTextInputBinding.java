/*
 * Base type for the layout_text_input binding. It holds six bindable values as protected fields:
 * text, hint, enabled flag, first-responder flag, an int input type and a validator. Its concrete
 * subclass reads these fields when it pushes values into the views. The class exposes getters for
 * the fields and leaves the setters abstract, because each setter must also mark its own dirty bit
 * and schedule a rebind. The static inflate and bind factories all resolve
 * R.layout.layout_text_input through ViewDataBinding, and the overloads that take no component use
 * DataBindingUtil's default one.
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
import horse.equimo.utils.InputTextValidator;

public abstract class LayoutTextInputBinding extends ViewDataBinding {

    @Bindable
    protected String mText;
    @Bindable
    protected String mHint;
    @Bindable
    protected Boolean mIsEnabled;
    @Bindable
    protected Boolean mIsFirstResponder;
    /**
     * A primitive, so it is 0 until setInput is called; the implementation hands it to
     * setInputType.
     */
    @Bindable
    protected int mInput;
    @Bindable
    protected InputTextValidator mValidator;

    /**
     * _localFieldCount is the number of observable slots the subclass may register.
     */
    protected LayoutTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public String getText() {
        return mText;
    }

    public String getHint() {
        return mHint;
    }

    public Boolean getIsEnabled() {
        return mIsEnabled;
    }

    public Boolean getIsFirstResponder() {
        return mIsFirstResponder;
    }

    public int getInput() {
        return mInput;
    }

    public InputTextValidator getValidator() {
        return mValidator;
    }

    public abstract void setHint(String Hint);

    public abstract void setIsEnabled(Boolean IsEnabled);

    public abstract void setIsFirstResponder(Boolean IsFirstResponder);

    public abstract void setInput(int Input);

    public abstract void setText(String Text);

    public abstract void setValidator(InputTextValidator Validator);

    @NonNull
    public static LayoutTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTextInputBinding>inflateInternal(inflater, R.layout.layout_text_input, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTextInputBinding inflate(@NonNull LayoutInflater inflater
    ) {
        // No parent is given, so the result is not attached and root-level layout params from the
        // layout are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component
    ) {
        return ViewDataBinding.<LayoutTextInputBinding>inflateInternal(inflater, R.layout.layout_text_input, null, false, component);
    }
    @NonNull
    public static LayoutTextInputBinding bind(@NonNull View view) {
        // The view must be the root of a layout_text_input hierarchy for the cast below to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTextInputBinding)bind(component, view, R.layout.layout_text_input);
    }
}
