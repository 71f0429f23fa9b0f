package o

import java.time.LocalDate

class SuspensionRepositoryImpl(private val client: GraphQlClient) : SuspensionRepository {

    /**
     * Only FailureException becomes NETWORK; any other exception propagates to the caller, while
     * server-side errors come back as a Failure.
     */
    override suspend fun cancelSuspension(name: String): Result<CancelSuspension.Error, Unit> = try {
        val response = client.execute(CancelSuspensionMutation(name))
            when (response.data){
                // A null data payload means no result at all, so the GraphQL error messages are
                // joined into one report and the call fails as UNKNOWN.
                null -> {
                    val gqlErrors = response.errors ?: emptyList()
                    ErrorReporter.report(IllegalStateException("Data is null. Errors ${gqlErrors.joinToString { it.message }}"))
                    Result.Failure(CancelSuspension.Error.UNKNOWN)
                }
                else -> {
                    val data = response.data?.cancelSuspension
                    val graphqlErrors = data?.result?.success
                    val details = data?.result?.failure?.code
                    when {
                        // A success that reports succeeded == true wins over any failure code; a
                        // success with succeeded == false falls through to the failure code.
                        graphqlErrors != null && graphqlErrors.succeeded -> Result.Success(Unit)
                        // Neither a success flag nor a failure code means UNKNOWN, and failure
                        // codes not listed below also map to UNKNOWN.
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
    } catch (e: FailureException) {
        // Wrapped in a RuntimeException before reporting, and then mapped to NETWORK rather than
        // thrown.
        ErrorReporter.report(RuntimeException(e))
        Result.Failure(CancelSuspension.Error.NETWORK)
    }

    override suspend fun requestSuspension(name: String, date: LocalDate): Result<RequestSuspension.Error, Unit> = try {
        val resultWithErrorOrException = client.execute(RequestSuspensionMutation(name, date))
        when (resultWithErrorOrException.data) {
            null -> {
                val gqlErrors = resultWithErrorOrException.errors ?: emptyList()
                ErrorReporter.report(IllegalStateException("Data is null. Errors ${gqlErrors.joinToString { it.message }}"))
                Result.Failure(RequestSuspension.Error.UNKNOWN)
            }
            else -> {
                val data = resultWithErrorOrException.data?.requestSuspension
                val graphqlErrors = data?.result?.success
                val details = data?.result?.failure?.code
                when {
                    // Same precedence as in cancelSuspension: a success flag set to true wins, and
                    // a missing failure code gives UNKNOWN.
                    graphqlErrors != null && graphqlErrors.succeeded -> Result.Success(Unit)
                    details == null -> Result.Failure(RequestSuspension.Error.UNKNOWN)
                    else -> Result.Failure(
                        when (details) {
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
    } catch (e: FailureException) {
        ErrorReporter.report(RuntimeException(e))
        Result.Failure(RequestSuspension.Error.NETWORK)
    }
}
