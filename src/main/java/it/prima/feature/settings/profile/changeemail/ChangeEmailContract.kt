package it.prima.feature.settings.profile.changeemail

import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject
import o.RequestChangeEmailMutation
import timber.log.Timber

/** The change-email form's input, sent by the screen to [RequestChangeEmailViewModel]. */
sealed class ChangeEmailEvent {
    data class NewEmailChanged(val newEmail: SecretString) : ChangeEmailEvent()

    data class CurrentEmailChanged(val currentEmail: SecretString) : ChangeEmailEvent()

    object SaveClicked : ChangeEmailEvent()

    object CancelClicked : ChangeEmailEvent()
}

sealed class ChangeEmailEffect {
    object ShowError : ChangeEmailEffect()
}

sealed class ChangeEmailResult {
    object Success : ChangeEmailResult()

    object Failure : ChangeEmailResult()
}

/**
 * Asks the backend to change the account's email with [RequestChangeEmailMutation]; the backend
 * mails the new address a link that confirms it. A request that fails is a failure.
 */
class ChangeEmailUseCase @Inject constructor(private val client: GraphQLClient) {
    suspend fun changeEmail(email: SecretString): ChangeEmailResult {
        val answer = try {
            client.mutate(RequestChangeEmailMutation(email.value)).data?.me?.requestChangeEmail
        } catch (e: ApolloException) {
            Timber.w(e, "requestChangeEmail: backend not reached")
            null
        }
        return if (answer?.onRequestChangeEmailSuccess?.success == true) ChangeEmailResult.Success else ChangeEmailResult.Failure
    }
}
