package it.prima.feature.insurance.detail.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import common.BaseActivity
import common.DashboardRouter
import common.HomeInsuranceRouter
import common.InsuranceRouter
import common.SyncUserDataScheduler
import common.reportError
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.HomeInsuranceDataSource

/**
 * The home insurance that a link names (o.HomeInsuranceIntentProviderImpl.createDeepLinkIntent): syncs the
 * user data, then opens that insurance's detail, or the dashboard when it can't be opened. A home
 * insurance has no payment method to fix, so a payment-issues constraint opens the dashboard.
 */
@AndroidEntryPoint(BaseActivity::class)
class HomeInsuranceLoadingActivity : Hilt_HomeInsuranceLoadingActivity() {
    @Inject
    internal lateinit var syncUserDataScheduler: SyncUserDataScheduler

    @Inject
    internal lateinit var homeInsurances: HomeInsuranceDataSource

    @Inject
    internal lateinit var homeInsuranceRouter: HomeInsuranceRouter

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_loading)
        val insuranceId = intent.getStringExtra(INSURANCE_ID)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val constraints = intent.getSerializableExtra(CONSTRAINTS) as? Set<InsuranceRouter.Constraints> ?: emptySet()
        if (insuranceId == null) {
            reportError(IllegalStateException("HomeInsuranceLoadingActivity needs to be launched with an insurance id."))
            finish()
            return
        }
        lifecycleScope.launch {
            syncUserDataScheduler.sync()
            val insurance = homeInsurances.getById(insuranceId)
            if (insurance != null && InsuranceRouter.Constraints.HAS_PAYMENT_ISSUES !in constraints) {
                startActivity(homeInsuranceRouter.homeInsuranceIntent(this@HomeInsuranceLoadingActivity, insurance))
            } else {
                reportError(IllegalStateException("No home insurance $insuranceId with constraints $constraints"))
                startActivity(dashboardRouter.createIntent(this@HomeInsuranceLoadingActivity, true, true, null, null))
            }
            finish()
        }
    }

    companion object {
        private const val INSURANCE_ID = "insurance_id"
        private const val CONSTRAINTS = "constraints"

        fun createIntent(context: Context, insuranceId: String, constraints: Set<InsuranceRouter.Constraints>): Intent =
            Intent(context, HomeInsuranceLoadingActivity::class.java)
                .putExtra(INSURANCE_ID, insuranceId)
                .putExtra(CONSTRAINTS, HashSet(constraints))
    }
}
