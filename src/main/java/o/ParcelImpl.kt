/*
 * Wraps an Int with two named values: 0 prints NonZero, 1 prints EvenOdd, and any other Int prints
 * Unknown.
 */
package o

@kotlin.jvm.JvmInline
value class ParcelImpl(
    private val value: Int,
) {
    override fun toString(): String = when (this) {
        nonZero -> "NonZero"
        evenOdd -> "EvenOdd"
        else -> "Unknown"
    }

    companion object {
        val nonZero: ParcelImpl = ParcelImpl(0)

        val evenOdd: ParcelImpl = ParcelImpl(1)
    }
}
