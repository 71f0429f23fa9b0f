/*
 * Exposes a nested key module whose static provide method always returns true.
 */
package it.prima.feature.payment.usermethods;

public final class UserPaymentMethodsViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
