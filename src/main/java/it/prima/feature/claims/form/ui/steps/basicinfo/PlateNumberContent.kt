package it.prima.feature.claims.form.ui.steps.basicinfo

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * @property value The plate number as selected by the user
 * @property hasError `true` if an error occurred
 */
@Serializable
data class PlateNumberContent(
    val value: SecretString?,
    val hasError: Boolean,
) {
    companion object {
        /**
         * Always sets hasError to false, so storing a new value also clears any earlier error.
         */
        fun withValue(value: SecretString?) = PlateNumberContent(value, hasError = false)
    }
}
