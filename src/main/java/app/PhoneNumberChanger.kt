/*
 * Sends a phone number change request built from the unwrapped secret phone number and
 * verification code, then turns the response into an Outcome. A success variant yields Success
 * only when its flag is true, and UNKNOWN otherwise. An error variant has its code mapped to an
 * error value. A response with neither variant, or a FailureException, is sent to ErrorReporter
 * and returned as a failure.
 */
package app

import it.prima.secret.SecretString

public class PhoneNumberChanger @InjectConstructor constructor(private val repository: ApiClient) : PhoneNumberChangeGateway {

    override suspend fun changePhoneNumber(
        phoneNumber: SecretString,
        verificationCode: SecretString
    ): Outcome<out PhoneNumberChange.Error, Unit> {
        try {
            val actions = ChangePhoneNumberRequest(phoneNumber.value, verificationCode.value)
            val result = repository.execute(actions)
            // Null data or any null link in this chain leaves both casts null, which sends control
            // to the final else branch.
            val results = result.data?.changePhoneNumber?.result
            val success = results?.asSuccess
            val failure = results?.asError
            // The success variant is tested first, so it decides the result if both casts are
            // non-null.
            when {
                success != null -> {
                    return if (success.success) {
                        Outcome.Success(Unit)
                    } else {
                        Outcome.Failure(PhoneNumberChange.Error.UNKNOWN)
                    }
                }

                failure != null -> {
                    return Outcome.Failure(
                        when (failure.code) {
                            PhoneChangeErrorCode.INVALID_PHONE_NUMBER -> PhoneNumberChange.Error.INVALID_PHONE_NUMBER
                            // GENERIC and UNRECOGNIZED both become UNKNOWN, so callers can tell
                            // only an invalid number apart.
                            PhoneChangeErrorCode.GENERIC,
                            PhoneChangeErrorCode.UNRECOGNIZED,
                            -> PhoneNumberChange.Error.UNKNOWN
                        }
                    )
                }

                else -> {
                    // A null error list joins to an empty string, so a report is still sent even
                    // though it has no detail.
                    val errors = result.errors ?: emptyList()
                    val s = errors.joinToString { it.message }
                    ErrorReporter.report(RuntimeException("Change phone number failed: $s"))
                    return Outcome.Failure(PhoneNumberChange.Error.UNKNOWN)
                }
            }
        } catch (e: FailureException) {
            // Only FailureException is caught here and treated as NETWORK; any other exception
            // propagates to the caller.
            ErrorReporter.report(RuntimeException(e))
            return Outcome.Failure(PhoneNumberChange.Error.NETWORK)
        }
    }
}
