package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable
import o.PricePair
import o.NonEmptyListSerializer

/**
 * The [QuotePrice]s of a quote, one of them selected through [selectedPriceId].
 */
@Serializable
data class QuotePriceConfiguration(
    @Serializable(with = NonEmptyListSerializer::class)
    val prices: PricePair<QuotePrice>,
    val selectedPriceId: QuotePriceId
) {

    /** Returns the price whose id matches [selectedPriceId]. */
    fun selectedPrice(): QuotePrice = prices.first { price -> price.id == selectedPriceId }
}
