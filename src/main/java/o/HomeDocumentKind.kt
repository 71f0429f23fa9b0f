package o

/** The kinds of the backend's common home documents; UNKNOWN__ stands for a kind this build doesn't know. */
enum class HomeDocumentKind {
    INTERRUPTION_MODULE,
    PRE_CONTRACTUAL_INFORMATION,
    PRE_CONTRACTUAL_INFORMATION_FAMILY,
    UNKNOWN__;

    companion object {
        fun safeValueOf(rawValue: String?): HomeDocumentKind = entries.firstOrNull { it.name == rawValue } ?: UNKNOWN__
    }
}
