package app

import app.InsuranceReactivation.ReactivationStatus
import app.ReactivationCancellation.CancelStatus
import java.time.LocalDate

/**
 * Maps gateway responses for reactivation requests to typed statuses. Only a FailureException from
 * the gateway becomes NETWORK.
 */
class ReactivationApiImpl @InjectConstructor constructor(private val gateway: Gateway) : ReactivationApi {
    override suspend fun reactivate(insuranceId: String, date: LocalDate): Result<ReactivationStatus, Unit> {
        return try {
            val response = gateway.fetch(ScopedComponent(insuranceId, date))
            // An absent payload means the response carries no result. Its error messages are
            // reported, and UNKNOWN is returned.
            val payload = response.data?.body?.error
            if (payload == null) {
                // When errors is null, the reported message ends with an empty list.
                val errorContent = (response.errors ?: emptyList()).joinToString { it.message }
                Utility.report(IllegalStateException("Response is null. Errors $errorContent"))
                return Result.Failure(ReactivationStatus.UNKNOWN)
            }
            // A reported error takes precedence over the success flag.
            if (payload.detail != null) {
                Result.Failure(when (payload.detail.kind) {
                    ErrorKind.NOT_SUSPENDED -> ReactivationStatus.INSURANCE_IS_NOT_SUSPENDED
                    ErrorKind.NOT_ACTIVE -> ReactivationStatus.INSURANCE_NOT_ACTIVE
                    ErrorKind.ALREADY_REQUESTED -> ReactivationStatus.ALREADY_REQUESTED_REACTIVATION
                    ErrorKind.INVALID_DATE -> ReactivationStatus.INVALID_REACTIVATION_DATE
                    // These kinds collapse to UNKNOWN. There is no else branch, so adding an
                    // ErrorKind requires a branch here.
                    ErrorKind.MINIMIZED, ErrorKind.SERVICE_FAILED, ErrorKind.LEGACY, ErrorKind.RELATIONSHIP_INVALID -> ReactivationStatus.UNKNOWN
                })
            } else if (payload.flag != null) {
                // Success requires the flag to be present and enabled. A disabled flag is UNKNOWN.
                if (payload.flag.enabled) Result.Success(Unit) else Result.Failure(ReactivationStatus.UNKNOWN)
            } else {
                Result.Failure(ReactivationStatus.UNKNOWN)
            }
        } catch (exception: FailureException) {
            // Other exception types are not caught and propagate to the caller.
            Utility.report(RuntimeException(exception))
            Result.Failure(ReactivationStatus.NETWORK)
        }
    }

    override suspend fun cancelReactivation(insuranceId: String): Result<CancelStatus, Unit> {
        return try {
            val response = gateway.fetch(NamedComponent(insuranceId))
            val payload = response.data?.body?.error
            if (payload == null) {
                val errorContent = (response.errors ?: emptyList()).joinToString { it.message }
                Utility.report(IllegalStateException("Response is null. Errors $errorContent"))
                return Result.Failure(CancelStatus.UNKNOWN)
            }
            // A reported error takes precedence over the success flag.
            if (payload.detail != null) {
                // Unlike reactivate, unlisted cancel types fall through to UNKNOWN, so new types
                // compile without a branch.
                Result.Failure(when (payload.detail.type) {
                    CancelType.TOO_LATE_TO_CANCEL -> CancelStatus.TOO_LATE_TO_CANCEL
                    CancelType.REACTIVATION_NOT_REQUESTED -> CancelStatus.REACTIVATION_NOT_REQUESTED
                    CancelType.NOT_CURRENTLY_SUSPENDED -> CancelStatus.NOT_CURRENTLY_SUSPENDED
                    else -> CancelStatus.UNKNOWN
                })
            } else if (payload.flag != null) {
                if (payload.flag.enabled) Result.Success(Unit) else Result.Failure(CancelStatus.UNKNOWN)
            } else {
                Result.Failure(CancelStatus.UNKNOWN)
            }
        } catch (exception: FailureException) {
            Utility.report(RuntimeException(exception))
            Result.Failure(CancelStatus.NETWORK)
        }
    }
}
