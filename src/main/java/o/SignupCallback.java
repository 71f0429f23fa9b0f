package o;

import it.prima.feature.login.signupflow.SignupActivity;

/**
 * Declares a single callback that receives a SignupActivity.
 */
public interface SignupCallback {
    void onSignup(SignupActivity signupActivity);
}
