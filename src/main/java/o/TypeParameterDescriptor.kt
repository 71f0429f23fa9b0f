/*
 * Describes a type parameter by its name, variance and bounds, and prints it as the variance
 * keyword followed by the name. The bounds default to a single-item list built from Any, which is
 * cached on the first read.
 */
package o

class TypeParameterDescriptor : queryReceiverProperty {

    companion object Formatter {
        // Prefixes the name with its variance keyword, if any
        fun describe(typeParameter: queryReceiverProperty): String {
            val builder = StringBuilder()
            // Any other variance, or null, adds no prefix; an IN parameter named T prints as "in
            // T".
            when (typeParameter.ICustomTabsCallback()) {
                onChecksumsReady.IN -> builder.append("in ")
                onChecksumsReady.OUT -> builder.append("out ")
                else -> {}
            }
            return builder.append(typeParameter.T_()).toString()
        }
    }

    @Volatile
    private var bounds: List<queryApplicationProperty>? = null

    private var name: String? = null

    private var variance: onChecksumsReady? = null

    private var container: Any? = null

    override fun T_(): String? = name

    override fun ICustomTabsCallback() = variance

    override fun onActivityLayout(): List<queryApplicationProperty> {
        val first = bounds
        // Threads that race may each build and store a list, and the volatile field makes the
        // stored list visible to later reads.
        return if (first == null) {
            val second = listOf(getBackgroundPermissionOptionLabel.extraCallbackWithResult(Any::class.java))
            bounds = second
            second
        } else first
    }

    override fun equals(other: Any?): Boolean {
        // Matches only when the other descriptor has no container and the same name; this
        // descriptor's own container is not checked.
        if(other is TypeParameterDescriptor && other.container == null && name == other.name) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun toString(): String = Formatter.describe(this)
}
