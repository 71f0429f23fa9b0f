/*
 * Turns one injected HomeSave into a fixed summary UI state, records a single page-view event per
 * saved state, and turns the screen's events into commands on a shared flow. The init block builds
 * the state, sets up the command flow and runs the tracking check, in that order. onEvent reads
 * the same save and saveSource objects to choose and fill in each command. Each user event is
 * tracked before its command is emitted.
 */
package it.prima.feature.quotation.home.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeProductType
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveAction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import o.Tracker

@HiltViewModel
open class HomeSaveViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val save: HomeSave,
    @Named("save_source") private val saveSource: QuotationRouter.Origin,
    private val tracker: Tracker,
) : ViewModel() {

    /**
     * Set once in init as a MutableStateFlow. Nothing in this class writes to it afterwards, so it
     * keeps the value built from the save.
     */
    val uiState: StateFlow<HomeSaveUiState>

    // One-off actions for the screen, dropping the oldest when the buffer is full.
    val actions: MutableSharedFlow<HomeSaveCommand>
    /**
     * Copied into savedStateHandle, so a ViewModel restored from the same saved state does not
     * track the page view again.
     */
    private var hasTrackedPageView: Boolean

    init {
        uiState = with(save) {
            val saveId = code
            // The top bar label comes from the product type together with the property, which may
            // be null.
            val summaryTopBar = HomeSummaryMapper.propertyKind(
                productType,
                property,
            )
            val address = property?.address
            val quoteExpiry = propertyUsage
            val date = expirationDate
            val contractorName = contractor.firstName
            val contractorContact = contractor.lastName
            val contractorType = contractor.role
            val price = selection.price
            val status = save.status
            val summary = HomeSaveDetails(
                saveId,
                summaryTopBar,
                address,
                quoteExpiry,
                date,
                contractorName,
                contractorContact,
                contractorType,
                price,
                status,
            )
            val guaranteePackages = selection.packages
            val actualPrice = selection.price
            val discount = selection.fullPrice
            val priceFlag = selection.isCustomersDiscountIncluded
            // True only when the save offers a ChangeGuarantees action and the quote has a price.
            // The EditClicked branch depends on this, because it requires that price.
            val showChangeGuaranteesButton = save.actions
                .filterIsInstance<HomeSaveAction.ChangeGuarantees>()
                .isNotEmpty() && save.quote.price != null
            val product = HomeSaveHeader(id, productType)

            MutableStateFlow(
                HomeSaveUiState(
                    summary,
                    guaranteePackages,
                    actualPrice,
                    discount,
                    priceFlag,
                    showChangeGuaranteesButton,
                    product,
                ),
            )
        }

        // With replay 0, late collectors never receive earlier commands, and commands emitted
        // while nothing is collecting are discarded. Because overflow drops the oldest item
        // instead of suspending, tryEmit does not block.
        actions = MutableSharedFlow(0, 100, BufferOverflow.DROP_OLDEST)

        // get returns null when the key is absent, so comparing with true treats a missing entry
        // as not yet tracked.
        hasTrackedPageView = savedStateHandle.get<Boolean>(HAS_TRACKED_PAGE_VIEW_KEY) == true
        if (!hasTrackedPageView) {
            tracker.trackEvent(
                "view_summary_home_page",
                Pair("product", trackingProduct(save.productType)),
            )
            hasTrackedPageView = true
            // The flag is stored after the event is sent, so the saved state only says "tracked"
            // once tracking has actually happened.
            savedStateHandle[HAS_TRACKED_PAGE_VIEW_KEY] = true
        }
    }

    fun onEvent(event: HomeSaveEvent) {
        when (event) {
            // Proceed
            HomeSaveEvent.ProceedClicked -> {
                tracker.trackEvent(
                    "tap_proceed_summary_home_button",
                    Pair("product", trackingProduct(save.productType)),
                )
                // When HomeSaveChecks allows it, the purchase starts in the app with the save and
                // its origin; otherwise the save's website link is opened.
                actions.tryEmit(
                    if (HomeSaveChecks.canPurchaseInApp(save)) {
                        HomeSaveCommand.StartPurchase(save, saveSource)
                    } else {
                        HomeSaveCommand.OpenWebsite(save.websiteLink)
                    },
                )
            }
            // The save's document
            HomeSaveEvent.OpenSaveClicked -> actions.tryEmit(HomeSaveCommand.OpenSave(save))
            // Change guarantees
            HomeSaveEvent.EditClicked -> {
                tracker.trackEvent(
                    "tap_edit_save_home_button",
                    Pair("product", trackingProduct(save.productType)),
                )
                val quoteId = save.quote.id
                // Throws IllegalArgumentException with this message if the quote has no price,
                // which is the same condition that hides the button.
                val basePrice = requireNotNull(
                    save.quote.price,
                ) { "Change guarantees button should not be visible." }
                val configuration = save.selectedConfiguration
                val priceFlag = save.selection.isCustomersDiscountIncluded
                actions.tryEmit(
                    HomeSaveCommand.EditGuarantees(
                        quoteId,
                        basePrice,
                        configuration,
                        saveSource,
                        priceFlag,
                    ),
                )
            }
        }
    }

    companion object {

        private const val HAS_TRACKED_PAGE_VIEW_KEY = "has_tracked_page_view"

        /**
         * Gives the "product" value used by all three tracking events: "home" for Standard and
         * "family" for Family.
         */
        private fun trackingProduct(product: HomeProductType) = when (product) {
            is HomeProductType.Standard -> "home"
            is HomeProductType.Family -> "family"
        }
    }
}
