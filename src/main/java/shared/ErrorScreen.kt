/*
 * Compose screen for a charge that failed during the unlock. A padded column stacks a title, a
 * message with the formatted amount, a filled button that runs onErrorAction and an outlined
 * button that runs onGoToHome.
 */
package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.prima.R
import java.math.BigDecimal
import java.util.Locale
import o.formatPrice

/**
 * The unlock's error: the amount due couldn't be charged. The user tries again with another method
 * ([onErrorAction]) or goes back to the home tab.
 */
@Composable
fun ErrorScreen(amount: BigDecimal, onErrorAction: () -> Unit, onGoToHome: () -> Unit) {
    // 24dp around the content and 16dp between each child.
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.unlock_insurance_error_title), style = MaterialTheme.typography.h5)
        // formatPrice's text fills the string resource's format argument.
        Text(stringResource(R.string.unlock_insurance_error_message, formatPrice(amount)))
        Button(onClick = onErrorAction, modifier = Modifier.fillMaxWidth()) {
            // Locale.ROOT keeps the upper-casing the same on every device language, for instance
            // the Turkish dotted i.
            Text(stringResource(R.string.unlock_insurance_error_retry).uppercase(Locale.ROOT))
        }
        OutlinedButton(onClick = onGoToHome, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.unlock_insurance_error_home))
        }
    }
}
