/*
 * Declares a single handle callback that takes a PaymentThankYouActivity.
 */
package o;

import it.prima.feature.payment.thankyou.PaymentThankYouActivity;

public interface PaymentThankYouHandler {
    void handle(PaymentThankYouActivity paymentThankYouActivity);
}
