package common

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.prima.R
import it.prima.feature.login.LoginThankYouActivity
import it.prima.feature.login.LoginThankYouActivity.Scenario.PasswordCreationRequest
import it.prima.feature.login.recoveremail.RecoverEmailActivity
import it.prima.feature.login.recoverpassword.RecoverPasswordError
import it.prima.feature.login.recoverpassword.ViewState
import it.prima.secret.SecretString

/**
 * The recover-password screen: the account's email, the send button, and links to sign up and to
 * recover the email.
 */
@Composable
fun RecoverPasswordScreen(
    onRetrieveEmailClick: () -> Unit,
    email: SecretString,
    error: RecoverPasswordError?,
    onEmailChanged: (SecretString) -> Unit,
    onSubmitClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onBackClick: () -> Unit,
    onErrorDismissed: () -> Unit,
) {
    LoginFlowScaffold(stringResource(R.string.recover_password_title), onBackClick) {
        Text(stringResource(R.string.recover_password_message))
        EmailField(email, onEmailChanged, isError = error == RecoverPasswordError.InvalidEmail)
        if (error == RecoverPasswordError.InvalidEmail) Text(stringResource(R.string.recover_password_invalid_email))
        Button(onClick = onSubmitClick, modifier = Modifier.fillMaxWidth().height(48.dp)) {
            Text(stringResource(R.string.recover_password_button))
        }
        TextButton(onClick = onRetrieveEmailClick) { Text(stringResource(R.string.login_forgot_email)) }
        TextButton(onClick = onSignUpClick) { Text(stringResource(R.string.login_register)) }
    }
    if (error == RecoverPasswordError.Generic) ErrorDialog(R.string.login_error_unknown, onErrorDismissed)
}

/**
 * Opens the recover-password screen's pending destination, then reports it handled.
 */
@Composable
internal fun RecoverPasswordNavigation(
    destination: ViewState.Destination?,
    onNavigationHandled: () -> Unit,
    openSignUp: () -> Unit,
    startActivity: (Intent) -> Unit,
    finish: () -> Unit,
) {
    if (destination == null) return
    val context = LocalContext.current
    LaunchedEffect(destination) {
        when (destination) {
            ViewState.Destination.Back -> finish()
            ViewState.Destination.Register -> openSignUp()
            ViewState.Destination.ThankYou -> startActivity(
                LoginThankYouActivity.newIntent(context, PasswordCreationRequest(PasswordCreationRequest.RequestType.RECOVER_PASSWORD))
            )
            is ViewState.Destination.RecoverEmail -> startActivity(RecoverEmailActivity.createIntent(context, destination.email))
        }
        onNavigationHandled()
    }
}
