package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink
import o.RootDestination

private val GradientTop = Color(0xFF0B2A4A)
private val GradientBottom = Color(0xFF1F6FB2)
private val ButtonColor = Color.White
private val ButtonTextColor = Color(0xFF0B2A4A)

/**
 * Root login screen: a gradient background with the login and sign-up buttons, the first access
 * message, the explanation whose highlighted part opens the website, and the forced-logout
 * snackbar.
 */
@Composable
fun LoginScreen(
    onLoginClick: () -> Unit,
    onSignupClick: () -> Unit,
    onExplanationClick: () -> Unit,
    onForceLogoutNoticeShown: () -> Unit,
    showForceLogoutNotice: Boolean,
) {
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = Modifier.background(Brush.verticalGradient(listOf(GradientTop, GradientBottom))),
        scaffoldState = scaffoldState,
        backgroundColor = Color.Transparent,
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).systemBarsPadding().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            EntryButton(stringResource(R.string.root_login_button_login), onLoginClick)
            Spacer(Modifier.height(40.dp))
            FirstAccessMessage()
            Spacer(Modifier.height(15.dp))
            EntryButton(stringResource(R.string.root_login_button_signup), onSignupClick)
            Spacer(Modifier.height(45.dp))
            Divider(Modifier.fillMaxWidth().padding(horizontal = 45.dp), color = Color.White, thickness = 1.dp)
            Spacer(Modifier.height(16.dp))
            ExplanationMessage(onExplanationClick)
            Spacer(Modifier.height(40.dp))
        }
    }
    val context = LocalContext.current
    // Shows the notice once when asked, and reports it shown after the snackbar is dismissed. Keyed
    // on the flag alone, so other state changes don't show it again.
    LaunchedEffect(showForceLogoutNotice) {
        if (showForceLogoutNotice) {
            scaffoldState.snackbarHostState.showSnackbar(
                context.getString(R.string.login_force_logout_notice),
                duration = SnackbarDuration.Long,
            )
            onForceLogoutNoticeShown()
        }
    }
}

@Composable
private fun EntryButton(text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(48.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = ButtonColor, contentColor = ButtonTextColor),
    ) {
        Text(text, fontWeight = FontWeight.Bold)
    }
}

/** The highlighted part comes first, followed directly by the message. */
@Composable
private fun FirstAccessMessage() {
    val highlight = stringResource(R.string.root_login_first_access_message_highlight)
    val message = stringResource(R.string.root_login_first_access_message)
    Text(
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(highlight) }
            append(message)
        },
        modifier = Modifier.padding(horizontal = 30.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}

/** The message comes first; the highlighted part after it is underlined and clickable. */
@Composable
private fun ExplanationMessage(onExplanationClick: () -> Unit) {
    val message = stringResource(R.string.root_login_explanation_message)
    val highlight = stringResource(R.string.root_login_explanation_message_highlight)
    val linkStyle = TextLinkStyles(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline))
    Text(
        buildAnnotatedString {
            append(message)
            withLink(LinkAnnotation.Clickable("explanation", linkStyle) { onExplanationClick() }) {
                append(highlight)
            }
        },
        modifier = Modifier.padding(horizontal = 50.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}

/** Hands a pending destination to onNavigate, then reports it handled. */
@Composable
fun DestinationEffect(destination: RootDestination?, onNavigate: (RootDestination) -> Unit, onNavigated: () -> Unit) {
    if (destination == null) return
    LaunchedEffect(destination, onNavigate, onNavigated) {
        onNavigate(destination)
        onNavigated()
    }
}

/** Hands a pending external link to onOpen, then reports it handled. */
@Composable
fun ExternalLinkEffect(link: ExternalLink?, onOpen: (ExternalLink) -> Unit, onOpened: () -> Unit) {
    if (link == null) return
    LaunchedEffect(link, onOpen, onOpened) {
        onOpen(link)
        onOpened()
    }
}
