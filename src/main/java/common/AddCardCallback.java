/*
 * Single-method callback contract that hands implementers an AddCardActivity instance when it is
 * invoked.
 */
package common;

import it.prima.feature.payment.addcard.AddCardActivity;

public interface AddCardCallback {
   void onCardAdded(AddCardActivity activity);
}
