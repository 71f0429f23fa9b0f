/*
 * Forwards a drop-in outcome to the activity's extraCallbackWithResult. When the exception is
 * non-null it is passed and any result is ignored; otherwise the result is passed, even if it is
 * null.
 */
package o;

import com.braintreepayments.api.DropInActivity;

public final class DropInResultCallback implements DropInCallback {
    private DropInActivity activity;

    public DropInResultCallback(DropInActivity dropInActivity) {
        this.activity = dropInActivity;
    }

    @Override // o.DropInCallback
    public final void onResult(DropInResult dropInResult, Exception exc) {
        if (exc != null) {
            this.activity.extraCallbackWithResult(exc);
        } else {
            this.activity.extraCallbackWithResult(dropInResult);
        }
    }
}
