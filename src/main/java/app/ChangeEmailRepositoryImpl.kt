/*
 * Confirms an email change by sending a ChangeEmailAction with the given intent through the
 * GraphQL client and mapping the reply to an Outcome. A reported confirmEmail error takes priority
 * over a result. A result counts as success only when its success flag is true. A reply with
 * neither an error nor a result yields UNKNOWN after the response errors are logged. A
 * FailureException thrown by execute becomes NETWORK, and every failure path reports a
 * RuntimeException through Utility.
 */
package app

import javax.inject.Inject

/**
 * [ChangeEmailRepository] implementation that confirms an email change through [ChangeEmailAction].
 */
internal class ChangeEmailRepositoryImpl @Inject constructor(private val listener: GraphQlClient) :
    ChangeEmailRepository {

    override suspend fun confirmChangeEmail(
        intent: String
    ): Outcome<ChangeEmail.Error, Unit> {
        return try {
            val request = listener.execute(
                ChangeEmailAction(intent)
            )

            // A null data or settings value makes confirmEmailResult null, so such replies reach
            // the final else branch.
            val settingsResult =
                (request.data as ChangeEmailAction.Result?)?.settings

            val confirmEmailResult =
                settingsResult?.confirmEmail

            when {
                (confirmEmailResult?.error != null) -> {

                    val throwable = when (confirmEmailResult.error.code) {
                        ConfirmEmailErrorCode.INVALID_TOKEN -> {
                            ChangeEmail.Error.INVALID_TOKEN
                        }
                        // EXPIRED_TOKEN and OTHER both map to UNKNOWN, so INVALID_TOKEN is the
                        // only error code that reaches callers as a distinct error.
                        ConfirmEmailErrorCode.EXPIRED_TOKEN, ConfirmEmailErrorCode.OTHER -> {
                            ChangeEmail.Error.UNKNOWN
                        }
                    }
                    // The raw error code goes into the recorded message, so the log keeps the
                    // detail that the UNKNOWN mapping drops.
                    Utility.recordError(RuntimeException("Confirm change email failed: ${confirmEmailResult.error.code.rawValue}"))
                    Outcome.Failure(throwable)
                }
                (confirmEmailResult?.result != null) -> {

                    when {
                        confirmEmailResult.result.success ->
                            Outcome.Success(Unit)
                        else -> {
                            Utility.recordError(RuntimeException("Change email confirm failed."))
                            Outcome.Failure(ChangeEmail.Error.UNKNOWN)
                        }
                    }
                }
                else -> {
                    // With no usable data, the GraphQL errors are joined into the message; a null
                    // errors list leaves the message tail empty.
                    Utility.logError(RuntimeException("Change email confirm failed: ${(request.errors ?: emptyList()).joinToString { it.toString() }}"))

                    Outcome.Failure(ChangeEmail.Error.UNKNOWN)
                }
            }
        } catch (e: FailureException) {
            Utility.logError(RuntimeException(e))
            Outcome.Failure(
                ChangeEmail.Error.NETWORK
            )
        }
    }
}
