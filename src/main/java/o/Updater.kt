package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable

@Immutable
class Updater<T> internal constructor(
  private val composer: Composer) {

  companion object {
    internal fun <T, V> set(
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
    if (other !is Updater<*>) return false
    if (composer != other.composer) return false

    return true
  }

  override fun hashCode(): Int {
    return composer.hashCode()
  }

  override fun toString(): String = "Updater(composer=$composer)"
}
