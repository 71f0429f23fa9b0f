package o

/**
 * The position of the substitution form view model's block string decoder. Its key schedule and round
 * function belong to the hidden-string runtime, which this build doesn't hold: like common.ReflectionCache
 * they refuse, nothing is decoded.
 */
class BlockDecodeState {
    @JvmField
    var index: Int = 0

    @JvmField
    var left: Int = 0

    @JvmField
    var right: Int = 0

    companion object {
        @JvmStatic
        fun rotateKeys(keys: IntArray): Unit =
            throw IllegalStateException("Hidden strings are not decoded in this build")

        @JvmStatic
        fun mix(value: Int): Int =
            throw IllegalStateException("Hidden strings are not decoded in this build")
    }
}
