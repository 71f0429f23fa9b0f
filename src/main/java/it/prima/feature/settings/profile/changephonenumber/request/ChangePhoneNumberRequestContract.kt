/*
 * Holds the phone number request screen's events and effects and the backend call that requests
 * the change. changePhoneNumber turns every outcome into a ChangeResult. A caught ApolloException
 * is logged and treated as no answer, so it fails with GENERIC instead of throwing.
 */
package it.prima.feature.settings.profile.changephonenumber.request

import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject
import o.OnRequestChangePhoneNumberFailureError
import o.RequestChangePhoneNumberMutation
import timber.log.Timber

/** The new number's input, sent by the screen to [ChangePhoneNumberRequestViewModel]. */
sealed class Event {
    data class PhoneNumberChanged(val phoneNumber: SecretString) : Event()

    object Submit : Event()
}

sealed class Effect {
    data class ToConfirmation(val userId: SecretString, val phoneNumber: SecretString) : Effect()

    object Finish : Effect()
}

sealed class ChangeResult {
    object Success : ChangeResult()

    data class Failure(val error: PhoneNumberRepository.ChangeFailure) : ChangeResult()
}

/**
 * Asks the backend to change a user's phone number with [RequestChangePhoneNumberMutation]; the
 * backend sends the new number a code that confirms the change.
 */
class PhoneNumberRepository @Inject constructor(private val client: GraphQLClient) {
    enum class ChangeFailure {
        INVALID_PHONE_NUMBER,
        GENERIC,
    }

    suspend fun changePhoneNumber(userId: SecretString, phoneNumber: SecretString): ChangeResult {
        val answer = try {
            // The number is trimmed before sending, so " 123 " goes out as "123"; the user id is
            // sent as it is.
            client.mutate(RequestChangePhoneNumberMutation(userId.value, phoneNumber.value.trim())).data?.me?.requestChangePhoneNumber
        } catch (e: ApolloException) {
            Timber.w(e, "requestChangePhoneNumber: backend not reached")
            null
        }
        // A true success flag is Success; INVALID_PHONE_NUMBER maps to its own failure, and any
        // other failure, a missing result or a caught exception maps to GENERIC.
        return when {
            answer?.onRequestChangePhoneNumberSuccess?.success == true -> ChangeResult.Success
            answer?.onRequestChangePhoneNumberFailure?.error == OnRequestChangePhoneNumberFailureError.INVALID_PHONE_NUMBER ->
                ChangeResult.Failure(ChangeFailure.INVALID_PHONE_NUMBER)
            else -> ChangeResult.Failure(ChangeFailure.GENERIC)
        }
    }
}
