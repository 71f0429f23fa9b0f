/*
 * Outcome that either finishes with a chosen Address or is Done with no data.
 */
package o

import it.prima.feature.places.Address

sealed class RepeatCount {

    data class FinishWithResult(val address: Address) : RepeatCount()

    object Done : RepeatCount()
}
