package it.prima.feature.quotation.motor.vehicle

import kotlinx.serialization.Serializable

@Serializable
sealed class VehicleActivity {
    /**
     * Each instance holds its own rawValue, which is not fixed per subclass, so data-class
     * equality compares both subclass and rawValue.
     */
    abstract val rawValue: String

    @Serializable
    data class BuildingConstruction(override val rawValue: String) : VehicleActivity()

    @Serializable
    data class CleaningAndSanitation(override val rawValue: String) : VehicleActivity()

    @Serializable
    data class Handcraft(override val rawValue: String) : VehicleActivity()

    @Serializable
    data class MaintenanceTechnician(override val rawValue: String) : VehicleActivity()

    @Serializable
    data class ManufacturingIndustries(override val rawValue: String) : VehicleActivity()

    @Serializable
    data class MarketsPeddler(override val rawValue: String) : VehicleActivity()

    /**
     * Other takes any rawValue, like every sibling.
     */
    @Serializable
    data class Other(override val rawValue: String) : VehicleActivity()

    @Serializable
    data class RepresentativeOfCommerce(override val rawValue: String) : VehicleActivity()

    @Serializable
    data class TransportAndLogistics(override val rawValue: String) : VehicleActivity()

    @Serializable
    data class WholesaleAndRetail(override val rawValue: String) : VehicleActivity()
}
