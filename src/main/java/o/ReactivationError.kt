package o

/** The refusals of the reactivate mutation; a code this build doesn't know reads as UNKNOWN__. */
enum class ReactivationError {
    INSURANCE_IS_NOT_SUSPENDED,
    INSURANCE_NOT_ACTIVE,
    ALREADY_REQUESTED_REACTIVATION,
    INVALID_REACTIVATION_DATE,
    UNKNOWN__,
}
