/*
 * Sealed time-field value with one case, Unset, a singleton that equals any Unset and has a fixed
 * hash.
 */
package o

sealed class TimeFieldValue {
    object Unset : TimeFieldValue() {
        override fun toString(): String = "extraCallbackWithResult"

        override fun equals(other: Any?): Boolean = this === other || other is Unset

        override fun hashCode(): Int = 371009445
    }
}
