/*
 * Backend stand-in: paying a save (issue 14, h68). paySave takes a nonce that the payment processor
 * issued (data.json's paymentNonces, whose paymentError stands for the processor refusing the charge,
 * and whose error for a card it didn't take) or one issued here for a stored method (paymentMethodNonce).
 * A purchasable save with the Pay action is paid once: it becomes purchased and an issued insurance of
 * the account. motorRequestBankTransfer records the request on a purchasable save that accepts a bank
 * transfer.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring

object H68Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Mutation") {
            it.dataFetcher("paySave", DataFetcher { env ->
                synchronized(state) {
                    val account = account(env, state) ?: return@DataFetcher failure("PaySaveFailure", "UNAUTHORIZED")
                    val save = payableSave(account, env.getArgument<String>("id")!!)
                        ?: return@DataFetcher failure("PaySaveFailure", "SAVE_CANNOT_BE_PAID")
                    val nonce = env.getArgument<String>("nonce")!!
                    @Suppress("UNCHECKED_CAST")
                    val tokenized = (state.shared["paymentNonces"] as Map<String, Map<String, Any?>>?)?.get(nonce)
                    val storedMethod = issuedNonces[nonce]?.let { token -> methods(account).firstOrNull { m -> m["token"] == token } }
                    when {
                        tokenized == null && storedMethod == null -> failure("PaySaveFailure", "PAYMENT_METHOD_REFUSED")
                        tokenized?.get("error") != null -> failure("PaySaveFailure", "PAYMENT_METHOD_REFUSED")
                        tokenized?.get("paymentError") != null -> failure("PaySaveFailure", tokenized["paymentError"] as String)
                        else -> {
                            issuedNonces.remove(nonce)
                            val paidWith = storedMethod ?: HashMap(tokenized!!).apply { remove("paymentError") }
                            mapOf("__typename" to "PaySaveSuccess", "success" to true, "insurance" to purchase(account, save, paidWith, state))
                        }
                    }
                }
            })
            it.dataFetcher("motorRequestBankTransfer", DataFetcher { env ->
                synchronized(state) {
                    val account = account(env, state)
                        ?: return@DataFetcher failure("MotorRequestBankTransferResponseFailure", "UNAUTHORIZED")
                    val save = payableSave(account, env.getArgument<String>("id")!!)
                        ?: return@DataFetcher failure("MotorRequestBankTransferResponseFailure", "SAVE_CANNOT_BE_PAID")
                    @Suppress("UNCHECKED_CAST")
                    val configurations = save["acceptedPaymentMethodConfigurations"] as List<Map<String, Any?>>?
                    if (configurations.orEmpty().none { c -> c["__typename"] == "AcceptedPaymentMethodConfigurationBankTransfer" }) {
                        failure("MotorRequestBankTransferResponseFailure", "BANK_TRANSFER_NOT_ACCEPTED")
                    } else {
                        save["status"] = mapOf("__typename" to "SaveStatusPurchasable", "bankTransferRequest" to mapOf("status" to "REQUESTED"))
                        mapOf("__typename" to "MotorRequestBankTransferResponseSuccess", "success" to true)
                    }
                }
            })
            it.dataFetcher("paymentMethodNonce", DataFetcher { env ->
                synchronized(state) {
                    val account = account(env, state) ?: return@DataFetcher failure("PaymentMethodNonceFailure", "UNAUTHORIZED")
                    val token = env.getArgument<String>("token")!!
                    if (methods(account).none { m -> m["token"] == token }) {
                        failure("PaymentMethodNonceFailure", "PAYMENT_METHOD_NOT_FOUND")
                    } else {
                        val nonce = "stored-$token-${System.nanoTime()}"
                        issuedNonces[nonce] = token
                        mapOf("__typename" to "PaymentMethodNonceSuccess", "nonce" to nonce)
                    }
                }
            })
        }
    }

    /** The nonces issued for stored methods, each with its method's token; a payment uses one up. */
    internal val issuedNonces = HashMap<String, String>()

    private fun account(env: DataFetchingEnvironment, state: BackendState) =
        state.account(env.graphQlContext.get<RequestContext>(RequestContext::class.java).token)

    @Suppress("UNCHECKED_CAST")
    private fun methods(account: Map<String, Any?>) = account["paymentMethods"] as List<Map<String, Any?>>? ?: emptyList()

    /** The account's save with this id, while it can be paid: purchasable, with the Pay action. */
    @Suppress("UNCHECKED_CAST")
    private fun payableSave(account: Map<String, Any?>, id: String): MutableMap<String, Any?>? =
        (account["saves"] as List<MutableMap<String, Any?>>?).orEmpty().firstOrNull { save ->
            save["id"] == id &&
                (save["status"] as Map<String, Any?>?)?.get("__typename") == "SaveStatusPurchasable" &&
                (save["actions"] as List<Map<String, Any?>>?).orEmpty().any { action -> action["__typename"] == "PaySave" }
        }

    /** The save is purchased and its quote becomes an issued insurance of the account, paid with the method. */
    @Suppress("UNCHECKED_CAST")
    private fun purchase(account: MutableMap<String, Any?>, save: MutableMap<String, Any?>, paidWith: Map<String, Any?>, state: BackendState): Map<String, Any?> {
        save["status"] = mapOf("__typename" to "SaveStatusPurchased", "name" to "PURCHASED")
        save["actions"] = emptyList<Any?>()
        val quote = save["quote"] as Map<String, Any?>? ?: emptyMap()
        val vehicle = quote["vehicle"] as Map<String, Any?>?
        val insurance = mutableMapOf<String, Any?>(
            "insuranceId" to "ins-${save["id"]}",
            "code" to save["code"],
            "plateNumber" to vehicle?.get("plateNumber"),
            "status" to mapOf("__typename" to "InsuranceStatusIssued", "name" to "ISSUED"),
            "effectiveDate" to quote["effectiveDate"],
            "expirationDate" to quote["expirationDate"],
            "documents" to emptyList<Any?>(),
            "contractor" to quote["contractor"],
            "owner" to quote["owner"],
            "driver" to quote["driver"],
            "toRiskCategory" to quote["toRiskCategory"],
            "insuredYears" to quote["insuredYears"],
            "totalNumberOfClaims" to quote["totalNumberOfClaims"],
            "guideType" to quote["guideType"],
            "mobilePhone" to quote["mobilePhone"],
            "email" to quote["email"],
            "contractorIsOwner" to quote["contractorIsOwner"],
            "installmentConfiguration" to save["installmentConfiguration"],
            "paymentMethod" to paidWith,
            "coverages" to emptyList<Any?>(),
            "guarantees" to emptyList<Any?>(),
            "vehicle" to vehicle,
            "actions" to emptyList<Any?>(),
            "createdAt" to save["createdAt"],
            // h117: the company of the quote's selected price, from the catalogue (the insurance names its issuer).
            "issuingCompany" to (quote["installmentPrices"] as List<Map<String, Any?>>?).orEmpty().firstOrNull { it["selected"] == true }
                ?.let { price -> (state.shared["issuingCompanies"] as List<Map<String, Any?>>?).orEmpty().firstOrNull { it["slug"] == (price["issuingCompany"] as Map<*, *>)["slug"] } },
            // h117: the home quotes offered with the new insurance, the account's quotes that the save names.
            "homeQuotesProposals" to (save["h117HomeQuotesProposals"] as List<*>?).orEmpty().mapNotNull { id ->
                (account["homeSaves"] as List<*>?).orEmpty().map { (it as Map<*, *>)["quote"] as Map<*, *>? }.firstOrNull { it?.get("id") == id }
            },
        )
        (account.getOrPut("insurances") { ArrayList<Any?>() } as MutableList<Any?>) += insurance
        return insurance
    }

    private fun failure(typename: String, error: String) = mapOf("__typename" to typename, "error" to error)
}
