/*
 * Defines a closed set of events: three carry a FAQ category, a FAQ or a search query, and two
 * carry no payload.
 */
package o

import it.prima.feature.faq.api.Faq
import it.prima.feature.faq.api.FaqCategory

sealed class SealedBase {

    data class OnCategoryClicked(val category: FaqCategory) : SealedBase()

    data class OnFaqClicked(val faq: Faq) : SealedBase()

    data class OnSearchQueryChanged(val searchQuery: String) : SealedBase()

    object OtherNoPayloadAction : SealedBase() {
        override fun toString(): String = "onActivityResized"

        /**
         * Equality holds for any instance of this type, and the constant hash code stays
         * consistent with that rule.
         */
        override fun equals(other: Any?): Boolean = this === other || other is OtherNoPayloadAction

        override fun hashCode(): Int = 125838240
    }

    object NoPayloadAction : SealedBase() {
        override fun toString(): String = "ICustomTabsCallback"

        override fun equals(other: Any?): Boolean = this === other || other is NoPayloadAction

        override fun hashCode(): Int = -1989019235
    }
}
