/*
 * Compose UI for one insurance. It draws the view state and reports every tap through callbacks,
 * keeping its own state only for the snackbar host, the scroll position and the expanded flag of
 * the expiring call to action. One-shot requests in the state (a snackbar message, a destination,
 * an external link) are carried out in LaunchedEffects keyed on those values. Each effect then
 * reports back through a callback, so the caller can clear the request. The progress dialog is
 * drawn outside the Scaffold and covers it while progress is true.
 */
package o

import shared.ActionPresenter
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.home.HomeInsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.secret.SecretString
import o.InsuranceViewState.CallToAction

/** How many of the insurance's actions the detail lists before "show all". */
private const val SHOWN_ACTIONS = 2

/**
 * The insurance detail: the header, the call to action that the status asks for, the guarantees,
 * policy details and documents rows, invite friends, the actions; then what the state asks for
 * next (a screen, a link, going back), reported back once done.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InsuranceScreen(
    viewState: InsuranceViewState,
    onGuaranteesClick: () -> Unit,
    onPolicyDetailsClick: () -> Unit,
    onPrimaryActionClick: () -> Unit,
    onSecondaryActionClick: () -> Unit,
    onMoreInfoCallToActionShown: () -> Unit,
    onMoreInfoCallToActionHidden: () -> Unit,
    onCallToActionCustomerCareEmailClick: () -> Unit,
    onCallToActionInsuranceLinkClick: (String) -> Unit,
    onCallToActionInterruptionClick: (SecretString) -> Unit,
    onItemClick: (InsuranceViewState.Item) -> Unit,
    onProgressDismiss: () -> Unit,
    openExternalLink: (ExternalLink) -> Boolean,
    onExternalLinkError: () -> Unit,
    startActivity: (Intent) -> Unit,
    onDestinationReached: () -> Unit,
    onSnackbarDismiss: () -> Unit,
    onBackClick: () -> Unit,
    onDestinationBack: () -> Unit,
    onDocumentsClick: () -> Unit,
    onActionClick: (InsuranceDetailAction) -> Unit,
    onShowAllActionsClick: () -> Unit,
) {
    // Remembered, so the host and any snackbar it is showing survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect's coroutine.
    val snackbar = viewState.snackbar?.let { stringResource(it) }
    // Keyed on the text, so the same message set twice in a row is not shown again until the key
    // changes. showSnackbar suspends until the snackbar is dismissed or times out, and only then
    // is onSnackbarDismiss called. If the key changes first, the effect is cancelled and the
    // callback is skipped.
    LaunchedEffect(snackbar) {
        if (snackbar != null) {
            snackbarHostState.showSnackbar(snackbar)
            onSnackbarDismiss()
        }
    }
    // Keyed on the destination, so a screen is started once for each new value, and
    // onDestinationReached lets the caller clear it. Back does not report reached; it calls
    // onDestinationBack instead.
    LaunchedEffect(viewState.destination) {
        when (val destination = viewState.destination) {
            is InsuranceViewState.Destination.Screen -> {
                startActivity(destination.intent)
                onDestinationReached()
            }
            InsuranceViewState.Destination.Back -> onDestinationBack()
            null -> Unit
        }
    }
    // The Boolean returned by openExternalLink picks the callback. True reports the link through
    // the same onDestinationReached that screens use, and false calls onExternalLinkError.
    LaunchedEffect(viewState.externalLink) {
        val link = viewState.externalLink ?: return@LaunchedEffect
        if (openExternalLink(link)) onDestinationReached() else onExternalLinkError()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(viewState.header?.title.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The header and call to action appear only when the state holds them, while the three
            // fixed rows below always appear.
            viewState.header?.let { Header(it) }
            viewState.callToAction?.let {
                CallToActionRow(
                    it,
                    onPrimaryActionClick,
                    onSecondaryActionClick,
                    onMoreInfoCallToActionShown,
                    onMoreInfoCallToActionHidden,
                    onCallToActionCustomerCareEmailClick,
                    onCallToActionInsuranceLinkClick,
                    onCallToActionInterruptionClick,
                )
            }
            Row(stringResource(R.string.row_guarantees), onGuaranteesClick)
            Row(stringResource(R.string.row_policy_details), onPolicyDetailsClick)
            Row(stringResource(R.string.row_documents), onDocumentsClick)
            // Each Mgm item is one clickable block that sends the item itself back through
            // onItemClick.
            viewState.items.forEach { item ->
                when (item) {
                    is InsuranceViewState.Item.Mgm -> Column(Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(vertical = 8.dp)) {
                        Text(stringResource(R.string.insurance_mgm_title), style = MaterialTheme.typography.titleMedium)
                        // The description string receives three format arguments in this order:
                        // the code, the earned discount amount and the maximum discount amount.
                        Text(
                            stringResource(R.string.insurance_mgm_description, item.action.code, item.action.earnedDiscountAmount, item.action.maxDiscountAmount),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            // The whole section, including the show-all button, is left out when there are no
            // actions. Example: three actions show two rows plus the button, and one action shows
            // one row and still the button.
            if (viewState.actions.isNotEmpty()) {
                Text(stringResource(R.string.section_actions), style = MaterialTheme.typography.titleMedium)
                viewState.actions.take(SHOWN_ACTIONS).forEach { action ->
                    Row(stringResource(action.label()), { onActionClick(action) })
                }
                TextButton(onClick = onShowAllActionsClick) { Text(stringResource(R.string.show_all_actions)) }
            }
        }
    }
    // Dismissing the dialog only calls onProgressDismiss; it keeps showing until the state's
    // progress turns false.
    if (viewState.progress) {
        Dialog(onDismissRequest = onProgressDismiss) { CircularProgressIndicator() }
    }
}

/**
 * The status line is drawn only when present, in the color of its tone.
 */
@Composable
private fun Header(header: InsuranceViewState.Header) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(header.title, style = MaterialTheme.typography.titleLarge)
        Text(header.code, style = MaterialTheme.typography.bodyMedium)
        header.status?.let { Text(it.label, color = it.tone.color(), style = MaterialTheme.typography.labelLarge) }
        Text(header.period, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Draws the prompt for each call-to-action kind. The primary and secondary buttons call the same
 * two callbacks whatever the kind, so the caller decides what they mean from the state. Every kind
 * ends with a divider.
 */
@Composable
private fun CallToActionRow(
    callToAction: CallToAction,
    onPrimaryActionClick: () -> Unit,
    onSecondaryActionClick: () -> Unit,
    onMoreInfoShown: () -> Unit,
    onMoreInfoHidden: () -> Unit,
    onCustomerCareEmailClick: () -> Unit,
    onInsuranceLinkClick: (String) -> Unit,
    onInterruptionClick: (SecretString) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        when (callToAction) {
            is CallToAction.Substituted -> {
                Text(stringResource(R.string.cta_substituted, callToAction.date))
                // The link is offered only when the id of the substituting insurance is known.
                callToAction.insuranceId?.let { id ->
                    TextButton(onClick = { onInsuranceLinkClick(id) }) { Text(stringResource(R.string.cta_substituted_link)) }
                }
            }
            CallToAction.ExpiredPaymentError -> {
                Text(stringResource(R.string.cta_expired_payment_error))
                TextButton(onClick = onCustomerCareEmailClick) { Text(stringResource(R.string.cta_customer_care)) }
            }
            is CallToAction.Interruption -> {
                Text(stringResource(R.string.cta_interruption))
                TextButton(onClick = { onInterruptionClick(callToAction.insuranceCode) }) { Text(stringResource(R.string.cta_interruption_link)) }
            }
            CallToAction.PaymentIssue -> {
                Text(stringResource(R.string.cta_payment_issue))
                AppButton(stringResource(R.string.cta_payment_issue_action), ButtonStyle.Primary, ButtonSize.M, onClick = onPrimaryActionClick)
                TextButton(onClick = onCustomerCareEmailClick) { Text(stringResource(R.string.cta_customer_care)) }
            }
            is CallToAction.Renewal -> {
                Text(stringResource(R.string.cta_renewal))
                AppButton(stringResource(R.string.cta_renewal_action), ButtonStyle.Primary, ButtonSize.M, onClick = onPrimaryActionClick)
                AppButton(stringResource(R.string.cta_later), ButtonStyle.Secondary, ButtonSize.M, onClick = onSecondaryActionClick)
            }
            is CallToAction.Expiring -> {
                Text(stringResource(R.string.cta_expiring, callToAction.date))
                // rememberSaveable keeps the expanded flag across recreation. The flag is flipped
                // before the callback runs, so shown or hidden matches the new value.
                var moreInfo by rememberSaveable { mutableStateOf(false) }
                TextButton(onClick = {
                    moreInfo = !moreInfo
                    if (moreInfo) onMoreInfoShown() else onMoreInfoHidden()
                }) { Text(stringResource(R.string.cta_more_info)) }
                if (moreInfo) Text(stringResource(R.string.cta_expiring_more_info))
                AppButton(stringResource(R.string.cta_later), ButtonStyle.Secondary, ButtonSize.M, onClick = onSecondaryActionClick)
            }
            is CallToAction.Suspended -> {
                Text(stringResource(R.string.cta_suspended, callToAction.until))
                AppButton(stringResource(R.string.cta_suspended_action), ButtonStyle.Primary, ButtonSize.M, onClick = onPrimaryActionClick)
            }
        }
        HorizontalDivider()
    }
}

/**
 * A full-width clickable line of text with a divider below, used for the fixed rows and for each
 * listed action.
 */
@Composable
private fun Row(text: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(text, Modifier.padding(vertical = 12.dp), style = MaterialTheme.typography.bodyLarge)
        HorizontalDivider()
    }
}

/**
 * Fixed colors for each tone, not taken from MaterialTheme, so they stay the same whatever theme
 * is applied.
 */
private fun StatusTone.color(): Color = when (this) {
    StatusTone.SuccessOnLight -> Color(0xFF1B7F3B)
    StatusTone.AlertOnLight -> Color(0xFFB26A00)
    StatusTone.NeutralOnLight -> Color(0xFF4A4A4A)
    StatusTone.ErrorOnLight -> Color(0xFFC62828)
}

/** The label of an action in the detail's list. */
private fun InsuranceDetailAction.label(): Int = ActionPresenter().title(this)
