package it.prima.feature.claims.form.ui.steps.vehicleselection

import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.model.CymeLioStepData
import javax.inject.Inject
import o.CymeLioStep
import o.Tracker
import o.ValidationResult
import o.VehicleEvent
import o.VehicleItemsFilter
import o.VehicleRepository
import o.VehicleSelectionMapper
import o.VehicleSelectionStateStore
import o.ViewModelBase
import o.ViewModelNavigator
import o.navigationStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class CymeLioVehicleSelectionViewModel @Inject constructor(
    stateStore : VehicleSelectionStateStore,
    private val navigator : ViewModelNavigator,
    private val vehicleRepository : VehicleRepository,
    private val vehicleFilter : VehicleItemsFilter,
    private val vehicleMapper : VehicleSelectionMapper,
    private val tracker : Tracker,
) : ViewModelBase() {

    val stateFlow = MutableStateFlow<ViewState?>(stateStore.restore())

    init {
        // Persist every non-null state so it can be restored later
        stateFlow
            .filterNotNull()
            .onEach { stateStore.save(it) }
            .launchIn(viewModelScope)

        navigator.nextClicks(CymeLioStep.VEHICLE_SELECTION)
            .onEach { onContinue() }
            .launchIn(viewModelScope)

        // A state restored from the store skips loading, so vehicles are fetched only when nothing
        // was saved.
        if (stateFlow.value == null) {
            viewModelScope.launch {
                val insurances = vehicleRepository.loadVehicles()
                if (insurances.isEmpty()) {
                    // The state is still null here, so the step completes with a null list rather
                    // than an empty one.
                    onNoVehicles()
                } else {
                    setState(ViewState(insurances))
                }
            }
        }
    }

    fun onEvent(event : VehicleEvent) {
        when (event) {
            is VehicleEvent.ItemSelected -> {
                val item = event.item
                // A selection that arrives before any state exists is dropped.
                stateFlow.value
                    ?.let { selector ->
                        val filteredInsurances = vehicleFilter.filter(selector.insurances, item)
                        ViewState(
                            filteredInsurances
                        )
                    }
                    ?.let { viewState ->
                        stateFlow.value = viewState

                        // This mirrors setState, so navigation always follows the filtered list.
                        navigator.updateNavigation(navigationStateOf(viewState.insurances))
                    }
            }
            VehicleEvent.Other -> {
                tracker.track("other_vehicle")
                onNoVehicles()
            }
        }
    }

    private fun onNoVehicles() {
        navigator.complete(
            CymeLioStepData.VehicleSelection(
                stateFlow.value?.insurances?.mapTo(ArrayList()) { it.insurance },
                null
            )
        )
    }

    private fun onContinue() {
        // Continue clicks before the vehicles load do nothing.
        val state = stateFlow.value ?: return
        // An invalid result replaces the shown list with the mapper's items, and navigation is
        // recomputed from them.
        when (val result = vehicleMapper.map(state.insurances)) {
            is ValidationResult.Valid -> {
                tracker.track("vehicle")
                navigator.complete(result.data)
            }
            is ValidationResult.Invalid -> setState(ViewState(result.items))
        }
    }

    private fun setState(state : ViewState) {
        stateFlow.value = state

        navigator.updateNavigation(navigationStateOf(state.insurances))
    }
}
