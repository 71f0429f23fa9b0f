/*
 * Draws the two contact dialogs of the contacts tab, both built on the private ContactsDialog: a
 * title, then a column of text buttons. Every button only passes its phone number, e-mail or
 * insurance to the caller's lambda. The dialogs hold no state, and a close request made outside
 * the buttons goes to onDismiss.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import it.prima.R
import it.prima.feature.contacts.ViewState.NewClaimsViewAction
import it.prima.feature.insurance.motor.model.Insurance

/** The claims office's contacts: call, write, or report the claim by e-mail. */
@Composable
fun ClaimsOfficeContent(
    action: NewClaimsViewAction.ClaimsOffice,
    onClaimReportClick: () -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    ContactsDialog(stringResource(R.string.contacts_claims_office_title), onDismiss) {
        // The number is both the label and the value handed on, so what the user reads is exactly
        // what onPhoneNumberClick receives.
        TextButton(onClick = { onPhoneNumberClick(action.phoneNumber) }) { Text(action.phoneNumber) }
        TextButton(onClick = { onEmailClick(action.email) }) { Text(action.email) }
        TextButton(onClick = onClaimReportClick) { Text(stringResource(R.string.contacts_claims_office_report)) }
    }
}

/** Road assistance: call the number, or request assistance for one of the insurances. */
@Composable
fun RoadAssistanceContent(
    action: NewClaimsViewAction.RoadAssistance,
    onRequestRoadAssistanceClick: (Insurance) -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    ContactsDialog(stringResource(R.string.contacts_road_assistance_title), onDismiss) {
        TextButton(onClick = { onPhoneNumberClick(action.phoneNumber) }) { Text(action.phoneNumber) }
        // There is one request button per insurance, labelled with its plate number; with an empty
        // list only the phone number button is shown.
        action.insurances.forEach { insurance ->
            TextButton(onClick = { onRequestRoadAssistanceClick(insurance) }) {
                Text(stringResource(R.string.contacts_road_assistance_request, insurance.vehicle.plateNumber.value))
            }
        }
    }
}

@Composable
private fun ContactsDialog(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // onDismissRequest fires on a tap outside the dialog or on back. The dialog stays until the
    // caller stops composing it, because onDismiss only reports the request.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.medium) {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                Text(title, style = MaterialTheme.typography.h6)
                content()
            }
        }
    }
}
