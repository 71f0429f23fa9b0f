/*
 * Renders an insurance's actions as a scrollable list and turns the state's dialog, navigation and
 * loading flag into side effects that each run once. A tap only reports the action through
 * onActionClick. The screen then reacts to whatever state comes back. A snackbar is shown for a
 * dialog, an activity or link is opened for a navigation, and a progress dialog covers the screen
 * while isChangeLoading is true. Each effect reports back through a callback (snackbar dismissed,
 * destination reached, link error, progress dismissed) so the state's holder can clear the field.
 */
package shared

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink
import o.InsuranceDetailAction

/** The list of an insurance's actions; a tapped action leads to its screen or link, or shows its message. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InsuranceActionsScreen(
    state: InsuranceActionsUiState,
    actionPresenter: ActionPresenter,
    onActionClick: (InsuranceDetailAction) -> Unit,
    openExternalLink: (ExternalLink) -> Boolean,
    onExternalLinkError: () -> Unit,
    startActivity: (Intent) -> Unit,
    onDestinationReached: () -> Unit,
    onSnackbarDismiss: () -> Unit,
    onProgressDismiss: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Remembered so the snackbar queue survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // GenericError takes its text from resources and Message carries its own, while None gives
    // null, which shows no snackbar.
    val snackbar = when (val dialog = state.dialog) {
        ActionDialog.None -> null
        ActionDialog.GenericError -> stringResource(R.string.error_generic)
        is ActionDialog.Message -> dialog.text
    }
    // Keyed on the text, so the effect restarts only when the text changes. Two equal messages in
    // a row need the dialog to go back to None between them, or the second is not shown.
    LaunchedEffect(snackbar) {
        if (snackbar != null) {
            snackbarHostState.showSnackbar(snackbar)
            // Reached only after showSnackbar returns, which happens once the snackbar is
            // dismissed or times out. If the screen leaves composition first, the effect is
            // cancelled and this call never happens.
            onSnackbarDismiss()
        }
    }
    // Keyed on the navigation value, so a target opens once. Clearing it to null restarts the
    // effect, which then does nothing.
    LaunchedEffect(state.navigation) {
        when (val navigation = state.navigation) {
            is ActionNavigation.Screen -> {
                startActivity(navigation.intent)
                // Reported right after the launch so the state can clear navigation before the
                // next recomposition.
                onDestinationReached()
            }
            is ActionNavigation.Link -> if (openExternalLink(navigation.link)) onDestinationReached() else onExternalLinkError()
            // Nothing is pending.
            null -> Unit
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.section_actions)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // The back arrow only calls onBackClick and does not pop anything itself.
                        Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            // One row per action, in list order, and the title resource comes from
            // actionPresenter.
            state.actions.forEach { action ->
                Text(
                    stringResource(actionPresenter.title(action)),
                    Modifier.fillMaxWidth().clickable { onActionClick(action) }.padding(vertical = 12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Drawn after every row, the last included.
                HorizontalDivider()
            }
        }
    }
    if (state.isChangeLoading) {
        // The dialog stays up while the flag is true. Back or an outside tap only calls
        // onProgressDismiss, so the dialog goes away only when the state's flag turns false.
        Dialog(onDismissRequest = onProgressDismiss) { CircularProgressIndicator() }
    }
}
