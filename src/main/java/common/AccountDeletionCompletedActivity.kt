package common

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.accountdeletion.passwordcheck.PasswordCheckEvent
import it.prima.feature.accountdeletion.passwordcheck.PasswordCheckViewModel
import o.AccountDeletionScreen
import o.LaunchedIntentEffect

/**
 * The account deletion's last step: the password, checked by deleting the account with it
 * ([PasswordCheckViewModel]), with the progress dialog while it is checked and the retry message when the
 * check fails for another reason than a wrong password; once the account is gone, the intent that the view
 * model hands over opens the thank-you screen.
 */
@AndroidEntryPoint(BaseActivity::class)
class AccountDeletionCompletedActivity : Hilt_AccountDeletionCompletedActivity() {

    private val viewModel: PasswordCheckViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val state by viewModel.state.collectAsStateWithLifecycle()
            AccountDeletionScreen(
                isError = state.loading,
                secret = state.password,
                isWrongPassword = state.wrongCredentials,
                isRetry = state.genericError,
                confirmEnabled = state.passwordNotBlank,
                onBack = ::finish,
                onSubmit = { viewModel.onEvent(PasswordCheckEvent.PasswordChanged(it)) },
                onDelete = { viewModel.onEvent(PasswordCheckEvent.Submit) },
                onRetryShown = { viewModel.onEvent(PasswordCheckEvent.ErrorDismissed) },
            )
            LaunchedIntentEffect(
                state.intent,
                onIntent = ::startActivity,
                onConsumed = { viewModel.onEvent(PasswordCheckEvent.IntentConsumed) },
            )
        }
    }
}
