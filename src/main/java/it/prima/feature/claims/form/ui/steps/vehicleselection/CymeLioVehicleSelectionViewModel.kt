/*
 * Drives the vehicle-selection step of the claim form: it holds a nullable ViewState, restores it
 * from the state store and writes each non-null value back to the store. When nothing was stored,
 * it fetches the insurances, starts every item as UNSELECTED and either shows them or skips the
 * step when there are none. Item clicks change the selection, and each new state is published to
 * the navigator. The navigator's step events call onContinue, which validates the selection and
 * then either submits it or shows the state built from the failure.
 */
package it.prima.feature.claims.form.ui.steps.vehicleselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.DefaultVehicleSelectionUpdater
import app.DefaultVehicleSelectionValidator
import app.VehicleSelectionMapper.toVehicleSelection as navigationStateOf
import common.Outcome
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.claims.form.AnalyticsTracker
import it.prima.feature.claims.form.CymeLioStepSink as ViewModelNavigator
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType
import javax.inject.Inject
import o.RequestClaimInsurances
import app.VehicleSelectionEvent as VehicleEvent
import o.VehicleSelectionStateStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
internal class CymeLioVehicleSelectionViewModel @Inject constructor(
    stateStore : VehicleSelectionStateStore,
    private val navigator : ViewModelNavigator,
    private val vehicleRepository : RequestClaimInsurances,
    private val vehicleFilter : DefaultVehicleSelectionUpdater,
    private val vehicleMapper : DefaultVehicleSelectionValidator,
    private val tracker : AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts from the stored state; null means nothing was restored, which is what makes init load
     * the list.
     */
    val stateFlow = MutableStateFlow<ViewState?>(stateStore.getState())

    init {
        // Persist every non-null state so it can be restored later
        stateFlow
            .filterNotNull()
            .onEach { stateStore.setState(it) }
            .launchIn(viewModelScope)

        // Continue is triggered by this step's navigator events, not by the view.
        navigator.steps(CymeLioStepType.VEHICLE_SELECTION)
            .onEach { onContinue() }
            .launchIn(viewModelScope)

        // A restored state skips the repository call entirely.
        if (stateFlow.value == null) {
            viewModelScope.launch {
                val insurances = vehicleRepository().map { ViewState.Item(it, ViewState.Item.State.UNSELECTED) }
                if (insurances.isEmpty()) {
                    // stateFlow is still null at this point, so the step is submitted with a null
                    // insurance list.
                    onNoVehicles()
                } else {
                    setState(ViewState(insurances))
                }
            }
        }
    }

    fun onEvent(event : VehicleEvent) {
        when (event) {
            is VehicleEvent.OnItemClicked -> {
                val item = event.item
                // Clicks that arrive before any state exists are ignored.
                stateFlow.value
                    ?.let { selector ->
                        val filteredInsurances = vehicleFilter.updateSelection(selector.insurances, item)
                        ViewState(
                            filteredInsurances
                        )
                    }
                    ?.let { viewState ->
                        stateFlow.value = viewState

                        // Same publish as in setState, so the navigator always sees the latest
                        // selection.
                        navigator.publish(navigationStateOf(viewState.insurances))
                    }
            }
            VehicleEvent.OtherVehicle -> {
                tracker.track("other_vehicle")
                onNoVehicles()
            }
        }
    }

    private fun onNoVehicles() {
        navigator.submit(
            CymeLioStepData.VehicleSelection(
                stateFlow.value?.insurances?.mapTo(ArrayList()) { it.insurance },
                null
            )
        )
    }

    private fun onContinue() {
        // A continue event before the list has loaded does nothing.
        val state = stateFlow.value ?: return
        when (val result = vehicleMapper.checkSelection(state.insurances)) {
            is Outcome.Success -> {
                tracker.track("vehicle")
                navigator.submit(result.value)
            }
            is Outcome.Failure -> setState(ViewState(result.error))
        }
    }

    /**
     * Setting stateFlow also persists the state through the collector started in init.
     */
    private fun setState(state : ViewState) {
        stateFlow.value = state

        navigator.publish(navigationStateOf(state.insurances))
    }
}
