/*
 * A layout modifier node that enlarges its child to a minimum size and centres the child inside
 * it. While attached and with its policy local read as true, each dimension becomes the larger of
 * the child's measured size and the size `lock.measure` returns for a width or height spec built
 * from the context constraints. The four intrinsic size queries hand this node, wrapped in a
 * matching function object, to `SizeCalculator`.
 */
package o

import kotlin.math.roundToInt

class CenteredMinSizeNode : LayoutChain.Node(), LocalReaderNode, LayoutMeasureNode {
    override fun measureLayout(lock: MeasuringScope, axisMeasurable: AxisMeasurable, n: Long): LayoutResult {
        // The minimum size is only enforced while attached and enabled.
        val b = isAttached() && NodeLocals.read(this, MeasureContext.policy()) as Boolean
        val constraints = MeasureContext.constraints()
        val boundsFor = axisMeasurable.boundsFor(n)
        val max: Int
        if (b) {
            // Width and height are chosen independently, so a child 30 wide and 60 high with a
            // measured minimum of 48 becomes a box 48 by 60.
            max = Math.max(boundsFor.width, lock.measure(SpecUtils.widthSpec(constraints)))
        } else {
            max = boundsFor.width
        }
        val i: Int
        if (b) {
            i = Math.max(boundsFor.height, lock.measure(SpecUtils.heightSpec(constraints)))
        } else {
            i = boundsFor.height
        }
        return lock.layout(max, i, emptyMap()) { result: MeasuredBox.Placer ->
            // Centre the measured box inside the resulting size.
            val round = ((max - boundsFor.width) / 2.0f).roundToInt()
            val round1 = ((i - boundsFor.height) / 2.0f).roundToInt()
            // x goes into the high 32 bits, y into the low 32 bits.
            val offset = OffsetMath.create((round1.toLong() and 0xffffffffL) or (round.toLong() shl 32))
            // Boxes that track placement are given the placer's placement state before they are
            // placed.
            if (boundsFor is PlacementAware) {
                boundsFor.updatePlacement(result.placementState)
            }
            // The centring offset is added to the box's own `positionOffset`, not used in its
            // place.
            MeasuredBox.placeAt(boundsFor, OffsetMath.add(offset, boundsFor.positionOffset), 0.0f, null)
        }
    }

    override fun maxHeight(scope: SizeQueryScope, measurable: SizeQueryMeasurable, n: Int): Int {
        return SizeCalculator.computeMaxHeight(MaxHeightFunction(this), scope, measurable, n)
    }

    override fun maxWidth(scope: SizeQueryScope, measurable: SizeQueryMeasurable, n: Int): Int {
        return SizeCalculator.computeMaxWidth(MaxWidthFunction(this), scope, measurable, n)
    }

    override fun minHeight(scope: SizeQueryScope, measurable: SizeQueryMeasurable, n: Int): Int {
        return SizeCalculator.computeMinHeight(MinHeightFunction(this), scope, measurable, n)
    }

    override fun minWidth(scope: SizeQueryScope, measurable: SizeQueryMeasurable, n: Int): Int {
        return SizeCalculator.computeMinWidth(MinWidthFunction(this), scope, measurable, n)
    }
}
