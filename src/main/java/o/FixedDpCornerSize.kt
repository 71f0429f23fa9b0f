/*
 * Converts a fixed dp corner size to pixels with the given density, ignoring the shape's size.
 */
package o

private data class FixedDpCornerSize(private val size: Dp) : CornerSize, Dimension {

    override fun toPx(shapeSize: Size, density: Density): Float {
        return with(density) {
            size.toPx()
        }
    }

    override fun toString(): String = "CornerSize(size = ${size.value}.dp)"
}
