/*
 * Represents a closed Int range with step 1 and inclusive bounds. A range is empty when its start
 * exceeds its end, and equality and hashing treat all empty ranges alike.
 */
package o

class extendVerificationTimeout : getXml<Int>, verifyPendingInstall, getPreferredPackages<Int> {

    companion object extraCallbackWithResult {
        /**
         * Start 1 and end 0 make this shared instance empty.
         */
        private val onNavigationEvent: extendVerificationTimeout = extendVerificationTimeout(1, 0)
        fun onActivityResized(): extendVerificationTimeout = onNavigationEvent
    }

    constructor(min: kotlin.Int, max: kotlin.Int) : super(min, max, 1)

    override fun onActivityResized(): Int {
        return onActivityResized
    }

    override fun extraCallbackWithResult(): Int {
        return ICustomTabsCallback
    }

    /**
     * For example, 3..5 contains 3, 4 and 5 but not 6.
     */
    override fun extraCallbackWithResult(value: Int): Boolean = onActivityResized <= value && value <= ICustomTabsCallback

    override fun onActivityLayout(): Boolean = onActivityResized > ICustomTabsCallback

    override fun equals(other: Any?): Boolean {
        // Any two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
        // both bounds must match.
        return other is extendVerificationTimeout && (
            onActivityResized > ICustomTabsCallback && other.onActivityResized > other.ICustomTabsCallback ||
                onActivityResized == other.onActivityResized && ICustomTabsCallback == other.ICustomTabsCallback)
    }

    override fun hashCode(): Int {
        // All empty ranges hash to -1 to agree with equals; 2..5 hashes to 31*2+5 = 67.
        return if (onActivityResized > ICustomTabsCallback) -1 else 31 * onActivityResized + ICustomTabsCallback
    }

    override fun toString(): String = "$onActivityResized..$ICustomTabsCallback"
}
