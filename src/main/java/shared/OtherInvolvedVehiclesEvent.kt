package shared

import it.prima.secret.SecretString

/** What the user does on the claims form's other vehicles step. */
sealed class OtherInvolvedVehiclesEvent {
    /** The plate of the other vehicle at [index] (B is 0) was edited. */
    data class PlateNumberChanged(val plateNumber: SecretString, val index: Int) : OtherInvolvedVehiclesEvent()

    /** Another number of other vehicles was chosen. */
    data class VehiclesCountChanged(val count: Int) : OtherInvolvedVehiclesEvent()
}
