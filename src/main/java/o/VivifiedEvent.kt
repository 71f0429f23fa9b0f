/*
 * Sealed set of events: opening a package bottom sheet with its quote, group, package and
 * selection, opening the payment screen with a save and its source, or None.
 */
package o

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup
import it.prima.feature.quotation.home.save.HomeSave

sealed class VivifiedEvent {
    data class OpenPackageBottomSheet(
        val quoteId: String,
        val packageGroup: HomeQuotePackageGroup,
        val homePackage: HomeQuotePackage,
        val selection: HomeSaveSelectedConfiguration,
    ) : VivifiedEvent()

    data class OpenPaymentScreen(
        val homeSave: HomeSave,
        val source: QuotationRouter.SaveSource,
    ) : VivifiedEvent()

    /**
     * As an object, None has one instance and carries no data, so every reference to it compares
     * equal and it can serve as a default.
     */
    object None : VivifiedEvent()
}
