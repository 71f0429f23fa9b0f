/*
 * Backend stand-in: unlocking a locked insurance (issue 11, h81). The amount that the Unlock action
 * says is due is charged to the insurance's default payment method (the one the app has just set); a
 * card past its expiry date can't be charged. Unlocked, the insurance is active again, its substatus
 * Unlocked from the locked status's next coverage period, and the Unlock action is gone.
 * Paying a home save (issue 14): a purchasable save with the Pay action is charged with a processor
 * nonce (data.json's paymentNonces, or one issued for a stored method) and becomes a home insurance from
 * the chosen effective date (the save's own date when none is chosen), issued until that date.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring

object H81Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") {
            it.dataFetcher("unlockWithBraintreeToken", DataFetcher { env ->
                synchronized(state) { H49Resolvers.answer("Unlock", unlock(H49Resolvers.insurance(env))) }
            })
        }
        builder.type("Mutation") {
            it.dataFetcher("homePaySave", DataFetcher { env ->
                synchronized(state) { H49Resolvers.answer("HomePaySave", payHomeSave(env, state)) }
            })
        }
    }

    /** Null when the home save is paid, else the refusal. */
    @Suppress("UNCHECKED_CAST")
    private fun payHomeSave(env: DataFetchingEnvironment, state: BackendState): String? {
        val account = state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)
            ?: return "UNAUTHORIZED"
        val saves = account["homeSaves"] as MutableList<MutableMap<String, Any?>>
        val save = saves.firstOrNull { save ->
            save["id"] == env.getArgument<String>("id") &&
                (save["status"] as Map<*, *>?)?.get("__typename") == "HomeSaveStatusPurchasable" &&
                (save["actions"] as List<Map<*, *>>?).orEmpty().any { a -> a["__typename"] == "HomeSaveActionPay" }
        } ?: return "SAVE_CANNOT_BE_PAID"
        val nonce = env.getArgument<String>("nonce")!!
        val tokenized = (state.shared["paymentNonces"] as Map<String, Map<String, Any?>>?)?.get(nonce)
        val stored = H68Resolvers.issuedNonces[nonce]
        return when {
            tokenized == null && stored == null -> "PAYMENT_METHOD_REFUSED"
            tokenized?.get("error") != null -> "PAYMENT_METHOD_REFUSED"
            tokenized?.get("paymentError") != null -> tokenized["paymentError"] as String
            else -> {
                H68Resolvers.issuedNonces.remove(nonce)
                val effectiveDate = H49Resolvers.date(env.getArgument<String?>("effectiveDate") ?: save["orderEffectiveDate"])!!
                saves.remove(save)
                val insurances = account.getOrPut("homeInsurances") { ArrayList<Any?>() } as MutableList<Any?>
                insurances += mutableMapOf(
                    "id" to "home-${insurances.size + 1}-${save["id"]}",
                    "code" to save["code"],
                    "status" to if (effectiveDate > H49Resolvers.today()) "ISSUED" else "ACTIVE",
                    "effectiveDate" to effectiveDate.toString(),
                    "expirationDate" to effectiveDate.plusYears(1).toString(),
                    "createdAt" to H49Resolvers.dateTime(H49Resolvers.today()),
                    "contractor" to save["contractor"],
                    "property" to save["property"],
                    "propertyUsage" to save["propertyUsageType"],
                    "selection" to (save["selection"] as Map<String, Any?>) + ("packages" to emptyList<Any?>()),
                    "productType" to save["productType"],
                    "documents" to (save["documents"] as List<Map<String, Any?>>?).orEmpty()
                        .map { d -> mapOf("slug" to (d["type"] as String).lowercase(), "url" to d["url"]) },
                    "actions" to emptyList<Any?>(),
                )
                null
            }
        }
    }

    /** Null when the insurance is unlocked, else the refusal. */
    private fun unlock(insurance: MutableMap<String, Any?>): String? {
        val status = H49Resolvers.status(insurance)
        val method = insurance["paymentMethod"] as Map<*, *>?
        return when {
            status["__typename"] != "InsuranceStatusLocked" ||
                H49Resolvers.actions(insurance).none { it["__typename"] == "Unlock" } -> "INSURANCE_NOT_LOCKED"
            method == null -> "PAYMENT_METHOD_NOT_FOUND"
            H49Resolvers.date(method["expirationDate"])?.let { it < H49Resolvers.today() } == true -> "PAYMENT_METHOD_REFUSED"
            else -> {
                insurance["status"] = mapOf(
                    "__typename" to "InsuranceStatusActive",
                    "name" to "ACTIVE",
                    "interruptionRequest" to null,
                    "substatus" to mapOf(
                        "__typename" to "InsuranceSubstatusUnlocked",
                        "name" to "UNLOCKED",
                        "nextCoveragePeriodStart" to status["nextCoveragePeriodStart"],
                    ),
                )
                insurance["actions"] = H49Resolvers.actions(insurance).filterTo(ArrayList()) { it["__typename"] != "Unlock" }
                null
            }
        }
    }
}
