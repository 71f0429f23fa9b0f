/*
 * Routes a tokenize result into the drop-in activity. A user cancellation goes to the activity's
 * cancel holder and its bottom-sheet state holder. Any other error goes to the activity's general
 * error path, and a success hands the nonce on together with a NonceCallback.
 */
package o;

import com.braintreepayments.api.DropInActivity;

public final class DropInCallbackListener implements TokenizeCallback {
    private DropInActivity activity;

    public DropInCallbackListener(DropInActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onResult(PaymentMethodNonce paymentMethodNonce, Exception error) {
        DropInActivity dropInActivity = this.activity;
        if (error != null) {
            // A cancellation resets the bottom sheet to IDLE and returns early, so it never
            // reaches the general error handling.
            if (error instanceof UserCanceledException) {
                dropInActivity.ICustomTabsCallback.userCanceledError.extraCallback(error);
                dropInActivity.ICustomTabsCallback.bottomSheetState.extraCallback(BottomSheetState.IDLE);
                return;
            }
            dropInActivity.extraCallbackWithResult(error);
        } else {
            dropInActivity.onActivityLayout.extraCallbackWithResult(paymentMethodNonce,
                    new NonceCallback(dropInActivity, paymentMethodNonce));
        }
    }
}
