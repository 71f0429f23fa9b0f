/*
 * Shows an error screen for a given amount and records a screen view once per fresh launch.
 * Callers build the intent with createIntent, which stores the amount as a serializable extra and
 * the optional insurance status as ProtoBuf bytes. onCreate reads both back under the same keys.
 * The screen's actions either close it or finish it and open the dashboard.
 */
package it.prima.feature.unlockinsurance.error

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import common.AppTheme
import common.BaseActivity
import common.DashboardRouter
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.insurance.motor.model.InsuranceStatus
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.Tracker
import o.trackScreenView
import shared.ErrorScreen
import shared.GetInsuranceStatusTrackingData

@AndroidEntryPoint(BaseActivity::class)
class ErrorActivity : Hilt_ErrorActivity() {

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var getInsuranceStatusTrackingData: GetInsuranceStatusTrackingData

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The typed getSerializableExtra overload exists from SDK 33. Older versions use the
        // deprecated untyped call with a safe cast. Either way, a missing or wrongly typed amount
        // yields null and the activity throws.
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

        // Tracking is skipped on recreation, such as after rotation, so one visit logs one screen
        // view.
        if (savedInstanceState == null) {
            // A missing status extra stays null and is still passed to the tracking-data lookup.
            val insuranceStatus = intent.getByteArrayExtra("status")
                ?.let { ProtoBuf.decodeFromByteArray(InsuranceStatus.serializer(), it) }
            val getInsuranceStatusTrackingData = getInsuranceStatusTrackingData.execute(insuranceStatus)
            tracker.trackScreenView(
                screenName = "view_save_payment_error_message", screenNameSegment = getInsuranceStatusTrackingData.segment,
                screenSegmentProduct = getInsuranceStatusTrackingData.product
            )
        }
    }

    private fun openDashboard() {
        finish()
        startActivity(dashboardRouter.createIntent(this, forceDashboardRefresh = false, clearTask = true, null, null))
    }

    companion object {
        /**
         * A null insuranceStatus puts a null byte array, which onCreate reads back as a null
         * status.
         */
        fun createIntent(context: Context, amount: BigDecimal, insuranceStatus: InsuranceStatus?): Intent {
            return Intent(
                context,
                ErrorActivity::class.java
            )
                .putExtra("amount", amount)
                .putExtra("status", insuranceStatus?.let { ProtoBuf.encodeToByteArray(InsuranceStatus.serializer(), it) })
        }
    }
}
