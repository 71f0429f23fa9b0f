/*
 * Measures the child at a fixed first-by-second pixel size, clamped into the incoming constraints,
 * and places it at the origin. When exactly one side is unbounded, the other side is derived from
 * the clamped one so the first:second ratio holds.
 */
package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

class IntPairSize(
  var first: Int,
  var second: Int
) : Modifier.Node(), LayoutModifierNode {

  override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
    // Clamps the requested size into the constraints. For example, 200x100 under maxWidth 150
    // becomes 150x100.
    val size = constraints.constrain(IntSize(first, second))
    // An unbounded side is derived from the bounded one, keeping the first:second ratio
    val placeable = measurable.measure(
      if (constraints.maxHeight == Constraints.Infinity && constraints.maxWidth != Constraints.Infinity) {
        // The height follows the clamped width. Continuing the example, height becomes 150*100/200
        // = 75, using truncating integer division, so first must be non-zero.
        Constraints(
          size.width, size.width,
          size.width * this@IntPairSize.second / this@IntPairSize.first,
          size.width * this@IntPairSize.second / this@IntPairSize.first
        )
      } else if (constraints.maxWidth == Constraints.Infinity && constraints.maxHeight != Constraints.Infinity) {
        // This is the mirror case: the width follows the clamped height, so second must be
        // non-zero.
        Constraints(
          size.height * first / second, size.height * first / second,
          size.height, size.height
        )
      } else {
        // When both sides are bounded or both are unbounded, the clamped size is used exactly.
        Constraints(size.width, size.width, size.height, size.height)
      }
    )
    // Reports the child's measured size as this node's size.
    return layout(placeable.width, placeable.height) {
      placeable.place(0, 0)
    }
  }
}
