/*
 * Stands for a duration below every finite value: each unit conversion returns negative infinity,
 * and the nanosecond count uses Long.MIN_VALUE.
 */
package app

internal object NegativeInfiniteDuration : Duration() {
    override fun inHours() = Double.NEGATIVE_INFINITY
    override fun inMicroseconds() = Double.NEGATIVE_INFINITY
    override fun inYears() = Double.NEGATIVE_INFINITY
    override fun inMilliseconds() = Double.NEGATIVE_INFINITY
    override fun inDays() = Double.NEGATIVE_INFINITY
    override fun inMonths() = Double.NEGATIVE_INFINITY
    override fun inWholeNanoseconds() = Long.MIN_VALUE
    override fun inMinutes() = Double.NEGATIVE_INFINITY
    override fun inSeconds() = Double.NEGATIVE_INFINITY
    override fun inWeeks() = Double.NEGATIVE_INFINITY

    /**
     * There is no fractional part to drop, so the same instance is returned.
     */
    override fun truncated() = this
    override fun toString() = "Duration(NEGATIVE_INFINITE)"
}
