/*
 * Shows a loading screen while it syncs user data and looks up the insurance whose id came in the
 * launching intent, then opens the matching screens or the dashboard. newIntent writes the two
 * extras, and the lazy properties read them back, throwing when either is missing. The sync,
 * lookup and navigation run in order inside one lifecycle-bound coroutine, after the content is
 * set.
 */
package it.prima.feature.insurance.detail.notification.motor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.coroutineScope
import common.DashboardRouter
import common.GetInsuranceByIdUseCase
import common.InsuranceIntentsProvider
import common.UserDataSyncScheduler
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.insurance.navigation.InsuranceRouter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * This activity is not intended for any use other than starting the proper navigation toward the insurance and coverage.
 */
@AndroidEntryPoint
class InsuranceAndCoverageLoadingActivity : ComponentActivity() {

    companion object {
        /**
         * Build the launching intent here: the id and the feedback dialog data are both required,
         * and the lazy readers below throw IllegalArgumentException when either extra is absent.
         */
        fun newIntent(
            context: Context,
            insuranceId: String,
            feedbackDialogData: InsuranceRouter.FeedbackDialogData
        ): Intent {
            return Intent(context, InsuranceAndCoverageLoadingActivity::class.java)
                .putExtra(INSURANCE_ID, insuranceId)
                .putExtra(FEEDBACK_DIALOG_DATA, feedbackDialogData)
        }

        private const val INSURANCE_ID = "insurance_id"
        private const val FEEDBACK_DIALOG_DATA = "feedback_dialog_data"
    }

    @Inject
    lateinit var dashboardRouter: DashboardRouter

    @Inject
    lateinit var syncUserDataScheduler: UserDataSyncScheduler

    @Inject
    lateinit var getInsuranceById: GetInsuranceByIdUseCase

    @Inject
    lateinit var getIntentsForInsuranceAndCoverage: InsuranceIntentsProvider

    /**
     * No locking is used because the value is first read inside the lifecycle coroutine, which
     * runs on the main thread.
     */
    private val insuranceId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(INSURANCE_ID)
            ?: throw IllegalArgumentException("Insurance id is required for DocumentsAndInsuranceLoadingActivity")
    }

    private val feedbackDialogData by lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(intent, FEEDBACK_DIALOG_DATA, InsuranceRouter.FeedbackDialogData::class.java)
            ?: throw IllegalArgumentException("Feedback dialog data is required for DocumentsAndInsuranceLoadingActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the Compose content draw behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            InsuranceAndCoverageLoadingContent()
        }

        // The scope is cancelled when the lifecycle is destroyed, so leaving this screen mid-sync
        // stops the lookup and the navigation.
        lifecycle.coroutineScope.launch {
            // Syncs the user data before looking up the insurance.
            syncUserDataScheduler.sync()
            val insurance = getInsuranceById.insuranceRepository.getInsurance(insuranceId)
            // A null result means no insurance with this id was found even after the sync, so the
            // user is sent to the dashboard instead.
            if (insurance == null) {
                openDashboard()
            } else {
                val intents = getIntentsForInsuranceAndCoverage.getIntents(insurance, feedbackDialogData)
                // All intents are started together as one back stack, and finishing afterwards
                // removes this loading screen so Back does not return to it.
                startActivities(intents)
                finish()
            }
        }
    }

    private fun openDashboard() {
        startActivity(dashboardRouter.getDashboardIntent(this, true, true))
    }
}
