/*
 * Declares the hook that injects dependencies into a PaymentActivity instance.
 */
package app;

import it.prima.feature.payment.PaymentActivity;

public interface PaymentActivityInjector {
    void inject(PaymentActivity paymentActivity);
}
