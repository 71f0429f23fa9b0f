/*
 * Draws the unlock's thank-you screen in Compose from a flat Model of strings that are already
 * formatted, such as the ones UnlockResultMapper reads from an UnlockResult. Content turns the
 * optional status into a localized label through InsuranceStatusMapper. It stacks the title, the
 * summary, the status and a home button in a padded column. Where the user goes next is left to
 * the onGoToHome callback it is given.
 */
package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.prima.R
import it.prima.feature.insurance.motor.model.InsuranceStatus
import o.InsuranceStatusMapper

/** The unlock's thank-you: the insurance is unlocked and what was charged. */
object UnlockThankYouUi {
    /**
     * label and amount go into the summary string as given, so they must already be formatted; a
     * null insuranceStatus leaves the status line out.
     */
    data class Model(val label: String, val amount: String, val insuranceStatus: InsuranceStatus?)

    @Composable
    fun Content(model: Model, onGoToHome: () -> Unit) {
        /**
         * The mapper is given the composition's Context, read here inside the composable, and the
         * result stays null whenever the model has no status.
         */
        val status = model.insuranceStatus?.let { InsuranceStatusMapper.mapStatus(it, LocalContext.current) }
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.unlock_ty_title), style = MaterialTheme.typography.h5)
            Text(stringResource(R.string.unlock_ty_summary, model.label, model.amount))
            status?.let { Text(stringResource(R.string.unlock_ty_status, it.label)) }
            Button(onClick = onGoToHome, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.unlock_ty_button_home))
            }
        }
    }
}
