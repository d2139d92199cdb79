/*
 * A single-method callback that receives a token string.
 */
package horse.equimo.views;

public interface OnAppleSignInToken {
    void onTokenReceived(String token);
}
