/*
 * Produces pseudo-random numbers from a single primitive, nextBits, and builds every other draw on
 * top of it. nextInt(from, until) maps raw bits onto a half-open range. The Default companion
 * forwards every call to one held instance and stays a single object across Java serialization.
 */
package app

import java.io.Serializable
import o.onCreated

public abstract class RandomSource {

    public abstract fun nextBits(bitCount: Int): Int

    public open fun nextInt(): Int = nextBits(32)

    public open fun nextInt(until: Int): Int = nextInt(0, until)

    public open fun nextInt(from: Int, until: Int): Int {
        if (until > from) {
            val range: Int = until - from
            if (range <= 0 && range != Int.MIN_VALUE) {
                // The range does not fit into a positive Int: draw until a value lands inside it
                var value: Int
                do {
                    value = nextInt()
                } while (from > value || value >= until)
                return value
            }
            val offset: Int
            // A power-of-two range needs no rejection: for range 8 the leading-zero count is 28,
            // so nextBits(3) yields 0..7 directly.
            if ((-range and range) == range) {
                offset = nextBits(31 - range.countLeadingZeroBits())
            } else {
                // Reject draws from the incomplete last block to keep the result uniform
                var bits: Int
                var remainder: Int
                do {
                    bits = nextInt() ushr 1
                    remainder = bits % range
                } while (bits - remainder + (range - 1) < 0)
                offset = remainder
            }
            return from + offset
        }
        throw IllegalArgumentException("Random range is empty: [$from, $until).")
    }

    /**
     * The second int is added sign-extended, so a negative low half subtracts one from the high
     * half.
     */
    public open fun nextLong(): Long = (nextInt().toLong() shl 32) + nextInt()

    public companion object Default : RandomSource(), Serializable {
        private val platformSource: RandomSource = onCreated.onActivityLayout.ICustomTabsCallback()

        // When Default is serialized, SerializedForm is written in its place.
        private fun writeReplace(): Any = SerializedForm

        public override fun nextBits(bitCount: Int): Int = platformSource.nextBits(bitCount)

        public override fun nextInt(): Int = platformSource.nextInt()

        public override fun nextInt(until: Int): Int = platformSource.nextInt(until)

        public override fun nextInt(from: Int, until: Int): Int = platformSource.nextInt(from, until)

        public override fun nextLong(): Long = platformSource.nextLong()

        // Deserializes back to the shared default instance
        private object SerializedForm : Serializable {
            private fun readResolve(): Any = RandomSource.Default
        }
    }
}
