/*
 * A click listener that passes every click to a static handler on the companion given at
 * construction. The clicked view is ignored.
 */
package o;

import android.view.View;

public final class PaymentThankYouClickListener implements View.OnClickListener {
    private PaymentThankYouActivitySourceActionBankTransferCompanion companion;

    public PaymentThankYouClickListener(PaymentThankYouActivitySourceActionBankTransferCompanion companion) {
        this.companion = companion;
    }

    @Override
    public final void onClick(View view) {
        PaymentThankYouActivitySourceActionBankTransferCompanion.extraCallbackWithResult(companion);
    }
}
