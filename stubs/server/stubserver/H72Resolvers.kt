/*
 * Backend stand-in: booking a save and pre-authorizing a save's payment (issue 14, h72). Each takes a
 * nonce that the payment processor issued (data.json's paymentNonces; a paymentError stands for the
 * processor refusing the charge) or one issued for a stored method (paymentMethodNonce, h68). A
 * bookable save with the BookSave action becomes booked; a save whose documents are required, with the
 * AuthorizePaymentSave action, gets its payment authorized. Each action is done once.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring

object H72Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Mutation") {
            it.dataFetcher("bookSave", DataFetcher { env ->
                charge(env, state, "BookSave", "SaveStatusBookable", "BookSaveSuccess", "BookSaveFailure") { save ->
                    save["status"] = mapOf(
                        "__typename" to "SaveStatusBooked",
                        "issuingDate" to (save["status"] as Map<*, *>)["issuingDate"],
                        "substatus" to mapOf("__typename" to "SaveSubstatusBooked", "name" to "BOOKED"),
                    )
                }
            })
            it.dataFetcher("authorizeSave", DataFetcher { env ->
                charge(env, state, "AuthorizePaymentSave", "SaveStatusDocumentsRequired", "AuthorizeSaveSuccess", "AuthorizeSaveFailure") { save ->
                    save["status"] = mapOf(
                        "__typename" to "SaveStatusDocumentsRequired",
                        "name" to "DOCUMENTS_REQUIRED",
                        "substatus" to mapOf("__typename" to "SaveSubstatusPaymentAuthorized", "name" to "PAYMENT_AUTHORIZED"),
                    )
                }
            })
        }
    }

    /**
     * Checks the session, the save (its [status] and [action]) and the nonce, then lets [done] change
     * the save and takes the action away from it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun charge(
        env: DataFetchingEnvironment, state: BackendState, action: String, status: String,
        success: String, failure: String, done: (MutableMap<String, Any?>) -> Unit,
    ): Map<String, Any?> = synchronized(state) {
        val account = state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)
            ?: return failure(failure, "UNAUTHORIZED")
        val save = (account["saves"] as List<MutableMap<String, Any?>>?).orEmpty().firstOrNull { save ->
            save["id"] == env.getArgument<String>("id") &&
                (save["status"] as Map<String, Any?>?)?.get("__typename") == status &&
                (save["actions"] as List<Map<String, Any?>>?).orEmpty().any { a -> a["__typename"] == action }
        } ?: return failure(failure, "SAVE_CANNOT_BE_PAID")
        val nonce = env.getArgument<String>("nonce")!!
        val tokenized = (state.shared["paymentNonces"] as Map<String, Map<String, Any?>>?)?.get(nonce)
        val stored = H68Resolvers.issuedNonces[nonce]?.let { token ->
            (account["paymentMethods"] as List<Map<String, Any?>>?).orEmpty().firstOrNull { m -> m["token"] == token }
        }
        when {
            tokenized == null && stored == null -> failure(failure, "PAYMENT_METHOD_REFUSED")
            tokenized?.get("error") != null -> failure(failure, "PAYMENT_METHOD_REFUSED")
            tokenized?.get("paymentError") != null -> failure(failure, tokenized["paymentError"] as String)
            else -> {
                H68Resolvers.issuedNonces.remove(nonce)
                done(save)
                save["actions"] = (save["actions"] as List<Map<String, Any?>>).filter { a -> a["__typename"] != action }
                mapOf("__typename" to success, "success" to true)
            }
        }
    }

    private fun failure(typename: String, error: String) = mapOf("__typename" to typename, "error" to error)
}
