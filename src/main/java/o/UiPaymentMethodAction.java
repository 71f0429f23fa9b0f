/*
 * Casts its argument to UiPaymentMethod, ignores it and always returns
 * UiPaymentMethodDefaults.defaultResult().
 */
package o;

import it.prima.feature.payment.UiPaymentMethod;

public final class UiPaymentMethodAction implements getStagedSessionErrorCode {
    @Override
    public final Object invoke(Object obj) {
        UiPaymentMethod uiPaymentMethod = (UiPaymentMethod) obj;
        return UiPaymentMethodDefaults.defaultResult();
    }
}
