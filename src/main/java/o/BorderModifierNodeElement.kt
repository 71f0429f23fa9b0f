/*
 * Supplies weight and vertical alignment modifiers by chaining a LayoutWeightElement or a
 * VerticalAlignElement onto the receiver.
 */
package o

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement

object BorderModifierNodeElement : BackgroundElement {
    override fun offsetPositionRecordsForMove.extraCallback(weight: Float, fill: Boolean): offsetPositionRecordsForMove {
        // Zero, negative and NaN weights fail the check with IllegalArgumentException, and an
        // infinite weight is capped at Float.MAX_VALUE.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        // The fill flag is passed through to the weight element.
        return this.onActivityResized(LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
    }

    override fun offsetPositionRecordsForMove.onActivityResized(alignment: isAnimating.ICustomTabsCallback): offsetPositionRecordsForMove =
        this.onActivityResized(VerticalAlignElement(alignment))
}
