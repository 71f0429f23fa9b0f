/*
 * Deferred call that, when invoked, passes the bank transfer details held by a thank-you source
 * action to a DetailsConsumer and returns VoidResult.INSTANCE.
 */
package o;

import it.prima.feature.payment.thankyou.PaymentThankYouActivity;

public final class BankTransferDetailsThunk implements Thunk {
    private DetailsConsumer callback;
    private PaymentThankYouActivity.SourceAction.BankTransfer bankTransfer;

    @Override // o.Thunk
    public final Object invoke() {
        // The details are read when invoke runs, not when the thunk is built.
        this.callback.invoke(this.bankTransfer.getBankTransferDetails());
        return VoidResult.INSTANCE;
    }

    public BankTransferDetailsThunk(DetailsConsumer detailsConsumer, PaymentThankYouActivity.SourceAction.BankTransfer bankTransfer) {
        this.callback = detailsConsumer;
        this.bankTransfer = bankTransfer;
    }
}
