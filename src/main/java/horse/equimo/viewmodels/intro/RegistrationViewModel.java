/*
 * Backs the registration form. Its bound text fields each have a not-empty validator, except
 * phone, and the page shows a disclaimer with two links. registerAction validates all fields,
 * checks that both passwords match, then posts a Registration without authorization. On success,
 * confirming the alert hands the trimmed e-mail and the password to the callback supplied by the
 * creating page, and the page is popped.
 */
package horse.equimo.viewmodels.intro;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.InputTextValidator;
import horse.equimo.utils.UrlClickableSpan;
import horse.equimo.viewmodels.base.EquimoViewModelBase;

import io.swagger.client.model.Registration;

import java.util.Optional;
import java.util.function.BiConsumer;

import mvvm.ViewModelBase;
import io.swagger.client.model.User;

public class RegistrationViewModel extends EquimoViewModelBase {

    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> passwordAgain = new ObservableField<>();

    /**
     * All five validators share the same not-empty rule and message; phone has none, so it is sent
     * as whatever the field holds, possibly null.
     */
    public ObservableField<InputTextValidator> firstNameValidator = new ObservableField<>(new InputTextValidator(InputTextValidator.notEmptyRegex(), localize(R.string.registration_validation_notempty)));
    public ObservableField<InputTextValidator> lastNameValidator = new ObservableField<>(new InputTextValidator(InputTextValidator.notEmptyRegex(), localize(R.string.registration_validation_notempty)));
    public ObservableField<InputTextValidator> emailValidator = new ObservableField<>(new InputTextValidator(InputTextValidator.notEmptyRegex(), localize(R.string.registration_validation_notempty)));
    public ObservableField<InputTextValidator> passwordValidator = new ObservableField<>(new InputTextValidator(InputTextValidator.notEmptyRegex(), localize(R.string.registration_validation_notempty)));
    public ObservableField<InputTextValidator> passwordAgainValidator = new ObservableField<>(new InputTextValidator(InputTextValidator.notEmptyRegex(), localize(R.string.registration_validation_notempty)));

    /**
     * Receives (email, password) after a successful registration, and only once the user dismisses
     * the success alert.
     */
    private BiConsumer<String, String> onRegistrationSuccess;

    public RegistrationViewModel(ViewModelBase viewModel, BiConsumer<String, String> onRegistrationSuccess) {
        super(viewModel);
        this.onRegistrationSuccess = onRegistrationSuccess;
    }

    public void registerAction() {
        if (!isInputValid()) {
            return;
        }
        doRegister();
    }

    /**
     * Gibt den erstellten Disclaimer zurück.
     * Dabei werden die Localizables genutzt, um den Satz zusammenzusetzen.
     * Zusätzlich wird ein UrlClickableSpan auf die Texte für Nutzungsbedingungen und Privacy Policy erstellt.
     */
    public Spannable getDisclaimerText() {
        String termsAgreement = localize(R.string.registration_disclaimer_terms_text);
        String privacyPolicy = localize(R.string.registration_disclaimer_privacypolicy_text);
        String complete = localize(R.string.registration_disclaimer_text, termsAgreement, privacyPolicy);
        int termsAgreementIndexStart = complete.indexOf(termsAgreement);
        int termsAgreementIndexEnd = termsAgreement.length() + termsAgreementIndexStart;
        int privacyPolicyIndexStart = complete.indexOf(privacyPolicy);
        int privacyPolicyIndexEnd = privacyPolicy.length() + privacyPolicyIndexStart;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(complete);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each link from spreading to text inserted at either of
        // its edges.
        spannableStringBuilder.setSpan(new UrlClickableSpan(getContext(), localize(R.string.registration_disclaimer_terms_url)), termsAgreementIndexStart, termsAgreementIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UrlClickableSpan(getContext(), localize(R.string.registration_disclaimer_privacypolicy_url)), privacyPolicyIndexStart, privacyPolicyIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    private boolean isInputValid() {
        // Uses &= instead of returning early, so every validator's validate is called, not just
        // those up to the first failure.
        Boolean validation = true;
        validation &= firstNameValidator.get().validate(firstName.get());
        validation &= lastNameValidator.get().validate(lastName.get());
        validation &= emailValidator.get().validate(emailTrimmed());
        validation &= passwordValidator.get().validate(password.get());
        validation &= passwordAgainValidator.get().validate(passwordAgain.get());

        if (!validation) {
            return false;
        }
        // The mismatch check runs only after the not-empty checks passed, and it reports through
        // an alert rather than a field validator.
        if (!TextUtils.isEmpty(password.get()) && !TextUtils.isEmpty(passwordAgain.get()) && !password.get().equals(passwordAgain.get())) {
            AlertUtils.showSimpleAlert(getContext(), localize(R.string.registration_error_title), localize(R.string.registration_error_password_message));
            return false;
        }
        return true;
    }

    private void doRegister() {
        isBusy.set(true);
        // Uses the unauthorized call since no account exists yet. The client is reset inside the
        // request lambda, just before the profile is posted.
        ApiManager.getInstance().<User>callUnauthorized((callback) -> {
            ApiManager.getInstance().resetApiClient();
            ApiManager.getInstance().getSharedClient().createService(io.swagger.client.api.UserApi.class).userControllerPostProfile(createAuthUser()).enqueue(callback);
        }, user -> {
            isBusy.set(false);
            // The analytics event is logged as soon as the server accepts the registration, before
            // the user sees the alert.
            AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_REGISTRATION_SUCCESS);
            // The callback and the pop wait for the user to dismiss the success alert.
            AlertUtils.showSimpleAlert(getContext(), localize(R.string.registration_success_title), localize(R.string.registration_success_message), () -> {
                onRegistrationSuccess.accept(emailTrimmed(), password.get());
                getPresenter().pop();
            });
        }, e -> {
            isBusy.set(false);
            if (e instanceof ApiManager.ApiException) {
                ApiManager.ApiException apiException = (ApiManager.ApiException) e;
                // 409 means the e-mail is already registered; other API errors and non-API
                // failures go to the shared handler.
                if (apiException.getCode() == 409) {
                    // Email already in use.
                    AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), localize(R.string.registration_error_6));
                } else {
                    handleApiException(e);
                }
            } else {
                handleApiException(e);
            }
        });
    }

    private Registration createAuthUser() {
        Registration registration = new Registration();
        registration.setFirstName(firstName.get());
        registration.setLastName(lastName.get());
        registration.setNewPassword(password.get());
        registration.setPhone(phone.get());
        // Only the e-mail is trimmed; the names, password and phone are sent as typed.
        registration.setEmail(emailTrimmed());
        return registration;
    }

    private String emailTrimmed() {
        return Optional.ofNullable(email.get()).orElse("").trim();
    }

    @Override
    public int getViewId() {
        return R.layout.page_registration;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
