/*
 * Builds the dashboard screen state from eight store and repository flows, and turns user events
 * into navigation events and tracking calls. loadDashboard combines the flows, and onDashboardData
 * filters and groups the data into vehicles, home properties, tabs and a call-to-action state,
 * then writes the result to state. A collector started in init saves the selected tab whenever
 * state leaves Loading, and onDashboardData reads that saved tab back on the next emission, so a
 * tab choice survives data updates. onEvent handles clicks, refresh, retry and tab changes, and
 * sends one-off destinations through the navigation shared flow. Opening a save runs as a separate
 * cancellable job behind a loading dialog, and the latest call-to-actions are cached so that tab
 * switches can use them.
 */
package dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ConnectivityMonitor
import common.CallToActionsState
import common.DashboardEvent
import common.DashboardHomeProperty
import common.DashboardNavigation
import common.DashboardSaveItem
import common.DashboardState
import common.DashboardVehicle
import common.HiddenSavesRepository
import common.HomeSavesRepository
import common.InsuranceType
import common.InsurancesAndSavesRepository
import common.Result
import common.RoadAssistanceRepository
import common.SavesRepository
import common.SyncError
import common.reportError
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.dashboard.DashboardFragment.Companion.preselectedSection
import shared.DashboardSection
import it.prima.feature.dashboard.calltoaction.CallToActions
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.roadassistance.RoadAssistanceRequest
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.ExternalLinkDefaults.ExternalLinkType
import o.ExternalLinkProvider
import o.HomeInsuranceDataSource
import o.HomeInsuranceFilter
import o.InsuranceStatusFilter
import o.InsuranceStore

/**
 * Screen-scoped view model. Every coroutine runs in viewModelScope, and every public flow is read
 * by the screen.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dashboardPreferences: DashboardPreferences,
    private val motorInsuranceStore: InsuranceStore,
    connectivityMonitor: ConnectivityMonitor,
    private val roadAssistanceRepository: RoadAssistanceRepository,
    private val savesRepository: SavesRepository,
    private val saveLoader: SaveLoader,
    private val callToActionsProvider: CallToActionsProvider,
    private val homeInsurancesProvider: HomeInsuranceDataSource,
    private val homeSavesRepository: HomeSavesRepository,
    private val hiddenSavesProvider: HiddenSavesRepository,
    private val callToActionTracker: CallToActionTracker,
    private val promptEligibility: PromptEligibility,
    private val promptManager: PromptManager,
    private val tracker: DashboardTracker,
    private val motorInsuranceFilter: InsuranceStatusFilter,
    private val homeInsuranceFilter: HomeInsuranceFilter,
    private val externalLinkProvider: ExternalLinkProvider,
    private val insurancesAndSavesRepository: InsurancesAndSavesRepository,
) : ViewModel() {
    /**
     * Read once at construction. It is consulted only when no tab has been saved and home content
     * exists.
     */
    private val requestedSection: DashboardSection? = savedStateHandle.preselectedSection()
    /**
     * Set on the first onDashboardData call and never reset, so a Retry neither tracks the load
     * again nor re-emits the first-load navigation.
     */
    private var firstLoadTracked: Boolean = false
    /**
     * The job that loads the full save for navigateSave. A new save click cancels the previous
     * job. The job's finally block compares itself with this field before it clears the field and
     * the dialog.
     */
    private var saveNavigationJob: Job? = null
    /**
     * Latest call-to-actions from the combined flow, possibly null. InsuranceTypeSelected reads it
     * to rebuild the call-to-action state without waiting for new data.
     */
    private var callToActions: CallToActions? = null
    /**
     * The combined data collection. Retry and onCleared cancel it.
     */
    private var loadJob: Job? = null
    /**
     * Starts as Loading. onDashboardData sets Content or Empty. onLoadFailed sets Error, and so
     * does a refresh that fails while still Loading.
     */
    val state: MutableStateFlow<DashboardState> = MutableStateFlow(DashboardState.Loading)
    /**
     * Replay is zero and the buffer holds 100 extra items with DROP_OLDEST, so tryEmit never
     * suspends and does not fail. When the buffer is full, the oldest undelivered event is lost.
     * With no subscriber, emitted events are not kept.
     */
    val navigation: MutableSharedFlow<DashboardNavigation> = MutableSharedFlow(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Inverts connectivity, so true means offline.
     */
    val isOffline: Flow<Boolean> = connectivityMonitor.observeConnectivity().map { connected -> !connected }
    /**
     * True while navigateSave loads a save. It is cleared by the owning job's finally block or by
     * LoadingCancelled.
     */
    val showLoadingDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * True only while syncInsurancesAndSaves runs during a Refresh.
     */
    val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // Skipping Loading keeps Retry's reset from touching the stored tab. Empty and Error
        // states still reach saveSelectedTab, which then stores null.
        state
            .filter { it !is DashboardState.Loading }
            .onEach { saveSelectedTab(it) }
            .launchIn(viewModelScope)
        // Runs after the tab collector is in place, so the first non-Loading state is saved.
        loadDashboard()
    }

    private fun loadDashboard() {
        // combine calls the lambda only after every flow has emitted once, then again on any later
        // emission, rebuilding the whole state each time. A failing road assistance flow is
        // replaced by an empty list. A failure in any other flow reaches the outer catch, which
        // ends the collection until Retry. The values arrive by position, so the casts depend on
        // this list's order. The motor store is observed twice, once raw and once reduced to the
        // set of ids its status filter keeps.
        loadJob = combine(
            listOf(
                motorInsuranceStore.observeAll(),
                roadAssistanceRepository.observeRequests().catch { emit(emptyList()) },
                savesRepository.localDataSource.observeSaveSummaries(),
                homeInsurancesProvider.observeAll(),
                homeSavesRepository.localDataSource.observeAll(),
                hiddenSavesProvider.observeHiddenSaveIds(),
                motorInsuranceStore.observeAll().map { motorInsuranceFilter.filter(it).map(Insurance::id).toSet() },
                callToActionsProvider.observeCallToActions(),
            )
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            onDashboardData(
                values[0] as List<Insurance>,
                values[1] as List<RoadAssistanceRequest>,
                values[2] as List<SaveSummary>,
                homeInsuranceFilter.filter(values[3] as List<HomeInsurance>),
                values[4] as List<HomeSave>,
                values[5] as Set<String>,
                values[6] as Set<String>,
                values[7] as CallToActions?,
            )
        }
            .catch { onLoadFailed(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Single entry point for screen events. Most branches only emit navigation and tracking.
     * Retry, Refresh, LoadingCancelled and InsuranceTypeSelected also change the view model's
     * state.
     */
    fun onEvent(
        event: DashboardEvent,
    ) {
        when (event) {
            DashboardEvent.Refresh -> {
                // The shown state stays while the stores are synchronized; the stores' flows then
                // rebuild it. A failure keeps what is shown and tells why.
                viewModelScope.launch {
                    isRefreshing.value = true
                    // The finally block resets the spinner even if the sync throws or the
                    // coroutine is cancelled. A Success result needs no further handling here.
                    val result = try {
                        insurancesAndSavesRepository.syncInsurancesAndSaves()
                    } finally {
                        isRefreshing.value = false
                    }
                    if (result is Result.Failure) {
                        onRefreshFailed(result.error)
                    }
                }
            }

            DashboardEvent.Retry -> {
                // Loading is set before the old job is cancelled and a new one started, so only
                // one combined collection writes state. The init collector ignores Loading, so the
                // saved tab is kept.
                state.value = DashboardState.Loading
                loadJob?.cancel(null)
                loadDashboard()
            }

            is DashboardEvent.InsuranceClicked -> {
                val insurance = event.insurance
                navigation.tryEmit(DashboardNavigation.InsuranceDetail(insurance))
                // Tracked as "car", "motorcycle" or "van" after lowercasing. This differs from
                // toTrackingName, which gives "moto" for motorcycles.
                val vehicleType = when (insurance.vehicle.vehicleType) {
                    Vehicle.Type.Car -> "CAR"
                    is Vehicle.Type.Motorcycle -> "MOTORCYCLE"
                    Vehicle.Type.Van -> "VAN"
                }
                tracker.trackInsuranceClicked(vehicleType.lowercase(Locale.ITALY), insurance.status.toString())
            }

            is DashboardEvent.CallToActionClicked -> {
                val callToAction = event.callToAction
                // The click is tracked with its list position before any navigation, for every
                // call-to-action kind.
                callToActionTracker.trackClicked(callToAction, event.position)
                when (callToAction) {
                    is UiDashboardCallToAction.Motor.InsuranceCTA.Unlock -> {
                        navigation.tryEmit(DashboardNavigation.InsuranceDetail(callToAction.insurance))
                    }

                    is UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthly -> {
                        // The monthly and the monthly-overdue payment call-to-actions both open
                        // the payment methods screen for the insurance id.
                        navigation.tryEmit(DashboardNavigation.PaymentMethods(callToAction.insurance.id))
                    }

                    is UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthlyOverdue -> {
                        navigation.tryEmit(DashboardNavigation.PaymentMethods(callToAction.insurance.id))
                    }

                    is UiDashboardCallToAction.Motor.Mgm -> {
                        navigation.tryEmit(DashboardNavigation.MgmDetail)
                    }

                    is UiDashboardCallToAction.Motor.InsuranceCTA.PurchaseRenewal -> {
                        navigation.tryEmit(DashboardNavigation.ExternalLinkPage(callToAction.websiteLink))
                    }

                    is UiDashboardCallToAction.Motor.InsuranceCTA.Reactivate -> {
                        val insurance = callToAction.insurance
                        val reactivate = callToAction.reactivate
                        // Passes the insurance id, the call-to-action's reactivate value and the
                        // insurance expiration date together.
                        navigation.tryEmit(
                            DashboardNavigation.Reactivation(insurance.id, reactivate, insurance.expirationDate)
                        )
                    }

                    is UiDashboardCallToAction.Motor.InsuranceCTA.ActiveInsuranceOnBoarding -> {
                        navigation.tryEmit(DashboardNavigation.MotorInsuranceOnBoarding(callToAction.insurance))
                    }

                    is UiDashboardCallToAction.Motor.SaveCTA -> {
                        // This is the only call-to-action that goes through the loading-dialog
                        // path, because the full save must be loaded before navigation.
                        navigateSave(callToAction.save, QuotationRouter.Origin.SAVE_CTA)
                    }

                    is UiDashboardCallToAction.Home.SaveCTA.Pay -> {
                        navigation.tryEmit(
                            DashboardNavigation.HomeSaveDetail(callToAction.save, QuotationRouter.Origin.DASHBOARD)
                        )
                    }

                    is UiDashboardCallToAction.Home.EmptyState -> {
                        navigation.tryEmit(DashboardNavigation.FamilyQuoteLanding)
                    }

                    is UiDashboardCallToAction.Motor.EmptyState -> {
                        // false means no quotation-start tracking here. Both paths open the same
                        // new-quote link.
                        startMotorQuotation(false)
                    }

                    is UiDashboardCallToAction.Home.EnablePushNotifications -> {
                        navigation.tryEmit(DashboardNavigation.OpenIntent(callToAction.notificationSettingsIntent))
                    }

                    is UiDashboardCallToAction.Motor.EnablePushNotifications -> {
                        navigation.tryEmit(DashboardNavigation.OpenIntent(callToAction.notificationSettingsIntent))
                    }
                }
            }

            // Resuming the screen triggers nothing, since the data flows keep the state current.
            DashboardEvent.Resumed -> Unit

            DashboardEvent.AddProductClicked -> {
                navigation.tryEmit(DashboardNavigation.AddProduct)
            }

            DashboardEvent.TroubleshootingClicked -> {
                navigation.tryEmit(DashboardNavigation.Troubleshooting)
            }

            is DashboardEvent.RoadAssistanceRequestClicked -> {
                tracker.trackRoadAssistanceRequestClicked()
                navigation.tryEmit(DashboardNavigation.RoadAssistanceTracking(event.request))
            }

            DashboardEvent.LoadingCancelled -> {
                // Closing the loading dialog cancels only the save-loading job, so it does not
                // navigate afterwards. Data loading keeps running.
                saveNavigationJob?.cancel(null)
                // Clearing the field makes the cancelled job's identity check fail, so its finally
                // block does not touch the dialog again.
                saveNavigationJob = null
                showLoadingDialog.value = false
            }

            is DashboardEvent.SaveClicked -> {
                val save = event.save
                // For example, a Car save with a risk type named THIRD_PARTY is tracked as "car"
                // and "third_party".
                val vehicleType = save.vehicleType.toTrackingName()
                val riskType = save.riskType.name.lowercase(Locale.ITALY)
                tracker.trackSaveClicked(vehicleType, event.source, riskType)
                navigateSave(save, QuotationRouter.Origin.DASHBOARD)
            }

            is DashboardEvent.VehicleSelected -> {
                val vehicle = event.vehicle
                // Prefers the first save's vehicle type, then the first insurance's type. A
                // vehicle with neither throws. This branch only tracks and does not navigate.
                val vehicleType = vehicle.saves.map { it.summary.vehicleType }.firstOrNull()
                    ?: vehicle.insurances.map { it.vehicle.vehicleType }.firstOrNull()
                    ?: throw IllegalStateException("There should be at least one insurance or one save to be shown in dashboard")
                tracker.trackVehicleClicked(vehicle.insurances.size, vehicle.saves.size, vehicleType.toTrackingName())
            }

            DashboardEvent.FabClicked -> {
                // The FAB is ignored unless content is shown. A HOME selection throws.
                val current = state.value
                if (current is DashboardState.Content) {
                    when (current.selectedType) {
                        InsuranceType.MOTOR -> {
                            tracker.trackFabClicked()
                            startMotorQuotation(true)
                        }

                        InsuranceType.HOME -> throw IllegalStateException("FAB should not be visible when home tab is selected")
                    }
                }
            }

            is DashboardEvent.HomeInsuranceClicked -> {
                navigation.tryEmit(DashboardNavigation.HomeInsuranceDetail(event.insurance))
                tracker.trackTap("household_dashboard", "tap_policy")
            }

            is DashboardEvent.HomeSaveClicked -> {
                navigation.tryEmit(DashboardNavigation.HomeSaveDetail(event.save, QuotationRouter.Origin.DASHBOARD))
                tracker.trackTap("household_dashboard", "tap_quote")
            }

            is DashboardEvent.InsuranceTypeSelected -> {
                val tab = event.type
                // Outside Content, the mismatch is reported and the tab change is dropped without
                // tracking.
                val content = state.value as? DashboardState.Content
                if (content == null) {
                    val name = state.value.javaClass.name
                    reportError(IllegalStateException("Expecting a content state but got $name."))
                    return
                }
                // Uses the call-to-actions cached by the last data emission, not freshly loaded
                // ones.
                val currentCallToActions = callToActions
                // The new Content reaches the init collector, which saves the tab. The next
                // onDashboardData reads it back through dashboardPreferences.selectedTab.
                state.value = content.copy(
                    callToActions = callToActionsState(
                        currentCallToActions,
                        callToActionsFor(tab, currentCallToActions),
                    ),
                    selectedType = tab,
                )
                val product = when (tab) {
                    InsuranceType.MOTOR -> "motor"
                    InsuranceType.HOME -> "household"
                }
                tracker.trackTap("product_selector", product)
            }

            DashboardEvent.NotificationsPermissionDenied -> {
                // A denied permission counts as a dismissed prompt for the prompt manager.
                promptManager.onPromptDismissed()
            }
        }
    }

    /**
     * Turns one combined emission into either Empty or Content, publishes it, and on the first
     * call also tracks the load and emits first-load navigation.
     */
    private fun onDashboardData(
        motorInsurances: List<Insurance>,
        roadAssistanceRequests: List<RoadAssistanceRequest>,
        motorSaves: List<SaveSummary>,
        homeInsurances: List<HomeInsurance>,
        homeSaves: List<HomeSave>,
        hiddenSaveIds: Set<String>,
        visibleMotorInsuranceIds: Set<String>,
        callToActions: CallToActions?,
    ) {
        // Motor insurances use an allow-list (only ids in the visible set survive), home
        // insurances come already filtered by status, while saves use a deny-list (ids in the
        // hidden set are dropped). An empty visible set therefore hides every motor insurance,
        // and an empty hidden set keeps every save.
        val filteredMotorInsurances = motorInsurances.filter { visibleMotorInsuranceIds.contains(it.id) }
        val filteredHomeInsurances = homeInsurances
        val filteredMotorSaves = motorSaves.filter { !hiddenSaveIds.contains(it.id) }
        val filteredHomeSaves = homeSaves.filter { !hiddenSaveIds.contains(it.id) }
        // Cached before the state is built, so a later tab switch uses the same call-to-actions as
        // this state.
        this.callToActions = callToActions
        // The emptiness checks use the filtered lists. For example, if every save is hidden and no
        // motor insurance is visible, the motor side counts as empty.
        val noMotor = filteredMotorInsurances.isEmpty() && filteredMotorSaves.isEmpty()
        val noHome = filteredHomeInsurances.isEmpty() && filteredHomeSaves.isEmpty()
        val newState: DashboardState = if (noMotor && noHome) {
            DashboardState.Empty(roadAssistanceRequests)
        } else {
            // MOTOR is always the first tab. HOME is appended only when home content exists,
            // giving [MOTOR] or [MOTOR, HOME].
            val otherTabs = if (!noHome) arrayOf(InsuranceType.HOME) else emptyArray()
            val tabs = listOf(InsuranceType.MOTOR, *otherTabs)
            // The saved tab wins, then the requested product, then the product that has content
            val selectedTab = if (!noHome) {
                // Without home content the tab is MOTOR whatever was saved. Example: no saved tab,
                // no requested section and no motor content gives HOME.
                dashboardPreferences.selectedTab()
                    ?: (
                        when (requestedSection) {
                            DashboardSection.MOTOR -> InsuranceType.MOTOR
                            DashboardSection.HOME -> InsuranceType.HOME
                            null -> null
                        }
                            ?: if (noMotor) InsuranceType.HOME else InsuranceType.MOTOR
                        )
            } else {
                InsuranceType.MOTOR
            }
            // The call-to-action state depends on the chosen tab. Switching tabs later recomputes
            // it in InsuranceTypeSelected.
            val tabCallToActions = callToActionsFor(selectedTab, callToActions)
            val callToActionsState = callToActionsState(callToActions, tabCallToActions)
            // Only the selected product's call to actions count.
            val hasMgmCallToAction = tabCallToActions.any { it is UiDashboardCallToAction.Motor.Mgm }
            // A vehicle is identified by plate, brand and model together. An insurance and a save
            // with the same triple merge into one vehicle; the same plate with a different model
            // makes two vehicles.
            val insurancesByVehicle = filteredMotorInsurances.groupBy { insurance ->
                Triple(insurance.vehicle.plateNumber, insurance.vehicle.brandName, insurance.vehicle.modelName)
            }
            val savesByVehicle = filteredMotorSaves.groupBy { save ->
                Triple(save.plateNumber, save.vehicleBrand, save.vehicleModel)
            }
            // The key union keeps insertion order. Vehicles with insurances come first, in
            // insurance order, followed by vehicles that have only saves.
            val vehicles =
                (insurancesByVehicle.keys + savesByVehicle.keys).map { (plateNumber, brandName, modelName) ->
                    val key = Triple(plateNumber, brandName, modelName)
                    DashboardVehicle(
                        plateNumber,
                        brandName,
                        modelName,
                        (savesByVehicle[key] ?: emptyList()).map { DashboardSaveItem(it) },
                        insurancesByVehicle[key] ?: emptyList(),
                    )
                }
            // A property is keyed by its address and usage; products without them have no page.
            val homeInsurancesByProperty = filteredHomeInsurances.groupBy { insurance ->
                insurance.property?.address to insurance.propertyUsage
            }
            val homeSavesByProperty = filteredHomeSaves.groupBy { save -> save.property?.address to save.propertyUsage }
            // Groups whose address or usage is null are dropped here, yet they still count toward
            // noHome. So the HOME tab can appear with no property listed.
            val homeProperties = (homeInsurancesByProperty.keys + homeSavesByProperty.keys).mapNotNull { key ->
                val (address, usage) = key
                if (address == null || usage == null) {
                    null
                } else {
                    DashboardHomeProperty(
                        address,
                        usage,
                        homeInsurancesByProperty[key] ?: emptyList(),
                        homeSavesByProperty[key] ?: emptyList(),
                    )
                }
            }
            // Arguments are positional, in the order of the Content constructor.
            DashboardState.Content(
                selectedTab,
                tabs,
                vehicles,
                homeProperties,
                true,
                callToActionsState,
                roadAssistanceRequests,
                hasMgmCallToAction,
            )
        }
        // Published before tracking. Publishing also lets the init collector save selectedTab for
        // Content, or null for Empty.
        state.value = newState
        // Tracking and first-load navigation happen only on the first emission
        if (!firstLoadTracked) {
            firstLoadTracked = true
            // newState here is only ever Content or Empty. The remaining branch just completes the
            // when.
            when (newState) {
                is DashboardState.Content -> {
                    // For example, one vehicle with two insurances and one save, plus one property
                    // with one insurance, tracks 1, 1, 4, 1 and 3.
                    tracker.trackDashboardLoaded(
                        newState.vehicles.size,
                        newState.homeProperties.size,
                        newState.insuranceCount() + newState.saveCount(),
                        newState.saveCount(),
                        newState.insuranceCount(),
                    )
                }

                is DashboardState.Empty -> tracker.trackEmptyDashboard()
                DashboardState.Error, DashboardState.Loading -> Unit
            }
            // Counts all requests passed in, which are unfiltered.
            if (roadAssistanceRequests.isNotEmpty()) {
                tracker.trackRoadAssistanceRequests(roadAssistanceRequests.size)
            }
            if (promptEligibility.shouldShowPrompt()) {
                navigation.tryEmit(DashboardNavigation.NotificationsPermission)
            }
            // This is emitted for Empty as well as Content. When eligible, the permission prompt
            // is emitted just before it.
            navigation.tryEmit(DashboardNavigation.AppUpdate)
        }
    }

    /**
     * Stores null for any non-Content state, so the next load falls back to the requested section
     * or the content-based choice.
     */
    private fun saveSelectedTab(state: DashboardState) {
        val tab = (state as? DashboardState.Content)?.selectedType
        dashboardPreferences.saveSelectedTab(tab)
    }

    private fun onRefreshFailed(error: SyncError.Type) {
        // The outcome depends on what is already shown: a first failed load becomes a full-screen
        // Error, while shown data stays and only an error navigation event is emitted.
        when (state.value) {
            // A dashboard still loading when the refresh fails is marked as Error. The load job
            // keeps running, so later data replaces the Error state.
            DashboardState.Loading -> state.value = DashboardState.Error
            DashboardState.Error, is DashboardState.Content, is DashboardState.Empty -> {
                navigation.tryEmit(
                    when (error) {
                        SyncError.Type.NETWORK -> DashboardNavigation.NetworkError
                        SyncError.Type.UNKNOWN -> DashboardNavigation.GenericError
                    }
                )
            }
        }
    }

    private fun onLoadFailed(error: Throwable) {
        // After catch, the combined flow has completed. No more data arrives until Retry starts a
        // new collection.
        reportError(RuntimeException(error))
        state.value = DashboardState.Error
    }

    private fun navigateSave(
        save: SaveSummary,
        origin: QuotationRouter.Origin,
    ) {
        // Only the most recent save click may navigate. The older job is cancelled before the
        // dialog is shown for the new one.
        saveNavigationJob?.cancel(null)
        showLoadingDialog.value = true
        saveNavigationJob = viewModelScope.launch {
            try {
                // If the job is cancelled during loadSave, navigateToSave is skipped.
                val fullSave = saveLoader.loadSave(save)
                navigateToSave(fullSave, origin)
            } finally {
                // For example, tapping save A and then save B cancels A. A's finally block sees
                // B's job in the field and leaves the dialog for B to close.
                if (saveNavigationJob === coroutineContext[Job]) {
                    saveNavigationJob = null
                    showLoadingDialog.value = false
                }
            }
        }
    }

    /**
     * Emits the motor save destination with the full loaded save.
     */
    private fun navigateToSave(save: Save, origin: QuotationRouter.Origin) {
        navigation.tryEmit(DashboardNavigation.MotorSave(save, origin))
    }

    private fun startMotorQuotation(
        skipDuplicateFlow: Boolean,
    ) {
        // Quotation start is tracked only on the FAB path.
        if (skipDuplicateFlow) {
            tracker.trackQuotationStarted()
        }
        // Both callers open the same new-quote external link. The flag only decides the tracking
        // above.
        navigation.tryEmit(DashboardNavigation.ExternalLinkPage(externalLinkProvider.getLink(ExternalLinkType.NEW_QUOTE)))
    }

    public override fun onCleared() {
        // This job is cancelled explicitly. The other collectors end when viewModelScope is
        // cancelled.
        val job = this.loadJob
        // A null job, meaning no load was ever started, is skipped.
        if (job != null) {
            job.cancel(null)
        }
        super.onCleared()
    }

    companion object {
        /**
         * A null container gives an empty list for either tab.
         */
        private fun callToActionsFor(
            tab: InsuranceType,
            callToActions: CallToActions?,
        ): List<UiDashboardCallToAction> {
            return when (tab) {
                InsuranceType.MOTOR -> callToActions?.motor ?: emptyList()
                InsuranceType.HOME -> callToActions?.home ?: emptyList()
            }
        }

        /**
         * Worked cases: null input gives Hidden. An empty list for this tab while the other tab has
         * items gives Empty. A non-empty tab list gives Available. Both lists empty gives Hidden.
         */
        private fun callToActionsState(
            callToActions: CallToActions?,
            tabCallToActions: List<UiDashboardCallToAction>,
        ): CallToActionsState {
            // With no call-to-actions loaded yet, the section is hidden regardless of tab.
            if (callToActions == null) {
                return CallToActionsState.Hidden
            }
            return if (tabCallToActions.isEmpty() &&
                (callToActions.motor.isNotEmpty() || callToActions.home.isNotEmpty())
            ) {
                CallToActionsState.Empty
            } else if (tabCallToActions.isNotEmpty()) {
                CallToActionsState.Available(tabCallToActions)
            } else {
                CallToActionsState.Hidden
            }
        }

        /**
         * Short tracking names used by SaveClicked and VehicleSelected: Car gives "car", any
         * Motorcycle gives "moto", Van gives "van".
         */
        private fun Vehicle.Type.toTrackingName(): String {
            return when (this) {
                Vehicle.Type.Car -> {
                    "car"
                }

                is Vehicle.Type.Motorcycle -> {
                    "moto"
                }

                Vehicle.Type.Van -> {
                    "van"
                }
            }
        }

        /**
         * Counts motor insurances across all vehicles plus home insurances across all properties. saveCount does
         * the same for saves.
         */
        private fun DashboardState.Content.insuranceCount(): Int {
            // Counts only what was grouped, so home products dropped for a missing address or
            // usage are not included. For example, vehicles with 1 and 2 insurances plus a
            // property with 1 insurance give 4.
            return vehicles.sumOf { it.insurances.size } + homeProperties.sumOf { it.insurances.size }
        }

        private fun DashboardState.Content.saveCount(): Int {
            // Counts the saves that passed the hidden-id filter and were grouped into a vehicle or
            // property.
            return vehicles.sumOf { it.saves.size } + homeProperties.sumOf { it.saves.size }
        }
    }
}
