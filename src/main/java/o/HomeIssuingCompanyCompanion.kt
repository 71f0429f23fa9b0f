/*
 * Drives a multi-step claim form as a ViewModel: one MutableStateFlow of CymeLioState holds each
 * step's committed and pending data plus the current and previous step type, and its mapped form
 * is exposed as viewState. Step data arrives through two stepDataSource flows; one commits data
 * and the other only stores it as pending. A commit asks navigator for the next step, or for an
 * exit reason that exit turns into a one-shot CymeLioEffect on navigationEvents. onEvent handles
 * back, continue and two close-style events, and every state change is handed back to stateHolder.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.ViewState
import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

internal open class HomeIssuingCompanyCompanion @Inject constructor(
    stateHolder: getIssuingCompanySlug,
    private val stepDataSource: RoomSavesDatabase,
    private val navigator: HomeIssuingCompany,
    private val viewStateMapper: SavesDatabaseModule,
    private val navigationTracker: HomeSaveLoadingActivity,
    private val emailDataProvider: RoomHomeSavesDatabase_Impl,
    private val stepTracker: HomeSaveLoadingActivity,
    scopeHolder: HomeQuoteCompanion
) : ViewModel() {

    /**
     * Starts from stateHolder.onActivityResized(); every later value is passed to
     * stateHolder.onActivityLayout by the first collector in init.
     */
    private val state = MutableStateFlow(stateHolder.onActivityResized())

    /**
     * The initial value is mapped synchronously from the current state, so collectors get a
     * ViewState at once; the upstream mapping stops five seconds after the last subscriber leaves.
     */
    val viewState: StateFlow<ViewState> = state
        .map { toViewState(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), toViewState(state.value))

    /**
     * With extra buffer capacity and DROP_OLDEST, tryEmit never suspends or fails. If more than
     * 100 effects pile up, the oldest are lost, and since replay is zero, effects emitted while
     * nothing collects are not kept.
     */
    val navigationEvents = MutableSharedFlow<CymeLioEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // All five collectors run in viewModelScope and stop when the ViewModel is cleared. The
        // scopeHolder streams only feed stepTracker and never touch state.
        state
            .onEach { stateHolder.onActivityLayout(it) }
            .launchIn(viewModelScope)
        stepDataSource.ICustomTabsCallback()
            .onEach { commitStep(it) }
            .launchIn(viewModelScope)
        stepDataSource.onActivityLayout()
            .onEach { updateStep(it) }
            .launchIn(viewModelScope)
        scopeHolder.ICustomTabsCallback()
            .onEach { stepTracker.ICustomTabsCallback(it) }
            .launchIn(viewModelScope)
        scopeHolder.extraCallbackWithResult()
            .onEach { stepTracker.onActivityLayout() }
            .launchIn(viewModelScope)
    }

    open fun onEvent(event: CymeLioEvent) {
        when (event) {
            CymeLioEvent.ICustomTabsCallback -> {
                // Back navigation: navigator decides from the whole state whether to show an
                // earlier step or leave the form with an exit reason.
                when (val result = navigator.extraCallback(state.value)) {
                    is Outcome.onActivityLayout -> {
                        navigationTracker.ICustomTabsCallback("back")
                        val current = state.value
                        // Record where we came from before moving to the step navigator chose.
                        state.value = current.copy(
                            previousStepType = current.currentStepType,
                            currentStepType = result.onActivityLayout
                        )
                    }
                    is Outcome.onActivityResized -> exit(result.onActivityResized)
                }
            }
            // Continue: if the current step's pending data already matches what was committed, it
            // is committed again here; otherwise stepDataSource is asked about the current step
            // type.
            CymeLioEvent.extraCallback -> {
                val current = state.value
                // The when is exhaustive over getClusters, so a new step type needs a branch here.
                // The holder may be null when the step has no data yet, which leads to the
                // stepDataSource request.
                val stepHolder = when (state.value.currentStepType) {
                    getClusters.PRODUCT_TYPE -> current.productType
                    getClusters.VEHICLE_SELECTION -> current.vehicleSelection
                    getClusters.BASIC_INFO -> current.basicInfo
                    getClusters.CLAIM_TYPE -> current.claimType
                    getClusters.INVOLVED_VEHICLES_COUNT -> current.involvedVehiclesCount
                    getClusters.OTHER_INVOLVED_VEHICLES_INFO -> current.otherInvolvedVehiclesInfo
                    getClusters.CLAIM_DESCRIPTION -> current.claimDescription
                    getClusters.NATURAL_EVENTS_CLAIM_DESCRIPTION -> current.naturalEventsClaimDescription
                    getClusters.DOCUMENTS_UPLOAD -> current.documentsUpload
                    getClusters.NATURAL_EVENTS_DOCUMENTS_UPLOAD -> current.naturalEventsDocumentsUpload
                    getClusters.CONTACTS -> current.contacts
                }
                val committed = stepHolder?.committed
                val pending = stepHolder?.pending
                if (committed != null && pending != null) {
                    // BasicInfo is compared by userInputData only, and only once committed carries
                    // an openClaimDossierResult. Example: committed has a dossier result and the
                    // user returns without editing, so userInputData is equal;
                    // commitStep(committed) runs, the dossier result matches the stored one, and
                    // later steps are kept.
                    if (pending is CymeLioStepData.BasicInfo && committed is CymeLioStepData.BasicInfo) {
                        if (committed.openClaimDossierResult != null &&
                            pending.userInputData == committed.userInputData
                        ) {
                            commitStep(committed)
                            return
                        }
                    } else if (pending == committed) {
                        commitStep(committed)
                        return
                    }
                }
                // Reached when data is missing or differs, or when BasicInfo has no dossier result
                // yet.
                stepDataSource.ICustomTabsCallback(state.value.currentStepType)
            }
            CymeLioEvent.extraCallbackWithResult -> {
                // Emits the same effect that exit gives for CLOSE_FORM, without calling
                // navigationTracker.
                navigationEvents.tryEmit(CymeLioEffect.ICustomTabsCallback)
            }
            CymeLioEvent.onActivityLayout -> {
                navigationTracker.ICustomTabsCallback("exit")
                navigationEvents.tryEmit(CymeLioEffect.extraCallback)
            }
        }
    }

    private fun commitStep(event: CymeLioStepData) {
        if (event is CymeLioStepData.BasicInfo) {
            val openClaimDossierResult = event.openClaimDossierResult
            // A changed dossier result invalidates later steps, so they are cleared before the
            // commit; an unchanged one, including null to null, keeps them. If nothing is
            // committed for BasicInfo yet, the stored value is null, so a non-null result clears.
            if (openClaimDossierResult != state.value.basicInfo?.committed?.openClaimDossierResult) {
                state.value.clearStepsAfterBasicInfo()
            }
        }

        // Commit first: navigator picks the next step from the state that already holds this
        // data.
        state.value = state.value.extraCallback(event, true)
        // Mirrors back navigation: a target step records the step just left as previousStepType,
        // and an exit reason ends the form through exit.
        when (val result = navigator.onActivityResized(state.value)) {
            is Outcome.onActivityLayout -> {
                val current = state.value
                state.value = current.copy(
                    previousStepType = current.currentStepType,
                    currentStepType = result.onActivityLayout
                )
            }
            is Outcome.onActivityResized -> exit(result.onActivityResized)
        }
    }

    // Drops every step after the basic info
    private fun CymeLioState.clearStepsAfterBasicInfo() {
        // Arguments are positional, so their order must match the CymeLioState constructor. The
        // two step types, productType, vehicleSelection and basicInfo are copied from the
        // receiver, and the eight trailing values are nulled.
        state.value = CymeLioState(
            previousStepType,
            currentStepType,
            productType,
            vehicleSelection,
            basicInfo,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * The when is exhaustive over every exit reason. SEND_EMAIL_FOR_MOTOR_CLAIM carries data from
     * emailDataProvider. The two dossier-not-submitted reasons also carry the claim type, RCA or
     * NATURAL_EVENTS.
     */
    private fun exit(event: HomeSaveConfigurationClusterserializer) {
        navigationEvents.tryEmit(
            when (event) {
                HomeSaveConfigurationClusterserializer.CLOSE_FORM -> CymeLioEffect.ICustomTabsCallback
                HomeSaveConfigurationClusterserializer.ALLOWED_PERIOD_EXPIRED -> CymeLioEffect.onActivityResized
                HomeSaveConfigurationClusterserializer.NOT_OUR_CUSTOMER -> CymeLioEffect.onMessageChannelReady
                HomeSaveConfigurationClusterserializer.SEND_EMAIL_FOR_HOME_CLAIM -> CymeLioEffect.ICustomTabsCallbackStub
                HomeSaveConfigurationClusterserializer.SEND_EMAIL_FOR_MOTOR_CLAIM ->
                    CymeLioEffect.onUnminimized(emailDataProvider.onActivityResized())
                HomeSaveConfigurationClusterserializer.CONTACT_COUNTERPART -> CymeLioEffect.onActivityLayout
                HomeSaveConfigurationClusterserializer.ROAD_ACCIDENT_DOSSIER_NOT_SUBMITTED ->
                    CymeLioEffect.onMinimized(
                        emailDataProvider.onActivityResized(),
                        CymeLioStepData.ClaimType.onActivityResized.RCA
                    )
                HomeSaveConfigurationClusterserializer.ROAD_ACCIDENT_DOSSIER_SUBMITTED -> CymeLioEffect.onNavigationEvent
                HomeSaveConfigurationClusterserializer.NATURAL_EVENTS_COVERAGE_NOT_AVAILABLE -> CymeLioEffect.onPostMessage
                HomeSaveConfigurationClusterserializer.NATURAL_EVENTS_ALLOWED_PERIOD_EXPIRED -> CymeLioEffect.extraCallbackWithResult
                HomeSaveConfigurationClusterserializer.NATURAL_EVENTS_DOSSIER_NOT_SUBMITTED ->
                    CymeLioEffect.onMinimized(
                        emailDataProvider.onActivityResized(),
                        CymeLioStepData.ClaimType.onActivityResized.NATURAL_EVENTS
                    )
                HomeSaveConfigurationClusterserializer.NATURAL_EVENTS_DOSSIER_SUBMITTED -> CymeLioEffect.onRelationshipValidationResult
            }
        )
    }

    /**
     * Runs both for the initial viewState value and for every mapped update.
     */
    private fun toViewState(state: CymeLioState): ViewState =
        ViewState(viewStateMapper.ICustomTabsCallback(state))

    // Stores step data without committing it
    private fun updateStep(data: CymeLioStepData) {
        // The false flag keeps the data pending. The continue branch of onEvent later compares it
        // with the committed value.
        state.value = state.value.extraCallback(data, false)
    }

    companion object
}
