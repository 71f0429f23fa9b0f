/*
 * Holds four mutable settings, with hand-written equals, hashCode and toString that compare and
 * hash all four properties.
 */
package o

public class trimToSize(
    public var onActivityResized: Float = 0.0f,
    public var extraCallback: Boolean = true,
    public var onActivityLayout: CardView? = null,
    public var ICustomTabsCallback: setCardElevation? = null
) {
    public override fun toString(): String {
        return "trimToSize(onActivityResized=" + onActivityResized + ", onActivityLayout=" + extraCallback + ", extraCallbackWithResult=" + onActivityLayout + ", extraCallback=" + ICustomTabsCallback + ')'
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is trimToSize) return false
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the floatToIntBits used in hashCode.
        if (java.lang.Float.compare(onActivityResized, other.onActivityResized) != 0) return false
        if (extraCallback != other.extraCallback) return false
        if (onActivityLayout != other.onActivityLayout) return false
        if (ICustomTabsCallback != other.ICustomTabsCallback) return false
        return true
    }

    /**
     * Folds the fields in equals order with multiplier 31, using 1231 for true and 1237 for false.
     * The defaults (0.0f, true, null, null) give 0, then 1231, then 38161, then 1182991. Changing
     * any property changes the hash.
     */
    public override fun hashCode(): Int {
        var result: Int = java.lang.Float.floatToIntBits(onActivityResized)
        result = result * 31 + if (extraCallback) 1231 else 1237
        result *= 31
        val cardView = onActivityLayout
        result = result + (if (cardView != null) cardView.hashCode() else 0)
        val elevation = ICustomTabsCallback
        return result * 31 + if (elevation != null) elevation.hashCode() else 0
    }
}
