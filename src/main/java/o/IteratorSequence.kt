/*
 * Wraps one iterator as a Sequence; every iterator() call returns that same iterator, so its
 * elements can be walked only once.
 */
package o

class IteratorSequence<T>(private val iterator: Iterator<T>) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        return iterator
    }
}
