/*
 * A serializable bundle of an insurance, a location and text describing that location, decoded
 * from ProtoBuf saved state.
 */
package it.prima.feature.roadassistance.form

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.places.Location
import kotlinx.serialization.Serializable

@Serializable
data class RoadAssistanceFormData(
    val insurance: Insurance,
    val location: Location,
    val locationDescription: String,
)
