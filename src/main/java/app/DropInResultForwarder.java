/*
 * Relays a payment result to the drop-in activity. A non-null outcome is passed straight on;
 * otherwise onActivityLayout runs first and then the error is passed on. That error is null when
 * both arguments are null.
 */
package app;

import com.braintreepayments.api.DropInActivity;

public final class DropInResultForwarder implements PaymentResultListener {
    private DropInActivity dropInActivity;

    @Override
    public final void onResult(PaymentOutcome outcome, Exception error) {
        DropInActivity dropInActivity = this.dropInActivity;
        if (outcome != null) {
            dropInActivity.extraCallbackWithResult(outcome);
            return;
        }
        dropInActivity.onActivityLayout();
        dropInActivity.extraCallbackWithResult(error);
    }

    public DropInResultForwarder(DropInActivity dropInActivity) {
        this.dropInActivity = dropInActivity;
    }
}
