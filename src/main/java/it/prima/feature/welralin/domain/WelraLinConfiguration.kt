/*
 * Bundles the serializable option lists for civil status, occupation and vehicle activity, each
 * kept as its own element type.
 */
package it.prima.feature.welralin.domain

import kotlinx.serialization.Serializable

@Serializable
internal data class WelraLinConfiguration(
    val civilStatusValues: List<WelraLinCivilStatus>,
    val occupationValues: List<WelraLinOccupation>,
    val vehicleActivityValues: List<WelraLinVehicleActivity>
)
