/*
 * Backend stand-in: adding guarantees to a motor insurance (issue 10, h87). substituteInsurance makes a new quote
 * for the insurance when its Substitute action carries every reason asked for (else SUBSTITUTION_NOT_AVAILABLE;
 * an unknown insurance is INSURANCE_NOT_FOUND): the insurance's people, vehicle and dates, and the tariff's prices
 * (guaranteeTariffs in data.json), the insurance's issuing company selected and its guarantees chosen. The quote is
 * kept in the account's quotes; quote(id) reads it (or a save's quote) back, QUOTE_NOT_FOUND otherwise.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.time.OffsetDateTime
import java.util.UUID

@Suppress("UNCHECKED_CAST")
object H87Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") {
            it.dataFetcher("substituteInsurance", DataFetcher { env ->
                synchronized(state) {
                    substitute(state, env.getSource<MutableMap<String, Any?>>()!!, env.getArgument<Map<String, Any?>>("input")!!)
                }
            })
        }
        builder.type("Query") {
            it.dataFetcher("quote", DataFetcher { env ->
                val account = state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)
                    ?: return@DataFetcher unauthorized(env)
                val id = env.getArgument<String>("id")
                val quotes = (account["quotes"] as List<Map<String, Any?>>?).orEmpty() +
                    (account["saves"] as List<Map<String, Any?>>?).orEmpty().mapNotNull { save -> save["quote"] as Map<String, Any?>? }
                quotes.firstOrNull { quote -> quote["id"] == id }?.let { quote -> quote + ("__typename" to "Quote") }
                    ?: mapOf("__typename" to "QuoteError", "error" to "QUOTE_NOT_FOUND")
            })
        }
    }

    private fun substitute(state: BackendState, account: MutableMap<String, Any?>, input: Map<String, Any?>): Map<String, Any?> {
        val insurance = (account["insurances"] as List<Map<String, Any?>>?).orEmpty()
            .firstOrNull { it["insuranceId"] == input["insuranceId"] } ?: return failure("INSURANCE_NOT_FOUND")
        val offered = (insurance["actions"] as List<Map<String, Any?>>).filter { it["__typename"] == "Substitute" }
            .flatMap { (it["substitutionReasons"] as List<Map<String, Any?>>?).orEmpty() }
            .mapNotNull { it["reason"] as String? }
        val reasons = input["substitutionReasons"] as List<String>
        if (reasons.isEmpty() || !offered.containsAll(reasons)) return failure("SUBSTITUTION_NOT_AVAILABLE")

        val company = (insurance["issuingCompany"] as Map<String, Any?>?)?.get("slug")
        val insured = (insurance["guarantees"] as List<Map<String, Any?>>).map { it["slug"] }.toSet()
        val prices = installmentPrices(state, company, insured)
        val quote = linkedMapOf<String, Any?>("id" to UUID.randomUUID().toString())
        listOf("contractor", "owner", "driver", "toRiskCategory", "insuredYears", "totalNumberOfClaims", "guideType",
            "mobilePhone", "email", "contractorIsOwner", "vehicle", "expirationDate").forEach { quote[it] = insurance[it] }
        quote["effectiveDate"] = OffsetDateTime.now().withNano(0).toString()
        quote["riskType"] = "ORDINARY"
        quote["aim"] = "SUBSTITUTION"
        quote["canBeSaved"] = true
        quote["substitutionReasons"] = reasons
        quote["installmentPrices"] = prices
        (account.getOrPut("quotes") { ArrayList<Any?>() } as MutableList<Any?>) += quote
        return mapOf("__typename" to "SubstituteInsuranceSuccess", "quoteId" to quote["id"])
    }

    /**
     * A quote's prices from the tariff (guaranteeTariffs): the company's price selected (the first when it has none),
     * the mandatory guarantees and those in [insured] chosen.
     */
    internal fun installmentPrices(state: BackendState, company: Any?, insured: Set<Any?>): List<MutableMap<String, Any?>> {
        // A deep copy, so a quote's prices can change without touching the tariff.
        val prices = H76Resolvers.copy(state.shared["guaranteeTariffs"]) as List<MutableMap<String, Any?>>
        val selected = prices.firstOrNull { (it["issuingCompany"] as Map<String, Any?>)["slug"] == company } ?: prices.first()
        prices.forEach { price ->
            price["selected"] = price === selected
            (price["installments"] as List<Map<String, Any?>>).forEach { installment ->
                (installment["guarantees"] as List<MutableMap<String, Any?>>).forEach { guarantee ->
                    guarantee["selected"] = guarantee["isMandatory"] == true || guarantee["slug"] in insured
                }
            }
        }
        return prices
    }

    private fun failure(error: String) = mapOf("__typename" to "SubstituteInsuranceFailure", "errors" to listOf(error))
}
