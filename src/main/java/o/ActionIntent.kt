/*
 * Holds an id, a name, a set of tags and an optional description, with equality and hashing based
 * on those four fields. The metadata override is always null and takes no part in equals or
 * hashCode.
 */
package o

public class ActionIntent(
    public val id: String,
    public val name: String,
    public val tags: Set<String>,
    public val description: String?,
) : BaseAction() {

    override val metadata: ActionMetadata? = null

    override fun toString(): String {
        return "getActionIntent(onActivityResized=$id, ICustomTabsCallback=$name, extraCallback=$tags, extraCallbackWithResult=$description)"
    }

    /**
     * Combines the field hashes with the multiplier 31, and a null description contributes 0, so
     * equal instances (per equals below) always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * Tags are compared as sets, so their order does not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionIntent) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (tags != other.tags) return false
        if (description != other.description) return false

        return true
    }
}
