package it.prima.feature.places

import kotlinx.serialization.Serializable

/**
 * Model representing a location.
 *
 * @param latitude Latitude coordinate.
 * @param longitude Longitude coordinate.
 * @param accuracy Accuracy of the location.
 */
@Serializable
data class Location(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
)
