/*
 * Gets the payment methods for a quotation by forwarding the quotation id and continuation to the
 * repository.
 */
package app;

import java.util.List;

import it.prima.domain.motor.payments.model.PaymentMethod;

/**
 * Loads the payment methods of a quotation from {@link PaymentMethodsRepository}.
 */
public final class PaymentMethodsFlow implements GetPaymentMethods {
    private final PaymentMethodsRepository ops;

    @InjectedConstructor
    public PaymentMethodsFlow(PaymentMethodsRepository ops) {
        this.ops = ops;
    }

    @Override
    public final Object invoke(String quotationId,
            SuspendContinuation<? super Outcome<? extends Throwable, ? extends List<? extends PaymentMethod>>> continuation) {
        // Suspension, and the Outcome carrying either a Throwable or the method list, come from
        // the repository.
        return ops.getPaymentMethods(quotationId, continuation);
    }
}
