/*
 * Shows a live map for a road assistance request, with a customer marker, a tow truck marker once
 * its location is known, and a bottom panel whose title, icon or arrival time follows the view
 * model's state. States flow from the view model through renderViewState into the header helpers
 * and the two marker setters. Each setter creates its marker once and afterwards only moves it.
 * Creating a marker calls updateCamera, which fits both markers or zooms on the single one, and a
 * shared flag lets only the first camera change animate. Start and Stop events bracket the visible
 * period, and the effects flow drives the call dialog and camera updates.
 */
package it.prima.feature.roadassistance.geotracking

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.DpConverter.dpToPxFromResources
import common.ScreenTracker
import common.Source
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.databinding.ActivityRoadAssistanceGeoTrackingBinding
import it.prima.feature.places.Location
import it.prima.feature.roadassistance.RoadAssistanceCallConfirmDialogFragment
import it.prima.feature.roadassistance.RoadAssistanceRequest
import it.prima.feature.roadassistance.map.GoogleMapExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class RoadAssistanceGeoTrackingActivity : Hilt_RoadAssistanceGeoTrackingActivity() {

    companion object {
        private const val EXTRA_ROAD_ASSISTANCE_REQUEST_JSON = "road_assistance_request"

        /**
         * Builds the launch intent, storing the request as a JSON string encoded with
         * RoadAssistanceRequest.serializer(), so any reader of this extra must decode it with the
         * same serializer.
         */
        fun newIntent(context: Context, roadAssistanceRequest: RoadAssistanceRequest): Intent {
            return Intent(context, RoadAssistanceGeoTrackingActivity::class.java).apply {
                putExtra(
                    EXTRA_ROAD_ASSISTANCE_REQUEST_JSON,
                    Json.encodeToString(
                        RoadAssistanceRequest.serializer(),
                        roadAssistanceRequest
                    )
                )
            }
        }
    }

    /**
     * Map work goes through execute; onCreate registers this object as a lifecycle observer, so it
     * receives this activity's lifecycle events.
     */
    @Inject
    internal lateinit var googleMapExecutor: GoogleMapExecutor

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    private val viewModel: RoadAssistanceGeoTrackingViewModel by viewModels()

    private val binding: ActivityRoadAssistanceGeoTrackingBinding by viewBinding(
        ActivityRoadAssistanceGeoTrackingBinding::inflate
    )

    /**
     * Each marker stays null until the first location of its kind is drawn, and a null marker
     * means the next location will create one and recompute the camera.
     */
    private var towTruckMarker: Marker? = null
    private var userMarker: Marker? = null
    /**
     * Shared by moveCameraTo and both fitBounds branches: only the first camera change is
     * animated, and every later one jumps.
     */
    private var isFirstCameraMove: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setup main container
        setContentView(binding.root)

        // setup map lifecycle
        lifecycle.addObserver(googleMapExecutor)

        // setup view model binding
        viewModel.state.filterNotNull().onEach(::renderViewState).launchIn(lifecycleScope)
        viewModel.effects.onEach(::handleViewEffect).launchIn(lifecycleScope)

        // setup center map button
        binding.centerMapButton.setOnClickListener { viewModel.onEvent(RoadAssistanceGeoTrackingEvent.CenterMapClicked) }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Turns off the map toolbar once the executor hands over the map.
        googleMapExecutor.execute { googleMap ->
            googleMap.uiSettings.isMapToolbarEnabled = false
        }
    }

    override fun onStart() {
        super.onStart()

        // Paired with the Stop event in onStop, marking the period in which the activity is
        // started.
        viewModel.onEvent(RoadAssistanceGeoTrackingEvent.Start)
    }

    override fun onResume() {
        super.onResume()

        screenTracker.trackScreen("Claim - Tow Truck Service - Track Request")
    }

    override fun onStop() {
        // Sent before super.onStop, while the activity is still in the started state.
        viewModel.onEvent(RoadAssistanceGeoTrackingEvent.Stop)

        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes this screen, but the call still falls through to super, whose
            // result is returned.
            android.R.id.home -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The colour is passed as an R.color id and resolved through ContextCompat, not as a colour
     * int.
     */
    private fun setHeader(@StringRes title: Int, @StringRes subtitle: Int, @ColorRes textColor: Int) {
        binding.bottomTitleTextView.setTextColor(ContextCompat.getColor(this, textColor))
        binding.bottomTitleTextView.setText(title)
        binding.bottomSubtitleTextView.setText(subtitle)
    }

    /**
     * Switches the bottom panel from the arrival-time texts to a static image. The Arriving branch
     * of renderViewState does the reverse, and each other non-failure state calls this. INVISIBLE
     * keeps the hidden views' layout space.
     */
    private fun setIcon(@DrawableRes drawable: Int) {
        binding.estimatedTimeToArrivalTextView.visibility = View.INVISIBLE
        binding.estimatedTimeToArrivalUnitTextView.visibility = View.INVISIBLE
        binding.bottomImage.visibility = View.VISIBLE
        binding.bottomImage.setImageDrawable(AppCompatResources.getDrawable(this, drawable))
    }

    /**
     * Null removes the tow truck marker right away and clears the field, so a later location adds
     * a new marker and recomputes the camera. Otherwise only the first location creates the marker
     * with a 72 dp icon and moves the camera, and later ones just move the marker.
     */
    private fun setTowTruckLocation(location: Location?) {
        if (location == null) {
            towTruckMarker?.remove()
            towTruckMarker = null
            return
        }

        val position = LatLng(location.latitude, location.longitude)
        googleMapExecutor.execute { googleMap ->
            val currentMarker = towTruckMarker
            if (currentMarker == null) {
                towTruckMarker = addMarker(googleMap, position, R.drawable.carro_attrezzi, 72)
                updateCamera(googleMap)
            } else {
                currentMarker.position = position
            }

        }
    }

    /**
     * Uses the same create-once-then-move logic as the tow truck, with a 56 dp icon; the location
     * is non-null and nothing here removes this marker.
     */
    private fun setCustomerLocation(location: Location) {
        val position = LatLng(location.latitude, location.longitude)
        googleMapExecutor.execute { googleMap ->
            val currentMarker = userMarker
            if (currentMarker == null) {
                userMarker = addMarker(googleMap, position, R.drawable.map_marker, 56)
                updateCamera(googleMap)
            } else {
                currentMarker.position = position
            }

        }
    }

    /**
     * Chooses the framing from whichever markers exist: both give a bounds fit, one gives a
     * zoom-17 centre on it, and none does nothing. For example, if the customer marker appears
     * first, the camera animates to it at zoom 17. When the truck marker appears later, both are
     * fitted, and because the flag is now false the change is instant.
     */
    private fun updateCamera(googleMap: GoogleMap) {
        val currentTowTruckMarker = towTruckMarker
        val currentUserMarker = userMarker
        if (currentTowTruckMarker != null && currentUserMarker != null) {
            fitBounds(googleMap, currentTowTruckMarker.position, currentUserMarker.position)
        } else if (currentTowTruckMarker != null) {
            moveCameraTo(googleMap, currentTowTruckMarker.position)
        } else if (currentUserMarker != null) {
            moveCameraTo(googleMap, currentUserMarker.position)
        }
    }

    private fun moveCameraTo(googleMap: GoogleMap, position: LatLng) {
        // The zoom of 17 is fixed; animateCamera is used only while isFirstCameraMove is still
        // true.
        val update = CameraUpdateFactory.newLatLngZoom(position, 17.0f)
        if (isFirstCameraMove) {
            googleMap.animateCamera(update)
        } else {
            googleMap.moveCamera(update)
        }
        isFirstCameraMove = false
    }

    /**
     * A newLatLngBounds update with explicit width and height needs the map view's real size, so
     * it is built only once layout has happened. The padding of 56 dp is converted to pixels and
     * kept from each edge.
     */
    private fun fitBounds(googleMap: GoogleMap, a: LatLng, b: LatLng) {
        val bounds = LatLngBounds.Builder()
            .include(a)
            .include(b)
            .build()

        val mapView = binding.mapFragment
        if (mapView.isLaidOut && !mapView.isLayoutRequested) {
            val update = CameraUpdateFactory.newLatLngBounds(
                bounds,
                mapView.width,
                mapView.height,
                dpToPxFromResources(resources, 56)
            )

            if (isFirstCameraMove) {
                googleMap.animateCamera(update)
            } else {
                googleMap.moveCamera(update)
            }
            isFirstCameraMove = false
        } else {
            // the map size is needed for the bounds, so wait for the next layout pass
            mapView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so this callback runs only on the next layout change.
                    v?.removeOnLayoutChangeListener(this)
                    // The size is read from binding at callback time, after layout has set it.
                    val update = CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        binding.mapFragment.width,
                        binding.mapFragment.height,
                        dpToPxFromResources(resources, 56)
                    )

                    if (isFirstCameraMove) {
                        googleMap.animateCamera(update)
                    } else {
                        googleMap.moveCamera(update)
                    }
                    isFirstCameraMove = false
                }

            })
        }
    }

    /**
     * Returns null when the map gives back no marker. The caller then stores null, so the next
     * location tries to add the marker again and re-runs updateCamera.
     */
    private fun addMarker(
        map: GoogleMap,
        position: LatLng,
        @DrawableRes id: Int,
        sizeDp: Int
    ): Marker? {
        return MarkerOptions()
            .position(position)
            .icon(createMarkerIcon(id, sizeDp))
            .let { map.addMarker(it) }
            ?: run {
                Timber.e(
                    IllegalStateException("There was an error while adding marker but we don't know what was wrong.")
                )
                null
            }
    }

    /**
     * Draws a drawable resource into a square ARGB_8888 bitmap, because marker icons are bitmaps.
     * The side is sizeDp converted by dpToPxFromResources, so a request for 72 becomes a bitmap of
     * that converted pixel size on each side. Returns null when the drawable cannot be loaded.
     */
    private fun createMarkerIcon(@DrawableRes id: Int, sizeDp: Int): BitmapDescriptor? {
        val icon = AppCompatResources.getDrawable(this, id)?.mutate()

        if (icon == null) {
            val exception = RuntimeException("Impossible to obtain vector drawable.")
            Timber.e(exception)
            return null
        } else {
            val sizePx = dpToPxFromResources(resources, sizeDp)
            // The bounds cover the whole bitmap, so draw scales the drawable to sizePx on both
            // sides.
            icon.setBounds(0, 0, sizePx, sizePx)
            val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bitmap)
            icon.draw(canvas)

            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * Every state first refreshes the customer marker and the call button, then branches on the
     * state type for the header, the icon or arrival time, and the tow truck marker.
     */
    private fun renderViewState(viewState: GeoTrackingViewState) {
        Timber.d(viewState.toString())

        setCustomerLocation(viewState.userLocation)

        if (viewState.isCallAvailable) {
            binding.callButton.enable(this)
        } else {
            binding.callButton.disable(this)
        }
        binding.callButton.setOnClickListener {
            viewModel.onEvent(RoadAssistanceGeoTrackingEvent.CallClicked)
        }

        when (viewState) {
            is GeoTrackingViewState.NotReady -> {
                setHeader(R.string.geotracking_not_ready_title, R.string.geotracking_not_ready_subtitle, R.color.neutral50)
                setIcon(R.drawable.tracking)
                // There is no tow truck position yet, so any existing truck marker is removed.
                setTowTruckLocation(null)
            }
            is GeoTrackingViewState.OnTheWay -> {
                setHeader(R.string.geotracking_on_the_way_title, R.string.geotracking_on_the_way_subtitle, R.color.neutral50)
                setIcon(R.drawable.tracking)
                setTowTruckLocation(viewState.towTruckLocation)
            }
            is GeoTrackingViewState.Arriving -> {
                setHeader(R.string.geotracking_on_the_way_title, R.string.geotracking_on_the_way_subtitle, R.color.neutral50)
                // Shows the arrival estimate as the minute count from toMinutes(). This branch
                // hides the image directly instead of calling setIcon.
                binding.estimatedTimeToArrivalTextView.text = viewState.estimatedTimeToArrival.toMinutes().toString()
                binding.estimatedTimeToArrivalTextView.visibility = View.VISIBLE
                binding.estimatedTimeToArrivalUnitTextView.visibility = View.VISIBLE
                binding.bottomImage.visibility = View.INVISIBLE
                // Delayed arrivals colour the number and unit with neutral75, and on-time arrivals
                // use actionBase.
                binding.estimatedTimeToArrivalTextView.setTextColor(ContextCompat.getColor(this, if (viewState.isDelayed) R.color.neutral75 else R.color.actionBase))
                binding.estimatedTimeToArrivalUnitTextView.setTextColor(ContextCompat.getColor(this, if (viewState.isDelayed) R.color.neutral75 else R.color.actionBase))
                setTowTruckLocation(viewState.towTruckLocation)
            }
            is GeoTrackingViewState.SoftError -> {
                setHeader(R.string.geotracking_soft_error_title, R.string.geotracking_soft_error_subtitle, R.color.errorBase)
                setIcon(R.drawable.error_red)
                setTowTruckLocation(viewState.towTruckLocation)
            }
            is GeoTrackingViewState.Finished -> {
                setHeader(R.string.geotracking_finished_title, R.string.geotracking_finished_subtitle, R.color.actionBase)
                setIcon(R.drawable.ic_ok_brandalt_25dp)
                setCustomerLocation(viewState.userLocation)
                setTowTruckLocation(viewState.towTruckLocation)
            }
            is GeoTrackingViewState.Failure -> {
                // Failure leaves this screen: it opens the failure screen with the insurance and
                // phone number, then finish removes this activity from the back stack.
                startActivity(
                    RoadAssistanceGeoTrackingFailureActivity.createIntent(
                        this,
                        viewState.insurance,
                        viewState.phoneNumber
                    )
                )
                finish()
            }
        }
    }

    /**
     * ShowCallConfirmDialog opens the confirm dialog under the tag call-dialog. UpdateCamera
     * re-runs the marker-based framing through the executor, so it uses whichever markers exist at
     * that moment.
     */
    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.ShowCallConfirmDialog -> {
                RoadAssistanceCallConfirmDialogFragment
                    .newInstance(effect.insurance, Source.ROAD_ASSISTANCE_GEOTRACKING)
                    .show(supportFragmentManager, "call-dialog")
            }
            ViewEffect.UpdateCamera -> googleMapExecutor.execute(::updateCamera)
        }
    }
}
