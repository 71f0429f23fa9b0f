/*
 * Routes a token result back to a DropInActivity: a non-null token is stored on the request, which
 * is then passed to the activity; otherwise the error is passed.
 */
package o;

import com.braintreepayments.api.DropInActivity;

public final class TokenCallback implements TokenResultListener {
    private DropInActivity activity;
    private TokenRequest callback;

    @Override
    public final void onResult(String token, Exception error) {
        DropInActivity dropInActivity = this.activity;
        TokenRequest request = this.callback;
        if (token != null) {
            request.token = token;
            dropInActivity.extraCallbackWithResult(request);
            return;
        }
        // On the failure path the activity's layout hook runs before the error is delivered, and
        // the request is left untouched.
        dropInActivity.onActivityLayout();
        dropInActivity.extraCallbackWithResult(error);
    }

    public TokenCallback(DropInActivity dropInActivity, TokenRequest request) {
        this.activity = dropInActivity;
        this.callback = request;
    }
}
