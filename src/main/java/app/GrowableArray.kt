/*
 * Wraps an AtomicReferenceArray that set replaces with a larger copy when an index lies past its
 * end, and publishes the copy through the volatile field.
 */
package app

import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * An atomic array that grows when written past its end.
 */
class GrowableArray<T>(initialSize: Int) {

    @Volatile
    var array: AtomicReferenceArray<T?> = AtomicReferenceArray(initialSize)

    /**
     * Note: not thread safe.
     */
    operator fun set(index: Int, value: T) {
        val copy = array
        val currentSize = copy.length()
        if (index >= currentSize) {
            // The array at least doubles: with length 4, set(5) gives length 8 and set(20) gives
            // length 21.
            val newSize = maxOf(index + 1, currentSize shl 1)
            val newArray: AtomicReferenceArray<T?> = AtomicReferenceArray(newSize)
            for (i in 0 until currentSize) {
                newArray[i] = copy.get(i)
            }
            newArray[index] = value
            array = newArray
        } else {
            copy[index] = value
        }
    }
}
