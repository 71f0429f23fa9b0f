package o

import kotlin.jvm.internal.Lambda

/**
 * Maps a Sequence to its iterator. Any other argument fails the cast.
 */
object SequenceIteratorMapper : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return iteratorOf(p1 as Sequence<*>)
    }

    fun iteratorOf(sequence: Sequence<*>): Iterator<*> {
        return sequence.iterator()
    }
}
