package it.prima.domain.motor.welralin.model

import kotlinx.serialization.Serializable

@Serializable
sealed class WelraLinConfigurationValue {
    abstract val value: String
    abstract val label: String
}
