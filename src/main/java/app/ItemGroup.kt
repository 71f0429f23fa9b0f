/*
 * Holds up to four optional Items and compares them by value: two groups are equal when each slot
 * holds equal items or both hold null.
 */
package app

class ItemGroup(
    val first: Item? = null,
    val second: Item? = null,
    val third: Item? = null,
    val fourth: Item? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        return true
    }

    override fun hashCode(): Int {
        // Null slots count as 0, so all four null gives 0, and a group with only first set hashes
        // to first's hash times 31 cubed.
        var result = first?.hashCode() ?: 0
        result = result * 31 + (second?.hashCode() ?: 0)
        result = result * 31 + (third?.hashCode() ?: 0)
        result = result * 31 + (fourth?.hashCode() ?: 0)
        return result
    }
}
