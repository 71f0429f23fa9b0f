package o

/** The refusals of the deleteAccount mutation; a code this build doesn't know reads as UNRECOGNIZED. */
enum class DeleteAccountErrorCode(val rawValue: String) {
    UNAUTHORIZED("UNAUTHORIZED"),
    SERVER_ERROR("SERVER_ERROR"),
    WRONG_CREDENTIALS("WRONG_CREDENTIALS"),
    UNRECOGNIZED("UNRECOGNIZED"),
}
