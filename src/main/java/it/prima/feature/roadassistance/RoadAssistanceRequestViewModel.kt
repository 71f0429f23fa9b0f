/*
 * Backs the road assistance location screen. It keeps one nullable ViewState in a StateFlow,
 * copies every non-null state into SavedStateHandle, and sends one-off effects to the screen
 * through an unbounded channel. The screen passes RoadAssistanceRequestEvent values to onEvent,
 * and each handler either cancels the location lookup or starts it, then copies the current state
 * with new fields. A lookup runs as a suspended chain: request permission and wait for the
 * screen's answer, check GPS, show loading, fetch a high-accuracy fix, then reverse-geocode it
 * into the bottom text. The permission-status tracking events use a parameter key that the
 * companion's decoder builds at runtime.
 */
package it.prima.feature.roadassistance

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationRequest
import common.AddressService
import common.ButtonStyle
import common.DecoderState
import common.GpsStatus
import common.GpsStatusChecker
import com.google.android.gms.location.Priority
import common.LocationProvider
import common.PermissionResult
import common.RoadAssistanceRequestEffect
import common.RoadAssistanceRequestEvent
import common.ReflectionCache
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.places.Address
import it.prima.feature.places.Location
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import o.DistanceMeasure
import o.Tracker
import shared.Outcome
import timber.log.Timber

/**
 * The init block sets or restores a state before any handler can run, so currentViewState is
 * non-null for every event. The screen must collect viewState and effects and forward its events
 * to onEvent.
 */
@HiltViewModel
open class RoadAssistanceRequestViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val gpsStatusChecker: GpsStatusChecker,
    private val addressService: AddressService,
    private val locationProvider: LocationProvider,
    private val distanceCalculator: DistanceMeasure,
    private val tracker: Tracker,
) : ViewModel() {

    /**
     * Accuracy attached to locations that come from map moves. onMapStateChanged sets it to the
     * current location's accuracy, or to 0 on reset.
     */
    private var lastAccuracy = 0.0f
    /**
     * Inner job that fetches and geocodes the device fix. While it is non-null and active, new
     * lookups are dropped, and user choices of a location cancel it.
     */
    private var findLocationJob: Job? = null

    // High accuracy priority (100)
    private val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0L).build()
    /**
     * With UNLIMITED capacity, trySend in sendEffect does not fail for lack of room. Effects queue
     * until collected, and receiveAsFlow hands each one to a single collector.
     */
    private val _effects = Channel<RoadAssistanceRequestEffect>(Channel.UNLIMITED)
    /**
     * Null only until init sets or restores the first state.
     */
    private val _viewState = MutableStateFlow<ViewState?>(null)
    /**
     * Reset to null before each permission request, so checkLocationPermission waits for fresh
     * results and does not read an earlier answer.
     */
    private val permissionResults = MutableStateFlow<List<PermissionResult>?>(null)

    val viewState: Flow<ViewState?>
        get() = _viewState.asStateFlow()

    val effects: Flow<RoadAssistanceRequestEffect>
        get() = _effects.receiveAsFlow()

    /**
     * Source for every copy-based update. It throws if it is read before the first state exists.
     */
    private val currentViewState: ViewState
        get() = _viewState.value
            ?: throw IllegalStateException("At least one view state is required")

    init {
        // Saves each non-null state so a recreated ViewModel resumes where it stopped. StateFlow
        // conflates values, so only the latest one is certain to be saved.
        viewState.filterNotNull().onEach(::saveViewState).launchIn(viewModelScope)
        // On first creation there is no saved state, so a default is built: flags off, location
        // not found, primary call button, the default location at zoom 5. The page view is tracked
        // only in this case, not after a restore.
        if (!restoreViewState()) {
            updateViewState(
                ViewState(
                    false, false, false, false,
                    BottomTextViewsState.LocationNotFound, ButtonStyle.PRIMARY, defaultLocation, 5.0f
                )
            )
            tracker.trackEvent("view_road_assistance_location_req_page")
        }
        // Runs on every creation, including after a restore, and always goes through the
        // permission check with the page source.
        findUserLocation(LocationRequestSource.PAGE_INITIALIZATION, false)
    }

    /**
     * Single entry point for screen events. The when is exhaustive, so any new event type must get
     * a branch here.
     */
    fun onEvent(event: RoadAssistanceRequestEvent) {
        when (event) {
            RoadAssistanceRequestEvent.GpsRequestAccepted -> onGpsRequestAccepted()
            RoadAssistanceRequestEvent.GpsRequestDenied -> onGpsRequestDenied()
            RoadAssistanceRequestEvent.GpsButtonClicked -> onGpsButtonClicked()
            RoadAssistanceRequestEvent.ConfirmLocationClicked -> onConfirmLocationClicked()
            RoadAssistanceRequestEvent.SearchClicked -> onSearchClicked()
            RoadAssistanceRequestEvent.CallButtonClicked -> onCallButtonClicked()
            is RoadAssistanceRequestEvent.MapMoved -> onMapMoved(event)
            is RoadAssistanceRequestEvent.AddressSelected -> onAddressSelected(event.address)
            is RoadAssistanceRequestEvent.MapStateChanged -> onMapStateChanged(event)
            is RoadAssistanceRequestEvent.PermissionsResult -> onPermissionsResult(event.results)
        }
    }

    /**
     * Returns true only when a saved state exists. updateViewState returns Unit, so let gives a
     * non-null result whenever get does. isLoading is cleared because a lookup that was running at
     * save time does not survive recreation.
     */
    private fun restoreViewState(): Boolean =
        savedStateHandle.get<ViewState>("view_state")?.let {
            updateViewState(it.copy(isLoading = false))
        } != null

    private fun saveViewState(state: ViewState?) {
        savedStateHandle["view_state"] = state
    }

    private fun onGpsButtonClicked() {
        tracker.trackEvent("tap_road_assistance_gps_button")
        findUserLocation(LocationRequestSource.GPS_BUTTON, false)
    }

    /**
     * Skips the permission check: the GPS prompt is only requested from checkGpsEnabled, which
     * runs after permission has passed. With a null source, no permission event is tracked.
     */
    private fun onGpsRequestAccepted() {
        tracker.trackEvent("tap_road_assistance_gps_request", "choice" to "accepted")
        findUserLocation(null, true)
    }

    /**
     * Only tracked. No lookup starts, so the state stays unchanged.
     */
    private fun onGpsRequestDenied() {
        tracker.trackEvent("tap_road_assistance_gps_request", "choice" to "denied")
    }

    /**
     * A running lookup is cancelled first, so a late fix cannot overwrite the location being
     * confirmed. The two throws enforce that confirm is reachable only when the pin is shown and
     * an address is found; showLocationFound sets both together.
     */
    private fun onConfirmLocationClicked() {
        tracker.trackEvent("confirm_road_assistance_location")
        cancelFindLocationJob()
        val state = currentViewState
        if (!state.isPinVisible) {
            throw IllegalStateException("User should not be able to click on Confirm location button when pin is not visible.")
        }
        val address = when (val bottomText = state.bottomTextViewsState) {
            BottomTextViewsState.LocationNotFound ->
                throw IllegalStateException("User should not be able to click on Confirm location button when location is not found")
            is BottomTextViewsState.LocationFound -> bottomText.address
        }
        sendEffect(RoadAssistanceRequestEffect.ConfirmLocation(state.location, address))
    }

    private fun onCallButtonClicked() {
        // PRIMARY means highlighted. It holds from the default state until showLocationFound
        // switches the button to SECONDARY.
        val isHighlighted = currentViewState.callButtonStyle == ButtonStyle.PRIMARY
        tracker.trackEvent("tap_road_assistance_call_button", "button_highlighted" to isHighlighted)
        sendEffect(RoadAssistanceRequestEffect.CallRoadAssistance)
    }

    private fun onAddressSelected(address: Address) {
        cancelFindLocationJob()
        // Uses zoom 17, the same zoom as a device fix.
        showLocationFound(address.location, 17.0f, address.description)
    }

    private fun onSearchClicked() {
        tracker.trackEvent("tap_road_assistance_location_search_btn")
        cancelFindLocationJob()
        val state = currentViewState
        // The pin's location is passed to search as a starting point only when a location is
        // shown; otherwise null is sent.
        val location = if (state.isPinVisible) state.location else null
        sendEffect(RoadAssistanceRequestEffect.OpenAddressSearch(location))
    }

    private fun onMapStateChanged(event: RoadAssistanceRequestEvent.MapStateChanged) {
        // When not reset, locations from later map moves keep the current accuracy. When reset,
        // they carry 0.
        lastAccuracy = if (!event.reset) currentViewState.location.accuracy else 0.0f
    }

    /**
     * A pin drag cancels the running lookup so the user's choice wins. Tracking fires only when
     * the pin is visible.
     */
    private fun onMapMoved(event: RoadAssistanceRequestEvent.MapMoved) {
        if (currentViewState.isPinVisible) {
            cancelFindLocationJob()
            tracker.trackEvent("move_road_assistance_map_pin")
        }
        val location = Location(event.latitude, event.longitude, 0.0f)
        // Nothing to update when the pin did not actually move
        if (distanceCalculator.distanceBetween(currentViewState.location, location) <= 0) {
            return
        }
        // This geocoding coroutine is not stored in findLocationJob, so later actions do not
        // cancel it. Its result is applied whenever it arrives.
        viewModelScope.launch {
            updateLocationOnView(Location(event.latitude, event.longitude, lastAccuracy), event.zoom)
        }
    }

    @SuppressLint("MissingPermission")
    private fun findUserLocation(source: LocationRequestSource?, skipPermissionCheck: Boolean) {
        // A request made while the inner job is active is dropped, not queued.
        if (isFindingLocation()) {
            Timber.d("User requested location while already finding.")
            return
        }
        viewModelScope.launch {
            if (!skipPermissionCheck && !checkLocationPermission(source)) {
                return@launch
            }
            if (!checkGpsEnabled()) {
                return@launch
            }
            // Loading is shown only after permission and GPS have both passed. A denial leaves
            // isLoading unchanged.
            showLoading()
            // A child of the outer coroutine. The map moves to the fix at zoom 17 first, then the
            // address is looked up and the found state shown.
            findLocationJob = launch {
                val location = locationProvider.getCurrentLocation(locationRequest)
                updateMapLocation(location, 17.0f)
                updateLocationOnView(location, 17.0f)
            }
        }
    }

    /**
     * Results are checked in a fixed order: granted, temporarily denied, permanently denied. The
     * first kind present wins, so one Granted among denials counts as granted. An empty list
     * reaches the error branch and returns false.
     */
    private suspend fun checkLocationPermission(source: LocationRequestSource?): Boolean {
        requestLocationPermission()
        // Suspends until the screen reports the permission results
        val results = permissionResults.asStateFlow().filterNotNull().first()
        return if (results.filterIsInstance<PermissionResult.Granted>().isNotEmpty()) {
            onPermissionGranted(source)
        } else if (results.filterIsInstance<PermissionResult.Denied.Temporarily>().isNotEmpty()) {
            onPermissionDenied(source)
        } else if (results.filterIsInstance<PermissionResult.Denied.Permanently>().isNotEmpty()) {
            onPermissionPermanentlyDenied(source)
        } else {
            Timber.e(IllegalStateException("What is wrong with OS?"))
            false
        }
    }

    /**
     * Clearing comes before the effect is sent, so a result that arrives quickly is not wiped
     * after it is stored.
     */
    private fun requestLocationPermission() {
        permissionResults.value = null
        sendEffect(RoadAssistanceRequestEffect.RequestLocationPermission)
    }

    private fun onPermissionsResult(results: List<PermissionResult>) {
        // Storing a non-null list resumes the checkLocationPermission call waiting in first().
        permissionResults.value = results
    }

    private fun onPermissionGranted(source: LocationRequestSource?): Boolean {
        // Tracked only for lookups that have a source, meaning page initialisation or the GPS
        // button. The key is built by decryptString from arguments computed by platform calls at
        // runtime, then interned.
        if (source != null) {
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val paramKey = decryptString(
                View.resolveSize(0, 0),
                (44303 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                6 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            ).intern()
            tracker.trackEvent(
                "location_permiss_status_road_assistance",
                paramKey to "accepted",
                "source" to source.trackingValue
            )
        }
        Timber.d("Permission accepted.")
        // The GPS button appears once permission is granted. Returning true lets the lookup go on
        // to the GPS check.
        updateViewState(currentViewState.copy(isGpsButtonVisible = true))
        return true
    }

    private fun onPermissionDenied(source: LocationRequestSource?): Boolean {
        if (source != null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val paramKey = decryptString(
                KeyEvent.getMaxKeyCode() shr 16,
                (44304 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                TextUtils.lastIndexOf("", '0') + 7
            ).intern()
            tracker.trackEvent(
                "location_permiss_status_road_assistance",
                paramKey to "denied",
                "source" to source.trackingValue
            )
        }
        Timber.d("Permission denied.")
        // A temporary denial keeps the GPS button visible so the user can retry. Returning false
        // stops this lookup.
        updateViewState(currentViewState.copy(isGpsButtonVisible = true))
        return false
    }

    private fun onPermissionPermanentlyDenied(source: LocationRequestSource?): Boolean {
        if (source != null) {
            val paramKey = decryptString(
                Color.alpha(0),
                (TextUtils.indexOf("", "", 0) + 44303).toChar(),
                6 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            ).intern()
            tracker.trackEvent(
                "location_permiss_status_road_assistance",
                paramKey to "permanently_denied",
                "source" to source.trackingValue
            )
        }
        // The screen is told through an effect, and the GPS button is hidden because asking again
        // would not show the system dialog.
        sendEffect(RoadAssistanceRequestEffect.ShowLocationPermissionPermanentlyDenied)
        Timber.d("Permission permanently denied.")
        updateViewState(currentViewState.copy(isGpsButtonVisible = false))
        return false
    }

    private suspend fun checkGpsEnabled(): Boolean {
        Timber.d("Checking for GPS status.")
        // Only Enabled lets the lookup continue. Resolvable hands the resolution to the screen and
        // returns false; the user's answer comes back as GpsRequestAccepted or GpsRequestDenied.
        return when (val status = gpsStatusChecker.checkGpsStatus(locationRequest)) {
            GpsStatus.Enabled -> {
                Timber.d("GPS is active.")
                true
            }
            GpsStatus.Disabled.NotResolvable -> {
                Timber.d("Cannot enable GPS.")
                false
            }
            is GpsStatus.Disabled.Resolvable -> {
                Timber.d("Prompting user to enable GPS.")
                tracker.trackEvent("view_road_assistance_gps_request")
                sendEffect(RoadAssistanceRequestEffect.RequestGpsActivation(status.resolution))
                false
            }
        }
    }

    private fun updateMapLocation(location: Location, zoom: Float) {
        // Moves the map to the fix before the address is known, so the view follows the fix while
        // geocoding runs.
        updateViewState(currentViewState.copy(location = location, zoom = zoom))
    }

    private suspend fun getAddressText(location: Location): String =
        when (val result = addressService.reverseGeocoder.getAddress(location)) {
            is Outcome.Success -> result.value.description
            // Falls back to the raw coordinates when no address is found
            is Outcome.Failure -> "${location.latitude}, ${location.longitude}"
        }

    private suspend fun updateLocationOnView(location: Location, zoom: Float) {
        Timber.d("Updating location on view...")
        // Suspends on reverse geocoding. Cancelling the caller's job here means showLocationFound
        // is never reached.
        val address = getAddressText(location)
        showLocationFound(location, zoom, address)
    }

    private fun showLocationFound(location: Location, zoom: Float, address: String) {
        // The only place a location is marked as found. Pin, enabled confirm, LocationFound text
        // and secondary call button are set together, which meets the checks in
        // onConfirmLocationClicked.
        updateViewState(
            currentViewState.copy(
                isLoading = false,
                isPinVisible = true,
                isConfirmButtonEnabled = true,
                bottomTextViewsState = BottomTextViewsState.LocationFound(address),
                callButtonStyle = ButtonStyle.SECONDARY,
                location = location,
                zoom = zoom
            )
        )
    }

    private fun showLoading() {
        // Only isLoading changes. It is cleared by showLocationFound or by a restore.
        updateViewState(currentViewState.copy(isLoading = true))
    }

    private fun cancelFindLocationJob() {
        if (findLocationJob != null) {
            Timber.i("Canceling find user location job")
            findLocationJob?.cancel()
            // Clearing the field makes isFindingLocation report false at once, even before the
            // cancelled coroutine finishes.
            findLocationJob = null
        }
    }

    private fun isFindingLocation(): Boolean {
        val job = findLocationJob
        // A finished or cancelled job left in the field does not count as finding.
        return job != null && job.isActive
    }

    private fun updateViewState(state: ViewState) {
        // StateFlow ignores a value equal to the current one, so an equal state neither notifies
        // the screen nor is saved again.
        _viewState.value = state
    }

    private fun sendEffect(effect: RoadAssistanceRequestEffect) {
        // The send result is ignored. With unlimited capacity, it fails only once the channel is
        // closed.
        _effects.trySend(effect)
    }

    /**
     * Holds the decoder tables, set once when the class is loaded, and the default map location.
     */
    companion object {
        @JvmField
        val methodNameTable = byteArrayOf()

        private var decryptionKey = 0L
        private lateinit var encryptedChars: CharArray

        init {
            // Runs before any instance exists, so decryptString always finds the key and the
            // character table assigned.
            initDecryptionTables()
        }

        /**
         * Mutable and exposed as a field. It is read only when the default state is built, at zoom
         * 5.
         */
        @JvmField
        var defaultLocation = Location(41.902782, 12.496366, 0.0f)

        private fun initDecryptionTables() {
            // Assigns the key and the character table that decryptString reads.
            decryptionKey = -6620321752271808775L
            encryptedChars = charArrayOf()
        }

        // Decodes an encrypted string through methods resolved at runtime
        private fun decryptString(offset: Int, key: Char, length: Int): String {
            // Holds the loop index in an object, so the reflected advance call can change it.
            val cursor = DecoderState()
            val decoded = LongArray(length)
            cursor.index = 0
            // First pass. For each position it reads one character, transforms it in two reflected
            // steps and stores the Long result.
            while (cursor.index < length) {
                val position = cursor.index
                // offset moves the read window, so offset plus length must not exceed the table
                // size, or the read throws ArrayIndexOutOfBoundsException.
                val encoded = encryptedChars[offset + cursor.index]
                val mixed: Long
                try {
                    // Each reflected method is looked up once and cached under a fixed id in
                    // ReflectionCache.methods. Later calls reuse the cached Method.
                    var method = ReflectionCache.methods[-1244818083]
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 749,
                            View.resolveSizeAndState(0, 0, 0) + 3,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameLength: Byte = nameSeed
                        method = targetClass.getMethod(
                            decodeMethodName(nameSeed, nameLength, nameLength.toInt()),
                            Int::class.java
                        )
                        ReflectionCache.methods[-1244818083] = method
                    }
                    // Static call with the character code as an Int. The result must be a Long or
                    // the cast throws.
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the underlying exception when
                    // there is one.
                    throw e.cause ?: e
                }
                val scrambled: Long
                try {
                    var method = ReflectionCache.methods[1943598029]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1934,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 28,
                            (5140 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                        ReflectionCache.methods[1943598029] = method
                    }
                    // Combines the first result with the current position, decryptionKey and the
                    // key character's code.
                    scrambled = (method as Method).invoke(
                        null,
                        mixed,
                        cursor.index.toLong(),
                        decryptionKey,
                        key.code
                    ) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written at the position captured before the call that may change cursor.index.
                decoded[position] = scrambled
                // Receives the cursor twice and is the only step in this loop that can change
                // cursor.index. The while ends only if it does.
                try {
                    var method = ReflectionCache.methods[-1550322844]
                    if (method == null) {
                        val classId = 674 - View.getDefaultSize(0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val targetClass = ReflectionCache.loadClass(
                            classId,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 3,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 1
                        val nameLength = (nameSeed - 1).toByte()
                        method = targetClass.getMethod(
                            decodeMethodName(nameSeed, nameLength, nameLength.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-1550322844] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass. toInt then toChar keeps the low 16 bits of each value; for example
            // 0x10041 becomes the character 0x0041.
            val chars = CharArray(length)
            cursor.index = 0
            // Reuses the same cached id as the first pass to move the cursor forward.
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1550322844]
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass(
                            Color.blue(0) + 674,
                            View.MeasureSpec.getMode(0) + 3,
                            (48 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 1
                        val nameLength = (nameSeed - 1).toByte()
                        method = targetClass.getMethod(
                            decodeMethodName(nameSeed, nameLength, nameLength.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-1550322844] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers intern the result.
            return String(chars)
        }

        /**
         * Builds lengthSeed*3+1 bytes. The first is seed*3+67, and each next one subtracts the
         * table entry at a moving index. With lengthSeed 0, one byte is written and returned
         * without reading the table.
         */
        private fun decodeMethodName(seed: Byte, lengthSeed: Byte, offsetSeed: Int): String {
            val last = lengthSeed * 3
            val table: ByteArray? = methodNameTable
            // Starts from offsetSeed and is incremented before each read, so the first entry read
            // is at 4 - offsetSeed*2.
            var tableIndex = 3 - offsetSeed * 2
            var value = seed * 3 + 67
            val bytes = ByteArray(last + 1)
            var position = -1
            // With no table, the starting value is negated and shifted by last.
            if (table == null) {
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                tableIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The high-byte constructor with 0 maps each byte to a character whose high
                    // byte is zero.
                    return java.lang.String(bytes, 0).toString()
                }
                // Reached only when more bytes remain, which means lengthSeed is above 0.
                value = -table!![tableIndex] + value
            }
        }
    }

    /**
     * Where a lookup was started. trackingValue is sent as the "source" parameter, and a null
     * source skips permission tracking.
     */
    private enum class LocationRequestSource(val trackingValue: String) {
        PAGE_INITIALIZATION("road_assistance_page"),
        GPS_BUTTON("gps_button")
    }
}
