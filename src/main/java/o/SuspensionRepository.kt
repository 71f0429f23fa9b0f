package o

import common.Result
import java.time.LocalDate

/** A motor insurance's suspension requests (o.SuspensionRepositoryImpl sends them). */
interface SuspensionRepository {
    suspend fun cancelSuspension(name: String): Result<CancelSuspension.Error, Unit>

    suspend fun requestSuspension(name: String, date: LocalDate): Result<RequestSuspension.Error, Unit>
}

/** Why cancelling a requested suspension failed. */
object CancelSuspension {
    enum class Error { SUSPENSION_NOT_REQUESTED, TOO_LATE_TO_CANCEL, ALREADY_SUSPENDED, NETWORK, UNKNOWN }
}

/** Why a suspension request failed. */
object RequestSuspension {
    enum class Error {
        ALREADY_BEEN_SUSPENDED, ALREADY_REQUESTED_SUSPENSION, CANNOT_SUSPEND_MONTHLY_INSURANCE, INSURANCE_IS_SUSPENDED,
        INSURANCE_NOT_ACTIVE, INVALID_SUSPENSION_DATE, INVALID_VEHICLE_TYPE, NETWORK, UNKNOWN,
    }
}
