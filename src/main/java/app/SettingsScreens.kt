/*
 * Lays out the settings screen as a header, content and a message host, and turns one-time error
 * and navigation values into side effects. SettingsScreen keeps one remembered MessageHost and
 * passes it to both the content and ErrorMessageEffect. ErrorMessageEffect shows a short message
 * and then calls onErrorShown, so the caller can clear the error. NavigationEventEffect starts an
 * intent or opens a link, and reports through callbacks either that the event was handled or that
 * the link failed.
 */
package app

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink

@Composable
fun SettingsScreen(
    headerFlag: Boolean,
    onHeaderAction: () -> Unit,
    primaryText: String,
    secondaryText: String,
    entries: EntryList<SettingsEntry>,
    detailText: String,
    error: SettingsError?,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onErrorShown: () -> Unit
) {
    // remember keeps the same host across recompositions, so messages already queued are not
    // dropped.
    val messageHost = remember { MessageHost() }
    ScreenContainer.Container {
        SettingsHeader.Header(headerFlag, onHeaderAction)
        val modifier = LayoutModifiers.content(UiModifier)
        SettingsContent.Content(primaryText, secondaryText, entries, detailText, onPrimaryAction, onSecondaryAction, modifier, messageHost)
        ErrorMessageEffect(error, messageHost, onErrorShown)
    }
}

// Shows a short message for the given error, then reports it as shown
@Composable
private fun ErrorMessageEffect(error: SettingsError?, messageHost: MessageHost, onErrorShown: () -> Unit) {
    val context = LocalContext.current
    // Keyed on error, so the block runs again whenever the error value changes. A null error
    // returns without calling onErrorShown.
    EffectLauncher.launch(error) {
        val messageRes = when (error) {
            null -> return@launch
            SettingsError.Generic -> R.string.error_generic_retry
            SettingsError.ExternalLinkNotOpened -> R.string.error_no_browser_installed
        }
        val message = context.getString(messageRes)
        MessageHost.show(messageHost, message, MessageDuration.Short)
        onErrorShown()
    }
}

@Composable
fun NavigationEventEffect(
    event: SettingsNavigationEvent?,
    onStartIntent: (Intent) -> Unit,
    onOpenLink: (ExternalLink) -> Boolean,
    onEventHandled: () -> Unit,
    onLinkNotOpened: () -> Unit
) {
    // Returning here means a null event launches no effect at all.
    if (event == null) {
        return
    }
    EffectLauncher.launch(event) {
        // A StartIntent always counts as handled once the intent is passed on. An OpenLink counts
        // as handled only when onOpenLink returns true.
        when (event) {
            is SettingsNavigationEvent.StartIntent -> {
                onStartIntent(event.intent)
                onEventHandled()
            }
            is SettingsNavigationEvent.OpenLink -> {
                // A link that could not be opened is reported separately
                if (onOpenLink(event.link)) {
                    onEventHandled()
                } else {
                    // onEventHandled is not called on this path.
                    onLinkNotOpened()
                }
            }
        }
    }
}
