/*
 * Drives a dashboard screen that shows motor and home insurances, saves, road assistance requests
 * and call to actions. loadDashboard merges nine repository streams and passes each combined set
 * to onDashboardDataChanged. That method filters, groups and sorts the data into a Content or
 * Empty value on uiState, and a stream failure turns uiState into Error instead. The screen sends
 * user actions to onEvent, which answers with one-shot events on navigation, tracking calls or a
 * new uiState. Longer actions run as coroutines whose jobs are kept in fields so
 * PendingActionsCancelled can stop them, and the latest call to actions are cached so switching
 * product does not need a reload.
 */
package it.prima.feature.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ActiveHomeInsurancesRepository
import common.ActiveInsurancesRepository
import common.CallToActionTracker
import common.CallToActionsFactory
import common.CallToActionsState
import common.reportError
import common.DashboardBadgeRepository
import common.DashboardBannerRepository
import common.DashboardEvent
import common.DashboardFeatureRepository
import common.DashboardInteractionNotifier
import common.DashboardNavigation
import common.DashboardPreferences
import common.DashboardProductType
import common.DashboardPromptPolicy
import common.DashboardSaveItem
import common.DashboardSynchronizer
import common.DashboardTracker
import common.DashboardUiState
import common.DashboardVehicle
import common.DataResult
import common.WelraLinRepository
import common.HiddenSavesRepository
import common.HomeDashboardItem
import common.HomeInsurancesRepository
import common.HomeSavesRepository
import common.InitialDashboardTab
import common.InsurancesRepository
import common.RenewalLinkBuilder
import common.RoadAssistanceRepository
import common.SaveLoader
import common.SavesRepository
import common.asFlow
import common.combine
import common.propertyDescriptionOf
import it.prima.domain.home.insurance.HomeInsurance
import it.prima.domain.home.save.HomeSave
import it.prima.domain.motor.welralin.model.WelraLinConfiguration
import it.prima.domain.motor.insurance.model.Insurance
import it.prima.domain.motor.insurance.model.Vehicle
import it.prima.domain.motor.roadassistance.model.RoadAssistanceRequest
import it.prima.domain.motor.save.Save
import it.prima.domain.motor.save.SaveSummary
import it.prima.feature.dashboard.calltoaction.CallToActions
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import it.prima.feature.insurance.navigation.MiniIcRouter
import it.prima.feature.quotation.QuotationRouter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.ExternalLinkDefaults.ExternalLinkType
import o.ExternalLinkProvider

/**
 * initialTab is nullable and is only read when no product type is stored in dashboardPreferences.
 * It is the second choice before the default MOTOR.
 */
class DashboardViewModel @Inject constructor(
    private val initialTab: InitialDashboardTab?,
    private val dashboardPreferences: DashboardPreferences,
    private val insurancesRepository: InsurancesRepository,
    private val featureRepository: DashboardFeatureRepository,
    private val bannerRepository: DashboardBannerRepository,
    private val roadAssistanceRepository: RoadAssistanceRepository,
    private val externalLinksProvider: ExternalLinkProvider,
    private val savesRepository: SavesRepository,
    private val renewalLinkBuilder: RenewalLinkBuilder,
    private val saveLoader: SaveLoader,
    private val dashboardSynchronizer: DashboardSynchronizer,
    private val callToActionsFactory: CallToActionsFactory,
    private val welraLinRepository: WelraLinRepository,
    private val homeInsurancesRepository: HomeInsurancesRepository,
    private val homeSavesRepository: HomeSavesRepository,
    private val hiddenSavesRepository: HiddenSavesRepository,
    private val callToActionTracker: CallToActionTracker,
    private val badgeRepository: DashboardBadgeRepository,
    private val promptPolicy: DashboardPromptPolicy,
    private val interactionNotifier: DashboardInteractionNotifier,
    private val tracker: DashboardTracker,
    private val activeInsurancesRepository: ActiveInsurancesRepository,
    private val activeHomeInsurancesRepository: ActiveHomeInsurancesRepository
) : ViewModel() {

    /**
     * The three action jobs are assigned when launched and set back to null in their own finally
     * blocks. This lets PendingActionsCancelled cancel whatever is still running.
     */
    private var welraLinJob: Job? = null
    private var renewalJob: Job? = null
    private var saveJob: Job? = null
    /**
     * Guards the one-time tracking, prompt and DashboardShown events in onDashboardDataChanged.
     * After the first data set it stays true for the life of the view model, including after
     * restarts of loadDashboard.
     */
    private var hasTrackedDashboard = false
    /**
     * Holds the call to actions from the latest onDashboardDataChanged. ProductSelected reuses it
     * to rebuild the call to actions state without waiting for new data, and it stays null until
     * the first data set arrives.
     */
    private var callToActions: CallToActions? = null
    /**
     * Cancelled and replaced whenever the dashboard is reloaded, so only one subscription to the
     * combined sources is active at a time.
     */
    private var dashboardJob: Job? = null
    private var featureJob: Job? = null

    /**
     * Starts as Loading. It moves to Content or Empty on data, or to Error when the combined flow
     * fails.
     */
    val uiState = MutableStateFlow<DashboardUiState>(DashboardUiState.Loading)
    /**
     * With no replay and DROP_OLDEST overflow, tryEmit never suspends or fails. However, an event
     * emitted while nothing is collecting is lost rather than kept for a later collector. Past 100
     * buffered events the oldest are dropped.
     */
    val navigation = MutableSharedFlow<DashboardNavigation>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Fed both by the repository stream in init and by the direct read in CheckBannerStatus.
     * Visible means not dismissed.
     */
    val isBannerVisible = MutableStateFlow(false)
    val isFeatureEnabled = MutableStateFlow(false)
    /**
     * True only while a loadWelraLin coroutine is running, and reset in its finally block even
     * when the coroutine is cancelled.
     */
    val isWelraLinLoading = MutableStateFlow(false)

    init {
        // Remembers the product shown in the content state
        uiState
            .filter { it != DashboardUiState.Loading }
            .onEach { state ->
                dashboardPreferences.selectedProductType = (state as? DashboardUiState.Content)?.productType
            }
            .launchIn(viewModelScope)
        // Runs after the uiState observer is set up, so the first Content state produced by
        // loading is also stored in the preferences.
        loadDashboard()
        bannerRepository.observeBannerDismissed()
            .onEach { dismissed -> isBannerVisible.value = !dismissed }
            .launchIn(viewModelScope)
        // The job is kept so onCleared can cancel it.
        featureJob = featureRepository.observeFeatureEnabled()
            .onEach { enabled -> isFeatureEnabled.value = enabled }
            .launchIn(viewModelScope)
        // Warms up the fast quote configuration
        viewModelScope.launch {
            // The result is discarded here. loadWelraLin requests the configuration again when it
            // is needed.
            welraLinRepository.getConfiguration()
        }
    }

    // Rebuilds the dashboard whenever one of its sources changes
    private fun loadDashboard() {
        // The lambda receives the nine sources in the order listed, and the parameter names must
        // keep that order. After catch runs, the flow ends, so the dashboard stops updating until
        // RetryClicked or a successful RefreshRequested calls loadDashboard again.
        dashboardJob = combine(
            insurancesRepository.localDataSource.observeInsurances().asFlow(),
            roadAssistanceRepository.observeRequests().catch { emit(emptyList()) },
            savesRepository.localDataSource.observeSaves().asFlow(),
            homeInsurancesRepository.localDataSource.observeInsurances().asFlow(),
            homeSavesRepository.localDataSource.observeSaves().asFlow(),
            hiddenSavesRepository.observeHiddenSaveIds(),
            badgeRepository.observeBadgeCount(),
            activeInsurancesRepository.observeActiveInsuranceIds(),
            activeHomeInsurancesRepository.observeActiveInsuranceIds()
        ) { insurances, roadAssistanceRequests, saves, homeInsurances, homeSaves, hiddenSaveIds, badgeCount,
            activeInsuranceIds, activeHomeInsuranceIds ->
            onDashboardDataChanged(
                insurances,
                roadAssistanceRequests,
                saves,
                homeInsurances,
                homeSaves,
                hiddenSaveIds,
                badgeCount,
                activeInsuranceIds,
                activeHomeInsuranceIds
            )
        }
            .catch { error -> onDashboardError(error) }
            .launchIn(viewModelScope)
    }

    /**
     * Handles every screen event. Most branches emit on navigation and call the tracker, and the
     * branches that need async work launch in viewModelScope. One branch can throw: VehicleClicked
     * throws when the vehicle has neither saves nor insurances.
     */
    fun onEvent(event: DashboardEvent) {
        when (event) {
            DashboardEvent.RefreshRequested -> {
                viewModelScope.launch {
                    // On success, the dashboard subscription is restarted so the synchronized data
                    // is read again. On any other result, uiState is left as it is and showFailure
                    // decides how to report the failure.
                    val result = dashboardSynchronizer.synchronize()
                    trackSynchronization(result)
                    if (result is DashboardSynchronizer.Result.Success) {
                        dashboardJob?.cancel()
                        loadDashboard()
                    } else {
                        showFailure()
                    }
                }
            }
            // Setting Loading before the restart matters. showFailure only switches to Error from
            // Loading, and the uiState observer in init ignores Loading, so the stored product
            // type is kept.
            DashboardEvent.RetryClicked -> {
                uiState.value = DashboardUiState.Loading
                dashboardJob?.cancel()
                loadDashboard()
            }
            is DashboardEvent.InsuranceClicked -> {
                val insurance = event.insurance
                val source = event.source
                navigation.tryEmit(DashboardNavigation.OpenInsurance(insurance))
                // Car and Van are matched as single values, while Motorcycle is matched by type
                // with is. The uppercase name is lowercased for tracking, so a car becomes "car"
                // and a motorcycle becomes "motorcycle". This differs from trackingName, which
                // gives "moto".
                val vehicleType = when (insurance.vehicle.type) {
                    Vehicle.Type.Car -> "CAR"
                    is Vehicle.Type.Motorcycle -> "MOTORCYCLE"
                    Vehicle.Type.Van -> "VAN"
                }
                tracker.trackInsuranceClicked(vehicleType.lowercase(Locale.ITALY), source)
            }
            is DashboardEvent.CallToActionClicked -> {
                val callToAction = event.callToAction
                // The click is tracked for every call to action before branching, including those
                // that only start a load.
                callToActionTracker.trackClick(callToAction)
                when (callToAction) {
                    is UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthly ->
                        navigation.tryEmit(DashboardNavigation.FixPaymentMethod(callToAction.insurance.id))
                    is UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthlyOverdue ->
                        navigation.tryEmit(DashboardNavigation.FixPaymentMethod(callToAction.insurance.id))
                    is UiDashboardCallToAction.Motor.Mgm ->
                        navigation.tryEmit(DashboardNavigation.OpenMgm)
                    is UiDashboardCallToAction.Motor.InsuranceCTA.PurchaseMiniIc -> {
                        val purchaseMiniIc = callToAction.purchaseMiniIc
                        val insurance = callToAction.insurance
                        val productCode = purchaseMiniIc.productCode
                        val startDate = purchaseMiniIc.startDate
                        val price = purchaseMiniIc.price
                        val fullPrice = purchaseMiniIc.fullPrice
                        val data = MiniIcRouter.Data.Default(
                            insurance,
                            productCode,
                            price,
                            fullPrice,
                            startDate,
                            MiniIcRouter.Data.Source.DASHBOARD
                        )
                        navigation.tryEmit(DashboardNavigation.PurchaseMiniIc(data))
                    }
                    is UiDashboardCallToAction.Motor.InsuranceCTA.PurchaseRenewal -> {
                        // The link is built in a coroutine because build runs as a suspending
                        // call. The job is stored in renewalJob so PendingActionsCancelled can
                        // stop it before navigation happens.
                        val plate = callToAction.insurance.vehicle.plate
                        val websiteLink = callToAction.websiteLink
                        renewalJob = viewModelScope.launch {
                            try {
                                val link = renewalLinkBuilder.build(plate, websiteLink)
                                navigation.tryEmit(DashboardNavigation.OpenExternalLink(link))
                            } finally {
                                renewalJob = null
                            }
                        }
                    }
                    is UiDashboardCallToAction.Motor.InsuranceCTA.Reactivate -> {
                        val insurance = callToAction.insurance
                        val reactivate = callToAction.reactivate
                        navigation.tryEmit(
                            DashboardNavigation.ReactivateInsurance(insurance.id, reactivate, insurance.expirationDate)
                        )
                    }
                    is UiDashboardCallToAction.Motor.InsuranceCTA.ActiveInsuranceOnBoarding ->
                        navigation.tryEmit(DashboardNavigation.OpenActiveInsuranceOnBoarding(callToAction.insurance))
                    is UiDashboardCallToAction.Motor.SaveCTA ->
                        openSaveSummary(callToAction.saveSummary, QuotationRouter.Source.SAVE_CTA)
                    is UiDashboardCallToAction.Home.SaveCTA.Pay ->
                        navigation.tryEmit(
                            DashboardNavigation.OpenHomeSave(callToAction.save, QuotationRouter.Source.DASHBOARD)
                        )
                    is UiDashboardCallToAction.Home.EmptyState ->
                        navigation.tryEmit(DashboardNavigation.StartHomeQuote)
                    is UiDashboardCallToAction.Motor.EmptyState ->
                        loadWelraLin(false)
                }
            }
            DashboardEvent.CheckBannerStatus -> {
                // Reads the dismissed flag directly, which updates visibility right away alongside
                // the stream observed in init.
                val dismissed = bannerRepository.isBannerDismissed()
                isBannerVisible.value = !dismissed
            }
            is DashboardEvent.RoadAssistanceRequestClicked -> {
                tracker.trackRoadAssistanceRequestClicked()
                navigation.tryEmit(DashboardNavigation.OpenRoadAssistanceRequest(event.request))
            }
            DashboardEvent.QuoteClicked -> {
                tracker.trackQuoteClicked()
                loadWelraLin(false)
            }
            DashboardEvent.HomeQuoteLinkClicked -> {
                tracker.trackHomeQuoteLinkClicked()
                val link = externalLinksProvider.getLink(ExternalLinkType.NEW_FAMILY_QUOTE)
                navigation.tryEmit(DashboardNavigation.OpenExternalLink(link))
            }
            DashboardEvent.HomeInfoLinkClicked -> {
                val link = externalLinksProvider.getLink(ExternalLinkType.APP_HOME_DISCOUNT_DETAILS)
                navigation.tryEmit(DashboardNavigation.OpenExternalLink(link))
            }
            // Cancelling runs each job's finally block, which also resets isWelraLinLoading.
            DashboardEvent.PendingActionsCancelled -> {
                renewalJob?.cancel()
                renewalJob = null
                saveJob?.cancel()
                saveJob = null
                welraLinJob?.cancel()
                welraLinJob = null
            }
            DashboardEvent.HelpClicked -> {
                tracker.trackHelpClicked()
                navigation.tryEmit(DashboardNavigation.OpenHelp)
            }
            is DashboardEvent.SaveClicked -> {
                val summary = event.save
                val source = event.source
                // Uses trackingName for the vehicle and the lowercased enum name for the status.
                // For example, a motorcycle save with a status named ACTIVE is tracked as "moto"
                // and "active".
                val vehicleType = summary.vehicleType.trackingName
                val status = summary.status.name.lowercase(Locale.ITALY)
                tracker.trackSaveClicked(vehicleType, source, status)
                openSaveSummary(summary, QuotationRouter.Source.DASHBOARD)
            }
            is DashboardEvent.VehicleClicked -> {
                val vehicle = event.vehicle
                // Takes the type of the first save if there is one, otherwise the type of the
                // first insurance. A vehicle with neither throws out of onEvent, because every
                // vehicle built in onDashboardDataChanged comes from at least one insurance or
                // save.
                val vehicleType = vehicle.saves.map { it.summary.vehicleType }.firstOrNull()
                    ?: vehicle.insurances.map { it.vehicle.type }.firstOrNull()
                    ?: throw IllegalStateException(
                        "There should be at least one insurance or one save to be shown in dashboard"
                    )
                tracker.trackVehicleClicked(vehicle.insurances.size, vehicle.saves.size, vehicleType.trackingName)
            }
            DashboardEvent.NewQuoteClicked -> {
                // The event is ignored unless the dashboard shows Content, since only Content
                // carries a selected product type.
                val state = uiState.value
                if (state is DashboardUiState.Content) {
                    when (state.productType) {
                        DashboardProductType.MOTOR -> {
                            tracker.trackNewMotorQuoteClicked()
                            // Only this path passes true, so a failure to get the configuration is
                            // tracked only for the new motor quote button.
                            loadWelraLin(true)
                        }
                        DashboardProductType.HOME -> {
                            val link = externalLinksProvider.getLink(ExternalLinkType.NEW_FAMILY_QUOTE)
                            navigation.tryEmit(DashboardNavigation.OpenExternalLink(link))
                            tracker.trackEvent("household_dashboard", "tap_new_quote_button")
                        }
                    }
                }
            }
            DashboardEvent.ProfileClicked ->
                navigation.tryEmit(DashboardNavigation.OpenProfile)
            is DashboardEvent.HomeInsuranceClicked -> {
                navigation.tryEmit(DashboardNavigation.OpenHomeInsurance(event.insurance))
                tracker.trackEvent("household_dashboard", "tap_policy")
            }
            is DashboardEvent.HomeSaveClicked -> {
                navigation.tryEmit(DashboardNavigation.OpenHomeSave(event.save, QuotationRouter.Source.DASHBOARD))
                tracker.trackEvent("household_dashboard", "tap_quote")
            }
            is DashboardEvent.ProductSelected -> {
                val productType = event.productType
                val content = uiState.value as? DashboardUiState.Content
                // Switching product needs a Content state to copy. In any other state the error is
                // reported and return leaves onEvent without changing uiState or tracking.
                if (content == null) {
                    val name = uiState.value.javaClass.name
                    reportError(IllegalStateException("Expecting a content state but got $name."))
                    return
                }
                val callToActions = this.callToActions
                // Only the call to actions state and product type change, using the cached
                // callToActions. The other Content fields, including hasMgmCallToAction, keep the
                // values computed for the previously selected product.
                uiState.value = content.copy(
                    callToActionsState = callToActionsStateOf(
                        callToActions,
                        callToActionsFor(productType, callToActions)
                    ),
                    productType = productType
                )
                val product = when (productType) {
                    DashboardProductType.MOTOR -> "motor"
                    DashboardProductType.HOME -> "household"
                }
                tracker.trackEvent("product_selector", product)
            }
            DashboardEvent.SettingsClicked ->
                navigation.tryEmit(DashboardNavigation.OpenSettings)
            DashboardEvent.ScreenInteracted ->
                interactionNotifier.notifyInteraction()
            is DashboardEvent.CallToActionShown -> {
                val callToAction = event.callToAction
                val viewedCallToActions = dashboardPreferences.viewedCallToActions
                // Each call to action is tracked at most once, across screens and sessions, as far
                // as dashboardPreferences persists. The set is rebuilt with plus and assigned back
                // so the preference setter sees the new value.
                if (!viewedCallToActions.contains(callToAction)) {
                    callToActionTracker.trackImpression(callToAction)
                    dashboardPreferences.viewedCallToActions = viewedCallToActions + callToAction
                }
            }
        }
    }

    /**
     * Returns an empty list when no call to actions have been created yet.
     */
    private fun callToActionsFor(
        productType: DashboardProductType,
        callToActions: CallToActions?
    ): List<UiDashboardCallToAction> = when (productType) {
        DashboardProductType.MOTOR -> callToActions?.motor ?: emptyList()
        DashboardProductType.HOME -> callToActions?.home ?: emptyList()
    }

    /**
     * Worked example: motor has none and home has two. Selecting MOTOR gives Completed, and
     * selecting HOME gives Visible with the two home items. When both products are empty, or
     * nothing was created yet, the result is Hidden.
     */
    private fun callToActionsStateOf(
        callToActions: CallToActions?,
        productCallToActions: List<UiDashboardCallToAction>
    ): CallToActionsState {
        if (callToActions == null) {
            return CallToActionsState.Hidden
        }
        // All done for this product while the other one still has call to actions
        return if (productCallToActions.isEmpty() &&
            (callToActions.motor.isNotEmpty() || callToActions.home.isNotEmpty())
        ) {
            CallToActionsState.Completed
        } else if (productCallToActions.isNotEmpty()) {
            CallToActionsState.Visible(productCallToActions)
        } else {
            CallToActionsState.Hidden
        }
    }

    private fun loadWelraLin(trackFailure: Boolean) {
        // The job is stored so PendingActionsCancelled can cancel it. Cancellation still runs
        // finally, which clears the loading flag and the reference.
        welraLinJob = viewModelScope.launch {
            try {
                isWelraLinLoading.value = true
                // getConfiguration is called on every quote request, even though init already
                // requested it once. Success navigates to the configuration cast to
                // WelraLinConfiguration, and Failure navigates to WelraLinUnavailable, so the
                // loading flag never stays on without a navigation event unless the job is
                // cancelled.
                val destination = when (val result = welraLinRepository.getConfiguration()) {
                    is DataResult.Success ->
                        DashboardNavigation.OpenWelraLin(result.value as WelraLinConfiguration)
                    is DataResult.Failure -> {
                        if (trackFailure) {
                            tracker.trackWelraLinFailed()
                        }
                        DashboardNavigation.WelraLinUnavailable
                    }
                }
                navigation.tryEmit(destination)
            } finally {
                isWelraLinLoading.value = false
                welraLinJob = null
            }
        }
    }

    private fun openSaveSummary(summary: SaveSummary, source: QuotationRouter.Source) {
        // The full save is loaded before navigating, and the job is kept so it can be cancelled
        // while loading. Navigation happens only after load returns.
        saveJob = viewModelScope.launch {
            try {
                val save = saveLoader.load(summary)
                openSave(save, source)
            } finally {
                saveJob = null
            }
        }
    }

    override fun onCleared() {
        // Stops the dashboard and feature subscriptions when the view model is cleared.
        dashboardJob?.cancel()
        featureJob?.cancel()
        super.onCleared()
    }

    /**
     * Short names used in tracking events. Motorcycle is matched by type because it is a class,
     * while Car and Van are single values.
     */
    private val Vehicle.Type.trackingName: String
        get() = when (this) {
            Vehicle.Type.Car -> "car"
            is Vehicle.Type.Motorcycle -> "moto"
            Vehicle.Type.Van -> "van"
        }

    /**
     * Counts motor insurances across all vehicles plus home insurance items. For example, two
     * vehicles with two and one insurances plus one home insurance give 4.
     */
    private fun DashboardUiState.Content.insurancesCount(): Int {
        val motorInsurances = vehicles.sumOf { it.insurances.size }
        val homeInsurances = homeItems.count { it is HomeDashboardItem.Insurance }
        return motorInsurances + homeInsurances
    }

    private fun DashboardUiState.Content.savesCount(): Int {
        val motorSaves = vehicles.sumOf { it.saves.size }
        val homeSaves = homeItems.count { it is HomeDashboardItem.Save }
        return motorSaves + homeSaves
    }

    /**
     * Turns one combined set of source values into a dashboard state and publishes it. Only active
     * insurances and saves not in hiddenSaveIds are shown. The same hidden id set applies to both
     * motor and home saves.
     */
    private fun onDashboardDataChanged(
        insurances: List<Insurance>,
        roadAssistanceRequests: List<RoadAssistanceRequest>,
        saves: List<SaveSummary>,
        homeInsurances: List<HomeInsurance>,
        homeSaves: List<HomeSave>,
        hiddenSaveIds: Set<String>,
        badgeCount: Int,
        activeInsuranceIds: Set<String>,
        activeHomeInsuranceIds: Set<String>
    ) {
        // Computed over all motor insurances, before filtering. For example, one insurance whose
        // id is not active, with no saves, gives an Empty state with hasInactiveInsurances true.
        val hasInactiveInsurances = insurances.any { it.id !in activeInsuranceIds }
        val activeInsurances = insurances.filter { it.id in activeInsuranceIds }
        val activeHomeInsurances = homeInsurances.filter { it.id in activeHomeInsuranceIds }
        val visibleSaves = saves.filter { it.id !in hiddenSaveIds }
        val visibleHomeSaves = homeSaves.filter { it.id !in hiddenSaveIds }
        // Call to actions are built from the filtered lists only, and cached before the state is
        // chosen so ProductSelected can use them.
        val callToActions = callToActionsFactory.create(
            activeInsurances,
            visibleSaves,
            activeHomeInsurances,
            visibleHomeSaves
        )
        this.callToActions = callToActions
        // The dashboard is Empty only when all four filtered lists are empty. Road assistance
        // requests alone do not make it Content.
        val state = if (activeInsurances.isEmpty() && visibleSaves.isEmpty() &&
            activeHomeInsurances.isEmpty() && visibleHomeSaves.isEmpty()
        ) {
            DashboardUiState.Empty(roadAssistanceRequests, hasInactiveInsurances)
        } else {
            val products = listOf(DashboardProductType.MOTOR, DashboardProductType.HOME)
            // Priority order is the stored choice, then initialTab, then MOTOR as the first entry
            // of products.
            val productType = dashboardPreferences.selectedProductType
                ?: when (initialTab) {
                    InitialDashboardTab.MOTOR -> DashboardProductType.MOTOR
                    InitialDashboardTab.HOME -> DashboardProductType.HOME
                    null -> null
                }
                ?: products.first()
            val productCallToActions = callToActionsFor(productType, callToActions)
            val callToActionsState = callToActionsStateOf(callToActions, productCallToActions)
            // Insurances and saves are grouped by the vehicle they refer to
            val insurancesByVehicle = activeInsurances.groupBy { insurance ->
                Triple(insurance.vehicle.plate, insurance.vehicle.brand, insurance.vehicle.model)
            }
            val savesByVehicle = visibleSaves.groupBy { summary ->
                Triple(summary.plate, summary.brand, summary.model)
            }
            // groupBy and set union keep first-appearance order. Vehicles with insurances come
            // first in insurance order, followed by vehicles that only have saves.
            val vehicles = (insurancesByVehicle.keys + savesByVehicle.keys).map { (plate, brand, model) ->
                val key = Triple(plate, brand, model)
                val vehicleSaves = savesByVehicle[key] ?: emptyList()
                val vehicleInsurances = insurancesByVehicle[key] ?: emptyList()
                // Saves are first ordered by status and then passed to sortSaves. Only the save
                // whose id matches highlightedSaveId receives the highlight; all others get null.
                val sortedSaves = DashboardVehicle.sortSaves(vehicleSaves.sortedBy { it.status })
                val (highlightedSaveId, highlight) = DashboardVehicle.findHighlightedSave(sortedSaves)
                val saveItems = sortedSaves.map { summary ->
                    val saveHighlight = if (summary.id == highlightedSaveId) highlight else null
                    // Searches all active insurances, not only this vehicle's insurances.
                    val insurancePlate = DashboardVehicle.findInsurancePlate(summary, activeInsurances)
                    DashboardSaveItem(summary, saveHighlight, insurancePlate)
                }
                DashboardVehicle(
                    plate,
                    brand,
                    model,
                    saveItems,
                    vehicleInsurances.sortedBy { it.expirationDate }
                )
            }.toList()
            // Based only on the selected product's call to actions, so a Mgm item under the other
            // product does not set it.
            val hasMgmCallToAction = productCallToActions.any { it is UiDashboardCallToAction.Motor.Mgm }
            val homeInsuranceItems = activeHomeInsurances.map { insurance ->
                val description = propertyDescriptionOf(insurance.address, insurance.city)
                HomeDashboardItem.Insurance(insurance.displayName, description, insurance)
            }
            val homeSaveItems = visibleHomeSaves.map { save ->
                val description = propertyDescriptionOf(save.address, save.city)
                HomeDashboardItem.Save(save.displayName, description, save)
            }
            // Home insurances come before home saves in the list.
            val homeItems = (homeInsuranceItems + homeSaveItems).toList()
            DashboardUiState.Content(
                callToActionsState,
                vehicles,
                hasMgmCallToAction,
                roadAssistanceRequests,
                homeItems,
                products,
                productType,
                badgeCount > 0
            )
        }
        // Published on every data change, before the one-time tracking below.
        uiState.value = state
        // The first dashboard shown is tracked once
        if (!hasTrackedDashboard) {
            hasTrackedDashboard = true
            // Worked example: vehicles holding one insurance and two saves plus one home insurance
            // give vehicles size 2 or fewer, homeItems 1, total 4, saves 2 and insurances 2. The
            // arguments are passed in that order.
            when (state) {
                is DashboardUiState.Content -> tracker.trackDashboardShown(
                    state.vehicles.size,
                    state.homeItems.size,
                    state.insurancesCount() + state.savesCount(),
                    state.savesCount(),
                    state.insurancesCount()
                )
                is DashboardUiState.Empty -> tracker.trackEmptyDashboardShown()
                // state here is only Content or Empty. These states are listed so the when covers
                // every case.
                DashboardUiState.Error, DashboardUiState.Loading -> Unit
            }
            if (roadAssistanceRequests.isNotEmpty()) {
                tracker.trackRoadAssistanceRequests(roadAssistanceRequests.size)
            }
            // Both the prompt and DashboardShown are emitted only with the first data set, and are
            // lost if nothing collects navigation yet.
            if (promptPolicy.shouldShowPrompt()) {
                navigation.tryEmit(DashboardNavigation.ShowPrompt)
            }
            navigation.tryEmit(DashboardNavigation.DashboardShown)
        }
    }

    private fun onDashboardError(error: Throwable) {
        // The error is wrapped before reporting, and the screen switches to Error. After this, no
        // further data arrives until loadDashboard is called again.
        reportError(RuntimeException(error))
        uiState.value = DashboardUiState.Error
    }

    private fun openSave(save: Save, source: QuotationRouter.Source) {
        navigation.tryEmit(DashboardNavigation.OpenSave(save, source))
    }

    private fun showFailure() {
        // A failure during the initial load turns the whole screen into Error. Once something is
        // shown, the existing state is kept and a ShowError event is sent instead.
        when (uiState.value) {
            DashboardUiState.Loading -> uiState.value = DashboardUiState.Error
            DashboardUiState.Error, is DashboardUiState.Content, is DashboardUiState.Empty ->
                navigation.tryEmit(DashboardNavigation.ShowError)
        }
    }

    private fun trackSynchronization(result: DashboardSynchronizer.Result) {
        tracker.trackSynchronization(result)
    }

    companion object
}
