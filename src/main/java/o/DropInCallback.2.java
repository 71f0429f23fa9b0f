/*
 * Turns a string result into a payment result for the drop-in activity. A non-null string becomes
 * the outcome's nonce and the outcome is passed on; otherwise the exception is passed instead.
 */
package o;

import com.braintreepayments.api.DropInActivity;

public final class DropInCallback implements StringResultCallback {
    private DropInActivity dropInActivity;
    private PaymentOutcome outcome;

    @Override
    public final void onResult(String nonce, Exception exception) {
        DropInActivity dropInActivity = this.dropInActivity;
        PaymentOutcome outcome = this.outcome;
        // The string alone picks the branch, so when it is null the exception is forwarded as
        // given, even if it is null too.
        if (nonce != null) {
            // The outcome passed to the constructor is changed in place, so anything else holding
            // it sees the nonce.
            outcome.nonce = nonce;
            dropInActivity.extraCallbackWithResult(outcome);
        } else {
            dropInActivity.extraCallbackWithResult(exception);
        }
    }

    public DropInCallback(DropInActivity dropInActivity, PaymentOutcome outcome) {
        this.dropInActivity = dropInActivity;
        this.outcome = outcome;
    }
}
