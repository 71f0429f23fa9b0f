package o

/**
 * Time source backed by [System.nanoTime], read relative to the moment this object was initialized.
 */
object SystemTimeSource : ReadingSource.WithComparableReadings {
    /**
     * Captured once, when the object is first used; every reading is relative to it.
     */
    private val startNanos: Long = System.nanoTime()

    fun elapsedNanos(): Long = System.nanoTime() - startNanos

    override fun toString(): String = "TimeSource(System.nanoTime())"

    /**
     * Difference between two nanosecond readings, treating [Long.MAX_VALUE] and [Long.MIN_VALUE] as infinite.
     */
    fun difference(first: Long, second: Long): TimeSpan {
        val unit = SpanUnit.NANOSECONDS
        // (x - 1) or 1 equals Long.MAX_VALUE only for Long.MAX_VALUE and Long.MIN_VALUE
        if ((second - 1L or 1L) == Long.MAX_VALUE) {
            // Both readings are the same infinity, so the difference is zero.
            if (first == second) {
                return TimeSpan.ZERO
            }
            // Only the second reading is infinite, so the result is infinite with the opposite
            // sign.
            return -(if (second < 0L) TimeSpan.NEGATIVE_INFINITE else TimeSpan.INFINITE)
        }
        // Only the first reading is infinite, so its sign decides the result.
        if ((1L or first - 1L) == Long.MAX_VALUE) {
            return if (first < 0L) TimeSpan.NEGATIVE_INFINITE else TimeSpan.INFINITE
        }
        return saturatingDifference(first, second, unit)
    }
}
