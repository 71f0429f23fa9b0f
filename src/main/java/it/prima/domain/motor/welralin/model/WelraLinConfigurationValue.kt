/*
 * Serializable sealed base for configuration values; every subclass must supply an id and label.
 */
package it.prima.domain.motor.welralin.model

import kotlinx.serialization.Serializable

@Serializable
sealed class WelraLinConfigurationValue {
    abstract val id: String
    abstract val label: String
}
