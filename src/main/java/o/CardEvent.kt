/*
 * Defines the closed set of card-screen events, so a when over CardEvent is exhaustive. It has two
 * singletons with hand-written toString, equals and hashCode, and one data class carrying an
 * AddCardRequest.
 */
package o

sealed class CardEvent {
    object CloseScreen : CardEvent() {
        /**
         * Same text as PaymentEvent.AddCardClicked.
         */
        override fun toString(): String {
            return "ICustomTabsCallback"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CloseScreen
        }

        override fun hashCode(): Int {
            return 876290463
        }
    }

    object ShowError : CardEvent() {
        override fun toString(): String {
            return "extraCallbackWithResult"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ShowError
        }

        override fun hashCode(): Int {
            return -1549881874
        }
    }

    /**
     * Data class equality uses request, so equal requests make equal events.
     */
    data class OpenAddCardScreen(val request: AddCardRequest) : CardEvent()
}
