/*
 * Serializable occupation option whose id and label override the WelraLinConfigurationValue
 * members.
 */
package it.prima.domain.motor.welralin.model

import kotlinx.serialization.Serializable

@Serializable
data class WelraLinOccupation(
    override val id: String,
    override val label: String,
) : WelraLinConfigurationValue()
