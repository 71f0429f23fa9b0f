package common

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import it.prima.feature.login.LoginThankYouActivity
import it.prima.feature.login.recoveremail.Destination
import it.prima.secret.SecretString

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
