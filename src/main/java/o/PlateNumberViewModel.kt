/*
 * Backs a plate-number entry step: it builds the screen state, checks the entered plate through
 * the data use case and decides whether the step may move on. On start it restores a
 * ProtoBuf-encoded ViewState from SavedStateHandle, or builds a fresh one with an MGM message made
 * from the stored insurances, and emits it. From then on, every emitted state is written back to
 * SavedStateHandle. Text edits from onEvent and the outcome of prepareData both produce new states
 * through emit, while load failures go out as one-off effects.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.PlateNumberEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.welralin.WelraLinStepOutputData
import it.prima.feature.welralin.platenumber.MgmMessageViewState
import it.prima.feature.welralin.platenumber.ViewState
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.secret.SecretString
import shared.AnalyticsTracker
import common.mgmAction
import shared.Outcome
import welralin.WelraLinStepViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf

@HiltViewModel
internal open class PlateNumberViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val getPlatenumberDataUseCase: PlateNumberDataUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val insuranceRepository: InsuranceStore,
    private val mgmCode: String?,
    proceedEnabledNotifier: ProceedEnabledNotifier,
    stepOutputCallback: DayOfWeek,
) : WelraLinStepViewModel<ViewState>(proceedEnabledNotifier, stepOutputCallback) {

    /**
     * One-off effects such as ShowError; with 100 extra slots and DROP_OLDEST, tryEmit never
     * fails, and the oldest effect is dropped when the buffer is full.
     */
    @JvmField
    val effects = MutableSharedFlow<PlateNumberEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Read back from SavedStateHandle so the once-only error tracking also holds after process
     * recreation.
     */
    private var plateNumberErrorTracked: Boolean = savedState.get<Boolean>(KEY_ERROR_TRACKED) ?: false

    init {
        val restoredState = savedState.get<ByteArray>(KEY_VIEW_STATE)?.let { bytes ->
            ProtoBuf.decodeFromByteArray(ViewState.serializer(), bytes)
        }
        // The page view is tracked only on a fresh start, not after a state restore
        if (restoredState == null) {
            analyticsTracker.track("view_page_platenum_fq")
        }
        // Collects every emitted state and saves it, so the latest state can be decoded in init
        // after recreation.
        viewStates().onEach(::saveViewState).launchIn(viewModelScope)
        viewModelScope.launch {
            emit(initialState(restoredState))
        }
    }

    /**
     * Returns output data only for a valid plate; a null result keeps the user on this step.
     */
    final override suspend fun prepareData(state: ViewState): WelraLinStepOutputData? {
        analyticsTracker.track("tap_button_forward_platenum_fq")
        val plateNumber = state.plateNumber
        return when (val result = getPlatenumberDataUseCase.dataSource.getPlateNumberData(plateNumber)) {
            is Outcome.Success -> {
                val data = result.value
                when (data.isValid) {
                    true -> WelraLinStepOutputData.PlateNumber(plateNumber, data.isMgmEligible)
                    false -> {
                        // The plate error is tracked at most once, also across state restores
                        if (!plateNumberErrorTracked) {
                            analyticsTracker.track("view_plate_error_platenum_fq")
                            plateNumberErrorTracked = true
                            savedState[KEY_ERROR_TRACKED] = true
                        }
                        // Re-emits the current plate with the second ViewState argument set to
                        // true; it is launched because prepareData itself returns at once.
                        viewModelScope.launch {
                            val current = awaitState()
                            emit(current.copy(current.plateNumber, true))
                        }
                        null
                    }
                }
            }
            is Outcome.Failure -> {
                // A failed lookup shows an error effect and leaves the state unchanged.
                effects.tryEmit(PlateNumberEffect.ShowError)
                null
            }
        }
    }

    final override fun accept(state: ViewState): Boolean {
        // Proceeding is allowed once the plate contains a non-whitespace character.
        return !state.plateNumber.value.isBlank()
    }

    fun viewStates(): Flow<ViewState> {
        // Drops null values from exposeState, so collectors only ever see complete states.
        return exposeState().filterNotNull()
    }

    open fun onEvent(event: PlateNumberEvent) {
        when (event) {
            is PlateNumberEvent.OnPlateNumberChanged -> viewModelScope.launch {
                // Any edit replaces the plate and sets the second argument back to false.
                emit(awaitState().copy(event.plateNumber, false))
            }
        }
    }

    private suspend fun initialState(restoredState: ViewState?): ViewState {
        if (restoredState != null) {
            return restoredState
        }
        val plateNumber = SecretString("")
        return ViewState(plateNumber, false, loadMgmMessage())
    }

    /**
     * Example: insurances A (MGM max 30) and B (MGM max 50). When mgmCode matches A's code, the
     * result is OneVehicle(A.vehicle, 30); with no match it is MultipleVehicles(50). When no
     * insurance has an MGM action, the result is Hidden whatever mgmCode is.
     */
    private suspend fun loadMgmMessage(): MgmMessageViewState {
        val insurances = insuranceRepository.getAll()
        val maxDiscountAmount = maxMgmDiscountAmount(insurances) ?: return MgmMessageViewState.Hidden
        // Prefer the insurance whose MGM code matches the one the flow was opened with
        val matchingInsurance = if (mgmCode != null) {
            insurances.firstOrNull { insurance -> insurance.mgmAction()?.code == mgmCode }
        } else {
            null
        }
        if (matchingInsurance != null) {
            val mgm = matchingInsurance.mgmAction()!!
            return MgmMessageViewState.OneVehicle(matchingInsurance.vehicle, mgm.maxDiscountAmount)
        }
        return when (insurances.size) {
            0 -> MgmMessageViewState.Hidden
            // With exactly one insurance, that insurance's vehicle is shown with the overall
            // maximum.
            1 -> MgmMessageViewState.OneVehicle(insurances.first().vehicle, maxDiscountAmount)
            else -> MgmMessageViewState.MultipleVehicles(maxDiscountAmount)
        }
    }

    private fun maxMgmDiscountAmount(insurances: List<Insurance>): Int? {
        // Only the first Mgm action of each insurance counts. Insurances without one are skipped,
        // and the result is null when none has an Mgm action.
        return insurances.mapNotNull { insurance ->
            insurance.actions.filterIsInstance<InsuranceAction.Mgm>().firstOrNull()?.maxDiscountAmount
        }.maxOrNull()
    }

    /**
     * Encoded as bytes because SavedStateHandle stores the state as a ByteArray, which init
     * decodes with the same serializer.
     */
    private fun saveViewState(state: ViewState) {
        savedState[KEY_VIEW_STATE] = ProtoBuf.encodeToByteArray(ViewState.serializer(), state)
    }

    companion object {
        private const val KEY_ERROR_TRACKED = "plate-number-error-tracked-once"
        private const val KEY_VIEW_STATE = "view-state"
    }
}
