/*
 * Hosts a Compose screen listing actions for one insurance, either motor or home, which arrives as
 * a ProtoBuf-encoded byte array in an intent extra. The companion builders encode the insurance
 * under a key, and the SavedStateHandle extensions decode it from the same key; a view model
 * created by viewModels() gets a handle seeded with the intent's extras. Screen callbacks are
 * turned into events for the view model, whose uiState drives recomposition.
 */
package it.prima.feature.insurance.action

import shared.ActionPresenter
import shared.InsuranceActionsEvent
import shared.InsuranceActionsScreen
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LifecycleEventEffect

import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

import common.AppTheme
import common.BaseActivity
import common.ExternalLinksRouter
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.InsuranceDetailAction as Action

@AndroidEntryPoint(BaseActivity::class)
class InsuranceActionsActivity : Hilt_InsuranceActionsActivity() {

    @Inject
    lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    lateinit var screenTracker: ScreenTracker

    @Inject
    lateinit var actionPresenter: ActionPresenter

    private val viewModel: InsuranceActionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so any inset padding has to come from the
        // composables.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            AppTheme {
                // Reading the collected state here recomposes the whole themed content each time
                // uiState emits.
                val state = viewModel.uiState.collectAsState().value
                // Passes only function references, so the composable never holds the activity;
                // finish and startActivity let it close the screen or launch intents directly.
                InsuranceActionsScreen(
                    state,
                    actionPresenter,
                    ::onActionClick,
                    ::openExternalLink,
                    ::onExternalLinkError,
                    ::startActivity,
                    ::onDestinationReached,
                    ::onSnackbarDismiss,
                    ::onProgressDismiss,
                    ::finish,
                )
            }
            // Fires on every resume, not just the first, so coming back from another screen tracks
            // it again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { trackActionListScreen() }
        }
    }

    private fun onActionClick(action: Action) {
        viewModel.onEvent(InsuranceActionsEvent.ActionClicked(action))
    }

    private fun onDestinationReached() {
        viewModel.onEvent(InsuranceActionsEvent.DestinationReached)
    }

    private fun onExternalLinkError() {
        viewModel.onEvent(InsuranceActionsEvent.ExternalLinkError)
    }

    private fun onProgressDismiss() {
        viewModel.onEvent(InsuranceActionsEvent.ProgressDismissed)
    }

    private fun onSnackbarDismiss() {
        viewModel.onEvent(InsuranceActionsEvent.SnackbarDismissed)
    }

    /**
     * The router's boolean is handed straight back to the screen, which also gets
     * onExternalLinkError to report failures.
     */
    private fun openExternalLink(link: ExternalLink): Boolean =
        externalLinksRouter.openLinkInActivity(this, link)

    // The screen is only tracked when the activity was opened for a motor insurance.
    private fun trackActionListScreen() {
        if (intent.getByteArrayExtra(EXTRA_MOTOR_INSURANCE) != null) {
            screenTracker.trackScreen("motor_summary | action_list")
        }
    }

    companion object {
        fun homeInsuranceIntent(context: Context, homeInsurance: HomeInsurance): Intent =
            Intent(context, InsuranceActionsActivity::class.java).apply {
                putExtra(EXTRA_HOME_INSURANCE, ProtoBuf.encodeToByteArray(HomeInsurance.serializer(), homeInsurance))
            }

        fun motorInsuranceIntent(context: Context, insurance: Insurance): Intent =
            Intent(context, InsuranceActionsActivity::class.java).apply {
                // Each builder puts only its own extra, so an intent built here carries a motor or
                // a home insurance, not both.
                putExtra(EXTRA_MOTOR_INSURANCE, ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
            }

        /**
         * Returns null when the key is absent; a present but malformed array makes
         * decodeFromByteArray throw instead.
         */
        fun SavedStateHandle.getMotorInsurance(): Insurance? =
            get<ByteArray>(EXTRA_MOTOR_INSURANCE)?.let {
                ProtoBuf.decodeFromByteArray(Insurance.serializer(), it)
            }

        fun SavedStateHandle.getHomeInsurance(): HomeInsurance? =
            get<ByteArray>(EXTRA_HOME_INSURANCE)?.let {
                ProtoBuf.decodeFromByteArray(HomeInsurance.serializer(), it)
            }

        /**
         * These keys are shared by the builders, the decoders and the tracking check, so renaming
         * one changes all three.
         */
        private const val EXTRA_MOTOR_INSURANCE = "motor_insurance"
        private const val EXTRA_HOME_INSURANCE = "home_insurance"
    }
}
