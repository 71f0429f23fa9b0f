/*
 * Backend stand-in: a new motor save of a quote (issue 12, h76). createSave copies the account's save of
 * that quote (the original save when one is named), selects the chosen issuing company, installment
 * configuration and guarantees with their options, and prices it from the chosen price blocks: the
 * selected guarantees, the total to pay and the payment methods' amount. The new save is added to the
 * account's saves. Refusals: QUOTE_NOT_FOUND, ISSUING_COMPANY_NOT_FOUND, INSTALLMENT_NOT_FOUND,
 * GUARANTEE_NOT_FOUND (or an option without a price block), MANDATORY_GUARANTEE_MISSING,
 * DEPENDENCY_MISSING.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.math.BigDecimal
import java.time.OffsetDateTime

@Suppress("UNCHECKED_CAST")
object H76Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") {
            it.dataFetcher("createSave", DataFetcher { env ->
                synchronized(state) {
                    val account = env.getSource<MutableMap<String, Any?>>()!!
                    createSave(account, env.getArgument<Map<String, Any?>>("configuration")!!)
                }
            })
        }
    }

    private fun createSave(account: MutableMap<String, Any?>, configuration: Map<String, Any?>): Map<String, Any?> {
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
        (save["acceptedPaymentMethodConfigurations"] as List<MutableMap<String, Any?>>?).orEmpty().forEach {
            it["paymentAmount"] = mapOf("coverageAmount" to total.toPlainString(), "adjustmentCoverageAmount" to null)
        }
        saves += save
        return mapOf("__typename" to "CreateSaveResponseSuccess", "save" to save)
    }

    private fun amount(price: Any?, key: String): BigDecimal =
        (price as Map<String, Any?>?)?.get(key)?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO

    /** A deep copy of the stored maps and lists, so the new save (or quote) shares nothing with the original. */
    internal fun copy(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k as String to copy(v) }
        is List<*> -> value.mapTo(ArrayList()) { copy(it) }
        else -> value
    }

    private fun failure(error: String) = mapOf("__typename" to "CreateSaveResponseFailure", "errors" to listOf(error))
}
