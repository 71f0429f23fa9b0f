package o

import it.prima.R
import it.prima.domain.motor.insurance.model.InstallmentConfiguration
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

/**
 * Converts the response into a QuotePrice keyed by installment configuration. Returns null when no
 * installment configuration is found or no payment method yields valid prices. Malformed option
 * groups throw.
 */
suspend fun QuoteResponse.toQuotePrice(
    quoteId: String,
    validUntil: ZonedDateTime,
    isAdvanceQuotationAllowed: Boolean,
    updatedAt: ZonedDateTime,
    attachment: Attachment,
    db: WebResolver,
    installmentConfiguration: InstallmentConfiguration?,
    isSubstitution: Boolean,
    isPrePrintingOfPoliciesEnabled: Boolean
): QuotePrice? {
    // A new random id is made on every call, so converting the same response twice gives two
    // different ids.
    val quotePriceId = QuotePriceId(UUID.randomUUID().toString())
    // This is read before the local `messages` further down shadows the receiver property, so it
    // holds the raw response messages.
    val quoteMessages = messages.map { it.message }

    // An explicit configuration always wins. Otherwise it falls back to the configuration of the
    // first callback only. If neither exists, the failure is logged and the function returns null
    // before any price is converted.
    val finalInstallmentConfiguration =
        if (installmentConfiguration != null) {
            installmentConfiguration
        } else {
            val config = callbacks.firstOrNull()
                ?.payload
                ?.attachment
                ?.toInstallmentConfiguration()
            val result = if (config != null) {
                Outcome.Success(config)
            } else {
                val errorMessage = "No installment configuration found during conversion."
                Outcome.Failure(Tracing(errorMessage))
            }
            when (result) {
                is Outcome.Success -> result.value
                is Outcome.Failure -> {
                    val nonFatalError = result.error.message
                    Logger.report(IllegalArgumentException("$nonFatalError QuoteId: $quoteId"))
                    return null
                }
            }
        }

    val issuingCompany = db.resolveCompany(quote.issuingCompany)
    // Callbacks whose attachments convert to equal installment configurations share one key, and
    // their guarantees are concatenated into one list for that payment method.
    val priceConfigurations = this.callbacks
        .groupBy { it.payload.attachment.toInstallmentConfiguration() }
        .mapValues { (_, paymentCallbacks) ->
            paymentCallbacks.flatMap { callback ->
                callback.items.map { item ->
                    val guarantee = item.entry
                    val conversion = run conversion@{
                        val priceBlocks = ArrayList<PriceBlock>(guarantee.priceBlocks.size)
                        for (wrapper in guarantee.priceBlocks) {
                            val block = wrapper.priceBlock
                            val blockConversion = run block@{
                                val coveragePrice = block.coveragePrice
                                val adjustmentCoveragePrice = block.adjustmentCoveragePrice
                                val prices: QuoteGuaranteePrices = when {
                                    // Both prices present wins over either one alone. A block with
                                    // neither price fails the guarantee instead of producing an
                                    // empty price.
                                    coveragePrice != null && adjustmentCoveragePrice != null ->
                                        QuoteGuaranteePrices.CoverageAndAdjustment(
                                            QuoteGuaranteePriceAmounts(
                                                coveragePrice.gross,
                                                coveragePrice.net,
                                                coveragePrice.taxes
                                            ),
                                            QuoteGuaranteePriceAmounts(
                                                adjustmentCoveragePrice.gross,
                                                adjustmentCoveragePrice.net,
                                                adjustmentCoveragePrice.taxes
                                            )
                                        )
                                    coveragePrice != null ->
                                        QuoteGuaranteePrices.Coverage(
                                            QuoteGuaranteePriceAmounts(
                                                coveragePrice.gross,
                                                coveragePrice.net,
                                                coveragePrice.taxes
                                            )
                                        )
                                    adjustmentCoveragePrice != null ->
                                        QuoteGuaranteePrices.AdjustmentCoverage(
                                            QuoteGuaranteePriceAmounts(
                                                adjustmentCoveragePrice.gross,
                                                adjustmentCoveragePrice.net,
                                                adjustmentCoveragePrice.taxes
                                            )
                                        )
                                    else -> return@block Outcome.Failure(
                                        Tracing("Error while converting a price block: coveragePrice, adjustmentCoveragePrice both null")
                                    )
                                }
                                Outcome.Success(
                                    PriceBlock(
                                        prices,
                                        block.isDefault,
                                        block.relatedOptions
                                            .map {
                                                PriceBlock.RelatedOption(
                                                    QuoteGuaranteeOptionGroupType(it.option.type),
                                                    QuoteGuaranteeOptionSlug(it.option.slug)
                                                )
                                            }
                                            .toSet(),
                                        block.guaranteeSlugs
                                            .map { QuoteGuaranteeSlug(it) }
                                            .toSet()
                                    )
                                )
                            }
                            // The first failing block ends the loop and fails the whole guarantee,
                            // so later blocks are never converted.
                            when (blockConversion) {
                                is Outcome.Success -> priceBlocks.add(blockConversion.value)
                                is Outcome.Failure ->
                                    return@conversion Outcome.Failure(Tracing(blockConversion.error.message))
                            }
                        }
                        Outcome.Success(
                            QuoteGuaranteePriceConfiguration(
                                QuoteGuaranteeSlug(guarantee.slug),
                                guarantee.label,
                                guarantee.details.description.let { description ->
                                    QuoteGuaranteeDescription(
                                        description.title,
                                        description.subtitle,
                                        description.note,
                                        description.footer
                                    )
                                },
                                guarantee.amount,
                                guarantee.coverageSlugs.map { QuoteGuaranteeSlug(it) },
                                guarantee.adjustmentSlugs.map { QuoteGuaranteeSlug(it) },
                                guarantee.isMain,
                                guarantee.optionGroups.map { wrapper ->
                                    val optionGroup = wrapper.optionGroup
                                    // A list group takes precedence over a boolean group. A
                                    // wrapper with neither throws InvalidOptionGroupException,
                                    // which is not logged or turned into null here and propagates
                                    // out of toQuotePrice.
                                    val converted: QuoteGuaranteeOptionGroup =
                                        if (optionGroup.group != null) {
                                            val group = optionGroup.group
                                            val type = QuoteGuaranteeOptionGroupType(group.type)
                                            val label = group.label
                                            var options = group.options.map { it.option.toQuoteGuaranteeOption() }
                                            // Without a default selection the first option becomes the default.
                                            if (options.none { it.isSelectedByDefault }) {
                                                // For example, options [a, b, c] with none selected
                                                // become [a*, b, c]. An empty list stays empty.
                                                options = options.mapIndexed { index, option ->
                                                    if (index == 0) option.copy(isSelectedByDefault = true) else option
                                                }
                                            }
                                            QuoteGuaranteeListOptionGroup(type, label, options)
                                        } else {
                                            val booleanGroup = optionGroup.boolean
                                                ?: throw InvalidOptionGroupException(optionGroup.toString())
                                            QuoteGuaranteeBooleanOptionGroup(
                                                QuoteGuaranteeOptionGroupType(booleanGroup.type),
                                                booleanGroup.label,
                                                booleanGroup.value.option.toQuoteGuaranteeOption()
                                            )
                                        }
                                    converted
                                },
                                priceBlocks,
                                guarantee.visible
                            )
                        )
                    }
                    when (conversion) {
                        is Outcome.Success -> conversion.value
                        is Outcome.Failure -> {
                            // The failure is logged with the quote id. The null marks the
                            // guarantee so that the payment method is discarded below.
                            Logger.report(IllegalArgumentException("${conversion.error.message} QuoteId: $quoteId"))
                            null
                        }
                    }
                }
            }
        }
        .mapNotNull { (paymentMethod, prices) ->
            if (prices.any { it == null }) {
                // A single guarantee that failed to convert drops its whole payment method, so a
                // method is never offered with only part of its guarantees priced.
                null
            } else {
                // When this gives null, the payment method is dropped without logging.
                val priceBlock = OptionFactory.create(prices.filterNotNull())

                if (priceBlock != null) {
                    val blocks = (listOf(priceBlock.first) + priceBlock.rest)
                        .flatMap(QuoteGuaranteePriceConfiguration::priceBlocks)

                    // All price blocks must carry the same kind of installment prices.
                    val sameType =
                        if (blocks.all { it.installmentPrices is QuoteGuaranteePrices.Coverage } ||
                            blocks.all { it.installmentPrices is QuoteGuaranteePrices.AdjustmentCoverage } ||
                            blocks.all { it.installmentPrices is QuoteGuaranteePrices.CoverageAndAdjustment }
                        ) {
                            Outcome.Success(Unit)
                        } else {
                            Outcome.Failure(Tracing("QuoteGuaranteePriceConfiguration error: PriceBlock.installmentPrices are not of the same type."))
                        }

                    // Mixed price kinds are reported first. A substitution quote must not contain
                    // Coverage blocks and any other quote must not contain AdjustmentCoverage
                    // blocks. CoverageAndAdjustment blocks pass in both cases.
                    val validation =
                        if (sameType is Outcome.Failure) {
                            Outcome.Failure(Tracing(sameType.error.message))
                        } else if (isSubstitution && blocks.any { it.installmentPrices is QuoteGuaranteePrices.Coverage }) {
                            Outcome.Failure(Tracing("QuoteGuaranteePriceConfiguration error: found a coverage price block for substitution."))
                        } else if (!isSubstitution && blocks.any { it.installmentPrices is QuoteGuaranteePrices.AdjustmentCoverage }) {
                            Outcome.Failure(Tracing("QuoteGuaranteePriceConfiguration error: found an adjustmentCoverage price block for non substitution."))
                        } else {
                            Outcome.Success(Unit)
                        }

                    when (validation) {
                        is Outcome.Success -> paymentMethod to priceBlock
                        is Outcome.Failure -> {
                            Logger.report(IllegalArgumentException("${validation.error.message} QuoteId: $quoteId"))
                            null
                        }
                    }
                } else {
                    null
                }
            }
        }

    // If no payment method survived conversion and validation, there is no price to show and the
    // result is null. By this point the company has already been resolved.
    val pricesMap = priceConfigurations.toMap()
    if (pricesMap.isEmpty()) return null

    // Refund messages without any guarantee label, the listed hidden types and messages whose
    // title and body are both blank never reach the result.
    val messages = quoteMessages
        .mapNotNull { message ->
            when (message.type) {
                MessageType.REFUNDED_GUARANTEES ->
                    message.refunds
                        .filter { it.key == "guarantee_label" }
                        .mapNotNull { it.label }
                        .takeIf { it.isNotEmpty() }
                        ?.let { refundedLabels ->
                            val separator = attachment.context.getString(R.string.guarantee_price_message_refunded_guarantees_last_separator)
                            // For example, ["A", "B", "C"] becomes "A, B" followed by the last
                            // separator and then "C". A single label is used as it is.
                            val formattedGuarantees = when (refundedLabels.size) {
                                0, 1 -> refundedLabels.joinToString(separator = ", ")
                                else -> refundedLabels.subList(0, refundedLabels.size - 1)
                                    .joinToString(separator = ", ") + separator + refundedLabels.last()
                            }
                            // The label count selects the plural form, and the joined labels fill
                            // the string's argument.
                            val formattedMessage = attachment.context.resources
                                .getQuantityString(
                                    R.plurals.guarantee_price_message_refunded_guarantees,
                                    refundedLabels.size,
                                    formattedGuarantees
                                )
                            Message(title = null, body = formattedMessage)
                        }
                // WARNING is left out here because warnings are collected separately into
                // warningNotices.
                MessageType.HIDDEN, MessageType.SILENT, MessageType.INTERNAL, MessageType.SYSTEM, MessageType.DEBUG, MessageType.WARNING ->
                    null
                else ->
                    Message(title = message.details.title, body = message.details.body)
            }
        }
        .filter { it.title.isNullOrBlank().not() || it.body.isNullOrBlank().not() }

    val warningNotices = quoteMessages
        .filter { it.type == MessageType.WARNING }
        .map { Message(title = it.details.title, body = it.details.body) }

    // Related options are taken from the first callback only. When there are no callbacks, the map
    // is empty.
    val options = callbacks
        .firstOrNull()
        ?.items
        ?: emptyList()

    // Only selected guarantees get an entry. If two items share a slug, the later one replaces the
    // earlier.
    val relatedOptions = options
        .filter { it.entry.isSelected }
        .map { item ->
            val slug = QuoteGuaranteeSlug(item.entry.slug)
            // The set keeps option group order and holds each equal option once.
            val options = item.entry.optionGroups
                .map { it.optionGroup }
                .mapNotNullTo(LinkedHashSet()) { optionGroup ->
                    if (optionGroup.group != null) {
                        val group = optionGroup.group
                        // Only the first selected option of a list group counts. A group with
                        // nothing selected adds no entry.
                        val option = group.options
                            .map { it.option }
                            .firstOrNull { it.selected }
                        option
                            ?.let {
                                PriceBlock.RelatedOption(
                                    QuoteGuaranteeOptionGroupType(group.type),
                                    QuoteGuaranteeOptionSlug(it.slug)
                                )
                            }
                    } else {
                        // An option group with neither a list nor a boolean part throws here as
                        // well.
                        val booleanGroup = optionGroup.boolean ?: throw RuntimeException()
                        val option = booleanGroup.value.option
                        // A boolean group contributes its option only while that option is
                        // selected.
                        if (option.selected) {
                            PriceBlock.RelatedOption(
                                QuoteGuaranteeOptionGroupType(booleanGroup.type),
                                QuoteGuaranteeOptionSlug(option.slug)
                            )
                        } else {
                            null
                        }
                    }
                }
            slug to options
        }
        .toMap()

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

private fun GuaranteeOption.toQuoteGuaranteeOption() =
    QuoteGuaranteeOption(
        QuoteGuaranteeOptionSlug(slug),
        detail.content.title,
        detail.content.label,
        selected
    )
