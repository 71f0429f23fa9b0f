package o

import it.prima.feature.quotation.motor.vehicle.Van
import it.prima.feature.quotation.motor.vehicle.VehicleActivity
import it.prima.secret.SecretString
import javax.inject.Inject

/** The activity that a van already insured by the account is registered for, found by its plate. */
class PhoneValidator @Inject constructor(private val insuranceStore: InsuranceStore) {
    suspend fun validate(plateNumber: SecretString): VehicleActivity? =
        (insuranceStore.getByPlate(plateNumber)?.vehicle as? Van)?.activity
}

/** A mobile number that can be sent: 9 or 10 digits. */
internal fun SecretString.isValidForSubmit(): Boolean = value.length in 9..10 && value.all { it.isDigit() }

/** A number has been entered. */
internal fun SecretString?.isValidForCompletion(): Boolean = this != null && value.isNotBlank()
