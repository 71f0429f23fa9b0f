package o

import it.prima.secret.SecretString
import javax.inject.Inject

class CancelSuspensionThankYouActivity @Inject constructor(
    private val homeCancelRenewalService: HomeCancelRenewalService,
) : HomeCancelRenewalViewModelModule {
    override suspend operator fun invoke(
        string: SecretString,
    ): Result<HomeCancelRenewalActivity.DeleteAccountError, Unit> = try {
        // The raw secret is read only here, when the request variables are built.
        val secret = string.value
        val variables = HomeCancelRenewalViewModel_HiltModulesKeyModule(secret)
        val response = homeCancelRenewalService.execute(variables)
        val errorConfig = response.data?.deleteAccount?.result
        // The error is checked before success, so a response carrying both counts as a failure.
        if (errorConfig?.error != null) {
            val error = errorConfig.error.code
            ErrorReporter.reportWarning(RuntimeException("Delete account failed: ${error.rawValue}"))
            // Exhaustive over the codes; SERVER_ERROR and UNRECOGNIZED both become UNKNOWN.
            val errorCode = when (error) {
                DeleteAccountErrorCode.UNAUTHORIZED -> HomeCancelRenewalActivity.DeleteAccountError.UNAUTHORIZED
                DeleteAccountErrorCode.SERVER_ERROR -> HomeCancelRenewalActivity.DeleteAccountError.UNKNOWN
                DeleteAccountErrorCode.WRONG_CREDENTIALS -> HomeCancelRenewalActivity.DeleteAccountError.WRONG_CREDENTIALS
                DeleteAccountErrorCode.UNRECOGNIZED -> HomeCancelRenewalActivity.DeleteAccountError.UNKNOWN
            }
            Result.Failure(errorCode)
        } else if (errorConfig?.success != null) {
            // A success payload with deleted false is still a failure.
            if (errorConfig.success.deleted) {
                Result.Success(Unit)
            } else {
                Result.Failure(HomeCancelRenewalActivity.DeleteAccountError.UNKNOWN)
                    .also {
                        ErrorReporter.reportWarning(RuntimeException("Delete account failed."))
                    }
            }
        } else {
            // Neither error nor success, e.g. null data: report the response error messages, an
            // empty list if there are none.
            Result.Failure(HomeCancelRenewalActivity.DeleteAccountError.UNKNOWN)
                .also {
                    ErrorReporter.reportError(
                        RuntimeException("Delete account failed: ${(response.errors ?: emptyList()).joinToString { it.message }}"),
                    )
                }
        }
    } catch (e: SuspendFailure) {
        // Only SuspendFailure maps to NETWORK; any other exception propagates to the caller.
        Result.Failure(HomeCancelRenewalActivity.DeleteAccountError.NETWORK)
            .also { ErrorReporter.reportError(RuntimeException(e)) }
    }
}
