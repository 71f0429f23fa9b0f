/*
 * Ignores the payment method it receives and always returns DefaultResult.get().
 */
package o;

public final class PaymentMethodFunction implements OneArgFunction {
    @Override
    public final Object invoke(Object paymentMethod) {
        return DefaultResult.get();
    }
}
