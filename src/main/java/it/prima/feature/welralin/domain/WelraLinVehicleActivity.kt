package it.prima.feature.welralin.domain

import kotlinx.serialization.Serializable

/**
 * Serializable; id and label override the WelraLinConfigurationValue members.
 */
@Serializable
data class WelraLinVehicleActivity(
    override val id: String,
    override val label: String
) : WelraLinConfigurationValue()
