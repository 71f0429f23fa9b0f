/*
 * Click listener that forwards every click to PaymentMethodsView.onUnminimized with the view it
 * was constructed with. The clicked View argument is ignored.
 */
package o;

import android.view.View;

import it.prima.feature.payment.methodscarousel.PaymentMethodsView;

public final class applyAsInt implements View.OnClickListener {
    private PaymentMethodsView paymentMethodsView;

    public applyAsInt(PaymentMethodsView paymentMethodsView) {
        this.paymentMethodsView = paymentMethodsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentMethodsView.onUnminimized(this.paymentMethodsView);
    }
}
