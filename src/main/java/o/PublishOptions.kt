package o

import it.prima.feature.faq.api.Faq

/** Indexes a FAQ by its question, then its answer. */
class PublishOptions : Indexer.Keyer<Faq> {
    override fun key(item: Faq): Pair<String, String> = item.question to item.answer
}
