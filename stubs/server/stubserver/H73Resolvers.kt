/*
 * Backend stand-in: the fast quote's request (issue 21, WelraLin). A plate can take an invite
 * discount while no account's active insurance covers it. A quote request is kept in data.json's
 * welraLinQuotes under a new identifier; it is refused for a plate that an active insurance covers.
 * With an account logged in, the request is also priced: a quote under that identifier in the account's
 * quotes (the request's owner and plate, the registry's vehicle type, guaranteeTariffs' prices), which quote(id) reads.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.time.LocalDate
import java.time.OffsetDateTime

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
                val account = state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)
                synchronized(state) {
                    when {
                        insured(state, quote["plateNumber"] as String) -> mapOf("__typename" to "QuoteNotCreated", "reason" to "ALREADY_INSURED")
                        else -> {
                            @Suppress("UNCHECKED_CAST")
                            val quotes = (state.shared as MutableMap<String, Any?>).getOrPut("welraLinQuotes") { ArrayList<Any?>() } as MutableList<Any?>
                            val id = "fq-${quotes.size + 1}"
                            quotes.add(LinkedHashMap(quote).apply { put("uniqueIdentifier", id); put("birthDate", birthDate.toString()) })
                            account?.let { price(state, it, quote, id, birthDate) }
                            mapOf("__typename" to "QuoteCreated", "uniqueIdentifier" to id)
                        }
                    }
                }
            })
        }
    }

    /**
     * The fast quote, priced for the logged-in account under the request's identifier: the owner from the request,
     * the vehicle type from the registry (vehicleRegistry), the tariff's prices as H87 builds them, a year from now.
     */
    @Suppress("UNCHECKED_CAST")
    private fun price(state: BackendState, account: MutableMap<String, Any?>, request: Map<String, Any?>, id: String, birthDate: LocalDate) {
        val plate = (request["plateNumber"] as String).uppercase().replace(" ", "")
        val registered = (state.shared["vehicleRegistry"] as List<Map<String, Any?>>?).orEmpty()
            .firstOrNull { (it["plateNumber"] as String).uppercase() == plate }
        val type = (registered?.get("vehicleType") ?: request["vehicleType"]) as String
        val vehicle = linkedMapOf<String, Any?>("__typename" to type.lowercase().replaceFirstChar { it.uppercase() }, "plateNumber" to plate)
        if (type == "VAN") vehicle["activity"] = request["vehicleActivity"]
        val owner = mapOf("__typename" to "NaturalPerson", "birthDate" to birthDate.toString(), "civilStatus" to request["civilStatus"],
            "occupation" to request["occupation"], "licenseYear" to request["licenseYear"])
        val effective = OffsetDateTime.now().withNano(0)
        val quote = linkedMapOf<String, Any?>("id" to id, "effectiveDate" to effective.toString(),
            "expirationDate" to effective.plusYears(1).toString(), "owner" to owner, "contractor" to owner, "driver" to owner,
            "contractorIsOwner" to true, "mobilePhone" to request["phoneNumber"], "vehicle" to vehicle, "riskType" to "ORDINARY",
            "aim" to "NEW_BUSINESS", "canBeSaved" to true, "substitutionReasons" to emptyList<String>(),
            "installmentPrices" to H87Resolvers.installmentPrices(state, null, emptySet()))
        (account.getOrPut("quotes") { ArrayList<Any?>() } as MutableList<Any?>) += quote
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
