/*
 * Saves quotes and looks up a quote's price configuration by id through remote gateways. saveQuote
 * turns the request's related prices into guarantee groups and sends one save mutation through
 * saveGateway. It then walks the nested response (me, data, then onSuccess or onError) and maps
 * the saved payload with mapSave, which also uses the other three gateways. quoteById fetches a
 * quote query, tells server-reported quote errors apart from missing data, and hands the quote to
 * loadInstallmentPrices. Each failure path logs through ErrorLogger and returns an Outcome.Error,
 * and a SuspendFailure becomes the network error variant.
 */
package o

import it.prima.domain.motor.quotation.model.QuotePrice
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.domain.motor.quotation.model.QuotePriceId
import it.prima.feature.quotation.motor.save.model.Save
import java.time.LocalTime
import java.time.ZoneId

/**
 * saveGateway carries both the save mutation and the quote-by-id query, while the other three
 * gateways are only passed on to mapSave and convertInstallmentPrice.
 */
internal class QuoteRepository @InjectedConstructor constructor(
    private val saveGateway: SaveGateway,
    private val priceGateway: PriceGateway,
    private val quoteGateway: QuoteGateway,
    private val quoteIdGateway: QuoteIdGateway
) : QuoteRemoteDataSource {
    /**
     * Sends the save mutation built from [save] and maps its result to a [Save].
     * @param save save request to send. See [SaveQuote.SaveRequest].
     */
    override suspend fun saveQuote(save: SaveQuote.SaveRequest): Outcome<SaveQuote.SaveError, Save> {
        try {
            val errors = save.errors
            val quoteData = save.quoteData
            // Each entry of relatedPrices becomes one GuaranteeGroup: the key gives the group
            // slug, and each option keeps its slug and its group type as the step type, in the
            // same order.
            val guarantees = save.relatedPrices.toList().map { (guaranteeSlug, options) ->
                GuaranteeGroup(
                    options = options.map { option ->
                        OptionValue(
                            slug = option.optionSlug,
                            stepType = option.optionGroupType
                        )
                    },
                    slug = guaranteeSlug.slug()
                )
            }
            val saveResponse = saveGateway.execute(
                SaveMutation(
                    SaveParams(
                        reference = InputValue.fromNullable(save.reference),
                        label = InputValue.ApiResponse(value = save.label),
                        optionSlugs = InputValue.ApiResponse(value = save.optionSlugs),
                        guarantees = guarantees,
                        quoteData = quoteData,
                        errors = errors
                    )
                )
            )
            // A missing me or me.data is treated as an unexpected response: the top-level error
            // messages are joined into the logged exception and the caller gets UNKNOWN.
            val me = saveResponse.data?.me
            if (me == null) {
                val errorMessages = (saveResponse.errors ?: emptyList()).joinToString { it.message }
                ErrorLogger.logError(IllegalStateException("Me is null. Errors: $errorMessages"))
                return Outcome.Error(SaveQuote.SaveError.UNKNOWN)
            }
            val data = me.data
            if (data == null) {
                val errorMessages = (saveResponse.errors ?: emptyList()).joinToString { it.message }
                ErrorLogger.logError(IllegalStateException("Data is null. Errors: $errorMessages"))
                return Outcome.Error(SaveQuote.SaveError.UNKNOWN)
            }
            // Without onSuccess, an onError branch is a reported failure and is logged only as a
            // warning, while a response with neither branch is logged as an error; both return
            // UNKNOWN, so callers cannot tell them apart.
            if (data.onSuccess == null) {
                if (data.onError != null) {
                    val errorMessages = data.onError.errors.joinToString()
                    ErrorLogger.logWarning(IllegalStateException("Create save mutation error: $errorMessages"))
                    return Outcome.Error(SaveQuote.SaveError.UNKNOWN)
                }
                ErrorLogger.logError(IllegalStateException("Unknown create save mutation response type: $data"))
                return Outcome.Error(SaveQuote.SaveError.UNKNOWN)
            }

            // If mapSave yields no value, the result falls back to UNKNOWN and mapSave's own error
            // is not passed on.
            val result = mapSave(data.onSuccess.payload.save, priceGateway, quoteGateway, quoteIdGateway)
                .valueOrNull()?.let {
                    Outcome.Success(it)
                } ?: Outcome.Error(SaveQuote.SaveError.UNKNOWN)

            return result
        } catch (e: SuspendFailure) {
            ErrorLogger.logError(RuntimeException(e))
            return Outcome.Error(SaveQuote.SaveError.NETWORK)
        }
    }


    /**
     * Loads the quote by [quoteId] and returns its [QuotePriceConfiguration].
     */
    override suspend fun quoteById(quoteId: String): Outcome<QuoteLookup.QuoteError, QuotePriceConfiguration> {
        return try {
            val response = saveGateway.fetch(QuoteByIdQuery(quoteId))
            val quoteWrapper = response.data

            if (quoteWrapper == null) {
                val errorMessages = (response.errors ?: emptyList()).joinToString { it.message }
                ErrorLogger.logError(IllegalStateException("QuoteById: data null. Quote id: $quoteId. Errors: $errorMessages"))
                return Outcome.Error(QuoteLookup.QuoteError.Generic)
            }

            val result = quoteWrapper.result
            // A server error message wins over a present quote: if both are set, the message is
            // returned as QuoteFailure and the quote is ignored.
            if (result?.error?.message != null) {
                ErrorLogger.logWarning(
                    IllegalStateException(
                        "QuoteById: quote error: ${result.error.message}. Quote id: $quoteId."
                    )
                )
                return Outcome.Error(
                    QuoteLookup.QuoteError.QuoteFailure(result.error.message)
                )
            }

            // Reached only when there is no error message; a null result also lands here and is
            // reported as Generic.
            if (result?.quote == null) {
                ErrorLogger.logError(IllegalStateException("QuoteById: quote null and error null. Quote id: $quoteId."))
                return Outcome.Error(QuoteLookup.QuoteError.Generic)
            }

            // A conversion failure keeps its cause in the log but reaches the caller only as
            // Generic.
            when (val priceConfig = loadInstallmentPrices(result.quote)) {
                is Outcome.Success -> Outcome.Success(priceConfig.value)
                is Outcome.Error -> {
                    ErrorLogger.logError(IllegalStateException("QuoteById: can't convert price config.", priceConfig.error))
                    Outcome.Error(QuoteLookup.QuoteError.Generic)
                }
            }
        } catch (e: SuspendFailure) {
            ErrorLogger.logError(RuntimeException(e))
            Outcome.Error(
                QuoteLookup.QuoteError.Network
            )
        }
    }

    /**
     * Converts every installment price of [content]; exactly one of them has to be selected.
     */
    internal suspend fun loadInstallmentPrices(content: GuaranteeContent): Outcome<Throwable, QuotePriceConfiguration> {
        return try {
            // With three prices and none or two selected, the check throws an
            // IllegalStateException, which the catch below returns as Outcome.Error.
            val priceElements = content.items.map { it.value }
            val selectedCount = priceElements.count { it.selected }
            check(selectedCount == 1) {
                "Only 1 selected price is supported. Prices: ${priceElements.size}, selected: $selectedCount."
            }
            var selectedPriceId: QuotePriceId? = null
            val quotePrices = mutableListOf<QuotePrice>()

            // Each element is converted with the quote-level id, enabled flag, reference time and
            // the flags derived from kind and sections; an element with a null date gets a null
            // deadline.
            priceElements.forEach { element ->
                convertInstallmentPrice(
                    element,
                    content.id,
                    // end of the installment day, Rome time
                    element.date?.atTime(LocalTime.MAX)?.atZone(ZoneId.of("Europe/Rome")),
                    content.isEnabled,
                    content.referenceDateTime,
                    quoteGateway,
                    quoteIdGateway,
                    null,
                    content.kind == QuoteKind.SPECIAL,
                    content.sections == listOf("guarantees")
                )?.apply {
                    if (element.selected) selectedPriceId = this.id
                    quotePrices.add(this)
                } ?: run {
                    ErrorLogger.logError(IllegalArgumentException("Error while converting quotation installment prices."))
                }
            }
            // If every conversion returned null, the empty list throws IndexOutOfBoundsException,
            // which is also turned into an error outcome.
            Outcome.Success(
                QuotePriceConfiguration(
                    quotes = nonEmptyOrNull(quotePrices)
                        ?: throw IndexOutOfBoundsException("Empty list doesn't contain element at index 0."),
                    selectedQuoteId = checkNotNull(selectedPriceId)
                )

            )
        } catch (e: Throwable) {
            // Every throwable from the checks and conversions ends here and goes through
            // requireNonFatal before it is wrapped as the error value.
            Outcome.Error(requireNonFatal(e))
        }
    }
}
