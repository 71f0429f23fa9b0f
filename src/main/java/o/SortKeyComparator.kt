/*
 * Compares SaveItem values by sortKey to order the hidden-saves list.
 */
package o

import java.util.Comparator

// Orders items by descending sort key
class SortKeyComparator<T> : Comparator<SaveItem> {

    override fun compare(oneModel: SaveItem, otherModel: SaveItem): Int {
        val otherKey = otherModel.sortKey
        val oneKey = oneModel.sortKey

        return when {
            otherKey === oneKey -> 0
            // Returning -1 when only the other key is null puts the keyed item first, so items
            // without a key sort last.
            otherKey == null -> -1
            oneKey == null -> 1
            else -> @Suppress("UNCHECKED_CAST") (otherKey as Comparable<Any>).compareTo(oneKey)
        }
    }
}
