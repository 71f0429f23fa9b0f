/*
 * Layout measure lambda that measures one child against constraints whose minimum width and height
 * come from a shared MinSizeState. It then reports the child's size and places it at the origin
 * through ResizeInvoker.
 */
package o

/** Measures the child with its minimum size raised to the remembered minimum, clamped to the constraints. */
internal class MonitorLayoutInvoker(private val state: MinSizeState) : LambdaBase(3), TriFunction<Any, Any, Any, Any> {
    fun measure(
        monitor: MeasuringScope,
        rid: MeasurableChild,
        l: Long,
    ): MeasureOutcome {
        // minSize is read at measure time, so updates made to the same state object take effect
        // without rebuilding this lambda. Example: a remembered width of 120 under 0..100 becomes
        // 100, and a width of 40 under 60..200 becomes 60.
        val l1 = state.minSize
        val lambda = rid.measure(
            LayoutConstraints.copyWithMask(
                l,
                IntRanges.coerceIn(
                    PackedIntSize.width(l1),
                    LayoutConstraints.minWidth(l),
                    LayoutConstraints.maxWidth(l),
                ),
                0,
                IntRanges.coerceIn(
                    PackedIntSize.height(l1),
                    LayoutConstraints.minHeight(l),
                    LayoutConstraints.maxHeight(l),
                ),
                0,
                10,
            ),
        )

        val measuredWidth: Int = lambda.width
        val i: Int = lambda.height
        val code = ResizeInvoker(lambda)
        val callback = EmptyEntries.EMPTY
        return monitor.layout(measuredWidth, i, callback as Map<*, *>, code)
    }

    override fun invoke(measureScope: Any, measurable: Any, constraints: Any): Any {
        return measure(
            measureScope as MeasuringScope,
            measurable as MeasurableChild,
            (constraints as LayoutConstraints).packedValue,
        )
    }
}
