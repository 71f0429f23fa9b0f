/*
 * Describes a fixed-length vector animation spec (a duration and a delay in milliseconds, plus a
 * curve) and forwards every value and velocity lookup to a VectorSpecAdapter that wraps a
 * TimedFloatSpec built from those same three settings.
 */
package o

class ExpandedMenuSlots<V : ExpandedMenuView>(
    private val slotName: Int = 300,
    private val slotCounter: Int = 0,
    val slotArr: TimingCurve = ActionBarOverlayLayout.defaultCurve(),
) : TimedVectorSpec<V> {
    private val delegate: VectorSpecAdapter<V>

    init {
        // durationMillis() reads slotName, which the constructor has already set, so the wrapped
        // spec gets the same duration that the getters report.
        val messageBroker = durationMillis()
        delegate = VectorSpecAdapter(
            TimedFloatSpec(messageBroker, delayMillis(), slotArr),
        )
    }

    override fun durationMillis(): Int {
        return slotName
    }

    override fun delayMillis(): Int {
        return slotCounter
    }

    override fun valueAt(tag: Long, v1: V, v2: V, v3: V): V {
        return delegate.valueAtTime(tag, v1, v2, v3)
    }

    override fun velocityAt(delay: Long, v1: V, v2: V, v3: V): V {
        return delegate.velocityAtTime(delay, v1, v2, v3)
    }

    // Delay plus duration, scaled from milliseconds to nanoseconds.
    override fun durationNanos(result: V, view: V, v: V): Long {
        return (durationMillis() + delayMillis()) * 1_000_000L
    }

    /**
     * Samples velocity at the full length: with the defaults, 300 ms plus 0 delay gives
     * 300,000,000 ns.
     */
    override fun endVelocity(input: V, result: V, view: V): V {
        return velocityAt(durationNanos(input, result, view), input, result, view)
    }

    override fun isInfinite(): Boolean {
        return false
    }
}
