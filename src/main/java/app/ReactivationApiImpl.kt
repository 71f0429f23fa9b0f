/*
 * Sends the reactivation and cancel-reactivation mutations through the injected GraphQL client and
 * turns each reply into a Result. Both methods follow the same path: send the mutation, then read
 * the payload nested under data.me. If that payload is missing, they log and fail with UNKNOWN;
 * otherwise they map the failure branch's error code or the success branch's flag. Only the
 * aliased Apollo exception becomes a NETWORK failure, and other exceptions propagate. The class
 * keeps no state between calls.
 */
package app

import app.InsuranceReactivation.ReactivationStatus
import app.ReactivationCancellation.CancelStatus
import com.apollographql.apollo3.exception.ApolloException as FailureException
import common.Result
import it.prima.networking.apollo.GraphQLClient
import java.time.LocalDate
import javax.inject.Inject
import o.CancelReactivationError as CancelType
import o.CancelReactivationMutation
import o.ReactivateMutation
import o.ReactivationError as ErrorKind
import timber.log.Timber

class ReactivationApiImpl @Inject constructor(private val gateway: GraphQLClient) : ReactivationApi {
    override suspend fun reactivate(insuranceId: String, date: LocalDate): Result<ReactivationStatus, Unit> {
        return try {
            // The suspend call runs inside try, so an Apollo exception thrown while sending or
            // parsing is caught below rather than reaching the caller.
            val response = gateway.mutate(ReactivateMutation(insuranceId, date))
            val payload = response.data?.me?.requestReactivation
            if (payload == null) {
                // Joins every GraphQL error message with the default ", " separator so the log
                // shows why the payload was absent; a null error list logs an empty string.
                val errorContent = (response.errors ?: emptyList()).joinToString { it.message }
                Timber.e(IllegalStateException("Response is null. Errors $errorContent"))
                // Returns from the function directly, so the branch chain below only ever sees a
                // non-null payload.
                return Result.Failure(ReactivationStatus.UNKNOWN)
            }
            // A reported error takes precedence over the success flag.
            if (payload.onRequestReactivationFailure != null) {
                Result.Failure(when (payload.onRequestReactivationFailure.error) {
                    ErrorKind.INSURANCE_IS_NOT_SUSPENDED -> ReactivationStatus.INSURANCE_IS_NOT_SUSPENDED
                    ErrorKind.INSURANCE_NOT_ACTIVE -> ReactivationStatus.INSURANCE_NOT_ACTIVE
                    ErrorKind.ALREADY_REQUESTED_REACTIVATION -> ReactivationStatus.ALREADY_REQUESTED_REACTIVATION
                    ErrorKind.INVALID_REACTIVATION_DATE -> ReactivationStatus.INVALID_REACTIVATION_DATE
                    // A code this build doesn't know collapses to UNKNOWN. There is no else branch,
                    // so adding an ErrorKind requires a branch here.
                    ErrorKind.UNKNOWN__ -> ReactivationStatus.UNKNOWN
                })
            } else if (payload.onRequestReactivationSuccess != null) {
                // A success branch whose flag is false is still reported as an UNKNOWN failure,
                // never as success.
                if (payload.onRequestReactivationSuccess.success) Result.Success(Unit) else Result.Failure(ReactivationStatus.UNKNOWN)
            } else {
                // Reached when neither the failure nor the success branch is set.
                Result.Failure(ReactivationStatus.UNKNOWN)
            }
        } catch (exception: FailureException) {
            // Logs the Apollo exception as the cause of a RuntimeException; the caller only learns
            // NETWORK.
            Timber.e(RuntimeException(exception))
            Result.Failure(ReactivationStatus.NETWORK)
        }
    }

    override suspend fun cancelReactivation(insuranceId: String): Result<CancelStatus, Unit> {
        return try {
            val response = gateway.mutate(CancelReactivationMutation(insuranceId))
            val payload = response.data?.me?.cancelReactivationRequest
            if (payload == null) {
                val errorContent = (response.errors ?: emptyList()).joinToString { it.message }
                Timber.e(IllegalStateException("Response is null. Errors $errorContent"))
                return Result.Failure(CancelStatus.UNKNOWN)
            }
            // A reported error takes precedence over the success flag.
            if (payload.onCancelReactivationRequestFailure != null) {
                // Unlike reactivate, this when has an else branch, so any unmapped CancelType
                // falls to UNKNOWN and a new code compiles without a branch here.
                Result.Failure(when (payload.onCancelReactivationRequestFailure.error) {
                    CancelType.TOO_LATE_TO_CANCEL -> CancelStatus.TOO_LATE_TO_CANCEL
                    CancelType.REACTIVATION_NOT_REQUESTED -> CancelStatus.REACTIVATION_NOT_REQUESTED
                    CancelType.NOT_CURRENTLY_SUSPENDED -> CancelStatus.NOT_CURRENTLY_SUSPENDED
                    else -> CancelStatus.UNKNOWN
                })
            } else if (payload.onCancelReactivationRequestSuccess != null) {
                // As in reactivate, a false success flag becomes an UNKNOWN failure.
                if (payload.onCancelReactivationRequestSuccess.success) Result.Success(Unit) else Result.Failure(CancelStatus.UNKNOWN)
            } else {
                Result.Failure(CancelStatus.UNKNOWN)
            }
        } catch (exception: FailureException) {
            Timber.e(RuntimeException(exception))
            Result.Failure(CancelStatus.NETWORK)
        }
    }
}
