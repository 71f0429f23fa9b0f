/*
 * Draws the first two steps of account deletion in Compose. ExplanationContent shows the account's
 * email in bold inside the explanation, one bullet per user, a proceed button and a button that
 * tries to open the website. ConfirmationScreen lists what deletion entails and passes its proceed
 * tap to the caller. Navigation is left to the callbacks the caller passes. The only state kept
 * here is the no-browser flag, which a LaunchedEffect turns into a snackbar and then resets.
 */
package it.prima.feature.accountdeletion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import arrow.core.NonEmptyList
import it.prima.R
import it.prima.feature.user.User
import it.prima.secret.SecretString
import o.AppButton
import o.AppSnackbarHost
import o.AppTopBar
import o.ButtonSize
import o.ButtonStyle

/**
 * The first step of the account deletion: what is deleted (the account's email, its users), the
 * button that goes on and the one that opens the profile's web page; a web page that can't be
 * opened shows an error.
 */
@Composable
internal fun ExplanationContent(
    users: NonEmptyList<User>,
    email: SecretString,
    onCancel: () -> Unit,
    onProceed: () -> Unit,
    onOpenWebsite: () -> Boolean,
) {
    // The host is remembered, so the same snackbar host survives recompositions. AppSnackbarHost
    // below shows what NoBrowserError posts to it.
    val messageHost = remember { SnackbarHostState() }
    // The flag is set when onOpenWebsite returns false and reset by NoBrowserError once the
    // snackbar has gone. While the message is up, the flag is still true, so another failed tap
    // doesn't change the effect's key and shows no second message.
    var showError by remember { mutableStateOf(false) }
    NoBrowserError(messageHost, showError) { showError = false }
    Scaffold(
        topBar = {
            AppTopBar(Icons.AutoMirrored.Filled.ArrowBack, null, title = stringResource(R.string.account_deletion_toolbar_title), onNavigationClick = onCancel)
        },
        snackbarHost = { AppSnackbarHost(messageHost) },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 20.dp).verticalScroll(rememberScrollState())
        ) {
            Spacer(Modifier.height(20.dp))
            Explanation(email, users)
            Spacer(Modifier.height(15.dp))
            AppButton(
                text = stringResource(R.string.action_proceed),
                style = ButtonStyle.Primary,
                size = ButtonSize.L,
                modifier = Modifier.fillMaxWidth(),
                onClick = onProceed,
            )
            Spacer(Modifier.height(15.dp))
            AppButton(
                text = stringResource(R.string.account_deletion_open_website),
                style = ButtonStyle.Secondary,
                size = ButtonSize.L,
                modifier = Modifier.fillMaxWidth().testTag("website-button"),
                // A failed open shows the error, a successful one clears it.
                onClick = { showError = !onOpenWebsite() },
            )
            Spacer(Modifier.height(60.dp))
        }
    }
}

/** Shows that no browser could open the page, then clears the flag. */
@Composable
private fun NoBrowserError(messageHost: SnackbarHostState, showError: Boolean, onErrorShown: () -> Unit) {
    // The context is read during composition, because a CompositionLocal can't be read inside the
    // effect's coroutine.
    val context = LocalContext.current
    // The effect is keyed on the flag: true starts the coroutine, and the reset to false restarts
    // it with nothing to do.
    LaunchedEffect(showError) {
        if (showError) {
            // showSnackbar suspends until the snackbar is dismissed or times out, and only then is
            // the flag cleared.
            messageHost.showSnackbar(context.getString(R.string.error_no_browser_installed))
            onErrorShown()
        }
    }
}

/** The highlighted email inside the explanation, a line per user, then the closing note. */
@Composable
private fun Explanation(email: SecretString, users: List<User>) {
    // The email fills a placeholder of the string resource, so the formatted text contains it and
    // its position can be found.
    val explanation = stringResource(R.string.account_deletion_explanation_1, email.value)
    Text(
        buildAnnotatedString {
            append(explanation)
            val start = explanation.indexOf(email.value)
            if (start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + email.value.length)
        },
        style = MaterialTheme.typography.bodyMedium,
    )
    Spacer(Modifier.height(10.dp))
    for (user in users) {
        // The when is exhaustive over the two user kinds: a company shows its name, and a person
        // shows first and last name joined by one space.
        val name = when (user) {
            is User.LegalUser -> user.companyName
            is User.NaturalUser -> user.firstName.value + " " + user.lastName.value
        }
        Text("\u2022 $name", modifier = Modifier.padding(vertical = 2.dp), style = MaterialTheme.typography.bodyMedium)
    }
    Spacer(Modifier.height(10.dp))
    Text(stringResource(R.string.account_deletion_explanation_2), style = MaterialTheme.typography.bodyMedium)
}

/** The second step: what the deletion means, and the button that goes on to the password. */
@Composable
internal fun ConfirmationScreen(onCancel: () -> Unit, onProceed: () -> Unit) {
    // Unlike the first step, the top bar closes with a cross, and the proceed button sits in the
    // bottom bar so that it stays visible while the message scrolls.
    Scaffold(
        topBar = {
            AppTopBar(Icons.Filled.Close, null, title = stringResource(R.string.account_deletion_toolbar_title), onNavigationClick = onCancel)
        },
        bottomBar = {
            AppButton(
                text = stringResource(R.string.account_deletion_action_proceed),
                style = ButtonStyle.Primary,
                size = ButtonSize.L,
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                onClick = onProceed,
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 20.dp).verticalScroll(rememberScrollState())) {
            ConfirmationMessage()
        }
    }
}

/**
 * It is a ColumnScope extension, so it can only be placed inside a column. It shows the message,
 * then the three bullet strings in order, each preceded by a 10 dp spacer.
 */
@Composable
private fun ColumnScope.ConfirmationMessage() {
    Text(stringResource(R.string.account_deletion_confirmation_screen_message), style = MaterialTheme.typography.bodyLarge)
    for (bullet in listOf(
        R.string.account_deletion_confirmation_screen_message_bullet_point_1,
        R.string.account_deletion_confirmation_screen_message_bullet_point_2,
        R.string.account_deletion_confirmation_screen_message_bullet_point_3,
    )) {
        Spacer(Modifier.height(10.dp))
        Text(stringResource(bullet), style = MaterialTheme.typography.bodyMedium)
    }
}
