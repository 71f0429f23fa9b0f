/*
 * Hosts the create-password screen as a Compose UI driven by a view model. Every user action,
 * including system back, is forwarded to viewModel.onEvent as a CreatePasswordEvent, and the
 * collected state is drawn by CreatePasswordScreen and LoadingDialog. Navigation is state-driven:
 * uiState.destination is handed to CreatePasswordNavigationEffect together with startLogin,
 * startActivity and finish, and the effect reports back through NavigationDone. The token the flow
 * needs travels as the "token" intent extra, written by createIntent and read by getToken.
 */
package it.prima.feature.login.createpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.CreatePasswordNavigationEffect
import common.CreatePasswordScreen
import common.InternalRouter
import common.LoadingDialog
import common.PasswordRules
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

@AndroidEntryPoint(ComponentActivity::class)
class CreatePasswordActivity : Hilt_CreatePasswordActivity() {
    private val viewModel: CreatePasswordViewModel by viewModels()

    @Inject
    lateinit var internalRouter: InternalRouter

    @Inject
    lateinit var passwordValidationRules: PasswordRules

    @Inject
    lateinit var screenTracker: ScreenTracker

    /**
     * Enabled from construction, so a back press never finishes the activity by itself; it becomes
     * a Cancel event and the view model decides the outcome.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onEvent(CreatePasswordEvent.Cancel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw edge to edge behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(owner = this, onBackPressedCallback = backCallback)
        setContent {
            val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
            // Each handler is remembered so recomposition passes the same lambda instance to the
            // screen instead of allocating a new one every time.
            val onPasswordChange = remember(viewModel) {
                { password: SecretString -> viewModel.onEvent(CreatePasswordEvent.PasswordChanged(password)) }
            }
            val onConfirmPasswordChange = remember(viewModel) {
                { confirm: SecretString -> viewModel.onEvent(CreatePasswordEvent.ConfirmPasswordChanged(confirm)) }
            }
            val onSubmit = remember(viewModel) {
                { viewModel.onEvent(CreatePasswordEvent.Submit) }
            }
            val onCloseClick = remember {
                { viewModel.onEvent(CreatePasswordEvent.Cancel) }
            }
            val onLoginClick = remember(viewModel) {
                { viewModel.onEvent(CreatePasswordEvent.Login) }
            }
            val onNavigationHandled = remember(viewModel) {
                { viewModel.onEvent(CreatePasswordEvent.NavigationDone) }
            }
            val onErrorDismissed = remember(viewModel) {
                { viewModel.onEvent(CreatePasswordEvent.Dismiss) }
            }
            // Dismissing the loading dialog sends Reset rather than Cancel.
            val onLoadingDismissed = remember(viewModel) {
                { viewModel.onEvent(CreatePasswordEvent.Reset) }
            }
            val onBackClick = remember(viewModel) {
                { viewModel.onEvent(CreatePasswordEvent.Cancel) }
            }
            CreatePasswordScreen(
                passwordValidationRules,
                uiState.password,
                uiState.confirmPassword,
                uiState.errors.toImmutableList(),
                uiState.canSubmit,
                uiState.errorId,
                onCloseClick,
                onPasswordChange,
                onConfirmPasswordChange,
                onSubmit,
                onLoginClick,
                onBackClick,
                onErrorDismissed,
            )
            LoadingDialog(uiState.isLoading, onLoadingDismissed)
            // Method references let the effect open the login screen, start another intent or
            // close this activity, depending on which destination the state holds.
            CreatePasswordNavigationEffect(
                uiState.destination,
                onNavigationHandled,
                ::startLogin,
                ::startActivity,
                ::finish,
            )
            // Tracks the screen view every time the activity is resumed.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                // Because this runs on every resume, returning from a launched activity records
                // another view of the same screen name.
                screenTracker.trackScreen("New Login - Set password page")
            }
        }
    }

    private fun startLogin() {
        // Opens Login with the argument true, using this activity as the starting context.
        internalRouter.showInActivity(InternalRouter.Screen.Login(true), this)
    }

    companion object {
        /**
         * Reads the same "token" key that createIntent writes; a missing or null value throws
         * IllegalArgumentException with the message below.
         */
        fun SavedStateHandle.getToken(): String {
            return requireNotNull(get<String>("token")) {
                "The extra \"token\" is required."
            }
        }

        fun createIntent(context: Context, token: String): Intent {
            return Intent(context, CreatePasswordActivity::class.java).putExtra("token", token)
        }
    }
}
