/*
 * Shows the thank-you screen after an insurance is unlocked. IntentFactory puts three extras in
 * the intent: the insurance id, the charged amount as a Serializable BigDecimal, and the optional
 * status as ProtoBuf bytes. onCreate reads them back with the same keys and encoding, and stops at
 * once when the id or the amount is missing. The insurance is then loaded into produced Compose
 * state, and nothing is drawn until that model exists. Going home finishes this activity and
 * starts the dashboard.
 */
package it.prima.feature.unlockinsurance.thankyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import common.AppTheme
import common.BaseActivity
import common.DashboardRouter
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.insurance.motor.model.InsuranceStatus
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.DetailIntentFactory
import shared.InsuranceRepository
import shared.UnlockResult
import shared.UnlockThankYouUi

/** Where a successful unlock ends: the unlocked insurance, what was charged, and the way home. */
@AndroidEntryPoint(BaseActivity::class)
class UnlockThankYouActivity : Hilt_UnlockThankYouActivity() {

    @Inject
    internal lateinit var insuranceRepository: InsuranceRepository

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insuranceId = intent.getStringExtra("insuranceId")
            ?: throw IllegalArgumentException("This screen is expected to be opened with an insurance id")
        val amount = IntentCompat.getSerializableExtra(intent, "amount", BigDecimal::class.java) ?: throw IllegalArgumentException("This screen is expected to be opened with a valid amount")
        // Status is optional: a missing extra gives null, and that null is passed on to
        // UnlockResult as it is.
        val status = intent.getByteArrayExtra("status")
            ?.let { ProtoBuf.decodeFromByteArray(InsuranceStatus.serializer(), it) }

        setContent {
            // The state starts at null, and the block runs in a coroutine of the composition,
            // once, since no keys are given. Setting value recomposes, and the content below
            // appears.
            val model by produceState<UnlockThankYouUi.Model?>(null) {
                value = UnlockThankYouViewModelModule.createUiModel(
                    UnlockResult(insuranceRepository.getInsurance(insuranceId), amount, status),
                )
            }
            AppTheme {
                model?.let { UnlockThankYouUi.Content(it, onGoToHome = ::openDashboard) }
            }
        }
    }

    private fun openDashboard() {
        finish()
        startActivity(dashboardRouter.createIntent(this, forceDashboardRefresh = true, clearTask = true, null, null))
    }

    /** The thank-you's intent for an unlocked insurance, the amount charged and its status after. */
    class IntentFactory @Inject constructor(@ApplicationContext private val context: Context) : DetailIntentFactory {
        /**
         * The keys and the ProtoBuf encoding must match what onCreate reads. A null status stores
         * a null byte array, which reads back as a null status.
         */
        override fun createDetailIntent(uid: String, amount: BigDecimal, status: InsuranceStatus?): Intent =
            Intent(context, UnlockThankYouActivity::class.java)
                .putExtra("insuranceId", uid)
                .putExtra("amount", amount)
                .putExtra("status", status?.let { ProtoBuf.encodeToByteArray(InsuranceStatus.serializer(), it) })
    }
}
