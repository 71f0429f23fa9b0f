/*
 * Turns one installment price of a quote, given as a nested map, into a QuotePrice. toQuotePrice
 * first resolves the installment configuration and issuing company. It then groups installments by
 * configuration and converts each guarantee through toGuaranteePriceConfiguration, which builds
 * price blocks with priceAmounts and option groups with toQuoteGuaranteeOption. Next it validates
 * the price kinds of each payment method against the substitution flag and builds messages,
 * warning notices and related options. An IllegalArgumentException from one guarantee is logged
 * and drops its payment method, while an unknown option group type or a missing required field
 * throws out of toQuotePrice.
 */
package o

import android.content.res.Resources
import arrow.core.toNonEmptyListOrNull
import common.reportError
import it.prima.R
import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.domain.motor.issuingcompany.QuoteIssuingCompany
import it.prima.domain.motor.quotation.model.Message
import it.prima.domain.motor.quotation.model.PriceBlock
import it.prima.domain.motor.quotation.model.QuoteGuaranteeBooleanOptionGroup
import it.prima.domain.motor.quotation.model.QuoteGuaranteeDescription
import it.prima.domain.motor.quotation.model.QuoteGuaranteeListOptionGroup
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOption
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroup
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroupType
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionSlug
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceAmounts
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePrice
import it.prima.domain.motor.quotation.model.QuotePriceId
import java.time.ZonedDateTime
import java.util.UUID
import model.CompensationType

/**
 * Converts one installment price of a quote (the QuoteInstallmentPriceGraphQL fragment, read as a
 * map) into a QuotePrice keyed by installment configuration. Returns null when no installment
 * configuration is found or no payment method yields valid prices. Malformed option groups throw.
 */
fun Map<String, Any?>.toQuotePrice(
    quoteId: String,
    validUntil: ZonedDateTime?,
    isAdvanceQuotationAllowed: Boolean,
    updatedAt: ZonedDateTime,
    resources: Resources,
    installmentConfiguration: InstallmentConfiguration?,
    isSubstitution: Boolean,
    isPrePrintingOfPoliciesEnabled: Boolean
): QuotePrice? {
    // A fresh random id is drawn on every call, so converting the same map twice gives two
    // different ids.
    val quotePriceId = QuotePriceId(UUID.randomUUID().toString())
    val quoteMessages = objects("messages")
    val installments = objects("installments")

    // An explicit configuration always wins. Otherwise it falls back to the configuration of the
    // first installment only. If neither exists, the failure is logged and the function returns
    // null before any price is converted.
    val finalInstallmentConfiguration = installmentConfiguration
        ?: installments.firstOrNull()?.obj("installmentConfiguration")?.let(InsuranceGraphQLMapper::installmentConfiguration)
        ?: run {
            // The error is logged rather than thrown, so callers only see a null result.
            reportError(IllegalArgumentException("No installment configuration found during conversion. QuoteId: $quoteId"))
            return null
        }

    // The issuing company and its slug, completeName and name are required, and a missing one
    // throws NullPointerException, which nothing here catches. Only a card value of exactly true
    // gives CARD; null, false or any other value gives NO_CARD.
    val issuingCompany = obj("issuingCompany")!!.let { company ->
        QuoteIssuingCompany(
            company.string("slug")!!,
            company.string("completeName")!!,
            company.string("name")!!,
            if (company["card"] == true) CompensationType.CARD else CompensationType.NO_CARD,
        )
    }
    // Installments whose configurations are equal share one key, and their guarantees are
    // concatenated into one list for that payment method.
    val priceConfigurations = installments
        .groupBy { InsuranceGraphQLMapper.installmentConfiguration(it.obj("installmentConfiguration")!!) }
        .mapValues { (_, paymentInstallments) ->
            paymentInstallments.flatMap { installment ->
                installment.objects("guarantees").map { guarantee ->
                    try {
                        // Only IllegalArgumentException is caught here. An unknown option group
                        // type (IllegalStateException) or a missing required field
                        // (NullPointerException) propagates out of toQuotePrice.
                        guarantee.toGuaranteePriceConfiguration()
                    } catch (e: IllegalArgumentException) {
                        // The null marks the failed guarantee so that the payment method check
                        // below can drop its whole payment method.
                        reportError(IllegalArgumentException("${e.message} QuoteId: $quoteId"))
                        null
                    }
                }
            }
        }
        .mapNotNull { (paymentMethod, prices) ->
            if (prices.any { it == null }) {
                // One failed guarantee drops the whole payment method. For example, three
                // guarantees with one failure leave that method out of the result. It is not
                // logged again, since the failure was already reported when the guarantee was
                // converted.
                null
            } else {
                // A method without guarantees is dropped without logging.
                val configurations = prices.filterNotNull().toNonEmptyListOrNull()

                if (configurations != null) {
                    // Blocks of every guarantee of the method are flattened together, so the type
                    // check spans guarantees, not just the blocks of one guarantee.
                    val blocks = configurations.flatMap(QuoteGuaranteePriceConfiguration::priceBlocks)

                    // All price blocks must carry the same kind of installment prices.
                    val sameType = blocks.all { it.installmentPrices is QuoteGuaranteePrices.Coverage } ||
                        blocks.all { it.installmentPrices is QuoteGuaranteePrices.AdjustmentCoverage } ||
                        blocks.all { it.installmentPrices is QuoteGuaranteePrices.CoverageAndAdjustment }

                    // Checks run in order: mixed kinds fail first. Then a substitution rejects any
                    // Coverage block, and a non-substitution rejects any AdjustmentCoverage block.
                    // CoverageAndAdjustment passes in both cases. For example, a substitution
                    // whose blocks are all AdjustmentCoverage passes, while a non-substitution
                    // with the same blocks fails.
                    val error = if (!sameType) {
                        "QuoteGuaranteePriceConfiguration error: PriceBlock.installmentPrices are not of the same type."
                    } else if (isSubstitution && blocks.any { it.installmentPrices is QuoteGuaranteePrices.Coverage }) {
                        "QuoteGuaranteePriceConfiguration error: found a coverage price block for substitution."
                    } else if (!isSubstitution && blocks.any { it.installmentPrices is QuoteGuaranteePrices.AdjustmentCoverage }) {
                        "QuoteGuaranteePriceConfiguration error: found an adjustmentCoverage price block for non substitution."
                    } else {
                        null
                    }

                    if (error == null) {
                        paymentMethod to configurations.toList()
                    } else {
                        // The rejected method is logged with the quote id and left out of the map.
                        // Other methods still convert.
                        reportError(IllegalArgumentException("$error QuoteId: $quoteId"))
                        null
                    }
                } else {
                    null
                }
            }
        }

    // If no payment method survived conversion and validation, there is no price to show and the
    // result is null.
    val pricesMap = priceConfigurations.toMap()
    // Returning here skips message and related option building entirely.
    if (pricesMap.isEmpty()) return null

    // Codes are matched case-insensitively, and a missing code falls to the content branch.
    // WARNING messages are excluded here and collected as warning notices below. Afterwards, any
    // message whose title and body are both null or blank is removed.
    val messages = quoteMessages
        .mapNotNull { message ->
            when (message.string("code")?.uppercase()) {
                "REFUNDED_GUARANTEES" ->
                    message.objects("metadata")
                        .filter { it["name"] == "guarantee_label" }
                        .mapNotNull { it.string("value") }
                        .takeIf { it.isNotEmpty() }
                        ?.let { refundedLabels ->
                            val separator = resources.getString(R.string.guarantee_price_message_refunded_guarantees_last_separator)
                            // For the labels A, B and C this gives "A, B" plus the localized last
                            // separator plus "C". A single label is used as is.
                            val formattedGuarantees = when (refundedLabels.size) {
                                0, 1 -> refundedLabels.joinToString(separator = ", ")
                                else -> refundedLabels.subList(0, refundedLabels.size - 1)
                                    .joinToString(separator = ", ") + separator + refundedLabels.last()
                            }
                            // The plural form is picked by the number of labels, and the joined
                            // text is passed as the format argument.
                            val formattedMessage = resources.getQuantityString(
                                R.plurals.guarantee_price_message_refunded_guarantees,
                                refundedLabels.size,
                                formattedGuarantees
                            )
                            // A refund message has no title, so it survives the blank filter only
                            // through its body.
                            Message(title = null, body = formattedMessage)
                        }
                "HIDDEN", "SILENT", "INTERNAL", "SYSTEM", "DEBUG", "WARNING" -> null
                else -> message.obj("content").let { Message(title = it?.string("title"), body = it?.string("body")) }
            }
        }
        .filter { it.title.isNullOrBlank().not() || it.body.isNullOrBlank().not() }

    // Unlike messages, warning notices are not filtered for blank text. A WARNING without content
    // yields a Message with null title and body.
    val warningNotices = quoteMessages
        .filter { it.string("code")?.uppercase() == "WARNING" }
        .map { message -> message.obj("content").let { Message(title = it?.string("title"), body = it?.string("body")) } }

    // Related options are taken from the first installment only. When there are none, the map is
    // empty.
    val options = installments.firstOrNull()?.objects("guarantees") ?: emptyList()

    // Only guarantees whose selected value is exactly true get an entry. If two share a slug,
    // toMap keeps the later one.
    val relatedOptions = options
        .filter { it["selected"] == true }
        .map { guarantee ->
            val slug = QuoteGuaranteeSlug(guarantee.string("slug")!!)
            // The LinkedHashSet keeps the order of the groups and merges equal pairs. A list group
            // contributes its first selected option, and a boolean group contributes its option
            // only when that option is selected.
            val selectedOptions = guarantee.objects("optionGroups")
                .mapNotNullTo(LinkedHashSet()) { optionGroup ->
                    when (optionGroup["__typename"]) {
                        "PriceListOptionGroup" -> optionGroup.objects("options")
                            .firstOrNull { it["selected"] == true }
                            ?.let {
                                PriceBlock.RelatedOption(
                                    QuoteGuaranteeOptionGroupType(optionGroup.string("type")!!),
                                    QuoteGuaranteeOptionSlug(it.string("slug")!!)
                                )
                            }
                        "PriceBooleanOptionGroup" -> optionGroup.obj("option")!!
                            .takeIf { it["selected"] == true }
                            ?.let {
                                PriceBlock.RelatedOption(
                                    QuoteGuaranteeOptionGroupType(optionGroup.string("type")!!),
                                    QuoteGuaranteeOptionSlug(it.string("slug")!!)
                                )
                            }
                        // An option group of neither kind throws here as well.
                        else -> throw IllegalStateException("Unknown option group: ${optionGroup["__typename"]}")
                    }
                }
            slug to selectedOptions
        }
        .toMap()

    // The explicit installment configuration need not be one of the keys of pricesMap, since the
    // keys come only from the installments.
    return QuotePrice(
        quotePriceId,
        issuingCompany,
        pricesMap,
        validUntil,
        messages,
        warningNotices,
        isAdvanceQuotationAllowed,
        updatedAt,
        finalInstallmentConfiguration,
        relatedOptions,
        isSubstitution,
        isPrePrintingOfPoliciesEnabled,
    )
}

/**
 * One guarantee of an installment (PriceGuaranteeInstallmentGraphQL). Its price is the price block
 * of its selected options, else its first block. A block without prices throws
 * IllegalArgumentException, which fails the guarantee.
 */
private fun Map<String, Any?>.toGuaranteePriceConfiguration(): QuoteGuaranteePriceConfiguration {
    // Each block is classified by which of its two price objects are present. Coverage only gives
    // Coverage, adjustment only gives AdjustmentCoverage, and both give CoverageAndAdjustment.
    val priceBlocks = objects("priceBlocks").map { block ->
        val coveragePrice = block.obj("coveragePrice")?.let(::priceAmounts)
        val adjustmentCoveragePrice = block.obj("adjustmentCoveragePrice")?.let(::priceAmounts)
        val prices: QuoteGuaranteePrices = when {
            coveragePrice != null && adjustmentCoveragePrice != null ->
                QuoteGuaranteePrices.CoverageAndAdjustment(coveragePrice, adjustmentCoveragePrice)
            coveragePrice != null -> QuoteGuaranteePrices.Coverage(coveragePrice)
            adjustmentCoveragePrice != null -> QuoteGuaranteePrices.AdjustmentCoverage(adjustmentCoveragePrice)
            else -> throw IllegalArgumentException(
                "Error while converting a price block: coveragePrice, adjustmentCoveragePrice both null"
            )
        }
        // isRefund is true only for an exact true. A missing requiredGuarantees list gives an
        // empty set.
        PriceBlock(
            prices,
            block["isRefund"] == true,
            block.objects("relatedOptions")
                .map {
                    PriceBlock.RelatedOption(
                        QuoteGuaranteeOptionGroupType(it.string("type")!!),
                        QuoteGuaranteeOptionSlug(it.string("slug")!!)
                    )
                }
                .toSet(),
            (block["requiredGuarantees"] as List<String>? ?: emptyList()).map { QuoteGuaranteeSlug(it) }.toSet()
        )
    }
    val optionGroups = objects("optionGroups").map { optionGroup ->
        val type = QuoteGuaranteeOptionGroupType(optionGroup.string("type")!!)
        val label = optionGroup.string("label").orEmpty()
        // A list group takes precedence over a boolean group. A group of neither kind throws,
        // which is not logged or turned into null here and propagates out of toQuotePrice.
        val converted: QuoteGuaranteeOptionGroup = when (optionGroup["__typename"]) {
            "PriceListOptionGroup" -> {
                // The list is reassigned rather than mutated, so the defaulting below builds a new
                // list.
                var options = optionGroup.objects("options").map { it.toQuoteGuaranteeOption() }
                // Without a default selection the first option becomes the default.
                if (options.none { it.isSelectedByDefault }) {
                    // Only index 0 is replaced, and an empty options list stays empty with no
                    // default.
                    options = options.mapIndexed { index, option ->
                        if (index == 0) option.asSelectedByDefault() else option
                    }
                }
                QuoteGuaranteeListOptionGroup(type, label, options)
            }
            "PriceBooleanOptionGroup" ->
                QuoteGuaranteeBooleanOptionGroup(type, label, optionGroup.obj("option")!!.toQuoteGuaranteeOption())
            else -> throw IllegalStateException("Unknown option group: ${optionGroup["__typename"]}")
        }
        converted
    }
    // Built from the converted groups, so it includes an option defaulted above. For example, a
    // list group of type X whose option a was defaulted gives {(X, a)}.
    val selectedOptions = optionGroups.flatMap { group ->
        when (group) {
            is QuoteGuaranteeListOptionGroup -> group.options.filter { it.isSelectedByDefault }
            is QuoteGuaranteeBooleanOptionGroup -> listOf(group.option).filter { it.isSelectedByDefault }
        }.map { PriceBlock.RelatedOption(group.type, it.slug) }
    }.toSet()
    // Without a description, every field of QuoteGuaranteeDescription is null. The options
    // descriptions are joined one per line.
    val description = obj("description")
    // The price is taken from the block whose related option set equals the default selection
    // exactly. Otherwise the first block is used. No blocks at all throws
    // IllegalArgumentException, which toQuotePrice logs, and that fails the guarantee. Missing
    // dependencies and exclusions become empty lists.
    return QuoteGuaranteePriceConfiguration(
        QuoteGuaranteeSlug(string("slug")!!),
        string("label")!!,
        QuoteGuaranteeDescription(
            description?.string("bundle"),
            description?.string("detail"),
            description?.get("full")?.toString(),
            (description?.get("optionsDescriptions") as List<*>?)?.joinToString("\n"),
        ),
        (priceBlocks.firstOrNull { it.relatedOptions == selectedOptions } ?: priceBlocks.firstOrNull())?.installmentPrices
            ?: throw IllegalArgumentException("Error while converting a guarantee without price blocks: ${string("slug")}"),
        (this["dependencies"] as List<String>? ?: emptyList()).map { QuoteGuaranteeSlug(it) },
        (this["exclusions"] as List<String>? ?: emptyList()).map { QuoteGuaranteeSlug(it) },
        this["isMandatory"] == true,
        optionGroups,
        priceBlocks,
        // The fragment carries no visibility: every guarantee that the quote lists shows.
        true,
        this["insuranceContinuityRequired"] == true,
    )
}

/**
 * All three amounts are required, and a null from decimal throws NullPointerException, which
 * toQuotePrice does not catch.
 */
private fun priceAmounts(price: Map<String, Any?>) = QuoteGuaranteePriceAmounts(
    decimal(price["full"])!!,
    decimal(price["legal"])!!,
    decimal(price["presentation"])!!
)

/**
 * The slug is required, while the label defaults to empty. The selected flag is true only for an
 * exact true, and the list group defaulting above relies on it.
 */
private fun Map<String, Any?>.toQuoteGuaranteeOption() =
    QuoteGuaranteeOption(
        QuoteGuaranteeOptionSlug(string("slug")!!),
        obj("description")?.string("label").orEmpty(),
        obj("description")?.get("full")?.toString(),
        this["selected"] == true
    )
