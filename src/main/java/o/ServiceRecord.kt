/*
 * Holds two optional strings, and equality compares both of them.
 */
package o

class ServiceRecord {
    @JvmField
    internal var id: String? = null
    @JvmField
    internal var label: String? = null

    /**
     * The returned text is fixed and never includes id or label.
     */
    override fun toString(): String =
        "removeService(ICustomTabsCallback=null, onActivityLayout=null)"

    /**
     * A null field counts as 0, so records that are equal under equals also share a hash.
     */
    override fun hashCode(): Int = 31 * (id?.hashCode() ?: 0) + (label?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceRecord) return false
        if (id != other.id) return false
        if (label != other.label) return false
        return true
    }
}
