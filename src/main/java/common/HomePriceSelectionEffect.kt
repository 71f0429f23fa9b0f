package common

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup
import it.prima.feature.quotation.home.save.HomeSave

/** What the home price selection does next, sent once by its view model. */
sealed class HomePriceSelectionEffect {
    /** A package's guarantees, to be chosen under the selection as it stood at the tap. */
    data class OpenPackage(
        val quoteId: String,
        val group: HomeQuotePackageGroup,
        val pkg: HomeQuotePackage,
        val selection: HomeSaveSelectedConfiguration,
    ) : HomePriceSelectionEffect()

    /** The selection is saved: the save that holds it. */
    data class Saved(val save: HomeSave, val source: QuotationRouter.Origin) : HomePriceSelectionEffect()

    object SaveFailed : HomePriceSelectionEffect()
}
