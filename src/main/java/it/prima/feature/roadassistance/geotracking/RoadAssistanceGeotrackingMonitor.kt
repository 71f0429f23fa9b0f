/*
 * Tracks the geotracking status of one road-assistance request and exposes it as a stream of view
 * states. The state starts from the request given at construction. While at least one collector
 * observes it, one job polls the remote API every 30 seconds, and those polls only refresh the
 * time of the last successful poll. A second job turns each repository emission into a new view
 * state. A failed poll and a missing or Unknown repository request both run a five-minute stale
 * check, which can turn NotReady, OnTheWay or Arriving into SoftError.
 */
package it.prima.feature.roadassistance.geotracking

import common.Result as ApiResult
import common.GeotrackingApi
import common.GeotrackingMonitor
import common.RoadAssistanceRepository
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus
import it.prima.feature.roadassistance.RoadAssistanceRequest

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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

/**
 * The request parameter is not stored. Only its id and the initial state derived from it outlive
 * construction. The clock provider is read again at every stale check, so each call is expected to
 * return the current time.
 */
class RoadAssistanceGeotrackingMonitor @Inject constructor(
    private val geotrackingApi: GeotrackingApi,
    private val roadAssistanceRepository: RoadAssistanceRepository,
    private val clock: Provider<ZonedDateTime>,
    @Named("ioDispatcher") private val dispatcher: CoroutineDispatcher,
    request: RoadAssistanceRequest,
) : GeotrackingMonitor {

    /**
     * All later polls and repository lookups are keyed only by this id.
     */
    private val requestId: String = request.id

    /**
     * The initial state is derived from the request snapshot. Finished and Arrived both map to
     * Finished; Errored and Expired both map to Failure.
     */
    private val stateHolder: MutableStateFlow<GeoTrackingViewState> = MutableStateFlow(
        when (val status = request.geoTrackingStatus) {
            is RoadAssistanceGeoTrackingStatus.NotReady -> GeoTrackingViewState.NotReady(
                request.insurance,
                request.targetLocation,
                request.serviceProviderPhoneNumber,
            )
            is RoadAssistanceGeoTrackingStatus.OnTheWay -> onTheWayState(
                request = request,
                status = status,
                fallback = null,
            )
            is RoadAssistanceGeoTrackingStatus.Arrived -> GeoTrackingViewState.Finished(
                request.insurance,
                request.targetLocation,
                request.serviceProviderPhoneNumber,
                status.lastPosition,
            )
            is RoadAssistanceGeoTrackingStatus.Errored,
            RoadAssistanceGeoTrackingStatus.Expired -> GeoTrackingViewState.Failure(
                request.insurance,
                request.targetLocation,
                request.serviceProviderPhoneNumber,
            )
            is RoadAssistanceGeoTrackingStatus.Finished -> GeoTrackingViewState.Finished(
                request.insurance,
                request.targetLocation,
                request.serviceProviderPhoneNumber,
                status.lastPosition,
            )
            is RoadAssistanceGeoTrackingStatus.Unknown -> GeoTrackingViewState.SoftError(
                request.insurance,
                request.targetLocation,
                request.serviceProviderPhoneNumber,
                null,
            )
        }
    )

    /**
     * Counts active collectors of observeState, not polls. The first collector (0 to 1) launches
     * both jobs, and the last one to leave (1 to 0) cancels them.
     */
    private val pollCount = AtomicInteger(0)
    /**
     * Both job handles are null while nothing runs. They are assigned only in acquire and cleared
     * only in stopPolling.
     */
    private var pollJob: Job? = null
    private var collectJob: Job? = null
    /**
     * Starting at construction time means the state cannot turn to SoftError during the first five
     * minutes.
     */
    private var lastUpdate: ZonedDateTime = clock.get()

    companion object {}

    /**
     * Each collector calls acquire on start and release on completion, including cancellation. The
     * jobs therefore run while at least one collector is active, unless a final state stops them
     * earlier.
     */
    override fun observeState(): Flow<GeoTrackingViewState> = stateHolder
        .onStart { acquire() }
        .onEach { state ->
            // Final states need no further polling
            if (state is GeoTrackingViewState.Finished || state is GeoTrackingViewState.Failure) {
                // A StateFlow emits its current value on subscription, so a monitor built with an
                // Finished or Failure request stops its jobs immediately. pollCount is left
                // unchanged here.
                stopPolling()
            }
        }
        .onCompletion { release() }

    @Synchronized
    private fun acquire() {
        // Example: a first collector takes the count from 0 to 1 and launches the jobs. A second
        // takes it to 2 and just shares the existing state. @Synchronized keeps this check and the
        // job assignment from interleaving with release.
        if (pollCount.incrementAndGet() == 1) {
            // Polls the remote status every 30 seconds
            pollJob = GlobalScope.launch(dispatcher, CoroutineStart.DEFAULT) {
                // The loop has no exit condition and ends only when the job is cancelled, which at
                // the latest takes effect at the delay.
                while (true) {
                    when (val eventResult = geotrackingApi.fetchRequest(requestId, true)) {
                        is ApiResult.Success -> handleResult(eventResult.value)
                        is ApiResult.Failure -> logPollError(eventResult.error)
                    }
                    // The wait follows each attempt whatever its outcome, so the spacing between
                    // polls is 30 seconds plus the time the request takes.
                    delay(30000)
                }
            }

            // Every repository emission, null included, is turned into a view state by
            // resolveState and written to the state holder. The repository, not the poll, drives
            // what observers see.
            collectJob = GlobalScope.launch(dispatcher, CoroutineStart.DEFAULT) {
                roadAssistanceRepository.observeRequest(requestId)
                    .map { resolveState(it) }
                    .collect { publish(it) }
            }
        }
    }

    @Synchronized
    private fun release() {
        // Only the last collector to leave, taking the count to 0, cancels the jobs. Earlier ones
        // just decrement.
        if (pollCount.decrementAndGet() == 0) {
            stopPolling()
        }
    }

    /**
     * Cancels and forgets both jobs. When both handles are already null it does nothing, so both
     * the final-state check in observeState and release can call it.
     */
    private fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
        collectJob?.cancel()
        collectJob = null
    }

    /**
     * The fetched request is not published here. A successful poll only marks the time used by the
     * stale check.
     */
    private fun handleResult(
        request: RoadAssistanceRequest,
    ) {
        // An Unknown status leaves lastUpdate untouched, so repeated Unknown polls age the state
        // toward SoftError like failures do.
        when (request.geoTrackingStatus) {
            is RoadAssistanceGeoTrackingStatus.Unknown -> Timber.d("GeoTracking poll error: RoadAssistanceGeoTrackingStatusUnknown")
            else -> {
                Timber.d("GeoTracking poll success.")
                // Resets the five-minute window. Example: a success at 10:00 keeps non-final
                // states from turning stale until after 10:05.
                lastUpdate = clock.get()
            }
        }
    }

    private fun logPollError(
        value: GeotrackingApi.Error,
    ) {
        Timber.d("GeoTracking poll error: $value")
        // update applies the stale check to the current value atomically. A failed poll can
        // therefore move NotReady, OnTheWay or Arriving to SoftError once the window has passed,
        // without waiting for a repository emission.
        stateHolder.update { withStaleCheck(it) }
    }

    private fun publish(
        state: GeoTrackingViewState,
    ) {
        // Overwrites the state unconditionally. The StateFlow skips the emission when the new
        // value equals the current one.
        stateHolder.value = state
    }

    private fun onTheWayState(
        request: RoadAssistanceRequest,
        status: RoadAssistanceGeoTrackingStatus.OnTheWay,
        fallback: GeoTrackingViewState?,
    ): GeoTrackingViewState {
        val eta = status.estimatedTimeToArrival
        // The isDelayed flag is true only when the ETA was carried over from the previous state. At
        // construction fallback is null, so the state is OnTheWay without an ETA.
        return if (eta == null) {
            // Without a fresh ETA the previous one is kept and flagged
            if (fallback is GeoTrackingViewState.Arriving) {
                // Example: the current state is Arriving with ETA E, and a new OnTheWay status has
                // no ETA. The result is Arriving with E, the new position and the delayed flag
                // set.
                GeoTrackingViewState.Arriving(
                    request.insurance,
                    request.targetLocation,
                    request.serviceProviderPhoneNumber,
                    status.lastPosition,
                    fallback.estimatedTimeToArrival,
                    true,
                )
            } else {
                GeoTrackingViewState.OnTheWay(
                    request.insurance,
                    request.targetLocation,
                    request.serviceProviderPhoneNumber,
                    status.lastPosition,
                )
            }
        } else {
            // A fresh ETA always wins and clears the delayed flag, whatever the previous state
            // was.
            GeoTrackingViewState.Arriving(
                request.insurance,
                request.targetLocation,
                request.serviceProviderPhoneNumber,
                status.lastPosition,
                eta,
                false,
            )
        }
    }

    /**
     * A null request from the repository keeps the current state but lets it age into SoftError.
     */
    private fun resolveState(
        request: RoadAssistanceRequest?,
    ): GeoTrackingViewState {
        return when (request) {
            null -> withStaleCheck(stateHolder.value)
            else -> {
                // The current state is read before the new one is computed, so onTheWayState can
                // reuse its ETA.
                when (val currentState = stateHolder.value) {
                    else -> {
                        // The status mapping matches the one used for the initial state, except
                        // that Unknown keeps the current state, subject to the stale check,
                        // instead of producing SoftError directly.
                        when (val status = request.geoTrackingStatus) {
                            is RoadAssistanceGeoTrackingStatus.OnTheWay -> onTheWayState(
                                request = request,
                                status = status,
                                fallback = currentState,
                            )
                            is RoadAssistanceGeoTrackingStatus.Unknown -> withStaleCheck(currentState)
                            is RoadAssistanceGeoTrackingStatus.NotReady -> GeoTrackingViewState.NotReady(
                                request.insurance,
                                request.targetLocation,
                                request.serviceProviderPhoneNumber,
                            )
                            is RoadAssistanceGeoTrackingStatus.Errored,
                            RoadAssistanceGeoTrackingStatus.Expired -> GeoTrackingViewState.Failure(
                                request.insurance,
                                request.targetLocation,
                                request.serviceProviderPhoneNumber,
                            )
                            is RoadAssistanceGeoTrackingStatus.Finished -> GeoTrackingViewState.Finished(
                                request.insurance,
                                request.targetLocation,
                                request.serviceProviderPhoneNumber,
                                status.lastPosition,
                            )
                            is RoadAssistanceGeoTrackingStatus.Arrived -> GeoTrackingViewState.Finished(
                                request.insurance,
                                request.targetLocation,
                                request.serviceProviderPhoneNumber,
                                status.lastPosition,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Falls back to [GeoTrackingViewState.SoftError] when no poll has succeeded for more than five minutes.
     */
    private fun withStaleCheck(viewState: GeoTrackingViewState): GeoTrackingViewState {
        // SoftError, Finished and Failure are returned unchanged, so staleness never overrides a
        // final or already-unknown state.
        return when (viewState) {
            is GeoTrackingViewState.SoftError,
            is GeoTrackingViewState.Finished,
            is GeoTrackingViewState.Failure -> viewState
            is GeoTrackingViewState.NotReady -> {
                when {
                    // The state is stale when the last successful poll is more than five minutes
                    // old. Example: lastUpdate 10:00 and now 10:05:01 gives SoftError; now 10:05:00
                    // keeps the state.
                    lastUpdate.plusMinutes(5L).isBefore(clock.get())
                    -> GeoTrackingViewState.SoftError(
                        viewState.insurance,
                        viewState.userLocation,
                        viewState.phoneNumber,
                        null,
                    )
                    else -> viewState
                }
            }
            is GeoTrackingViewState.OnTheWay -> {
                // The assistant position is kept in the SoftError state; NotReady has none, so it
                // passes null.
                when {
                    lastUpdate.plusMinutes(5L).isBefore(clock.get())
                    -> GeoTrackingViewState.SoftError(
                        viewState.insurance,
                        viewState.userLocation,
                        viewState.phoneNumber,
                        viewState.towTruckLocation,
                    )
                    else -> viewState
                }
            }
            is GeoTrackingViewState.Arriving -> {
                when {
                    // Uses the same five-minute rule as NotReady. The stale SoftError keeps the
                    // tow truck position but drops the ETA and its delayed flag.
                    lastUpdate.plusMinutes(5L).isBefore(clock.get())
                    -> GeoTrackingViewState.SoftError(
                        viewState.insurance,
                        viewState.userLocation,
                        viewState.phoneNumber,
                        viewState.towTruckLocation,
                    )
                    else -> viewState.copy()
                }
            }
        }
    }
}
