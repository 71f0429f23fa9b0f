/*
 * Backend stand-in: confirming a change of email. requestChangeEmail leaves the new address on the
 * account as pendingEmail with pendingEmailToken (the token of the link the real backend mails);
 * the session's account confirms it with that token, and the new address becomes its email.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H60Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") {
            it.dataFetcher("confirmChangeEmail", DataFetcher { env ->
                val account = env.getSource<MutableMap<String, Any?>>()!!
                val token = env.getArgument<String>("token")
                synchronized(state) {
                    val email = account["pendingEmail"] as String?
                    when {
                        email == null || account["pendingEmailToken"] != token -> failure("INVALID_TOKEN")
                        H7Resolvers.account(state, email) != null -> failure("EMAIL_ALREADY_USED")
                        else -> {
                            account["email"] = email
                            account.remove("pendingEmail")
                            account.remove("pendingEmailToken")
                            mapOf("__typename" to "ConfirmChangeEmailSuccess", "success" to true)
                        }
                    }
                }
            })
        }
    }

    private fun failure(error: String) = mapOf("__typename" to "ConfirmChangeEmailFailure", "error" to error)
}
