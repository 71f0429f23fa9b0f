/*
 * Backend stand-in: the user's payment methods (issue 14). An account holds its methods; an
 * insurance's payment method is the default one. A new method comes from a nonce that the payment
 * processor issued: data.json's paymentNonces stand for the processor's tokenized cards and accounts
 * (a nonce may stand for a refusal instead). The client token carries the processor's configuration.
 */
package stubserver

import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring

object H43Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") {
            it.dataFetcher("paymentMethods", DataFetcher { env ->
                synchronized(state) { withInsurance(env) { account, _ -> methods(account).map { method -> HashMap(method) } } }
            })
            it.dataFetcher("insurancePaymentConfigurations", DataFetcher { env ->
                synchronized(state) {
                    withInsurance(env, "id") { account, _ ->
                        listOf(mapOf("__typename" to "InsurancePaymentConfigurationBraintree", "token" to account["braintreeClientToken"]))
                    }
                }
            })
            it.dataFetcher("setDefaultPaymentMethod", DataFetcher { env ->
                synchronized(state) {
                    withInsurance(env) { account, insurance ->
                        val chosen = methods(account).firstOrNull { method -> method["token"] == env.getArgument<String>("token") }
                        if (chosen == null) {
                            failure("SetDefaultPaymentMethodFailure", "PAYMENT_METHOD_NOT_FOUND")
                        } else {
                            makeDefault(account, insurance, chosen)
                            success("SetDefaultPaymentMethodSuccess")
                        }
                    }
                }
            })
            it.dataFetcher("addPaymentMethod", DataFetcher { env ->
                synchronized(state) {
                    withInsurance(env) { account, insurance ->
                        @Suppress("UNCHECKED_CAST")
                        val nonces = state.shared["paymentNonces"] as Map<String, Map<String, Any?>>? ?: emptyMap()
                        val tokenized = nonces[env.getArgument<String>("nonce")]
                        when {
                            tokenized == null -> failure("AddPaymentMethodFailure", "INVALID_NONCE")
                            tokenized["error"] != null -> failure("AddPaymentMethodFailure", tokenized["error"] as String)
                            else -> {
                                val list = methods(account)
                                val added = HashMap(tokenized).apply {
                                    put("token", "method-${list.size + 1}-${System.nanoTime()}")
                                    put("isDefault", false)
                                    put("provider", "BRAINTREE")
                                    put("canBeDeleted", true)
                                }
                                list += added
                                // The first method of an account becomes its default one.
                                if (list.size == 1) makeDefault(account, insurance, added)
                                success("AddPaymentMethodSuccess")
                            }
                        }
                    }
                }
            })
            it.dataFetcher("deletePaymentMethod", DataFetcher { env ->
                synchronized(state) {
                    val account = env.getSource<MutableMap<String, Any?>>()!!
                    val list = methods(account)
                    val method = list.firstOrNull { method -> method["token"] == env.getArgument<String>("token") }
                    when {
                        method == null -> failure("DeletePaymentMethodFailure", "PAYMENT_METHOD_NOT_FOUND")
                        method["isDefault"] == true || method["canBeDeleted"] != true -> failure("DeletePaymentMethodFailure", "PAYMENT_METHOD_IN_USE")
                        else -> {
                            list.remove(method)
                            success("DeletePaymentMethodSuccess")
                        }
                    }
                }
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun methods(account: MutableMap<String, Any?>): MutableList<MutableMap<String, Any?>> =
        account.getOrPut("paymentMethods") { mutableListOf<MutableMap<String, Any?>>() } as MutableList<MutableMap<String, Any?>>

    /** Answers for the account's insurance named by the argument; an unknown insurance is an error. */
    @Suppress("UNCHECKED_CAST")
    private fun withInsurance(
        env: DataFetchingEnvironment,
        argument: String = "insuranceId",
        answer: (MutableMap<String, Any?>, MutableMap<String, Any?>) -> Any?,
    ): Any? {
        val account = env.getSource<MutableMap<String, Any?>>()!!
        val id = env.getArgument<String>(argument)
        val insurance = (account["insurances"] as List<MutableMap<String, Any?>>?).orEmpty().firstOrNull { it["insuranceId"] == id }
            ?: return DataFetcherResult.newResult<Any?>()
                .error(GraphqlErrorBuilder.newError(env).message("No insurance $id").build()).build()
        return answer(account, insurance)
    }

    /** The method becomes the account's only default one and the insurance's payment method. */
    private fun makeDefault(account: MutableMap<String, Any?>, insurance: MutableMap<String, Any?>, chosen: MutableMap<String, Any?>) {
        methods(account).forEach { method -> method["isDefault"] = method === chosen }
        insurance["paymentMethod"] = HashMap(chosen)
    }

    private fun failure(typename: String, error: String) = mapOf("__typename" to typename, "error" to error)

    private fun success(typename: String) = mapOf("__typename" to typename, "success" to true)
}
