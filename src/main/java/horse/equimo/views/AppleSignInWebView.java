/*
 * Shows the Apple sign-in authorization page in a WebView and hands the identity token it returns
 * to a listener. Each time the view is attached to a window, it loads an authorization URL built
 * from the client ID, the scope, the redirect address and a fresh random state. The WebView client
 * watches navigations for the redirect address and passes any id_token query value to the
 * registered listener.
 */
package horse.equimo.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import horse.equimo.managers.UserDataManager;

import java.util.UUID;

public class AppleSignInWebView extends WebView {

    /**
     * Picked per instance from the environment flag at creation; every navigated URL is compared
     * against it.
     */
    public String REDIRECT_URI = String.format("%s/oauth-post.html", UserDataManager.getInstance().isProductionEnvironment.get() ? "https://api2.app-backend.example" : "https://dev.api.app-backend.example");
    public static final String CLIENT_ID = "YOUR_APPLE_SERVICE_ID";
    public static final String SCOPE = "name email";

    private OnAppleSignInToken tokenListener;

    public AppleSignInWebView(Context context) {
        super(context);
        setupWebView();
    }

    public AppleSignInWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView();
    }

    public AppleSignInWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupWebView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AppleSignInWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupWebView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A new random state is generated on each attach, so reattaching reloads the page with a
        // different state value.
        Uri uri = Uri.parse("https://appleid.apple.com/auth/authorize").buildUpon()
                .appendQueryParameter("response_type", "code id_token")
                .appendQueryParameter("v", "1.1.6")
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("scope", SCOPE)
                .appendQueryParameter("state", UUID.randomUUID().toString())
                .appendQueryParameter("response_mode", "form_post")
                .build();

        loadUrl(uri.toString());
    }

    public void setTokenListener(OnAppleSignInToken tokenListener) {
        this.tokenListener = tokenListener;
    }

    /**
     * JavaScript is switched on and allowed to open windows for the loaded pages.
     */
    private void setupWebView() {
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        getSettings().setJavaScriptEnabled(true);

        setWebViewClient(new WebViewClient() {

            // This overload receives a WebResourceRequest and is marked for API level N.
            @Override @TargetApi(Build.VERSION_CODES.N)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A substring match, so the redirect address followed by any query or extra path
                // also matches.
                if(request.getUrl().toString().contains(REDIRECT_URI)) {
                    String idToken = request.getUrl().getQueryParameter("id_token");

                    // Nothing happens when the redirect carries no id_token or no listener is set.
                    if(idToken != null && tokenListener != null) {
                        tokenListener.onTokenReceived(idToken);
                    }
                }

                // Returning false lets the WebView load every URL itself, the redirect included.
                return false;
            }
        });


    }
}
