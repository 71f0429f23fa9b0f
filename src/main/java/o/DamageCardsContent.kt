/*
 * Builds a Compose detail screen listing five coverage items with icons, a footer and a
 * call-to-action button, and reacts to link-opening state through side effects. DamageCardsContent
 * wraps the screen in AppTheme and creates one SnackbarHostState, which it passes to both
 * ShowBrowserError and DetailScaffold, so the error snackbar appears in the scaffold's host.
 * ShowBrowserError and ExternalLinkList emit no UI. Each runs a LaunchedEffect keyed on its state
 * and calls the callbacks that match that state, repeating only when a different state value
 * arrives.
 */
package o

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink

/** Shows a short snackbar when no browser could open the link, then calls [onError]. */
@Composable
internal fun ShowBrowserError(
    linkState: LinkState?,
    scaffoldState: SnackbarHostState,
    onError: () -> Unit
) {
    val context = LocalContext.current

    // Keyed on linkState, so the effect restarts only when the value changes; the same value on
    // recomposition does not show the snackbar again.
    LaunchedEffect(linkState) {
        when (linkState) {
            // Leaving early on null means onError is not invoked when there is nothing to report.
            null -> return@LaunchedEffect
            LinkState.ExternalLinkNotOpened -> scaffoldState.showSnackbar(
                context.getString(R.string.error_no_browser_installed),
                duration = SnackbarDuration.Short
            )
        }
        // showSnackbar suspends until the snackbar is dismissed or times out, so onError runs only
        // after the message has finished showing.
        onError.invoke()
    }
}

@Composable
fun ExternalLinkList(
    state: ExternalLinkItem?,
    onError: () -> Unit,
    onExternalLinkOpened: (ExternalLink) -> Boolean,
    onTitleClick: () -> Unit,
    onCardExpanded: () -> Unit
) {
    // Returning before the LaunchedEffect means a null state starts no effect and invokes no
    // callback.
    if (state == null) return

    LaunchedEffect(state) {
        when (state) {
            ExternalLinkItem.NoLink -> {
                // For NoLink, onCardExpanded runs first, then onError, in this order.
                onCardExpanded.invoke()
                onError.invoke()
            }
            is ExternalLinkItem.Link -> {
                // The Boolean from onExternalLinkOpened picks the branch: true calls onError,
                // false calls onTitleClick.
                if (onExternalLinkOpened.invoke(state.link)) onError.invoke() else onTitleClick.invoke()
            }
        }
    }
}

@Composable
fun DamageCardsContent(
    linkState: LinkState?,
    onCallToActionClick: () -> Unit,
    onCloseClick: () -> Unit,
    onErrorShown: () -> Unit
) {
    AppTheme {
        // remember keeps the same SnackbarHostState across recompositions; a new instance on each
        // pass would drop a snackbar already showing.
        val scaffoldState = remember { SnackbarHostState() }
        ShowBrowserError(linkState, scaffoldState, onErrorShown)

        val title = stringResource(R.string.title)
        val paragraphOne = stringResource(R.string.subtitle)
        val paragraphTwo = stringResource(R.string.description)
        val data = DamageCardInfo(title, paragraphOne, paragraphTwo)

        // The close lambda only forwards to onCloseClick, and the bottom slot holds the
        // call-to-action button wired to onCallToActionClick.
        DetailScaffold(
            data,
            { onCloseClick.invoke() },
            { ProtezioneAssicurataButton(onLinkClick = onCallToActionClick) },
            snackbarHostState = scaffoldState
        ) {
            DamageCardsBody()
        }
    }
}

@Composable
private fun DamageCardsBody(modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(vertical = 30.dp, horizontal = 18.dp)) {
        // String.uppercase() uses invariant-locale rules, so the header casing does not depend on
        // the device language.
        Text(
            stringResource(R.string.content_header).uppercase(),
            style = ThemeTokens.typography.label
        )
        // The header and the divider get 18dp of space, and the five rows get 14dp between each
        // other.
        Spacer(Modifier.height(18.dp))
        DamageCardsLayout(R.drawable.ic_home_damage_family, R.string.content_damageFamily)
        Spacer(Modifier.height(14.dp))
        DamageCardsLayout(R.drawable.ic_home_damage_pets, R.string.content_damagePets)
        Spacer(Modifier.height(14.dp))
        DamageCardsLayout(R.drawable.ic_home_damage_ebike, R.string.content_electricBikes)
        Spacer(Modifier.height(14.dp))
        DamageCardsLayout(R.drawable.ic_home_injuries_freetime, R.string.content_injuriesFreetime)
        Spacer(Modifier.height(14.dp))
        DamageCardsLayout(R.drawable.ic_home_legal_protection, R.string.content_legalCoverage)
        Spacer(Modifier.height(18.dp))
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 10.dp, horizontal = 0.dp),
            color = ThemeTokens.colors.divider
        )
        Spacer(Modifier.height(16.dp))

        val footer = stringResource(R.string.footer)
        Text(footer, style = ThemeTokens.typography.caption)
    }
}

@Composable
private fun DamageCardsLayout(@DrawableRes icon: Int, @StringRes title: Int) {
    Row {
        // A null contentDescription marks the icon as decorative for accessibility, so screen
        // readers read only the row text.
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
        Text(
            stringResource(title),
            modifier = Modifier.padding(start = 12.dp),
            style = ThemeTokens.typography.body
        )
    }
}

@Composable
private fun ProtezioneAssicurataButton(onLinkClick: () -> Unit, modifier: Modifier = Modifier) {
    // Fills the full width with the surface colour behind the button, giving it its own padded
    // band.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeTokens.colors.surface, RectangleShape)
            .padding(vertical = 14.dp, horizontal = 18.dp)
    ) {
        AppButton(
            text = stringResource(R.string.call_to_action_text),
            style = ButtonStyle.Primary,
            size = ButtonSize.M,
            onClick = onLinkClick
        )
    }
}
