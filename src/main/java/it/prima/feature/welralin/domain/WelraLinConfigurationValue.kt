package it.prima.feature.welralin.domain

import kotlinx.serialization.Serializable

@Serializable
internal sealed class WelraLinConfigurationValue {
    abstract val id: String
    abstract val label: String
}
