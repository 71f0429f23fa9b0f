/*
 * Links a notification action to the mini IC purchase screen. It reads an insurance id from its
 * launch intent, syncs user data, loads that insurance and passes the insurance's first
 * PurchaseMiniIC action to PurchaseMiniICActivity. Callers build the launch intent with newIntent,
 * because the extra key is private. If the id, the insurance or the action is missing, the error
 * is logged through Timber and the activity closes without navigating.
 */
package it.prima.feature.insurance.miniic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import common.BaseActivity
import common.SyncUserDataScheduler
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.navigation.MiniIcRouter
import java.math.BigDecimal
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch
import shared.InsuranceRepository
import timber.log.Timber

/**
 * Support component used to start [PurchaseMiniICActivity] from a notification action.
 */
@AndroidEntryPoint(BaseActivity::class)
class MiniIcLoadingActivity : Hilt_MiniIcLoadingActivity() {

    @Inject
    lateinit var insuranceRepository: InsuranceRepository

    @Inject
    lateinit var syncUserDataScheduler: SyncUserDataScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(it.prima.R.layout.activity_mini_ic_loading)

        val insuranceId: String? = intent.getStringExtra(INSURANCE_ID_EXTRA)

        // Without an id nothing can be loaded, so the activity finishes before any coroutine is
        // started.
        if (insuranceId == null) {
            Timber.e(
                IllegalStateException("${MiniIcLoadingActivity::class.java} needs to be invoked with an insurance id.")
            )

            finish()

            return
        }

        // The lifecycle scope is cancelled when the activity is destroyed, so a sync or load still
        // running at that point never reaches startActivity.
        val scope: LifecycleCoroutineScope = lifecycle.coroutineScope

        scope.launch {
            // The insurance lookup starts only after sync() returns, because both calls run one
            // after the other in the same coroutine.
            syncUserDataScheduler.sync()

            loadInsurance(insuranceId = insuranceId)
        }
    }

    private suspend fun loadInsurance(insuranceId: String) {
        val insurance: Insurance? = insuranceRepository.getInsurance(insuranceId)

        if (insurance == null) {
            Timber.e(IllegalStateException("No insurance found with id = $insuranceId"))

            finish()

            return
        }

        // filterIsInstance drops every other action type, and only the first match is used. An
        // insurance with no such action gives null here.
        val purchaseMiniIcAction: InsuranceAction.PurchaseMiniIC? =
            insurance.actions
                .filterIsInstance<InsuranceAction.PurchaseMiniIC>()
                .firstOrNull()

        if (purchaseMiniIcAction == null) {
            Timber.e(IllegalStateException("No insurance found with mini ic action."))

            finish()

            return
        }

        val miniIcProposalUrl: String = purchaseMiniIcAction.miniICProposalUrl
        val amount: BigDecimal = purchaseMiniIcAction.limit
        val discount: BigDecimal = purchaseMiniIcAction.price
        val dateTime: ZonedDateTime = purchaseMiniIcAction.expirationDate

        // Data.Default takes its values by position: limit is passed as the amount and price as
        // the discount, so this order must match its parameters.
        val data =
            MiniIcRouter.Data.Default(
                insurance,
                miniIcProposalUrl,
                amount,
                discount,
                dateTime,
                MiniIcRouter.Data.Source.NOTIFICATION
            )

        startActivity(PurchaseMiniICActivity.createIntent(this, data))
        // Finishing right after starting the purchase screen removes this loading screen from the
        // back stack, so pressing back does not return to it.
        finish()
    }

    companion object {

        private const val INSURANCE_ID_EXTRA: String = "insurance_id"

        fun newIntent(context: Context, insuranceId: String): Intent =
            Intent(context, MiniIcLoadingActivity::class.java)
                .putExtra(INSURANCE_ID_EXTRA, insuranceId)
    }
}
