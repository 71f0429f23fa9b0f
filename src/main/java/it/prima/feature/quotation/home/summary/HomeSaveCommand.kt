package it.prima.feature.quotation.home.summary

import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuotePrice
import it.prima.feature.quotation.home.save.HomeSave

/** What the home save summary does next, sent once by [HomeSaveViewModel]. */
sealed class HomeSaveCommand {
    /** The save is paid in the app. */
    data class StartPurchase(val save: HomeSave, val origin: QuotationRouter.Origin) : HomeSaveCommand()

    /** The save can't be bought in the app: its page on the website. */
    data class OpenWebsite(val link: ExternalLink) : HomeSaveCommand()

    /** The save's own document. */
    data class OpenSave(val save: HomeSave) : HomeSaveCommand()

    /** The packages and guarantees of the save's quote, to be chosen again. */
    data class EditGuarantees(
        val quoteId: String,
        val price: HomeQuotePrice,
        val configuration: HomeSaveSelectedConfiguration,
        val origin: QuotationRouter.Origin,
        val isCustomersDiscountIncluded: Boolean,
    ) : HomeSaveCommand()
}
