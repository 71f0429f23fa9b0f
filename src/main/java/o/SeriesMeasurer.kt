/*
 * A layout modifier node that measures its child with the incoming constraints, takes the child's
 * size as its own, and offsets the child by a PixelOffset computed by provider. flag chooses
 * between placeRelativeWithLayer and direct placement through MeasuredPlaceable.placeAt, where the
 * placeable's own placementOffset is added. provider and flag are vars that are read only inside
 * the placement block. All four intrinsic queries reuse measure, so intrinsic sizes match the
 * child's size and ignore the offset.
 */
package o

class SeriesMeasurer(
    var provider: ScreenDensity.() -> PixelOffset,

    var flag: Boolean,

) : UiModifier.Node(), LayoutNodeModifier {
    override fun measure(
        scope: LayoutMeasureScope,
        measurable: AxisMeasurable,
        constraints: Long
    ): LayoutResult {
        // The child gets the constraints unchanged and this node reports exactly the child's width
        // and height, so the offset never changes this node's size.
        val placeable = measurable.toPlaceable(constraints)
        val width = placeable.width
        val height = placeable.height

        return scope.layout(width, height, emptyMap()) {
            // provider runs at placement time with scope as its receiver, so a new provider or
            // flag value takes effect on the next placement.
            val fastReduce = provider(scope)

            if (flag) {
                placeRelativeWithLayer(
                    placeable,
                    fastReduce.x,
                    fastReduce.y,
                    0f,
                    LayerBlocks.defaultLayerBlock()
                )
            } else {
                // Masking y stops a negative y from filling the high half: for x=3 and y=-1 the
                // packed value is 0x00000003FFFFFFFF.
                val layerBlock = LayerBlocks.defaultLayerBlock()
                // Packs x into the high and y into the low 32 bits.
                val position = PixelOffset((fastReduce.x.toLong() shl 32) or (fastReduce.y.toLong() and 0xffffffffL))
                // Only a MotionFramePlacement gets this call; any other placeable goes straight to
                // placeAt.
                if (placeable is MotionFramePlacement) {
                    placeable.setPlacedUnderMotionFrame(motionFramePlacement)
                }
                // The final position is the packed offset plus the child's placementOffset.
                MeasuredPlaceable.placeAt(placeable, position + placeable.placementOffset, 0f, layerBlock)
            }
        }
    }

    override fun minIntrinsicHeight(
        scope: IntrinsicsScope,
        measurable: IntrinsicsMeasurable,
        i: Int
    ): Int {
        // NodeIntrinsics takes a MeasureBlock that calls measure and gets the value from a real
        // measurement, with i passed through unchanged. The other three intrinsics are built the
        // same way.
        return NodeIntrinsics.minHeight(
            NodeIntrinsics.MeasureBlock { blockScope, blockMeasurable, constraints ->
                measure(blockScope, blockMeasurable, constraints)
            },
            scope,
            measurable,
            i
        )
    }

    override fun minIntrinsicWidth(
        scope: IntrinsicsScope,
        measurable: IntrinsicsMeasurable,
        i: Int
    ): Int {
        return NodeIntrinsics.minWidth(
            NodeIntrinsics.MeasureBlock { blockScope, blockMeasurable, constraints ->
                measure(blockScope, blockMeasurable, constraints)
            },
            scope,
            measurable,
            i
        )
    }

    override fun maxIntrinsicWidth(
        scope: IntrinsicsScope,
        measurable: IntrinsicsMeasurable,
        i: Int
    ): Int {
        return NodeIntrinsics.maxWidth(
            NodeIntrinsics.MeasureBlock { blockScope, blockMeasurable, constraints ->
                measure(blockScope, blockMeasurable, constraints)
            },
            scope,
            measurable,
            i
        )
    }

    override fun maxIntrinsicHeight(
        scope: IntrinsicsScope,
        measurable: IntrinsicsMeasurable,
        i: Int
    ): Int {
        return NodeIntrinsics.maxHeight(
            NodeIntrinsics.MeasureBlock { blockScope, blockMeasurable, constraints ->
                measure(blockScope, blockMeasurable, constraints)
            },
            scope,
            measurable,
            i
        )
    }
}
