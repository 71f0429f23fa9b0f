package o

@getStagedSessionErrorMessage
class getDecoratedBoundsWithMarginsInt<T> internal constructor(
  private val onActivityLayout: restoreChildFragmentState) {

  companion object {
    internal fun <T, V> extraCallbackWithResult(
      state: restoreChildFragmentState,
      value: V,
      block: T.(V) -> Unit
    ) {
      // The value is stored and the block applied when asInterface() is true or the stored value
      // differs; otherwise both are skipped.
      if (state.asInterface() || state.ICustomTabsService() != value) {
        state.onActivityLayout(value)
        state.ICustomTabsCallback(value, block)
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
