/*
 * Builds an Intent without a Context, unlike UiPaymentMethodCreditCard.
 */
package o

import android.content.Intent

public interface UiPaymentMethodPayPalCompanion {
  public fun createIntent(): Intent
}
