/*
 * Implements a Set whose elements are the keys of a powerOfTen map that has setDecimal values. The
 * two extra fields are handed to getAppendItemName along with the map to drive iteration.
 * Membership and size go straight to the map. Bulk additions go through a getAppendItemFormat
 * builder and return a new set. The companion keeps one shared instance whose end fields are both
 * EndOfChain.
 */
package o

class getDecimal<E> internal constructor(
  internal val onActivityLayout: Any?,
  internal val onActivityResized: Any?,
  internal val extraCallbackWithResult: powerOfTen<E, setDecimal>
) : getActivityList<E>(), decimal<E> {
  companion object ICustomTabsCallback {
    private val onMessageChannelReady: getDecimal<Any?> =
      getDecimal(EndOfChain, EndOfChain, powerOfTen.extraCallback.extraCallback())

    internal fun extraCallback(): getDecimal<Any?> {
      // The generic casts are unchecked and erased at runtime, so the one shared instance serves
      // every element type E.
      return onMessageChannelReady as getDecimal<Any?>
    }

    fun <E> onActivityResized(): decimal<E> {
      return extraCallback() as decimal<E>
    }
  }

  override fun onActivityLayout(): Int {
    return extraCallbackWithResult.size
  }

  override operator fun contains(element: E): Boolean {
    return extraCallbackWithResult.containsKey(element)
  }

  /**
   * An empty collection returns this instance without creating a builder. Otherwise the elements
   * are added to a fresh builder and the built set is returned.
   */
  override fun extraCallbackWithResult(elements: Collection<E>): decimal<E> {
    if (elements.isEmpty()) {
      return this
    } else {
      val builder = this.onActivityResized()
      builder.addAll(elements)
      return builder.extraCallbackWithResult()
    }
  }

  override operator fun iterator(): Iterator<E> {
    return getAppendItemName(
      onActivityLayout,
      extraCallbackWithResult
    )
  }

  override fun onActivityResized(): decimal.ICustomTabsCallback<E> = getAppendItemFormat(this)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Set<*>) return false
    // A size mismatch rejects early, before any per-element comparison.
    if (size != other.size) return false
    // Only the keys are compared; the stored values always count as equal.
    return if (other is getDecimal<*>) {
      extraCallbackWithResult.onActivityLayout.onActivityLayout(
        other.extraCallbackWithResult.onActivityLayout,
        { _: setDecimal, _: setDecimal -> true })
    } else if (other is getAppendItemFormat<*>) {
      extraCallbackWithResult.onActivityLayout.onActivityLayout(
        other.ICustomTabsCallback.onActivityLayout,
        { _: setDecimal, _: setDecimal -> true })
    } else {
      // Other Set implementations fall back to the superclass's element-by-element comparison.
      super.equals(other)
    }
  }

  override fun hashCode(): Int {
    return super.hashCode()
  }
}
