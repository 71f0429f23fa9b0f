/*
 * Supplies a PaymentMessage; PaymentMessageFactory's implementation of it may return null.
 */
package o;

import it.prima.feature.payment.message.PaymentMessage;

public interface PaymentMessageSource {
    PaymentMessage createMessage();
}
