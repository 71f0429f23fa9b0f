/*
 * Maps an Iterable to a new iterator from it; a null or non-Iterable argument fails the cast with
 * a ClassCastException.
 */
package o

import kotlin.jvm.internal.Lambda

object IterableIteratorMapper : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun iteratorOf(iterable: Iterable<*>): Iterator<*> {
        return iterable.iterator()
    }

    override fun invoke(p1: Any?): Any? {
        return iteratorOf(p1 as Iterable<*>)
    }
}
