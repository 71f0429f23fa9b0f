package o

/** Why the backend refused a password change, as the server spells it. */
enum class ChangePasswordError {
    PASSWORD_CHECK_MISMATCH,
    ALREADY_USED,
    CONTAINS_EMAIL,
    CONTAINS_FORBIDDEN_WORDS,
    CONTAINS_MOBILE_PHONE,
    TOO_LONG,
    OLD_PASSWORD_DOESNT_MATCH,
    GENERIC_ERROR,
}
