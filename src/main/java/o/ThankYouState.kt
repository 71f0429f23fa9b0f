/*
 * Lists the states of a thank-you flow as a sealed set, where only OpenThankYouPage carries data,
 * its two dates.
 */
package o

import java.time.LocalDate

sealed class ThankYouState {
    object Idle : ThankYouState()
    object Loading : ThankYouState()
    object Ready : ThankYouState()
    data class OpenThankYouPage(val reactivationDate: LocalDate, val expirationDate: LocalDate) : ThankYouState()
    object Failed : ThankYouState()
    object Unknown : ThankYouState()
}
