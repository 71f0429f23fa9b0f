package it.prima.feature.claims.form.ui.steps.contacts

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * State of the contacts step of the claims form.
 */
@Serializable
data class ViewState(
    val showContactCounterpartWarning: Boolean,
    val email: Input,
    val phoneNumber: Input,
    val isProgressOverlayVisible: Boolean,
) {
    /**
     * A single text field and whether it is currently flagged as invalid.
     */
    @Serializable
    data class Input(
        val value: SecretString,
        val hasError: Boolean,
    )
}
