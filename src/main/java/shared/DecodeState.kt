package shared

/**
 * The position of the tracking view model's string decoder. [prepare] belongs to the hidden-string
 * runtime, which this build doesn't hold: like common.ReflectionCache it refuses, nothing is decoded.
 */
class DecodeState {
    @JvmField
    var index: Int = 0

    @JvmField
    var position: Int = 0

    companion object {
        @JvmStatic
        fun prepare(key: Long, chars: CharArray, offset: Int): CharArray =
            throw IllegalStateException("Hidden strings are not decoded in this build")
    }
}
