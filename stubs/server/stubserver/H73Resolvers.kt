/*
 * Backend stand-in: the fast quote's request (issue 21, WelraLin). A plate can take an invite
 * discount while no account's active insurance covers it. A quote request is kept in data.json's
 * welraLinQuotes under a new identifier; it is refused for a plate that an active insurance covers.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.time.LocalDate

object H73Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Query") {
            it.dataFetcher("canProvideMgm", DataFetcher { env ->
                synchronized(state) { !insured(state, env.getArgument<String>("plateNumber")!!) }
            })
        }
        builder.type("Mutation") {
            it.dataFetcher("welraLin", DataFetcher { env ->
                val quote = env.getArgument<Map<String, Any?>>("quote")!!
                val birthDate = LocalDate.parse(quote["birthDate"].toString())
                synchronized(state) {
                    when {
                        insured(state, quote["plateNumber"] as String) -> mapOf("__typename" to "QuoteNotCreated", "reason" to "ALREADY_INSURED")
                        else -> {
                            @Suppress("UNCHECKED_CAST")
                            val quotes = (state.shared as MutableMap<String, Any?>).getOrPut("welraLinQuotes") { ArrayList<Any?>() } as MutableList<Any?>
                            val id = "fq-${quotes.size + 1}"
                            quotes.add(LinkedHashMap(quote).apply { put("uniqueIdentifier", id); put("birthDate", birthDate.toString()) })
                            mapOf("__typename" to "QuoteCreated", "uniqueIdentifier" to id)
                        }
                    }
                }
            })
        }
    }

    /** Whether an active insurance of any account covers the plate. */
    @Suppress("UNCHECKED_CAST")
    private fun insured(state: BackendState, plateNumber: String): Boolean {
        val plate = plateNumber.uppercase().replace(" ", "")
        return state.accounts.any { account ->
            (account["insurances"] as List<Map<String, Any?>>?).orEmpty().any { insurance ->
                (insurance["plateNumber"] as String?)?.uppercase() == plate &&
                    (insurance["status"] as Map<String, Any?>?)?.get("name") == "ACTIVE"
            }
        }
    }
}
