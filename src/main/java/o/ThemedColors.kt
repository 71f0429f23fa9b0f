/*
 * Supplies container and content colors for enabled and disabled states from four fixed colors.
 * Each composable getter picks a color by the enabled flag. equals and hashCode cover all four
 * colors, so instances built from the same colors compare equal and hash alike.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class ThemedColors(
  private val containerEnabled: Color,
  private val contentEnabled: Color,
  private val containerDisabled: Color,
  private val contentDisabled: Color,
) : ColorProvider {
  @Composable
  override fun containerColor(enabled: Boolean): State<Color> {
    // rememberUpdatedState keeps one remembered State object across recompositions and just
    // replaces its value, so readers see a change of enabled without getting a new State.
    return rememberUpdatedState(
      if (enabled)
        containerEnabled
      else
        containerDisabled
    )
  }

  @Composable
  override fun contentColor(enabled: Boolean): State<Color> {
    return rememberUpdatedState(
      if (enabled)
        contentEnabled
      else
        contentDisabled
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ThemedColors

    if (containerEnabled != other.containerEnabled) return false
    if (contentEnabled != other.contentEnabled) return false
    if (containerDisabled != other.containerDisabled) return false
    if (contentDisabled != other.contentDisabled) return false

    return true
  }

  override fun hashCode(): Int {
    var result = containerEnabled.hashCode()
    result = 31 * result + contentEnabled.hashCode()
    result = 31 * result + containerDisabled.hashCode()
    result = 31 * result + contentDisabled.hashCode()
    return result
  }
}
