/*
 * Shows the user's insurances as a list of vehicles to choose from for road assistance, and sends
 * the choice on to the next screen. onCreate sets up the layout, the toolbar and the list adapter.
 * It then collects the view model's state flow into the list and its navigation flow into activity
 * launches, both in lifecycleScope. A tapped vehicle goes back to the view model as an event, and
 * the view model answers on the navigation flow with an action that starts the next screen.
 */
package it.prima.feature.roadassistance.vehicles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.ActivityRoadAssistanceBinding
import common.BaseActivity
import common.RoadAssistanceRequestRouter
import common.RoadAssistanceVehiclesEvent
import common.RoadAssistanceVehiclesState
import common.ScreenTracker
import common.VehiclesAdapterFactory
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import o.RoadAssistanceAction
import o.RoadAssistanceIntentFactory

@AndroidEntryPoint(BaseActivity::class)
internal class RoadAssistanceVehiclesActivity : Hilt_RoadAssistanceVehiclesActivity() {

    @Inject
    internal lateinit var roadAssistanceRequestRouter: RoadAssistanceRequestRouter

    @Inject
    internal lateinit var roadAssistanceIntentFactory: RoadAssistanceIntentFactory

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var vehiclesAdapterFactory: VehiclesAdapterFactory

    private val viewModel: RoadAssistanceVehiclesViewModel by viewModels()
    /**
     * Lazy so the injected factory is first read in onCreate, after super.onCreate, rather than
     * during construction when the lateinit field is not yet set.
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

        applyWindowInsetsPadding(binding.recyclerView, false, true)

        applyWindowInsetsMargin(binding.toolbar, true, false)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recyclerView.adapter = vehiclesAdapter

        // Both collections are bound to lifecycleScope, so they run until the activity is
        // destroyed and are not paused while it is stopped.
        viewModel.insurancesState
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)

        viewModel.navigationEvents
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Claim - Tow Truck Service - Vehicle Choice")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow just closes this screen, and the item is still passed to super,
        // whose result is returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun handleViewEffect(viewEffect: RoadAssistanceAction) {
        when (viewEffect) {
            is RoadAssistanceAction.RequestRoadAssistance ->
                startActivity(roadAssistanceRequestRouter.createIntent(viewEffect.insurance))

            is RoadAssistanceAction.OpenGeoTracking -> startActivity(
                roadAssistanceIntentFactory.createIntent(this, viewEffect.roadAssistanceRequest),
            )
        }
    }

    private fun renderViewState(viewState: RoadAssistanceVehiclesState) {
        // Each state emission replaces the shown list with viewState.insurances as a whole.
        vehiclesAdapter.submitList(viewState.insurances)
    }

    private fun onVehicleClick(insurance: Insurance) {
        viewModel.onEvent(RoadAssistanceVehiclesEvent.InsuranceClicked(insurance))
    }

    companion object {

        /**
         * Callers start this screen with a plain intent that carries no extras.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, RoadAssistanceVehiclesActivity::class.java)
    }
}
