/*
 * Serializable screen state. It always has a support address, and destination and error default to
 * null.
 */
package it.prima.feature.login.recoveremail

import kotlinx.serialization.Serializable

@Serializable
internal data class ViewState(
    val supportEmail: String,
    val destination: Destination? = null,
    val error: RecoverEmailError? = null,
)
