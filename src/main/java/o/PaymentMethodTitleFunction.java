/*
 * Ignores its argument and returns the result of PaymentMethodsView.Content.title().
 */
package o;

public final class PaymentMethodTitleFunction implements OneArgFunction {
    @Override
    public final Object invoke(Object uiPaymentMethod) {
        return it.prima.feature.payment.methodscarousel.PaymentMethodsView.Content.title();
    }
}
