package o

/** The refusals of the cancelReactivation mutation; a code this build doesn't know reads as UNKNOWN__. */
enum class CancelReactivationError {
    TOO_LATE_TO_CANCEL,
    REACTIVATION_NOT_REQUESTED,
    NOT_CURRENTLY_SUSPENDED,
    UNKNOWN__,
}
