/*
 * Holds the plate number as a SecretString, whether its invalid-plate error is visible, and the
 * message state.
 */
package it.prima.feature.welralin.platenumber

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
data class ViewState(
    val plateNumber: SecretString,
    val isInvalidPlateNumberErrorVisible: Boolean,
    val mgmMessageViewState: MgmMessageViewState
)
