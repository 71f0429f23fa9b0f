package it.prima.feature.welralin.domain

import kotlinx.serialization.Serializable

/**
 * Separate type from WelraLinCivilStatus, so occupation and civil status lists cannot mix.
 */
@Serializable
internal data class WelraLinOccupation(
    override val id: String,
    override val label: String
) : WelraLinConfigurationValue()
