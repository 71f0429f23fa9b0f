/*
 * Wraps an Int in a value class with three named constants; toString names each constant and
 * returns "Invalid" for any other value.
 */
package app

@JvmInline
public value class Hyphens private constructor(
    public val value: Int
) {
    public override fun toString(): String = when (this) {
        None -> "Hyphens.None"
        Auto -> "Hyphens.Auto"
        Unspecified -> "Hyphens.Unspecified"
        else -> "Invalid"
    }

    public companion object {
        public val None: Hyphens = Hyphens(1)

        public val Auto: Hyphens = Hyphens(2)

        public val Unspecified: Hyphens = Hyphens(Int.MIN_VALUE)
    }
}
