/*
 * Draws the sign-up form and carries out its pending navigation. SignupScreen keeps no state: it
 * shows the email, enabled flag and error flag it is given and passes every tap and edit to a
 * callback. SignupNavigation turns a Destination into one action inside a LaunchedEffect, then
 * calls onNavigationHandled so the caller can clear it.
 */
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
import it.prima.feature.login.signupflow.Destination
import it.prima.secret.SecretString

/**
 * The sign-up screen: the email to register, the confirm button and the links to log in, to
 * recover the email and to the policy bought in an agency.
 */
@Composable
fun SignupScreen(
    email: SecretString,
    isButtonEnabled: Boolean,
    error: Boolean,
    onEmailChanged: (SecretString) -> Unit,
    onConfirmClick: () -> Unit,
    onAccessClick: () -> Unit,
    onRetrieveEmailClick: () -> Unit,
    onAgencyPolicyClick: () -> Unit,
    onBackClick: () -> Unit,
    onErrorDismissed: () -> Unit,
) {
    LoginFlowScaffold(stringResource(R.string.signup_title), onBackClick) {
        Text(stringResource(R.string.signup_message))
        EmailField(email, onEmailChanged)
        // The button is enabled only by isButtonEnabled; the screen does not check the email
        // itself.
        Button(onClick = onConfirmClick, enabled = isButtonEnabled, modifier = Modifier.fillMaxWidth().height(48.dp)) {
            Text(stringResource(R.string.signup_button))
        }
        TextButton(onClick = onAccessClick) { Text(stringResource(R.string.signup_access)) }
        TextButton(onClick = onRetrieveEmailClick) { Text(stringResource(R.string.login_forgot_email)) }
        TextButton(onClick = onAgencyPolicyClick) { Text(stringResource(R.string.login_bought_in_agency)) }
    }
    // The dialog sits outside the scaffold and shows for as long as error is true; dismissing it
    // only calls onErrorDismissed.
    if (error) ErrorDialog(R.string.signup_error, onErrorDismissed)
}

/**
 * Opens the sign-up screen's pending destination, then reports it handled.
 */
@Composable
internal fun SignupNavigation(
    destination: Destination?,
    onNavigationHandled: () -> Unit,
    openLogin: () -> Unit,
    startActivity: (Intent) -> Unit,
    finish: () -> Unit,
) {
    // With nothing pending, no effect is started.
    if (destination == null) return
    val context = LocalContext.current
    // Keyed on destination: the effect runs once per new value, and a recomposition with the same
    // destination starts nothing again.
    LaunchedEffect(destination) {
        when (destination) {
            Destination.Back -> finish()
            Destination.Login -> openLogin()
            is Destination.RecoverEmail -> startActivity(RecoverEmailActivity.createIntent(context, destination.secret))
            Destination.ThankYouRequestSuccess -> startActivity(
                LoginThankYouActivity.newIntent(context, PasswordCreationRequest(PasswordCreationRequest.RequestType.SIGNUP))
            )
            Destination.InsuranceBoughtInAgency -> startActivity(
                LoginThankYouActivity.newIntent(context, LoginThankYouActivity.Scenario.BoughtInAgency)
            )
        }
        // This runs after the navigation call has been made, so the caller can reset the
        // destination to null and a later one is handled afresh.
        onNavigationHandled()
    }
}
