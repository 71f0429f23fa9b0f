/*
 * Finds the van activity recorded for a plate. It pools matching insurances and saved quotes and
 * picks the entry created last. Both providers are queried on every call, one after the other,
 * before any filtering.
 */
package o

import it.prima.feature.quotation.motor.vehicle.Van
import it.prima.feature.quotation.motor.vehicle.VehicleActivity
import it.prima.secret.SecretString

class LatestVanActivityFinder @InjectConstructor constructor(
    private val insurancesProvider: InsurancesProvider,
    private val saveSummariesProvider: SaveSummariesProvider,
) {

    /**
     * Returns the van activity of the most recently created insurance or saved quote
     * for the given plate, or null when none of them carries one.
     */
    suspend fun findLatestVanActivity(plateNumber: SecretString): VehicleActivity? {
        val insurances = insurancesProvider.getInsurances()
        val quotations = saveSummariesProvider.getSaveSummaries()
        // Each insurance on the same plate adds an (activity, creationDate) pair; vehicles that
        // are not Van, and vans with no activity, add nothing.
        val insuranceOverlays = buildList {
            for (insurance in insurances) {
                if (insurance.vehicle.plateNumber == plateNumber) {
                    val vanActivity = (insurance.vehicle as? Van)?.activity
                    if (vanActivity != null) {
                        add(vanActivity to insurance.creationDate)
                    }
                }
            }
        } + buildList {
            // Saved quotes are appended after insurances, so the combined list holds entries from
            // both sources.
            for (quotation in quotations) {
                if (quotation.plateNumber == plateNumber) {
                    val vanActivity = quotation.vanActivity
                    if (vanActivity != null) {
                        add(vanActivity to quotation.creationDate)
                    }
                }
            }
        }
        // maxByOrNull keeps the first maximum it meets, so when an insurance and a quote share the
        // latest creation date the insurance's activity wins. If an insurance is older than a
        // matching quote, the quote's activity is returned. An empty list gives null.
        return insuranceOverlays
            .maxByOrNull { it.second }
            ?.first
    }
}
