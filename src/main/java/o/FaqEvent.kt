package o

import it.prima.feature.faq.api.Faq
import it.prima.feature.faq.api.FaqCategory

/** What the user does on the FAQ screen. */
sealed class FaqEvent {
    /** The answer sheet was closed: the list is shown again. */
    object Opened : FaqEvent()

    object BackClicked : FaqEvent()

    data class SearchQueryChanged(val query: String) : FaqEvent()

    data class CategoryClicked(val category: FaqCategory) : FaqEvent()

    data class FaqClicked(val faq: Faq) : FaqEvent()
}
