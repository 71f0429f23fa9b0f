package o

import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.Arrived
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.Errored
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.Expired
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.Finished
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.NotReady
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.OnTheWay
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.Unknown
import it.prima.feature.roadassistance.RoadAssistanceRequest
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Tracks one road assistance request by polling it and listening to its changes. Both feed a
 * single state flow that all collectors share.
 */
internal class RoadAssistanceTracker @createLocalApprovalIntent constructor(
    private val requestRepository: RequestRepository,
    private val requestSource: RequestSource,
    private val timeSource: TimeSource<ZonedDateTime>,
    private val dispatcher: CoroutineDispatcher,
    request: RoadAssistanceRequest
) : TrackerContract {

    /**
     * Seeded from the request given at construction, so a new collector gets a state at once,
     * before any poll or change has arrived.
     */
    internal val stateHolder = MutableStateFlow(initialState(request))
    private val requestId = request.id

    // counter of active consumers to start and stop tracking
    private val activeCollectors = AtomicInteger(0)

    /**
     * Both jobs are set only by the collector that moves the count from 0 to 1, and are cleared by
     * stop().
     */
    private var pollingJob: Job? = null
    private var collectJob: Job? = null

    // time of the last successful poll
    private var lastUpdate: ZonedDateTime = timeSource.now()

    /**
     * [Flow] of the [TrackingState]: tracking starts with the first collector, is released when a collector
     * completes and is stopped once a final state is reached.
     */
    val trackingState: Flow<TrackingState>
        get() = stateHolder
            .onStart { start() }
            .onEach { state ->
                if (state is TrackingState.Arrived || state is TrackingState.Expired) {
                    // Stopping here cancels the jobs but leaves the collector count untouched.
                    // Tracking starts again only when the count drops to 0 and then climbs back to
                    // 1.
                    stop()
                }
            }
            .onCompletion { release() }

    /**
     * Finished is shown as Arrived, and Errored and Expired both become Expired. An Unknown status
     * at creation has no position yet.
     */
    private fun initialState(request: RoadAssistanceRequest): TrackingState {
        val insurance = request.insurance
        val targetLocation = request.targetLocation
        val phoneNumber = request.serviceProviderPhoneNumber

        return when (val status = request.geoTrackingStatus) {
            is NotReady -> TrackingState.NotReady(insurance, targetLocation, phoneNumber)
            is OnTheWay -> buildOnTheWay(request, status, previous = null)
            is Arrived -> TrackingState.Arrived(insurance, targetLocation, phoneNumber, status.lastPosition)
            is Finished -> TrackingState.Arrived(insurance, targetLocation, phoneNumber, status.lastPosition)
            is Unknown -> TrackingState.Unknown(insurance, targetLocation, phoneNumber, null)
            is Errored, Expired -> TrackingState.Expired(insurance, targetLocation, phoneNumber)
        }
    }

    /**
     * Builds a [TrackingState.OnTheWay] state from an [OnTheWay] status.
     *
     * If the ETA is present on the status, the resulting state carries it directly with `isStale = false`.
     *
     * If the ETA is absent and [previous] is a [TrackingState.OnTheWay], the ETA is taken from [previous]
     * and the state is marked as stale. Otherwise the result is a [TrackingState.OnTheWayUnknownEta].
     */
    private fun buildOnTheWay(
        request: RoadAssistanceRequest,
        status: OnTheWay,
        previous: TrackingState?
    ): TrackingState {
        val eta = status.estimatedTimeToArrival
        // A missing ETA is filled from the previous OnTheWay state and flagged stale. Without one,
        // the state falls back to OnTheWayUnknownEta.
        return when (eta) {
            null -> {
                if (previous is TrackingState.OnTheWay) {
                    TrackingState.OnTheWay(
                        insurance = request.insurance,
                        targetLocation = request.targetLocation,
                        phoneNumber = request.serviceProviderPhoneNumber,
                        lastPosition = status.lastPosition,
                        estimatedTimeToArrival = previous.estimatedTimeToArrival,
                        isStale = true
                    )
                } else {
                    TrackingState.OnTheWayUnknownEta(
                        insurance = request.insurance,
                        targetLocation = request.targetLocation,
                        phoneNumber = request.serviceProviderPhoneNumber,
                        lastPosition = status.lastPosition
                    )
                }
            }
            else -> {
                TrackingState.OnTheWay(
                    insurance = request.insurance,
                    targetLocation = request.targetLocation,
                    phoneNumber = request.serviceProviderPhoneNumber,
                    lastPosition = status.lastPosition,
                    estimatedTimeToArrival = eta,
                    isStale = false
                )
            }
        }
    }

    /**
     * Stops the polling of the remote request and the listening of its changes.
     */
    private fun stop() {
        // The references are nulled so that a later start() assigns fresh jobs instead of keeping
        // cancelled ones.
        pollingJob?.cancel()
        pollingJob = null
        collectJob?.cancel()
        collectJob = null
    }

    /**
     * Sets the tracking state to the provided one.
     */
    internal fun applyState(state: TrackingState) {
        stateHolder.value = state
    }

    /**
     * Computes a new [TrackingState] from the current state and the optional updated [RoadAssistanceRequest].
     * Without a request the current state is only re-evaluated for staleness.
     */
    internal fun resolveState(request: RoadAssistanceRequest?) =
        if (request != null) {
            // Read before mapping, so an OnTheWay status without an ETA can reuse the last known
            // one.
            val currentState = stateHolder.value
            // An Unknown status does not replace the state. The current state is only re-checked
            // for staleness, which keeps its last ETA and position.
            when (val status = request.geoTrackingStatus) {
                is NotReady -> TrackingState.NotReady(
                    insurance = request.insurance,
                    targetLocation = request.targetLocation,
                    phoneNumber = request.serviceProviderPhoneNumber
                )
                is OnTheWay -> buildOnTheWay(request, status, previous = currentState)
                is Arrived -> TrackingState.Arrived(
                    insurance = request.insurance,
                    targetLocation = request.targetLocation,
                    phoneNumber = request.serviceProviderPhoneNumber,
                    lastPosition = status.lastPosition
                )
                is Finished -> TrackingState.Arrived(
                    insurance = request.insurance,
                    targetLocation = request.targetLocation,
                    phoneNumber = request.serviceProviderPhoneNumber,
                    lastPosition = status.lastPosition
                )
                is Unknown -> currentState.transform()
                is Errored, Expired -> TrackingState.Expired(
                    insurance = request.insurance,
                    targetLocation = request.targetLocation,
                    phoneNumber = request.serviceProviderPhoneNumber
                )
            }
        } else {
            // A null request, for example one that could not be mapped, only ages the current
            // state.
            stateHolder.value.transform()
        }

    /**
     * Whether more than 5 minutes have elapsed since the last update.
     *
     * The last update is set at creation and whenever [onRequestReceived] gets a request with a known status.
     */
    private val isStale: Boolean
        get() {
            val now = timeSource.now()
            // The clock is read on every check. With a last update at 10:00 the state turns stale
            // only after 10:05; at exactly 10:05 it is not stale yet.
            return lastUpdate.plusMinutes(DATA_MAX_STALE_TIME_MIN).isBefore(now)
        }

    /**
     * Re-evaluates a [TrackingState] for staleness:
     *
     *  - [TrackingState.Unknown], [TrackingState.Arrived] and [TrackingState.Expired] are kept as they are;
     *  - [TrackingState.NotReady] becomes [TrackingState.Unknown] without a position once stale;
     *  - [TrackingState.OnTheWayUnknownEta] becomes [TrackingState.Unknown] with its own last position once stale;
     *  - [TrackingState.OnTheWay] becomes [TrackingState.Unknown] with its own last position once stale,
     *  otherwise it is copied.
     */
    private fun TrackingState.transform(): TrackingState =
        when (this) {
            is TrackingState.Unknown,
            is TrackingState.Arrived,
            is TrackingState.Expired -> this
            is TrackingState.NotReady -> if (isStale) {
                TrackingState.Unknown(
                    insurance = this.insurance,
                    targetLocation = this.targetLocation,
                    phoneNumber = this.phoneNumber,
                    lastPosition = null
                )
            } else this
            is TrackingState.OnTheWayUnknownEta -> if (isStale) {
                TrackingState.Unknown(
                    insurance = this.insurance,
                    targetLocation = this.targetLocation,
                    phoneNumber = this.phoneNumber,
                    lastPosition = this.lastPosition
                )
            } else this
            is TrackingState.OnTheWay -> if (this@RoadAssistanceTracker.isStale) {
                // copy() keeps every field, including isStale, so a fresh OnTheWay stays unchanged
                // while within the 5 minute window.
                TrackingState.Unknown(
                    insurance = this.insurance,
                    targetLocation = this.targetLocation,
                    phoneNumber = this.phoneNumber,
                    lastPosition = this.lastPosition
                )
            } else this.copy()
        }

    /**
     * What to do when a [RoadAssistanceRequest] is successfully downloaded.
     *
     * @param request the [RoadAssistanceRequest] downloaded
     */
    internal fun onRequestReceived(request: RoadAssistanceRequest) {
        // An Unknown status does not refresh lastUpdate. Repeated Unknown replies therefore let
        // the state age into Unknown after 5 minutes.
        if (request.geoTrackingStatus is Unknown) {
            Logger.log("GeoTracking poll error: RoadAssistanceGeoTrackingStatusUnknown")
        } else {
            Logger.log("GeoTracking poll success.")
            lastUpdate = timeSource.now()
        }
    }

    /**
     * What to do when a [RoadAssistanceRequest] failed to be downloaded.
     *
     * @param error the [RequestRepository.Error] that occured
     */
    internal fun onRequestFailed(error: RequestRepository.Error) {
        Logger.log("GeoTracking poll error: $error")
        // On failure the state is aged right away, since no new request will reach the listener.
        applyState(stateHolder.value.transform())
    }

    /**
     * Call when the subscription to [TrackingState] is removed.
     *
     * Cancels current [Job]s if its the last active subscription.
     */
    @Synchronized
    internal fun release() {
        // Pairs with the increment in start(). Only the last collector to leave cancels the jobs.
        if (activeCollectors.decrementAndGet() == 0) {
            stop()
        }
    }

    /**
     * Call when the subscription to [TrackingState] is added.
     *
     * Launches polling and state update [Job]s if it was the first collector subscripting.
     */
    @Synchronized
    internal fun start() {
        // Later collectors just share the running jobs and the state flow.
        if (activeCollectors.incrementAndGet() == 1) {
            pollingJob = GlobalScope.launch(dispatcher) {
                // The first fetch runs immediately, and every fetch bypasses the cache so the
                // staleness clock follows real server replies.
                var result = requestRepository.fetchRequest(requestId, ignoreCache = true)
                while (true) {
                    when (result) {
                        is Result.Success -> {
                            // A successful poll only refreshes the staleness clock. New states
                            // come through collectJob.
                            onRequestReceived(result.value)
                        }
                        is Result.Failure -> {
                            onRequestFailed(result.error)
                        }
                    }
                    // At 30 seconds per poll, about 10 polls in a row without a known status are
                    // needed before the 5 minute staleness limit is reached.
                    delay(DATA_DELAY_MS)
                    result = requestRepository.fetchRequest(requestId, ignoreCache = true)
                }
            }
            collectJob = GlobalScope.launch(dispatcher) {
                // Each observed change is mapped to a request and resolved against the current
                // state before being written into stateHolder.
                requestSource.api
                    .observeRequest(requestId)
                    .transform()
                    .mapToRoadAssistanceRequest(requestSource)
                    .map { resolveState(it) }
                    .collect(TrackingStateEmitter(this@RoadAssistanceTracker))
            }
        }
    }

    companion object {
        // minutes without a successful poll after which the state is stale
        private const val DATA_MAX_STALE_TIME_MIN = 5L

        // pause between two polls
        private const val DATA_DELAY_MS = 30_000L
    }
}
