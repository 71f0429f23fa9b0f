/*
 * Drives the claims tab. Clicks become ClaimsUserAction events for ClaimsViewModel, which answers
 * in two ways. Its UI states toggle the buttons and rebuild the towing request list. Its
 * ClaimsEvent one-shot events dial a number, start activities or show the home repairs dialog.
 * Both flows are collected in the view lifecycle's scope, so they stop when the view is destroyed
 * and start again with a new view.
 */
package it.prima.feature.claims

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import common.ClaimsEvent
import common.ClaimsFlowRouter
import common.ClaimsUiState
import common.ClaimsUserAction
import common.PhoneDialer
import common.RoadAssistanceVehiclesRouter
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ClaimsClickListener
import o.RoadAssistanceIntentFactory

/**
 * The claims tab of the main screen: emergency call, road assistance and the towing requests in
 * progress for motor insurances, the claim report, and the home repairs numbers.
 */
@AndroidEntryPoint(Fragment::class)
class ClaimsFragment : Hilt_ClaimsFragment(R.layout.fragment_claims) {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var phoneDialer: PhoneDialer

    @Inject
    internal lateinit var roadAssistanceVehiclesRouter: RoadAssistanceVehiclesRouter

    @Inject
    internal lateinit var roadAssistanceIntentFactory: RoadAssistanceIntentFactory

    @Inject
    internal lateinit var claimsFlowRouter: ClaimsFlowRouter

    private val viewModel: ClaimsViewModel by viewModels()

    /**
     * The screen is tracked on every resume, so returning to the tab counts as another view.
     */
    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Claims - Dashboard")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar).setNavigationOnClickListener(ClaimsClickListener(this))
        ViewCompat.requireViewById<View>(view, R.id.emergencyCallButton).setOnClickListener {
            viewModel.onEvent(ClaimsUserAction.EmergencyCallClicked)
        }
        ViewCompat.requireViewById<View>(view, R.id.roadAssistanceButton).setOnClickListener {
            viewModel.onEvent(ClaimsUserAction.RoadAssistanceClicked)
        }
        ViewCompat.requireViewById<View>(view, R.id.reportClaimButton).setOnClickListener {
            viewModel.onEvent(ClaimsUserAction.ReportClaimClicked)
        }
        ViewCompat.requireViewById<View>(view, R.id.repairNumberButton).setOnClickListener {
            viewModel.onEvent(ClaimsUserAction.RepairNumberClicked)
        }
        // filterNotNull skips the state until the view model has one, so render never receives
        // null.
        viewModel.uiState()
            .filterNotNull()
            .onEach { render(view, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Events are not null-filtered: each one is handled as it arrives.
        viewModel.events()
            .onEach(::handleEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Each call sets every visibility from the state, so it can run repeatedly without leftovers.
     * With no crash page, the emergency call and road assistance buttons are hidden and the towing
     * list is empty.
     */
    private fun render(view: View, state: ClaimsUiState) {
        val crashPage = state.crashPage
        ViewCompat.requireViewById<View>(view, R.id.errorText).isVisible = state.isError
        ViewCompat.requireViewById<View>(view, R.id.emergencyCallButton).isVisible = crashPage != null
        ViewCompat.requireViewById<View>(view, R.id.roadAssistanceButton).isVisible = crashPage?.roadAssistanceCardVisible == true
        ViewCompat.requireViewById<View>(view, R.id.repairNumberButton).isVisible = state.homeRepairsVisible
        val towingRequests = crashPage?.towingRequests.orEmpty()
        ViewCompat.requireViewById<TextView>(view, R.id.towingRequestsTitle).isVisible = towingRequests.isNotEmpty()
        val container = ViewCompat.requireViewById<LinearLayout>(view, R.id.towingRequests)
        // The container is cleared first so that each render rebuilds the list; otherwise every
        // new state would append duplicate buttons.
        container.removeAllViews()
        towingRequests.forEach { request ->
            val button = layoutInflater.inflate(R.layout.item_claims_towing_request, container, false) as Button
            button.text = getString(R.string.claims_towing_request, request.insurance.vehicle.plateNumber.value)
            // Each button captures its own request, so the tap tells the view model which tow to
            // open.
            button.setOnClickListener { viewModel.onEvent(ClaimsUserAction.TowTruckClicked(request)) }
            container.addView(button)
        }
    }

    private fun handleEvent(event: ClaimsEvent) {
        when (event) {
            ClaimsEvent.StartEmergencyCall -> phoneDialer.dial(getString(R.string.claims_emergency_phone_number))
            ClaimsEvent.OpenRoadAssistanceVehicles ->
                startActivity(roadAssistanceVehiclesRouter.createIntent(requireContext()))
            is ClaimsEvent.OpenTowTruck ->
                startActivity(roadAssistanceIntentFactory.createIntent(requireContext(), event.request))
            ClaimsEvent.OpenClaimReport -> startActivity(claimsFlowRouter.createIntent(requireContext()))
            ClaimsEvent.OpenRepairNumber -> showHomeRepairs()
            // Back goes through the activity's dispatcher, so any registered back callbacks still
            // run.
            ClaimsEvent.NavigateBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun showHomeRepairs() {
        with(childFragmentManager) {
            // show() throws once the state is saved. Skipping it in that case drops the dialog
            // instead of crashing.
            if (!isStateSaved && !isDestroyed) {
                ClaimsHomeRepairsDialogFragment().show(this, "claims-home-repairs")
            }
        }
    }

    companion object {
        /** The toolbar's navigation click (o.ClaimsClickListener). */
        @JvmStatic
        fun handleClick(fragment: ClaimsFragment) {
            // The click becomes BackClicked, so the view model decides whether to leave.
            fragment.viewModel.onEvent(ClaimsUserAction.BackClicked)
        }
    }
}
