package it.prima.feature.login.recoverpassword

import kotlinx.serialization.Serializable

/** Why the recover-password request was not sent. */
@Serializable
enum class RecoverPasswordError {
    InvalidEmail,
    Generic,
}
