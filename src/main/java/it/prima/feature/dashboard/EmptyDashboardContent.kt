/*
 * Two composables share one name and differ only by their parameters. One is the centered message
 * of an empty home tab, with a text button; the other is the troubleshooting screen, with a back
 * arrow, an explanation and a contact button. Both only forward their clicks to the lambdas they
 * are given, leaving what those clicks do to the caller.
 */
package it.prima.feature.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import it.prima.R

/**
 * The home tab's content when the user has no insurance or save, with a way to the
 * troubleshooting screen.
 */
@Composable
fun EmptyDashboardContent(onTroubleshootingClick: () -> Unit) {
    // spacedBy with CenterVertically keeps 12dp between the children and centers the whole group
    // in the available height.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.dashboard_empty_title), style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(stringResource(R.string.dashboard_empty_description), textAlign = TextAlign.Center)
        // The troubleshooting button is the only clickable element here, and its click goes
        // straight to the caller.
        TextButton(onClick = onTroubleshootingClick) {
            Text(stringResource(R.string.dashboard_empty_troubleshooting))
        }
    }
}

/**
 * The troubleshooting screen for an empty dashboard: what may have happened and how to reach
 * customer care at [contactMail].
 */
@Composable
fun EmptyDashboardContent(contactMail: String, onBackUp: () -> Unit, onContactUs: () -> Unit) {
    // systemBarsPadding keeps the screen clear of the status and navigation bars. The body applies
    // the Scaffold's padding before its own 24dp, so it starts below the top bar.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.dashboard_troubleshooting_title)) },
                navigationIcon = {
                    IconButton(onClick = onBackUp) {
                        // The content description lets screen readers announce the back arrow.
                        Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.dashboard_troubleshooting_back))
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(stringResource(R.string.dashboard_troubleshooting_description))
            // contactMail fills the placeholder of the contact sentence.
            Text(stringResource(R.string.dashboard_troubleshooting_contact, contactMail))
            Button(onClick = onContactUs) {
                Text(stringResource(R.string.dashboard_troubleshooting_contact_us))
            }
        }
    }
}
