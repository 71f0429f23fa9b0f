/*
 * Forwards every click on its view to PaymentActivity's static click handler, passing the activity
 * captured at construction.
 */
package o;

import android.view.View;

import it.prima.feature.payment.PaymentActivity;

public final class PaymentClickListener implements View.OnClickListener {
    private PaymentActivity activity;

    public PaymentClickListener(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentActivity.handleClick(this.activity);
    }
}
