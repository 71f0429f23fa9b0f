package o

/**
 * Four Long components. The copy helper replaces only first and third, keeping colorSpace and
 * second unchanged.
 */
data class Shade(
    val colorSpace: Long,
    val first: Long,
    val second: Long,
    val third: Long
) {
    companion object {
        // 16L marks an unspecified value, in which case the current one is kept
        fun copy(
            shade: Shade,
            base: Long,
            offset: Long
        ) = Shade(
            colorSpace = shade.colorSpace,
            first = if (base == 16L) shade.first else base,
            second = shade.second,
            third = if (offset == 16L) shade.third else offset
        )
    }
}
