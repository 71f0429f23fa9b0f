/*
 * A layout node that measures its single child at a scaled width and height read from two observed
 * values. Where a provider, or its value, is null or equals Int.MAX_VALUE, it falls back to the
 * incoming constraints for that axis. The node takes the child's measured size and places the
 * child at the origin plus its offset correction. Intrinsic queries are handed to
 * IntrinsicMeasures instead of using the scaled sizes.
 */
package o

class RippleHostView(
    var scale: Float,
    var widthProvider: ObservedValue<Int>?,
    var heightProvider: ObservedValue<Int>?
): ElementTree.Node(), SolrarenTextPreference {
    /**
     * The four intrinsic overrides differ only in which IntrinsicMeasures call and which function
     * object built from this node they pass.
     */
    override fun maxIntrinsicWidth(
        scope: IntrinsicScope,
        measurable: IntrinsicChild,
        i: Int
    ): Int = IntrinsicMeasures.maxWidth(
        MaxWidthFunction(this),
        scope,
        measurable,
        i
    )

    override fun minIntrinsicWidth(
        scope: IntrinsicScope,
        measurable: IntrinsicChild,
        i: Int
    ): Int = IntrinsicMeasures.minWidth(
        MinWidthFunction(this),
        scope,
        measurable,
        i
    )

    override fun minIntrinsicHeight(
        scope: IntrinsicScope,
        measurable: IntrinsicChild,
        i: Int
    ): Int = IntrinsicMeasures.minHeight(
        MinHeightFunction(this),
        scope,
        measurable,
        i
    )

    override fun maxIntrinsicHeight(
        scope: IntrinsicScope,
        measurable: IntrinsicChild,
        i: Int
    ): Int = IntrinsicMeasures.maxHeight(
        MaxHeightFunction(this),
        scope,
        measurable,
        i
    )

    override fun MeasuringScope.measure(
        measurable: AxisMeasurable,
        constraint: Long
    ): LayoutOutcome {
        // A value of 100 with a scale of 1.5 gives 150, and 101 × 0.5 = 50.5 rounds to 51.
        val targetWidth = widthProvider?.value
            ?.takeUnless { it == Int.MAX_VALUE }
            ?.let { Math.round(it * scale) } ?: Int.MAX_VALUE
        val targetHeight = heightProvider?.value
            ?.takeUnless { it == Int.MAX_VALUE }
            ?.let { Math.round(it * scale) } ?: Int.MAX_VALUE
        val unspecified = targetWidth == Int.MAX_VALUE
        val unspecified1 = targetHeight == Int.MAX_VALUE
        // A fixed target becomes both the minimum and the maximum, pinning the child to that exact
        // size. For example, a width of 150 with an unspecified height and incoming limits of 0 to
        // 800 yields 150..150 by 0..800.
        val w = if (targetWidth != Int.MAX_VALUE) targetWidth else ConstraintBounds.minWidth(constraint)
        val h = if (targetHeight != Int.MAX_VALUE) targetHeight else ConstraintBounds.minHeight(constraint)
        val placeable = measurable.measure(
            ConstraintPacking.pack(
                w,
                if (unspecified) ConstraintBounds.maxWidth(constraint) else targetWidth,
                h,
                if (unspecified1) ConstraintBounds.maxHeight(constraint) else targetHeight
            )
        )
        // The node adopts the child's measured size rather than the targets.
        val w2 = placeable.width
        val h2 = placeable.height
        return layout(w2, h2, emptyMap()) {
            val instant = PackedOffset.fromPacked(0L)
            (placeable as? FrameAwarePlaceable)?.applyPlacementMode(it.placementMode)
            LaidOutChild.placeAt(
                placeable,
                PackedOffset.plus(instant, placeable.offsetCorrection),
                0f,
                null
            )
        }
    }
}
