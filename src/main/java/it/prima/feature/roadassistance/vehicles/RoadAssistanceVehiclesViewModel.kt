/*
 * Turns two repository streams into screen state and navigation. Road assistance requests are kept
 * in a local list, while insurances are filtered to the road-assistance ones and published as
 * state. A click on an insurance looks in the cached requests for one with the same insurance id.
 * That choice decides between opening geotracking and requesting assistance; the branch is tracked
 * and the action is emitted on a shared flow. The cache starts empty, so a click that comes before
 * the requests stream first emits takes the request branch.
 */
package it.prima.feature.roadassistance.vehicles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.InsuranceFilter
import common.RoadAssistanceRepository
import common.RoadAssistanceVehiclesEvent
import common.RoadAssistanceVehiclesState
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.roadassistance.RoadAssistanceRequest
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.InsuranceStore
import o.RoadAssistanceAction
import o.Tracker
import timber.log.Timber

@HiltViewModel
internal class RoadAssistanceVehiclesViewModel @Inject constructor(
    private val analytics: Tracker,
    private val insuranceFilter: InsuranceFilter,
    roadAssistanceRepository: RoadAssistanceRepository,
    insuranceRepository: InsuranceStore
) : ViewModel() {

    /**
     * Set after the first state is published, whether from a result or an error, so later
     * emissions skip the page-view event.
     */
    private var pageLogged = false

    val insurancesState: MutableStateFlow<RoadAssistanceVehiclesState> =
        MutableStateFlow(RoadAssistanceVehiclesState(emptyList()))

    /**
     * The extra buffer with DROP_OLDEST lets tryEmit in onEvent return without suspending; when
     * 100 events wait on a slow collector, the oldest is dropped.
     */
    val navigationEvents: MutableSharedFlow<RoadAssistanceAction> = MutableSharedFlow(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val roadAssistanceRequests: MutableList<RoadAssistanceRequest> = ArrayList()

    init {
        // A failing requests stream is replaced by one empty list, which clears the cache so every
        // later click takes the road assistance request branch.
        roadAssistanceRepository.observeRequests()
            .catch { emit(listOf()) }
            .onEach(::cacheRoadAssistanceRequests)
            .launchIn(viewModelScope)

        // After an error this stream emits nothing more, and onInsurancesError publishes an empty
        // state in its place.
        insuranceRepository.observeAll()
            .catch { onInsurancesError(it) }
            .onEach(::onInsurancesResult)
            .launchIn(viewModelScope)
    }

    fun onEvent(event: RoadAssistanceVehiclesEvent) {
        when (event) {
            is RoadAssistanceVehiclesEvent.InsuranceClicked -> {
                val insurance: Insurance = event.insurance
                val insuranceId: String = insurance.id

                Timber.d("Insurance with id $insuranceId clicked")

                // Requests are matched by insurance id, and if several share one, the first in the
                // cached order wins.
                val roadAssistanceRequest = roadAssistanceRequests.firstOrNull {
                    it.insurance.id == insurance.id
                }

                val navigationEvent = if (roadAssistanceRequest != null) {
                    analytics.trackEvent(
                        "tap_road_assistance_vehicle",
                        Pair("branch", "geotracking")
                    )
                    RoadAssistanceAction.OpenGeoTracking(roadAssistanceRequest)
                } else {
                    analytics.trackEvent(
                        "tap_road_assistance_vehicle",
                        Pair("branch", "road_assistance_request")
                    )
                    RoadAssistanceAction.RequestRoadAssistance(insurance)
                }

                navigationEvents.tryEmit(navigationEvent)
            }
        }
    }

    // The page view is tracked only once per ViewModel instance
    private fun trackPageView(state: RoadAssistanceVehiclesState) {
        if (pageLogged) return
        val vehicleNumber = state.insurances.size
        analytics.trackEvent(
            "view_crash_road_ass_page",
            Pair("vehicle_number", vehicleNumber)
        )
        pageLogged = true
    }

    /**
     * Each emission replaces the whole cache, so requests that vanish upstream stop matching
     * clicks.
     */
    private fun cacheRoadAssistanceRequests(requests: List<RoadAssistanceRequest>) {
        roadAssistanceRequests.clear()
        roadAssistanceRequests.addAll(requests)
    }

    private fun onInsurancesResult(insurances: List<Insurance>) {
        val filteredInsurances: List<Insurance> = insuranceFilter.filter(
            insurances = insurances,
            roadAssistance = true
        )

        // An empty filtered list is only logged as an error; the empty state is still published
        // and tracked.
        if (filteredInsurances.isEmpty()) {
            Timber.e(IllegalStateException("The insurance list shouldn't be empty."))
        } else {
            Timber.i("Showing a list of insurances with size: ${filteredInsurances.size}")
        }

        val state = RoadAssistanceVehiclesState(filteredInsurances)
        insurancesState.value = state
        trackPageView(state)
    }

    /**
     * The error is wrapped before logging, and the screen stays on this empty state because the
     * insurance stream has ended.
     */
    private fun onInsurancesError(error: Throwable) {
        Timber.e(IllegalStateException(error))
        val state = RoadAssistanceVehiclesState(listOf())
        insurancesState.value = state
        trackPageView(state)
    }

    companion object

}
