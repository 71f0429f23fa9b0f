/*
 * Holds a trigger type with an optional web trigger and three optional strings, and gives them
 * value semantics: equality, hashing and the text form all cover the same five fields.
 */
package o

class TriggerEntry(
    val type: TriggerType,
    private val webTrigger: WebTrigger? = null,
    private val primaryValue: String? = null,
    private val secondaryValue: String? = null,
    private val tertiaryValue: String? = null
) {

    override fun toString(): String {
        return buildString {
            append("registerTrigger")
            append("(extraCallback=")
            append(type)
            append(", ")
            append("extraCallbackWithResult=")
            append(webTrigger)
            append(", ")
            append("ICustomTabsCallback=")
            append(primaryValue)
            append(", ")
            append("onActivityResized=")
            append(secondaryValue)
            append(", ")
            append("onActivityLayout=")
            append(tertiaryValue)
            append(")")
        }
    }

    /**
     * Folds the five fields with the multiply-by-31 scheme, with a null counting as 0. If type
     * hashes to 1 and the rest are null, the steps give 31, 961, 29791 and then 923521. Larger
     * values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var hashCode = type.hashCode()
        hashCode = 31 * hashCode + (webTrigger?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (primaryValue?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (secondaryValue?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (tertiaryValue?.hashCode() ?: 0)
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggerEntry) return false
        // type is matched by reference, while the four nullable fields are compared with equals.
        if (type !== other.type) return false
        if (webTrigger != other.webTrigger) return false
        if (primaryValue != other.primaryValue) return false
        if (secondaryValue != other.secondaryValue) return false
        if (tertiaryValue != other.tertiaryValue) return false
        return true
    }
}
