/*
 * Holds an id and label, overriding the base's properties, as a serializable configuration value.
 */
package it.prima.domain.motor.welralin.model

import kotlinx.serialization.Serializable

@Serializable
data class WelraLinVehicleActivity(
    override val id: String,
    override val label: String,
) : WelraLinConfigurationValue()
