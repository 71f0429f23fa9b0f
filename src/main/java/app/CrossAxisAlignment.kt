package app

/**
 * Each subtype turns a size into an offset on the cross axis. Instances from the factories compare
 * equal when they wrap equal alignments.
 */
public sealed class CrossAxisAlignment {
  private object Center : CrossAxisAlignment() {

    /**
     * Integer division truncates, so a size of 7 gives 3 and an odd size never rounds up.
     */
    override fun align(size: Int, layoutDirection: LayoutDirection): Int = (size).div(2)
  }

  private object RtlOnly : CrossAxisAlignment() {

    /**
     * Gives 0 for left-to-right and the full size for any other direction.
     */
    override fun align(size: Int, layoutDirection: LayoutDirection): Int =
        if (layoutDirection == LayoutDirection.Ltr) 0 else size
  }

  private object LtrOnly : CrossAxisAlignment() {

    /**
     * The mirror of RtlOnly: the full size for left-to-right and 0 otherwise.
     */
    override fun align(size: Int, layoutDirection: LayoutDirection): Int =
        if (layoutDirection == LayoutDirection.Ltr) size else 0
  }

  private class VerticalCrossAxisAlignment(private val vertical: Alignment.Vertical) : CrossAxisAlignment() {

    /**
     * Ignores layoutDirection, because the vertical alignment is never given it.
     */
    override fun align(size: Int, layoutDirection: LayoutDirection): Int =
        vertical.align(0, size)

    override fun toString(): String =
        "VerticalCrossAxisAlignment(vertical=$vertical)"

    /**
     * Equality and hash depend only on the wrapped alignment, so equal wrappers work as
     * interchangeable keys.
     */
    override fun hashCode(): Int {
      return vertical.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerticalCrossAxisAlignment) return false

      if (vertical != other.vertical) return false

      return true
    }
  }

  private class HorizontalCrossAxisAlignment(private val horizontal: Alignment.Horizontal) : CrossAxisAlignment() {

    /**
     * Unlike the vertical case, the direction is forwarded to the wrapped alignment.
     */
    override fun align(size: Int, layoutDirection: LayoutDirection): Int =
        horizontal.align(0, size, layoutDirection)

    override fun toString(): String =
        "HorizontalCrossAxisAlignment(horizontal=$horizontal)"

    override fun hashCode(): Int {
      return horizontal.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HorizontalCrossAxisAlignment) return false

      if (horizontal != other.horizontal) return false

      return true
    }
  }

  /**
   * Returns the alignment position relative to the parent container given the size of the
   * alignment line and the [layoutDirection].
   *
   * @param size size of alignment line
   * @param layoutDirection layout direction, used to resolve RTL alignments in horizontal alignment
   */
  public abstract fun align(size: Int, layoutDirection: LayoutDirection): Int

  public companion object {
    /**
     * Returns a [CrossAxisAlignment] that aligns children horizontally.
     *
     * @param alignment the desired horizontal alignment of the child
     */
    public fun horizontal(alignment: Alignment.Horizontal): CrossAxisAlignment = HorizontalCrossAxisAlignment(alignment)

    /**
     * Returns a [CrossAxisAlignment] that aligns children vertically.
     *
     * @param alignment the desired vertical alignment of the child
     */
    public fun vertical(alignment: Alignment.Vertical): CrossAxisAlignment = VerticalCrossAxisAlignment(alignment)

    // reusable singleton instances
    internal val center: CrossAxisAlignment = Center

    internal val rtlOnly: CrossAxisAlignment = RtlOnly

    internal val ltrOnly: CrossAxisAlignment = LtrOnly
  }
}
