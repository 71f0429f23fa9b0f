/*
 * Models navigation requests as a sealed hierarchy, so a when over them can be exhaustive without
 * an else branch; each case is a data class holding its destination's inputs.
 */
package o

import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuotePrice
import it.prima.feature.quotation.home.save.HomeSave

sealed class NavigationAction {

    data class OpenQuoteDetails(val homeSave: HomeSave) : NavigationAction()

    data class OpenPaymentScreen(
        val homeSave: HomeSave,
        val saveSource: QuotationRouter.SaveSource,
    ) : NavigationAction()

    data class OpenExternalLink(val externalLink: ExternalLink) : NavigationAction()

    /**
     * Data class equality compares all five fields, so two requests that differ only in the
     * discount flag are not equal.
     */
    data class OpenPriceSelectionScreen(
        val quoteId: String,
        val homeQuotePrice: HomeQuotePrice,
        val selectedConfiguration: HomeSaveSelectedConfiguration,
        val saveSource: QuotationRouter.SaveSource,
        val isCustomersDiscountIncluded: Boolean,
    ) : NavigationAction()
}
