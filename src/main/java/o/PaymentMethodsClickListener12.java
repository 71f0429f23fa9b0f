/*
 * Click listener bound to one PaymentMethodsView that forwards every click to the static
 * PaymentMethodsView.onCloseClick with that view; the clicked View is ignored.
 */
package o;

import android.view.View;

import it.prima.feature.payment.methodscarousel.PaymentMethodsView;

public final class PaymentMethodsClickListener12 implements View.OnClickListener {
    private final PaymentMethodsView paymentMethodsView;

    public PaymentMethodsClickListener12(PaymentMethodsView paymentMethodsView) {
        this.paymentMethodsView = paymentMethodsView;
    }

    @Override
    public final void onClick(View view) {
        PaymentMethodsView.onCloseClick(this.paymentMethodsView);
    }
}
