package it.prima.feature.quotation.home.summary

import it.prima.domain.home.insurance.HomeProductType
import it.prima.domain.home.save.HomeSave
import it.prima.domain.home.save.HomeSaveAction
import it.prima.feature.quotation.QuotationRouter

import o.ClaimFormsContactsViewModelModule
import o.Constraints
import o.`LegalNote$Creator`
import o.`MediaSessionManager$OnMediaKeyEventSessionChangedListener`
import o.getAlphabeticModifiers
import o.getCodeCacheDir
import o.getInsertionMarkerBaseline
import o.getLeftFadingEdgeStrength
import o.getSubscriptionPlans
import o.getWeightSum
import o.lockCanvas
import o.setAutoEnterEnabled
import o.setCardElevation
import o.setLockTaskFeatures
import o.setScrollX
import o.setScrollY
import o.wipeData

/**
 * Builds the summary state once from the save, and records the summary page view at most once
 * across instances by using a stored flag.
 */
open class HomeSaveViewModel @setCardElevation constructor(
    private val preferences: `LegalNote$Creator`,
    private val save: HomeSave,
    private val router: QuotationRouter.cancel,
    private val tracker: Constraints,
) : getWeightSum() {

    val uiState: wipeData<lockCanvas>

    // One-off actions for the screen, dropping the oldest when the buffer is full.
    val actions: setScrollX<setAutoEnterEnabled>
    private var hasTrackedPageView: Boolean

    init {
        // The summary is computed from the save only here, at construction.
        uiState = with(save) {
            val saveId = getDrawableState()
            val summaryTopBar = ClaimFormsContactsViewModelModule.dispatchDisplayHint(
                setMaxEms(),
                registerServiceInfoCallback(),
            )
            val address = registerServiceInfoCallback()?.GooglePayLifecycleObserver()
            val quoteExpiry = ThaiBuddhistEra()
            val date = getSavePassword()
            val contractorName = GooglePayLifecycleObserver().getSavePassword()
            val contractorContact = GooglePayLifecycleObserver().getObbDir()
            val contractorType = GooglePayLifecycleObserver().setMaxEms()
            val price = isDecoratedIdentitySupported().dispatchDisplayHint()
            val status = initSafeBrowsing()
            val summary = getAlphabeticModifiers(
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
            val guaranteePackages = isDecoratedIdentitySupported().GooglePayLifecycleObserver()
            val actualPrice = isDecoratedIdentitySupported().dispatchDisplayHint()
            val discount = isDecoratedIdentitySupported().startPreview()
            val priceFlag = isDecoratedIdentitySupported().indexOfChild()
            // The button needs both a ChangeGuarantees action and a non-null value at the source
            // later read as basePrice, which is what lets the change guarantees event pass
            // requireNotNull.
            val showChangeGuaranteesButton = startPreview()
                .filterIsInstance<HomeSaveAction.ChangeGuarantees>()
                .isNotEmpty() && save.OverwritingInputMerger().cancel() != null
            val product = getCodeCacheDir(indexOfChild(), setMaxEms())

            getSubscriptionPlans.getDrawableState(
                lockCanvas(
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

        actions = setScrollY.getDrawableState(0, 100, setLockTaskFeatures.DROP_OLDEST, 1)

        // A missing stored value reads as false, so the event is sent until the flag below is
        // written.
        hasTrackedPageView = preferences.cancel<Boolean>(HAS_TRACKED_PAGE_VIEW_KEY) == true
        if (!hasTrackedPageView) {
            tracker.startPreview(
                "view_summary_home_page",
                `MediaSessionManager$OnMediaKeyEventSessionChangedListener`("product", trackingProduct(save.setMaxEms())),
            )
            hasTrackedPageView = true
            // The flag is stored only after tracking, so a failure before this line leaves it
            // unset and the event is sent again next time.
            preferences.getDrawableState(HAS_TRACKED_PAGE_VIEW_KEY, true)
        }
    }

    fun onEvent(event: getLeftFadingEdgeStrength) {
        when (event) {
            // Proceed
            getLeftFadingEdgeStrength.GooglePayLifecycleObserver -> {
                // The tap is tracked before either of the two actions is emitted.
                tracker.startPreview(
                    "tap_proceed_summary_home_button",
                    `MediaSessionManager$OnMediaKeyEventSessionChangedListener`("product", trackingProduct(save.setMaxEms())),
                )
                actions.dispatchDisplayHint(
                    if (getInsertionMarkerBaseline.GooglePayLifecycleObserver(save)) {
                        setAutoEnterEnabled.dispatchDisplayHint(save, router)
                    } else {
                        setAutoEnterEnabled.cancel(save.formatNumberToE164())
                    },
                )
            }
            // Refresh summary
            getLeftFadingEdgeStrength.cancel -> actions.dispatchDisplayHint(setAutoEnterEnabled.getDrawableState(save))
            // Change guarantees
            getLeftFadingEdgeStrength.dispatchDisplayHint -> {
                tracker.startPreview(
                    "tap_edit_save_home_button",
                    `MediaSessionManager$OnMediaKeyEventSessionChangedListener`("product", trackingProduct(save.setMaxEms())),
                )
                val quoteId = save.OverwritingInputMerger().startPreview()
                // Throws IllegalArgumentException if this event arrives while the button would be
                // hidden; showChangeGuaranteesButton in init keeps the UI from sending it.
                val basePrice = requireNotNull(
                    save.OverwritingInputMerger().cancel(),
                ) { "Change guarantees button should not be visible." }
                val configuration = save.asPortrait()
                val priceFlag = save.isDecoratedIdentitySupported().indexOfChild()
                actions.dispatchDisplayHint(
                    setAutoEnterEnabled.startPreview(
                        quoteId,
                        basePrice,
                        configuration,
                        router,
                        priceFlag,
                    ),
                )
            }
        }
    }

    companion object {

        /**
         * Renaming this key makes every user send the page view event once more.
         */
        private const val HAS_TRACKED_PAGE_VIEW_KEY = "has_tracked_page_view"

        /**
         * There is no else branch, so a new HomeProductType subtype must get a tracking name here
         * before this compiles.
         */
        private fun trackingProduct(product: HomeProductType) = when (product) {
            is HomeProductType.Standard -> "home"
            is HomeProductType.Family -> "family"
        }
    }
}
