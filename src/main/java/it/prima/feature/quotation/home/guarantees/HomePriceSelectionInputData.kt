/*
 * Serializable value grouping a quote id, the chosen home configuration, its price, the quotation
 * origin and whether the customers' discount is included.
 */
package it.prima.feature.quotation.home.guarantees

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuotePrice
import kotlinx.serialization.Serializable

@Serializable
data class HomePriceSelectionInputData(
    val quoteId: String,
    val selection: HomeSaveSelectedConfiguration,
    val price: HomeQuotePrice,
    val source: QuotationRouter.Origin,
    val isCustomersDiscountIncluded: Boolean
)
