/*
 * Shows a map on which the user picks the location for a road assistance request, with the camera
 * centre reported as the chosen position. Clicks, map camera callbacks, permission results and
 * activity results are turned into RoadAssistanceRequestEvent objects for the view model. The view
 * model sends back ViewState, which renderViewState applies to the widgets and the map, and
 * one-shot effects, which handleViewEffect turns into screens, dialogs, toasts, permission
 * requests or a GPS resolution prompt. The Insurance arrives as a ProtoBuf byte-array extra
 * written by createIntent and is passed on to the call dialog and the form screen. Every map
 * access goes through googleMapExecutor, which observes this activity's lifecycle from onCreate.
 */
package it.prima.feature.roadassistance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import common.BaseActivity
import common.ButtonStyle
import common.PermissionRequest
import common.PermissionResult
import common.RoadAssistanceRequestEffect
import common.RoadAssistanceRequestEvent
import common.ScreenTracker
import common.Source
import common.applyPrimaryStyle
import common.applySecondaryStyle
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.databinding.ActivityRoadAssistanceRequestBinding
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.roadassistance.form.RoadAssistanceFormActivity
import it.prima.feature.roadassistance.form.RoadAssistanceFormData
import it.prima.feature.roadassistance.map.GoogleMapExecutor
import it.prima.feature.roadassistance.searchaddress.SearchAddressActivity
import java.util.Optional
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.protobuf.ProtoBuf
import o.LifecycleLazyValue
import timber.log.Timber

@AndroidEntryPoint(BaseActivity::class)
class RoadAssistanceRequestActivity : Hilt_RoadAssistanceRequestActivity(), PermissionRequest.Listener {

    /**
     * When this Optional is empty, enableGpsResultLauncher registers on the activity's own
     * activityResultRegistry.
     */
    @Inject
    internal lateinit var activityResultRegistryOverride: Optional<ActivityResultRegistry>

    /**
     * Runs map blocks through execute; it is added as a lifecycle observer in onCreate before any
     * block is queued.
     */
    @Inject
    internal lateinit var googleMapExecutor: GoogleMapExecutor

    @Inject
    internal lateinit var permissionRequest: PermissionRequest

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    private val viewModel by viewModels<RoadAssistanceRequestViewModel>()

    // The first camera positioning jumps to the target, later ones are animated
    private var isFirstCameraMove = true

    /**
     * Decoded on first read, not at creation, so a missing extra only fails when a
     * CallRoadAssistance or ConfirmLocation effect reads it, with an IllegalStateException from
     * error. It is read only from effect handling in lifecycleScope, so no synchronisation is
     * used.
     */
    private val insurance by lazy(LazyThreadSafetyMode.NONE) {
        intent.getByteArrayExtra(INTENT_ARGUMENT_INSURANCE)?.let {
            ProtoBuf.decodeFromByteArray(Insurance.serializer(), it)
        } ?: error("This activity needs an insurance as extra.")
    }

    /**
     * Results from the address search screen go to onSearchAddressResult.
     */
    private val searchResultLauncher by LifecycleLazyValue(this) {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSearchAddressResult)
    }

    /**
     * Launches the IntentSender carried by a RequestGpsActivation effect; the outcome goes to
     * onEnableGpsResult.
     */
    private val enableGpsResultLauncher by LifecycleLazyValue(this) {
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            activityResultRegistryOverride.orElseGet { activityResultRegistry },
            ::onEnableGpsResult
        )
    }

    private val binding by viewBinding(ActivityRoadAssistanceRequestBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Paired with removeListener in onDestroy, so a destroyed activity does not receive
        // permission results.
        permissionRequest.addListener(this)
        lifecycle.addObserver(googleMapExecutor)
        setupClickListener()
        setupToolbar()
        // Null states are skipped, so nothing is drawn until the view model publishes its first
        // state.
        viewModel.viewState
            .filterNotNull()
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)
        viewModel.effects
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)
        // The move-started listener sends true only for REASON_GESTURE, so camera moves made by
        // renderViewState through moveCamera or animateCamera report false. When the camera
        // settles, its target and zoom are sent as MapMoved, which is how the view model learns
        // the picked position.
        googleMapExecutor.execute { map ->
            map.setOnCameraMoveStartedListener { reason ->
                viewModel.onEvent(
                    RoadAssistanceRequestEvent.MapStateChanged(reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
                )
            }
            map.setOnCameraIdleListener {
                val target = map.cameraPosition.target
                val zoom = map.cameraPosition.zoom
                viewModel.onEvent(RoadAssistanceRequestEvent.MapMoved(target.latitude, target.longitude, zoom))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the search or form screen tracks the map
        // again.
        screenTracker.track("Claim - Tow Truck Service - Map")
    }

    override fun onDestroy() {
        permissionRequest.removeListener(this)
        super.onDestroy()
    }

    /**
     * The up arrow finishes the screen, but the result still comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPermissionsResult(results: List<PermissionResult>) {
        viewModel.onEvent(RoadAssistanceRequestEvent.PermissionsResult(results))
    }

    private fun setupClickListener() {
        binding.callButton.setOnClickListener {
            viewModel.onEvent(RoadAssistanceRequestEvent.CallButtonClicked)
        }
        binding.searchAddressButton.setOnClickListener {
            viewModel.onEvent(RoadAssistanceRequestEvent.SearchClicked)
        }
        binding.confirmLocationButton.setOnClickListener {
            viewModel.onEvent(RoadAssistanceRequestEvent.ConfirmLocationClicked)
        }
        binding.findMyLocationButton.setOnClickListener {
            viewModel.onEvent(RoadAssistanceRequestEvent.GpsButtonClicked)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Called for every non-null state, so each branch sets every property it touches and does not
     * depend on what the previous state set.
     */
    private fun renderViewState(viewState: ViewState) {
        with(binding) {
            if (viewState.isGpsButtonVisible) {
                findMyLocationButton.show()
            } else {
                findMyLocationButton.hide()
            }
            // The map-dependent parts, including the pin's visibility, run only when the executor
            // runs this block.
            googleMapExecutor.execute { map ->
                if (viewState.isGpsButtonVisible) {
                    // The built-in my-location button stays off in both branches because
                    // findMyLocationButton plays that role. Enabling the location layer needs a
                    // granted location permission, or the Maps SDK throws SecurityException.
                    map.isMyLocationEnabled = true
                    map.uiSettings.isMyLocationButtonEnabled = false
                } else {
                    map.isMyLocationEnabled = false
                    map.uiSettings.isMyLocationButtonEnabled = false
                }
                pin.isVisible = viewState.isPinVisible
                val latLng = LatLng(
                    viewState.location.latitude,
                    viewState.location.longitude
                )
                val cameraTarget = map.cameraPosition.target
                // The cast picks the Location(String) constructor, since a bare null would also
                // match the Location(Location) copy constructor.
                val newLocation = android.location.Location(null as String?)
                newLocation.latitude = latLng.latitude
                newLocation.longitude = latLng.longitude
                val currentLocation = android.location.Location(null as String?)
                currentLocation.latitude = cameraTarget.latitude
                currentLocation.longitude = cameraTarget.longitude
                // Only move the camera when the target is more than a metre away
                if (abs(newLocation.distanceTo(currentLocation).toInt()) > 1) {
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, viewState.zoom)
                    if (isFirstCameraMove) {
                        isFirstCameraMove = false
                        map.moveCamera(cameraUpdate)
                    } else {
                        map.animateCamera(cameraUpdate)
                    }
                }
            }
            // Both branches restyle the title and subtitle in full, so switching between found and
            // not found leaves no leftover styling.
            when (val addressState = viewState.bottomTextViewsState) {
                BottomTextViewsState.LocationNotFound -> {
                    // Not found: the bottom pin is dimmed to half opacity, fixed strings are shown
                    // and the title uses the medium weight.
                    bottomPin.alpha = 0.5f
                    bottomViewTitleTextView.text =
                        getString(R.string.road_assistance_request_bottom_view_title_not_found)
                    bottomViewSubtitleTextView.text =
                        getString(R.string.road_assistance_request_bottom_view_subtitle_not_found)
                    TextViewCompat.setTextAppearance(
                        bottomViewTitleTextView,
                        R.style.AppTheme_TextAppearance_S_Medium_Neutral50
                    )
                    // With a multiplier of 0, Android's line height becomes just the added amount,
                    // so each line is exactly line_height_s pixels tall.
                    bottomViewTitleTextView.setLineSpacing(
                        resources.getDimensionPixelSize(R.dimen.line_height_s).toFloat(),
                        0f
                    )
                    TextViewCompat.setTextAppearance(
                        bottomViewSubtitleTextView,
                        R.style.AppTheme_TextAppearance_S_Regular_Neutral50
                    )
                    bottomViewSubtitleTextView.setLineSpacing(
                        resources.getDimensionPixelSize(R.dimen.line_height_s).toFloat(),
                        0f
                    )
                    // Set after the text appearance so the 14sp size overrides any size in the
                    // style.
                    bottomViewSubtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
                is BottomTextViewsState.LocationFound -> {
                    // Found: the pin is fully opaque, the subtitle shows the address from the
                    // state and it is set in bold.
                    bottomPin.alpha = 1f
                    bottomViewTitleTextView.text =
                        getString(R.string.road_assistance_request_bottom_view_title_found)
                    bottomViewSubtitleTextView.text = addressState.address
                    TextViewCompat.setTextAppearance(
                        bottomViewTitleTextView,
                        R.style.AppTheme_TextAppearance_S_Regular_Neutral50
                    )
                    bottomViewTitleTextView.setLineSpacing(
                        resources.getDimensionPixelSize(R.dimen.line_height_s).toFloat(),
                        0f
                    )
                    TextViewCompat.setTextAppearance(
                        bottomViewSubtitleTextView,
                        R.style.AppTheme_TextAppearance_S_Bold_Neutral50
                    )
                    bottomViewSubtitleTextView.setLineSpacing(
                        resources.getDimensionPixelSize(R.dimen.line_height_s).toFloat(),
                        0f
                    )
                    bottomViewSubtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }
            confirmLocationButton.isEnabled = viewState.isConfirmButtonEnabled
            // Casting the when to Unit makes it an expression, so it must cover every ButtonStyle
            // and a new constant breaks the build until it is handled here.
            when (viewState.callButtonStyle) {
                ButtonStyle.PRIMARY -> callButton.applyPrimaryStyle(this@RoadAssistanceRequestActivity)
                ButtonStyle.SECONDARY -> callButton.applySecondaryStyle(this@RoadAssistanceRequestActivity)
            } as Unit
        }
    }

    private fun handleViewEffect(viewEffect: RoadAssistanceRequestEffect) {
        when (viewEffect) {
            is RoadAssistanceRequestEffect.RequestGpsActivation -> {
                // The resolution is an IntentSender that asks the user to turn on device location.
                val request = IntentSenderRequest.Builder(viewEffect.resolution).build()
                // Any exception from launch is swallowed; the view model then gets neither
                // GpsRequestAccepted nor GpsRequestDenied.
                runCatching {
                    enableGpsResultLauncher.launch(request)
                }
            }
            RoadAssistanceRequestEffect.ShowLocationPermissionPermanentlyDenied -> {
                val message = getString(R.string.road_assistance_location_permission_denied_permanently_message)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
            is RoadAssistanceRequestEffect.OpenAddressSearch -> {
                val intent = SearchAddressActivity.createIntent(this, viewEffect.location)
                searchResultLauncher.launch(intent)
            }
            RoadAssistanceRequestEffect.CallRoadAssistance -> {
                val tag = "call-dialog"
                // Showing a dialog after onSaveInstanceState would throw IllegalStateException on
                // commit, so in that case the effect is dropped.
                if (!supportFragmentManager.isStateSaved) {
                    RoadAssistanceCallConfirmDialogFragment.newInstance(
                        insurance,
                        Source.ROAD_ASSISTANCE_REQUEST_PAGE
                    ).show(supportFragmentManager, tag)
                }
            }
            is RoadAssistanceRequestEffect.ConfirmLocation -> {
                // The form gets the decoded insurance together with the location and address
                // carried by the effect.
                RoadAssistanceFormActivity
                    .createIntent(
                        this,
                        RoadAssistanceFormData(
                            insurance,
                            viewEffect.location,
                            viewEffect.address
                        )
                    )
                    .let(::startActivity)
            }
            RoadAssistanceRequestEffect.RequestLocationPermission -> {
                Timber.d("Requesting location permissions...")
                // Results come back through onPermissionsResult, since this activity registered
                // itself as a listener in onCreate.
                permissionRequest.run()
            }
        }
    }

    private fun onSearchAddressResult(activityResult: ActivityResult) {
        val result = activityResult.data
        // A cancelled search, a missing intent or a null address all leave the view model
        // untouched.
        if (activityResult.resultCode == RESULT_OK && result != null) {
            SearchAddressActivity.getAddressFromIntent(result)?.let {
                viewModel.onEvent(RoadAssistanceRequestEvent.AddressSelected(it))
            }
        }
    }

    private fun onEnableGpsResult(activityResult: ActivityResult) {
        // Result codes other than OK and CANCELED are ignored.
        when (activityResult.resultCode) {
            RESULT_OK -> viewModel.onEvent(RoadAssistanceRequestEvent.GpsRequestAccepted)
            RESULT_CANCELED -> viewModel.onEvent(RoadAssistanceRequestEvent.GpsRequestDenied)
            else -> Unit
        }
    }

    companion object {
        /**
         * The same key is read by the lazy insurance property.
         */
        private const val INTENT_ARGUMENT_INSURANCE = "insurance"

        /**
         * The only shown way to build the start intent; it encodes with the same Insurance
         * serializer that the lazy property decodes with, so both sides must keep matching.
         */
        fun createIntent(context: Context, insurance: Insurance): Intent =
            Intent(context, RoadAssistanceRequestActivity::class.java)
                .putExtra(
                    INTENT_ARGUMENT_INSURANCE,
                    ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance)
                )
    }
}
