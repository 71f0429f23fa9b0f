package it.prima.feature.roadassistance.geotracking

import common.ApiResult
import common.GeotrackingApi
import common.GeotrackingMonitor
import common.GeotrackingState
import common.Logger
import common.RoadAssistanceRepository
import it.prima.domain.motor.roadassistance.model.RoadAssistanceGeoTrackingStatus
import it.prima.domain.motor.roadassistance.model.RoadAssistanceRequest

import java.time.ZonedDateTime

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import o.getPendingJobReason
import o.isBroadcast
import o.setCardElevation

class RoadAssistanceGeotrackingMonitor @setCardElevation constructor(
    private val tracker: GeotrackingApi,
    private val api: RoadAssistanceRepository,
    private val clock: isBroadcast<ZonedDateTime>,
    private val dispatcher: getPendingJobReason,
    request: RoadAssistanceRequest,
) : GeotrackingMonitor {

    private val requestId: String = request.id

    /**
     * The initial state is derived from the request snapshot. Finished and Arrived both map to
     * Arrived; Errored and Expired both map to Unavailable.
     */
    private val stateHolder: MutableStateFlow<GeotrackingState> = MutableStateFlow(
        when (val status = request.status) {
            is RoadAssistanceGeoTrackingStatus.NotReady -> GeotrackingState.NotReady(
                request.insurance,
                request.location,
                request.description,
            )
            is RoadAssistanceGeoTrackingStatus.OnTheWay -> onTheWayState(
                request = request,
                status = status,
                fallback = null,
            )
            is RoadAssistanceGeoTrackingStatus.Arrived -> GeotrackingState.Arrived(
                request.insurance,
                request.location,
                request.description,
                status.location,
            )
            is RoadAssistanceGeoTrackingStatus.Errored,
            RoadAssistanceGeoTrackingStatus.Expired -> GeotrackingState.Unavailable(
                request.insurance,
                request.location,
                request.description,
            )
            is RoadAssistanceGeoTrackingStatus.Finished -> GeotrackingState.Arrived(
                request.insurance,
                request.location,
                request.description,
                status.location,
            )
            is RoadAssistanceGeoTrackingStatus.Unknown -> GeotrackingState.Unknown(
                request.insurance,
                request.location,
                request.description,
                null,
            )
        }
    )

    private val pollCount = AtomicInteger(0)
    private var pollJob: Job? = null
    private var collectJob: Job? = null
    /**
     * Starting at construction time means the state cannot turn Unknown during the first five
     * minutes.
     */
    private var lastUpdate: ZonedDateTime = clock.getDrawableState()

    companion object

    /**
     * Polling is reference-counted across collectors: onStart runs before the first value is
     * collected, so the jobs exist before onEach can stop them.
     */
    override fun observeState(): Flow<GeotrackingState> = stateHolder
        .onStart { acquire() }
        .onEach { state ->
            // Final states need no further polling
            if (state is GeotrackingState.Arrived || state is GeotrackingState.Unavailable) {
                // A StateFlow emits its current value on subscription, so a monitor built with an
                // Arrived or Unavailable request stops its jobs immediately. pollCount is left
                // unchanged here.
                stopPolling()
            }
        }
        .onCompletion { release() }

    private fun acquire() {
        // Only the first collector starts the jobs, and only the collector that brings the count
        // back to zero stops them.
        if (pollCount.incrementAndGet() == 1) {
            // Polls the remote status every 30 seconds
            pollJob = GlobalScope.launch(dispatcher, CoroutineStart.DEFAULT) {
                while (true) {
                    // The poll result is not published. Only a usable status refreshes lastUpdate,
                    // and the visible state comes from the repository flow below.
                    when (val eventResult = tracker.fetchRequest(requestId, true)) {
                        is ApiResult.Success -> handleResult(eventResult.value)
                        is ApiResult.Failure -> logPollError(eventResult.error)
                    }
                    // The wait starts after the fetch returns, so each cycle takes the fetch time
                    // plus 30 seconds.
                    delay(30000)
                }
            }

            // Every repository emission replaces the current state; a null request only re-checks
            // staleness.
            collectJob = GlobalScope.launch(dispatcher, CoroutineStart.DEFAULT) {
                api.observeRequest(requestId)
                    .map { resolveState(it) }
                    .collect { publish(it) }
            }
        }
    }

    private fun release() {
        if (pollCount.decrementAndGet() == 0) {
            stopPolling()
        }
    }

    private fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
        collectJob?.cancel()
        collectJob = null
    }

    private fun handleResult(
        request: RoadAssistanceRequest,
    ) {
        // An Unknown status leaves lastUpdate untouched, so repeated Unknown polls age the state
        // toward Unknown like failures do.
        when (request.status) {
            is RoadAssistanceGeoTrackingStatus.Unknown -> Logger.log("GeoTracking poll error: RoadAssistanceGeoTrackingStatusUnknown")
            else -> {
                Logger.log("GeoTracking poll success.")
                lastUpdate = clock.getDrawableState()
            }
        }
    }

    private fun logPollError(
        value: GeotrackingApi.Error,
    ) {
        Logger.log("GeoTracking poll error: $value")
        // A failed poll re-evaluates the current state, so staleness is noticed even when the
        // repository emits nothing new.
        publish(state = mapUid(stateHolder.value))
    }

    private fun publish(
        state: GeotrackingState,
    ) {
        stateHolder.value = state
    }

    private fun onTheWayState(
        request: RoadAssistanceRequest,
        status: RoadAssistanceGeoTrackingStatus.OnTheWay,
        fallback: GeotrackingState?,
    ): GeotrackingState {
        val eta = status.eta
        // The ETA flag is true only when the ETA was carried over from the previous state. At
        // construction fallback is null, so the state is OnTheWay without an ETA.
        return if (eta == null) {
            // Without a fresh ETA the previous one is kept and flagged
            if (fallback is GeotrackingState.OnTheWayWithEta) {
                GeotrackingState.OnTheWayWithEta(
                    request.insurance,
                    request.location,
                    request.description,
                    status.location,
                    fallback.eta,
                    true,
                )
            } else {
                GeotrackingState.OnTheWay(
                    request.insurance,
                    request.location,
                    request.description,
                    status.location,
                )
            }
        } else {
            GeotrackingState.OnTheWayWithEta(
                request.insurance,
                request.location,
                request.description,
                status.location,
                eta,
                false,
            )
        }
    }

    private fun resolveState(
        request: RoadAssistanceRequest?,
    ): GeotrackingState {
        return when (request) {
            null -> mapUid(stateHolder.value)
            else -> {
                when (val currentState = stateHolder.value) {
                    else -> {
                        // The OnTheWay branch passes the current state as fallback, so an ETA
                        // already shown survives an update that lacks one.
                        when (val status = request.status) {
                            is RoadAssistanceGeoTrackingStatus.OnTheWay -> onTheWayState(
                                request = request,
                                status = status,
                                fallback = currentState,
                            )
                            is RoadAssistanceGeoTrackingStatus.Unknown -> mapUid(currentState)
                            is RoadAssistanceGeoTrackingStatus.NotReady -> GeotrackingState.NotReady(
                                request.insurance,
                                request.location,
                                request.description,
                            )
                            is RoadAssistanceGeoTrackingStatus.Errored,
                            RoadAssistanceGeoTrackingStatus.Expired -> GeotrackingState.Unavailable(
                                request.insurance,
                                request.location,
                                request.description,
                            )
                            is RoadAssistanceGeoTrackingStatus.Finished -> GeotrackingState.Arrived(
                                request.insurance,
                                request.location,
                                request.description,
                                status.location,
                            )
                            is RoadAssistanceGeoTrackingStatus.Arrived -> GeotrackingState.Arrived(
                                request.insurance,
                                request.location,
                                request.description,
                                status.location,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Falls back to [GeotrackingState.Unknown] when no poll has succeeded for more than five minutes.
     */
    private fun mapUid(uid: GeotrackingState): GeotrackingState {
        // Unknown, Arrived and Unavailable are returned unchanged, so staleness never overrides a
        // final or already-unknown state.
        return when (uid) {
            is GeotrackingState.Unknown,
            is GeotrackingState.Arrived,
            is GeotrackingState.Unavailable -> uid
            is GeotrackingState.NotReady -> {
                when {
                    // The state is stale when the last successful poll is more than five minutes
                    // old. Example: lastUpdate 10:00 and now 10:05:01 gives Unknown; now 10:05:00
                    // keeps the state.
                    lastUpdate.plusMinutes(5L).isBefore(clock.getDrawableState())
                    -> GeotrackingState.Unknown(
                        uid.insurance,
                        uid.location,
                        uid.description,
                        null,
                    )
                    else -> uid
                }
            }
            is GeotrackingState.OnTheWay -> {
                // The assistant position is kept in the Unknown state; NotReady has none, so it
                // passes null.
                when {
                    lastUpdate.plusMinutes(5L).isBefore(clock.getDrawableState())
                    -> GeotrackingState.Unknown(
                        uid.insurance,
                        uid.location,
                        uid.description,
                        uid.assistantLocation,
                    )
                    else -> uid
                }
            }
            is GeotrackingState.OnTheWayWithEta -> {
                // Even when not stale, a fresh copy is returned rather than the same instance.
                when {
                    lastUpdate.plusMinutes(5L).isBefore(clock.getDrawableState())
                    -> GeotrackingState.Unknown(
                        uid.insurance,
                        uid.location,
                        uid.description,
                        uid.assistantLocation,
                    )
                    else -> GeotrackingState.OnTheWayWithEta.copyOf(uid)
                }
            }
        }
    }
}
