package app

import it.prima.feature.login.signupflow.SignupMutation
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject

/**
 * The sign-up screen's backend calls.
 */
class SignupApi @Inject constructor(val passwordService: PasswordService) {

    class PasswordService @Inject constructor(private val client: GraphQLClient) {
        /** Registers [email] and has the backend mail the link that creates the password. */
        suspend fun createPassword(email: SecretString): Boolean =
            client.mutate(SignupMutation(email.value.trim())).data?.signup == true
    }
}
