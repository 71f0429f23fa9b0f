/*
 * Draws the create-password form and runs its navigation, leaving all state to the caller. The
 * screen receives the typed passwords, the broken rules, whether submitting is allowed and any
 * error, and reports every edit and tap through its lambdas. Each keystroke comes back wrapped in
 * a SecretString. CreatePasswordNavigationEffect carries out a pending destination once and then
 * asks the caller to clear it, and the label extension maps each PasswordRule to its text.
 */
package common

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import it.prima.R
import it.prima.feature.login.LoginThankYouActivity
import it.prima.feature.login.createpassword.CreatePasswordError
import it.prima.feature.login.createpassword.Destination
import it.prima.secret.SecretString
import kotlinx.collections.immutable.ImmutableList

/**
 * Text colour of a rule that the password keeps; RuleBroken colours the others.
 */
private val RuleKept = Color(0xFF2E7D32)
private val RuleBroken = Color(0xFFC62828)

/**
 * The create-password screen: the new password twice, the rules it must keep (each shown as kept
 * or broken), the confirm button and the link to the login.
 */
@Composable
internal fun CreatePasswordScreen(
    passwordRules: PasswordRules,
    password: SecretString,
    confirmPassword: SecretString,
    brokenRules: ImmutableList<PasswordRule>,
    canSubmit: Boolean,
    error: CreatePasswordError?,
    onCloseClick: () -> Unit,
    onPasswordChange: (SecretString) -> Unit,
    onConfirmPasswordChange: (SecretString) -> Unit,
    onSubmit: () -> Unit,
    onLoginClick: () -> Unit,
    onBackClick: () -> Unit,
    onErrorDismissed: () -> Unit,
) {
    LoginFlowScaffold(stringResource(R.string.create_password_title), onBackClick) {
        OutlinedTextField(
            value = password.value,
            onValueChange = { onPasswordChange(SecretString(it)) },
            label = { Text(stringResource(R.string.create_password_label)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Every rule in passwordRules is listed. A rule shows as broken while the password is
        // empty or while brokenRules holds it, so an empty field shows all rules broken even when
        // brokenRules is empty.
        passwordRules.rules.forEach { rule ->
            val broken = password.value.isEmpty() || rule in brokenRules
            Text(
                stringResource(rule.label),
                color = if (broken) RuleBroken else RuleKept,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        OutlinedTextField(
            value = confirmPassword.value,
            onValueChange = { onConfirmPasswordChange(SecretString(it)) },
            label = { Text(stringResource(R.string.create_password_confirm_label)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Stays disabled until the caller sets canSubmit; the screen itself never checks the rules
        // or whether the two passwords match.
        Button(onClick = onSubmit, enabled = canSubmit, modifier = Modifier.fillMaxWidth().height(48.dp)) {
            Text(stringResource(R.string.create_password_button))
        }
        TextButton(onClick = onLoginClick) { Text(stringResource(R.string.signup_access)) }
        TextButton(onClick = onCloseClick) { Text(stringResource(R.string.create_password_cancel)) }
    }
    // The dialog is drawn outside the scaffold and stays while error is non-null, so
    // onErrorDismissed has to clear it. Each error kind has its own text, and Generic reuses the
    // login's unknown-error text.
    if (error != null) {
        ErrorDialog(
            when (error) {
                CreatePasswordError.PasswordMismatch -> R.string.create_password_error_mismatch
                CreatePasswordError.AlreadyUsed -> R.string.create_password_error_already_used
                CreatePasswordError.ContainsEmail -> R.string.create_password_error_contains_email
                CreatePasswordError.ContainsForbiddenWords -> R.string.create_password_error_forbidden_words
                CreatePasswordError.ContainsMobilePhone -> R.string.create_password_error_mobile_phone
                CreatePasswordError.TooLong -> R.string.create_password_error_too_long
                CreatePasswordError.Generic -> R.string.login_error_unknown
            },
            onErrorDismissed,
        )
    }
}

/**
 * Opens the create-password screen's pending destination, then reports it handled.
 */
@Composable
internal fun CreatePasswordNavigationEffect(
    destination: Destination?,
    onNavigationHandled: () -> Unit,
    startLogin: () -> Unit,
    startActivity: (Intent) -> Unit,
    finish: () -> Unit,
) {
    // Returns before the effect when nothing is pending, which also takes any running effect out
    // of composition.
    if (destination == null) return
    // Read here because a composition local can't be read inside the LaunchedEffect coroutine.
    val context = LocalContext.current
    // Keyed on the destination, so recompositions with the same value don't navigate again. After
    // onNavigationHandled clears it, a later request for the same destination runs anew.
    LaunchedEffect(destination) {
        when (destination) {
            Destination.Back -> finish()
            Destination.Login -> startLogin()
            Destination.ThankYouRequestSuccess -> startActivity(
                LoginThankYouActivity.newIntent(context, LoginThankYouActivity.Scenario.PasswordCreatedSuccess)
            )
        }
        onNavigationHandled()
    }
}

/** The text that names a password rule. */
internal val PasswordRule.label: Int
    get() = when (this) {
        // An expression when without else, so a new rule doesn't compile until it gets a label
        // here.
        PasswordRule.MIN_LENGTH -> R.string.create_password_rule_min_length
        PasswordRule.UPPER_CASE -> R.string.create_password_rule_upper_case
        PasswordRule.LOWER_CASE -> R.string.create_password_rule_lower_case
        PasswordRule.NUMBER -> R.string.create_password_rule_number
    }
