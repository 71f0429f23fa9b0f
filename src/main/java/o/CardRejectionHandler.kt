/*
 * Defines the card rejection outcomes as a sealed hierarchy, held next to an injected FindOps.
 */
package o

import javax.inject.Inject

class CardRejectionHandler @Inject constructor(
    val botAutoReset: FindOps,
) {

    sealed class CardRejection {

        /**
         * Only the Rejected variants keep the raw text; Other and Unknown are singletons with no
         * data.
         */
        sealed class Rejected(open val raw: String) : CardRejection() {
            data class GenericError(override val raw: String) : Rejected(raw)
            data class ForeignCardsRejected(override val raw: String) : Rejected(raw)
            data class PrePaidCardsRejected(override val raw: String) : Rejected(raw)
        }

        object Other : CardRejection()
        object Unknown : CardRejection()
    }
}
