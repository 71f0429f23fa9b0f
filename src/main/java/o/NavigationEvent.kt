package o

import it.prima.domain.websitelinks.ExternalLink

sealed class NavigationEvent {
    /**
     * Compares by externalLink, so two opens of the same link are equal events.
     */
    data class OpenExternalLink(val externalLink: ExternalLink) : NavigationEvent()

    // Type-based equality with a fixed string form and hash.
    object NavigateBack : NavigationEvent() {
        override fun toString(): String = "ICustomTabsCallback"

        override fun equals(other: Any?): Boolean = this === other || other is NavigateBack

        /**
         * A fixed hash matches the type-only equals, so every NavigateBack hashes alike.
         */
        override fun hashCode(): Int = 705646840
    }

    // Type-based equality with a fixed string form and hash.
    object CloseScreen : NavigationEvent() {
        override fun toString(): String = "onActivityResized"

        override fun equals(other: Any?): Boolean = this === other || other is CloseScreen

        override fun hashCode(): Int = 708067029
    }
}
