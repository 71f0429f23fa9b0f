/*
 * Checks, sets and changes a password by building a mutation from the secret values, sending it
 * through the injected client, and turning the nullable response tree into a Boolean or an
 * Outcome. Both Outcome methods report a failure code taken from the first listed item, which the
 * response status can then replace. A RequestException becomes false or a NETWORK_ERROR failure
 * instead of propagating. The client is the only state the methods share.
 */
package o

import it.prima.secret.SecretString

class ConversationValidator @InjectConstructor constructor(private val client: CreditCardChecker) : ImportantConversation {

    override suspend fun checkPassword(password: SecretString): Boolean {
        return try {
            val mutation = RecoverBuilder(password.value)
            val response = client.execute(mutation)
            // Any missing level in data, payload or flag makes the result false.
            response.data?.payload?.flag ?: false
        } catch (e: RequestException) {
            // The exception is reported, then false is returned, so callers see the same value for
            // a network failure and a rejected password.
            ErrorReporter.report(RuntimeException(e))
            false
        }
    }

    override suspend fun setPassword(password: SecretString, passwordCheck: SecretString, token: String): Outcome<Sound, GlEsVersion> {
        try {
            val mutation = CreateContentView(password.value, passwordCheck.value, token)

            val result = client.execute(mutation)

            val layout = result.data?.layout
            val content = layout?.content
            return when {
                layout?.error != null -> Outcome.Success(GlEsVersion)
                content != null -> {
                    // Only the first item is mapped, so items [TOO_SHORT, NOT_NUMBER] give
                    // TOO_SHORT, and a null or empty list gives null.
                    var firstErrorCode = when (content.items?.firstOrNull()) {
                        Kind.ALREADY_USED -> Sound.ALREADY_USED
                        Kind.CONTAINS_EMAIL -> Sound.CONTAINS_EMAIL
                        Kind.CONTAINS_FORBIDDEN_WORDS -> Sound.CONTAINS_FORBIDDEN_WORDS
                        Kind.CONTAINS_MOBILE_PHONE -> Sound.CONTAINS_MOBILE_PHONE
                        Kind.NOT_ALL_CASE -> Sound.NOT_ALL_CASE
                        Kind.NOT_LOWER_CASE -> Sound.NOT_LOWER_CASE
                        Kind.NOT_NUMBER -> Sound.NOT_NUMBER
                        Kind.NOT_UPPER_CASE -> Sound.NOT_UPPER_CASE
                        Kind.TOO_LONG -> Sound.TOO_LONG
                        Kind.TOO_SHORT -> Sound.TOO_SHORT
                        Kind.UNKNOWN -> Sound.UNKNOWN
                        null -> null
                    }

                    // The status decides the final code: PASSWORD_CHECK keeps the item code and
                    // falls back to PASSWORD_CHECK_MISMATCH when it is null. OTHER_A, OTHER_B and
                    // PASSWORD_MISMATCH ignore the item, so TOO_SHORT with PASSWORD_MISMATCH still
                    // gives PASSWORD_CHECK_MISMATCH. Because this when has no else branch, a new
                    // Status value must be handled here.
                    firstErrorCode = when (content.status) {
                        Status.PASSWORD_CHECK -> firstErrorCode ?: Sound.PASSWORD_CHECK_MISMATCH

                        Status.OTHER_A,
                        Status.OTHER_B,
                            -> Sound.UNKNOWN

                        Status.PASSWORD_MISMATCH -> Sound.PASSWORD_CHECK_MISMATCH
                    }
                    Outcome.Failure(firstErrorCode)
                }
                else -> Outcome.Failure(Sound.UNKNOWN)
            }
        } catch (e: RequestException) {
            ErrorReporter.report(RuntimeException(e))
            // Any request failure maps to NETWORK_ERROR, whatever stage threw it.
            return Outcome.Failure(Sound.NETWORK_ERROR)
        }
    }

    override suspend fun changePassword(password: SecretString, passwordCheck: SecretString, oldPassword: SecretString): Outcome<Badge, GlEsVersion> {
        try {
            val mutation = SetColor(oldPassword.value, password.value, passwordCheck.value)
            val response = client.execute(mutation)

            val content = response.data?.extra?.extra
            val failure = content?.colorTwo
            return when {
                // The colorOne branch is tested first, so a response carrying both colorOne and
                // colorTwo counts as success.
                content?.colorOne != null -> Outcome.Success(GlEsVersion)
                failure != null -> {
                    var firstErrorCode = when (failure.items?.firstOrNull()) {
                        Component.ALREADY_USED -> Badge.ALREADY_USED
                        Component.CONTAINS_EMAIL -> Badge.CONTAINS_EMAIL
                        Component.CONTAINS_FORBIDDEN_WORDS -> Badge.CONTAINS_FORBIDDEN_WORDS
                        Component.CONTAINS_MOBILE_PHONE -> Badge.CONTAINS_MOBILE_PHONE
                        Component.NOT_ALL_CASE -> Badge.NOT_ALL_CASE
                        Component.NOT_LOWER_CASE -> Badge.NOT_LOWER_CASE
                        Component.NOT_NUMBER -> Badge.NOT_NUMBER
                        Component.NOT_UPPER_CASE -> Badge.NOT_UPPER_CASE
                        Component.OLD_PASSWORD_DOESNT_MATCH -> Badge.OLD_PASSWORD_DOESNT_MATCH
                        Component.TOO_LONG -> Badge.TOO_LONG
                        Component.TOO_SHORT -> Badge.TOO_SHORT
                        Component.UNKNOWN -> Badge.UNKNOWN
                        null -> null
                    }

                    firstErrorCode = when (failure.status) {
                        // With PASSWORD_CHECK and no item, the fallback here is UNKNOWN, not the
                        // PASSWORD_CHECK_MISMATCH that setPassword uses.
                        BadgeStatus.PASSWORD_CHECK -> firstErrorCode ?: Badge.UNKNOWN
                        BadgeStatus.PASSWORD_MISMATCH -> Badge.PASSWORD_CHECK_MISMATCH
                        BadgeStatus.OTHER_A,
                        BadgeStatus.OTHER_B,
                            -> Badge.UNKNOWN
                    }
                    Outcome.Failure(firstErrorCode)
                }
                else -> {
                    // Neither outcome present: report the response errors
                    ErrorReporter.report(IllegalStateException(response.errors.orEmpty().joinToString()))
                    Outcome.Failure(Badge.UNKNOWN)
                }
            }
        } catch (e: RequestException) {
            // The exception is dropped and only NETWORK_ERROR is returned.
            return Outcome.Failure(Badge.NETWORK_ERROR)
        }
    }

}
