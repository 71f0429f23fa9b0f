/*
 * Builds the claims form's end screens in Compose. Each public screen only picks an illustration,
 * a title, a description and the callbacks it takes, then hands them to the private
 * ClaimsResultScreen, which lays them all out the same way. Which optional parts appear depends
 * only on the arguments a screen passes: a link pair adds a text button under the description, an
 * email callback adds the primary send-email button, and onClose adds the close icon. Every screen
 * must pass onBackToHome, so the secondary back button is always present.
 */
package it.prima.feature.claims.form.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import common.AppTheme
import it.prima.R
import java.util.Locale
import o.AppButton
import o.ButtonSize
import o.ButtonStyle

// The claims form's result screens: its errors, its thank-you pages and the e-mail pages.

@Composable
fun AllowedPeriodExpiredErrorScreen(onEmail: () -> Unit, onBackToHome: () -> Unit, onClose: () -> Unit) =
    ClaimsResultScreen(
        R.drawable.background_close_danger,
        stringResource(R.string.claims_form_allowed_period_expired_error_title),
        stringResource(R.string.claims_form_allowed_period_expired_error_description),
        link = stringResource(R.string.claims_form_allowed_period_expired_error_description_highlight) to onEmail,
        onBackToHome = onBackToHome,
        onClose = onClose,
    )

/**
 * The description is three string resources joined with plus and no separator, so any space
 * between the parts has to be in the resources themselves. The fourth resource becomes the
 * clickable link text that calls onEmail.
 */
@Composable
fun AllowedPeriodForNaturalEventsExpiredErrorScreen(onEmail: () -> Unit, onClose: () -> Unit, onBackToHome: () -> Unit) =
    ClaimsResultScreen(
        R.drawable.background_close_danger,
        stringResource(R.string.claims_form_natural_events_allowed_period_expired_error_title),
        stringResource(R.string.claims_form_natural_events_allowed_period_expired_error_description_1) +
            stringResource(R.string.claims_form_natural_events_allowed_period_expired_error_description_2) +
            stringResource(R.string.claims_form_natural_events_allowed_period_expired_error_description_3),
        link = stringResource(R.string.claims_form_natural_events_allowed_period_expired_error_description_4) to onEmail,
        onBackToHome = onBackToHome,
        onClose = onClose,
    )

/**
 * Has the same shape as the allowed-period error: a danger illustration, with the e-mail action
 * offered as a link under the text rather than as the send-email button.
 */
@Composable
fun NotOurCustomerErrorScreen(onEmail: () -> Unit, onBackToHome: () -> Unit, onClose: () -> Unit) =
    ClaimsResultScreen(
        R.drawable.background_close_danger,
        stringResource(R.string.claims_form_not_our_customer_error_title),
        stringResource(R.string.claims_form_not_our_customer_error_description),
        link = stringResource(R.string.claims_form_not_our_customer_error_description_highlight) to onEmail,
        onBackToHome = onBackToHome,
        onClose = onClose,
    )

/**
 * Unlike the screens above, the e-mail action is passed as email, so it appears as the full-width
 * primary button above the back button instead of as a link.
 */
@Composable
fun CoverageNotAvailableErrorScreen(onEmail: () -> Unit, onClose: () -> Unit, onBackToHome: () -> Unit) =
    ClaimsResultScreen(
        R.drawable.background_close_danger,
        stringResource(R.string.claims_form_coverage_not_available_error_title),
        stringResource(R.string.claims_form_coverage_not_available_error_description),
        email = onEmail,
        onBackToHome = onBackToHome,
        onClose = onClose,
    )

/**
 * Passes no onClose, so this screen has no close icon and the buttons are the only way out.
 * onReturnToClaims is wired to the button labelled with the back-to-home text.
 */
@Composable
fun DossierNotSubmittedError(onReturnToClaims: () -> Unit, onEmail: () -> Unit) =
    ClaimsResultScreen(
        R.drawable.background_close_thumb_down,
        stringResource(R.string.claims_form_dossier_not_submitted_error_title),
        stringResource(R.string.claims_form_dossier_not_submitted_error_description_1) +
            stringResource(R.string.claims_form_dossier_not_submitted_error_description_2) +
            stringResource(R.string.claims_form_dossier_not_submitted_error_description_3),
        email = onEmail,
        onBackToHome = onReturnToClaims,
    )

/**
 * Thank-you screens pass neither link nor email, so only the back-to-home button sits under the
 * text, with the close icon at the top.
 */
@Composable
fun ThankYouScreen(onClose: () -> Unit, onBackToHome: () -> Unit) =
    ClaimsResultScreen(
        R.drawable.background_check_thumb_up,
        stringResource(R.string.claims_form_dossier_submitted_thank_you_title),
        stringResource(R.string.claims_form_dossier_submitted_thank_you_description),
        onBackToHome = onBackToHome,
        onClose = onClose,
    )

@Composable
fun ContactCounterpartThankYouScreen(onClose: () -> Unit, onBackToHome: () -> Unit) =
    ClaimsResultScreen(
        R.drawable.background_check_thumb_up,
        stringResource(R.string.claims_form_contact_counterpart_thank_you_title),
        stringResource(R.string.claims_form_contact_counterpart_thank_you_description),
        onBackToHome = onBackToHome,
        onClose = onClose,
    )

@Composable
fun NaturalEventsDossierSubmittedThankYouScreen(onClose: () -> Unit, onBackToHome: () -> Unit) =
    ClaimsResultScreen(
        R.drawable.background_check_thumb_up,
        stringResource(R.string.claims_form_natural_events_dossier_submitted_thank_you_title),
        stringResource(R.string.claims_form_natural_events_dossier_submitted_thank_you_description),
        onBackToHome = onBackToHome,
        onClose = onClose,
    )

/**
 * The three description resources are joined into one plain Text. The highlight parts are not
 * clickable here; the e-mail action is the primary button instead.
 */
@Composable
fun SendEmailForMotorClaimScreen(onEmail: () -> Unit, onBackToHome: () -> Unit, onClose: () -> Unit) =
    ClaimsResultScreen(
        R.drawable.background_letter_paper,
        stringResource(R.string.claims_form_send_email_for_motor_claim_title),
        stringResource(R.string.claims_form_send_email_for_motor_claim_description) +
            stringResource(R.string.claims_form_send_email_for_motor_claim_description_highlight_1) +
            stringResource(R.string.claims_form_send_email_for_motor_claim_description_highlight_2),
        email = onEmail,
        onBackToHome = onBackToHome,
        onClose = onClose,
    )

/**
 * Takes its e-mail callback as onEmailClick and passes it on as email, which gives the same button
 * layout as the motor e-mail screen.
 */
@Composable
fun HomeClaimsTyScreen(onEmailClick: () -> Unit, onBackToHome: () -> Unit, onClose: () -> Unit) =
    ClaimsResultScreen(
        R.drawable.background_letter_paper,
        stringResource(R.string.claims_form_send_email_for_home_claim_title),
        stringResource(R.string.claims_form_send_email_for_home_claim_description),
        email = onEmailClick,
        onBackToHome = onBackToHome,
        onClose = onClose,
    )

/**
 * The illustration, the upper-cased title and the description, a link under it when the text names
 * one, then the send-email button when there is one and the way back.
 */
@Composable
private fun ClaimsResultScreen(
    @DrawableRes illustration: Int,
    title: String,
    description: String,
    link: Pair<String, () -> Unit>? = null,
    email: (() -> Unit)? = null,
    onBackToHome: () -> Unit,
    onClose: (() -> Unit)? = null,
) {
    AppTheme {
        // The outer column fills the screen, stays clear of the status and navigation bars, and
        // has 20dp side margins; its children are centred horizontally.
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The close icon is drawn only when a caller passes onClose, and it is aligned to the
            // column's end edge.
            if (onClose != null) {
                IconButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) {
                    Icon(Icons.Filled.Close, contentDescription = "close")
                }
            }
            // weight(1f) gives this inner column all the height left over after the close icon and
            // the bottom buttons. verticalScroll lets a long description scroll inside it, so the
            // buttons stay pinned at the bottom on short screens.
            Column(
                Modifier.weight(1f).verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(40.dp))
                // A null content description marks the illustration as decorative, so screen
                // readers skip it.
                Image(painterResource(illustration), contentDescription = null)
                Spacer(Modifier.height(40.dp))
                // Locale.ROOT makes the upper-casing independent of the device language; for
                // example, a title "Grazie" always renders as "GRAZIE".
                Text(
                    title.uppercase(Locale.ROOT),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(Modifier.height(24.dp))
                Text(description, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                // The link's first element is the button text, and its second is the callback run
                // on tap.
                if (link != null) {
                    TextButton(onClick = link.second) { Text(link.first) }
                }
            }
            // The send-email button and the 12dp gap below it appear together or not at all, so
            // screens without e-mail get no extra space above the back button.
            if (email != null) {
                AppButton(
                    text = stringResource(R.string.action_send_email),
                    style = ButtonStyle.Primary,
                    size = ButtonSize.L,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = email,
                )
                Spacer(Modifier.height(12.dp))
            }
            // The back button is always shown and sits outside the scrolling column, below any
            // send-email button.
            AppButton(
                text = stringResource(R.string.action_back_to_home),
                style = ButtonStyle.Secondary,
                size = ButtonSize.L,
                modifier = Modifier.fillMaxWidth(),
                onClick = onBackToHome,
            )
            // Keeps a 40dp gap below the back button, matching the spacers around the
            // illustration.
            Spacer(Modifier.height(40.dp))
        }
    }
}
