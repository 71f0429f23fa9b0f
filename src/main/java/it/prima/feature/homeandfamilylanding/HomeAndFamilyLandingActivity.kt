/*
 * Hosts the home and family landing screen in Compose: it reads the view model's state and sends
 * user actions back as events. Link taps go to the injected router, and close finishes the
 * activity.
 */
package it.prima.feature.homeandfamilylanding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import app.ExternalLinksRouter
import app.HomeAndFamilyLandingActions
import app.HomeAndFamilyLandingEvent
import app.HomeAndFamilyLandingScreen
import app.HomeAndFamilyLandingViewModel
import dagger.hilt.android.AndroidEntryPoint
import it.prima.domain.websitelinks.ExternalLink
import javax.inject.Inject

@AndroidEntryPoint
class HomeAndFamilyLandingActivity : ComponentActivity() {

    /**
     * Hilt fills this in during super.onCreate, so it cannot be read before that call.
     */
    @Inject
    lateinit var externalLinksRouter: ExternalLinksRouter

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, HomeAndFamilyLandingActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw edge to edge behind the system bars instead of being inset by the
        // window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // The view model is scoped to this activity, so recompositions get the same instance.
            val viewModel by viewModels<HomeAndFamilyLandingViewModel>()
            // Recomposes the screen each time the state emits a new value.
            val state by viewModel.state.collectAsState()
            HomeAndFamilyLandingActions(
                onFirstAction = { viewModel.onEvent(HomeAndFamilyLandingEvent.FirstAction) },
                onSecondAction = { viewModel.onEvent(HomeAndFamilyLandingEvent.SecondAction) },
                onThirdAction = { viewModel.onEvent(HomeAndFamilyLandingEvent.ThirdAction) }
            )
            HomeAndFamilyLandingScreen(
                content = state.content,
                onFourthAction = { viewModel.onEvent(HomeAndFamilyLandingEvent.FourthAction) },
                onExternalLink = { openExternalLink(it) },
                onClose = { finish() }
            )
        }
    }

    /**
     * Passes the activity itself as the context the router uses to open the link.
     */
    private fun openExternalLink(link: ExternalLink) {
        externalLinksRouter.openExternalLink(this, link)
    }
}
