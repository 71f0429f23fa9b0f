package dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.isActivityEnabled

class DashboardViewModel @Inject constructor(
    private val serviceProvider: Provider?,
    private val engagementSignals: DashboardPreferences,
    private val motorInsuranceSnapshot: Snapshot,
    private val bannerLabel: BLabel,
    private val notificationsUtility: Utility,
    private val roadAssistanceHandler: TransitionHandler,
    private val motorSaveSpec: SpecBase,
    private val collectSaveStateLocal: SaveLoader,
    private val intPairSize: RenewalIntentFactory,
    private val reducingSink: RenewalStatusChecker,
    private val thankYouActivity: CallToActionsProvider,
    private val offset: QuotationIntentProvider,
    private val homeInsurancesProvider: HomeInsurancesProvider,
    private val sortingSink: HomeSavesProvider,
    private val hiddenSavesProvider: HiddenSavesProvider,
    private val callToActionTracker: CallToActionTracker,
    private val inboxProvider: InboxProvider,
    private val promptEligibility: PromptEligibility,
    private val engagementSignalsApiAvailable: PromptManager,
    private val tracker: DashboardTracker,
    private val motorInsuranceFilter: MotorInsuranceFilter,
    private val homeInsuranceFilter: HomeInsuranceFilter,
    private val documentsUploadIntentFactory: DocumentsUploadIntentFactory,
) : ViewModel() {
    private var quotationJob: Job? = null
    private var firstLoadTracked: Boolean = false
    private var saveNavigationJob: Job? = null
    private var renewalJob: Job? = null
    private var callToActions: CallToActions? = null
    private var loadJob: Job? = null
    val state: MutableStateFlow<DashboardState> = MutableStateFlow(DashboardState.Loading)
    /**
     * With DROP_OLDEST, tryEmit never suspends and always succeeds. If events pile up past 100
     * unread, the oldest are discarded. Events emitted while nothing collects are lost, since
     * there is no replay.
     */
    val navigation: MutableSharedFlow<DashboardNavigation> = MutableSharedFlow(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val notificationsDisabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val bannerVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private var bannerJob: Job? = null

    init {
        // Every non-Loading state writes the tab. Error and Empty write null, which clears any
        // saved tab.
        state
            .filter { it !is DashboardState.Loading }
            .onEach { saveSelectedTab(it) }
            .launchIn(viewModelScope)
        loadDashboard()
        notificationsUtility.observeNotificationsEnabled()
            .onEach { onNotificationsEnabledChanged(it) }
            .launchIn(viewModelScope)
        bannerJob = bannerLabel.observeBannerVisible()
            .onEach { onBannerVisibilityChanged(it) }
            .launchIn(viewModelScope)
    }

    private fun loadDashboard() {
        loadJob = combineFlows(
            motorInsuranceSnapshot.observeMotorInsurances(),
            roadAssistanceHandler.observeRoadAssistanceRequests().catch { emit(emptyList()) },
            motorSaveSpec.observeMotorSaves(),
            homeInsurancesProvider.observeHomeInsurances(),
            sortingSink.observeHomeSaves(),
            hiddenSavesProvider.observeHiddenSaveIds(),
            inboxProvider.observeUnreadCount(),
            motorInsuranceFilter.observeVisibleInsuranceIds(),
            homeInsuranceFilter.observeVisibleInsuranceIds(),
            thankYouActivity.observeCallToActions(),
        ) { motor, requests, saves, home, homeSaves, hiddenSaveIds, unreadCount, motorIds, homeIds, ctas ->
            onDashboardData(motor, requests, saves, home, homeSaves, hiddenSaveIds, unreadCount, motorIds, homeIds, ctas)
        }
            .catch { onLoadFailed(it) }
            .launchIn(viewModelScope)
    }

    fun onEvent(
        event: DashboardEvent,
    ) {
        when (event) {
            DashboardEvent.Shown -> {
                viewModelScope.launch {
                    onShown()
                }
            }

            DashboardEvent.RetryClicked -> {
                state.value = DashboardState.Loading
                // The previous load is cancelled before a new one starts, so two loads never write
                // state at once.
                loadJob?.cancel(null)
                loadDashboard()
            }

            is DashboardEvent.InsuranceClicked -> {
                val insurance = event.insurance
                navigation.tryEmit(DashboardNavigation.InsuranceDetail(insurance))
                // Insurance clicks report "motorcycle", while save and vehicle clicks report
                // "moto" through toTrackingName.
                val vehicleType = when (insurance.vehicle.vehicleType) {
                    Vehicle.Type.Car -> "CAR"
                    is Vehicle.Type.Motorcycle -> "MOTORCYCLE"
                    Vehicle.Type.Van -> "VAN"
                }
                // Locale.ITALY fixes the lowercasing, so the result does not depend on the device
                // locale.
                tracker.trackInsuranceClicked(vehicleType.lowercase(Locale.ITALY), insurance.status)
            }

            is DashboardEvent.CallToActionClicked -> {
                val callToAction = event.callToAction
                callToActionTracker.trackClicked(callToAction, event.position)
                when (callToAction) {
                    is UiDashboardCallToAction.Motor.InsuranceCTA.Unlock -> {
                        navigation.tryEmit(DashboardNavigation.InsuranceDetail(callToAction.insurance))
                    }

                    is UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthly -> {
                        navigation.tryEmit(DashboardNavigation.FixPaymentMethod(callToAction.insurance.id))
                    }

                    is UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthlyOverdue -> {
                        navigation.tryEmit(DashboardNavigation.FixPaymentMethod(callToAction.insurance.id))
                    }

                    is UiDashboardCallToAction.Motor.Mgm -> {
                        navigation.tryEmit(DashboardNavigation.MemberGetMember)
                    }

                    is UiDashboardCallToAction.Motor.InsuranceCTA.PurchaseRenewal -> {
                        val plateNumber = callToAction.insurance.vehicle.plateNumber
                        val websiteLink = callToAction.websiteLink
                        renewalJob = viewModelScope.launch {
                            try {
                                // The status check finishes before the intent is built. If the
                                // check throws, the coroutine ends without navigating.
                                val status = reducingSink.check(plateNumber)
                                trackRenewalStatus(status)
                                val intent = intPairSize.createIntent(plateNumber, websiteLink)
                                navigation.tryEmit(DashboardNavigation.StartIntent(intent))
                            } finally {
                                renewalJob = null
                            }
                        }
                    }

                    is UiDashboardCallToAction.Motor.InsuranceCTA.Reactivate -> {
                        val insurance = callToAction.insurance
                        val reactivate = callToAction.reactivate
                        navigation.tryEmit(
                            DashboardNavigation.Reactivate(insurance.id, reactivate, insurance.expirationDate)
                        )
                    }

                    is UiDashboardCallToAction.Motor.InsuranceCTA.ActiveInsuranceOnBoarding -> {
                        navigation.tryEmit(DashboardNavigation.InsuranceOnBoarding(callToAction.insurance))
                    }

                    is UiDashboardCallToAction.Motor.SaveCTA -> {
                        if (callToAction is UiDashboardCallToAction.Motor.SaveCTA.UploadDocuments) {
                            val save = callToAction.save
                            val requiredDocuments = callToAction.requiredDocuments
                            val intent = documentsUploadIntentFactory.createIntent(save.id, save.code, requiredDocuments)
                            navigation.tryEmit(DashboardNavigation.StartIntent(intent))
                        } else {
                            navigateSave(callToAction.save, QuotationRouter.Origin.SAVE_CTA)
                        }
                    }

                    is UiDashboardCallToAction.Home.SaveCTA.Pay -> {
                        navigation.tryEmit(
                            DashboardNavigation.HomeSaveDetail(callToAction.save, QuotationRouter.Origin.DASHBOARD)
                        )
                    }

                    is UiDashboardCallToAction.Home.EmptyState -> {
                        navigation.tryEmit(DashboardNavigation.HomeQuotation)
                    }

                    is UiDashboardCallToAction.Motor.EmptyState -> {
                        startMotorQuotation(false)
                    }

                    is UiDashboardCallToAction.Home.EnablePushNotifications -> {
                        navigation.tryEmit(DashboardNavigation.StartIntent(callToAction.notificationSettingsIntent))
                    }

                    is UiDashboardCallToAction.Motor.EnablePushNotifications -> {
                        navigation.tryEmit(DashboardNavigation.StartIntent(callToAction.notificationSettingsIntent))
                    }
                }
            }

            DashboardEvent.Resumed -> {
                val enabled = notificationsUtility.areNotificationsEnabled()
                notificationsDisabled.value = !enabled
            }

            is DashboardEvent.RoadAssistanceRequestClicked -> {
                tracker.trackRoadAssistanceRequestClicked()
                navigation.tryEmit(DashboardNavigation.RoadAssistanceRequestDetail(event.request))
            }

            DashboardEvent.NewQuoteClicked -> {
                tracker.trackNewQuoteClicked()
                startMotorQuotation(false)
            }

            DashboardEvent.Stopped -> {
                // Stopping cancels only the renewal, save-loading and quotation jobs, so none of
                // them navigates after the screen stops. Data loading and the banner and
                // notification observers keep running.
                renewalJob?.cancel(null)
                renewalJob = null
                saveNavigationJob?.cancel(null)
                saveNavigationJob = null
                quotationJob?.cancel(null)
                quotationJob = null
            }

            is DashboardEvent.SaveClicked -> {
                val save = event.save
                val vehicleType = save.vehicleType.toTrackingName()
                val riskType = save.riskType.name.lowercase(Locale.ITALY)
                tracker.trackSaveClicked(vehicleType, event.source, riskType)
                navigateSave(save, QuotationRouter.Origin.DASHBOARD)
            }

            is DashboardEvent.VehicleClicked -> {
                val vehicle = event.vehicle
                // The type comes from the first save, otherwise from the first insurance. A
                // vehicle with neither throws.
                val vehicleType = vehicle.saves.map { it.save.vehicleType }.firstOrNull()
                    ?: vehicle.insurances.map { it.vehicle.vehicleType }.firstOrNull()
                    ?: throw IllegalStateException("There should be at least one insurance or one save to be shown in dashboard")
                tracker.trackVehicleClicked(vehicle.insurances.size, vehicle.saves.size, vehicleType.toTrackingName())
            }

            DashboardEvent.FabClicked -> {
                val current = state.value
                // A FAB click outside Content is ignored. On the HOME tab it throws, since the FAB
                // is not expected there.
                if (current is DashboardState.Content) {
                    when (current.selectedTab) {
                        DashboardTab.MOTOR -> {
                            tracker.trackFabClicked()
                            startMotorQuotation(true)
                        }

                        DashboardTab.HOME -> throw IllegalStateException("FAB should not be visible when home tab is selected")
                    }
                }
            }

            DashboardEvent.ProfileClicked -> {
                navigation.tryEmit(DashboardNavigation.Profile)
            }

            is DashboardEvent.HomeInsuranceClicked -> {
                navigation.tryEmit(DashboardNavigation.HomeInsuranceDetail(event.insurance))
                tracker.trackTap("household_dashboard", "tap_policy")
            }

            is DashboardEvent.HomeSaveClicked -> {
                navigation.tryEmit(DashboardNavigation.HomeSaveDetail(event.save, QuotationRouter.Origin.DASHBOARD))
                tracker.trackTap("household_dashboard", "tap_quote")
            }

            is DashboardEvent.TabSelected -> {
                val tab = event.tab
                val content = state.value as? DashboardState.Content
                // A tab change outside Content is logged and ignored, and the state is left
                // unchanged.
                if (content == null) {
                    val name = state.value.javaClass.name
                    ErrorLogger.log(IllegalStateException("Expecting a content state but got $name."))
                    return
                }
                // Recomputes which call-to-actions to show for the new tab from the last received
                // set.
                val currentCallToActions = callToActions
                state.value = content.copy(
                    callToActionsState = callToActionsState(
                        currentCallToActions,
                        callToActionsFor(tab, currentCallToActions),
                    ),
                    selectedTab = tab,
                )
                val product = when (tab) {
                    DashboardTab.MOTOR -> "motor"
                    DashboardTab.HOME -> "household"
                }
                tracker.trackTap("product_selector", product)
            }

            DashboardEvent.InboxClicked -> {
                navigation.tryEmit(DashboardNavigation.Inbox)
            }

            DashboardEvent.PromptDismissed -> {
                engagementSignalsApiAvailable.onPromptDismissed()
            }

            is DashboardEvent.CallToActionShown -> {
                val callToAction = event.callToAction
                val position = event.position
                // A call to action counts as seen through equality with an entry in the persisted
                // set.
                val seenCallToActions = engagementSignals.seenCallToActions()
                // Each call to action is tracked as shown only once
                if (!seenCallToActions.contains(callToAction)) {
                    callToActionTracker.trackShown(callToAction, position)
                    engagementSignals.saveSeenCallToActions(seenCallToActions + callToAction)
                }
            }
        }
    }

    private fun onDashboardData(
        motorInsurances: List<Insurance>,
        roadAssistanceRequests: List<RoadAssistanceRequest>,
        motorSaves: List<SaveSummary>,
        homeInsurances: List<HomeInsurance>,
        homeSaves: List<HomeSave>,
        hiddenSaveIds: Set<String>,
        unreadCount: Int,
        visibleMotorInsuranceIds: Set<String>,
        visibleHomeInsuranceIds: Set<String>,
        callToActions: CallToActions?,
    ) {
        // Insurances use an allow-list (only ids in the visible set survive), while saves use a
        // deny-list (ids in the hidden set are dropped). An empty visible set therefore hides
        // every insurance, and an empty hidden set keeps every save.
        val filteredMotorInsurances = motorInsurances.filter { visibleMotorInsuranceIds.contains(it.id) }
        val filteredHomeInsurances = homeInsurances.filter { visibleHomeInsuranceIds.contains(it.id) }
        val filteredMotorSaves = motorSaves.filter { !hiddenSaveIds.contains(it.id) }
        // One hidden-id set serves both motor and home saves, so an id in it hides a matching save
        // of either kind.
        val filteredHomeSaves = homeSaves.filter { !hiddenSaveIds.contains(it.id) }
        // Kept so that TabSelected can rebuild the call-to-action state without waiting for new
        // data.
        this.callToActions = callToActions
        val noMotor = filteredMotorInsurances.isEmpty() && filteredMotorSaves.isEmpty()
        val noHome = filteredHomeInsurances.isEmpty() && filteredHomeSaves.isEmpty()
        val newState: DashboardState = if (noMotor && noHome) {
            DashboardState.Empty(roadAssistanceRequests)
        } else {
            // MOTOR is always a tab whenever there is content, even with only home content. HOME
            // is added only when home content exists.
            val otherTabs = if (!noHome) arrayOf(DashboardTab.HOME) else emptyArray()
            val tabs = nonEmptySetOf(DashboardTab.MOTOR, *otherTabs)
            // The saved tab wins, then the requested product, then the product that has content
            val selectedTab = if (!noHome) {
                // Without home content the tab is MOTOR whatever was saved. Example: no saved tab,
                // a null provider and no motor content gives HOME.
                engagementSignals.selectedTab()
                    ?: (
                        when (serviceProvider) {
                            Provider.MOTOR -> DashboardTab.MOTOR
                            Provider.HOME -> DashboardTab.HOME
                            null -> null
                        }
                            ?: if (noMotor) DashboardTab.HOME else DashboardTab.MOTOR
                        )
            } else {
                DashboardTab.MOTOR
            }
            val callToActionsState = callToActionsState(callToActions, callToActionsFor(selectedTab, callToActions))
            // A vehicle is keyed by plate, brand and model together. The same plate with a
            // different brand or model text becomes a separate vehicle.
            val insurancesByVehicle = filteredMotorInsurances.groupBy { insurance ->
                Triple(insurance.vehicle.plateNumber, insurance.vehicle.brandName, insurance.vehicle.modelName)
            }
            val savesByVehicle = filteredMotorSaves.groupBy { save ->
                Triple(save.plateNumber, save.vehicleBrand, save.vehicleModel)
            }
            val vehicles = isActivityEnabled.onUnminimized(
                (insurancesByVehicle.keys + savesByVehicle.keys).map { (plateNumber, brandName, modelName) ->
                    val key = Triple(plateNumber, brandName, modelName)
                    DashboardVehicle.create(
                        plateNumber,
                        brandName,
                        modelName,
                        savesByVehicle[key] ?: emptyList(),
                        insurancesByVehicle[key] ?: emptyList(),
                        filteredMotorInsurances,
                    )
                }
            )
            val homeInsuranceItems = filteredHomeInsurances.map { insurance ->
                val code = insurance.code
                HomeItem.InsuranceItem(code, HomeTitles.create(insurance.productType, insurance.property), insurance)
            }
            val homeSaveItems = filteredHomeSaves.map { save ->
                val code = save.code
                HomeItem.SaveItem(code, HomeTitles.create(save.productType, save.property), save)
            }
            val homeItems = isActivityEnabled.onUnminimized(homeInsuranceItems + homeSaveItems)
            DashboardState.Content(
                callToActionsState,
                vehicles,
                roadAssistanceRequests,
                homeItems,
                tabs,
                selectedTab,
                unreadCount > 0,
            )
        }
        state.value = newState
        // Tracking and first-load navigation happen only on the first emission
        if (!firstLoadTracked) {
            firstLoadTracked = true
            when (newState) {
                is DashboardState.Content -> {
                    tracker.trackDashboardLoaded(
                        newState.vehicles.size,
                        newState.homeItems.size,
                        newState.insuranceCount() + newState.saveCount(),
                        newState.saveCount(),
                        newState.insuranceCount(),
                    )
                }

                is DashboardState.Empty -> tracker.trackEmptyDashboard()
                // Unreachable here, because newState is only Content or Empty. The branch is there
                // only to keep the when exhaustive.
                DashboardState.Error, DashboardState.Loading -> Unit
            }
            if (roadAssistanceRequests.isNotEmpty()) {
                tracker.trackRoadAssistanceRequests(roadAssistanceRequests.size)
            }
            if (promptEligibility.shouldShowPrompt()) {
                navigation.tryEmit(DashboardNavigation.ShowPrompt)
            }
            // This is emitted for Empty as well as Content. When eligible, ShowPrompt is emitted
            // just before it.
            navigation.tryEmit(DashboardNavigation.FirstContentLoaded)
        }
    }

    private fun saveSelectedTab(state: DashboardState) {
        // Any non-Content state yields a null tab.
        val tab = (state as? DashboardState.Content)?.selectedTab
        engagementSignals.saveSelectedTab(tab)
    }

    private fun onShown() {
        when (state.value) {
            // A dashboard still loading when Shown arrives is marked as Error, and no
            // DashboardReady is emitted for it. The load job keeps running, so later data replaces
            // the Error state.
            DashboardState.Loading -> state.value = DashboardState.Error
            DashboardState.Error, is DashboardState.Content, is DashboardState.Empty -> {
                navigation.tryEmit(DashboardNavigation.DashboardReady)
            }
        }
    }

    private fun onBannerVisibilityChanged(visible: Boolean) {
        bannerVisible.value = visible
    }

    private fun onNotificationsEnabledChanged(enabled: Boolean) {
        notificationsDisabled.value = !enabled
    }

    private fun onLoadFailed(error: Throwable) {
        // The failure is wrapped before logging, and the screen switches to the retryable Error
        // state.
        ErrorLogger.log(RuntimeException(error))
        state.value = DashboardState.Error
    }

    private fun trackRenewalStatus(status: RenewalStatusChecker.Status) {
        tracker.trackRenewalStatus(status)
    }

    private fun navigateSave(
        save: SaveSummary,
        origin: QuotationRouter.Origin,
    ) {
        saveNavigationJob = viewModelScope.launch {
            try {
                val fullSave = collectSaveStateLocal.loadSave(save)
                navigateToSave(fullSave, origin)
            } finally {
                saveNavigationJob = null
            }
        }
    }

    private fun navigateToSave(save: Save, origin: QuotationRouter.Origin) {
        navigation.tryEmit(DashboardNavigation.MotorSaveDetail(save, origin))
    }

    private fun startMotorQuotation(
        skipDuplicateFlow: Boolean,
    ) {
        quotationJob = viewModelScope.launch {
            try {
                // The finally block resets isLoading even when the job is cancelled on Stopped.
                isLoading.value = true
                val intent = offset.getPendingQuotationIntent(null)
                // Without a pending quotation a new one is started
                val destination = if (intent == null) {
                    // Quotation start is tracked only on the FAB path, and only when no pending
                    // quotation exists.
                    if (skipDuplicateFlow) {
                        tracker.trackQuotationStarted()
                    }
                    DashboardNavigation.MotorQuotation
                } else {
                    DashboardNavigation.StartIntent(intent)
                }
                navigation.tryEmit(destination)
            } finally {
                isLoading.value = false
                quotationJob = null
            }
        }
    }

    public override fun onCleared() {
        // These two jobs are cancelled explicitly. The other collectors end when viewModelScope is
        // cancelled.
        val job = this.loadJob
        if (job != null) {
            job.cancel(null)
        }
        val job2 = bannerJob
        if (job2 != null) {
            job2.cancel(null)
        }
        super.onCleared()
    }

    companion object {
        private fun callToActionsFor(
            tab: DashboardTab,
            callToActions: CallToActions?,
        ): List<UiDashboardCallToAction> {
            return when (tab) {
                DashboardTab.MOTOR -> callToActions?.motor ?: emptyList()
                DashboardTab.HOME -> callToActions?.home ?: emptyList()
            }
        }

        /**
         * Worked cases: null input gives None. An empty list for this tab while the other tab has
         * items gives OtherTab. A non-empty tab list gives Visible. Both lists empty gives None.
         */
        private fun callToActionsState(
            callToActions: CallToActions?,
            tabCallToActions: List<UiDashboardCallToAction>,
        ): CallToActionsState {
            if (callToActions == null) {
                return CallToActionsState.None
            }
            return if (tabCallToActions.isEmpty() &&
                (callToActions.motor.isNotEmpty() || callToActions.home.isNotEmpty())
            ) {
                CallToActionsState.OtherTab
            } else if (tabCallToActions.isNotEmpty()) {
                CallToActionsState.Visible(tabCallToActions)
            } else {
                CallToActionsState.None
            }
        }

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
         * Counts motor insurances across all vehicles plus home insurance items. saveCount does
         * the same for saves.
         */
        private fun DashboardState.Content.insuranceCount(): Int {
            return vehicles.sumOf { it.insurances.size } + homeItems.count { it is HomeItem.InsuranceItem }
        }

        private fun DashboardState.Content.saveCount(): Int {
            return vehicles.sumOf { it.saves.size } + homeItems.count { it is HomeItem.SaveItem }
        }
    }
}
