package it.prima.feature.roadassistance.vehicles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.roadassistance.geotracking.RoadAssistanceGeoTrackingActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.ActivityRoadAssistanceBinding
import common.BaseActivity
import common.Event
import common.RoadAssistanceRequestRouter
import common.RoadAssistanceVehiclesViewModel
import common.ScreenTracker
import common.VehiclesAdapterFactory
import common.ViewEffect
import common.ViewState
import common.enableEdgeToEdge
import common.viewBinding

internal class RoadAssistanceVehiclesActivity : BaseActivity() {

    @Inject
    internal lateinit var roadAssistanceRequestRouter: RoadAssistanceRequestRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var vehiclesAdapterFactory: VehiclesAdapterFactory

    private val viewModel: RoadAssistanceVehiclesViewModel by viewModels()
    /**
     * Lazy because the injected factory is not set when properties initialise; it is first read in
     * onCreate, after super.onCreate.
     */
    private val vehiclesAdapter by lazy {
        vehiclesAdapterFactory.create(onItemClick = ::onVehicleClick)
    }
    private val binding by viewBinding(
        ActivityRoadAssistanceBinding::inflate
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        enableEdgeToEdge()

        binding.recyclerView.applyInsetsAsPadding(false, true)

        binding.toolbar.applyInsetsAsMargin(true, false)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recyclerView.adapter = vehiclesAdapter

        // Both collections are tied to lifecycleScope, so they run until the activity is
        // destroyed, including while it is in the background.
        viewModel.viewState
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)

        viewModel.viewEffect
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the request or geo-tracking screen logs the
        // screen again.
        screenTracker.trackScreen("Claim - Tow Truck Service - Vehicle Choice")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes only this screen; the result still comes from super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun handleViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is ViewEffect.OpenRequest ->
                startActivity(roadAssistanceRequestRouter.createIntent(viewEffect.insurance))

            is ViewEffect.OpenGeoTracking -> startActivity(
                RoadAssistanceGeoTrackingActivity.newIntent(
                    context = this,
                    request = viewEffect.request,
                ),
            )
        }
    }

    private fun renderViewState(viewState: ViewState) {
        // The differ computes the change against the previous list, so each state only needs to
        // carry the full vehicle list.
        vehiclesAdapter.differ.submitList(viewState.vehicles)
    }

    private fun onVehicleClick(insurance: Insurance) {
        viewModel.onEvent(Event.VehicleClicked(insurance))
    }

    companion object {

        @JvmStatic
        internal fun createIntent(context: Context): Intent =
            Intent(context, RoadAssistanceVehiclesActivity::class.java)
    }
}
