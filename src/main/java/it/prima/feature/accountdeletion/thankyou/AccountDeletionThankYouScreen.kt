/*
 * Shows the screen that confirms the account was deleted, inside AppTheme. A weighted inner column
 * holds the illustration, the title and the description, and the login button sits below it near
 * the bottom. The screen's only action is the callback it is given.
 */
package it.prima.feature.accountdeletion.thankyou

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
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

/** The account is deleted: the illustration, the upper-cased title, the description and the way back to the login. */
@Composable
internal fun AccountDeletionThankYouScreen(onLoginClick: () -> Unit) {
    AppTheme {
        // systemBarsPadding keeps the content clear of the status and navigation bars.
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this column all the height left after the button and its 60 dp
            // spacer, which pushes the button toward the bottom.
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(80.dp))
                // The tag lets UI tests find the illustration. Its content description is null, so
                // accessibility services treat it as decorative and skip it.
                Image(painterResource(R.drawable.illustration_ok), contentDescription = null, modifier = Modifier.testTag("TAG_ILLUSTRATION_OK"))
                Spacer(Modifier.height(60.dp))
                // The title is upper-cased with Locale.ROOT, so the result doesn't change with the
                // device language (for example, the Turkish dotted i).
                Text(
                    stringResource(R.string.account_deletion_thank_you_title).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(horizontal = 46.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(Modifier.height(30.dp))
                Text(
                    stringResource(R.string.account_deletion_thank_you_description),
                    modifier = Modifier.padding(horizontal = 30.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            AppButton(
                text = stringResource(R.string.account_deletion_thank_you_action_navigate_to_login),
                style = ButtonStyle.Secondary,
                size = ButtonSize.L,
                modifier = Modifier.fillMaxWidth(),
                onClick = onLoginClick,
            )
            // This spacer keeps the button 60 dp above the bottom of the screen's content area.
            Spacer(Modifier.height(60.dp))
        }
    }
}
