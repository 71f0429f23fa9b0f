package o

/**
 * Maps an Iterable to a new iterator. Other arguments throw ClassCastException.
 */
object IterableIteratorMapper : getPermissionGroupInfo<Any?>(1), getStagedSessionErrorCode<Any?, Any?> {

    fun iteratorOf(iterable: Iterable<*>): Iterator<*> {
        return iterable.iterator()
    }

    override fun invoke(p1: Any?): Any? {
        return iteratorOf(p1 as Iterable<*>)
    }
}
