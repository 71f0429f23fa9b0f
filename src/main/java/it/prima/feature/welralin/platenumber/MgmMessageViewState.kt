/*
 * Models a message that is hidden, tied to one Vehicle, or shown for several vehicles.
 */
package it.prima.feature.welralin.platenumber

import it.prima.feature.quotation.motor.vehicle.Vehicle
import kotlinx.serialization.Serializable

@Serializable
sealed class MgmMessageViewState {

    @Serializable
    object Hidden : MgmMessageViewState()

    @Serializable
    data class OneVehicle(
        val vehicle: Vehicle,
        val maxDiscountAmount: Int,
    ) : MgmMessageViewState()

    /**
     * Unlike OneVehicle, keeps only the amount and no vehicle.
     */
    @Serializable
    data class MultipleVehicles(val maxDiscountAmount: Int) : MgmMessageViewState()
}
