/*
 * Click handler that forwards every click to PaymentActivity.onPaymentAction with the activity
 * given at construction, whatever view was clicked.
 */
package o;

import android.view.View;

import it.prima.feature.payment.PaymentActivity;

public final class AbstractTask implements View.OnClickListener {
    private PaymentActivity activity;

    public AbstractTask(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PaymentActivity.onPaymentAction(this.activity);
    }
}
