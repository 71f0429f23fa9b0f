/*
 * Builds a substring search over items. index turns each item's two key texts into one accent-free
 * string holding their words and Italian Snowball stems, and search keeps the items whose string
 * contains every query word or its stem. keys and variants are parallel lists that index fills
 * after clearing them, so index must run before search. Both paths share normalizeWord,
 * splitWords, the stop words and one stemmer.
 */
package o

import android.content.Context
import androidx.core.text.parseAsHtml
import java.text.Normalizer
import java.util.Locale
import org.tartarus.snowball.ext.ItalianStemmer as Stemmer

class TextIndexer<T>(context: Context) : Indexer<T> {
    private val keys = mutableListOf<T>()
    /**
     * variants[i] is the searchable string for keys[i].
     */
    private val variants = mutableListOf<String>()

    private val accentReplacer = Regex("\\p{InCombiningDiacriticalMarks}+")
    private val symbolReplacer = Regex("[^\\p{L}\\p{N} ]")

    private val stemmer = Stemmer()
    /**
     * The stop-word asset is read on the first tokenize or search, not at construction.
     */
    private val stopWords by lazy { loadStopWords(context) }

    override fun index(items: List<T>, keyer: Indexer.Keyer<T>) {
        keys.clear()
        variants.clear()

        keys.addAll(items)

        val extractedWords = items.map(keyer::key)

        for ((primaryText, secondaryText) in extractedWords) {
            val primary = tokenize(primaryText)
            val secondary = tokenize(secondaryText)

            val combined = primary + secondary

            // Tokens are joined with ';'. NFD then splits accented letters from their marks so the
            // regex can drop the marks, turning 'perché' into 'perche'.
            val variant = combined.joinToString(";")
            val nfd = Normalizer.normalize(variant, Normalizer.Form.NFD)

            variants += accentReplacer.replace(nfd, "")
        }
    }

    override fun search(query: String): List<T> {
        val filtered = normalizeWord(query)
        // Here symbols become spaces, but tokenize deletes them, so the query 'ciao,mondo' yields
        // two words while the same indexed text gives 'ciaomondo'.
        val clean = symbolReplacer.replace(filtered, " ")

        val words = splitWords(clean).apply {
            removeAll(stopWords)
        }

        val wordsGroups = words.map {
            val nfd = Normalizer.normalize(it, Normalizer.Form.NFD)
            val original = accentReplacer.replace(nfd, "")

            // The stem comes from the accented word and its accents are stripped afterwards, the
            // same order index uses.
            val stemNfd = Normalizer.normalize(stemWord(it), Normalizer.Form.NFD)
            val stem = accentReplacer.replace(stemNfd, "")

            VariantGroup(setOf(original, stem))
        }.toSet()

        val matches = mutableListOf<T>()

        for ((index, variant) in variants.withIndex()) {
            // An item matches only if every group has a variant contained in its string. If no
            // query words are left, every non-null item matches.
            val invalid = wordsGroups.any { group ->
                group.variants.isEmpty() || group.variants.none { variant.contains(it) }
            }
            if (invalid) {
                continue
            }

            // Null items are left out of the results
            keys[index]?.let { matches += it }
        }

        return matches
    }

    private fun tokenize(query: String): Set<String> {
        val filtered = normalizeWord(query)
        val clean = symbolReplacer.replace(filtered, "")

        val words = splitWords(clean).apply {
            removeAll(stopWords)
        }

        val stems = words.map { stemWord(it) }

        return stems.toSet() + words.toSet()
    }

    private fun stemWord(word: String): String {
        // The shared stemmer holds state, so setCurrent, stem and current must run in this order
        // with no other call in between.
        stemmer.setCurrent(word)
        stemmer.stem()

        return stemmer.current
    }

    private fun normalizeWord(query: String): String {
        val filtered = query.trim()
            .lowercase(Locale.ITALY)
        if ("<" !in filtered) {
            return filtered
        }

        // Text containing markup is parsed as HTML to get its plain text
        return filtered.parseAsHtml(63).toString()
    }

    private fun splitWords(value: String): MutableSet<String> {
        // Repeated spaces leave empty strings, which are removed, and duplicate words collapse
        // into the set.
        return value.split(' ')
            .toMutableSet().apply {
                remove("")
            }
    }

    private fun loadStopWords(context: Context): Set<String> {
        val assets = context.assets

        val stream = assets.open("stopwords.txt")
        return stream.bufferedReader().use {
            it.readLines().toSet()
        }
    }

    private class VariantGroup(val variants: Set<String>) {
        override fun equals(other: Any?): Boolean {
            if (other !is VariantGroup) {
                return false
            }

            return variants == other.variants
        }

        override fun hashCode(): Int {
            return variants.hashCode()
        }

        override fun toString(): String {
            return "Word(variants=$variants)"
        }
    }

    companion object
}
