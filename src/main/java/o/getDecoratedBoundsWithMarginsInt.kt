package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable

@Immutable
class getDecoratedBoundsWithMarginsInt<T> internal constructor(
  private val onActivityLayout: Composer) {

  companion object {
    internal fun <T, V> extraCallbackWithResult(
      state: Composer,
      value: V,
      block: T.(V) -> Unit
    ) {
      // The value is stored and the block applied when the composer is inserting or the stored value
      // differs; otherwise both are skipped.
      if (state.inserting || state.rememberedValue() != value) {
        state.updateRememberedValue(value)
        state.apply(value, block)
      }
    }
  }

  /**
   * Equal exactly when the wrapped state is equal, matching hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is getDecoratedBoundsWithMarginsInt<*>) return false
    if (onActivityLayout != other.onActivityLayout) return false

    return true
  }

  override fun hashCode(): Int {
    return onActivityLayout.hashCode()
  }

  override fun toString(): String = "Updater(composer=$onActivityLayout)"
}
