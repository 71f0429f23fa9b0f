/*
 * Holds one mutable integer kind, starting at NONE, compared and hashed by that integer alone,
 * with three named constants.
 */
package app

@InlineValue
class GroupKind {
    var value: Int = NONE

    override fun equals(other: Any?): Boolean {
        if (other !is GroupKind) return false
        return value == other.value
    }

    override fun toString(): String = "GroupKind(value=$value)"
    override fun hashCode(): Int = value

    companion object {
        const val NONE = 0
        const val SINGLE = 1
        const val MULTI = 2
    }
}
