/*
 * Shows the insurance status screen. onCreate renders InsuranceScreen inside AppTheme from the
 * view model's uiState and turns each screen callback into an InsuranceEvent for the view model.
 * Other activities are launched through onStartActivity, which starts the intent and then reports
 * Started. The companion builds the launch intent with id, amount and optional status extras.
 * Extension getters on ApiUsageEventa read those extras back and throw when the id or amount is
 * missing.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import it.prima.feature.insurance.motor.model.InsuranceStatus
import java.math.BigDecimal
import o.ApiUsageEventa
import o.hasEphemeris

class InsuranceStatusActivity : BaseActivity() {

    private val viewModel by viewModels<InsuranceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge(window, false)
        setContent {
            AppTheme {
                val state = collectState(viewModel.uiState)
                // Keying remember on viewModel keeps one lambda across recompositions, so
                // InsuranceScreen is not handed a new callback on every state change.
                val onEvent: (InsuranceEvent) -> Unit = remember(viewModel) {
                    { event: InsuranceEvent -> viewModel.onEvent(event) }
                }
                val uiState = state.value
                // Each callback wraps onEvent with a fixed event and is rebuilt only when onEvent
                // changes.
                val onFirst = remember(onEvent) { { onEvent(InsuranceEvent.First) } }
                val onSecond = remember(onEvent) { { onEvent(InsuranceEvent.Second) } }
                val onThird = remember(onEvent) { { onEvent(InsuranceEvent.Third) } }
                val onFourth = remember(onEvent) { { onEvent(InsuranceEvent.Fourth) } }
                // This method reference is kept for as long as the same activity instance
                // composes.
                val startFromIntent = remember(this@InsuranceStatusActivity) { ::onStartActivity }
                InsuranceScreen(
                    state = uiState,
                    onFirst = onFirst,
                    onSecond = onSecond,
                    onThird = onThird,
                    onFourth = onFourth,
                    startFromIntent = startFromIntent,
                )
            }
        }
    }

    private fun onStartActivity(intent: Intent) {
        startActivity(intent)
        // Started is sent only after startActivity returns, so the view model learns of the launch
        // after it was requested.
        viewModel.onEvent(InsuranceEvent.Started)
    }

    companion object {

        private const val EXTRA_INSURANCE_ID = "insurance-id"
        private const val EXTRA_AMOUNT = "amount"
        private const val EXTRA_STATUS = "status"

        /**
         * The amount is stored as a BigDecimal extra. The status is stored as the result of the
         * extraCallback call with InsuranceStatus.serializer(), and a null status skips that call
         * entirely.
         */
        fun createIntent(context: Context, insuranceId: String, amount: BigDecimal, status: InsuranceStatus?): Intent =
            Intent(context, InsuranceStatusActivity::class.java)
                .putExtra(EXTRA_INSURANCE_ID, insuranceId)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(
                    EXTRA_STATUS,
                    status?.let { hasEphemeris.onActivityResized.extraCallback(InsuranceStatus.serializer(), it) },
                )

        /**
         * This requires that the screen was opened through createIntent. A missing id fails with
         * IllegalArgumentException instead of returning a default.
         */
        fun ApiUsageEventa.getInsuranceId(): String =
            onActivityResized<String>(EXTRA_INSURANCE_ID)
                ?: throw IllegalArgumentException("This screen is expected to be opened with a valid insurance id")

        fun ApiUsageEventa.getAmount(): BigDecimal =
            onActivityResized<BigDecimal>(EXTRA_AMOUNT)
                ?: throw IllegalArgumentException("This screen is expected to be opened with a valid amount")

        /**
         * The status is optional, so a missing byte array gives null rather than an error.
         * Otherwise the bytes are passed back through the same serializer used in createIntent.
         */
        fun ApiUsageEventa.getStatus(): InsuranceStatus? =
            onActivityResized<ByteArray>(EXTRA_STATUS)?.let {
                hasEphemeris.onActivityResized.onActivityResized(InsuranceStatus.serializer(), it)
            }
    }
}
