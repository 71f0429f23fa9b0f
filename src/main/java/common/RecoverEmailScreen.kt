package common

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import it.prima.R
import it.prima.feature.login.LoginThankYouActivity
import it.prima.feature.login.recoveremail.Destination
import it.prima.feature.login.recoveremail.RecoverEmailError
import it.prima.secret.SecretString

/**
 * The recover-email screen: where to find the account's email (the contract, the mails, the
 * agency), and a button that writes to customer care.
 */
@Composable
internal fun RecoverEmailContent(
    supportEmail: String,
    onBack: () -> Unit,
    onShowSample: () -> Unit,
    onReadMore: () -> Unit,
    onContactUs: () -> Unit,
    onErrorShown: () -> Unit,
    error: RecoverEmailError?,
) {
    LoginFlowScaffold(stringResource(R.string.login_recover_email_title), onBack) {
        Text(stringResource(R.string.login_recover_email_subtitle))
        Step(R.string.login_recover_email_check_save_header, R.string.login_recover_email_check_save_body)
        TextButton(onClick = onShowSample) { Text(stringResource(R.string.login_recover_email_show_sample)) }
        Step(R.string.login_recover_email_check_mail_header, R.string.login_recover_email_check_mail_body)
        Step(R.string.login_recover_email_agency_header, R.string.login_recover_email_agency_body)
        TextButton(onClick = onReadMore) { Text(stringResource(R.string.login_recover_email_read_more)) }
        Button(onClick = onContactUs, modifier = Modifier.fillMaxWidth().height(48.dp)) {
            Text(stringResource(R.string.login_recover_email_contact_us, supportEmail))
        }
        OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth().height(48.dp)) {
            Text(stringResource(R.string.login_thank_you_back_to_login))
        }
    }
    if (error != null) ErrorDialog(R.string.login_recover_email_sample_error, onErrorShown)
}

@Composable
private fun Step(title: Int, body: Int) {
    Text(stringResource(title), fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth())
    Text(stringResource(body), modifier = Modifier.fillMaxWidth())
}

/**
 * Opens the recover-email screen's pending destination, then reports it handled.
 */
@Composable
internal fun RecoverEmailNavigation(
    destination: Destination?,
    onNavigationHandled: () -> Unit,
    openFacsimile: () -> Unit,
    sendSupportEmail: (SecretString) -> Unit,
    startActivity: (Intent) -> Unit,
    finish: () -> Unit,
) {
    if (destination == null) return
    val context = LocalContext.current
    LaunchedEffect(destination) {
        when (destination) {
            Destination.Back -> finish()
            Destination.InsuranceContractFacSimile -> openFacsimile()
            Destination.BoughtInAgencyTy -> startActivity(
                LoginThankYouActivity.newIntent(context, LoginThankYouActivity.Scenario.BoughtInAgency)
            )
            is Destination.SupportEmail -> sendSupportEmail(destination.emailAddress)
        }
        onNavigationHandled()
    }
}
