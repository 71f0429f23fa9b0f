package o

import it.prima.feature.faq.api.Faq
import javax.inject.Inject

/**
 * The FAQs and their search index: [publisher] indexes the FAQs and [searcher] searches the same
 * index.
 */
class FaqRepository @Inject constructor(
    val faqSource: FaqSource,
    val publisher: Indexer<Faq>,
) {
    val searcher: Indexer<Faq> get() = publisher
}
