/*
 * Runs a multi-step claim form. The whole form lives in one state flow that is loaded from the
 * repository, saved back on each change and mapped to view states. Step screens feed data through
 * the step router in two ways: updates are stored as pending, and submissions are committed, after
 * which the navigator picks the next step or an exit. User events move back, ask the current step
 * to submit, or emit one-off effects. Each form exit becomes exactly one effect.
 */
package it.prima.feature.claims.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
internal open class CymeLioViewModel @Inject constructor(
    repository: CymeLioRepository,
    private val stepRouter: CymeLioStepRouter,
    private val navigator: CymeLioNavigator,
    private val viewStateMapper: CymeLioViewStateMapper,
    private val analytics: CymeLioAnalytics,
    private val productRouter: CymeLioProductRouter,
    private val stepAnalytics: CymeLioAnalytics,
    stepSource: CymeLioStepSource
) : ViewModel() {

    /**
     * Loaded once at construction. Each assignment below that changes the state reaches both the
     * save collector and the view state mapping, because StateFlow skips equal values.
     */
    private val stateHolder: MutableStateFlow<CymeLioState> = MutableStateFlow(repository.load())

    /**
     * Cold flow: each collector runs the mapper for the latest state and then for every later
     * distinct state.
     */
    val viewStates: Flow<ViewState> = stateHolder.map { state ->
        ViewState(viewStateMapper.map(state))
    }

    /**
     * With 100 extra slots and DROP_OLDEST, tryEmit never suspends and never fails. With no
     * replay, effects emitted while nothing collects are not kept.
     */
    val effects: MutableSharedFlow<CymeLioEffect> = MutableSharedFlow(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // The initial state is saved too, since a StateFlow replays its current value to the new
        // collector.
        stateHolder.onEach { state ->
            repository.save(state)
        }.launchIn(viewModelScope)
        // Submissions from a step are committed, which also routes onward.
        stepRouter.submittedStepData.onEach { step ->
            commitStep(step)
        }.launchIn(viewModelScope)
        // Updates only store pending data, or exit if the session has expired.
        stepRouter.updatedStepData.onEach { step ->
            submitStepData(step)
        }.launchIn(viewModelScope)
        stepSource.events.onEach { event ->
            stepAnalytics.trackEvent(event)
        }.launchIn(viewModelScope)
        stepSource.screenViews.onEach {
            stepAnalytics.trackScreenView()
        }.launchIn(viewModelScope)
    }

    fun onEvent(event: CymeLioEvent) {
        when (event) {
            // The navigator decides from the whole state whether a previous step exists or the
            // form exits.
            CymeLioEvent.Back -> when (val result = navigator.routeBack(stateHolder.value)) {
                is RouteResult.Exit -> exit(result.exit)
                is RouteResult.Stay -> {
                    analytics.trackEvent("back")
                    // previousStepType records the step being left, both here and when routing
                    // forward.
                    stateHolder.value = stateHolder.value.copy(
                        previousStepType = stateHolder.value.currentStepType,
                        currentStepType = result.step
                    )
                }
            }
            CymeLioEvent.Next -> {
                stateHolder.value.apply {
                    // Picks the stored entry for the current step. The when is exhaustive over the
                    // step types, and the entry is null for a step never filled in.
                    val existentStep = when (currentStepType) {
                        CymeLioStepType.BASIC_INFO -> basicInfo
                        CymeLioStepType.CLAIM_TYPE -> claimType
                        CymeLioStepType.CLAIM_DESCRIPTION -> claimDescription
                        CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION -> naturalEventsClaimDescription
                        CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD -> naturalEventsDocumentsUpload
                        CymeLioStepType.CONTACTS -> contacts
                        CymeLioStepType.DOCUMENTS_UPLOAD -> documentsUpload
                        CymeLioStepType.INVOLVED_VEHICLES_COUNT -> involvedVehiclesCount
                        CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO -> otherInvolvedVehiclesInfo
                        CymeLioStepType.PRODUCT_TYPE -> productType
                        CymeLioStepType.VEHICLE_SELECTION -> vehicleSelection
                    }
                    val committedData: CymeLioStepData? = existentStep?.committed
                    val pendingData: CymeLioStepData? = existentStep?.pending
                    // Unchanged data is committed again, otherwise the step is asked to submit its data.
                    if (committedData != null && pendingData != null) {
                        // Basic info counts as unchanged only when it already has a dossier result
                        // and plate, birth date and claim date match. For example, an edited plate
                        // goes on to requestSubmit so the dossier is opened again.
                        if (pendingData is CymeLioStepData.BasicInfo && committedData is CymeLioStepData.BasicInfo) {
                            if (committedData.openClaimDossierResult != null &&
                                pendingData.plateNumber == committedData.plateNumber &&
                                pendingData.birthDate == committedData.birthDate &&
                                pendingData.claimDate == committedData.claimDate
                            ) {
                                commitStep(committedData)
                                return
                            }
                        } else if (pendingData == committedData) {
                            commitStep(committedData)
                            return
                        }
                    }
                    // The step answers through submittedStepData, which reaches commitStep from
                    // the init collector.
                    stepRouter.requestSubmit(stateHolder.value.currentStepType)
                }
            }
            CymeLioEvent.Preview -> {
                // Preview closes the form directly, without analytics or routing.
                effects.tryEmit(CymeLioEffect.Close)
            }
            CymeLioEvent.Exit -> {
                analytics.trackEvent("exit")
                effects.tryEmit(CymeLioEffect.Exit)
            }
        }.let { }
    }

    /**
     * Stores committed data and routes forward. This is used both for fresh submissions and for
     * re-committing unchanged data on Next.
     */
    private fun commitStep(result: CymeLioStepData) {
        if (result is CymeLioStepData.BasicInfo) {
            val resultDossier = result.openClaimDossierResult
            // Null when no basic info is committed yet. A first commit with a dossier result
            // therefore also clears the later steps.
            val currentDossier = (stateHolder.value.basicInfo?.committed as CymeLioStepData.BasicInfo?)
                ?.openClaimDossierResult
            // A different dossier invalidates the steps that follow the basic info.
            if (resultDossier != currentDossier) {
                // basicInfo, productType, vehicleSelection and the natural events steps are left
                // untouched here.
                stateHolder.value = stateHolder.value.copy(
                    claimType = null,
                    involvedVehiclesCount = null,
                    otherInvolvedVehiclesInfo = null,
                    claimDescription = null,
                    documentsUpload = null,
                    contacts = null
                )
            }
        }
        // Routing must come after this commit, so the navigator sees the state that already
        // includes this step's data.
        stateHolder.value = stateHolder.value.withStepData(result, isCommitted = true)
        // On Stay the current step becomes the routed one. On Exit the state is left as committed.
        when (val result = navigator.routeNext(stateHolder.value)) {
            is RouteResult.Exit -> exit(result.exit)
            is RouteResult.Stay -> stateHolder.value = stateHolder.value.copy(
                previousStepType = stateHolder.value.currentStepType,
                currentStepType = result.step
            )
        }
    }

    /**
     * Maps each exit to its effect. Only the motor claim email carries data, an address from the
     * product router.
     */
    private fun exit(result: FormExit) {
        when (result) {
            FormExit.ALLOWED_PERIOD_EXPIRED -> {
                effects.tryEmit(CymeLioEffect.AllowedPeriodExpired)
            }
            FormExit.NATURAL_EVENTS_ALLOWED_PERIOD_EXPIRED -> {
                effects.tryEmit(CymeLioEffect.NaturalEventsAllowedPeriodExpired)
            }
            FormExit.NATURAL_EVENTS_COVERAGE_NOT_AVAILABLE -> {
                effects.tryEmit(CymeLioEffect.NaturalEventsCoverageNotAvailable)
            }
            FormExit.NOT_OUR_CUSTOMER -> {
                effects.tryEmit(CymeLioEffect.NotOurCustomer)
            }
            FormExit.SESSION_EXPIRED -> {
                effects.tryEmit(CymeLioEffect.SessionExpired)
            }
            FormExit.CLOSE_FORM -> {
                effects.tryEmit(CymeLioEffect.Close)
            }
            FormExit.SEND_EMAIL_FOR_HOME_CLAIM -> {
                effects.tryEmit(CymeLioEffect.SendEmailForHomeClaim)
            }
            FormExit.SEND_EMAIL_FOR_MOTOR_CLAIM -> {
                effects.tryEmit(CymeLioEffect.SendEmailForMotorClaim(productRouter.emailAddress()))
            }
            FormExit.CONTACT_COUNTERPART -> {
                effects.tryEmit(CymeLioEffect.ContactCounterpart)
            }
            FormExit.DOSSIER_NOT_SUBMITTED -> {
                effects.tryEmit(CymeLioEffect.DossierNotSubmitted)
            }
            FormExit.DOSSIER_SUBMITTED -> {
                effects.tryEmit(CymeLioEffect.DossierSubmitted)
            }
        }.let { }
    }

    private fun submitStepData(data: CymeLioStepData) {
        // An expired session ends the form, and the pending data is not stored.
        if (data is CymeLioStepData.SessionStepData && data.isSessionExpired) {
            exit(FormExit.SESSION_EXPIRED)
        } else {
            // Stored as pending only. It is committed later, either by a submission or by Next
            // finding it equal to the committed data.
            stateHolder.value = stateHolder.value.withStepData(data, isCommitted = false)
        }
    }

    companion object
}
