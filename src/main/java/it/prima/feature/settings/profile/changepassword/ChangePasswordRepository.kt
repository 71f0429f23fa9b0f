package it.prima.feature.settings.profile.changepassword

import app.SessionStorage
import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject
import o.ChangePasswordError
import o.ChangePasswordMutation
import o.ValidationError
import timber.log.Timber

/**
 * Changes the account's password with [ChangePasswordMutation]. A request that fails, or an
 * answer without a result, is a failure with the CANCELLED outcome.
 */
class ChangePasswordRepository @Inject constructor(private val client: GraphQLClient) {

    suspend fun changePassword(newPassword: SecretString, confirmPassword: SecretString, oldPassword: SecretString): ChangePasswordResult {
        val answer = try {
            client.mutate(ChangePasswordMutation(oldPassword.value, newPassword.value, confirmPassword.value)).data?.me?.changePassword
        } catch (e: ApolloException) {
            Timber.w(e, "changePassword: backend not reached")
            null
        } ?: return ChangePasswordResult.Failure(ChangePasswordOutcome.CANCELLED)
        answer.onChangePasswordResponseSuccess?.let { return ChangePasswordResult.Success }
        val failure = answer.onChangePasswordResponseFailure ?: return ChangePasswordResult.Failure(ChangePasswordOutcome.CANCELLED)
        return ChangePasswordResult.Failure(
            when (failure.error) {
                ChangePasswordError.PASSWORD_CHECK_MISMATCH -> ChangePasswordOutcome.CONFIRM_MISMATCH
                ChangePasswordError.ALREADY_USED -> ChangePasswordOutcome.NEW_ALREADY_USED
                ChangePasswordError.CONTAINS_EMAIL -> ChangePasswordOutcome.NEW_CONTAINS_EMAIL
                ChangePasswordError.CONTAINS_FORBIDDEN_WORDS -> ChangePasswordOutcome.NEW_CONTAINS_FORBIDDEN_WORDS
                ChangePasswordError.CONTAINS_MOBILE_PHONE -> ChangePasswordOutcome.NEW_CONTAINS_MOBILE_PHONE
                ChangePasswordError.TOO_LONG -> ChangePasswordOutcome.NEW_TOO_LONG
                ChangePasswordError.OLD_PASSWORD_DOESNT_MATCH -> ChangePasswordOutcome.OLD_MISMATCH
                // A broken rule comes as a generic error with the rules that the password breaks.
                ChangePasswordError.GENERIC_ERROR -> when (failure.validationErrors?.firstOrNull()) {
                    ValidationError.TOO_SHORT -> ChangePasswordOutcome.NEW_TOO_SHORT
                    ValidationError.NOT_UPPER_CASE -> ChangePasswordOutcome.NEW_NOT_UPPER_CASE
                    ValidationError.NOT_LOWER_CASE -> ChangePasswordOutcome.NEW_NOT_LOWER_CASE
                    ValidationError.NOT_NUMBER -> ChangePasswordOutcome.NEW_NOT_NUMBER
                    null -> ChangePasswordOutcome.CANCELLED
                }
            }
        )
    }
}

/**
 * A changed password ends the session on the backend, so the app forgets it; the thank-you
 * screen then leads to the login.
 */
class PasswordChangedHandler @Inject constructor(private val sessionStorage: SessionStorage) {
    fun onPasswordChanged() {
        sessionStorage.setSession(null)
    }
}
