/*
 * Backend stand-in: motor quotes and saves.
 * - The fast quote, which the invite friends' detail opens: a plate can take an invite discount while no
 *   account's active insurance covers it. The vehicle registry (data.json's vehicleRegistry) names each
 *   plate's vehicle type, its owner's birth date and whether the fast quote takes it: an unknown or excluded
 *   plate is not fast-quotable, another birth date is a mismatch that tells the owner's birth month, the
 *   owner's gets the vehicle type. The website's full quote link names the plate and the invite code. A quote
 *   request is kept in data.json's welraLinQuotes under a new identifier; it is refused for a plate that an
 *   active insurance covers. With an account logged in, the request is also priced: a quote under that
 *   identifier in the account's quotes (the request's owner and plate, the registry's vehicle type,
 *   guaranteeTariffs' prices), which quote(id) reads.
 * - The substitution form's configuration: the insurance's Substitute action's reasons (an insurance that
 *   can't be substituted gets an error instead) and the choices under "substitutionChoices" in data.json
 *   (civil statuses, occupations, qualifications, power sources and the fast quote's vehicle activities).
 * - The substitution form's vehicle catalogue (data.json's vehicleCatalogue): vehicleBrands answers the brands of a
 *   type of vehicle with a model on sale at the registration date, vehicleModels a brand's models and
 *   vehicleFinitures a model's finitures on sale then; without a date, all of them.
 * - Adding guarantees to a motor insurance: substituteInsurance makes a new quote for the insurance when its
 *   Substitute action carries every reason asked for (else SUBSTITUTION_NOT_AVAILABLE; an unknown insurance is
 *   INSURANCE_NOT_FOUND): the insurance's people, vehicle and dates, and the tariff's prices (guaranteeTariffs),
 *   the insurance's issuing company selected and its guarantees chosen. The quote is kept in the account's
 *   quotes; quote(id) reads it (or a save's quote) back, QUOTE_NOT_FOUND otherwise.
 * - A new motor save of a quote: createSave copies the account's save of that quote (the original save when
 *   one is named), selects the chosen issuing company, installment configuration and guarantees with their
 *   options, and prices it from the chosen price blocks: the selected guarantees, the total to pay and the
 *   payment methods' amount. The new save is added to the account's saves. Refusals: QUOTE_NOT_FOUND,
 *   ISSUING_COMPANY_NOT_FOUND, INSTALLMENT_NOT_FOUND, GUARANTEE_NOT_FOUND (or an option without a price block),
 *   MANDATORY_GUARANTEE_MISSING, DEPENDENCY_MISSING.
 * - A substitution save's effective date: changeSaveEffectiveDate moves it within the save's Change Effective
 *   Date action while the substituted insurance still covers that date (see changeEffectiveDate).
 */
package stubserver

import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID

@Suppress("UNCHECKED_CAST")
object MotorQuoteResolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Query") {
            it.dataFetcher("canProvideMgm", DataFetcher { env ->
                synchronized(state) { !insured(state, env.getArgument<String>("plateNumber")!!) }
            })
            it.dataFetcher("isFastquotable", DataFetcher { env ->
                val plate = normalized(env.getArgument<String>("plateNumber")!!)
                val birthDate = LocalDate.parse(env.getArgument<Any>("birthdate").toString())
                synchronized(state) {
                    val vehicle = registered(state, plate)
                    val ownerBirthDate = vehicle?.let { LocalDate.parse(it["ownerBirthDate"] as String) }
                    when {
                        vehicle == null || vehicle["fastquotable"] != true ->
                            mapOf("__typename" to "IsNotFastquotable", "isFastquotable" to false)
                        ownerBirthDate != birthDate ->
                            mapOf("__typename" to "BirthdateMismatch", "birthdate" to mapOf("month" to ownerBirthDate!!.month.name))
                        else -> mapOf("__typename" to "IsFastquotable", "vehicleType" to vehicle["vehicleType"])
                    }
                }
            })
            it.dataFetcher("websiteActionLinks", DataFetcher { emptyMap<String, Any?>() })
            it.dataFetcher("vehicleBrands", DataFetcher { env ->
                synchronized(state) {
                    val date = env.getArgument<Any?>("registrationDate")?.let { LocalDate.parse(it.toString()) }
                    catalogue(state, env.getArgument<String>("vehicleType")!!)
                        .filter { brand -> (brand["models"] as List<Map<String, Any?>>).any { onSale(it, date) } }
                        .map { entry(it) }
                }
            })
            it.dataFetcher("vehicleModels", DataFetcher { env ->
                synchronized(state) {
                    val date = env.getArgument<Any?>("registrationDate")?.let { LocalDate.parse(it.toString()) }
                    catalogue(state, env.getArgument<String>("vehicleType")!!)
                        .filter { it["code"] == env.getArgument<String>("brandCode") }
                        .flatMap { it["models"] as List<Map<String, Any?>> }
                        .filter { onSale(it, date) }
                        .map { entry(it) }
                }
            })
            it.dataFetcher("vehicleFinitures", DataFetcher { env ->
                synchronized(state) {
                    val date = env.getArgument<Any?>("registrationDate")?.let { LocalDate.parse(it.toString()) }
                    catalogue(state, env.getArgument<String>("vehicleType")!!)
                        .flatMap { it["models"] as List<Map<String, Any?>> }
                        .filter { it["code"] == env.getArgument<String>("modelCode") }
                        .flatMap { it["finitures"] as List<Map<String, Any?>> }
                        .filter { onSale(it, date) }
                        .map { entry(it) }
                }
            })
            listOf("civilStatus", "occupation", "qualification", "vehiclePowerSources", "vehicleActivities").forEach { name ->
                it.dataFetcher(name, DataFetcher { (state.shared["substitutionChoices"] as Map<String, Any?>?)?.get(name) })
            }
            it.dataFetcher("quote", DataFetcher { env ->
                val account = sessionAccount(state, env) ?: return@DataFetcher unauthorized(env)
                val id = env.getArgument<String>("id")
                val quotes = (account["quotes"] as List<Map<String, Any?>>?).orEmpty() +
                    (account["saves"] as List<Map<String, Any?>>?).orEmpty().mapNotNull { save -> save["quote"] as Map<String, Any?>? }
                quotes.firstOrNull { quote -> quote["id"] == id }?.let { quote -> quote + ("__typename" to "Quote") }
                    ?: mapOf("__typename" to "QuoteError", "error" to "QUOTE_NOT_FOUND")
            })
        }
        // The full quote page on the website, for the plate and the invite code given.
        builder.type("WebsiteActionLinks") {
            it.dataFetcher("fullQuoteRedirect", DataFetcher { env ->
                val plate = normalized(env.getArgument<String>("plateNumber")!!)
                val code = env.getArgument<String?>("discountCode")
                mapOf("url" to "https://app.example/preventivo-auto?targa=$plate" + (code?.let { "&codice=$it" } ?: ""))
            })
        }
        builder.type("Mutation") {
            it.dataFetcher("welraLin", DataFetcher { env ->
                val quote = env.getArgument<Map<String, Any?>>("quote")!!
                val birthDate = LocalDate.parse(quote["birthDate"].toString())
                val account = sessionAccount(state, env)
                synchronized(state) {
                    when {
                        insured(state, quote["plateNumber"] as String) -> mapOf("__typename" to "QuoteNotCreated", "reason" to "ALREADY_INSURED")
                        else -> {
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
        builder.type("Me") {
            it.dataFetcher("substitutionReasons", DataFetcher { env ->
                val insurance = (env.getSource<Map<String, Any?>>()!!["insurances"] as List<Map<String, Any?>>?).orEmpty()
                    .firstOrNull { insurance -> insurance["insuranceId"] == env.getArgument<String>("insuranceId") }
                val substitute = (insurance?.get("actions") as List<Map<String, Any?>>?).orEmpty()
                    .firstOrNull { action -> action["__typename"] == "Substitute" }
                if (substitute != null) {
                    substitute["substitutionReasons"]
                } else {
                    DataFetcherResult.newResult<Any?>()
                        .error(GraphqlErrorBuilder.newError(env).message("SUBSTITUTION_NOT_AVAILABLE").build())
                        .build()
                }
            })
            it.dataFetcher("substituteInsurance", DataFetcher { env ->
                synchronized(state) {
                    substitute(state, env.getSource<MutableMap<String, Any?>>()!!, env.getArgument<Map<String, Any?>>("input")!!)
                }
            })
            it.dataFetcher("createSave", DataFetcher { env ->
                synchronized(state) {
                    createSave(env.getSource<MutableMap<String, Any?>>()!!, env.getArgument<Map<String, Any?>>("configuration")!!)
                }
            })
            it.dataFetcher("changeSaveEffectiveDate", DataFetcher { env ->
                synchronized(state) {
                    changeEffectiveDate(env.getSource<MutableMap<String, Any?>>()!!, env.getArgument<Map<String, Any?>>("input")!!)
                }
            })
        }
    }

    /** The catalogue's brands of [vehicleType], each with its models and their finitures. */
    private fun catalogue(state: BackendState, vehicleType: String): List<Map<String, Any?>> =
        (state.shared["vehicleCatalogue"] as List<Map<String, Any?>>?).orEmpty().filter { it["vehicleType"] == vehicleType }

    /** A model or finiture is on sale from its "from" date to its "to" date (none: still on sale); any without [date]. */
    private fun onSale(item: Map<String, Any?>, date: LocalDate?): Boolean =
        date == null || (!LocalDate.parse(item["from"] as String).isAfter(date) &&
            (item["to"] as String?)?.let { !LocalDate.parse(it).isBefore(date) } ?: true)

    private fun entry(item: Map<String, Any?>): Map<String, Any?> = mapOf("code" to item["code"], "name" to item["name"])

    /**
     * Moves a purchasable substitution save's effective date (its quote's) to the date asked, within its
     * Change Effective Date action's first and last dates (INVALID_DATE otherwise), while the insurance that
     * it substitutes is in force (active, or locked for a payment) and not yet expired at that date
     * (NO_ACTIVE_COVERAGE). A save that is no
     * purchasable substitution with that action can't be updated (SAVE_CANNOT_BE_UPDATED).
     */
    private fun changeEffectiveDate(account: MutableMap<String, Any?>, input: Map<String, Any?>): Map<String, Any?> {
        fun failure(error: String) = mapOf("__typename" to "ChangeSaveEffectiveDateResponseFailure", "error" to error)
        val save = (account["saves"] as List<MutableMap<String, Any?>>?).orEmpty().firstOrNull { it["id"] == input["saveId"] }
        val action = (save?.get("actions") as List<Map<String, Any?>>?).orEmpty().firstOrNull { it["__typename"] == "ChangeEffectiveDate" }
        if (save == null || action == null || save["isSubstitution"] != true ||
            (save["status"] as Map<String, Any?>?)?.get("__typename") != "SaveStatusPurchasable"
        ) return failure("SAVE_CANNOT_BE_UPDATED")
        val date = OffsetDateTime.parse(input["effectiveDate"] as String)
        if (date.isBefore(OffsetDateTime.parse(action["firstAllowedEffectiveDate"] as String)) ||
            date.isAfter(OffsetDateTime.parse(action["lastAllowedEffectiveDate"] as String))
        ) return failure("INVALID_DATE")
        val substituted = (account["insurances"] as List<Map<String, Any?>>?).orEmpty().firstOrNull { it["insuranceId"] == save["substitutedInsuranceId"] }
        val status = (substituted?.get("status") as Map<String, Any?>?)?.get("__typename")
        if (substituted == null || status !in setOf("InsuranceStatusActive", "InsuranceStatusLocked") ||
            !date.isBefore(OffsetDateTime.parse(substituted["expirationDate"] as String))
        ) return failure("NO_ACTIVE_COVERAGE")
        val quote = save["quote"] as MutableMap<String, Any?>
        quote["effectiveDate"] = date.toString()
        return mapOf("__typename" to "ChangeSaveEffectiveDateResponseSuccess", "save" to save)
    }

    private fun normalized(plate: String) = plate.uppercase().replace(" ", "")

    /** The vehicle registry's entry of the plate. */
    private fun registered(state: BackendState, plate: String): Map<String, Any?>? =
        (state.shared["vehicleRegistry"] as List<Map<String, Any?>>?).orEmpty()
            .firstOrNull { (it["plateNumber"] as String).uppercase() == plate }

    /** Whether an active insurance of any account covers the plate. */
    private fun insured(state: BackendState, plateNumber: String): Boolean {
        val plate = normalized(plateNumber)
        return state.accounts.any { account ->
            (account["insurances"] as List<Map<String, Any?>>?).orEmpty().any { insurance ->
                (insurance["plateNumber"] as String?)?.uppercase() == plate &&
                    (insurance["status"] as Map<String, Any?>?)?.get("name") == "ACTIVE"
            }
        }
    }

    /**
     * The fast quote, priced for the logged-in account under the request's identifier: the owner from the request,
     * the vehicle type from the registry (vehicleRegistry), the tariff's prices, a year from now.
     */
    private fun price(state: BackendState, account: MutableMap<String, Any?>, request: Map<String, Any?>, id: String, birthDate: LocalDate) {
        val plate = normalized(request["plateNumber"] as String)
        val type = (registered(state, plate)?.get("vehicleType") ?: request["vehicleType"]) as String
        val vehicle = linkedMapOf<String, Any?>("__typename" to type.lowercase().replaceFirstChar { it.uppercase() }, "plateNumber" to plate)
        if (type == "VAN") vehicle["activity"] = request["vehicleActivity"]
        val owner = mapOf("__typename" to "NaturalPerson", "birthDate" to birthDate.toString(), "civilStatus" to request["civilStatus"],
            "occupation" to request["occupation"], "licenseYear" to request["licenseYear"])
        val effective = OffsetDateTime.now().withNano(0)
        val quote = linkedMapOf<String, Any?>("id" to id, "effectiveDate" to effective.toString(),
            "expirationDate" to effective.plusYears(1).toString(), "owner" to owner, "contractor" to owner, "driver" to owner,
            "contractorIsOwner" to true, "mobilePhone" to request["phoneNumber"], "vehicle" to vehicle, "riskType" to "ORDINARY",
            "aim" to "NEW_BUSINESS", "canBeSaved" to true, "substitutionReasons" to emptyList<String>(),
            "installmentPrices" to installmentPrices(state, null, emptySet()))
        (account.getOrPut("quotes") { ArrayList<Any?>() } as MutableList<Any?>) += quote
    }

    private fun substitute(state: BackendState, account: MutableMap<String, Any?>, input: Map<String, Any?>): Map<String, Any?> {
        fun failure(error: String) = mapOf("__typename" to "SubstituteInsuranceFailure", "errors" to listOf(error))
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
    private fun installmentPrices(state: BackendState, company: Any?, insured: Set<Any?>): List<MutableMap<String, Any?>> {
        // A deep copy, so a quote's prices can change without touching the tariff.
        val prices = copy(state.shared["guaranteeTariffs"]) as List<MutableMap<String, Any?>>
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

    private fun createSave(account: MutableMap<String, Any?>, configuration: Map<String, Any?>): Map<String, Any?> {
        fun failure(error: String) = mapOf("__typename" to "CreateSaveResponseFailure", "errors" to listOf(error))
        val saves = account.getOrPut("saves") { ArrayList<Any?>() } as MutableList<MutableMap<String, Any?>>
        val quoteId = configuration["quoteId"] as String
        val original = saves.filter { (it["quote"] as Map<String, Any?>?)?.get("id") == quoteId }
            .let { ofQuote -> ofQuote.firstOrNull { it["id"] == configuration["originalSaveId"] } ?: ofQuote.firstOrNull() }
            ?: return failure("QUOTE_NOT_FOUND")
        val save = copy(original) as MutableMap<String, Any?>
        val quote = save["quote"] as MutableMap<String, Any?>
        val prices = quote["installmentPrices"] as List<MutableMap<String, Any?>>
        val company = configuration["issuingCompany"] as String
        val price = prices.firstOrNull { (it["issuingCompany"] as Map<String, Any?>)["slug"] == company }
            ?: return failure("ISSUING_COMPANY_NOT_FOUND")
        val installment = (price["installments"] as List<MutableMap<String, Any?>>)
            .firstOrNull { (it["installmentConfiguration"] as Map<String, Any?>)["slug"] == configuration["installmentConfiguration"] }
            ?: return failure("INSTALLMENT_NOT_FOUND")
        val guarantees = installment["guarantees"] as List<MutableMap<String, Any?>>
        val chosen = (configuration["guarantees"] as List<Map<String, Any?>>).associate { choice ->
            choice["slug"] as String to (choice["options"] as List<Map<String, Any?>>).map { it["type"] to it["slug"] }.toSet()
        }
        // Each chosen guarantee with the block of its options.
        val blocks = chosen.mapValues { (slug, options) ->
            val guarantee = guarantees.firstOrNull { it["slug"] == slug } ?: return failure("GUARANTEE_NOT_FOUND")
            (guarantee["priceBlocks"] as List<Map<String, Any?>>).firstOrNull { block ->
                (block["relatedOptions"] as List<Map<String, Any?>>).map { it["type"] to it["slug"] }.toSet() == options
            } ?: return failure("GUARANTEE_NOT_FOUND")
        }
        guarantees.firstOrNull { it["isMandatory"] == true && it["slug"] !in chosen }?.let { return failure("MANDATORY_GUARANTEE_MISSING") }
        guarantees.filter { it["slug"] in chosen }
            .firstOrNull { guarantee -> (guarantee["dependencies"] as List<String>).any { it !in chosen } }
            ?.let { return failure("DEPENDENCY_MISSING") }

        prices.forEach { it["selected"] = it === price }
        guarantees.forEach { guarantee ->
            val options = chosen[guarantee["slug"]]
            guarantee["selected"] = options != null
            (guarantee["optionGroups"] as List<Map<String, Any?>>).forEach { group ->
                val groupOptions = (group["options"] as List<MutableMap<String, Any?>>?) ?: listOfNotNull(group["option"] as MutableMap<String, Any?>?)
                groupOptions.forEach { option -> if (options != null) option["selected"] = (group["type"] to option["slug"]) in options }
            }
        }
        val total = blocks.values.sumOf { amount(it["coveragePrice"], "presentation") }
        val fullTotal = blocks.values.sumOf { amount(it["coveragePrice"], "full") }
        save["id"] = "save-${saves.size + 1}-${System.nanoTime() % 100000}"
        save["primary"] = false
        save["createdAt"] = OffsetDateTime.now().withNano(0).toString()
        save["installmentConfiguration"] = installment["installmentConfiguration"]
        save["selectedInstallmentGuarantees"] = blocks.map { (slug, block) ->
            val guarantee = guarantees.first { it["slug"] == slug }
            mapOf(
                "slug" to slug, "name" to guarantee["label"], "earlyDiscountExpirationDate" to null,
                "options" to block["relatedOptions"],
                "price" to mapOf(
                    "coverageAmounts" to (block["coveragePrice"] as Map<String, Any?>?)?.let { mapOf("presentation" to it["presentation"]) },
                    "adjustmentCoverageAmounts" to (block["adjustmentCoveragePrice"] as Map<String, Any?>?)?.let { mapOf("presentation" to it["presentation"]) }
                ),
                "descriptions" to mapOf(
                    "short" to (guarantee["description"] as Map<String, Any?>?)?.get("detail"), "long" to null, "detail" to null, "bundle" to null
                )
            )
        }
        save["totalPrices"] = mapOf(
            "coverage" to mapOf("amountToBePaid" to total.toPlainString(), "fullAmount" to fullTotal.toPlainString()),
            "adjustmentCoverage" to null
        )
        // A bank transfer that lists no available discount asks for the full price.
        (save["acceptedPaymentMethodConfigurations"] as List<MutableMap<String, Any?>>?).orEmpty().forEach {
            val discounted = it["__typename"] != "AcceptedPaymentMethodConfigurationBankTransfer" || !(it["availableDiscounts"] as String?).isNullOrEmpty()
            it["paymentAmount"] = mapOf("coverageAmount" to (if (discounted) total else fullTotal).toPlainString(), "adjustmentCoverageAmount" to null)
        }
        saves += save
        return mapOf("__typename" to "CreateSaveResponseSuccess", "save" to save)
    }

    private fun amount(price: Any?, key: String): BigDecimal =
        (price as Map<String, Any?>?)?.get(key)?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO

    /** A deep copy of the stored maps and lists, so the new save (or quote) shares nothing with the original. */
    private fun copy(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k as String to copy(v) }
        is List<*> -> value.mapTo(ArrayList()) { copy(it) }
        else -> value
    }
}
