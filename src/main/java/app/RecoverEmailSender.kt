package app

import it.prima.feature.login.recoverpassword.RecoverPasswordMutation
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject

/**
 * Asks the backend to mail the link that sets a new password.
 */
class RecoverEmailSender @Inject constructor(private val client: GraphQLClient) {
    suspend fun sendRecoveryEmail(email: SecretString): Boolean =
        client.mutate(RecoverPasswordMutation(email.value.trim())).data?.recoverPassword == true
}
