/*
 * Drives the tow-truck tracking screen. A Start event collects view states from the monitor,
 * reports each one to analytics and stores it, and the UI sees only non-null states. One-off UI
 * actions, such as re-centering the camera or a call confirmation dialog, go out on a separate
 * buffered effects flow. Call taps read the latest stored state. Stop events and onCleared cancel
 * the collection, and a companion helper builds some analytics strings at runtime through cached
 * reflective methods.
 */
package it.prima.feature.roadassistance.geotracking

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import common.PhoneDialer
import common.ReflectionCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import o.Tracker
import shared.DecodeState
import timber.log.Timber

/**
 * View model of the tow truck geotracking page.
 */
@HiltViewModel
open class RoadAssistanceGeoTrackingViewModel @Inject constructor(
    private val monitor: RoadAssistanceGeotrackingMonitor,
    private val analytics: Tracker,
    private val phoneCaller: PhoneDialer,
) : ViewModel() {

    /**
     * With no replay, an effect emitted while nothing collects is dropped. For slow collectors,
     * 100 extra slots with DROP_OLDEST mean tryEmit never suspends; when full, the oldest pending
     * effects are discarded.
     */
    private val stateFlow = MutableSharedFlow<ViewEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Starts as null, so state emits nothing and callProvider bails out until the monitor delivers
     * its first value.
     */
    private val viewStateFlow = MutableStateFlow<GeoTrackingViewState?>(null)

    /**
     * A null or completed job means a new collection may be started.
     */
    private var collectJob: Job? = null

    init {
        // Sent once per view-model instance, at construction, not on each Start event.
        analytics.trackEvent("view_${PAGE_NAME_TOW_TRUCK_GEOTRACKING_DETAILS}_page")
    }

    val effects: Flow<ViewEffect>
        get() = stateFlow

    val state: Flow<GeoTrackingViewState>
        get() = viewStateFlow.filterNotNull()

    open fun onEvent(event: RoadAssistanceGeoTrackingEvent) {
        when (event) {
            RoadAssistanceGeoTrackingEvent.Start -> startMonitoring()
            RoadAssistanceGeoTrackingEvent.CenterMapClicked -> trackGpsButton()
            RoadAssistanceGeoTrackingEvent.CallClicked -> callProvider()
            RoadAssistanceGeoTrackingEvent.Stop -> stopMonitoring()
        }
    }

    private fun startMonitoring() {
        // The comparison is true both for a null job and for a finished one. Repeated Start events
        // therefore never add a second collector, while a collection that ended on its own is
        // replaced.
        if (collectJob?.isCompleted != false) { // A job that has not completed yet is left running
            collectJob = monitor
                .observeState()
                .onEach { viewState ->
                    reportStatus(viewState)
                    // Analytics is reported before the state is published, so the status event for
                    // a state always precedes the UI seeing it.
                    viewStateFlow.value = viewState
                }
                .launchIn(viewModelScope)
        }
    }

    private fun stopMonitoring() {
        collectJob?.cancel()
        // Clearing the reference lets the next Start launch at once, even while the cancelled job
        // has not yet reached its completed state.
        collectJob = null
    }

    private fun trackGpsButton() {
        analytics.trackEvent("tap_${PAGE_NAME_TOW_TRUCK_GEOTRACKING_DETAILS}_gps_button")
        // The result of tryEmit is ignored; with the DROP_OLDEST buffer it cannot fail.
        stateFlow.tryEmit(ViewEffect.UpdateCamera)
    }

    private fun callProvider() {
        val currentViewState = currentViewState()

        if (currentViewState == null) {
            Timber.e(IllegalStateException("Call button has been clicked before the first view state."))
            return
        }

        val insurance = currentViewState.insurance
        val phoneNumber = currentViewState.phoneNumber

        // Without a provider number the dialog is shown with the insurance instead of dialing.
        // With a number, the number is logged and dialed directly.
        if (phoneNumber == null) {
            stateFlow.tryEmit(ViewEffect.ShowCallConfirmDialog(insurance))
        } else {
            analytics.trackEvent(
                "call_${PAGE_NAME_TOW_TRUCK_GEOTRACKING_DETAILS}_provider_number",
                "phone_number" to phoneNumber,
            )
            phoneCaller.dial(phoneNumber)
        }
        // Runs in both branches, after the dial or dialog, so every valid tap yields one
        // call-button event.
        trackCallButton(currentViewState)
    }

    private fun trackCallButton(viewState: GeoTrackingViewState) {
        analytics.trackEvent(
            "tap_${PAGE_NAME_TOW_TRUCK_GEOTRACKING_DETAILS}_call_button",
            "has_provider_number" to (viewState.phoneNumber != null),
            "button_highlighted" to viewState.isHighlighted,
        )
    }

    private fun currentViewState(): GeoTrackingViewState? = viewStateFlow.value

    private fun reportStatus(viewState: GeoTrackingViewState) {
        // Failure maps to null, so no status event is sent for it.
        describeViewState(viewState)?.let { viewStateDescription ->
            analytics.trackEvent(
                "status_${PAGE_NAME_TOW_TRUCK_GEOTRACKING_DETAILS}_page_ui",
                decodeString(ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf()).intern() to viewStateDescription,
            )
        }
    }

    /**
     * Arriving is split on isDelayed, so one state type yields two labels.
     */
    private fun describeViewState(viewState: GeoTrackingViewState) = when (viewState) {
        is GeoTrackingViewState.NotReady -> decodeString(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf()).intern()
        is GeoTrackingViewState.OnTheWay -> "in_progress_no_eta"
        is GeoTrackingViewState.Arriving -> if (viewState.isDelayed) {
            "in_progress_with_eta_outdated"
        } else {
            "in_progress_with_eta"
        }
        is GeoTrackingViewState.Failure -> null
        is GeoTrackingViewState.SoftError -> "soft_error"
        is GeoTrackingViewState.Finished -> "completed"
    }

    /**
     * Cancels collection and drops the job reference before the base class clean-up.
     */
    public override fun onCleared() {
        stopMonitoring()
        super.onCleared()
    }

    companion object {
        private const val PAGE_NAME_TOW_TRUCK_GEOTRACKING_DETAILS = "tow_truck_geo"

        /**
         * Source table for decodeMethodName, read from index start + 5 upward.
         */
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        const val METHOD_NAME_SEED = 33

        /**
         * Combined with a fixed mask before preparing the text, and also passed unchanged to the
         * first reflective method.
         */
        private const val CIPHER_KEY = -9119304588756749095L

        /**
         * Decodes an obfuscated string literal.
         */
        private fun decodeString(offset: Int, chars: CharArray): String {
            // state carries index and position between iterations. The second reflective call
            // receives it, and nothing else in the loop advances state.index.
            val state = DecodeState()
            // The first four prepared chars form a prefix that is mixed into each later char and
            // is cut from the result.
            val decoded = DecodeState.prepare(CIPHER_KEY xor 0x68776bbd7586ca61L, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val target = state.index
                // At index 6, for example, the char is XORed with the prefix char at 6 % 4 = 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val decodedChar = try {
                    // The method is looked up once, then reused from ReflectionCache under this
                    // fixed key.
                    var method = ReflectionCache.methods[739820014]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val length = PointF.length(0.0f, 0.0f)
                        // Each sign expression folds a runtime value into -1, 0 or 1 before it is
                        // added to a base.
                        val holder = ReflectionCache.loadClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 327,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 25,
                            (View.resolveSizeAndState(0, 0, 0) + 29400).toChar(),
                        ) as Class<*>
                        val seed: Byte = 0
                        val start = (seed - 1).toByte()
                        method = holder.getMethod(
                            decodeMethodName(seed.toInt(), start.toInt(), (start + 1).toByte().toShort()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[739820014] = method
                    }
                    (method as Method).invoke(null, mixed, position, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the original exception.
                    throw e.cause ?: e
                }
                // Writes start at index 4, so the prefix chars used for mixing are never
                // overwritten.
                decoded[target] = decodedChar
                try {
                    var method = ReflectionCache.methods[-1313246862]
                    if (method == null) {
                        val first = 985 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val second = Color.blue(0) + 4
                        val cpuTime = Process.getElapsedCpuTime()
                        val holder = ReflectionCache.loadClass(
                            first,
                            second,
                            ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 55239).toChar(),
                        ) as Class<*>
                        // 33 and 7 gives a seed of 1 and a start of -1, so count is start + 1 = 0,
                        // as at the first call site.
                        val seed = (METHOD_NAME_SEED and 7).toByte()
                        val start = (-seed).toByte()
                        method = holder.getMethod(
                            decodeMethodName(seed.toInt(), start.toInt(), (start + 1).toByte().toShort()),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methods[-1313246862] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // If the prepared array holds four chars or fewer, the loop is skipped and an empty
            // string is returned.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds the name of a reflectively called decoding method.
         */
        private fun decodeMethodName(seed: Int, start: Int, count: Short): String {
            val source = methodNameBytes
            var sourceIndex = start + 4
            // The first byte depends only on seed; each later byte subtracts the next source byte
            // from the running value.
            var value = 122 - seed * 54
            val last = count * 4
            // Holds count * 4 + 1 bytes. With count 0, as both call sites pass, the loop returns
            // after one byte and never reads source.
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is one character with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // sourceIndex is incremented before the read, so the first byte read sits at start
                // + 5.
                sourceIndex++
                index++
                value += -source[sourceIndex]
            }
        }
    }
}
