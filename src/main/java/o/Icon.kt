/*
 * Part of the hidden-string runtime's refusing stand-in (README): the position of a char-table
 * decoder. The table's unmasking step is not available in this build, so it refuses.
 */
package o

class Icon {
    @JvmField
    var getDrawableState: Int = 0

    @JvmField
    var GooglePayLifecycleObserver: Int = 0

    companion object {
        @JvmStatic
        fun getDrawableState(key: Long, data: CharArray, offset: Int): CharArray =
            throw IllegalStateException("The hidden char table is not available in this build")
    }
}
