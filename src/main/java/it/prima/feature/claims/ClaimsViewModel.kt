/*
 * Drives the claims screen by merging insurance, home insurance and road assistance request
 * streams into one UI state, and by turning user taps into analytics events plus one-off
 * navigation events. The init block combines four flows through the mapper, and any failure
 * upstream is logged and replaced by the mapper's error state. Each state goes through onUiState,
 * which reports the crash-page view once and then publishes the state. Taps enter through onEvent
 * and reach collectors through sendEvent and eventsFlow. The companion object builds the analytics
 * key for the tow-truck count through reflectively resolved helper methods.
 */
package it.prima.feature.claims

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ClaimsEvent
import common.ClaimsUiState
import common.ClaimsUiStateMapper
import common.ClaimsUserAction
import common.EmergencyCallTracking
import common.InsuranceFilter
import common.DecodeState
import common.ReflectionCache
import common.RoadAssistanceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.roadassistance.RoadAssistanceRequest
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import o.HomeInsuranceDataSource
import o.InsuranceStore
import o.Tracker
import timber.log.Timber

@HiltViewModel
class ClaimsViewModel @Inject constructor(
    private val analyticsReporter: Tracker,
    private val roadAssistanceRepository: RoadAssistanceRepository,
    insuranceStore: InsuranceStore,
    homeInsuranceDataSource: HomeInsuranceDataSource,
    insuranceFilter: InsuranceFilter,
    private val uiStateMapper: ClaimsUiStateMapper
) : ViewModel() {
    /**
     * Becomes true after the first state is reported and is never reset, so the crash-page view is
     * tracked at most once per ViewModel instance.
     */
    private var crashPageViewTracked = false
    /**
     * Stays null until combine produces its first state, so collectors can treat null as not yet
     * loaded.
     */
    private val uiStateFlow = MutableStateFlow<ClaimsUiState?>(null)
    /**
     * With no replay, events emitted while nobody collects are lost; with a slow collector, more
     * than 100 pending events drop the oldest, so tryEmit never has to suspend.
     */
    private val eventsFlow = MutableSharedFlow<ClaimsEvent>(
        extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Emits only after all four sources have emitted at least once; the first source reduces
        // all insurances to the set of ids that pass the road-assistance filter, and
        // insuranceStore.observeAll is subscribed to twice.
        combine(
            insuranceStore.observeAll().map { all -> insuranceFilter.filter(all, roadAssistance = true).map { it.id }.toSet() },
            insuranceStore.observeAll(),
            homeInsuranceDataSource.observeAll(),
            observeRoadAssistanceRequests(),
            uiStateMapper::mapToUiState
        )
            .catch { error ->
                Timber.e(IllegalStateException(error))
                // The catch sits before onEach, so the error state still goes through onUiState
                // and tracking, but the combined flow completes afterwards and no later states
                // arrive.
                emit(uiStateMapper.errorUiState())
            }
            .onEach { onUiState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * A failing request stream is replaced by one empty list, so combine can still emit and keeps
     * that empty list as the latest requests value.
     */
    private fun observeRoadAssistanceRequests(): Flow<List<RoadAssistanceRequest>> =
        roadAssistanceRepository.observeRequests()
            .catch { error ->
                Timber.e(RuntimeException(error))
                emit(emptyList())
            }

    /**
     * The when is exhaustive over ClaimsUserAction; tow truck is the only action carrying data,
     * the request it forwards.
     */
    fun onEvent(event: ClaimsUserAction) {
        when (event) {
            ClaimsUserAction.EmergencyCallClicked -> onEmergencyCallClicked()
            ClaimsUserAction.RoadAssistanceClicked -> onRoadAssistanceClicked()
            is ClaimsUserAction.TowTruckClicked -> onTowTruckClicked(event)
            ClaimsUserAction.BackClicked -> onBackClicked()
            ClaimsUserAction.ReportClaimClicked -> onReportClaimClicked()
            ClaimsUserAction.RepairNumberClicked -> onRepairNumberClicked()
        }
    }

    /**
     * Reports the tap with source "crash" before asking the UI to open the repair number.
     */
    private fun onRepairNumberClicked() {
        analyticsReporter.trackEvent(
            "tap_repair_number_home",
            "source" to "crash"
        )
        sendEvent(ClaimsEvent.OpenRepairNumber)
    }

    private fun onReportClaimClicked() {
        sendEvent(ClaimsEvent.OpenClaimReport)
    }

    private fun onBackClicked() {
        sendEvent(ClaimsEvent.NavigateBack)
    }

    /**
     * Tracks the entry-point tap, then hands the tapped request to the UI unchanged inside
     * OpenTowTruck.
     */
    private fun onTowTruckClicked(event: ClaimsUserAction.TowTruckClicked) {
        analyticsReporter.trackEvent(
            "tap_tow_truck_entry_point",
            "source" to "crash_page"
        )
        sendEvent(ClaimsEvent.OpenTowTruck(event.request))
    }

    /**
     * Exposes a read-only view, so only this ViewModel can replace the state.
     */
    fun uiState(): Flow<ClaimsUiState?> = uiStateFlow.asStateFlow()

    /**
     * Returns the hot shared flow itself; a new collector sees only events sent after it
     * subscribes.
     */
    fun events(): Flow<ClaimsEvent> = eventsFlow

    private fun onEmergencyCallClicked() {
        // Passes "home" and an empty string to the shared emergency-call tracking before starting
        // the call.
        EmergencyCallTracking.trackEmergencyCall(analyticsReporter, "home", "")
        sendEvent(ClaimsEvent.StartEmergencyCall)
    }

    private fun onRoadAssistanceClicked() {
        Timber.i("Opening the road assistance vehicles selection screen")
        sendEvent(ClaimsEvent.OpenRoadAssistanceVehicles)
    }

    /**
     * Called for every new state but returns at once after the first report.
     */
    private fun trackCrashPageView(claimsUiState: ClaimsUiState) {
        if (crashPageViewTracked) return

        // The road assistance flag falls back to false when there is no crash page.
        val isRoadAssistanceCardVisible = claimsUiState.crashPage?.roadAssistanceCardVisible ?: false
        // The emergency call card counts as visible exactly when a crash page exists.
        val isEmergencyCallCardVisible = claimsUiState.crashPage != null

        analyticsReporter.trackEvent(
            "view_crash_page",
            "crash_page_emergency_call_card_visible" to isEmergencyCallCardVisible,
            "crash_page_road_assistance_card_visible" to isRoadAssistanceCardVisible,
        )

        // A missing crash page is treated as an empty towing list, so no tow-truck view is
        // reported.
        val towingList = claimsUiState.crashPage?.towingRequests ?: emptyList()
        if (towingList.isNotEmpty()) {
            // The offset, key and length passed to decryptString are derived from clock, opacity
            // and view-configuration calls rather than written as literals.
            val threadTime = SystemClock.currentThreadTimeMillis()
            val offset = threadTime.compareTo(-1L) - 1
            val uptime = SystemClock.uptimeMillis()
            val key = (1 - uptime.compareTo(0L)).toChar()
            val length = 5 - Drawable.resolveOpacity(0, 0)
            val decrypted = arrayOfNulls<Any>(1)
            decryptString(offset, key, length, decrypted)
            // The decoded string becomes the parameter name for the towing request count in the
            // event below.
            val countKey = (decrypted[0] as String).intern()
            analyticsReporter.trackEvent(
                "view_tow_truck_entry_point",
                countKey to towingList.size,
                "source" to "crash_page"
            )
        }

        // Set even when the first state has no crash page, such as the error state, so that state
        // consumes the single view report.
        crashPageViewTracked = true
    }

    /**
     * Tracking runs before the state is published, so the analytics call sees each state before
     * any collector does.
     */
    private fun onUiState(claimsUiState: ClaimsUiState) {
        trackCrashPageView(claimsUiState)
        uiStateFlow.value = claimsUiState
    }

    private fun sendEvent(event: ClaimsEvent) {
        // The tryEmit result is ignored; with DROP_OLDEST buffering it does not fail for lack of
        // space.
        eventsFlow.tryEmit(event)
    }

    companion object {
        /**
         * Only its lowest bit is used, as the first argument to decodeMethodName in decryptString.
         */
        const val METHOD_NAME_SEED = 159

        @JvmField
        val methodNameBytes = byteArrayOf()

        private var decryptionKey: Long = 0
        private lateinit var encryptedChars: CharArray

        /**
         * Runs when the companion is initialized, so decryptionKey and encryptedChars are set
         * before decryptString reads them.
         */
        init {
            initDecryptionData()
        }

        // Decrypts a string from encryptedChars through reflectively resolved helper methods.
        private fun decryptString(offset: Int, key: Char, length: Int, result: Array<Any?>) {
            // holder.index drives both loops, and the code here never increments it; each pass
            // relies on the reflective helper called with holder as both arguments to advance it.
            val holder = DecodeState()
            val decoded = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                // offset plus length must stay within encryptedChars, because each index from
                // offset to offset plus length minus one is read.
                val encrypted = encryptedChars[offset + holder.index]
                val charValue = try {
                    // Each helper method is resolved once and kept in ReflectionCache.methodCache
                    // under a fixed key, so later characters skip class loading and getMethod.
                    var method = ReflectionCache.methodCache.get(-1244818083)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.loadClass(
                            threadTime.compareTo(-1L) + 747,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                            TextUtils.getCapsMode("", 0, 0).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toShort(), second, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1244818083, method)
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps the helper's exception, so the cause is rethrown to
                    // surface the original error.
                    throw e.cause ?: e
                }
                // The current index and the companion's decryptionKey are passed to the second
                // helper together with the mapped character value and the key character's code.
                val index = holder.index.toLong()
                val currentKey = decryptionKey
                val decrypted = try {
                    var method = ReflectionCache.methodCache.get(1943598029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 1935,
                            28 - View.combineMeasuredStates(0, 0),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5141).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1943598029, method)
                    }
                    (method as Method).invoke(null, charValue, index, currentKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored by position, captured before the advancing helper runs, so each result
                // lands in its own slot.
                decoded[position] = decrypted
                try {
                    var method = ReflectionCache.methodCache.get(-1550322844)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            674 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            KeyEvent.getModifierMetaStateMask().toByte() + 4,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val first = (METHOD_NAME_SEED and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toShort(), second, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1550322844, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to Int and then to a char to build the resulting
            // string.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = decoded[holder.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first loop's advancing step, so the method
                    // resolved there is reused here.
                    var method = ReflectionCache.methodCache.get(-1550322844)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                            675 - zoomControlsTimeout.compareTo(0L),
                            3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        ) as Class<*>
                        val first = (METHOD_NAME_SEED and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toShort(), second, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1550322844, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through the one-element array rather than as a return value.
            result[0] = String(chars)
        }

        // Decodes a reflective method name from methodNameBytes.
        private fun decodeMethodName(start: Int, offset: Short, length: Byte, result: Array<Any?>) {
            // The output has length times three plus one bytes; when length is zero, the loop
            // writes only the start value and returns without reading source.
            val size = length * 3 + 1
            val source = methodNameBytes
            var value = start * 3 + 67
            // offset chooses where in methodNameBytes reading begins, three bytes per unit before
            // position four.
            var index = 4 - offset * 3
            val decoded = ByteArray(size)
            var position: Int
            if (source == null) {
                value = size + index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // Each output byte is the running sum of the start value and the source bytes read
                // so far, truncated to a byte.
                decoded[position] = value.toByte()
                if (next == size) {
                    // Bytes are masked to 0 through 255 before becoming chars, so negative bytes
                    // map to the upper half of that range.
                    result[0] = String(CharArray(size) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += source[index]
                index++
                position = next
            }
        }

        /**
         * Internal so it can be run again; it replaces both the key and the character table that
         * decryptString reads.
         */
        internal fun initDecryptionData() {
            decryptionKey = 2962105287472464820L
            encryptedChars = charArrayOf()
        }
    }
}
