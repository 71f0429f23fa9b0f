package it.prima.feature.insurance.action

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle

import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

import o.ApiUsageEventa
import o.createLocalApprovalIntent
import o.hasEphemeris
import o.metricLevel
import o.onScreenViewEvent
import o.receiveFile
import o.registerHeap

import shared.Action
import shared.ActionPresenter
import shared.BaseActivity
import shared.DSTheme
import shared.ExternalLinksRouter
import shared.InsuranceActionsEvent
import shared.InsuranceActionsScreen
import shared.InsuranceActionsViewModel
import shared.ScreenTracker

class InsuranceActionsActivity : BaseActivity() {

    @createLocalApprovalIntent
    lateinit var externalLinksRouter: ExternalLinksRouter

    @createLocalApprovalIntent
    lateinit var screenTracker: ScreenTracker

    @createLocalApprovalIntent
    lateinit var actionPresenter: ActionPresenter

    /**
     * Scoped to this activity by viewModels(), so state survives configuration changes.
     */
    private val viewModel: InsuranceActionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        metricLevel.Js_(window, false)
        receiveFile.ICustomTabsCallback(this) {
            DSTheme {
                val state = onScreenViewEvent.onActivityResized(viewModel.uiState).ICustomTabsCallback()
                // Arguments are positional and several callbacks share the same no-argument shape,
                // so reordering them here or in the screen signature can swap handlers without a
                // compile error.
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
            registerHeap.onActivityLayout(Lifecycle.Event.ON_RESUME) { trackActionListScreen() }
        }
    }

    /**
     * These callbacks hold no state: each forwards one event to the view model, which owns the ui
     * state read above.
     */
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

    private fun openExternalLink(link: ExternalLink): Boolean =
        externalLinksRouter.open(this, link)

    // The screen is only tracked when the activity was opened for a motor insurance.
    private fun trackActionListScreen() {
        if (intent.getByteArrayExtra(EXTRA_MOTOR_INSURANCE) != null) {
            screenTracker.trackScreen("motor_summary | action_list")
        }
    }

    companion object {
        fun homeInsuranceIntent(context: Context, homeInsurance: HomeInsurance): Intent =
            Intent(context, InsuranceActionsActivity::class.java).apply {
                // The insurance travels as bytes from its serializer; getHomeInsurance must decode
                // with the same serializer.
                putExtra(EXTRA_HOME_INSURANCE, hasEphemeris.onActivityResized.extraCallback(HomeInsurance.serializer(), homeInsurance))
            }

        fun motorInsuranceIntent(context: Context, insurance: Insurance): Intent =
            Intent(context, InsuranceActionsActivity::class.java).apply {
                putExtra(EXTRA_MOTOR_INSURANCE, hasEphemeris.onActivityResized.extraCallback(Insurance.serializer(), insurance))
            }

        /**
         * Returns null when the activity was opened without this extra, such as for a home
         * insurance.
         */
        fun ApiUsageEventa.getMotorInsurance(): Insurance? =
            onActivityResized<ByteArray>(EXTRA_MOTOR_INSURANCE)?.let {
                hasEphemeris.onActivityResized.onActivityResized(Insurance.serializer(), it)
            }

        fun ApiUsageEventa.getHomeInsurance(): HomeInsurance? =
            onActivityResized<ByteArray>(EXTRA_HOME_INSURANCE)?.let {
                hasEphemeris.onActivityResized.onActivityResized(HomeInsurance.serializer(), it)
            }

        /**
         * Keys are private, so intents should come from the factories above; trackActionListScreen
         * also relies on the motor key holding a byte array.
         */
        private const val EXTRA_MOTOR_INSURANCE = "motor_insurance"
        private const val EXTRA_HOME_INSURANCE = "home_insurance"
    }
}
