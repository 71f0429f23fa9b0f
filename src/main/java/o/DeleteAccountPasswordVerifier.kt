/*
 * Verifies a password by running DeleteAccountMutation with it and turning the GraphQL reply into
 * a VerificationResult. A typed failure payload has its error code mapped onto VerificationError.
 * A success payload yields Success only when its flag is true. A reply with neither payload is
 * logged with its GraphQL error messages and reported as UNKNOWN, and an ApolloException becomes a
 * NETWORK failure.
 */
package o

import com.apollographql.apollo3.exception.ApolloException
import it.prima.feature.accountdeletion.passwordcheck.PasswordVerifier
import it.prima.feature.accountdeletion.passwordcheck.VerificationError
import it.prima.feature.accountdeletion.passwordcheck.VerificationResult
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject
import timber.log.Timber

class DeleteAccountPasswordVerifier @Inject constructor(
    private val client: GraphQLClient,
) : PasswordVerifier {
    override suspend fun verify(
        password: SecretString,
    ): VerificationResult = try {
        // The raw password is read out of SecretString only here, to build the mutation.
        val secret = password.value
        val mutation = DeleteAccountMutation(secret)
        val response = client.mutate(mutation)
        val deleteAccount = response.data?.me?.deleteAccount
        // The failure payload is checked before the success payload, so a reply carrying both is
        // reported as a failure.
        if (deleteAccount?.onDeleteAccountFailure != null) {
            val error = deleteAccount.onDeleteAccountFailure.error
            Timber.w(RuntimeException("Delete account failed: ${error.rawValue}"))
            // The when has no else, so these four cases must cover every DeleteAccountErrorCode.
            // SERVER_ERROR and UNRECOGNIZED both collapse to UNKNOWN.
            val errorCode = when (error) {
                DeleteAccountErrorCode.UNAUTHORIZED -> VerificationError.UNAUTHORIZED
                DeleteAccountErrorCode.SERVER_ERROR -> VerificationError.UNKNOWN
                DeleteAccountErrorCode.WRONG_CREDENTIALS -> VerificationError.WRONG_CREDENTIALS
                DeleteAccountErrorCode.UNRECOGNIZED -> VerificationError.UNKNOWN
            }
            VerificationResult.Failure(errorCode)
        } else if (deleteAccount?.onDeleteAccountSuccess != null) {
            if (deleteAccount.onDeleteAccountSuccess.success) {
                VerificationResult.Success
            } else {
                VerificationResult.Failure(VerificationError.UNKNOWN)
                    .also {
                        Timber.w(RuntimeException("Delete account failed."))
                    }
            }
        } else {
            // Reached when data, me or deleteAccount is null, or when neither payload is set.
            // errors may be null, so it falls back to an empty list and logs an empty message
            // tail.
            VerificationResult.Failure(VerificationError.UNKNOWN)
                .also {
                    Timber.e(
                        RuntimeException("Delete account failed: ${(response.errors ?: emptyList()).joinToString { it.message }}"),
                    )
                }
        }
    } catch (e: ApolloException) {
        // Only ApolloException maps to NETWORK; any other exception propagates to the caller.
        VerificationResult.Failure(VerificationError.NETWORK)
            .also { Timber.e(RuntimeException(e)) }
    }
}
