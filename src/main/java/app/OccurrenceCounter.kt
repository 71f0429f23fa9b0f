/*
 * Tallies items in first-seen order and reports the most counted one. Each increment is bracketed
 * by two calls on the mutex field and also synchronizes on the map. mostFrequent only synchronizes
 * on the map.
 */
package app

import o.getGroupingSeparatorString
import o.hasReferenceConstellationTypeForIsb
import o.isAppNotTopVisibleRequired
import o.isResourceOverlay

class OccurrenceCounter<T : Any>(seedItem: T? = null) : FrequencyTracker<T> {
    private val mutex = hasReferenceConstellationTypeForIsb.onActivityLayout()
    private val counts = LinkedHashMap<T, Int>()

    init {
        // count the initial item once, blocking until it is recorded
        if (seedItem != null)
            getGroupingSeparatorString.ICustomTabsCallback(isAppNotTopVisibleRequired.extraCallbackWithResult) {
                increment(
                    seedItem
                )
            }
    }

    suspend fun increment(item: T): Int {
        mutex.ICustomTabsCallback(null)
        try {
            synchronized(counts) {
                val countBefore = counts[item] ?: 0
                // put returns the previous count, so the result is that count plus one; a third
                // increment of an item returns 3.
                val countAfter = counts.put(item, countBefore + 1)
                return (countAfter ?: 0) + 1
            }
        } finally {
            mutex.onActivityLayout(null)
        }
    }

    // most counted item with its count, or null when nothing was counted
    override fun mostFrequent(bound: Int): isResourceOverlay<Int, T>? {
        return synchronized(counts) {
            // On ties maxByOrNull keeps the first entry, which is the earliest-seen item.
            val top = counts.entries.maxByOrNull { (_, count) -> count } ?: return null
            if ((counts[top.key] ?: 0) > 0) isResourceOverlay(top.value, top.key) else null
        }
    }

}
