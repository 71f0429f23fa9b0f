package app

import common.Result
import java.time.LocalDate

/** A suspended insurance's reactivation requests (app.ReactivationApiImpl sends them). */
interface ReactivationApi {
    suspend fun reactivate(insuranceId: String, date: LocalDate): Result<InsuranceReactivation.ReactivationStatus, Unit>

    suspend fun cancelReactivation(insuranceId: String): Result<ReactivationCancellation.CancelStatus, Unit>
}

/** Why a reactivation request failed. */
object InsuranceReactivation {
    enum class ReactivationStatus {
        INSURANCE_IS_NOT_SUSPENDED, INSURANCE_NOT_ACTIVE, ALREADY_REQUESTED_REACTIVATION, INVALID_REACTIVATION_DATE, NETWORK, UNKNOWN,
    }
}

/** Why cancelling a requested reactivation failed. */
object ReactivationCancellation {
    enum class CancelStatus { TOO_LATE_TO_CANCEL, REACTIVATION_NOT_REQUESTED, NOT_CURRENTLY_SUSPENDED, NETWORK, UNKNOWN }
}
