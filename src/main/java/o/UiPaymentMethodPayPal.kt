/*
 * Suspending authorization that takes an Activity and a header string.
 */
package o

import android.app.Activity

interface UiPaymentMethodPayPal {
  suspend fun authorize(
    activity: Activity,
    headers: String,
  )
}
