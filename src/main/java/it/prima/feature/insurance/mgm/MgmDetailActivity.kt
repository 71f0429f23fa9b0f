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
import common.BaseActivity
import common.CommonIntents
import common.ExternalLinksRouter
import common.MgmDetailContent
import common.MgmDetailEvent
import common.MgmDetailScreen
import common.MgmDetailViewModel
import common.MgmDialogContent
import common.MgmError
import common.MgmNavigation
import common.ScreenTracker
import common.StatusPopup
import common.WebsiteAccessLinks
import common.WebsiteAccessLinksRepository
import common.resolveActivities
import it.prima.R
import javax.inject.Inject

class MgmDetailActivity : BaseActivity() {

    @Inject
    lateinit var commonIntents: CommonIntents

    @Inject
    lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    lateinit var screenTracker: ScreenTracker

    @Inject
    lateinit var websiteAccessLinksRepository: WebsiteAccessLinksRepository
    private val viewModel: MgmDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge: content draws behind the system bars, so the composables below must apply
        // window insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            // A dialog appears only while the state holds one. Dismissing it from outside or
            // through its own dismiss action sends the same event.
            uiState.dialog?.let { dialog ->
                Dialog(onDismissRequest = { viewModel.onEvent(MgmDetailEvent.DialogDismissed) }) {
                    MgmDialogContent(
                        dialog,
                        { viewModel.onEvent(MgmDetailEvent.DialogDismissed) },
                        onConfirm = { viewModel.onEvent(MgmDetailEvent.DialogConfirmed) },
                    )
                }
            }
            MgmDetailScreen(
                uiState,
                { option -> viewModel.onEvent(MgmDetailEvent.InsuranceSelected(option)) },
                { viewModel.onEvent(MgmDetailEvent.BackPressed) },
                ::openMgmInfo,
                { viewModel.onEvent(MgmDetailEvent.ScreenActionClicked) },
                { viewModel.onEvent(MgmDetailEvent.ScreenSecondaryActionClicked) },
                { viewModel.onEvent(MgmDetailEvent.ErrorHandled) },
            )
            MgmDetailContent(
                uiState.content,
                { viewModel.onEvent(MgmDetailEvent.ContentActionClicked) },
                ::finish,
                { text -> shareText(text) },
                { intent -> startActivity(intent) },
            )
            StatusPopup(uiState.showPopup, { viewModel.onEvent(MgmDetailEvent.BackPressed) })
            // System back goes to the view model instead of finishing directly, so it behaves like
            // the on-screen back action.
            BackHandler {
                viewModel.onEvent(MgmDetailEvent.BackPressed)
            }
            // Runs on every resume, not only the first, so returning from a shared or opened link
            // counts as another view.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("Other - discounts on renewals")
            }
            // Keyed on the error, so the toast shows once per GENERIC error rather than on every
            // recomposition. ErrorHandled is then sent so the state can move past GENERIC.
            if (uiState.error == MgmError.GENERIC) {
                LaunchedEffect(uiState.error) {
                    finishWithError()
                }
            }
        }
    }

    private fun openMgmInfo() {
        // openLink returns false when the link could not be opened. The view model is told so it
        // can react.
        if (!externalLinksRouter.openLink(this, websiteAccessLinksRepository.getUrl(WebsiteAccessLinks.Link.MGM_INFO))) {
            viewModel.onEvent(MgmDetailEvent.OpenLinkFailed)
        }
    }

    private fun finishWithError() {
        Toast.makeText(this, R.string.error_generic, Toast.LENGTH_LONG).show()
        viewModel.onEvent(MgmDetailEvent.ErrorHandled)
    }

    private fun shareText(text: String) {
        val intents = commonIntents
        val shareIntent = CommonIntents.wrapIntent(
            Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text),
        )
        // Only start the share when some installed activity can handle it.
        val resolvedIntent = shareIntent.takeIf { resolveActivities(it, intents.packageManager).isNotEmpty() }
        resolvedIntent?.let { intent ->
            intents.activity.startActivity(intent)
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            source: MgmNavigation.Source,
            preSelectedInsuranceId: String?,
        ): Intent {
            // The extra keys are plain strings, so whatever reads them must use the same names.
            // The insurance id may be null.
            return Intent(context, MgmDetailActivity::class.java)
                .putExtra("source", source)
                .putExtra("pre_selected_insurance_id", preSelectedInsuranceId)
        }
    }
}
