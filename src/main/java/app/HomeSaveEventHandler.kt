/*
 * Drives the summary screen for a home save. It builds one UI state from the injected HomeSave at
 * construction and turns user events into analytics calls plus commands sent on actionDispatcher.
 * The summary page view is sent once, guarded by a flag read from and written to usage. onEvent
 * only tracks and emits commands; acting on them, such as starting a purchase or opening the
 * website, is left to whoever collects actionDispatcher.
 */
package app

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeProductType
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveAction
import o.ApiUsageEventa
import o.computeGregorianFields
import o.createLocalApprovalIntent
import o.extendOrCreateSessionlibrary_release
import o.getComplexity
import o.inDaylightTime
import o.isResourceOverlay
import o.setRawOffset
import o.withDimensionality

class HomeSaveEventHandler @createLocalApprovalIntent constructor(
    private val usage: ApiUsageEventa,
    private val save: HomeSave,
    private val router: QuotationRouter.Navigator,
    private val tracker: AnalyticsTracker
) : extendOrCreateSessionlibrary_release() {

    /**
     * Computed once from save and never refreshed here. save.selection.price feeds both the
     * details and the top-level price. The boolean argument is true only when save has a
     * ChangeGuarantees action and quote.price is non-null, the same price that EditClicked
     * requires.
     */
    val primitiveUpdates: withDimensionality<HomeSaveUiState> =
        inDaylightTime.extraCallbackWithResult(
            HomeSaveUiState(
                HomeSaveDetails(
                    save.code,
                    HomeSummaryMapper.propertyKind(save.productType, save.property),
                    save.property?.address,
                    save.propertyUsage,
                    save.expirationDate,
                    save.contractor.firstName,
                    save.contractor.lastName,
                    save.contractor.ownership,
                    save.selection.price,
                    save.status
                ),
                save.selection.packages,
                save.selection.price,
                save.selection.fullPrice,
                save.selection.isCustomersDiscountIncluded,
                save.actions.filterIsInstance<HomeSaveAction.ChangeGuarantees>().isNotEmpty() && save.quote.price != null,
                HomeSaveHeader(save.id, save.productType)
            )
        )

    val actionDispatcher: getComplexity<HomeSaveCommand> =
        setRawOffset.onActivityResized(0, 100, computeGregorianFields.DROP_OLDEST, 1)

    /**
     * Only a stored value exactly equal to true counts as already tracked; a missing or false
     * entry lets init send the page view.
     */
    private var trackedPageViewSent = usage.onActivityResized<Boolean>("has_tracked_page_view") == true

    init {
        // The summary page view is tracked only the first time; the flag is kept in usage
        if (!trackedPageViewSent) {
            val product = productKey(save.productType)

            tracker.track(
                "view_summary_home_page",
                isResourceOverlay("product", product)
            )

            // Both the field and the stored flag are set, so a later handler built on the same
            // usage object skips the page view.
            trackedPageViewSent = true
            usage.ICustomTabsCallback("has_tracked_page_view", true)
        }
    }

    fun onEvent(event: HomeSaveEvent) {
        when (event) {
            HomeSaveEvent.ProceedClicked -> {
                val product = productKey(save.productType)

                tracker.track(
                    "tap_proceed_summary_home_button",
                    isResourceOverlay("product", product)
                )

                // Both outcomes are preceded by the same tap event. When in-app purchase is not
                // possible, the user is sent to save.websiteLink instead.
                if (HomeSaveChecks.canPurchaseInApp(save)) {
                    actionDispatcher.extraCallback(HomeSaveCommand.StartPurchase(save, router))
                } else {
                    actionDispatcher.extraCallback(HomeSaveCommand.OpenWebsite(save.websiteLink))
                }
            }
            // Unlike the other two events, opening the save sends no analytics event.
            HomeSaveEvent.OpenSaveClicked -> actionDispatcher.extraCallback(HomeSaveCommand.OpenSave(save))
            HomeSaveEvent.EditClicked -> {
                val product = productKey(save.productType)

                tracker.track(
                    "tap_edit_save_home_button",
                    isResourceOverlay("product", product)
                )

                // The tap is already tracked before this point. If quote.price is null, which
                // primitiveUpdates treats as no edit option, building the command throws
                // IllegalArgumentException and nothing is dispatched.
                actionDispatcher.extraCallback(
                    HomeSaveCommand.EditGuarantees(
                        save.quote.id,
                        save.quote.price
                            ?: throw IllegalArgumentException("Change guarantees button should not be visible."),
                        save.selectedConfiguration,
                        router,
                        save.selection.isCustomersDiscountIncluded
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Maps the product type to the analytics product value. The when has no else branch, so a
         * new HomeProductType subtype needs a branch here before this compiles.
         */
        private fun productKey(productType: HomeProductType): String = when (productType) {
            is HomeProductType.Standard -> "home"
            is HomeProductType.Family -> "family"
        }
    }
}
