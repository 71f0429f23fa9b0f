/*
 * Shows the login entry screen and turns view-model state into navigation. Button taps become
 * RootEvent values, and a pending destination or link in the state is handled by navigateTo or
 * openExternalLink before the view model is told to clear it. createIntent carries a force-logout
 * flag as an extra. onCreate reads that flag to drop the stored session, and isForceLogout reads
 * it back from SavedStateHandle for the view-model scope.
 */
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
import app.SessionStorage
import common.DestinationEffect
import common.ExternalLinkEffect
import common.ExternalLinksRouter
import common.InternalRouter
import common.LoginScreen
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.domain.websitelinks.ExternalLink
import javax.inject.Inject
import o.RootDestination
import o.RootEvent

@AndroidEntryPoint(ComponentActivity::class)
internal class RootLoginActivity : Hilt_RootLoginActivity() {

    @Inject
    lateinit var internalRouter: InternalRouter

    @Inject
    lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    lateinit var screenTracker: ScreenTracker

    @Inject
    lateinit var sessionStorage: SessionStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A forced logout leaves no session behind.
        if (intent.getBooleanExtra(EXTRA_FORCE_LOGOUT, false)) sessionStorage.setSession(null)

        setContent {
            // viewModels() fills the view model's SavedStateHandle from this activity's intent
            // extras, which is how isForceLogout later finds the flag.
            val viewModel: RootLoginViewModel by viewModels()
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            LoginScreen(
                onLoginClick = { viewModel.onEvent(RootEvent.Login) },
                onSignupClick = { viewModel.onEvent(RootEvent.Register) },
                onExplanationClick = { viewModel.onEvent(RootEvent.PrimaLink) },
                onForceLogoutNoticeShown = { viewModel.onEvent(RootEvent.HideLoading) },
                showForceLogoutNotice = uiState.isLoading,
            )
            // Navigates to the pending destination, then reports it as handled.
            DestinationEffect(uiState.destination, ::navigateTo) {
                viewModel.onEvent(RootEvent.ClearDestination)
            }
            // Opens the pending external link, then reports it as handled.
            ExternalLinkEffect(uiState.link, ::openExternalLink) {
                viewModel.onEvent(RootEvent.DismissLink)
            }
            // This runs on every resume, not only the first, so each return to this activity logs
            // the screen again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.track("New Login - Entrypoint")
            }
        }
    }

    /**
     * Each destination opens one internal screen started from this activity, and a new
     * RootDestination value needs its own branch here.
     */
    private fun navigateTo(destination: RootDestination) {
        when (destination) {
            RootDestination.LOGIN -> internalRouter.showInActivity(InternalRouter.Screen.Login(), from = this)
            RootDestination.SIGNUP -> internalRouter.showInActivity(InternalRouter.Screen.SignUp(), from = this)
        }
    }

    private fun openExternalLink(externalLink: ExternalLink) {
        externalLinksRouter.openLinkInActivity(this, externalLink)
    }

    companion object {
        /**
         * The key is shared by createIntent, the onCreate check and isForceLogout, so all three
         * must use the same string.
         */
        private val EXTRA_FORCE_LOGOUT = "extra_force_logout"

        /**
         * This is the only shown place that sets the flag, and it always sets it explicitly, true
         * or false.
         */
        fun createIntent(context: Context, forceLogout: Boolean): Intent =
            Intent(context, RootLoginActivity::class.java)
                .putExtra(EXTRA_FORCE_LOGOUT, forceLogout)

        /**
         * Unlike onCreate, which treats a missing extra as false, this throws
         * IllegalArgumentException, so the activity must be started through createIntent whenever
         * this is read.
         */
        internal fun SavedStateHandle.isForceLogout(): Boolean {
            return get<Boolean>(EXTRA_FORCE_LOGOUT)
                ?: throw IllegalArgumentException("The extra \"$EXTRA_FORCE_LOGOUT\" is required.")
        }
    }
}
