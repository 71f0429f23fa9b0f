/*
 * Renders the login flow's thank-you page for one Scenario. Two exhaustive when blocks over the
 * same three cases pick the illustration, the title, the body and an optional bold highlight. The
 * caller owns navigation: onBackToLogin backs the bottom button, and onClose backs the top bar's
 * close icon, which only BoughtInAgency shows. The page keeps no state and is derived entirely
 * from scenario.
 */
package it.prima.feature.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import it.prima.R
import it.prima.feature.login.LoginThankYouActivity.Scenario

/**
 * The login flow's thank-you page: an illustration, a title and a body for the scenario, and the
 * button back to the login; the policy bought in an agency also gets a close button at the top.
 */
@Composable
internal fun LoginThankYouScreen(scenario: Scenario, onBackToLogin: () -> Unit, onClose: () -> Unit) {
    // PasswordCreationRequest is matched with is, so any of its instances takes this illustration
    // and title whatever data it holds; the other two cases are matched by equality.
    val (image, title) = when (scenario) {
        is Scenario.PasswordCreationRequest -> R.drawable.ic_illustration_bg_controlla_email to R.string.login_thank_you_request_create_password
        Scenario.PasswordCreatedSuccess -> R.drawable.ic_illustration_ok to R.string.login_thank_you_password_created_success_title
        Scenario.BoughtInAgency -> R.drawable.ic_illustration_bg_email_agente to R.string.login_thank_you_bought_in_agency_title
    }
    val (body, highlight) = when (scenario) {
        is Scenario.PasswordCreationRequest -> R.string.login_thank_you_create_password_body to R.string.login_thank_you_create_password_body_highlight
        // PasswordCreatedSuccess has no highlight, so its body is shown alone, without a bold
        // part.
        Scenario.PasswordCreatedSuccess -> R.string.login_thank_you_password_created_success_body to null
        Scenario.BoughtInAgency -> R.string.login_thank_you_bought_in_agency_body to R.string.login_thank_you_bought_in_agency_body_highlight
    }
    // For every other scenario the topBar slot stays empty, so onClose can be triggered only in
    // BoughtInAgency.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            if (scenario == Scenario.BoughtInAgency) TopAppBar(title = {}, navigationIcon = {
                IconButton(onClick = onClose) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.login_back))
                }
            })
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The illustration is decorative: with a null contentDescription, accessibility
            // services skip it.
            Image(painterResource(image), contentDescription = null, modifier = Modifier.size(160.dp))
            Text(stringResource(title), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            val bodyText = stringResource(body)
            // Resolved only when a highlight id exists. stringResource is composable, so it is
            // called here rather than inside the non-composable buildAnnotatedString lambda.
            val highlightText = highlight?.let { stringResource(it) }
            // The highlighted part follows the plain body, in bold.
            Text(
                buildAnnotatedString {
                    append(bodyText)
                    // Appended right after bodyText with no separator, so any space between the
                    // two has to come from the strings. For example, body "Check " followed by
                    // highlight "your email" reads "Check your email", with the last two words in
                    // bold.
                    if (highlightText != null) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(highlightText) }
                },
                textAlign = TextAlign.Center,
            )
            // Full width and 48dp tall, and shown in every scenario, unlike the close icon.
            OutlinedButton(onClick = onBackToLogin, modifier = Modifier.fillMaxWidth().height(48.dp)) {
                Text(stringResource(R.string.login_thank_you_back_to_login))
            }
        }
    }
}
