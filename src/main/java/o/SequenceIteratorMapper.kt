package o

/**
 * Maps a getMajorVersion to its iterator. Any other argument fails the cast.
 */
object SequenceIteratorMapper : getPermissionGroupInfo<Any?>(1), getStagedSessionErrorCode<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return iteratorOf(p1 as getMajorVersion<*>)
    }

    fun iteratorOf(sequence: getMajorVersion<*>): Iterator<*> {
        return sequence.onActivityResized()
    }
}
