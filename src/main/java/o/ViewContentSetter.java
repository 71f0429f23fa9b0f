package o;

import it.prima.feature.payment.methodscarousel.PaymentMethodsView;

/**
 * Binds the captured content again on every call.
 */
public final class ViewContentSetter implements OneArgFunction {
    private PaymentMethodsView.Content content;

    public ViewContentSetter(PaymentMethodsView.Content content) {
        this.content = content;
    }

    @Override // o.OneArgFunction
    public final Object invoke(Object view) {
        // Any argument that is not a PaymentMethodsView throws ClassCastException.
        PaymentMethodsView paymentMethodsView = (PaymentMethodsView) view;
        paymentMethodsView.bind(this.content);
        return UnitValue.INSTANCE;
    }
}
