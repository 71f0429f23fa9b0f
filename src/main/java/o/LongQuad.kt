/*
 * Holds four Long slots as an immutable value. merge builds a new instance instead of changing
 * this one, and equals and hashCode handle the slots in order through setTrimPathEnd.
 */
package o

class LongQuad (val first: Long, val second: Long, val third: Long,
    val fourth: Long) {
    // A value of 16 means "not set", so the current value is kept for that slot.
    fun merge(newFirst: Long, newSecond: Long, newThird: Long, newFourth: Long):
        LongQuad = LongQuad(if (newFirst == 16L) {
            first
        } else {
            newFirst
        }, if (newSecond == 16L) {
            second
        } else {
            newSecond
        }, if (newThird == 16L) {
            third
        } else {
            newThird
        }, if (newFourth == 16L) {
            fourth
        } else {
            newFourth
        })

    /**
     * The identity check comes first. Slots are then compared first to fourth, and the first
     * mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LongQuad) {
            return false
        }
        if (!setTrimPathEnd.onActivityResized(first, other.first)) {
            return false
        }
        if (!setTrimPathEnd.onActivityResized(second, other.second)) {
            return false
        }
        if (!setTrimPathEnd.onActivityResized(third, other.third)) {
            return false
        }
        if (!setTrimPathEnd.onActivityResized(fourth, other.fourth)) {
            return false
        }
        return true
    }

    /**
     * The four slot hashes are folded with multiplier 31, so slot order affects the result.
     */
    override fun hashCode(): Int = ((setTrimPathEnd.onMessageChannelReady(first) * 31 +
        setTrimPathEnd.onMessageChannelReady(second)) * 31 +
        setTrimPathEnd.onMessageChannelReady(third)) * 31 +
        setTrimPathEnd.onMessageChannelReady(fourth)
}
