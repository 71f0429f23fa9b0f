@file:UseSerializers(NonEmptyListSerializer::class)

package it.prima.domain.motor.quotation.model

import arrow.core.NonEmptyList
import arrow.core.serialization.NonEmptyListSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * The [QuotePrice]s of a quote, one of them selected through [selectedPriceId].
 */
@Serializable
data class QuotePriceConfiguration(
    val prices: NonEmptyList<QuotePrice>,
    val selectedPriceId: QuotePriceId
) {

    /** Returns the price whose id matches [selectedPriceId]. */
    fun selectedPrice(): QuotePrice = prices.first { price -> price.id == selectedPriceId }
}
