/*
 * Creates a new PaymentMethodsView from the Context argument, passing null and 0 for its other
 * constructor parameters.
 */
package o;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import it.prima.feature.payment.methodscarousel.PaymentMethodsView;

public final class PaymentMethodsViewFactory implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object context) {
        return new PaymentMethodsView((Context) context, null, 0);
    }
}
