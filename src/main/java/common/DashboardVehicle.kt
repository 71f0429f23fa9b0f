package common

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.secret.SecretString

/**
 * One page of the motor dashboard: a vehicle (plate, brand, model) with its active insurances and
 * its visible saves.
 */
data class DashboardVehicle(
    val plate: SecretString,
    val brand: String,
    val model: String,
    val saves: List<DashboardSaveItem>,
    val insurances: List<Insurance>,
)

/** A save shown under its vehicle. */
data class DashboardSaveItem(val summary: SaveSummary)
