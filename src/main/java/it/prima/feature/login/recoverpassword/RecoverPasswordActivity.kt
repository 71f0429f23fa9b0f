/*
 * Runs the password-recovery flow as a Compose screen. It collects the view model's state and
 * draws the screen, a loading dialog and a navigation handler from it. Every user action, and
 * system back, becomes a RecoverPasswordEvent sent to the view model, which owns all the logic.
 * Sign-up opens through InternalRouter, and each resume records a screen view.
 */
package it.prima.feature.login.recoverpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.RecoverPasswordEvent
import app.RecoverPasswordViewModel
import common.BaseActivity
import common.InternalRouter
import common.LoadingDialog
import common.RecoverPasswordNavigation
import common.RecoverPasswordScreen
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.secret.SecretString
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class RecoverPasswordActivity : Hilt_RecoverPasswordActivity() {

    /**
     * Hilt fills these fields during super.onCreate, so they can only be used from that point on.
     */
    @Inject
    lateinit var internalRouter: InternalRouter

    @Inject
    lateinit var screenTracker: ScreenTracker

    /**
     * The view model is scoped to this activity and survives configuration changes, so the lambdas
     * remembered on it stay valid.
     */
    private val viewModel: RecoverPasswordViewModel by viewModels()

    /**
     * Enabled from the start, so system back always goes to the view model as Back instead
     * of finishing the activity directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onEvent(RecoverPasswordEvent.Back)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws edge to edge behind the system bars, so the composables must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Passing this activity as owner makes the callback follow its lifecycle, and it is
        // removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setContent {
            val viewState by viewModel.state.collectAsState()

            // Event callbacks are kept stable for as long as the view model stays the same
            val onEmailChanged = remember(viewModel) {
                { email: SecretString ->
                    viewModel.onEvent(RecoverPasswordEvent.EmailChanged(email))
                }
            }
            val onSubmitClicked = remember(viewModel) {
                { viewModel.onEvent(RecoverPasswordEvent.ConfirmEmail) }
            }
            val onLoadingDismissed = remember(viewModel) {
                { viewModel.onEvent(RecoverPasswordEvent.Cancel) }
            }
            val onRetrieveEmailClicked = remember(viewModel) {
                { viewModel.onEvent(RecoverPasswordEvent.RetrieveEmail) }
            }
            val onBackClicked = remember(viewModel) {
                { viewModel.onEvent(RecoverPasswordEvent.Back) }
            }
            val onSignUpClicked = remember(viewModel) {
                { viewModel.onEvent(RecoverPasswordEvent.Register) }
            }
            val onNavigationHandled = remember(viewModel) {
                { viewModel.onEvent(RecoverPasswordEvent.Dismiss) }
            }
            val onErrorDismissed = remember(viewModel) {
                { viewModel.onEvent(RecoverPasswordEvent.ErrorDismissed) }
            }

            // Arguments are positional, so their order must match the screen's parameters;
            // swapping two of the no-argument lambdas would still compile but send the wrong
            // event.
            RecoverPasswordScreen(
                onRetrieveEmailClicked,
                viewState.email,
                viewState.error,
                onEmailChanged,
                onSubmitClicked,
                onSignUpClicked,
                onBackClicked,
                onErrorDismissed
            )
            LoadingDialog(viewState.isLoading, onLoadingDismissed)
            // The callback passed here sends Dismiss so the view model can clear a destination
            // once it has been acted on.
            RecoverPasswordNavigation(
                viewState.destination,
                onNavigationHandled,
                ::openSignUp,
                ::startActivity,
                ::finish
            )

            // This fires on every resume, so coming back from sign-up or another app tracks the
            // screen again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("New Login - Recovery Password")
            }
        }
    }

    private fun openSignUp() {
        internalRouter.showInActivity(
            InternalRouter.Screen.SignUp(true),
            this
        )
    }

    companion object {
        /**
         * The intent carries no extras, so the screen always starts from the view model's initial
         * state.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RecoverPasswordActivity::class.java)
        }
    }
}
