/*
 * Serializable snackbar state that is either hidden or showing one text message.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents

import kotlinx.serialization.Serializable

@Serializable
sealed class SnackbarState {
    @Serializable
    data object Hidden : SnackbarState()

    @Serializable
    data class Message(val message: String) : SnackbarState()
}
