/*
 * Sends suspension mutations through the injected GraphQL client and turns each response into a
 * Result holding Unit on success or a domain error code. Both methods take the same path: an
 * ApolloException becomes NETWORK, a response without data is logged with its GraphQL errors and
 * becomes UNKNOWN, and otherwise the success or failure branch of the typed payload decides the
 * outcome. Server failure codes map onto same-named domain errors, and any unmatched code falls
 * back to UNKNOWN. No state is kept between calls.
 */
package o

import com.apollographql.apollo3.exception.ApolloException
import common.Result
import it.prima.networking.apollo.GraphQLClient
import java.time.LocalDate
import javax.inject.Inject
import timber.log.Timber

class SuspensionRepositoryImpl @Inject constructor(private val client: GraphQLClient) : SuspensionRepository {

    /**
     * Cancels the pending suspension for name and returns Success only when the success branch
     * reports success as true.
     */
    override suspend fun cancelSuspension(name: String): Result<CancelSuspension.Error, Unit> = try {
        val response = client.mutate(CancelSuspensionMutation(name))
            when (response.data){
                // Null data means the server returned only errors. Their messages are joined into
                // the logged exception, and an empty list is used when errors is also null.
                null -> {
                    val gqlErrors = response.errors ?: emptyList()
                    Timber.e(IllegalStateException("Data is null. Errors ${gqlErrors.joinToString { it.message }}"))
                    Result.Failure(CancelSuspension.Error.UNKNOWN)
                }
                else -> {
                    // Even with data present, me or the request can be null. Every safe call then
                    // yields null, and the when below falls through to UNKNOWN.
                    val data = response.data?.me?.cancelSuspensionRequest
                    val graphqlErrors = data?.onCancelSuspensionRequestSuccess
                    val details = data?.onCancelSuspensionRequestFailure?.error
                    when {
                        // A success branch whose success flag is false does not count as success.
                        // With no failure code present, it ends up as UNKNOWN.
                        graphqlErrors != null && graphqlErrors.success -> Result.Success(Unit)
                        details == null -> Result.Failure(CancelSuspension.Error.UNKNOWN)
                        else -> Result.Failure(
                            when (details) {
                                CancelSuspensionErrorCode.SUSPENSION_NOT_REQUESTED -> CancelSuspension.Error.SUSPENSION_NOT_REQUESTED
                                CancelSuspensionErrorCode.TOO_LATE_TO_CANCEL -> CancelSuspension.Error.TOO_LATE_TO_CANCEL
                                CancelSuspensionErrorCode.ALREADY_SUSPENDED -> CancelSuspension.Error.ALREADY_SUSPENDED
                                else -> CancelSuspension.Error.UNKNOWN
                            }
                        )
                    }
                }
            }
    } catch (e: ApolloException) {
        // Only ApolloException is caught here: it is wrapped, logged and reported as NETWORK,
        // while other exceptions propagate to the caller.
        Timber.e(RuntimeException(e))
        Result.Failure(CancelSuspension.Error.NETWORK)
    }

    /**
     * Follows the same flow as cancelSuspension, sending name together with the requested
     * suspension date.
     */
    override suspend fun requestSuspension(name: String, date: LocalDate): Result<RequestSuspension.Error, Unit> = try {
        val resultWithErrorOrException = client.mutate(SuspendMutation(name, date))
        when (resultWithErrorOrException.data) {
            null -> {
                val gqlErrors = resultWithErrorOrException.errors ?: emptyList()
                Timber.e(IllegalStateException("Data is null. Errors ${gqlErrors.joinToString { it.message }}"))
                Result.Failure(RequestSuspension.Error.UNKNOWN)
            }
            else -> {
                val data = resultWithErrorOrException.data?.me?.requestSuspension
                val graphqlErrors = data?.onRequestSuspensionSuccess
                val details = data?.onRequestSuspensionFailure?.error
                when {
                    graphqlErrors != null && graphqlErrors.success -> Result.Success(Unit)
                    details == null -> Result.Failure(RequestSuspension.Error.UNKNOWN)
                    else -> Result.Failure(
                        when (details) {
                            // Seven server codes map to domain errors of the same name, and any
                            // other code becomes UNKNOWN.
                            RequestSuspensionErrorCode.ALREADY_BEEN_SUSPENDED -> RequestSuspension.Error.ALREADY_BEEN_SUSPENDED
                            RequestSuspensionErrorCode.ALREADY_REQUESTED_SUSPENSION -> RequestSuspension.Error.ALREADY_REQUESTED_SUSPENSION
                            RequestSuspensionErrorCode.CANNOT_SUSPEND_MONTHLY_INSURANCE -> RequestSuspension.Error.CANNOT_SUSPEND_MONTHLY_INSURANCE
                            RequestSuspensionErrorCode.INSURANCE_IS_SUSPENDED -> RequestSuspension.Error.INSURANCE_IS_SUSPENDED
                            RequestSuspensionErrorCode.INSURANCE_NOT_ACTIVE -> RequestSuspension.Error.INSURANCE_NOT_ACTIVE
                            RequestSuspensionErrorCode.INVALID_SUSPENSION_DATE -> RequestSuspension.Error.INVALID_SUSPENSION_DATE
                            RequestSuspensionErrorCode.INVALID_VEHICLE_TYPE -> RequestSuspension.Error.INVALID_VEHICLE_TYPE
                            else -> RequestSuspension.Error.UNKNOWN
                        }
                    )
                }
            }
        }
    } catch (e: ApolloException) {
        Timber.e(RuntimeException(e))
        Result.Failure(RequestSuspension.Error.NETWORK)
    }
}
