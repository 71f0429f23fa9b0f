/*
 * Sizes one child to a fraction of the incoming maximum width, height or both, as chosen by
 * direction, and places it at the origin. measure builds new packed constraints, measures the
 * child with them and reports the child's measured size as its own size. The four intrinsic
 * queries all route back through measure via IntrinsicsCalculator, so intrinsic sizes follow the
 * same fraction rule. direction and fraction are mutable fields that are read again on every
 * measure call.
 */
package o

class FillFractionNode(
    @JvmField var direction: FillDirection,
    @JvmField var fraction: Float,
) : UiModifier.Node(), LayoutModifier {

    override fun measure(scope: SizingScope, child: MeasurableChild, constraints: Long): SizingResult {
        val minWidth: Int
        val maxWidth: Int
        // Along a bounded axis the child is fixed to the given fraction of the maximum size
        if (PackedConstraints.hasBoundedWidth(constraints) && direction != FillDirection.Vertical) {
            // The scaled width is rounded and then clamped to the incoming range. For example,
            // with a max of 200 and a fraction of 0.5 it gives 100, while a fraction of 1.5 gives
            // 300, which is clamped to 200.
            minWidth = IntRanges.coerceIn(
                Math.round(PackedConstraints.maxWidth(constraints) * fraction),
                PackedConstraints.minWidth(constraints),
                PackedConstraints.maxWidth(constraints),
            )
            // Setting min equal to max forces the child to exactly this width.
            maxWidth = minWidth
        } else {
            // If the width is unbounded or the direction is Vertical, the incoming width limits
            // pass through unchanged.
            minWidth = PackedConstraints.minWidth(constraints)
            maxWidth = PackedConstraints.maxWidth(constraints)
        }
        val minHeight: Int
        val maxHeight: Int
        // Height follows the same rule as width, except that here the Horizontal direction is the
        // one that skips it.
        if (PackedConstraints.hasBoundedHeight(constraints) && direction != FillDirection.Horizontal) {
            minHeight = IntRanges.coerceIn(
                Math.round(PackedConstraints.maxHeight(constraints) * fraction),
                PackedConstraints.minHeight(constraints),
                PackedConstraints.maxHeight(constraints),
            )
            maxHeight = minHeight
        } else {
            minHeight = PackedConstraints.minHeight(constraints)
            maxHeight = PackedConstraints.maxHeight(constraints)
        }
        val placeable = child.measure(ConstraintPacker.pack(minWidth, maxWidth, minHeight, maxHeight))
        // The node reports the child's measured size, not the constraint size, and places the
        // child with no offset.
        return scope.layout(placeable.width, placeable.height, emptyMap()) { placement ->
            placement.place(placeable, 0, 0, 0.0f)
        }
    }

    /**
     * The fraction rule lives only in measure, so a change there carries through to all four
     * intrinsic methods.
     */
    override fun minIntrinsicHeight(scope: IntrinsicScope, child: IntrinsicChild, size: Int): Int =
        IntrinsicsCalculator.minHeight(
            IntrinsicsCalculator.Measurer { measureScope, measurable, constraints ->
                measure(measureScope, measurable, constraints)
            },
            scope,
            child,
            size,
        )

    override fun minIntrinsicWidth(scope: IntrinsicScope, child: IntrinsicChild, size: Int): Int =
        IntrinsicsCalculator.minWidth(
            IntrinsicsCalculator.Measurer { measureScope, measurable, constraints ->
                measure(measureScope, measurable, constraints)
            },
            scope,
            child,
            size,
        )

    override fun maxIntrinsicWidth(scope: IntrinsicScope, child: IntrinsicChild, size: Int): Int =
        IntrinsicsCalculator.maxWidth(
            IntrinsicsCalculator.Measurer { measureScope, measurable, constraints ->
                measure(measureScope, measurable, constraints)
            },
            scope,
            child,
            size,
        )

    override fun maxIntrinsicHeight(scope: IntrinsicScope, child: IntrinsicChild, size: Int): Int =
        IntrinsicsCalculator.maxHeight(
            IntrinsicsCalculator.Measurer { measureScope, measurable, constraints ->
                measure(measureScope, measurable, constraints)
            },
            scope,
            child,
            size,
        )
}
