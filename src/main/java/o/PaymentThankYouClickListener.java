/*
 * Forwards each click on the view it is attached to to a static handler, passing the companion
 * object given at construction; the clicked view itself is not used.
 */
package o;

import android.view.View;

public final class PaymentThankYouClickListener implements View.OnClickListener {
    private PaymentThankYouActivitySourceActionBankTransferCompanion target;

    public PaymentThankYouClickListener(PaymentThankYouActivitySourceActionBankTransferCompanion target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentThankYouActivitySourceActionBankTransferCompanion.handleClick(this.target);
    }
}
