/*
 * Holds the vehicle selection state and saves each non-null value through the repository. It
 * reacts to user events and to callback events for its cluster. When the repository has no saved
 * state, it loads insurances and either completes the step at once if the list is empty or shows
 * them. A click narrows the list through the filter and reports the new selection. Callback events
 * map the current insurances, which either refreshes the items or completes the step.
 */
package app

import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal open class VehicleSelectionViewModel @Inject constructor(
    repository: VehicleSelectionRepository,
    private val callback: CymeLioCallback,
    private val insurancesLoader: InsurancesLoader,
    private val insuranceFilter: InsuranceFilter,
    private val mapper: VehicleSelectionMapper,
    private val tracker: CymeLioTracker
) : BaseViewModel() {
    /**
     * Starts from the repository; null means nothing is saved, which makes init load insurances.
     */
    val state: MutableStateFlow<ViewState?> = MutableStateFlow(
        repository.getViewState()
    )

    init {
        // Null states are dropped here, so the collector below never saves a null.
        val stateChange = state.filterNotNull()

        viewModelScope.launch {
            stateChange.collect {
                repository.save(it)
            }
        }

        // Each callback event for this cluster runs loadState, which does nothing while the state
        // is still null.
        viewModelScope.launch {
            callback.events(Clusters.VEHICLE_SELECTION)
                .collect { loadState() }
        }

        // A restored state skips loading, so insurances are fetched only on a fresh start.
        if (state.value == null) {
            viewModelScope.launch {
                val insurances = insurancesLoader.loadInsurances()

                // The state stays null here, so sendSelection completes the step with null codes.
                if (insurances.isEmpty()) {
                    sendSelection()
                } else {
                    setStateAndSend(ViewState(insurances))
                }
            }
        }
    }

    open fun onEvent(event: VehicleSelectionEvent) {
        when (event) {
            is VehicleSelectionEvent.OnItemClicked -> {
                // A click that arrives before any state exists is ignored.
                state.value?.let {
                    val insurances =
                        insuranceFilter.filter(
                            it.insurances,
                            event.item
                        )
                    val newState = ViewState(insurances)
                    // Setting the state also saves it through the collector started in init.
                    state.value = newState
                    callback.onSelection(
                        toVehicleSelection(
                            newState.insurances
                        )
                    )
                }
            }
            VehicleSelectionEvent.OtherVehicle -> {
                tracker.track("other_vehicle")
                sendSelection()
            }
        }
    }

    private fun sendSelection() {
        // This is null when the state or its insurances list is null.
        val selectedInsuranceCodes = state.value?.let{ viewState ->
            viewState.insurances?.map { it.insurance }
        }

        callback.onStepCompleted(
            CymeLioStepData.VehicleSelection(
                selectedInsuranceCodes,
                null
            )
        )

    }

    // Either completes the step with the mapped selection or shows the returned items again
    private fun loadState() {
        state.value?.let {
            // Mapping always starts from the insurances currently shown.
            when (val result = mapper.map(it.insurances)) {
                is Result.Items -> {
                    val newState = ViewState(result.value)
                    state.value = newState
                    callback.onSelection(
                        toVehicleSelection(
                            newState.insurances
                        )
                    )
                }
                is Result.Success -> {
                    val selection = result.value
                    tracker.track("vehicle")
                    callback.onStepCompleted(selection)
                }
            }
        }
    }

    /**
     * The state is set before the callback, the same order the click path uses.
     */
    private fun setStateAndSend(newState: ViewState) {
        state.value = newState
        callback.onSelection(toVehicleSelection(newState.insurances))
    }

    companion object
}
