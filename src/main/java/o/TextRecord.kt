/*
 * Holds three strings and a LongValue, with equality and hashing over all four fields.
 */
package o

import common.LongValue

class TextRecord(
    val first: String,
    val second: String,
    var third: String,
    val value: LongValue
) {
    override fun toString(): String {
        return "sendLog(ICustomTabsCallback=" + first + ", onActivityResized=" + second + ", extraCallbackWithResult=" + third + ", extraCallback=" + value + ")"
    }

    /**
     * Because third is mutable and part of this hash, changing it alters hashCode and equality. An
     * instance must not be changed while it is a key in a hash set or map.
     */
    override fun hashCode(): Int {
        return (((((this.first.hashCode() * 31) + this.second.hashCode()) * 31) + this.third.hashCode()) * 31) + this.value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextRecord) {
            return false
        }
        return this.first == other.first && this.second == other.second && this.third == other.third && this.value == other.value
    }
}
