/*
 * Holds one connection settings row as an immutable value with hand-written string form, hashing
 * and equality. Two instances whose seven fields all match compare equal and hash alike. Only
 * value and the two flags have no default; the other fields default to empty strings or null.
 */
package o

class ConnectionSettings(
    val title: String = "",
    val subtitle: String = "",
    val value: String,
    val isEnabled: Boolean,
    val isChecked: Boolean,
    val details: ConnectionDetails? = null,
    val options: ConnectionOptions? = null,
) {

    override fun toString(): String {
        return "DoublePipelineExternalSyntheticLambda7(onActivityResized=$title, extraCallback=$subtitle, extraCallbackWithResult=$value, onActivityLayout=$isEnabled, ICustomTabsCallback=$isChecked, onMessageChannelReady=$details, onRelationshipValidationResult=$options)"
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31. A null details or options adds
        // 0, so nulls take part in the hash without throwing.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // After the identity shortcut, all seven fields must match by ==. Nested details and
        // options are compared with their own equals.
        if (this === other) return true
        if (other !is ConnectionSettings) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (value != other.value) return false
        if (isEnabled != other.isEnabled) return false
        if (isChecked != other.isChecked) return false
        if (details != other.details) return false
        if (options != other.options) return false

        return true
    }
}
