/*
 * Defines a closed set of two singleton states, each with its own fixed text, type-based equality
 * and a constant hash code.
 */
package o

sealed class MemoryState {
    object Primary : MemoryState() {
        override fun toString(): String {
            return "ICustomTabsCallback"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality goes by type alone, so any Primary value matches this one.
            if (other !is Primary) return false
            return true
        }

        override fun hashCode(): Int {
            // A constant hash keeps hashCode consistent with the type-based equals above.
            return 1095732472
        }
    }

    object Secondary : MemoryState() {
        override fun toString(): String {
            return "extraCallback"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Secondary) return false
            return true
        }

        override fun hashCode(): Int {
            return 1093800390
        }
    }
}
