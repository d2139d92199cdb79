/*
 * Builds and shows themed dialogs and toasts: plain and question alerts, a non-cancelable
 * killswitch alert, a single-field input prompt and a three-field password change form. Every
 * dialog starts from getDialogBuilder, so it picks up the app's alert theme. The question, input
 * and password dialogs are handed to the root presenter's postPresentation, while the simple and
 * killswitch alerts call show immediately. Input dialogs keep their positive button disabled and
 * half transparent until the required fields are non-empty, checking again on each text change and
 * once right after showing.
 */
package horse.equimo.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.muddzdev.styleabletoast.StyleableToast;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.interfaces.TriConsumer;
import horse.equimo.interfaces.TriFunction;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import mvvm.Presenter;

public class AlertUtils {
    public static AlertDialog.Builder getDialogBuilder(Context context) {
        // Wraps the context in the alert theme so each dialog is styled without every caller
        // setting the theme.
        return new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogTheme));
    }

    public static void showSimpleAlert(Context context, String title, String message, Runnable onOk) {
        AlertDialog.Builder alert = getDialogBuilder(context);
        alert.setTitle(title);
        alert.setMessage(message);
        // onOk may be null. The button closes the dialog either way.
        alert.setPositiveButton(context.getText(R.string.general_ok), (dialog, whichButton) -> {
            if (onOk != null) onOk.run();
        });
        alert.show();
    }

    public static void showKillswitchAlert(Context context, Runnable onClick) {
        AlertDialog.Builder alert = getDialogBuilder(context);
        alert.setTitle(context.getText(R.string.killswitch_title));
        alert.setMessage(context.getText(R.string.killswitch_message));
        // Not cancelable, so back presses and outside taps do not close it. The only exit is the
        // button, whose callback may be null.
        alert.setCancelable(false);
        alert.setPositiveButton(context.getText(R.string.killswitch_button_android), (dialog, whichButton) -> {
            if (onClick != null) onClick.run();
        });
        alert.show();
    }

    /**
     * Convenience form with no callback for the OK button.
     */
    public static void showSimpleAlert(Context context, String title, String message) {
        showSimpleAlert(context, title, message, null);
    }

    public static void showQuestionAlert(Context context, String title, String message, String okButton, String cancelButton, Runnable onOk) {
        showQuestionAlert(context, title, message, okButton, cancelButton, onOk, null);
    }

    public static void showQuestionAlert(Context context, String title, String message, String okButton, String cancelButton, Runnable onOk, Runnable onCancel) {
        final AlertDialog.Builder alert = getDialogBuilder(context);
        alert.setTitle(title);
        alert.setMessage(message);
        // onOk is run without a null check, so callers must supply it. Only onCancel is optional.
        alert.setPositiveButton(okButton, (dialog, whichButton) -> onOk.run());
        alert.setNegativeButton(cancelButton, (dialog, which) -> {
            if (onCancel != null) onCancel.run();
            dialog.cancel();
        });
        Presenter.getRootPresenter().postPresentation(new Runnable() {
            @Override
            public void run() {
                alert.show();
            }
        });
    }

    /**
     * Shows the message as a styled toast with white text on an orange background, built fresh on
     * each call.
     */
    public static void showErrorToast(Context context, String errorMessage) {
        new StyleableToast.Builder(context)
                .text(errorMessage)
                .textColor(context.getColor(R.color.whiteColor))
                .backgroundColor(context.getColor(R.color.orangeColor))
                .show();
    }

    /**
     * These overloads fill in localized OK and Cancel captions and no password masking. They pass
     * input type 0, which selects the default text type in the full method.
     */
    public static void showAlertWithInput(Context context, String title, String message, String hint, String initialValue, Consumer<String> onOk) {
        showAlertWithInput(context, title, message, hint, EquimoApplication.localize(R.string.general_ok), EquimoApplication.localize(R.string.general_cancel), onOk, false, 0, initialValue);
    }

    public static void showAlertWithInput(Context context, String title, String message, String hint, Consumer<String> onOk) {
        showAlertWithInput(context, title, message, hint, EquimoApplication.localize(R.string.general_ok), EquimoApplication.localize(R.string.general_cancel), onOk, false, 0, null);
    }

    /**
     * Lets the caller choose the keyboard input type, with no hint and no initial value.
     */
    public static void showAlertWithInput(Context context, String title, String message, int inputType, Consumer<String> onOk) {
        showAlertWithInput(context, title, message, null, EquimoApplication.localize(R.string.general_ok), EquimoApplication.localize(R.string.general_cancel), onOk, false, inputType, null);
    }

    /**
     * onOk receives the typed text on OK and null on Cancel, so it must tell the two apart by
     * null, not by emptiness. OK cannot be pressed while the text is empty.
     */
    public static void showAlertWithInput(Context context, String title, String message, String hint, String okButton, String cancelButton, Consumer<String> onOk, Boolean isPassword, int inputType, String initialValue) {
        final AlertDialog.Builder alert = getDialogBuilder(context);
        alert.setTitle(title);
        alert.setMessage(message);

        final EditText input = createEditText(context, isPassword);
        input.setHint(hint);
        // Any positive inputType is used as given. Zero or a negative value falls back to plain
        // text without suggestions.
        input.setInputType(inputType > 0 ? inputType : InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
        input.setText(initialValue);
        // Places the cursor after the initial text. A null initial value gives empty text and
        // cursor position 0.
        input.setSelection(input.getText().length());
        alert.setView(wrapToLinearLayout(context, input));

        alert.setPositiveButton(okButton, (dialog, whichButton) -> {
            dialog.dismiss();
            onOk.accept(input.getText().toString());
        });

        alert.setNegativeButton(cancelButton, (dialog, which) -> {
            dialog.dismiss();
            onOk.accept(null);
        });

        final AlertDialog result = alert.create();
        // Opens the soft keyboard together with the dialog so the field can be typed into at once.
        result.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Disables OK and dims it to half opacity while the value is empty, e.g. after the last
        // character is deleted.
        BiConsumer<AlertDialog, String> onInputChange = (dialog, value) -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!value.isEmpty());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAlpha(value.isEmpty() ? 0.5f : 1);
        };

        // Only onTextChanged is used. It checks the button again on every edit, using the full
        // current text.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int start, int before, int count) {
                onInputChange.accept(result, c.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable c) {}
        });

        Presenter.getRootPresenter().postPresentation(new Runnable() {
            @Override
            public void run() {
                result.show();
                // The dialog's buttons exist only once it is shown, so the starting state is set
                // here. With an initial value of hello, OK starts enabled; with none, it starts
                // dimmed.
                onInputChange.accept(result, input.getText().toString());
            }
        });
    }

    /**
     * onOk gets the old, new and confirmation passwords in that order. The dialog checks only that
     * none is empty, so any comparison of the two new values is left to the callback.
     */
    public static void showChangePasswordAlert(Context context, String title, TriConsumer<String, String, String> onOk) {
        final AlertDialog.Builder alert = getDialogBuilder(context);
        alert.setTitle(context.getString(R.string.change_password_button));
        alert.setMessage(context.getString(R.string.change_password_message));

        final EditText oldPassword = createEditText(context, true);
        oldPassword.setHint(context.getString(R.string.registration_password_old_placeholder));
        oldPassword.setSelection(oldPassword.getText().length());
        oldPassword.setTextAlignment(EditText.TEXT_ALIGNMENT_CENTER);
        // The visible-password variation is combined with a password transformation set
        // afterwards, so the last call decides that typed characters appear masked.
        oldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        oldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        final EditText newPassword = createEditText(context, true);
        newPassword.setHint(context.getString(R.string.registration_password_placeholder));
        newPassword.setSelection(newPassword.getText().length());
        newPassword.setTextAlignment(EditText.TEXT_ALIGNMENT_CENTER);
        newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        final EditText confirmPassword = createEditText(context, true);
        confirmPassword.setHint(context.getString(R.string.registration_passwordagain_placeholder));
        confirmPassword.setTextAlignment(EditText.TEXT_ALIGNMENT_CENTER);
        confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The Done action is set on the last field only, as the final step of the form.
        confirmPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);

        alert.setView(wrapToLinearLayout(context, oldPassword, newPassword, confirmPassword));

        alert.setPositiveButton(context.getText(R.string.general_send), (dialog, whichButton) -> {
            dialog.dismiss();
            onOk.accept(oldPassword.getText().toString(), newPassword.getText().toString(), confirmPassword.getText().toString());
        });
        // Cancel only closes the dialog; onOk is not called.
        alert.setNegativeButton(context.getText(R.string.general_cancel), (dialog, which) -> dialog.dismiss());

        final AlertDialog result = alert.create();
        result.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // True only when all three fields are non-empty. For example, filled old and new values
        // with an empty confirmation give false.
        TriFunction<String, String, String, Boolean> validator = (oldValue, newValue, confirmValue) -> {
            return !oldValue.isEmpty() && !newValue.isEmpty() && !confirmValue.isEmpty();
        };

        // One watcher is shared by the three fields. It reads all three on each change, so an edit
        // in any field updates the button.
        TextWatcher inputWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int start, int before, int count) {
                boolean buttonEnabled = validator.apply(oldPassword.getText().toString(), newPassword.getText().toString(), confirmPassword.getText().toString());
                result.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(buttonEnabled);
                result.getButton(DialogInterface.BUTTON_POSITIVE).setAlpha(buttonEnabled ? 1 : 0.5f);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable c) {}
        };
        oldPassword.addTextChangedListener(inputWatcher);
        newPassword.addTextChangedListener(inputWatcher);
        confirmPassword.addTextChangedListener(inputWatcher);


        Presenter.getRootPresenter().postPresentation(new Runnable() {
            @Override
            public void run() {
                result.show();
                // Sets the starting button state after show, when the button exists. With all
                // fields empty at first, OK starts disabled.
                boolean buttonEnabled = validator.apply(oldPassword.getText().toString(), newPassword.getText().toString(), confirmPassword.getText().toString());
                result.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(buttonEnabled);
                result.getButton(DialogInterface.BUTTON_POSITIVE).setAlpha(buttonEnabled ? 1 : 0.5f);
            }
        });
    }

    /**
     * Returns a full-width, wrap-height field. When isPassword is true the text is masked, and
     * isPassword must not be null because it is unboxed.
     */
    private static EditText createEditText(Context context, Boolean isPassword) {
        final EditText input = new EditText(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        input.setLayoutParams(lp);
        if (isPassword) {
            input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        return input;
    }

    /**
     * Stacks the views vertically in argument order, at full width, with basePadding on the left
     * and right only.
     */
    private static LinearLayout wrapToLinearLayout(Context context, View... viewElements) {
        final LinearLayout inputContainer = new LinearLayout(context);
        inputContainer.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        inputContainer.setLayoutParams(lp);
        inputContainer.setPadding((int) context.getResources().getDimension(R.dimen.basePadding), 0, (int) context.getResources().getDimension(R.dimen.basePadding), 0);

        for (final View view : viewElements) {
            inputContainer.addView(view);
        }

        return inputContainer;
    }
}
