/*
 * Two full-screen pages about who pays after an accident, both drawn by the private
 * CompensationContent with a top bar, an explanation and an open-claim button. They differ only in
 * the top bar icon (close or back) and in their title and description texts. Every tap goes to the
 * caller's lambdas.
 */
package common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.prima.R
import o.AppTopBar

/** An accident between two vehicles under the direct compensation agreement: the user's insurer pays, the claim opens here. */
@Composable
fun CymeLioScreen(onCloseClick: () -> Unit, onClaimsCtaClick: () -> Unit) = CompensationContent(
    Icons.Filled.Close, R.string.compensation_card_title, R.string.compensation_card_description, onCloseClick, onClaimsCtaClick,
)

/** An accident outside the direct compensation agreement: the other party's insurer pays; the claim can still open here. */
@Composable
fun CompensationNoCardContent(onBack: () -> Unit, onOpenMotorCymeLio: () -> Unit) = CompensationContent(
    Icons.AutoMirrored.Filled.ArrowBack, R.string.compensation_no_card_title, R.string.compensation_no_card_description, onBack, onOpenMotorCymeLio,
)

@Composable
private fun CompensationContent(
    icon: ImageVector,
    @StringRes title: Int,
    @StringRes description: Int,
    onNavigationClick: () -> Unit,
    onOpenClaim: () -> Unit,
) {
    Column {
        // The icon triggers the caller's navigation lambda, so the close icon or back arrow leads
        // to onCloseClick or onBack of the public screens.
        AppTopBar(icon, null, title = stringResource(title), onNavigationClick = onNavigationClick)
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(description))
            // The button is full width and sits 24 dp below the description; it shows the same
            // open-claim label whichever screen uses it.
            Button(onClick = onOpenClaim, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                Text(stringResource(R.string.compensation_open_claim))
            }
        }
    }
}
