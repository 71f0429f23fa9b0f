/*
 * A stateless style in which every instance equals every other, with one shared default instance.
 */
package o

class PlatformSpanStyle internal constructor() {
  override fun hashCode(): Int {
    return super.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is PlatformSpanStyle
  }

  override fun toString(): String {
    return "PlatformSpanStyle()"
  }

  companion object {
    /**
     * default() always returns this single instance.
     */
    private val Default: PlatformSpanStyle = PlatformSpanStyle()

    fun default(): PlatformSpanStyle {
      return Default
    }

  }
}
