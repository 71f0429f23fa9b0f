package o

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Returns four integer offsets computed from screen density; the leading and trailing offsets also
 * depend on layout direction.
 */
interface AlignmentLineOffsetDpElement {
    companion object

    fun leadingOffset(metrics: Density, direction: LayoutDirection): Int

    fun topOffset(metrics: Density): Int

    fun bottomOffset(metrics: Density): Int

    fun trailingOffset(metrics: Density, direction: LayoutDirection): Int
}
