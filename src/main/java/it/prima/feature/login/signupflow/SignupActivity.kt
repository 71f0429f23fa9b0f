/*
 * Hosts the sign-up screen in Compose. Every user action, system back included, becomes a
 * SignupEvent sent to SignupViewModel, and the view model's state flow drives the screen, the
 * loading dialog and navigation. Navigation works in both directions: SignupNavigation acts on the
 * pending destination and then reports back with NavigationHandled.
 */
package it.prima.feature.login.signupflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.SignupEvent
import common.BaseActivity
import common.InternalRouter
import common.LoadingDialog
import common.ScreenTracker
import common.SignupNavigation
import common.SignupScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The sign-up screen: the user gives an email, and the backend mails a link to create the password.
 */
@AndroidEntryPoint(BaseActivity::class)
class SignupActivity : Hilt_SignupActivity() {

    @Inject
    lateinit var internalRouter: InternalRouter

    @Inject
    lateinit var screenTracker: ScreenTracker

    private val viewModel: SignupViewModel by viewModels()

    /** System back goes to the view model, as the screen's own back arrow does. */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Because this callback is enabled, it takes the back press in place of the default
        // finish. Whether the screen leaves is up to the view model's answer to ExitClicked.
        override fun handleOnBackPressed() {
            viewModel.onEvent(SignupEvent.ExitClicked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge, so the Compose content has to handle the system bar insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setContent {
            // Each new state from the view model recomposes the screen, the dialog and the
            // navigation below.
            val viewState by viewModel.stateFlow.collectAsState()
            SignupScreen(
                viewState.password,
                viewState.passwordValid,
                viewState.error,
                { viewModel.onEvent(SignupEvent.PasswordChanged(it)) },
                { viewModel.onEvent(SignupEvent.ConfirmClicked) },
                { viewModel.onEvent(SignupEvent.AccessClicked) },
                { viewModel.onEvent(SignupEvent.RetrieveEmailClicked) },
                { viewModel.onEvent(SignupEvent.AgencyPolicyClicked) },
                { viewModel.onEvent(SignupEvent.ExitClicked) },
                { viewModel.onEvent(SignupEvent.ErrorDismissed) },
            )
            LoadingDialog(viewState.saving) { viewModel.onEvent(SignupEvent.SaveCancelled) }
            // Receives the activity's own openLogin, startActivity and finish as callbacks, so
            // every navigation acts on this activity.
            SignupNavigation(
                viewState.destination,
                { viewModel.onEvent(SignupEvent.NavigationHandled) },
                ::openLogin,
                ::startActivity,
                ::finish,
            )
            // Tracks the screen on every resume, not only on creation, so returning to it is
            // counted again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("New Login - Register")
            }
        }
    }

    private fun openLogin() {
        internalRouter.showInActivity(InternalRouter.Screen.Login(true), this)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SignupActivity::class.java)
    }
}
