/*
 * Shows a Compose screen that reads its UI state from MgmDetailViewModel and turns every user
 * action into an MgmDetailEvent sent through onEvent. Dialogs, navigation, loading and errors are
 * all driven by fields of that one state object. The activity carries out the side effects the
 * state asks for (sharing text, opening links, finishing, showing toasts) and then reports back
 * with events such as NavigationHandled or ErrorDismissed.
 */
package it.prima.feature.insurance.mgm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.IntentQueries
import common.BaseActivity
import common.ExternalLinksRouter
import common.MgmDetailContent
import common.MgmDetailEvent
import common.MgmDetailScreen
import common.MgmDialogContent
import common.ScreenTracker
import common.StatusPopup
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.insurance.navigation.MgmDetailRouter
import javax.inject.Inject
import o.ExternalIntentLauncher
import o.ExternalLinkDefaults.ExternalLinkType
import o.ExternalLinkProvider

@AndroidEntryPoint(BaseActivity::class)
class MgmDetailActivity : Hilt_MgmDetailActivity() {

    @Inject
    lateinit var commonIntents: ExternalIntentLauncher

    @Inject
    lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    lateinit var screenTracker: ScreenTracker

    @Inject
    lateinit var websiteAccessLinksRepository: ExternalLinkProvider
    /**
     * viewModels() scopes the view model to this activity, so its state survives configuration
     * changes.
     */
    private val viewModel: MgmDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn edge to edge, so the composables must handle system bar insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            val uiState by viewModel.state.collectAsState()
            // The dialog exists only while obtainedDiscountDialogData is non-null, and both
            // dismiss paths send DiscountDialogDismissed.
            uiState.obtainedDiscountDialogData?.let { dialog ->
                Dialog(onDismissRequest = { viewModel.onEvent(MgmDetailEvent.DiscountDialogDismissed) }) {
                    MgmDialogContent(
                        dialog,
                        { viewModel.onEvent(MgmDetailEvent.DiscountDialogDismissed) },
                        onConfirm = { viewModel.onEvent(MgmDetailEvent.DiscountDialogConfirmed) },
                    )
                }
            }
            // Callbacks are passed by position, so reordering them would wire actions to the wrong
            // controls.
            MgmDetailScreen(
                uiState,
                { option -> viewModel.onEvent(MgmDetailEvent.InsuranceSelected(option)) },
                { viewModel.onEvent(MgmDetailEvent.BackClicked) },
                ::openMgmInfo,
                { viewModel.onEvent(MgmDetailEvent.QuoteClicked) },
                { viewModel.onEvent(MgmDetailEvent.ShareClicked) },
            )
            // Receives the pending navigation plus handlers for finishing, sharing and starting
            // intents; NavigationHandled is sent back after it acts.
            MgmDetailContent(
                uiState.navigation,
                { viewModel.onEvent(MgmDetailEvent.NavigationHandled) },
                ::finish,
                { text -> shareText(text) },
                { intent -> startActivity(intent) },
            )
            // Dismissing the loading popup is treated exactly like a back press.
            StatusPopup(uiState.isLoading, { viewModel.onEvent(MgmDetailEvent.BackClicked) })
            // The system back press goes to the view model instead of calling finish here.
            BackHandler {
                viewModel.onEvent(MgmDetailEvent.BackClicked)
            }
            // Runs on every resume, so returning from the share sheet or the info link records the
            // screen again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("Other - discounts on renewals")
            }
            // Keyed on the error, so the toast shows once per failed load rather than on every
            // recomposition. ErrorDismissed is then sent so the state can move past it.
            if (uiState.isDialogVisible) {
                // While isDialogVisible stays true the effect is not relaunched; it runs again
                // only after the flag goes false and back to true.
                LaunchedEffect(uiState.isDialogVisible) {
                    finishWithError()
                }
            }
        }
    }

    private fun openMgmInfo() {
        // openLinkInActivity returns false when the link could not be opened: the generic error shows.
        if (!externalLinksRouter.openLinkInActivity(this, websiteAccessLinksRepository.getLink(ExternalLinkType.MGM_INFO))) {
            Toast.makeText(this, R.string.error_generic, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Does not finish the activity; it only shows the toast and clears the error through the view
     * model.
     */
    private fun finishWithError() {
        Toast.makeText(this, R.string.error_generic, Toast.LENGTH_LONG).show()
        viewModel.onEvent(MgmDetailEvent.ErrorDismissed)
    }

    private fun shareText(text: String) {
        // The share is started through the injected launcher's context and package manager rather
        // than this activity.
        val intents = commonIntents
        // withNewTaskFlag is applied because the intent is started from that context, not from
        // this activity.
        val shareIntent = ExternalIntentLauncher.withNewTaskFlag(
            Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text),
        )
        // Only start the share when some installed activity can handle it.
        val resolvedIntent = shareIntent.takeIf { IntentQueries.queryActivities(it, intents.packageManager).isNotEmpty() }
        // When no activity can handle the share, nothing happens and no error is shown.
        resolvedIntent?.let { intent ->
            intents.context.startActivity(intent)
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            source: MgmDetailRouter.Source,
            preSelectedInsuranceId: String?,
        ): Intent {
            // Callers may pass a null preSelectedInsuranceId; it is stored under the same key
            // either way.
            return Intent(context, MgmDetailActivity::class.java)
                .putExtra("source", source)
                .putExtra("pre_selected_insurance_id", preSelectedInsuranceId)
        }
    }
}
