/*
 * Suspend-style contract fetching payment methods for one string argument, completing with a
 * Result holding either a throwable or a list.
 */
package o;

import common.Result;

import kotlin.coroutines.Continuation;

import it.prima.domain.motor.payments.model.PaymentMethod;

import java.util.List;

public interface PaymentMethodRemote
{
    Object fetchPaymentMethods(final String p0, final Continuation<? super Result<? extends Throwable, ? extends List<? extends PaymentMethod>>> continuation);
}
