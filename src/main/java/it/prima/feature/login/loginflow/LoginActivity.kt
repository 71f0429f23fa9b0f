/*
 * Runs the login flow as a Compose screen driven by LoginViewModel. The activity collects the view
 * model's state and renders the form, loading dialog and navigation from it, and it sends the user
 * actions wired here back as LoginEvent values. Both the system back and the in-screen back become
 * a BackPressed event, so the view model decides what back does. The actual navigation (dashboard,
 * sign-up, other activities, finishing) is done here through the injected routers and activity
 * calls that are handed to LoginNavigation.
 */
package it.prima.feature.login.loginflow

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

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import common.BaseActivity
import common.DashboardRouter
import common.InternalRouter
import common.LoadingDialog
import common.LoginEvent
import common.LoginNavigation
import common.LoginScreen
import common.ScreenTracker

@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var internalRouter: InternalRouter

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    private val viewModel: LoginViewModel by viewModels()

    /**
     * This callback is enabled from creation, so it takes system back presses away from the
     * default handling for as long as it is registered.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onEvent(LoginEvent.BackPressed)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This lays the window out edge to edge behind the system bars, so the Compose content has
        // to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The callback is tied to this activity's lifecycle, so it only receives back presses
        // while the activity is at least started, and it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setContent {
            // Every new state emitted by the view model recomposes this content.
            val viewState by viewModel.state.collectAsState()

            LoginScreen(
                viewState.email,
                viewState.password,
                viewState.isButtonEnabled,
                viewState.error,
                { viewModel.onEvent(LoginEvent.EmailChanged(it)) },
                { viewModel.onEvent(LoginEvent.PasswordChanged(it)) },
                { viewModel.onEvent(LoginEvent.RecoveryPasswordClicked) },
                { viewModel.onEvent(LoginEvent.RegisterClicked) },
                { viewModel.onEvent(LoginEvent.LoginClicked) },
                { viewModel.onEvent(LoginEvent.IspClicked) },
                { viewModel.onEvent(LoginEvent.BackPressed) },
                { viewModel.onEvent(LoginEvent.RecoverEmailClicked) },
                { viewModel.onEvent(LoginEvent.ErrorDismissed) },
            )
            LoadingDialog(
                viewState.isLoading,
                { viewModel.onEvent(LoginEvent.DialogDismissed) },
            )
            // The view model only supplies nextScreen, and the side effects come in as lambdas
            // that use this activity's routers, startActivity and finish.
            LoginNavigation(
                viewState.nextScreen,
                { dashboardIntent() },
                { viewModel.onEvent(LoginEvent.NavigationHandled) },
                { openSignUp() },
                { startActivity(it) },
                { finish() },
            )
            // Tracks the screen every time the activity is resumed.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("New Login - Login screen")
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }

    /**
     * The intent is built only when LoginNavigation calls the dashboard lambda, not during
     * composition setup.
     */
    private fun dashboardIntent(): Intent {
        return dashboardRouter.createIntent(this, false, true, null, null)
    }

    private fun openSignUp() {
        internalRouter.showInActivity(
            screen = InternalRouter.Screen.SignUp(true),
            from = this,
        )
    }
}
