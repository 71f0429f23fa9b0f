/*
 * Holds one optional private IME options string; equality, hash code and text form all depend on
 * that value alone.
 */
package o

class PlatformImeOptions(
    val privateImeOptions: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PlatformImeOptions) return false

        if (privateImeOptions != other.privateImeOptions) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, matching the equality rule where two nulls are equal.
        return privateImeOptions?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PlatformImeOptions(privateImeOptions=$privateImeOptions)"
    }
}
