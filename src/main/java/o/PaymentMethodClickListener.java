/*
 * Dialog button listener bound to one activity and one UiPaymentMethod; any click forwards both to
 * UserPaymentMethodsActivity.onPaymentMethodDialogClick.
 */
package o;

import android.content.DialogInterface;

import it.prima.feature.payment.UiPaymentMethod;
import it.prima.feature.payment.usermethods.UserPaymentMethodsActivity;

public final class PaymentMethodClickListener implements DialogInterface.OnClickListener {
    private UserPaymentMethodsActivity activity;
    private UiPaymentMethod paymentMethod;

    public PaymentMethodClickListener(UserPaymentMethodsActivity userPaymentMethodsActivity, UiPaymentMethod uiPaymentMethod) {
        this.activity = userPaymentMethodsActivity;
        this.paymentMethod = uiPaymentMethod;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the button index are ignored, so every button that uses this listener
        // triggers the same call.
        UserPaymentMethodsActivity.onPaymentMethodDialogClick(this.activity, this.paymentMethod);
    }
}
