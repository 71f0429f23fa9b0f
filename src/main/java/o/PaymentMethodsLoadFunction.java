/*
 * Ignores its single argument and returns the result of
 * UserPaymentMethodsViewModel$MethodsLoader.loadMethods(), so that call can be passed wherever a
 * one-argument UnaryInvoker is expected.
 */
package o;

import it.prima.feature.payment.usermethods.UserPaymentMethodsViewModel$MethodsLoader;

public final class PaymentMethodsLoadFunction implements UnaryInvoker {
	public PaymentMethodsLoadFunction() {
		super();
	}

	@Override
	public final Object invoke(Object $$value) {
		return UserPaymentMethodsViewModel$MethodsLoader.loadMethods();
	}
}
