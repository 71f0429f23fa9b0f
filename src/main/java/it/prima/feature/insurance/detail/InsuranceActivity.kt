/*
 * Shows the insurance detail screen in Compose for either a motor or a home policy, which the
 * companion's factory functions put into the intent as ProtoBuf-encoded extras. The
 * SavedStateHandle extension functions in the companion decode those extras back. The activity
 * collects the view model's state and renders InsuranceScreen with it. Most UI callbacks become an
 * InsuranceViewEvent sent to viewModel.onEvent. Opening links, showing the feedback dialog,
 * starting activities and finishing are done here directly.
 */
package it.prima.feature.insurance.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LifecycleEventEffect
import common.AppTheme
import common.BaseActivity
import common.ExternalLinksRouter
import common.FeedbackDialogRouter
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.InsuranceDetailAction
import o.InsuranceScreen
import o.InsuranceViewEvent
import o.InsuranceViewModel
import o.InsuranceViewState

/**
 * With a base class given to the annotation, Hilt generates Hilt_InsuranceActivity as a subclass
 * of BaseActivity, so this activity gets BaseActivity's behaviour plus injection.
 */
@AndroidEntryPoint(BaseActivity::class)
class InsuranceActivity : Hilt_InsuranceActivity() {

    /**
     * Hilt sets the injected fields during super.onCreate, so nothing may read them before that
     * call.
     */
    @Inject
    lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    lateinit var feedbackDialogRouter: FeedbackDialogRouter

    @Inject
    lateinit var screenTracker: ScreenTracker

    /**
     * The view model is created lazily and kept across configuration changes; its default
     * SavedStateHandle holds the intent extras written by the factory functions below.
     */
    private val viewModel: InsuranceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val viewState = viewModel.viewState.collectAsState()
            val screen = viewState.value.screen

            // Keyed on screen so the lambda captures the current screen; requireNotNull throws
            // IllegalStateException if the click arrives while the state has no screen yet.
            val onPrimaryActionClick = remember(screen) {
                { viewModel.onEvent(InsuranceViewEvent.OnPrimaryActionClick(requireNotNull(screen))) }
            }
            val onSecondaryActionClick = remember(screen) {
                { viewModel.onEvent(InsuranceViewEvent.OnSecondaryActionClick(requireNotNull(screen))) }
            }
            // The view model does not change for the activity's lifetime, so this lambda is built
            // once and stays stable across recompositions.
            val onItemClick = remember(viewModel) {
                { item: InsuranceViewState.Item -> viewModel.onEvent(InsuranceViewEvent.OnItemClick(item)) }
            }

            AppTheme {
                // Arguments are positional, and many are same-typed no-argument callbacks, so
                // reordering them still compiles but wires clicks to the wrong events.
                InsuranceScreen(
                    viewState.value,
                    ::onGuaranteesClick,
                    ::onPolicyDetailsClick,
                    onPrimaryActionClick,
                    onSecondaryActionClick,
                    ::onMoreInfoCallToActionShown,
                    ::onMoreInfoCallToActionHidden,
                    ::onCallToActionCustomerCareEmailClick,
                    ::onCallToActionInsuranceLinkClick,
                    ::onCallToActionInterruptionClick,
                    onItemClick,
                    ::onProgressDismiss,
                    ::openExternalLink,
                    ::onExternalLinkError,
                    ::startActivity,
                    ::onDestinationReached,
                    ::onSnackbarDismiss,
                    ::onBackClick,
                    ::onDestinationBack,
                    ::onDocumentsClick,
                    ::onActionClick,
                    ::onShowAllActionsClick
                )
            }

            // Tracks the screen and shows the feedback dialog whenever the activity resumes.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                // Nothing is tracked on a resume that happens while the state has no screen.
                viewState.value.screen?.let { screenTracker.trackScreen(it) }
                if (viewState.value.showFeedbackDialog) {
                    showFeedbackDialog()
                }
            }
        }
    }

    /**
     * Each of these handlers only wraps its argument in the matching event and forwards it,
     * keeping all decisions in the view model.
     */
    private fun onBackClick() = viewModel.onEvent(InsuranceViewEvent.OnBackClick)

    private fun onMoreInfoCallToActionShown() = viewModel.onEvent(InsuranceViewEvent.OnMoreInfoCallToActionShown)

    private fun onMoreInfoCallToActionHidden() = viewModel.onEvent(InsuranceViewEvent.OnMoreInfoCallToActionHidden)

    private fun onCallToActionCustomerCareEmailClick() = viewModel.onEvent(InsuranceViewEvent.OnCallToActionCustomerCareEmailClick)

    private fun onCallToActionInsuranceLinkClick(link: String) = viewModel.onEvent(InsuranceViewEvent.OnCallToActionInsuranceLinkClick(link))

    private fun onCallToActionInterruptionClick(interruption: SecretString) =
            viewModel.onEvent(InsuranceViewEvent.OnCallToActionInterruptionClick(interruption))

    private fun onProgressDismiss() = viewModel.onEvent(InsuranceViewEvent.OnProgressDismiss)

    private fun onExternalLinkError() = viewModel.onEvent(InsuranceViewEvent.OnExternalLinkError)

    private fun onDestinationReached() = viewModel.onEvent(InsuranceViewEvent.OnDestinationReached)

    private fun onSnackbarDismiss() = viewModel.onEvent(InsuranceViewEvent.OnSnackbarDismiss)

    private fun onGuaranteesClick() = viewModel.onEvent(InsuranceViewEvent.OnGuaranteesClick)

    private fun onDocumentsClick() = viewModel.onEvent(InsuranceViewEvent.OnDocumentsClick)

    private fun onPolicyDetailsClick() = viewModel.onEvent(InsuranceViewEvent.OnPolicyDetailsClick)

    private fun onShowAllActionsClick() = viewModel.onEvent(InsuranceViewEvent.OnShowAllActionsClick)

    /**
     * Back from a destination finishes the activity directly, without sending any event to the
     * view model.
     */
    private fun onDestinationBack() = finish()

    private fun onActionClick(action: InsuranceDetailAction) = viewModel.onEvent(InsuranceViewEvent.OnActionClick(action))

    /**
     * The router's Boolean result is returned to the screen; failures are reported separately
     * through onExternalLinkError.
     */
    private fun openExternalLink(link: ExternalLink): Boolean = externalLinksRouter.openLinkInActivity(this, link)

    private fun showFeedbackDialog() = feedbackDialogRouter.show(supportFragmentManager, "tag_feedback_dialog", null)

    companion object {
        // These keys are shared by the intent builders and the SavedStateHandle readers; if the
        // two sides disagree, the readers silently return null or false.
        private const val HOME_INSURANCE = "home_insurance"
        private const val MOTOR_INSURANCE = "motor_insurance"
        private const val FEEDBACK_DIALOG = "feedback_dialog"

        // The policy is stored as a ProtoBuf byte array so it fits in the intent's Bundle. Only
        // this builder sets the feedback flag.
        fun createMotorIntent(context: Context, insurance: Insurance, showFeedbackDialog: Boolean): Intent =
                Intent(context, InsuranceActivity::class.java)
                        .putExtra(MOTOR_INSURANCE, ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
                        .putExtra(FEEDBACK_DIALOG, showFeedbackDialog)

        // Returns null when the extra is absent, as with a home intent; bytes that fail to decode
        // make ProtoBuf throw instead.
        fun SavedStateHandle.motorInsurance(): Insurance? = get<ByteArray>(MOTOR_INSURANCE)
                ?.let { ProtoBuf.decodeFromByteArray(Insurance.serializer(), it) }

        // Falls back to false when the flag is missing, which is always the case for intents built
        // by createHomeIntent.
        fun SavedStateHandle.feedbackDialog(): Boolean = get<Boolean>(FEEDBACK_DIALOG) ?: false

        fun createHomeIntent(context: Context, homeInsurance: HomeInsurance): Intent =
                Intent(context, InsuranceActivity::class.java)
                        .putExtra(HOME_INSURANCE, ProtoBuf.encodeToByteArray(HomeInsurance.serializer(), homeInsurance))

        // Mirrors motorInsurance: null for a motor intent, decoded with the same serializer that
        // createHomeIntent used to encode.
        fun SavedStateHandle.homeInsurance(): HomeInsurance? = get<ByteArray>(HOME_INSURANCE)
                ?.let { ProtoBuf.decodeFromByteArray(HomeInsurance.serializer(), it) }
    }
}
