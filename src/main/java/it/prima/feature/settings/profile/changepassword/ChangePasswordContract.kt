package it.prima.feature.settings.profile.changepassword

import it.prima.secret.SecretString

/** The change-password form's input, sent by the screen to [ChangePasswordViewModel]. */
sealed class ChangePasswordEvent {
    data class OldPasswordChanged(val password: SecretString) : ChangePasswordEvent()

    data class NewPasswordChanged(val password: SecretString) : ChangePasswordEvent()

    data class ConfirmPasswordChanged(val password: SecretString) : ChangePasswordEvent()

    object Submit : ChangePasswordEvent()
}

/** One-shot effects of the form. */
sealed class ViewEffect {
    object ShowGenericError : ViewEffect()
}

enum class OldPasswordError { OLD_PASSWORD_DOESNT_MATCH }

enum class NewPasswordError {
    ALREADY_USED,
    CONTAINS_EMAIL,
    CONTAINS_FORBIDDEN_WORDS,
    CONTAINS_MOBILE_PHONE,
    NOT_ALL_CASE,
    NOT_UPPER_CASE,
    NOT_LOWER_CASE,
    NOT_NUMBER,
    TOO_LONG,
    TOO_SHORT,
}

enum class ConfirmPasswordError { PASSWORD_CHECK_MISMATCH }

/** Why a change failed; SUCCESS and CANCELLED come with a failure that names no field. */
enum class ChangePasswordOutcome {
    SUCCESS,
    CANCELLED,
    CONFIRM_MISMATCH,
    NEW_ALREADY_USED,
    NEW_CONTAINS_EMAIL,
    NEW_CONTAINS_FORBIDDEN_WORDS,
    NEW_CONTAINS_MOBILE_PHONE,
    NEW_NOT_ALL_CASE,
    NEW_NOT_UPPER_CASE,
    NEW_NOT_LOWER_CASE,
    NEW_NOT_NUMBER,
    NEW_TOO_LONG,
    NEW_TOO_SHORT,
    OLD_MISMATCH,
}

sealed class ChangePasswordResult {
    object Success : ChangePasswordResult()

    data class Failure(val outcome: ChangePasswordOutcome) : ChangePasswordResult()
}
