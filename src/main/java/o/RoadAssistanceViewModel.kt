/*
 * Backs a road assistance screen. On creation it subscribes to two repository flows in the
 * ViewModel scope: one caches road assistance requests, the other publishes filtered insurances as
 * state. A failure in the insurance flow publishes an empty state instead. When an insurance is
 * clicked, its id is matched against the cached requests to choose a navigation target, which is
 * emitted on a buffered shared flow. The first published state is reported to analytics once.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.roadassistance.RoadAssistanceRequest
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RoadAssistanceViewModel @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val insuranceFilter: InsuranceFilter,
    roadAssistanceRepository: RoadAssistanceRepository,
    insuranceRepository: InsuranceRepository
) : ViewModel() {

    val state = MutableStateFlow(RoadAssistanceState(emptyList()))

    /**
     * Holds up to 100 unconsumed events and drops the oldest when full, so tryEmit in onEvent
     * never suspends.
     */
    val navigation = MutableSharedFlow<NavigationItem>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Set by the first trackErrorPage call, so the page event is sent at most once per ViewModel.
     */
    private var errorTracked: Boolean = false

    /**
     * Replaced wholesale on each requests emission. It is empty until the first emission arrives,
     * so early clicks take the new-request branch.
     */
    private val roadAssistanceRequests: MutableList<RoadAssistanceRequest> = mutableListOf()

    init {
        roadAssistanceRepository.requests()
            .catch { emit(emptyList()) }
            .onEach(::cacheRoadAssistanceRequests)
            .launchIn(viewModelScope)

        insuranceRepository.insurances()
            .catch { handleInsuranceError(it) }
            .onEach(::onInsurancesResult)
            .launchIn(viewModelScope)
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.InsuranceClicked -> {
                val insurance = event.insurance

                Logger.debug("Insurance with id ${insurance.id} clicked")

                // A cached request for the same insurance id leads to its detail. Otherwise the
                // click opens a new request for this insurance.
                val navigationEvent = roadAssistanceRequests
                    .find { it.insurance.id == insurance.id }
                    ?.let {

                        tracker.track(
                            "tap_road_assistance_vehicle",
                            props = "branch" to "geotracking"
                        )
                        NavigationItem.RequestDetail(it)
                    }
                    ?: run {
                        tracker.track(
                            "tap_road_assistance_vehicle",
                            props = "branch" to "road_assistance_request"
                        )
                        NavigationItem.NewRequest(insurance)
                    }

                navigation.tryEmit(navigationEvent)
            }
        }
    }

    private fun trackErrorPage(state: RoadAssistanceState) {
        // Returns after the first call, so later states are never tracked, whether they are empty
        // or not.
        if (errorTracked) return

        tracker.track(
            "view_crash_road_ass_page",
            props = "vehicle_number" to state.insurances.size
        )

        errorTracked = true
    }

    private fun cacheRoadAssistanceRequests(requests: List<RoadAssistanceRequest>) {
        roadAssistanceRequests.clear()
        roadAssistanceRequests.addAll(requests)
    }

    private fun onInsurancesResult(all: List<Insurance>) {
        val filteredInsurances = insuranceFilter.filter(all, isRoadAssistanceFlow = true)

        // An empty filtered list is logged as an error but is still published as the state.
        if (filteredInsurances.isEmpty()) {
            Logger.error(IllegalStateException("The insurance list shouldn't be empty."))
        } else {
            Logger.info("Showing a list of insurances with size: ${filteredInsurances.size}")
        }

        with(RoadAssistanceState(filteredInsurances)) {
            state.value = this
            trackErrorPage(this)
        }
    }

    private fun handleInsuranceError(throwable: Throwable) {
        Logger.error(IllegalStateException(throwable))

        with(RoadAssistanceState(emptyList())) {
            state.value = this
            trackErrorPage(this)
        }
    }

    companion object
}
