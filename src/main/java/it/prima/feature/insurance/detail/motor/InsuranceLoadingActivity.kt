/*
 * Turns an insurance id from the launch intent into a screen. After a user-data sync, it looks the
 * id up among motor insurances and, only if none matches, among home insurances. It then opens the
 * matching detail screen or falls back to the dashboard. An optional constraints extra narrows
 * which insurances qualify, and createIntent writes both extras under the keys onCreate reads.
 */
package it.prima.feature.insurance.detail.motor

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import common.BaseActivity
import common.DashboardRouter
import common.GetInsuranceById
import common.HomeInsuranceRouter
import common.InsuranceRouter
import common.SyncUserDataScheduler
import dagger.hilt.android.AndroidEntryPoint
import common.reportError
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.HomeInsuranceDataSource

/**
 * Activity that syncs the user data, then opens the insurance with the given id (a motor or, from
 * o.HomeInsuranceIntentProviderImpl's link, a home insurance), or the dashboard when the insurance
 * can't be opened.
 */
@AndroidEntryPoint(BaseActivity::class)
class InsuranceLoadingActivity: Hilt_InsuranceLoadingActivity() {
    /**
     * Hilt sets these fields during super.onCreate, so they must not be read before it.
     */
    @Inject
    internal lateinit var syncUserDataScheduler: SyncUserDataScheduler

    @Inject
    internal lateinit var getInsuranceById: GetInsuranceById

    @Inject
    internal lateinit var insuranceRouter: InsuranceRouter

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var homeInsurances: HomeInsuranceDataSource

    @Inject
    internal lateinit var homeInsuranceRouter: HomeInsuranceRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_loading)

        val insuranceId = intent.getStringExtra(INSURANCE_ID)
        // API 33 and above use the typed overload, and older versions use a safe cast. Either way
        // a missing or mistyped extra gives null constraints, which restrict nothing.
        val constraints = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(CONSTRAINTS, InsuranceRouter.Constraints::class.java)
        } else {
            intent.getSerializableExtra(CONSTRAINTS) as? InsuranceRouter.Constraints
        }

        // Without an id there is nothing to look up, so the activity closes before any coroutine
        // starts.
        if (insuranceId == null) {
            reportError(IllegalStateException("InsuranceLoadingActivity needs to be launched with an insurance id."))
            finish()
            return
        }

        // The lookups run only after sync returns, and lifecycleScope cancels all of it if the
        // activity is destroyed.
        lifecycleScope.launch {
            syncUserDataScheduler.sync()
            val insurance = getInsuranceById.execute(insuranceId)
            // A home insurance has no payment method to fix: the payment issues constraint rejects it.
            val homeInsurance = if (insurance == null) homeInsurances.getById(insuranceId) else null
            // Branch order decides the result. A home insurance with null constraints opens its
            // detail screen. The same insurance with HAS_PAYMENT_ISSUES fails the first three
            // branches and reaches the dashboard.
            when {
                homeInsurance != null && constraints != InsuranceRouter.Constraints.HAS_PAYMENT_ISSUES ->
                    openInsurance(homeInsuranceRouter.homeInsuranceIntent(this@InsuranceLoadingActivity, homeInsurance))
                insurance == null && homeInsurance == null -> {
                    // If there is no insurance with this id, there is nothing to do in this screen
                    reportError(IllegalStateException("No insurance found with id = $insuranceId"))
                    openDashboard()
                }
                // For example, a motor insurance under HAS_PAYMENT_ISSUES with no fix-payment
                // action fails here and falls to the else branch.
                insurance != null && hasPaymentIssueActions(insurance, constraints) -> openInsurance(insurance)
                else -> {
                    // If the insurance does not match the constraints, we navigate to the Dashboard
                    reportError(IllegalStateException("No insurance found with constraints $constraints"))
                    openDashboard()
                }
            }
        }
    }

    // Only the payment issues constraint restricts which insurances can be opened
    private fun hasPaymentIssueActions(
        insurance: Insurance,
        constraints: InsuranceRouter.Constraints?,
    ) = when (constraints) {
        // This is true when at least one action is either monthly fix-payment variant, and an
        // empty action list gives false.
        InsuranceRouter.Constraints.HAS_PAYMENT_ISSUES -> insurance.actions.any { action ->
            action is InsuranceAction.FixPaymentMethodMonthly ||
                action is InsuranceAction.FixPaymentMethodMonthlyOverdue
        }
        else -> true
    }

    /**
     * Delegates to the Intent overload so motor and home detail screens share the fade transition
     * and finish.
     */
    private fun openInsurance(insurance: Insurance) {
        openInsurance(insuranceRouter.insuranceDetailIntent(this, insurance, false))
    }

    private fun openInsurance(intent: Intent) {
        val options =
            ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent, options.toBundle())
        // Finishing means back navigation does not return to this loading screen.
        finish()
    }

    private fun openDashboard() {
        startActivity(dashboardRouter.createIntent(this, true, true, null, null))
    }

    companion object {
        private const val INSURANCE_ID = "insurance_id"
        private const val CONSTRAINTS = "constraints"

        /**
         * A null constraints value is read back as null in onCreate, meaning no restriction.
         */
        fun createIntent(
            context: Context,
            insuranceId: String,
            constraints: InsuranceRouter.Constraints?,
        ): Intent = Intent(context, InsuranceLoadingActivity::class.java)
            .putExtra(INSURANCE_ID, insuranceId)
            .putExtra(CONSTRAINTS, constraints)
    }
}
