/*
 * Wraps an integer code for handling overflowing text, with three named constants; toString names
 * them and prints any other code as Invalid.
 */
package o

@JvmInline
public value class TextOverflow(public val value: Int) {

    public companion object {

        val Clip: TextOverflow = TextOverflow(1)
        val Ellipsis: TextOverflow = TextOverflow(2)
        val Visible: TextOverflow = TextOverflow(3)
    }

    override fun toString(): String {
        if (this == Clip) {
            return "Clip"
        }
        if (this == Ellipsis) {
            return "Ellipsis"
        }
        return if (this == Visible) "Visible" else "Invalid"
    }
}
