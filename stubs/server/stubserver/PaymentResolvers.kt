/*
 * Backend stand-in: payments. An account holds its payment methods; an insurance's payment method is
 * the default one. A new method comes from a nonce that the payment processor issued: data.json's
 * paymentNonces stand for the processor's tokenized cards and accounts (a nonce's error stands for a
 * card it didn't take, its paymentError for the processor refusing a charge). The user's client token
 * for the processor is the account's braintreeClientToken (it carries the processor's configuration).
 * A save is paid, booked or pre-authorized with a processor's nonce or one issued here for a stored
 * method (paymentMethodNonce), each once: a purchasable motor save with the Pay action becomes purchased
 * and an issued insurance of the account; a bookable save with the BookSave action becomes booked; a save
 * whose documents are required, with the AuthorizePaymentSave action, gets its payment authorized; a
 * purchasable home save with the Pay action becomes a home insurance from the chosen effective date (the
 * save's own date when none is chosen), issued until that date. motorRequestBankTransfer records the
 * request on a purchasable save that accepts a bank transfer.
 */
package stubserver

import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring

@Suppress("UNCHECKED_CAST")
object PaymentResolvers {

    /** The nonces issued for stored methods, each with its method's token; a payment uses one up. */
    private val issuedNonces = HashMap<String, String>()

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
                        val tokenized = nonces(state)[env.getArgument<String>("nonce")]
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
                    val list = methods(env.getSource<MutableMap<String, Any?>>()!!)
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
            it.dataFetcher("braintreeClientConfiguration", DataFetcher { env ->
                synchronized(state) {
                    env.getSource<Map<String, Any?>>()!!["braintreeClientToken"]?.let { token -> mapOf("token" to token) }
                }
            })
        }
        builder.type("Save") {
            // A motor save can be paid with the user's own methods.
            it.dataFetcher("availablePaymentMethods", DataFetcher { env ->
                synchronized(state) { sessionAccount(state, env)?.let(::methods).orEmpty().map { method -> HashMap(method) } }
            })
        }
        builder.type("Mutation") {
            it.dataFetcher("paymentMethodNonce", DataFetcher { env ->
                synchronized(state) {
                    val account = sessionAccount(state, env) ?: return@DataFetcher failure("PaymentMethodNonceFailure", "UNAUTHORIZED")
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
            it.dataFetcher("paySave", DataFetcher { env ->
                synchronized(state) {
                    val account = sessionAccount(state, env) ?: return@DataFetcher failure("PaySaveFailure", "UNAUTHORIZED")
                    val save = save(account["saves"], env, "SaveStatusPurchasable", "PaySave")
                        ?: return@DataFetcher failure("PaySaveFailure", "SAVE_CANNOT_BE_PAID")
                    val (paidWith, refusal) = charge(state, account, env.getArgument<String>("nonce")!!)
                    if (refusal != null) {
                        failure("PaySaveFailure", refusal)
                    } else {
                        mapOf("__typename" to "PaySaveSuccess", "success" to true, "insurance" to purchase(account, save, paidWith!!, state))
                    }
                }
            })
            it.dataFetcher("bookSave", DataFetcher { env ->
                chargeSave(env, state, "BookSave", "SaveStatusBookable", "BookSaveSuccess", "BookSaveFailure") { save ->
                    save["status"] = mapOf(
                        "__typename" to "SaveStatusBooked",
                        "issuingDate" to (save["status"] as Map<*, *>)["issuingDate"],
                        "substatus" to mapOf("__typename" to "SaveSubstatusBooked", "name" to "BOOKED"),
                    )
                }
            })
            it.dataFetcher("authorizeSave", DataFetcher { env ->
                chargeSave(env, state, "AuthorizePaymentSave", "SaveStatusDocumentsRequired", "AuthorizeSaveSuccess", "AuthorizeSaveFailure") { save ->
                    save["status"] = mapOf(
                        "__typename" to "SaveStatusDocumentsRequired",
                        "name" to "DOCUMENTS_REQUIRED",
                        "substatus" to mapOf("__typename" to "SaveSubstatusPaymentAuthorized", "name" to "PAYMENT_AUTHORIZED"),
                    )
                }
            })
            it.dataFetcher("motorRequestBankTransfer", DataFetcher { env ->
                synchronized(state) {
                    val account = sessionAccount(state, env)
                        ?: return@DataFetcher failure("MotorRequestBankTransferResponseFailure", "UNAUTHORIZED")
                    val save = save(account["saves"], env, "SaveStatusPurchasable", "PaySave")
                        ?: return@DataFetcher failure("MotorRequestBankTransferResponseFailure", "SAVE_CANNOT_BE_PAID")
                    val configurations = save["acceptedPaymentMethodConfigurations"] as List<Map<String, Any?>>?
                    if (configurations.orEmpty().none { c -> c["__typename"] == "AcceptedPaymentMethodConfigurationBankTransfer" }) {
                        failure("MotorRequestBankTransferResponseFailure", "BANK_TRANSFER_NOT_ACCEPTED")
                    } else {
                        save["status"] = mapOf("__typename" to "SaveStatusPurchasable", "bankTransferRequest" to mapOf("status" to "REQUESTED"))
                        mapOf("__typename" to "MotorRequestBankTransferResponseSuccess", "success" to true)
                    }
                }
            })
            it.dataFetcher("homePaySave", DataFetcher { env ->
                synchronized(state) {
                    payHomeSave(env, state)?.let { refusal -> failure("HomePaySaveFailure", refusal) } ?: success("HomePaySaveSuccess")
                }
            })
        }
    }

    private fun methods(account: MutableMap<String, Any?>): MutableList<MutableMap<String, Any?>> =
        account.getOrPut("paymentMethods") { mutableListOf<MutableMap<String, Any?>>() } as MutableList<MutableMap<String, Any?>>

    private fun nonces(state: BackendState) = state.shared["paymentNonces"] as Map<String, Map<String, Any?>>? ?: emptyMap()

    /** Answers for the account's insurance named by the argument; an unknown insurance is an error. */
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

    /** The save of [saves] whose id the mutation names, while it is in [status] and offers [action]. */
    private fun save(saves: Any?, env: DataFetchingEnvironment, status: String, action: String): MutableMap<String, Any?>? =
        (saves as List<MutableMap<String, Any?>>?).orEmpty().firstOrNull { save ->
            save["id"] == env.getArgument<String>("id") &&
                (save["status"] as Map<String, Any?>?)?.get("__typename") == status &&
                (save["actions"] as List<Map<String, Any?>>?).orEmpty().any { a -> a["__typename"] == action }
        }

    /**
     * Charges [nonce]: a processor's nonce of paymentNonces, or one issued for a stored method of the account. Answers
     * the method that paid, the nonce used up, or the refusal.
     */
    private fun charge(state: BackendState, account: MutableMap<String, Any?>, nonce: String): Pair<Map<String, Any?>?, String?> {
        val tokenized = nonces(state)[nonce]
        val stored = issuedNonces[nonce]?.let { token -> methods(account).firstOrNull { m -> m["token"] == token } }
        return when {
            tokenized == null && stored == null -> null to "PAYMENT_METHOD_REFUSED"
            tokenized?.get("error") != null -> null to "PAYMENT_METHOD_REFUSED"
            tokenized?.get("paymentError") != null -> null to tokenized["paymentError"] as String
            else -> {
                issuedNonces.remove(nonce)
                (stored ?: HashMap(tokenized!!).apply { remove("paymentError") }) to null
            }
        }
    }

    /**
     * Checks the session, the save (its [status] and [action]) and the nonce, then lets [done] change
     * the save and takes the action away from it.
     */
    private fun chargeSave(
        env: DataFetchingEnvironment, state: BackendState, action: String, status: String,
        success: String, failure: String, done: (MutableMap<String, Any?>) -> Unit,
    ): Map<String, Any?> = synchronized(state) {
        val account = sessionAccount(state, env) ?: return failure(failure, "UNAUTHORIZED")
        val save = save(account["saves"], env, status, action) ?: return failure(failure, "SAVE_CANNOT_BE_PAID")
        charge(state, account, env.getArgument<String>("nonce")!!).second?.let { refusal -> return failure(failure, refusal) }
        done(save)
        save["actions"] = (save["actions"] as List<Map<String, Any?>>).filter { a -> a["__typename"] != action }
        mapOf("__typename" to success, "success" to true)
    }

    /** The save is purchased and its quote becomes an issued insurance of the account, paid with the method. */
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
            // The company of the quote's selected price, from the catalogue (the insurance names its issuer).
            "issuingCompany" to (quote["installmentPrices"] as List<Map<String, Any?>>?).orEmpty().firstOrNull { it["selected"] == true }
                ?.let { price -> (state.shared["issuingCompanies"] as List<Map<String, Any?>>?).orEmpty().firstOrNull { it["slug"] == (price["issuingCompany"] as Map<*, *>)["slug"] } },
            // The home quotes offered with the new insurance, the account's quotes that the save names.
            "homeQuotesProposals" to (save["homeQuoteProposalIds"] as List<*>?).orEmpty().mapNotNull { id ->
                (account["homeSaves"] as List<*>?).orEmpty().map { (it as Map<*, *>)["quote"] as Map<*, *>? }.firstOrNull { it?.get("id") == id }
            },
        )
        (account.getOrPut("insurances") { ArrayList<Any?>() } as MutableList<Any?>) += insurance
        return insurance
    }

    /** Null when the home save is paid, else the refusal. */
    private fun payHomeSave(env: DataFetchingEnvironment, state: BackendState): String? {
        val account = sessionAccount(state, env) ?: return "UNAUTHORIZED"
        val saves = account["homeSaves"] as MutableList<MutableMap<String, Any?>>
        val save = save(saves, env, "HomeSaveStatusPurchasable", "HomeSaveActionPay") ?: return "SAVE_CANNOT_BE_PAID"
        charge(state, account, env.getArgument<String>("nonce")!!).second?.let { refusal -> return refusal }
        val effectiveDate = InsuranceActionsResolvers.date(env.getArgument<String?>("effectiveDate") ?: save["orderEffectiveDate"])!!
        val today = InsuranceActionsResolvers.today()
        saves.remove(save)
        val insurances = account.getOrPut("homeInsurances") { ArrayList<Any?>() } as MutableList<Any?>
        insurances += mutableMapOf(
            "id" to "home-${insurances.size + 1}-${save["id"]}",
            "code" to save["code"],
            "status" to if (effectiveDate > today) "ISSUED" else "ACTIVE",
            "effectiveDate" to effectiveDate.toString(),
            "expirationDate" to effectiveDate.plusYears(1).toString(),
            "createdAt" to InsuranceActionsResolvers.dateTime(today),
            "contractor" to save["contractor"],
            "property" to save["property"],
            "propertyUsage" to save["propertyUsageType"],
            "selection" to (save["selection"] as Map<String, Any?>) + ("packages" to emptyList<Any?>()),
            "productType" to save["productType"],
            "documents" to (save["documents"] as List<Map<String, Any?>>?).orEmpty()
                .map { d -> mapOf("slug" to (d["type"] as String).lowercase(), "url" to d["url"]) },
            "actions" to emptyList<Any?>(),
        )
        return null
    }

    private fun failure(typename: String, error: String) = mapOf("__typename" to typename, "error" to error)

    private fun success(typename: String) = mapOf("__typename" to typename, "success" to true)
}
