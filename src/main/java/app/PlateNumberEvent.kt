/*
 * Sealed event hierarchy whose single case carries an updated plate number as SecretString.
 */
package app

import it.prima.secret.SecretString

public sealed class PlateNumberEvent {
    public data class OnPlateNumberChanged(internal val plateNumber: SecretString) : PlateNumberEvent()
}
