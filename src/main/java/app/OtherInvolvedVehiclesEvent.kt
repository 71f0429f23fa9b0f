/*
 * Events for the other-involved-vehicles step: a changed vehicle count, or an edited plate number
 * at a list index.
 */
package app

import it.prima.secret.SecretString

sealed class OtherInvolvedVehiclesEvent {

    data class OnVehiclesCountChange(val count: Int) : OtherInvolvedVehiclesEvent()

    data class OnPlateNumberChange(val plateNumber: SecretString, val index: Int) :
        OtherInvolvedVehiclesEvent()

}
