/*
 * Holds the state of a screen where the user picks one, two, or three or more involved vehicles,
 * and maps it to the step data. The state starts from bytes kept in the SavedStateHandle or, if
 * there are none, from the injected step data, and every later state is written back. Selections
 * arrive through onEvent, which replaces the state and sends step data to the controller at once.
 * Each submit request from the controller for this step runs handleState, which either tracks and
 * completes the step or marks every card as an error.
 */
package app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView.Config.CardState
import it.prima.feature.claims.form.ui.steps.involvedvehiclescount.ViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.hasEphemeris

internal class InvolvedVehiclesCountViewModel @Inject constructor(
    private val storage: SavedStateHandle,
    private val vehiclesCount: CymeLioStepData.InvolvedVehiclesCount,
    private val onResult: CymeLioController,
    private val navigator: InvolvedVehiclesCountTracker,
) : ViewModel() {
    /**
     * Assignments from onEvent and handleState all flow through this one MutableStateFlow, so each
     * one reaches saveViewState through the collector started in init.
     */
    val viewState: MutableStateFlow<ViewState> = run {
        // Restore the saved state if present, otherwise derive it from the step data
        val restoredState =
            storage.get<ByteArray>(VIEW_STATE_KEY)?.let { hasEphemeris.onActivityResized.onActivityResized(
                ViewState.serializer(), it
            ) } ?: when (vehiclesCount.vehiclesNumber) {
                // With no stored answer, all cards start unselected and no error is shown.
                null -> ViewState(
                    oneVehicleCardState = CardState.UNSELECTED,
                    twoVehiclesCardState = CardState.UNSELECTED,
                    threeOrMoreVehiclesCardState = CardState.UNSELECTED,
                    showError = false,
                )
                CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.ONE -> ViewState(
                    oneVehicleCardState = CardState.SELECTED,
                    twoVehiclesCardState = CardState.UNSELECTED,
                    threeOrMoreVehiclesCardState = CardState.UNSELECTED,
                    showError = false,
                )
                CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.TWO -> ViewState(
                    oneVehicleCardState = CardState.UNSELECTED,
                    twoVehiclesCardState = CardState.SELECTED,
                    threeOrMoreVehiclesCardState = CardState.UNSELECTED,
                    showError = false,
                )
                CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.MANY -> ViewState(
                    oneVehicleCardState = CardState.UNSELECTED,
                    twoVehiclesCardState = CardState.UNSELECTED,
                    threeOrMoreVehiclesCardState = CardState.SELECTED,
                    showError = false,
                )
            }
        MutableStateFlow(restoredState)
    }

    init {
        // A StateFlow replays its current value, so the starting state is saved at once, not only
        // after the first change.
        viewState.onEach(::saveViewState).launchIn(viewModelScope)
        // The emitted values are ignored; each emission alone triggers validation of whatever is
        // selected at that moment.
        onResult.submitRequests(CymeLioStep.INVOLVED_VEHICLES_COUNT)
            .onEach { handleState() }
            .launchIn(viewModelScope)
    }

    /**
     * Each selection builds a whole new state with exactly one SELECTED card and showError false,
     * which also clears an earlier error. The step data is updated straight away, before any
     * submit request arrives.
     */
    fun onEvent(event: InvolvedVehiclesCountEvent) {
        when (event) {
            InvolvedVehiclesCountEvent.OneVehicleSelected -> {
                viewState.value = ViewState(
                    oneVehicleCardState = CardState.SELECTED,
                    twoVehiclesCardState = CardState.UNSELECTED,
                    threeOrMoreVehiclesCardState = CardState.UNSELECTED,
                    showError = false,
                )
                onResult.updateStepData(viewState.value.toStepData())
            }
            InvolvedVehiclesCountEvent.TwoVehiclesSelected -> {
                viewState.value = ViewState(
                    oneVehicleCardState = CardState.UNSELECTED,
                    twoVehiclesCardState = CardState.SELECTED,
                    threeOrMoreVehiclesCardState = CardState.UNSELECTED,
                    showError = false,
                )
                onResult.updateStepData(viewState.value.toStepData())
            }
            InvolvedVehiclesCountEvent.ThreeOrMoreVehiclesSelected -> {
                viewState.value = ViewState(
                    oneVehicleCardState = CardState.UNSELECTED,
                    twoVehiclesCardState = CardState.UNSELECTED,
                    threeOrMoreVehiclesCardState = CardState.SELECTED,
                    showError = false,
                )
                onResult.updateStepData(viewState.value.toStepData())
            }
        }
    }

    private fun saveViewState(viewState: ViewState) {
        // The state is stored under VIEW_STATE_KEY as the bytes returned by
        // hasEphemeris.onActivityResized.extraCallback for ViewState.serializer(), the same
        // serializer used when restoring in viewState.
        storage.set(
            key = VIEW_STATE_KEY,
            value = hasEphemeris.onActivityResized.extraCallback(ViewState.serializer(), viewState),
        )
    }

    /**
     * Example: with the two-vehicles card SELECTED, "two" goes to trackVehiclesCount and
     * completeStep gets TWO. With no card selected, the step is not completed and the error state
     * is shown.
     */
    private fun handleState() {
        val viewState = viewState.value
        if (viewState.oneVehicleCardState == CardState.SELECTED ||
            viewState.twoVehiclesCardState == CardState.SELECTED ||
            viewState.threeOrMoreVehiclesCardState == CardState.SELECTED
        ) {
            // A card is SELECTED in this branch, so toStepData gives a non-null number here. The
            // null branch just skips tracking.
            val data = this.viewState.value.toStepData()
            when (data.vehiclesNumber) {
                CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.ONE -> "one"
                CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.TWO -> "two"
                CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.MANY -> "three+"
                null -> null
            }?.let { navigator.trackVehiclesCount(it) }
            onResult.completeStep(data)
        } else {
            // All three cards turn ERROR and showError becomes true. The next selection event
            // replaces this state.
            this.viewState.value = ViewState(
                oneVehicleCardState = CardState.ERROR,
                twoVehiclesCardState = CardState.ERROR,
                threeOrMoreVehiclesCardState = CardState.ERROR,
                showError = true,
            )
        }
    }

    // Maps the selected card to the step data; no selection gives a null vehicles number
    private fun ViewState.toStepData(): CymeLioStepData.InvolvedVehiclesCount =
        CymeLioStepData.InvolvedVehiclesCount(
            when {
                // If more than one card were SELECTED, these checks run in order and the first
                // match decides.
                oneVehicleCardState == CardState.SELECTED ->
                    CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.ONE
                twoVehiclesCardState == CardState.SELECTED ->
                    CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.TWO
                threeOrMoreVehiclesCardState == CardState.SELECTED ->
                    CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.MANY
                else -> null
            }
        )

    companion object {
        private const val VIEW_STATE_KEY: String = "view_state"
    }
}
