/*
 * Serializable civil status option that pairs an id with its label, as a
 * WelraLinConfigurationValue subtype.
 */
package it.prima.feature.welralin.domain

import kotlinx.serialization.Serializable

@Serializable
internal data class WelraLinCivilStatus(
    override val id: String,
    override val label: String
) : WelraLinConfigurationValue()
