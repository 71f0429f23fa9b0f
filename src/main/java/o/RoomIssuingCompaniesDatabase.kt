/*
 * Composables for a password check before account deletion, taking all state as parameters and
 * reporting user actions through callbacks. AccountDeletionScreen places a top bar with a back
 * action, a password field and a confirm button inside a Scaffold, and passes isError to
 * LoadingDialog. Each edit of the password goes to onSubmit as a new SecretString, and the button
 * calls onDelete. A true isRetry shows a snackbar once and then calls onRetryShown, so the caller
 * can reset the flag.
 */
package o

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import common.AppTheme
import common.LoadingDialog
import it.prima.R
import it.prima.secret.SecretString

/** Runs [onIntent] and then [onConsumed] whenever a new non-null [intent] arrives. */
@Composable
fun LaunchedIntentEffect(
    intent: Intent?,
    onIntent: (Intent) -> Unit,
    onConsumed: () -> Unit
) {
    // With a null intent no effect is composed, so an effect started for an earlier intent leaves
    // composition and is cancelled.
    if (intent == null) return
    // Keyed on the intent, so recompositions with the same intent do not run the handler again;
    // only a different key restarts it.
    LaunchedEffect(intent) {
        onIntent(intent)
        // Runs after onIntent returns, so the caller can clear the intent only once it has been
        // handled.
        onConsumed()
    }
}

@Composable
fun AccountDeletionScreen(
    isError: Boolean,
    secret: SecretString,
    isWrongPassword: Boolean,
    isRetry: Boolean,
    confirmEnabled: Boolean,
    onBack: () -> Unit,
    onSubmit: (SecretString) -> Unit,
    onDelete: () -> Unit,
    onRetryShown: () -> Unit
) {
    // Remembered so the same host survives recomposition; Scaffold displays from it and
    // RetryEffect posts to it, and both must share one instance.
    val snackbarHostState = remember { SnackbarHostState() }

    AppTheme {
        ErrorNotice(isError)
        Scaffold(
            topBar = { ToolbarTitle(onBack) },
            snackbarHost = { AppSnackbarHost(snackbarHostState) }
        ) { innerPadding ->
            PasswordField(
                string = secret,
                isWrongPassword = isWrongPassword,
                isEnabled = confirmEnabled,
                onSubmit = onSubmit,
                onConfirm = onDelete,
                modifier = Modifier.padding(innerPadding)
            )
        }
        // Sits outside the Scaffold but reaches it through the shared host state.
        RetryEffect(isRetry, snackbarHostState, onRetryShown)
    }
}

@Composable
private fun ErrorNotice(isError: Boolean) {
    LoadingDialog(isError, {})
}

@Composable
private fun ToolbarTitle(onBack: () -> Unit) {
    AppTopBar(
        Icons.AutoMirrored.Filled.ArrowBack,
        null,
        title = resolveResources().getString(R.string.account_deletion_toolbar_title),
        onNavigationClick = onBack
    )
}

@Composable
private fun PasswordField(
    string: SecretString,
    isWrongPassword: Boolean,
    isEnabled: Boolean,
    onSubmit: (SecretString) -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.height(20.dp))

        Text(
            text = resolveResources().getString(R.string.account_deletion_check_password_body),
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(Modifier.height(25.dp))

        // The field shows string.value and sends edits out through onSubmit, so the caller owns
        // the password text.
        AppTextField(
            string.value,
            hint = resolveResources().getString(R.string.account_deletion_check_password_hint),
            message = if (isWrongPassword) {
                FieldMessage(
                    resolveResources().getString(R.string.account_deletion_check_password_wrong_password),
                    MessageType.ERROR
                )
            } else {
                null
            },
            singleLine = true,
            type = FieldType.PASSWORD,
            theme = FieldTheme.DARK,
            onValueChange = { onSubmit(SecretString(it)) }
        )

        Spacer(Modifier.height(30.dp))

        AppButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = ButtonStyle.Primary,
            size = ButtonSize.L,
            text = resolveResources().getString(R.string.account_deletion_check_password_confirm),
            enabled = isEnabled,
            onClick = onConfirm
        )
    }
}

/** Shows the network retry snackbar, then notifies [onShown]. */
@Composable
private fun RetryEffect(
    isRetry: Boolean,
    snackbarHostState: SnackbarHostState,
    onShown: () -> Unit
) {
    val context = LocalContext.current

    // Keyed on isRetry, so the block reruns only when the flag changes. A change to false cancels
    // a snackbar still showing, and onShown is then skipped.
    LaunchedEffect(isRetry) {
        if (isRetry) {
            val message = context.getString(R.string.error_network_retry)
            // showSnackbar suspends until the snackbar is dismissed or times out, so onShown runs
            // only after it closes.
            snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
            onShown()
        }
    }
}
