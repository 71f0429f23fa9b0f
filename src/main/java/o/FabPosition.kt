/*
 * Maps an int position to a readable label. Instances start at START (0), and both equality and
 * hashing use that int.
 */
package o

/** Represents the placement of a Fab. */
@ValueMarker
class FabPosition {
    companion object {

        private val START = 0

        /**
         * CENTER is a public mutable field, so toString labels as Center whatever value it holds
         * when toString runs.
         */
        @JvmField
        var CENTER = 1

        private val END = 2

        private val END_OVERLAY = 3

        private fun startValue() = START

        private fun endValue() = END

        private fun endOverlayValue() = END_OVERLAY

        fun start() = startValue()

        fun end() = endValue()

        fun endOverlay() = endOverlayValue()

        fun isSame(lhs: Int, rhs: Int) = lhs == rhs
    }

    private var position = START + 0

    override fun toString(): String {
        // Any value other than 0, CENTER or 2 prints as EndOverlay, for example 3 or 7.
        return when (position) {
            START -> "FabPosition.Start"
            CENTER -> "FabPosition.Center"
            END -> "FabPosition.End"
            else -> "FabPosition.EndOverlay"
        }
    }

    override fun equals(other: Any?): Boolean {
        // The receiver here is the Boolean from the type check, and return false leaves equals
        // itself when other isn't a FabPosition.
        val otherPosition: Int = with(other is FabPosition) {
            if (!this)
                return false
            (other as FabPosition).position
        }
        return FabPosition.isSame(position, otherPosition)
    }

    override fun hashCode() = position
}
