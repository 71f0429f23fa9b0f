package it.prima.feature.login.root

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.DestinationEffect
import common.ExternalLinkEffect
import common.ExternalLinksRouter
import common.InternalRouter
import common.LoginEvent
import common.LoginScreen
import common.LoginViewModel
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.domain.websitelinks.ExternalLink
import javax.inject.Inject

@AndroidEntryPoint
internal class RootLoginActivity : ComponentActivity() {

    @Inject
    lateinit var internalRouter: InternalRouter

    @Inject
    lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // Comes from the activity's ViewModelStore, so recompositions and configuration
            // changes reuse one instance.
            val viewModel: LoginViewModel by viewModels()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            LoginScreen(
                onClickEnterWithFacebook = { viewModel.onEvent(LoginEvent.OnClickEnterWithFacebook) },
                onClickEnterWithGoogle = { viewModel.onEvent(LoginEvent.OnClickEnterWithGoogle) },
                onClickEnterWithEmail = { viewModel.onEvent(LoginEvent.OnClickEnterWithEmail) },
                onClickEnterWithCns = { viewModel.onEvent(LoginEvent.OnClickEnterWithCns) },
                isLoading = uiState.isLoading,
            )
            // Navigates to the pending destination, then reports it as handled.
            DestinationEffect(uiState.destination, ::navigateTo) {
                viewModel.onEvent(LoginEvent.OnDestinationNavigated)
            }
            // Opens the pending external link, then reports it as handled.
            ExternalLinkEffect(uiState.externalLink, ::openExternalLink) {
                viewModel.onEvent(LoginEvent.OnExternalLinkOpened)
            }
            // Fires on every resume, including after returning from the login or sign-up screen,
            // so the entrypoint is tracked each time.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.track("New Login - Entrypoint")
            }
        }
    }

    private fun navigateTo(destination: Destination) {
        when (destination) {
            Destination.LOGIN -> internalRouter.showInActivity(InternalRouter.Screen.Login(), from = this)
            Destination.SIGNUP -> internalRouter.showInActivity(InternalRouter.Screen.SignUp(), from = this)
        }
    }

    private fun openExternalLink(externalLink: ExternalLink) {
        externalLinksRouter.openExternalLink(this, externalLink)
    }

    companion object {
        private val EXTRA_FORCE_LOGOUT = "extra_force_logout"

        /**
         * Always puts the extra, even when false, so isForceLogout never throws for intents built
         * here.
         */
        fun createIntent(context: Context, forceLogout: Boolean): Intent =
            Intent(context, RootLoginActivity::class.java)
                .putExtra(EXTRA_FORCE_LOGOUT, forceLogout)

        /**
         * Hilt fills the ViewModel's SavedStateHandle from this activity's intent extras, so this
         * reads the flag set by createIntent. A launch without the extra throws here.
         */
        internal fun SavedStateHandle.isForceLogout(): Boolean {
            return get<Boolean>(EXTRA_FORCE_LOGOUT)
                ?: throw IllegalArgumentException("The extra \"$EXTRA_FORCE_LOGOUT\" is required.")
        }
    }
}
