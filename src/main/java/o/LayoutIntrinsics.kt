package o

object LayoutIntrinsics {
    /**
     * The direction of the intrinsic measurements to modify.
     */
    private enum class Axis {
        Width, Height
    }

    /**
     * The bound to modify on the specified [Axis].
     */
    private enum class Bound {
        Min, Max
    }

    /**
     * An [AxisMeasurable] that answers a measure request with the [bound] intrinsic size of [lambda]
     * along [axis], taking the other dimension from the constraints.
     */
    private class AxisMeasureWrapper(
        private val lambda: IntrinsicsSource,
        private val bound: Bound,
        private val axis: Axis
    ) : AxisMeasurable {
        override fun parentData() = lambda.parentData()

        override fun minIntrinsicWidth(height: Int) = lambda.minIntrinsicWidth(height)

        override fun maxIntrinsicWidth(height: Int) = lambda.maxIntrinsicWidth(height)

        override fun minIntrinsicHeight(width: Int) = lambda.minIntrinsicHeight(width)

        override fun maxIntrinsicHeight(width: Int) = lambda.maxIntrinsicHeight(width)

        /**
         * Along axis the size is the chosen intrinsic, queried at the other dimension's max
         * constraint; the other dimension takes that max constraint.
         */
        override fun measure(constraints: Long): MeasuredBox {
            // Size used for a dimension whose constraint is unbounded
            val maxIntrinsic = 32767
            return if (axis == Axis.Width) {
                val width = when (bound) {
                    // For minWidth and maxWidth the max height is the caller's height, so the
                    // intrinsic is taken at exactly that height.
                    Bound.Max -> lambda.maxIntrinsicWidth(ConstraintBits.maxHeight(constraints))
                    Bound.Min -> lambda.minIntrinsicWidth(ConstraintBits.maxHeight(constraints))
                }

                // An unbounded max height would otherwise be reported as the height; the fallback
                // keeps it finite.
                val height = if (ConstraintBits.hasBoundedHeight(constraints)) {
                    ConstraintBits.maxHeight(constraints)
                } else {
                    maxIntrinsic
                }
                SizeSpec(width, height)
            } else {
                val height = when (bound) {
                    Bound.Max -> lambda.maxIntrinsicHeight(ConstraintBits.maxWidth(constraints))
                    Bound.Min -> lambda.minIntrinsicHeight(ConstraintBits.maxWidth(constraints))
                }

                val width = if (ConstraintBits.hasBoundedWidth(constraints)) {
                    ConstraintBits.maxWidth(constraints)
                } else {
                    maxIntrinsic
                }
                SizeSpec(width, height)
            }
        }
    }

    /**
     * A [MeasuredBox] of a fixed size; it has no alignment lines and placing it does nothing.
     */
    private class SizeSpec(
        width: Int,
        height: Int
    ) : MeasuredBox() {
        init {
            setMeasuredSize(
                PackedSize.fromPacked(
                    height.toLong() and 0xFFFFFFFFL or (width.toLong() shl 32)
                )
            )
        }

        /**
         * Every key gets the same value, since this box defines no alignment lines.
         */
        override fun alignmentOffset(line: AlignmentKey) = Int.MIN_VALUE

        override fun placeAt(
            position: Long,
            zIndex: Float,
            layerBlock: (LayerScope) -> Unit
        ) = Unit
    }

    /**
     * @param measurer the [LayoutMeasurer] whose result is inspected.
     * @param measurable the [IntrinsicsSource] whose min intrinsic width is reported to [measurer].
     * @param height the height the layout should be constrained to.
     *
     * @return minimum width that [measurer] gives the layout with respect to the
     * provided [height]
     */
    @JvmStatic
    fun minWidth(
        measurer: LayoutMeasurer,
        scope: IntrinsicScope,
        measurable: IntrinsicsSource,
        height: Int
    ): Int {
        val layout = AxisMeasureWrapper(measurable, Bound.Min, Axis.Width)
        // Width is left unbounded so the measurer can choose it; height is capped at the given
        // height.
        val constraints = ConstraintFactory.create(0, Int.MAX_VALUE, 0, height)
        // The measurer sees only the wrapper, so the width it reports shows how it sizes a child
        // whose measured width is that intrinsic.
        return measurer.measure(
            DirectionalMeasureScope(
                scope,
                scope.layoutDirection()
            ) as MeasurementScope,

            layout,
            constraints
        ).width()
    }

    /**
     * @param measurer the [LayoutMeasurer] whose result is inspected.
     * @param measurable the [IntrinsicsSource] whose min intrinsic height is reported to [measurer].
     * @param width the width the layout should be constrained to.
     *
     * @return minimum height that [measurer] gives the layout with respect to the
     * provided [width]
     */
    @JvmStatic
    fun minHeight(
        measurer: LayoutMeasurer,
        scope: IntrinsicScope,
        measurable: IntrinsicsSource,
        width: Int
    ): Int {
        val layout = AxisMeasureWrapper(measurable, Bound.Min, Axis.Height)
        // This mirrors minWidth: width is capped, height is unbounded, and the reported height is
        // the answer.
        val constraints = ConstraintFactory.create(0, width, 0, Int.MAX_VALUE)
        return measurer.measure(
            DirectionalMeasureScope(
                scope,
                scope.layoutDirection()
            ) as MeasurementScope,

            layout,
            constraints
        ).height()
    }

    /**
     * @param measurer the [LayoutMeasurer] whose result is inspected.
     * @param measurable the [IntrinsicsSource] whose max intrinsic width is reported to [measurer].
     * @param height the height the layout should be constrained to.
     *
     * @return max width that [measurer] gives the layout with respect to the
     * provided [height]
     */
    @JvmStatic
    fun maxWidth(
        measurer: LayoutMeasurer,
        scope: IntrinsicScope,
        measurable: IntrinsicsSource,
        height: Int
    ): Int {
        // This matches minWidth, except that the wrapper reports the max intrinsic width.
        val layout = AxisMeasureWrapper(measurable, Bound.Max, Axis.Width)
        val constraints = ConstraintFactory.create(0, Int.MAX_VALUE, 0, height)
        return measurer.measure(
            DirectionalMeasureScope(
                scope,
                scope.layoutDirection()
            ) as MeasurementScope,

            layout,
            constraints
        ).width()
    }

    /**
     * @param measurer the [LayoutMeasurer] whose result is inspected.
     * @param measurable the [IntrinsicsSource] whose max intrinsic height is reported to [measurer].
     * @param width the width the layout should be constrained to.
     *
     * @return max height that [measurer] gives the layout with respect to the
     * provided [width]
     */
    @JvmStatic
    fun maxHeight(
        measurer: LayoutMeasurer,
        scope: IntrinsicScope,
        measurable: IntrinsicsSource,
        width: Int
    ): Int {
        // This matches minHeight, except that the wrapper reports the max intrinsic height.
        val layout = AxisMeasureWrapper(measurable, Bound.Max, Axis.Height)
        val constraints = ConstraintFactory.create(0, width, 0, Int.MAX_VALUE)
        return measurer.measure(
            DirectionalMeasureScope(
                scope,
                scope.layoutDirection()
            ) as MeasurementScope,

            layout,
            constraints
        ).height()
    }
}
