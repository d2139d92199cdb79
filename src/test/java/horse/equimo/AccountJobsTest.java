/*
 * Robolectric tests that drive the account flows through the real app screens against the AppRun
 * backend. Before each test, the @Before method logs out any session left by an earlier test,
 * since UserDataManager is a shared singleton. Each test then creates fresh accounts with newUser,
 * launches the activity and acts on the views it finds. The tests check the screen text,
 * UserDataManager state, dialogs and the records AppRun.backend keeps. Helper methods find the top
 * fragment, its visible inputs and the latest dialog. answer reads a dialog's message, taps a
 * button and idles the main looper.
 */
package horse.equimo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import horse.equimo.managers.RecordingManager;
import horse.equimo.managers.SharedPreferencesManager;
import horse.equimo.managers.UserDataManager;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.intro.LoginViewModel;
import horse.equimo.views.AppleSignInWebView;
import mvvm.hosts.BaseFragmentHost;
import mvvm.ViewModelBase;

import static horse.equimo.EquimoApplication.localize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account jobs J1-J8: resume, log in (e-mail, Google, Apple), register, reset password,
 * environment, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Static so it keeps counting across test instances, since JUnit builds a new instance per
     * test; this keeps every address from newUser unique within one run.
     */
    private static int users;

    @Before
    public void loggedOut() {
        AppRun.backend(0);
        // Boolean.TRUE.equals also copes with isLogged holding null; logout and clear run only
        // when a session is actually open.
        if (Boolean.TRUE.equals(UserDataManager.getInstance().isLogged.get())) {
            ApiManager.getInstance().logout();
            UserDataManager.getInstance().clear();
        }
        // The host's part: one mail app is installed.
        ResolveInfo mailApp = new ResolveInfo();
        // Registers one activity in the shadow package manager that answers a mailto: VIEW intent.
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "org.example.mail.Inbox";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:")), mailApp);
    }

    @Test
    public void resumesStoredSession() {
        String email = newUser();
        Activity activity = AppRun.launch().get();
        AppRun.logIn(activity, email, "secret1");
        // Edits to the backend's user records hold its monitor, as every other backend edit in
        // this class does.
        synchronized (AppRun.backend) {
            // The stored user is changed on the server, so the check further down proves the
            // resumed session fetched the user again.
            AppRun.backend.user(email).addProperty("lastName", "Resumed");
        }
        // A new start: the client has no token yet, the refresh token and the user are stored.
        ApiManager.getInstance().resetApiClient();
        // The launch must now go through the stored refresh token to reach the dashboard.
        activity = AppRun.launch().get();
        assertTrue(AppRun.screen(activity).contains(localize(R.string.tab_dashboard)));
        assertEquals("Resumed", UserDataManager.getInstance().equimoUser.get().getLastName());

        // The server refuses the refresh token (401): the app logs out to the login screen.
        synchronized (AppRun.backend) {
            // Removes the record by value, so the refresh-token request for this account no longer
            // finds a user.
            AppRun.backend.users().values().remove(AppRun.backend.user(email));
        }
        ApiManager.getInstance().resetApiClient();
        activity = AppRun.launch().get();
        assertFalse(UserDataManager.getInstance().isLogged.get());
        assertNull(UserDataManager.getInstance().getRefreshToken());
        // The login form is back, shown by its e-mail placeholder on screen.
        assertTrue(AppRun.screen(activity).contains(localize(R.string.login_email_placeholder)));
    }

    @Test
    public void logsInWithEmail() {
        String email = newUser();
        Activity activity = AppRun.launch().get();
        AppRun.logIn(activity, email, "secret1");
        assertEquals(email, UserDataManager.getInstance().getEmail());
        assertNotNull(UserDataManager.getInstance().getRefreshToken());
        String screen = AppRun.screen(activity);
        // The screen text is passed as the message, so a failure prints what was actually shown.
        assertTrue(screen, screen.startsWith(localize(R.string.tab_dashboard)));
    }

    @Test
    public void loginFormAndAccountStates() {
        Activity activity = AppRun.launch().get();
        LoginViewModel login = (LoginViewModel) top(activity);
        // inputs lists only visible fields, so index 0 is e-mail and index 1 is password.
        List<EditText> inputs = inputs(topView(activity));
        Button button = button(topView(activity), localize(R.string.login_login_button));
        assertLabelled(topView(activity), R.string.login_email_placeholder, R.string.login_password_placeholder);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, inputs.get(0).getInputType());
        inputs.get(0).setText("rider@example.org");
        inputs.get(1).setText("");
        // Idling runs the pending binding work, so the view model holds the typed text before it
        // is read.
        AppRun.idle();
        assertEquals("rider@example.org", login.username.get());
        // With an empty password the login button stays disabled; one character is enough to
        // enable it (checked below).
        assertFalse(button.isEnabled());
        inputs.get(1).setText("x");
        AppRun.idle();
        assertEquals("x", login.password.get());
        assertTrue(button.isEnabled());

        String email = newUser();
        // A wrong password gives the error_3 dialog; dismiss returns its message and taps OK.
        AppRun.logIn(activity, email, "wrong");
        assertEquals(localize(R.string.login_login_error_3), dismiss());

        setState(email, "suspended");
        AppRun.logIn(activity, email, "secret1");
        // A suspended account gets its own message rather than the generic login error.
        assertEquals(localize(R.string.login_account_notactive), dismiss());

        setState(email, "pending");
        AppRun.logIn(activity, email, "secret1");
        assertEquals(localize(R.string.login_login_error_16), dismiss());
        // A pending account makes the app request a confirmation mail, which the backend marks on
        // the record, and then open the mail-app chooser.
        assertTrue(AppRun.backend.user(email).has("_confirmationMailRequested"));
        assertMailChooser();
        assertFalse(UserDataManager.getInstance().isLogged.get());
    }

    @Test
    public void signsInWithGoogle() throws Exception {
        Activity activity = AppRun.launch().get();
        List<SignInButton> buttons = new ArrayList<>();
        AppRun.findAll(topView(activity), SignInButton.class, buttons);
        LoginViewModel login = (LoginViewModel) top(activity);
        // Cancelled at Google: the login page stays, not busy, and a new sign-in can start.
        buttons.get(0).getChildAt(0).performClick();
        // Taps the first child of the SignInButton, which takes the click, then feeds back a
        // cancelled result for the sign-in activity just started.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, new Intent());
        AppRun.idle();
        // isBusy must drop back to false, or the second attempt below could not start.
        assertFalse(login.isBusy.get());
        assertFalse(UserDataManager.getInstance().isLogged.get());

        buttons.get(0).getChildAt(0).performClick();
        // The second tap starts the sign-in for a result; its request code and target activity are
        // checked before answering.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        Intent signIn = started.intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());
        // The host's part: Google hands back the chosen account with its id token.
        Intent result = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(
                "{\"id\":\"1\",\"tokenId\":\"" + idToken("rider@gmail.example") + "\",\"email\":\"rider@gmail.example\",\"obfuscatedIdentifier\":\"1\","
                        + "\"expirationTime\":\"" + Long.MAX_VALUE / 2000 + "\",\"grantedScopes\":[]}"));
        // Returns the account to the same intent that was started, as the sign-in activity would.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, result);
        AppRun.idle();
        // The address comes from the account built above, showing the app logged in with that
        // provider identity.
        assertEquals("rider@gmail.example", UserDataManager.getInstance().getEmail());
        assertTrue(AppRun.screen(activity).startsWith(localize(R.string.tab_dashboard)));
    }

    @Test
    public void signsInWithApple() {
        Activity activity = AppRun.launch().get();
        // Tapping the Apple button puts an AppleSignInWebView on the page, which loads the
        // provider's authorize URL.
        AppRun.click(topView(activity), localize(R.string.login_apple_button));
        List<AppleSignInWebView> pages = new ArrayList<>();
        AppRun.findAll(topView(activity), AppleSignInWebView.class, pages);
        AppleSignInWebView page = pages.get(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://appleid.apple.com/auth/authorize"));
        // The host's part: Apple's page redirects to the backend page with the id token.
        Uri redirect = Uri.parse(page.REDIRECT_URI + "?id_token=" + idToken("rider@apple.example"));
        // Calls the web view client directly with a one-off request for the redirect URL, as the
        // WebView would when navigating there.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return redirect; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        AppRun.idle();
        assertEquals("rider@apple.example", UserDataManager.getInstance().getEmail());
        assertTrue(AppRun.screen(activity).startsWith(localize(R.string.tab_dashboard)));
    }

    @Test
    public void registers() {
        // This address is registered first, so the later attempt with it hits the already-taken
        // error.
        String taken = newUser();
        Activity activity = AppRun.launch().get();
        AppRun.click(topView(activity), localize(R.string.layout_create_account));
        View page = topView(activity);
        List<TextView> texts = new ArrayList<>();
        AppRun.findAll(page, TextView.class, texts);
        List<Uri> opened = new ArrayList<>();
        // Taps every clickable span on the page and records the data URI of the activity each one
        // starts; getNextStartedActivity consumes it, so each link is read once.
        for (TextView text : texts) {
            if (text.getText() instanceof Spanned) {
                for (ClickableSpan link : ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)) {
                    link.onClick(text);
                    opened.add(shadowOf(activity).getNextStartedActivity().getData());
                }
            }
        }
        // Exactly two links, terms first and privacy policy second.
        assertEquals(List.of(Uri.parse(localize(R.string.registration_disclaimer_terms_url)),
                Uri.parse(localize(R.string.registration_disclaimer_privacypolicy_url))), opened);

        AppRun.click(page, localize(R.string.layout_create_account));
        // Submitting the empty form shows the not-empty validation text.
        assertTrue(AppRun.screen(activity).contains(localize(R.string.registration_validation_notempty)));
        assertLabelled(page, R.string.registration_firstname_placeholder, R.string.registration_lastname_placeholder,
                R.string.registration_email_placeholder, R.string.registration_phone_placeholder,
                R.string.registration_password_placeholder, R.string.registration_passwordagain_placeholder);

        List<EditText> inputs = inputs(page);
        // Values follow the field order checked by assertLabelled: first name, last name, e-mail,
        // phone (left empty), password, repeated password.
        String[] values = {"Anna", "Rider", taken, "", "secret2", "secret3"};
        for (int i = 0; i < values.length; i++) {
            inputs.get(i).setText(values[i]);
        }
        AppRun.click(page, localize(R.string.layout_create_account));
        // Mismatched passwords are reported first, even though the e-mail is already taken.
        assertEquals(localize(R.string.registration_error_password_message), dismiss());
        inputs.get(5).setText("secret2");
        AppRun.click(page, localize(R.string.layout_create_account));
        // With matching passwords, the taken e-mail gives error_6.
        assertEquals(localize(R.string.registration_error_6), dismiss());

        inputs.get(2).setText(" anna@example.org ");
        // The e-mail field is a text field for e-mail addresses, so the keyboard offers one.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, inputs.get(2).getInputType());
        // While the server is down the registration fails and the page says so.
        AppRun.backend.down = true;
        // The backend is down only for this one click and is restored right after, so the retry
        // below reaches it.
        AppRun.click(page, localize(R.string.layout_create_account));
        AppRun.backend.down = false;
        // The failure appears as a toast, read from its TextView, rather than as a dialog.
        assertEquals(localize(R.string.error_message_general_server), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        AppRun.click(page, localize(R.string.layout_create_account));
        assertEquals(localize(R.string.registration_success_message), dismiss());
        assertEquals("Anna", AppRun.backend.user("anna@example.org").get("firstName").getAsString());
        assertMailChooser();
        assertTrue(top(activity) instanceof LoginViewModel);
        // After success the login page is on top with the new address already filled in.
        assertEquals("anna@example.org", inputs(topView(activity)).get(0).getText().toString());
    }

    @Test
    public void resetsPassword() {
        String email = newUser();
        Activity activity = AppRun.launch().get();
        AppRun.click(topView(activity), localize(R.string.login_resetpwd_title));
        Button ok = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE);
        // OK stays disabled until an address is typed.
        assertFalse(ok.isEnabled());
        typeInDialog(email);
        // The first dialog asks for confirmation; the second reports success once the backend has
        // recorded the reset request.
        assertEquals(localize(R.string.login_resetpwd_message), dismiss());
        assertEquals(localize(R.string.login_resetpwd_success_message), dismiss());
        assertTrue(AppRun.backend.user(email).has("_passwordResetRequested"));
        assertMailChooser();

        AppRun.click(topView(activity), localize(R.string.login_resetpwd_title));
        typeInDialog("nobody@example.org");
        // The confirmation is accepted; for an unknown address the following dialog is error_3.
        dismiss();
        assertEquals(localize(R.string.login_resetpwd_error_3), dismiss());
    }

    @Test
    public void switchesEnvironment() {
        String email = newUser();
        Activity activity = AppRun.launch().get();
        List<ImageView> images = new ArrayList<>();
        AppRun.findAll(topView(activity), ImageView.class, images);
        // Keeps only the image whose content description is the app name, which is the logo.
        images.removeIf(image -> !localize(R.string.app_name).equals(String.valueOf(image.getContentDescription())));
        ImageView logo = images.get(0);
        for (int i = 0; i < 5; i++) {
            logo.performClick();
        }
        AppRun.idle();
        // Five taps are not enough; no dialog appears yet.
        assertNull(ShadowDialog.getLatestDialog());
        Object client = ApiManager.getInstance().getSharedClient();
        logo.performClick();
        AppRun.idle();
        // The sixth tap opens the environment choice; the positive button picks the non-production
        // one.
        assertEquals("Choose environment:", answer(Dialog.BUTTON_POSITIVE));
        assertFalse(UserDataManager.getInstance().useProduction());
        // The logo is turned upside down while the non-production environment is active.
        assertEquals(180f, logo.getRotation(), 0);
        // Switching builds a new shared client rather than changing the old one.
        assertNotSame(client, ApiManager.getInstance().getSharedClient());
        // The adapter's base URL ends with a slash, hence the "/" appended to the backend URL.
        assertEquals(AppRun.backend.getBaseUrl() + "/", ApiManager.getInstance().getSharedClient().getAdapterBuilder().build().baseUrl().toString());

        // Tapping six times again reopens the choice; the negative button returns to production.
        for (int i = 0; i < 6; i++) {
            logo.performClick();
        }
        AppRun.idle();
        assertEquals("Choose environment:", answer(Dialog.BUTTON_NEGATIVE));
        assertTrue(UserDataManager.getInstance().useProduction());
        assertEquals(0f, logo.getRotation(), 0);
        // Logging in still works after switching back, through the rebuilt client.
        AppRun.logIn(activity, email, "secret1");
        assertTrue(AppRun.screen(activity).startsWith(localize(R.string.tab_dashboard)));
    }

    @Test
    public void logsOut() {
        String email = newUser();
        ActivityController<MainActivity> controller = AppRun.launch();
        AppRun.logIn(controller.get(), email, "secret1");
        // Android re-creates the screen in the same process (a language or dark mode change).
        Activity activity = controller.recreate().get();
        // Logout is then exercised on the re-created activity, not on the one that logged in.
        AppRun.idle();
        // A stored monitor id lets the end of the test prove that logout clears it.
        SharedPreferencesManager.getInstance().storeLastUsedMonitorUUID("00:11:22:33:44:55");
        List<Toolbar> toolbars = new ArrayList<>();
        AppRun.findAll(activity.getWindow().getDecorView(), Toolbar.class, toolbars);
        // Only a toolbar that is shown gets its profile item fired, so the toolbars of hidden
        // pages are passed over.
        for (Toolbar toolbar : toolbars) {
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                if (toolbar.isShown() && localize(R.string.tab_profile).contentEquals(toolbar.getMenu().getItem(i).getTitle())) {
                    ((MenuBuilder) toolbar.getMenu()).performItemAction(toolbar.getMenu().getItem(i), 0);
                }
            }
        }
        AppRun.idle();
        List<RecyclerView> lists = new ArrayList<>();
        AppRun.findAll(topView(activity), RecyclerView.class, lists);
        // Scrolls to the last row so it gets laid out and the logout entry can be found by its
        // text.
        lists.get(0).scrollToPosition(lists.get(0).getAdapter().getItemCount() - 1);
        AppRun.idle();
        AppRun.click(topView(activity), localize(R.string.general_logout));

        assertTrue(AppRun.screen(activity).contains(localize(R.string.login_email_placeholder)));
        assertNull(UserDataManager.getInstance().equimoUser.get());
        assertNull(UserDataManager.getInstance().getRefreshToken());
        assertNull(RecordingManager.getInstance().currentHorse.get());
        // Logout clears the user, the refresh token, the current horse and the stored monitor id.
        assertNull(SharedPreferencesManager.getInstance().loadLastUsedMonitorUUID());
    }

    /** An unsigned JWT naming the account, as the providers hand out. */
    private static String idToken(String email) {
        // JWT segments use URL-safe Base64 without padding; the header says alg none, the payload
        // holds only the e-mail, and the signature after the final dot is empty.
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "."
                + base64.encodeToString(("{\"email\":\"" + email + "\"}").getBytes()) + ".";
    }

    /**
     * Changes the account state on the backend, so the next login sees it.
     */
    private static void setState(String email, String state) {
        synchronized (AppRun.backend) {
            AppRun.backend.user(email).addProperty("state", state);
        }
    }

    private static String newUser() {
        String email = "account" + (++users) + "@example.org";
        AppRun.register(email, "secret1");
        return email;
    }

    /** The view model of the page on top. */
    private static ViewModelBase top(Activity activity) {
        // The last fragment in the manager's list is taken as the page on top; it must be a
        // BaseFragmentHost, or the cast throws.
        List<androidx.fragment.app.Fragment> fragments = ((AppCompatActivity) activity).getSupportFragmentManager().getFragments();
        return ((BaseFragmentHost) fragments.get(fragments.size() - 1)).getViewModelBase();
    }

    private static View topView(Activity activity) {
        List<androidx.fragment.app.Fragment> fragments = ((AppCompatActivity) activity).getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    private static List<EditText> inputs(View root) {
        List<EditText> inputs = new ArrayList<>();
        AppRun.findAll(root, EditText.class, inputs);
        // Hidden inputs are dropped, so indices match the fields a user sees, in layout order.
        inputs.removeIf(input -> !input.isShown());
        return inputs;
    }

    /** Each field shows its label above a plain underline, not in a filled box that hides it. */
    private static void assertLabelled(View page, int... labels) {
        List<TextInputLayout> fields = new ArrayList<>();
        AppRun.findAll(page, TextInputLayout.class, fields);
        // The counts must match, so an extra or missing field also fails.
        assertEquals(labels.length, fields.size());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(localize(labels[i]), fields.get(i).getHint().toString());
            assertEquals(TextInputLayout.BOX_BACKGROUND_NONE, fields.get(i).getBoxBackgroundMode());
        }
    }

    private static Button button(View root, String text) {
        List<Button> buttons = new ArrayList<>();
        AppRun.findAll(root, Button.class, buttons);
        // findFirst().get() throws when no button carries the text, failing the test at that
        // point.
        return buttons.stream().filter(b -> text.contentEquals(b.getText())).findFirst().get();
    }

    private static void typeInDialog(String text) {
        // Types into the first visible input of the most recent dialog.
        inputs(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).setText(text);
    }

    private static String dismiss() {
        return answer(Dialog.BUTTON_POSITIVE);
    }

    /** Returns the message of the dialog on top and taps the given button. */
    private static String answer(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing, so one that was already dismissed fails here.
        assertTrue(dialog.isShowing());
        // android.R.id.message is the message view of an AlertDialog.
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        // Idling lets the tap's work run, so any follow-up dialog is in place for the next call.
        AppRun.idle();
        return message;
    }

    private static void assertMailChooser() {
        // Takes the next activity started from the application and expects the mail-app chooser
        // with its localized title.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals(localize(R.string.general_openmailapp), started.getStringExtra(Intent.EXTRA_TITLE));
    }
}
