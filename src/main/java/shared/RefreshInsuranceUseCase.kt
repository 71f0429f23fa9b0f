package shared

import common.SyncUserDataScheduler
import javax.inject.Inject

/**
 * Reads an insurance again from the backend after its payment methods changed: the stored
 * insurances are synced with the user's other data.
 */
class RefreshInsuranceUseCase @Inject constructor(private val sync: SyncUserDataScheduler) {
    suspend fun refresh(insuranceId: String) {
        Logger.logMessage("Refreshing the insurance $insuranceId.")
        sync.sync()
    }
}
