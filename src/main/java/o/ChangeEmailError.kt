package o

/** Why the backend refused an email change, as the server spells it. */
enum class ChangeEmailError {
    INVALID_EMAIL,
    EMAIL_ALREADY_USED,
    GENERIC_ERROR,
    INVALID_TOKEN,
}
