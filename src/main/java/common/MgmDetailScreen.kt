/*
 * Compose UI for the invite-friends detail. MgmDetailScreen draws MgmDetailState as a list of
 * selectable insurances, with their invite code, discount and invite counts, above the share and
 * quote buttons. MgmDetailContent carries out a pending MgmDetailNavigation in an effect and then
 * reports it handled. MgmDialogContent shows the discount earned and StatusPopup a progress
 * dialog. Selection, dialogs and navigation live in the values passed in; these composables read
 * them and report clicks through callbacks.
 */
package common

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import it.prima.R
import it.prima.feature.insurance.mgm.MgmObtainedDiscountDialogData
import it.prima.feature.insurance.motor.model.Insurance
import o.AppButton
import o.AppTopBar
import o.ButtonSize
import o.ButtonStyle

/** The invite-friends detail: the insurances that offer invites (one to select), their codes and discounts, the quote and share buttons. */
@Composable
internal fun MgmDetailScreen(
    state: MgmDetailState,
    onInsuranceSelected: (Insurance) -> Unit,
    onBack: () -> Unit,
    onInfo: () -> Unit,
    onQuote: () -> Unit,
    onShare: () -> Unit,
) {
    MaterialTheme {
        Column(Modifier.fillMaxWidth().systemBarsPadding()) {
            AppTopBar(Icons.AutoMirrored.Filled.ArrowBack, null, title = stringResource(R.string.mgm_title), onNavigationClick = onBack)
            // weight with fill = false gives the list at most the height left by the top bar and
            // buttons. A long list scrolls with the buttons still on screen below it, and a short
            // one isn't stretched.
            Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.mgm_description), style = MaterialTheme.typography.bodyMedium)
                TextButton(onClick = onInfo) { Text(stringResource(R.string.mgm_info)) }
                state.insurances.forEach { insurance ->
                    val action = insurance.mgmAction() ?: return@forEach
                    Row(
                        Modifier.fillMaxWidth().clickable { onInsuranceSelected(insurance) }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selection compares IDs rather than objects, so a changed copy of the
                        // selected insurance still shows as selected.
                        RadioButton(selected = insurance.id == state.selectedInsurance?.id, onClick = { onInsuranceSelected(insurance) })
                        Column {
                            Text(
                                "${insurance.vehicle.brandName} ${insurance.vehicle.modelName} ${insurance.vehicle.plateNumber.value}",
                                style = MaterialTheme.typography.titleMedium,
                            )
                            // The arguments fill each string resource's placeholders in order; for
                            // example, mgm_invites gets invitedInsurancesCount, then maxInvites.
                            Text(stringResource(R.string.mgm_code, action.code), style = MaterialTheme.typography.bodyMedium)
                            Text(
                                stringResource(R.string.mgm_discount, action.earnedDiscountAmount, action.maxDiscountAmount),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                stringResource(R.string.mgm_invites, action.invitedInsurancesCount, action.maxInvites),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }
            // Whether any insurance is selected is passed to both buttons in the same position, so
            // they follow the selection together.
            val selected = state.selectedInsurance != null
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                AppButton(stringResource(R.string.mgm_share), ButtonStyle.Primary, ButtonSize.M, Modifier.fillMaxWidth(), selected, onShare)
                AppButton(stringResource(R.string.mgm_quote), ButtonStyle.Secondary, ButtonSize.M, Modifier.fillMaxWidth(), selected, onQuote)
            }
        }
    }
}

/** Follows the detail's navigation once: closes, shares the invite link or opens the fast quote with the invite code. */
@Composable
internal fun MgmDetailContent(
    navigation: MgmDetailNavigation?,
    onNavigationHandled: () -> Unit,
    onClose: () -> Unit,
    onShare: (String) -> Unit,
    onOpen: (Intent) -> Unit,
) {
    // Read before the early return and outside the effect, since a composition local can't be read
    // from the effect's coroutine.
    val context = LocalContext.current
    if (navigation == null) return
    // Keyed on navigation, the effect runs once for each new value; a recomposition with the same
    // value doesn't relaunch it.
    LaunchedEffect(navigation) {
        when (navigation) {
            MgmDetailNavigation.Close -> onClose()
            is MgmDetailNavigation.ShareLink -> onShare(navigation.link)
            is MgmDetailNavigation.WelraLin -> onOpen(
                o.WelraLinActivity.createIntent(context, navigation.configuration, navigation.mgmDiscountCode)
            )
        }
        // Reported after whichever branch ran, so the caller can clear the navigation it has just
        // followed.
        onNavigationHandled()
    }
}

/** The discount that a friend's purchase earned, from the notification that opened the detail. */
@Composable
internal fun MgmDialogContent(dialog: MgmObtainedDiscountDialogData, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Surface(shape = MaterialTheme.shapes.medium) {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.mgm_obtained_title), style = MaterialTheme.typography.titleLarge)
            // The two cases fill different strings. Both start with the secret's value and the
            // amount; Partial then adds a percent and a duration, and Total adds a count.
            Text(
                when (dialog) {
                    is MgmObtainedDiscountDialogData.Partial ->
                        stringResource(R.string.mgm_obtained_partial, dialog.secret.value, dialog.amount, dialog.percent, dialog.duration)
                    is MgmObtainedDiscountDialogData.Total ->
                        stringResource(R.string.mgm_obtained_total, dialog.secret.value, dialog.amount, dialog.count)
                },
                style = MaterialTheme.typography.bodyMedium,
            )
            Row {
                // Close calls onDismiss and OK calls onConfirm. The dialog keeps no state, so it
                // stays until the caller stops composing it.
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.mgm_close)) }
                TextButton(onClick = onConfirm) { Text(stringResource(R.string.action_ok)) }
            }
        }
    }
}

/** The progress shown while the fast quote loads; dismissing it stands for back. */
@Composable
internal fun StatusPopup(visible: Boolean, onDismiss: () -> Unit) {
    // Nothing is composed while visible is false. While shown, a back press or an outside tap
    // calls onDismiss.
    if (visible) Dialog(onDismissRequest = onDismiss) { CircularProgressIndicator() }
}
