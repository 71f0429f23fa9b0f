/*
 * Suspending quote-price lookup that returns either Empty or Success, which carries the quote id
 * and its price configuration.
 */
package app

import it.prima.domain.motor.quotation.model.QuotePriceConfiguration

interface QuoteRepository {

    sealed class ResultState {
        object Empty : ResultState()
        data class Success(val quoteId: String, val quotePriceConfiguration: QuotePriceConfiguration) : ResultState()
    }

    suspend fun getQuotePrice(quoteId: String): ResultState
}
