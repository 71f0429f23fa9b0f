/*
 * Shows an insurance's guarantees in Compose and turns taps and system back into events for the
 * view model. The screen draws the view model's state, and one-shot actions in that state are
 * carried out here and then acknowledged, so navigation and closing stay under the view model's
 * control.
 */
package it.prima.feature.guarantee.motor.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import common.AppTheme
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.GuaranteeEvent
import o.GuaranteesScreen
import o.GuaranteesViewModel

/**
 * Hilt generates the base class this extends, which injects screenTracker during super.onCreate,
 * so it is set before setContent runs.
 */
@AndroidEntryPoint(ComponentActivity::class)
class InsuranceGuaranteesActivity : Hilt_InsuranceGuaranteesActivity() {

    @Inject
    lateinit var screenTracker: ScreenTracker

    /**
     * Created lazily on first use and kept across configuration changes.
     */
    private val viewModel: GuaranteesViewModel by viewModels()

    /**
     * Enabled from the start, so system back never finishes the activity directly. The view model
     * decides, and closing comes back through its Close action.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = viewModel.onEvent(GuaranteeEvent.Close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback only acts while the
        // activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setContent {
            AppTheme {
                // Each new state from the view model recomposes the screen below.
                val uiState by viewModel.state.collectAsState()
                // Event callbacks are kept across recompositions as long as the view model is the same
                val onGuaranteeClicked = remember(viewModel) {
                    { slug: String -> viewModel.onEvent(GuaranteeEvent.GuaranteeClick(slug)) }
                }
                val onAddGuarantees = remember(viewModel) { { viewModel.onEvent(GuaranteeEvent.Load) } }
                // Sends the same event as the system back button, so both paths behave alike.
                val onBack = remember(viewModel) { { viewModel.onEvent(GuaranteeEvent.Close) } }
                val onErrorShown = remember(viewModel) { { viewModel.onEvent(GuaranteeEvent.DismissError) } }
                GuaranteesScreen(
                    guarantees = uiState.selection,
                    showAddGuarantees = uiState.areGuaranteesAddable,
                    error = uiState.error,
                    onGuaranteeClicked = onGuaranteeClicked,
                    onAddGuaranteesClicked = onAddGuarantees,
                    onBackClicked = onBack,
                    onErrorShown = onErrorShown,
                )
                // The view model's action is acted on once with this activity's own startActivity
                // and finish, then cleared.
                LaunchedEffect(uiState.action) {
                    // A null action returns early, so ActionHandled is only sent after a real
                    // action was carried out.
                    when (val action = uiState.action) {
                        is GuaranteesViewModel.ViewAction.Navigate -> startActivity(action.intent)
                        GuaranteesViewModel.ViewAction.Close -> finish()
                        null -> return@LaunchedEffect
                    }
                    // Clearing the action sets the effect's key back to null; otherwise the same
                    // action would stay in state and run again when the content is recreated.
                    viewModel.onEvent(GuaranteeEvent.ActionHandled)
                }
            }
            // Runs on every ON_RESUME, so returning from another activity or the background logs
            // the screen again.
            LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("motor_summary | guarantees_list")
            }
        }
    }

    companion object {
        /**
         * The insurance is written as protobuf bytes under the key that
         * InsuranceGuaranteesViewModelModule reads back, so both sides must keep the same key and
         * serializer.
         */
        fun newIntent(context: Context, insurance: Insurance): Intent =
            Intent(context, InsuranceGuaranteesActivity::class.java).apply {
                putExtra(
                    "EXTRA_INSURANCE",
                    ProtoBuf.encodeToByteArray(serializer = Insurance.serializer(), value = insurance)
                )
            }
    }
}
