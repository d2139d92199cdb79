/*
 * Masks the wrapped field's text as dots by applying PasswordTransformationMethod whenever the
 * layout is attached to a window.
 */
package horse.equimo.views;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordTextInputLayout extends TextInputLayout {

    public PasswordTextInputLayout(Context context) {
        super(context);
    }

    public PasswordTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupView();
    }

    /**
     * Needs an EditText child. With none, getEditText() returns null and this call throws. Each
     * new attach replaces any transformation method set in the meantime.
     */
    void setupView() {
        getEditText().setTransformationMethod(new PasswordTransformationMethod());
    }
}
