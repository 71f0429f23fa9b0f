/*
 * Holds a selection handle colour and a selection background colour as one value. Two instances
 * are equal, and hash the same, when both colours match.
 */
package o

import androidx.compose.ui.graphics.Color

class SelectionColors(
  val selectionHandleColor: Color,
  val selectionBackgroundColor: Color
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectionColors) return false
    if (selectionHandleColor != other.selectionHandleColor) return false
    if (selectionBackgroundColor != other.selectionBackgroundColor) return false
    return true
  }

  override fun hashCode(): Int {
    var result = selectionHandleColor.hashCode()
    // Multiplying by 31 before adding mixes the two fields, so swapping the colours usually
    // changes the hash.
    result = 31 * result + selectionBackgroundColor.hashCode()
    return result
  }

  override fun toString(): String =
    "SelectionColors(selectionHandleColor=$selectionHandleColor," +
      " selectionBackgroundColor=$selectionBackgroundColor)"
}
