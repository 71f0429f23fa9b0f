/*
 * A rule turns an optional Int holder into a stream of RuleSignal values. The Factory returns
 * shared standard and alternate instances, and builds a new BoundedRule on each bounded call.
 */
package o

interface TimeZoneRule {

    fun evaluate(period: ValueHolder<Int>?): ValueStream<RuleSignal>

    companion object Factory {

        private val standardRule: TimeZoneRule = StandardRule()
        private val alternateRule: TimeZoneRule = AlternateRule()

        fun bounded(millisecondsAhead: Long = 0, dstSavingMillis: Long = Long.MAX_VALUE): TimeZoneRule {
            // The defaults are 0 and Long.MAX_VALUE, passed unchanged.
            return BoundedRule(millisecondsAhead, dstSavingMillis)
        }

        fun standard(): TimeZoneRule {
            return standardRule
        }

        fun alternate(): TimeZoneRule {
            return alternateRule
        }
    }
}
