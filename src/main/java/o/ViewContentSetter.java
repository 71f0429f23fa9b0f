/*
 * Update callback that applies one stored PaymentMethodsView.Content to the view it is handed and
 * returns Unit.INSTANCE.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import it.prima.feature.payment.methodscarousel.PaymentMethodsView;

public final class ViewContentSetter implements Function1 {
    private PaymentMethodsView.Content content;

    public ViewContentSetter(PaymentMethodsView.Content content) {
        this.content = content;
    }

    @Override // Function1
    public final Object invoke(Object view) {
        // A non-null argument that is not a PaymentMethodsView makes this cast throw
        // ClassCastException.
        PaymentMethodsView paymentMethodsView = (PaymentMethodsView) view;
        paymentMethodsView.setContent(this.content);
        return Unit.INSTANCE;
    }
}
