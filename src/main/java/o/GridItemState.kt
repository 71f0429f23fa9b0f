/*
 * Holds fixed grid layout values, most exposed through LayoutProvider, and forwards every
 * StateHolder member to the given delegate; size packs width and height into one Long.
 */
package o

class GridItemState(
    override val items: List<Item>,
    override val columnCount: Int,
    override val rowCount: Int,
    override val spanCount: Int,
    override val alignment: Alignment,
    override val gravity: Int,
    override val padding: Int,
    override val enabled: Boolean,
    override val flags: Int,
    val first: Item?,
    val second: Item?,
    var weight: Float,
    var mode: Int,
    var wrap: Boolean,
    override val shape: Shape,
    private val delegate: StateHolder,
    val visible: Boolean,
    val headers: List<Item> = emptyList(),
    val footers: List<Item> = emptyList(),
    val anchor: Anchor,
) : LayoutProvider, StateHolder by delegate {
    // width in the high 32 bits, height in the low 32 bits
    override val size: PackedSize
        get() = PackedSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))

    /**
     * A gravity of 8 yields a leading offset of -8.
     */
    override val leadingOffset: Int
        get() = -gravity

    /**
     * A null first counts as flags 0, so the result is true only through a nonzero mode or a first
     * whose flags() is nonzero.
     */
    fun hasFirstOrMode() = (first?.flags() ?: 0) != 0 || mode != 0
}
