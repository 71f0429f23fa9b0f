package it.prima.feature.login.recoveremail

import kotlinx.serialization.Serializable

/** An error that the recover-email screen shows. */
@Serializable
enum class RecoverEmailError {
    INSURANCE_CONTRACT_FACSIMILE_ERROR,
}
