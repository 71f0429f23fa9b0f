package o

import android.content.Intent
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import it.prima.R
import shared.UserPaymentMethodsViewState.Alert

/**
 * The payment methods screen's alert, when there is one: each failure has its own text, a message
 * is shown as it came. [launch] opens what an alert links to; none of these alerts links out.
 */
@Composable
fun PaymentMethodsDialog(alert: Alert?, onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") launch: (Intent) -> Unit) {
    if (alert == null) return
    val message = when (alert) {
        Alert.GenericError -> stringResource(R.string.payment_user_payments_operation_failed_error)
        Alert.Declined -> stringResource(R.string.payment_user_payments_card_declined_error)
        Alert.Unverified -> stringResource(R.string.payment_user_payments_card_unverified_error)
        is Alert.Info -> alert.message
        is Alert.Error -> alert.message
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_ok)) } },
    )
}
