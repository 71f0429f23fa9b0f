/*
 * Runs the family quote landing as a single state flow. The screen and its buttons send
 * FamilyQuoteEvent values to FamilyQuoteViewModel.onEvent, which folds them into a
 * FamilyQuoteUiState. The content part decides whether the help dialog covers the page. The
 * navigation part is a pending destination that FamilyQuoteLandingActions acts on in a
 * LaunchedEffect: it opens a link through the caller's handler or finishes. The page and the
 * buttons are separate composables, and each fills the size it is given.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import o.ExternalLinkDefaults.ExternalLinkType
import o.ExternalLinkProvider

/** What the user does on the family quote landing. */
sealed interface FamilyQuoteEvent {
    data object Back : FamilyQuoteEvent
    data object Close : FamilyQuoteEvent
    /** Calculate the quote: the website's family quote. */
    data object Primary : FamilyQuoteEvent
    /** The home discount's details on the website. */
    data object Secondary : FamilyQuoteEvent
    data object Help : FamilyQuoteEvent
}

/** What the landing shows: its page, with the help over it or not. */
data class FamilyQuoteLandingContent(val isHelpVisible: Boolean = false)

/** Where the landing leads: a website page, or out. Each link is its own instance, so a second tap opens it again. */
sealed interface FamilyQuoteNavigation {
    class OpenLink(val link: ExternalLink) : FamilyQuoteNavigation

    data object Finish : FamilyQuoteNavigation
}

/**
 * navigation holds the pending destination, and no event sets it back to null. It stays until a
 * new value replaces it, and the effect in FamilyQuoteLandingActions reacts only to such
 * replacements.
 */
data class FamilyQuoteUiState(
    val content: FamilyQuoteLandingContent = FamilyQuoteLandingContent(),
    val navigation: FamilyQuoteNavigation? = null,
)

@HiltViewModel
class FamilyQuoteViewModel @Inject constructor(private val links: ExternalLinkProvider) : ViewModel() {
    private val state = MutableStateFlow(FamilyQuoteUiState())
    /**
     * A read-only view of state. Every change goes through onEvent's update, which may run its
     * lambda more than once if updates race, so the link lookups inside it can repeat.
     */
    val uiState: StateFlow<FamilyQuoteUiState> = state

    /** Back closes the help when it shows, else leaves as Close does. */
    fun onEvent(event: FamilyQuoteEvent) = state.update { current ->
        when (event) {
            // With help showing, Back resets content to its default, which hides the help, and
            // leaves navigation unchanged; only without help does it set Finish.
            FamilyQuoteEvent.Back -> if (current.content.isHelpVisible) {
                current.copy(content = FamilyQuoteLandingContent())
            } else {
                current.copy(navigation = FamilyQuoteNavigation.Finish)
            }
            FamilyQuoteEvent.Close -> current.copy(navigation = FamilyQuoteNavigation.Finish)
            // Each Primary or Secondary event looks its link up again and wraps it in a new
            // OpenLink.
            FamilyQuoteEvent.Primary -> current.copy(navigation = FamilyQuoteNavigation.OpenLink(links.getLink(ExternalLinkType.NEW_FAMILY_QUOTE)))
            FamilyQuoteEvent.Secondary ->
                current.copy(navigation = FamilyQuoteNavigation.OpenLink(links.getLink(ExternalLinkType.APP_HOME_DISCOUNT_DETAILS)))
            // Help replaces content with one that shows the help; navigation is kept.
            FamilyQuoteEvent.Help -> current.copy(content = FamilyQuoteLandingContent(isHelpVisible = true))
        }
    }
}

/** The landing's page: the family insurance, the home discount's link, and the help when it shows. */
@Composable
fun FamilyQuoteLandingScreen(
    state: FamilyQuoteLandingContent,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The page keeps 120 dp of bottom padding, while FamilyQuoteLandingActions, which also fills
    // the size it is given, aligns its buttons to the bottom center.
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(bottom = 120.dp)) {
        Row(Modifier.fillMaxWidth()) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.family_quote_landing_back))
            }
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onCloseClick) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.family_quote_landing_close))
            }
        }
        Column(Modifier.padding(horizontal = 24.dp)) {
            Box(Modifier.fillMaxWidth().height(160.dp).background(MaterialTheme.colorScheme.primaryContainer))
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.family_quote_landing_title), style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            Text(stringResource(R.string.family_quote_landing_description))
            TextButton(onClick = onSecondaryClick) { Text(stringResource(R.string.family_quote_landing_discount)) }
        }
    }
    // Dismissing the help or tapping its button calls onBackClick, the same callback as the back
    // arrow in the top row.
    if (state.isHelpVisible) {
        AlertDialog(
            onDismissRequest = onBackClick,
            title = { Text(stringResource(R.string.family_quote_landing_help_title)) },
            text = { Text(stringResource(R.string.family_quote_landing_help_text)) },
            confirmButton = { TextButton(onClick = onBackClick) { Text(stringResource(R.string.family_quote_landing_help_ok)) } },
        )
    }
}

/** The landing's buttons, and where it leads: a link opens through [onLinkClick], Finish calls [onFinish]. */
@Composable
fun FamilyQuoteLandingActions(
    state: FamilyQuoteNavigation?,
    onPrimaryClick: () -> Unit,
    onLinkClick: (ExternalLink) -> Boolean,
    onHelpClick: () -> Unit,
    onFinish: () -> Unit,
) {
    // Keyed on the navigation value, the effect reruns only when a value unequal to the previous
    // one arrives. A second Finish is therefore ignored, while each new OpenLink runs, and null
    // does nothing. The Boolean that onLinkClick returns is not used.
    LaunchedEffect(state) {
        when (state) {
            is FamilyQuoteNavigation.OpenLink -> onLinkClick(state.link)
            FamilyQuoteNavigation.Finish -> onFinish()
            null -> Unit
        }
    }
    Box(Modifier.fillMaxSize().systemBarsPadding(), contentAlignment = androidx.compose.ui.Alignment.BottomCenter) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Button(onClick = onPrimaryClick, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.family_quote_landing_primary))
            }
            TextButton(onClick = onHelpClick, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.family_quote_landing_help))
            }
        }
    }
}
