/*
 * A serializable closed set of vehicle activity kinds, each holding a raw string value.
 */
package it.prima.domain.motor.insurance.model

import kotlinx.serialization.Serializable

@Serializable
sealed class VehicleActivity {

    abstract val rawValue: String

    @Serializable
    class MaintenanceTechnician(override val rawValue: String) : VehicleActivity() {

        /**
         * Equality and hash use only rawValue, so technicians with the same string are equal and
         * deduplicate in sets.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MaintenanceTechnician) return false
            return rawValue == other.rawValue
        }

        override fun hashCode(): Int = rawValue.hashCode()
    }

    /**
     * Lacking an equals override, these compare by identity, even with equal rawValue strings.
     */
    @Serializable
    class ManufacturingIndustries(override val rawValue: String) : VehicleActivity()
}
