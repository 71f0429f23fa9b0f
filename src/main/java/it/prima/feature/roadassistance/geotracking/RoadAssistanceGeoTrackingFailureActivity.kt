/*
 * Shows an error screen when tow-truck geotracking fails, with a button to call for help and one
 * to return to the dashboard. The Insurance and an optional phone number arrive as intent extras
 * written by createIntent, with the Insurance stored as ProtoBuf bytes. Tapping call dials the
 * provider number when one was passed, and otherwise opens a confirmation dialog built from the
 * insurance. The first view and every tap are reported to the tracker.
 */
package it.prima.feature.roadassistance.geotracking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import common.BaseActivity
import common.DashboardRouter
import common.PhoneDialer
import common.Source
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.databinding.ActivityRoadAssistanceGeoTrackingFailureBinding
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.roadassistance.RoadAssistanceCallConfirmDialogFragment
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class RoadAssistanceGeoTrackingFailureActivity : Hilt_RoadAssistanceGeoTrackingFailureActivity() {
    /**
     * Decoded only on first access, which happens in onCallClick when there is no phone number, so
     * a missing extra throws at that tap and not at launch.
     */
    private val insurance: Insurance by lazy(LazyThreadSafetyMode.NONE) {
        intent.getByteArrayExtra(KEY_INSURANCE)
            ?.let { ProtoBuf.decodeFromByteArray(Insurance.serializer(), it) }
            ?: error("This activity needs an instance of Insurance")
    }
    /**
     * Null when createIntent got a null phone number, and that null sends onCallClick to the
     * dialog branch.
     */
    private val phoneNumber by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(KEY_PHONE_NUMBER) }

    private val binding by viewBinding(ActivityRoadAssistanceGeoTrackingFailureBinding::inflate)

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var commonIntents: PhoneDialer

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        applyWindowInsetsPadding(binding.scrollView, true, true)
        binding.goToHomeButton.setOnClickListener { goToHome() }
        binding.callButton.setOnClickListener { onCallClick() }
        // Only on first creation, so recreation after rotation or a state restore does not log the
        // view again.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_tow_truck_error_page")
        }
    }

    private fun onCallClick() {
        // Becomes true after dialing and false after showing the dialog; for example, a null
        // phoneNumber opens the dialog and logs has_provider_number=false.
        val hasProviderNumber = phoneNumber?.let {
            tracker.trackEvent(
                "call_tow_truck_error_page_providernumber",
                "phone_number" to it
            )
            commonIntents.dial(it)
            true
        } ?: run {
            RoadAssistanceCallConfirmDialogFragment
                .newInstance(this.insurance, Source.ROAD_ASSISTANCE_GEOTRACKING_FAILURE_PAGE)
                .show(supportFragmentManager, "call-dialog")
            false
        }
        // Runs after either branch, so each tap logs this event once, plus the provider-number
        // event when dialing.
        tracker.trackEvent("tap_tow_truck_error_page_call_button", "has_provider_number" to hasProviderNumber)
    }

    private fun goToHome() {
        tracker.trackEvent("tap_tow_truck_error_page_home_button")
        startActivity(dashboardRouter.createIntent(this, true, true, null, null))
    }

    companion object {
        private const val KEY_INSURANCE = "insurance"
        private const val KEY_PHONE_NUMBER = "phone_number"

        /**
         * The keys are private, so this is the only way to fill the extras the properties read.
         */
        fun createIntent(
            context: Context,
            insurance: Insurance,
            phoneNumber: String?,
        ): Intent = Intent(context, RoadAssistanceGeoTrackingFailureActivity::class.java)
            .putExtra(
                KEY_INSURANCE,
                ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance)
            )
            .putExtra(KEY_PHONE_NUMBER, phoneNumber)
    }
}
