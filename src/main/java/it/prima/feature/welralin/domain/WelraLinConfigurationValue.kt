/*
 * Sealed serializable base for option values, so every subtype must supply an id and a label.
 */
package it.prima.feature.welralin.domain

import kotlinx.serialization.Serializable

@Serializable
sealed class WelraLinConfigurationValue {
    abstract val id: String
    abstract val label: String
}
