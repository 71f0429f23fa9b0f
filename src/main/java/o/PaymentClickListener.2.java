/*
 * A dialog click listener that ignores the dialog and the button index. It always forwards the
 * stored payment activity and the chosen method to PaymentActivity.ICustomTabsCallback.
 */
package o;

import android.content.DialogInterface;

import it.prima.feature.payment.UiPaymentMethod;

public final class PaymentClickListener implements DialogInterface.OnClickListener {
    private it.prima.feature.payment.PaymentActivity activity;
    private UiPaymentMethod method;

    public PaymentClickListener(it.prima.feature.payment.PaymentActivity paymentActivity, UiPaymentMethod uiPaymentMethod) {
        this.activity = paymentActivity;
        this.method = uiPaymentMethod;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        it.prima.feature.payment.PaymentActivity.ICustomTabsCallback(this.activity, this.method);
    }
}
