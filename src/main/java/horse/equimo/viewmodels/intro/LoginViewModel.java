/*
 * Drives the login page: username/password login, Google and Apple token logins, registration,
 * password reset and a hidden environment switch. Each of the three login paths resets the shared
 * ApiManager client and sets up OAuth2 with a user/password pair. It then passes the returned User
 * to handleLogin, which acts on the account state. isBusy is raised before each request and
 * cleared in both the success and the error callbacks. Registration hands the new credentials back
 * through a callback that fills this page's fields.
 */
package horse.equimo.viewmodels.intro;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.SignInButton;
import com.google.firebase.auth.FirebaseAuth;

import horse.equimo.MainActivity;
import horse.equimo.R;
import horse.equimo.managers.UserDataManager;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.SystemUtils;
import horse.equimo.viewmodels.base.EquimoViewModelBase;
import horse.equimo.views.OnAppleSignInToken;

import io.swagger.client.model.User;

import java.util.Optional;

import mvvm.ViewModelBase;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;

public class LoginViewModel extends EquimoViewModelBase implements View.OnClickListener {

    /**
     * Two-way bound fields; both hold null until something is set, which onLoginClick allows for.
     */
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    /**
     * Counts taps for showEnvironmentChooser; it is never reset, so the chooser opens again on
     * every sixth tap.
     */
    int environmentClicks = 0;

    private FirebaseAuth firebaseAuth;

    public LoginViewModel(ViewModelBase viewModel) {
        super(viewModel);
        firebaseAuth = FirebaseAuth.getInstance();
    }

    public void onLoginClick() {
        hideKeyboard();
        // Null becomes "" and surrounding spaces are dropped, e.g. " rider " is sent as "rider".
        // The password is sent untrimmed.
        String correctedUsername = Optional.ofNullable(username.get()).orElse("").trim();
        // Missing input ends the method silently, with no alert and no busy state.
        if (TextUtils.isEmpty(correctedUsername) || TextUtils.isEmpty(password.get())) {
            return;
        }

        isBusy.set(true);
        // The shared client is reset before the credentials are set, so the OAuth2 setup applies
        // to a fresh client rather than the one from an earlier login.
        ApiManager.getInstance().resetApiClient();
        ApiManager.getInstance().getSharedClient().setupOAuth2UsingUserAndPassword(correctedUsername, password.get());
        ApiManager.getInstance().authorize(user -> {
            // Login completed without error.
            isBusy.set(false);
            handleLogin(user);
        }, e -> {
            // Display error messages
            isBusy.set(false);
            // OAuth failures arrive as the cause of the exception. invalid_grant, the OAuth2 error
            // for rejected credentials, maps to a localized message. Other OAuth errors show the
            // server's description, and any other failure shows its localized message.
            if (e.getCause() instanceof OAuthProblemException) {
                OAuthProblemException oAuthException = (OAuthProblemException) e.getCause();
                if ("invalid_grant".equalsIgnoreCase(oAuthException.getError())) {
                    loginFinishedWithError(localize(R.string.login_login_error_3));
                } else {
                    loginFinishedWithError(oAuthException.getDescription());
                }
            } else {
                loginFinishedWithError(e.getLocalizedMessage());
            }
        });
    }

    private void handleLogin(User user) {
        // Only ACTIVE stores the user. PENDING and SUSPENDED show alerts, and any other state is
        // ignored, leaving the login page as it is.
        switch (user.getState()) {
            case PENDING: {
                // User is PENDING: display an error message with the option to resend the E-Mail.
                ApiManager.getInstance().resetApiClient();
                // Only the OK button triggers resendEmail; Cancel just closes the alert.
                AlertUtils.showQuestionAlert(context, localize(R.string.general_error), localize(R.string.login_login_error_16), localize(R.string.general_ok),
                        localize(R.string.general_cancel), () -> resendEmail());
                break;
            }
            case ACTIVE: {
                // User is active and can login normally.
                UserDataManager.getInstance().updateEquimoUser(user);
                break;
            }
            case SUSPENDED: {
                // User state SUSPENDED means it can't login into the application.
                // Display an appropriate message for the user.
                AlertUtils.showSimpleAlert(context, localize(R.string.general_error), localize(R.string.login_account_notactive));
                break;
            }
            default:
                break;
        }
    }

    private void resendEmail() {
        // Asks the server to send the verification e-mail again through the profile-email patch.
        // On success the session is logged out and the mail app chooser opens so the user can
        // confirm the address.
        ApiManager.getInstance().<Void>call((callback) -> {
            ApiManager.getInstance().getSharedClient().createService(io.swagger.client.api.UserApi.class).userControllerPatchProfileEmail().enqueue(callback);
        }, v -> {
            ApiManager.getInstance().logout();
            presentMailAppChooser();
        }, e -> handleApiException(e));
    }

    public void registerAction() {
        // Passes onRegistrationSuccess so the registration page can fill this page's username and
        // password when it finishes.
        RegistrationViewModel viewModel = new RegistrationViewModel(this, this::onRegistrationSuccess);
        getPresenter().push(viewModel);
    }

    public void forgetPasswordAction() {
        // Asks for an e-mail address in an input dialog; blank or null input is ignored after
        // trimming.
        AlertUtils.showAlertWithInput(getContext(), localize(R.string.login_resetpwd_title), localize(R.string.login_resetpwd_message), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                input -> {
                    String correctedUsername = Optional.ofNullable(input).orElse("").trim();
                    if (TextUtils.isEmpty(correctedUsername)) return;
                    isBusy.set(true);
                    ApiManager.getInstance().<Void>call((callback) -> {
                        // The reset request uses the credentials-delete endpoint with the trimmed
                        // address. A 404 means no such account and gets its own message; other
                        // failures go to handleApiException.
                        ApiManager.getInstance().getSharedClient().createService(io.swagger.client.api.UserApi.class).userControllerDeleteCredentials(correctedUsername).enqueue(callback);
                    }, v -> {
                        isBusy.set(false);
                        AlertUtils.showSimpleAlert(context, localize(R.string.login_resetpwd_success_title), localize(R.string.login_resetpwd_success_message));
                        presentMailAppChooser();
                    }, e -> {
                        isBusy.set(false);
                        if (e instanceof ApiManager.ApiException) {
                            ApiManager.ApiException apiException = (ApiManager.ApiException) e;
                            if (apiException.getCode() == 404) {
                                // User or E-Mail not found.
                                AlertUtils.showSimpleAlert(context, localize(R.string.general_error), localize(R.string.login_resetpwd_error_3));
                            } else {
                                handleApiException(e);
                            }
                        } else {
                            handleApiException(e);
                        }
                    });
                }
        );
    }

    /**
     * Attaches the given listener, such as this view model with its onClick, to the Google sign-in
     * button.
     */
    public static void setOnGoogleLoginClick(SignInButton button, View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    /**
     * Clearing isBusy again is harmless for callers that already cleared it.
     */
    private void loginFinishedWithError(String message) {
        AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), message);
        isBusy.set(false);
    }

    /**
     * Fills the login fields with the registered e-mail and password so the user can log in after
     * confirming the mail.
     */
    private void onRegistrationSuccess(String username, String password) {
        this.username.set(username);
        this.password.set(password);
        presentMailAppChooser();
    }

    private void presentMailAppChooser() {
        SystemUtils.openEmailClientChooser(getContext());
    }

    @Override
    public void onClick(View view) { // Google Login
        // isBusy covers the Google account picker. It is cleared when the picker returns and
        // raised again only if an account came back, so a null account just ends the busy state.
        isBusy.set(true);
        MainActivity.getInstance().startGoogleLogin((GoogleSignInAccount account) -> {
            isBusy.set(false);
            if (account != null) {
                isBusy.set(true);
                ApiManager.getInstance().<User>call((callback) -> {
                    // The reset and the credential setup run inside the call lambda, so they
                    // happen when the request starts. The provider name is passed as the user and
                    // the Google id token as the password.
                    ApiManager.getInstance().resetApiClient();
                    ApiManager.getInstance().getSharedClient().setupOAuth2UsingUserAndPassword("google", account.getIdToken());
                    ApiManager.getInstance().getSharedClient().createService(io.swagger.client.api.UserApi.class).userControllerGetProfile().enqueue(callback);
                }, user -> {
                    // Success
                    isBusy.set(false);
                    handleLogin(user);
                }, e -> {
                    // Error
                    isBusy.set(false);
                    loginFinishedWithError(e.getLocalizedMessage());
                });
            }
        });
    }

    public void onAppleSignInClick() {
        AppleSignInViewModel appleSignInViewModel = new AppleSignInViewModel(this);
        appleSignInViewModel.tokenListener.set(new OnAppleSignInToken() {
            @Override
            public void onTokenReceived(String token) {
                // The Apple page is removed before the request, so any error alert appears over
                // the login page.
                getPresenter().pop(); // We remove the AppleSignInView.
                isBusy.set(true);
                ApiManager.getInstance().<User>call((callback) -> {
                    ApiManager.getInstance().resetApiClient();
                    // Same flow as Google login, with "apple" as the user and the Apple token as
                    // the password.
                    ApiManager.getInstance().getSharedClient().setupOAuth2UsingUserAndPassword("apple", token);
                    ApiManager.getInstance().getSharedClient().createService(io.swagger.client.api.UserApi.class).userControllerGetProfile().enqueue(callback);
                }, user -> {
                    // Success
                    isBusy.set(false);
                    handleLogin(user);
                }, e -> {
                    // Error
                    isBusy.set(false);
                    loginFinishedWithError(e.getLocalizedMessage());
                });
            }
        });
        // The listener is set before the push, so it is already in place when the Apple page is
        // shown.
        getPresenter().push(appleSignInViewModel);
    }

    public void showEnvironmentChooser(View view) {
        environmentClicks += 1;
        // Only every sixth tap opens the chooser, e.g. taps 6, 12 and 18. Stage stores false and
        // Production stores true, and each choice then resets the shared client.
        if (environmentClicks % 6 == 0) {
            AlertUtils.showQuestionAlert(context, "Environment", "Choose environment:", "Stage", "Production", () -> {
                UserDataManager.getInstance().storeEnvironment(false);
                ApiManager.getInstance().resetApiClient();
            }, () -> {
                UserDataManager.getInstance().storeEnvironment(true);
                ApiManager.getInstance().resetApiClient();
            });
        }
    }

    @Override
    public int getViewId() {
        return R.layout.page_login;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
