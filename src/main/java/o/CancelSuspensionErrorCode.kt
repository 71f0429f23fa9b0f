package o

/** The refusals of the cancelSuspension mutation; a code this build doesn't know reads as UNKNOWN__. */
enum class CancelSuspensionErrorCode(val rawValue: String) {
    SUSPENSION_NOT_REQUESTED("SUSPENSION_NOT_REQUESTED"),
    TOO_LATE_TO_CANCEL("TOO_LATE_TO_CANCEL"),
    ALREADY_SUSPENDED("ALREADY_SUSPENDED"),
    UNKNOWN__("UNKNOWN__"),
}
