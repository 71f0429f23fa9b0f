/*
 * Hosts the family-quote landing page in Compose. It draws edge to edge and collects the view
 * model's UI state in a lifecycle-aware way. It then splits that state into a content part for the
 * screen and a navigation part for the actions composable. User taps become FamilyQuoteEvent
 * values sent to the view model, while the activity itself opens links through the injected router
 * and finishes itself.
 */
package it.prima.feature.familyquotelanding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.BaseActivity
import common.ExternalLinksRouter
import common.FamilyQuoteEvent
import common.FamilyQuoteLandingActions
import common.FamilyQuoteLandingScreen
import common.FamilyQuoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import it.prima.domain.websitelinks.ExternalLink
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class FamilyQuoteLandingActivity : Hilt_FamilyQuoteLandingActivity() {

    @Inject
    lateinit var externalLinksRouter: ExternalLinksRouter

    private val viewModel: FamilyQuoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false lets content draw behind the system bars, so the composables must handle
        // insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Each lambda is remembered and keyed on the view model, so recomposition passes the
            // same instance and doesn't force the children to recompose.
            val onBackClick = remember(viewModel) { { viewModel.onEvent(FamilyQuoteEvent.Back) } }
            val onCloseClick = remember(viewModel) { { viewModel.onEvent(FamilyQuoteEvent.Close) } }
            val onPrimaryClick = remember(viewModel) { { viewModel.onEvent(FamilyQuoteEvent.Primary) } }
            val onSecondaryClick = remember(viewModel) { { viewModel.onEvent(FamilyQuoteEvent.Secondary) } }
            val onHelpClick = remember(viewModel) { { viewModel.onEvent(FamilyQuoteEvent.Help) } }
            FamilyQuoteLandingScreen(
                state = uiState.content,
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                onSecondaryClick = onSecondaryClick,
            )
            FamilyQuoteLandingActions(
                state = uiState.navigation,
                onPrimaryClick = onPrimaryClick,
                onLinkClick = ::openExternalLink,
                onHelpClick = onHelpClick,
                onFinish = ::finish,
            )
        }
    }

    /**
     * Delegates to the router with this activity as the host, and its Boolean result goes back to
     * the onLinkClick caller.
     */
    private fun openExternalLink(link: ExternalLink): Boolean =
        externalLinksRouter.openLinkInActivity(this, link)

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, FamilyQuoteLandingActivity::class.java)
        }
    }
}
