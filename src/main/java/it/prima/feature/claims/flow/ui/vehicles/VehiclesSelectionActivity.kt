/*
 * Shows the user's insurances as a selectable list at the start of the claims flow. The top bar is
 * drawn with Compose inside a view-based layout, and its back arrow closes the screen. The list is
 * loaded in a coroutine and then bound to the RecyclerView through an adapter whose click callback
 * opens claim type selection for the chosen insurance. Analytics are logged when the screen is
 * created, resumed and tapped.
 */
package it.prima.feature.claims.flow.ui.vehicles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import it.prima.R
import it.prima.feature.claims.flow.ui.claimtype.ClaimTypeSelectionActivity
import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.coroutines.launch
import common.ActivityClaimsFlowVehiclesSelectionBinding
import common.AppTheme
import common.BaseActivity
import common.ScreenTracker
import common.VehiclesAdapterFactory
import common.viewBinding
import o.AppTopBar
import o.RequestClaimInsurances
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
internal class VehiclesSelectionActivity : Hilt_VehiclesSelectionActivity() {

    private val binding by viewBinding(ActivityClaimsFlowVehiclesSelectionBinding::inflate)

    @Inject
    internal lateinit var vehiclesAdapterFactory: VehiclesAdapterFactory

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var getRequestClaimInsurances: RequestClaimInsurances

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the lateinit fields during super.onCreate, so it must run before they are
        // used below.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setContent {
            AppTheme {
                AppTopBar(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    null,
                    title = stringResource(id = R.string.claims_flow_vehicle_selection_title),
                    onNavigationClick = ::finish
                )
            }
        }

        // lifecycleScope cancels this work when the activity is destroyed. The adapter is attached
        // only after the list is submitted, so the RecyclerView has no adapter until loading
        // finishes.
        lifecycleScope.launch {
            val adapter = vehiclesAdapterFactory.create(::onVehicleClick)
            val insurances = getRequestClaimInsurances()
            adapter.submitList(insurances)
            binding.vehiclesRecyclerView.adapter = adapter
        }

        // The bundle is null only on first creation, so recreation, such as after rotation, does
        // not log the view event again.
        if (savedInstanceState == null) {
            tracker.trackEvent(SCREEN_LABEL)
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike the event in onCreate, this runs on every return to the foreground.
        screenTracker.track(SCREEN_TAG)
    }

    private fun onVehicleClick(insurance: Insurance) {
        tracker.trackEvent(ACTION_VEHICLE_TAP)
        // This activity stays on the back stack beneath the next screen.
        startActivity(ClaimTypeSelectionActivity.createIntent(this, insurance))
    }

    companion object {

        private const val SCREEN_LABEL = "view_crash_vehicle_onboarding_page"
        private const val ACTION_VEHICLE_TAP = "tap_crash_vehicle_onboarding_page"
        private const val SCREEN_TAG = "Claim - Onboarding - Vehicle Choice"

        /**
         * Carries no extras, because the screen loads its own data.
         */
        fun createIntent(context: Context) = Intent(context, VehiclesSelectionActivity::class.java)
    }
}
