/*
 * Ignores its argument and returns the result of PaymentMethodsView.Content.label().
 */
package o;

public final class PaymentMethodLabelFunction implements OneArgFunction {
    @Override
    public final Object invoke(Object uiPaymentMethod) {
        return it.prima.feature.payment.methodscarousel.PaymentMethodsView.Content.label();
    }
}
