/*
 * Sends the new password, its confirmation and the mailed code as a SetPasswordMutation, and maps
 * the backend's answer to a CreatePasswordResult. CreatePasswordUseCase only holds the repository,
 * and all the mapping happens in createPassword.
 */
package it.prima.feature.login.createpassword

import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject
import o.SetPasswordError
import o.SetPasswordMutation

/**
 * Sets the account's password with the token of the link that the backend mailed.
 */
internal class CreatePasswordUseCase @Inject constructor(val repository: CreatePasswordRepository)

internal class CreatePasswordRepository @Inject constructor(private val client: GraphQLClient) {

    suspend fun createPassword(password: SecretString, confirmPassword: SecretString, otpCode: String): CreatePasswordResult {
        // answer is null when the response has no data or no setPassword field, and that case
        // falls through to Generic below.
        val answer = client.mutate(SetPasswordMutation(password.value, confirmPassword.value, otpCode)).data?.setPassword
        // Success needs the success flag to be exactly true; a false or missing flag is treated as
        // a failure.
        if (answer?.onSetPasswordResponseSuccess?.success == true) return CreatePasswordResult.Success
        return CreatePasswordResult.Failure(
            when (answer?.onSetPasswordResponseFailure?.error) {
                SetPasswordError.PASSWORD_CHECK_MISMATCH -> CreatePasswordError.PasswordMismatch
                SetPasswordError.ALREADY_USED -> CreatePasswordError.AlreadyUsed
                SetPasswordError.CONTAINS_EMAIL -> CreatePasswordError.ContainsEmail
                SetPasswordError.CONTAINS_FORBIDDEN_WORDS -> CreatePasswordError.ContainsForbiddenWords
                SetPasswordError.CONTAINS_MOBILE_PHONE -> CreatePasswordError.ContainsMobilePhone
                SetPasswordError.TOO_LONG -> CreatePasswordError.TooLong
                else -> CreatePasswordError.Generic
            }
        )
    }
}
