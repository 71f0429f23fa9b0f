/*
 * Compose UI for the email and password login flow. LoginScreen lays out the fields, links and
 * buttons inside LoginFlowScaffold and turns a LoginError into ErrorDialog's message.
 * LoginNavigation turns a pending Destination into activity starts or a finish. The screen keeps
 * no state of its own: every edit and click goes back through a callback, and field values travel
 * as SecretString. The error dialog stays on screen for as long as the caller keeps passing the
 * error, and the caller learns through onNavigationHandled that a destination was acted on.
 */
package common

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import it.prima.R
import it.prima.feature.login.LoginError
import it.prima.feature.login.LoginThankYouActivity
import it.prima.feature.login.loginflow.Destination
import it.prima.feature.login.recoveremail.RecoverEmailActivity
import it.prima.feature.login.recoverpassword.RecoverPasswordActivity
import it.prima.secret.SecretString

/**
 * What the user does on the email and password login screen.
 */
sealed interface LoginEvent {
    data class EmailChanged(val email: SecretString) : LoginEvent
    data class PasswordChanged(val password: SecretString) : LoginEvent
    data object LoginClicked : LoginEvent
    data object RecoveryPasswordClicked : LoginEvent
    data object RecoverEmailClicked : LoginEvent
    data object RegisterClicked : LoginEvent

    /** The insurance was bought in an agency. */
    data object IspClicked : LoginEvent
    data object BackPressed : LoginEvent

    /** The login error was shown and closed. */
    data object ErrorDismissed : LoginEvent

    /** The loading dialog was closed: the running login is cancelled. */
    data object DialogDismissed : LoginEvent
    data object NavigationHandled : LoginEvent
}

/**
 * The email and password login screen, with its links and the login error dialog.
 */
@Composable
fun LoginScreen(
    email: SecretString,
    password: SecretString,
    isButtonEnabled: Boolean,
    error: LoginError?,
    onEmailChanged: (SecretString) -> Unit,
    onPasswordChanged: (SecretString) -> Unit,
    onRecoverPasswordClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onLoginClick: () -> Unit,
    onBoughtInAgencyClick: () -> Unit,
    onBackClick: () -> Unit,
    onRecoverEmailClick: () -> Unit,
    onErrorDismissed: () -> Unit,
) {
    // Fields and buttons stack in the scaffold's scrolling column, 8dp apart, so the form can
    // still be scrolled when the keyboard or a small screen leaves too little height.
    LoginFlowScaffold(stringResource(R.string.login_title), onBackClick) {
        EmailField(email, onEmailChanged)
        // The password shows as dots through PasswordVisualTransformation and asks for a password
        // keyboard. Each change is wrapped in a new SecretString before it reaches
        // onPasswordChanged.
        OutlinedTextField(
            value = password.value,
            onValueChange = { onPasswordChanged(SecretString(it)) },
            label = { Text(stringResource(R.string.login_password_label)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        TextButton(onClick = onRecoverPasswordClick) { Text(stringResource(R.string.login_forgot_password)) }
        TextButton(onClick = onRecoverEmailClick) { Text(stringResource(R.string.login_forgot_email)) }
        // While isButtonEnabled is false the button can't fire onLoginClick, so the caller alone
        // decides when the form may be sent.
        Button(onClick = onLoginClick, enabled = isButtonEnabled, modifier = Modifier.fillMaxWidth().height(48.dp)) {
            Text(stringResource(R.string.login_button))
        }
        // The column's spacing also applies on each side of this spacer, so the gap between the
        // login button and the register link is 8 + 16 + 8 = 32dp.
        Spacer(Modifier.height(16.dp))
        TextButton(onClick = onRegisterClick) { Text(stringResource(R.string.login_register)) }
        TextButton(onClick = onBoughtInAgencyClick) { Text(stringResource(R.string.login_bought_in_agency)) }
    }
    // The dialog is composed after the scaffold, so it shows over it whenever error is set. The
    // when has no else, so it names every LoginError case.
    if (error != null) {
        ErrorDialog(
            when (error) {
                LoginError.WrongCredentials -> R.string.login_error_wrong_credentials
                LoginError.NetworkConnectivity -> R.string.login_error_network
                LoginError.Unknown -> R.string.login_error_unknown
            },
            onErrorDismissed,
        )
    }
}

/**
 * The email field of the login flow's screens.
 */
@Composable
internal fun EmailField(email: SecretString, onEmailChanged: (SecretString) -> Unit, isError: Boolean = false) {
    // Each new text is wrapped in a SecretString, as in the password field. isError switches the
    // field to its error look and defaults to false, which is what LoginScreen passes.
    OutlinedTextField(
        value = email.value,
        onValueChange = { onEmailChanged(SecretString(it)) },
        label = { Text(stringResource(R.string.login_email_label)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        isError = isError,
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** The login screens' frame: a top bar with a back arrow and a scrolling column below it. */
@Composable
internal fun LoginFlowScaffold(title: String, onBackClick: () -> Unit, content: @Composable () -> Unit) {
    // systemBarsPadding keeps the bar and content clear of the system bars. The scaffold's padding
    // is applied before the scroll and the 24dp margin after it, so the margin scrolls with the
    // content.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.login_back))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { content() }
    }
}

/** An error message with one button that closes it. */
@Composable
internal fun ErrorDialog(message: Int, onDismiss: () -> Unit) {
    // Tapping outside or pressing back calls onDismiss just as the OK button does, so both ways
    // out report the dismissal.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(message)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.login_error_ok)) } },
    )
}

/**
 * A progress dialog shown while [isLoading]; closing it calls [onDismiss].
 */
@Composable
fun LoadingDialog(isLoading: Boolean, onDismiss: () -> Unit) {
    // When not loading nothing is composed, so the dialog goes away through recomposition rather
    // than through a call.
    if (!isLoading) return
    // A back press or an outside tap only calls onDismiss; the dialog stays until isLoading turns
    // false.
    Dialog(onDismissRequest = onDismiss) {
        Box(Modifier.size(96.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/**
 * Opens the login screen's pending destination, then reports it handled.
 */
@Composable
internal fun LoginNavigation(
    destination: Destination?,
    dashboardIntent: () -> Intent,
    onNavigationHandled: () -> Unit,
    openSignUp: () -> Unit,
    startActivity: (Intent) -> Unit,
    finish: () -> Unit,
) {
    // With no destination nothing is emitted and no effect starts.
    if (destination == null) return
    // Read here because a composition local can't be read from inside LaunchedEffect's coroutine.
    val context = LocalContext.current
    // Keyed on destination, the effect runs once for each new destination; a recomposition with
    // the same one doesn't relaunch it.
    LaunchedEffect(destination) {
        when (destination) {
            // The dashboard is started before finish, so the login activity is finished only once
            // the dashboard's start has been requested.
            Destination.Dashboard -> {
                startActivity(dashboardIntent())
                finish()
            }
            Destination.Back -> finish()
            Destination.Signup -> openSignUp()
            Destination.RecoverPassword -> startActivity(RecoverPasswordActivity.createIntent(context))
            is Destination.RecoverEmail -> startActivity(RecoverEmailActivity.createIntent(context, destination.email))
            Destination.InsuranceBoughtInAgency -> startActivity(
                LoginThankYouActivity.newIntent(context, LoginThankYouActivity.Scenario.BoughtInAgency)
            )
        }
        // Runs after whichever branch matched, so the caller hears of the destination only after
        // its screen was started or finish was called.
        onNavigationHandled()
    }
}
