/*
 * Shared text layout settings: first-strong direction falling back to left-to-right, normal
 * alignment, at most eight lines.
 */
package o

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

object TextLayoutDefaults {
    /**
     * Exposes direction to Java as a static field with no getter; alignment, without this
     * annotation, is reached through a getter.
     */
    @JvmField
    val direction: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    const val maxLines = 8
}
