/*
 * Wraps an Int code and exposes three named constants. The private constructor limits values to
 * these three, and toString maps each code back to its name.
 */
package o

@JvmInline
value class FabPosition private constructor(private val value: Int) {

    override fun toString() = when (this) {
        Start -> "FabPosition.Start"
        Center -> "FabPosition.Center"
        else -> "FabPosition.End"
    }

    companion object {
        val Start = FabPosition(0)

        val Center = FabPosition(1)

        val End = FabPosition(2)
    }
}
