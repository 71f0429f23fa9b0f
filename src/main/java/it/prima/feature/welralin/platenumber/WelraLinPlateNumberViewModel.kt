/*
 * Backs a form step where the user enters a plate number; its state holds the plate, a plate-error
 * flag and a message state built from the loaded insurances. On start it restores a serialized
 * ViewState from saved state or builds a fresh one, then copies every later state back into saved
 * state. Text edits arrive through onEvent. saveResult looks the plate up and returns output data
 * when the result passes its check; otherwise it shows the plate error or emits an event, and
 * returns null in both cases.
 */
package it.prima.feature.welralin.platenumber

import androidx.lifecycle.viewModelScope
import it.prima.domain.motor.insurance.model.Insurance
import it.prima.domain.motor.insurance.model.actions.InsuranceAction
import it.prima.feature.welralin.WelraLinStepOutputData
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.Constraints
import o.`Solraren$$ExternalSyntheticLambda8`
import o.LegalNote
import o.StructPollfd
import o.dispatchApplyWindowInsets
import o.f8
import o.getMetric
import o.hideChild
import o.isMetaTracker
import o.moveToNext
import o.startPreview
import o.yield_

internal class WelraLinPlateNumberViewModel @Inject constructor(
    savedState: LegalNote.Creator,
    private val service: isMetaTracker,
    private val tracker: Constraints,
    private val insurancesProvider: f8.a,
    private val targetPlate: String?,
    dispatcher: dispatchApplyWindowInsets,
    scope: moveToNext,
) : `Solraren$$ExternalSyntheticLambda8`<ViewState, StructPollfd, getMetric, WelraLinStepOutputData>(dispatcher, scope) {

    /**
     * One-off events for the UI. Up to 100 extra items are buffered, and when the buffer is full
     * the oldest is dropped, so tryEmit never suspends and never fails.
     */
    private val events = MutableSharedFlow<StructPollfd>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val savedState: LegalNote.Creator = savedState

    /**
     * Read back from saved state so the once-only flag survives recreation; a missing key counts
     * as false.
     */
    private var plateErrorTracked: Boolean =
        ((savedState.get("plate-number-error-tracked-once") as Boolean?) ?: false)

    init {
        val restoredViewState = (savedState.get("view-state") as ByteArray?)?.let { bytes ->
            yield_.GooglePayLifecycleObserver.GooglePayLifecycleObserver(ViewState.serializer(), bytes)
        }

        // The page-view event fires only on a fresh start, not when a state was restored.
        if (restoredViewState == null) {
            tracker.track("view_page_platenum_fq")
        }

        // Persist every new state so it survives process death
        viewState
            .filterNotNull()
            .onEach(::saveViewState)
            .launchIn(viewModelScope)

        // Runs in a coroutine because building a fresh state suspends on the insurance load.
        viewModelScope.launch {
            viewState.value = initialState(restoredViewState)
        }
    }

    /**
     * A plate of only whitespace, such as "  ", counts as missing.
     */
    override fun inputKeysAreValid(state: ViewState): Boolean {
        return state.plateNumber.value.isBlank().not()
    }

    fun onEvent(event: getMetric) {
        when (event) {
            is getMetric.GooglePayLifecycleObserver -> {
                viewModelScope.launch {
                    // Each edit replaces the plate and hides any earlier plate error, so the error
                    // stays visible only until the user types again.
                    viewState.value = currentState().copy(
                        plateNumber = event.value,
                        showPlateError = false,
                    )
                }
            }
        }
    }

    private suspend fun initialState(restoredViewState: ViewState?): ViewState =
        restoredViewState ?: ViewState(SecretString(""), false, loadInsurance())

    /**
     * Returns Hidden when no insurance carries an Mgm gain, before targetPlate is even checked.
     * Otherwise an insurance whose plate equals targetPlate wins and uses its own gain. With no
     * match, a single insurance gives OneVehicle with the highest gain, and several give
     * MultipleVehicles.
     */
    private suspend fun loadInsurance(): MgmMessageViewState {
        val targetVehicle = insurancesProvider.load().let { insurances ->
            val defaultMgmGain = insurances.countMgm()
                ?: return MgmMessageViewState.Hidden

            val insuranceByPlate = targetPlate?.let { targetPlate ->
                insurances.find { insurance ->
                    insurance.startPreview()?.cancel() == targetPlate
                }
            }

            when {
                insuranceByPlate != null -> MgmMessageViewState.OneVehicle(
                    vehicle = insuranceByPlate.setChildrenDrawingCacheEnabled(),
                    defaultMgmGain = insuranceByPlate.startPreview()!!.dispatchDisplayHint(),
                )
                insurances.isEmpty() -> MgmMessageViewState.Hidden
                insurances.size == 1 -> MgmMessageViewState.OneVehicle(
                    vehicle = insurances.single().setChildrenDrawingCacheEnabled(),
                    defaultMgmGain = defaultMgmGain,
                )
                else -> MgmMessageViewState.MultipleVehicles(
                    defaultMgmGain = defaultMgmGain,
                )
            }
        }

        return targetVehicle
    }

    /**
     * Takes the first Mgm action of each insurance, keeps the values that are not null and returns
     * the largest. For example, 10 and 25 give 25, and no Mgm actions at all give null.
     */
    private fun List<Insurance>.countMgm(): Int? = mapNotNull {
        it.dispatchDisplayHint()
            .filterIsInstance<InsuranceAction.Mgm>()
            .firstOrNull()
            ?.dispatchDisplayHint()
    }.maxOrNull()

    private fun saveViewState(state: ViewState) {
        savedState.put("view-state", yield_.GooglePayLifecycleObserver.startPreview(ViewState.serializer(), state))
    }

    /**
     * Returns data only for a hideChild.cancel result whose payload check passes; every other path
     * returns null.
     */
    override suspend fun saveResult(state: ViewState): WelraLinStepOutputData? {
        tracker.track("tap_button_forward_platenum_fq")

        val plateNumber = state.plateNumber
        val result = service.repository.lookup(plateNumber)

        return when (result) {
            is hideChild.cancel -> {
                val licensePlateData = result.result

                if (licensePlateData.dispatchDisplayHint()) {
                    WelraLinStepOutputData.PlateNumber(
                        plate = plateNumber,
                        licensePlateData = licensePlateData.getDrawableState(),
                    )
                } else {
                    // The plate error is tracked only once, also across process death
                    if (plateErrorTracked.not()) {
                        tracker.track("view_plate_error_platenum_fq")
                        plateErrorTracked = true
                        savedState.put("plate-number-error-tracked-once", true)
                    }

                    // The update runs in its own coroutine, so the error flag may appear after
                    // this method has already returned null.
                    viewModelScope.launch {
                        viewState.value = currentState().copy(showPlateError = true)
                    }

                    null
                }
            }

            is hideChild.GooglePayLifecycleObserver -> {
                // The other lookup outcome is reported through the event flow instead of the view
                // state.
                events.tryEmit(StructPollfd.GooglePayLifecycleObserver)

                null
            }
        }
    }

    companion object
}
