/*
 * Holds a color and an optional ripple alpha, and compares by content: two instances are equal
 * only when both fields are equal. hashCode mixes the same two fields, so equal instances hash
 * alike.
 */
package o

/** Color and ripple alpha of a ripple configuration. */
class ReenterTransition(
    val color: PackedColor = PackedColor.Default,
    val rippleAlpha: Round? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReenterTransition) {
            return false
        }
        if (color != other.color) {
            return false
        }
        if (rippleAlpha != other.rippleAlpha) {
            return false
        }
        return true
    }

    /**
     * A null rippleAlpha adds 0, so for example two instances with equal colors and no alpha get
     * the same hash.
     */
    override fun hashCode(): Int = color.hashCode() * 31 + (rippleAlpha?.hashCode() ?: 0)

    override fun toString(): String = "RippleConfiguration(color=$color, rippleAlpha=$rippleAlpha)"
}
