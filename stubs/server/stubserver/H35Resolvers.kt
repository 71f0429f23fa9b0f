/*
 * Backend stand-in: account deletion. The session's account is removed once its password is given
 * again; its sessions end with it (they name an account that is no longer there).
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H35Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") {
            it.dataFetcher("deleteAccount", DataFetcher { env ->
                val account = env.getSource<MutableMap<String, Any?>>()!!
                synchronized(state) {
                    if (account["password"] == null || account["password"] != env.getArgument<String>("password")) {
                        mapOf("__typename" to "DeleteAccountFailure", "error" to "WRONG_CREDENTIALS")
                    } else {
                        state.accounts.remove(account)
                        mapOf("__typename" to "DeleteAccountSuccess", "success" to true)
                    }
                }
            })
        }
    }
}
