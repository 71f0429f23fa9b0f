package it.prima.feature.login.createpassword

/** The backend's answer to a new password. */
internal sealed interface CreatePasswordResult {
    data object Success : CreatePasswordResult

    data class Failure(val errorId: CreatePasswordError) : CreatePasswordResult
}

/** Why the backend refused the new password. */
internal enum class CreatePasswordError {
    PasswordMismatch,
    AlreadyUsed,
    ContainsEmail,
    ContainsForbiddenWords,
    ContainsMobilePhone,
    TooLong,
    Generic,
}
