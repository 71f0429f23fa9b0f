package o;

import android.content.Context;

import it.prima.feature.payment.methodscarousel.PaymentMethodsView;

/**
 * Creates a new PaymentMethodsView each call; the argument must be a Context.
 */
public final class PaymentMethodsViewFactory implements OneArgFunction {
    @Override // o.OneArgFunction
    public final Object invoke(Object context) {
        return new PaymentMethodsView((Context) context, null, 0, 6, null);
    }
}
