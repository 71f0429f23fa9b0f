/*
 * Defines a closed set of three singleton cases; each returns a fixed text from toString and a
 * fixed constant from hashCode instead of the identity-based defaults.
 */
package o

sealed class DoubleWrapper {
    object Primary : DoubleWrapper() {
        override fun toString(): String = "extraCallback"

        override fun hashCode(): Int = 1631248220
    }

    object Secondary : DoubleWrapper() {
        override fun toString(): String = "ICustomTabsCallback"

        override fun hashCode(): Int = 1358771601
    }

    object Tertiary : DoubleWrapper() {
        override fun toString(): String = "onActivityResized"

        override fun hashCode(): Int = 1317475111
    }
}
