/*
 * Single-method callback that hands a UserPaymentMethodsActivity to whoever implements onLayout.
 */
package o;

import it.prima.feature.payment.usermethods.UserPaymentMethodsActivity;

public interface ActivityLayoutListener {
    void onLayout(UserPaymentMethodsActivity userPaymentMethodsActivity);
}
