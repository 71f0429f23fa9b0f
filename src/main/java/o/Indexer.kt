package o

/**
 * A search index over items of type T: [index] replaces what it holds, [search] returns the held
 * items that match a query. [TextIndexer] is the app's.
 */
interface Indexer<T> {
    fun index(items: List<T>, keyer: Keyer<T>)

    fun search(query: String): List<T>

    /** The searchable texts of an item: a primary one (a title) and a secondary one (a body). */
    fun interface Keyer<T> {
        fun key(item: T): Pair<String, String>
    }
}
