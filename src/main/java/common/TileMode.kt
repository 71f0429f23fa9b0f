package common

/**
 * Wraps an Int as an inline value class with four named constants, 0 through 3.
 */
@kotlin.jvm.JvmInline
value class TileMode(private val value: Int) {
    override fun toString(): String {
        // Compares by the underlying Int, so any value other than 0 to 3 prints Unknown.
        return when (this) {
            Clamp -> "Clamp"
            Repeated -> "Repeated"
            Mirror -> "Mirror"
            Decal -> "Decal"
            else -> "Unknown"
        }
    }

    companion object {
        val Clamp = TileMode(0)
        val Repeated = TileMode(1)
        val Mirror = TileMode(2)
        val Decal = TileMode(3)
    }
}
