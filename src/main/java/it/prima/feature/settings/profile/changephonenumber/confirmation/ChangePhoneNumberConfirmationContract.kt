/*
 * Holds the phone number confirmation screen's events, effects and error, and the two backend
 * calls behind it: resending the change request and confirming the code. Both catch
 * ApolloException, log it and treat it like an answer without a result. Each call therefore ends
 * in Success or a typed Failure rather than throwing.
 */
package it.prima.feature.settings.profile.changephonenumber.confirmation

import app.ConfirmChangePhoneNumberError
import app.ConfirmChangePhoneNumberMutation
import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject
import o.OnRequestChangePhoneNumberFailureError
import o.RequestChangePhoneNumberMutation
import timber.log.Timber

/** The confirmation screen's input, effects and inline error. */
object ChangePhoneNumberConfirmationContract {
    sealed class Event {
        object ConfirmClicked : Event()

        object ResendClicked : Event()

        data class CodeChanged(val code: String) : Event()
    }

    sealed class Effect {
        object Confirmed : Effect()

        object CodeResent : Effect()

        object SameNumber : Effect()

        object Error : Effect()
    }

    enum class Error { INVALID_CONFIRMATION_CODE }
}

/**
 * Covariant in E, so Success, typed with Nothing, fits any UseCaseResult, while Failure carries
 * the call's own error enum.
 */
sealed class UseCaseResult<out E> {
    object Success : UseCaseResult<Nothing>()

    data class Failure<out E>(val error: E) : UseCaseResult<E>()
}

/** Sends the change request again, so that the backend sends the new number another code. */
class ChangePhoneNumberUseCase @Inject constructor(private val client: GraphQLClient) {
    enum class ResendError { SAME_NUMBER, GENERIC }

    suspend fun resend(userId: SecretString, newPhoneNumber: SecretString): UseCaseResult<ResendError> {
        val answer = try {
            client.mutate(RequestChangePhoneNumberMutation(userId.value, newPhoneNumber.value)).data?.me?.requestChangePhoneNumber
        } catch (e: ApolloException) {
            Timber.w(e, "requestChangePhoneNumber: backend not reached")
            null
        }
        // Only a true success flag is Success; a failure answer with SAME_PHONE_NUMBER maps to
        // SAME_NUMBER, and everything else, including a null answer after a caught
        // ApolloException, maps to GENERIC.
        return when {
            answer?.onRequestChangePhoneNumberSuccess?.success == true -> UseCaseResult.Success
            answer?.onRequestChangePhoneNumberFailure?.error == OnRequestChangePhoneNumberFailureError.SAME_PHONE_NUMBER ->
                UseCaseResult.Failure(ResendError.SAME_NUMBER)
            else -> UseCaseResult.Failure(ResendError.GENERIC)
        }
    }
}

/** Confirms the new number with the code that the backend sent it. */
class ConfirmCodeUseCase @Inject constructor(private val client: GraphQLClient) {
    enum class ConfirmError { INVALID_CODE, GENERIC }

    suspend fun confirm(userId: SecretString, code: String): UseCaseResult<ConfirmError> {
        val answer = try {
            // The code is trimmed before sending, so a code typed as " 1234 " goes out as "1234".
            client.mutate(ConfirmChangePhoneNumberMutation(userId.value, code.trim())).data?.me?.confirmChangePhoneNumber
        } catch (e: ApolloException) {
            Timber.w(e, "confirmChangePhoneNumber: backend not reached")
            null
        }
        // As in resend: a true success flag is Success, INVALID_CONFIRMATION_CODE maps to
        // INVALID_CODE, and a null answer or any other failure maps to GENERIC.
        return when {
            answer?.onSuccess?.success == true -> UseCaseResult.Success
            answer?.onFailure?.error == ConfirmChangePhoneNumberError.INVALID_CONFIRMATION_CODE -> UseCaseResult.Failure(ConfirmError.INVALID_CODE)
            else -> UseCaseResult.Failure(ConfirmError.GENERIC)
        }
    }
}
