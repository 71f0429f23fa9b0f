/*
 * Extensions over SparseMap that treat slots holding the DELETED marker as absent: lookups
 * binary-search keys within size and skip marked slots, while compact shifts live entries down in
 * place to drop them.
 */
package o

fun compact(sparseMap: SparseMap<*>) {
    sparseMap.gc()
}

// copies keys and values removing deleted items.
// don't reallocate the arrays, just set size
private fun SparseMap<*>.gc() {
    val oldSize = size
    val keys = keys
    val values = values

    var nextIndex = 0
    for (i in 0 until oldSize) {
        val value = values[i]
        if (value !== DELETED) {
            if (i != nextIndex) {
                keys[nextIndex] = keys[i]
                values[nextIndex] = value
                // Clearing the old slot keeps a moved value from being referenced twice.
                values[i] = null
            }
            nextIndex++
        }
    }

    garbage = false
    // For values [a, DELETED, b], b moves to index 1 and size drops from 3 to 2.
    size = nextIndex
}

fun <E: Any> SparseMap<E>.get(key: Int): E? {
    val index = binarySearch(keys, size, key)
    return if (index < 0 || values[index] === DELETED) {
        null
    } else {
        values[index] as E
    }
}

fun <E: Any> SparseMap<E>.getOrDefault(key: Int, valueIfKeyNotFound: E?): E? {
    val index = binarySearch(keys, size, key)
    return if (index < 0 || values[index] === DELETED) {
        valueIfKeyNotFound
    } else {
        values[index] as E
    }
}

// marker object for deleted entries
private val DELETED = Any()
fun deletedMarker() = DELETED
