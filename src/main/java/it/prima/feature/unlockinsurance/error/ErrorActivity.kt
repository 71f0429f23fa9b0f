package it.prima.feature.unlockinsurance.error

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import it.prima.feature.insurance.motor.model.InsuranceStatus
import java.math.BigDecimal
import o.createLocalApprovalIntent
import o.hasEphemeris
import shared.AppTheme
import shared.BaseActivity
import shared.DashboardRouter
import shared.ErrorScreen
import shared.GetInsuranceStatusTrackingData
import shared.Tracker

class ErrorActivity : BaseActivity() {

    @createLocalApprovalIntent
    internal lateinit var tracker: Tracker

    @createLocalApprovalIntent
    internal lateinit var getInsuranceStatusTrackingData: GetInsuranceStatusTrackingData

    @createLocalApprovalIntent
    internal lateinit var dashboardRouter: DashboardRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // API 33 adds the typed getSerializableExtra. Older versions use the untyped call with a
        // safe cast, so a missing or wrongly typed extra becomes null and the screen throws.
        val amount = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("amount", BigDecimal::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("amount") as? BigDecimal
        }) ?: throw IllegalArgumentException("This screen is expected to be opened with a valid amount")

        setContent {
            AppTheme {
                ErrorScreen(
                    amount = amount,
                    onErrorAction = ::finish,
                    onGoToHome = ::openDashboard
                )
            }
        }

        // The screen view is tracked only on first creation, not when the activity is recreated
        // from saved state, so it is counted once.
        if (savedInstanceState == null) {
            // The status extra is optional; without it, null is passed to execute. It must be
            // decoded with the same serializer that createIntent uses to encode it.
            val insuranceStatus = intent.getByteArrayExtra("status")
                ?.let { hasEphemeris.onActivityResized.onActivityResized(InsuranceStatus.serializer(), it) }
            val getInsuranceStatusTrackingData = getInsuranceStatusTrackingData.execute(insuranceStatus)
            tracker.trackScreenView(
                screenName = "view_save_payment_error_message", screenNameSegment = getInsuranceStatusTrackingData.segment,
                screenSegmentProduct = getInsuranceStatusTrackingData.product
            )
        }
    }

    private fun openDashboard() {
        finish()
        startActivity(dashboardRouter.createIntent(refresh = false, clearStack = true))
    }

    companion object {
        /**
         * The amount is mandatory because onCreate throws without it; a null status leaves the
         * status extra empty.
         */
        fun createIntent(context: Context, amount: BigDecimal, insuranceStatus: InsuranceStatus?): Intent {
            return Intent(
                context,
                ErrorActivity::class.java
            )
                .putExtra("amount", amount)
                .putExtra("status", insuranceStatus?.let { hasEphemeris.onActivityResized.extraCallback(InsuranceStatus.serializer(), it) })
        }
    }
}
