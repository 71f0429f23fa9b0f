/*
 * Builds an Intent from a Context; implementations choose its target.
 */
package o

import android.content.Context
import android.content.Intent

interface UiPaymentMethodCreditCard {
  fun createIntent(context: Context): Intent
}
