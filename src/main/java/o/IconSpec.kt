/*
 * An icon description compared by value: equality and hashing use the name, code and tag set, and
 * the inherited state is always null.
 */
package o

public class IconSpec(
    public val name: String,
    public val code: String,
    public val tags: Set<String>
) : IconBase() {
    /**
     * Because state is fixed at null, it plays no part in equals or hashCode.
     */
    override val state: IconState? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IconSpec) return false

        if (name != other.name) return false
        if (code != other.code) return false
        // Set equality compares contents only, so tag order never matters.
        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Each step multiplies by 31 before adding the next field hash, so fields with swapped
        // values usually hash differently.
        result = 31 * result + code.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun toString(): String = "shouldShowIcon(extraCallback=$name, onActivityResized=$code, ICustomTabsCallback=$tags)"
}
