/*
 * Picks the texts and the optional button for a ThankYouMessage from the payment's source action,
 * then lays them out through a shared result screen. PaymentThankYouContent builds the message and
 * routes system back presses to onBackClick. PaymentResultScreen scrolls the illustration, title,
 * description and extra content above buttons that stay fixed at the bottom. highlighted bolds
 * given substrings at their first match. The callbacks run only from taps or back presses.
 */
package o

import androidx.activity.compose.BackHandler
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
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import core.formatted
import it.prima.R
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.payment.thankyou.PaymentThankYouActivity.SourceAction
import java.util.Locale

// The payment thank-you page, written as Compose source in place of the decompiled
// o/PaymentThankYouContent.java: a title, a description whose amounts are highlighted, the button
// that the action offers, the way back home and, after a purchase, the family save card.

private class ThankYouMessage(
    val title: String,
    val description: AnnotatedString? = null,
    val button: Pair<String, () -> Unit>? = null,
    val insuranceAction: InsuranceAction? = null,
)

/**
 * The callbacks are passed through untouched; this function only chooses what to show and which
 * callback each button gets.
 */
@Composable
fun PaymentThankYouContent(
    action: SourceAction,
    onDashboardClick: () -> Unit,
    onBackClick: () -> Unit,
    onBankTransferDetails: (PaymentMethodConfiguration.BankTransfer) -> Unit,
    onFamilyHomeSave: (InsuranceAction.CreateFamilyStandaloneHomeSave) -> Unit,
) {
    /**
     * Only bank transfer adds a primary button, Book shows a title alone, and purchase
     * substitution bolds both the amount and the date.
     */
    val message = when (action) {
        // Only the amount is highlighted, though the description holds the date too.
        is SourceAction.Purchase -> ThankYouMessage(
            stringResource(R.string.payment_thank_you_from_purchase_title),
            highlighted(
                stringResource(R.string.payment_thank_you_description, action.amount, action.formattedEffectiveDate),
                action.amount,
            ),
            insuranceAction = action.insuranceAction,
        )
        is SourceAction.PurchaseSubstitution -> ThankYouMessage(
            stringResource(R.string.payment_thank_you_from_purchase_substitution_title),
            highlighted(
                stringResource(
                    R.string.payment_thank_you_substitution_description,
                    action.amount,
                    action.formattedEffectiveDate,
                ),
                action.amount,
                action.formattedEffectiveDate,
            ),
        )
        // With no description, PaymentResultScreen also skips the description's spacer.
        SourceAction.Book -> ThankYouMessage(stringResource(R.string.payment_thank_you_from_book_title))
        is SourceAction.BankTransfer -> ThankYouMessage(
            stringResource(R.string.payment_thank_you_from_bank_transfer_title),
            highlighted(
                stringResource(R.string.payment_thank_you_from_bank_transfer_description),
                stringResource(R.string.payment_thank_you_from_bank_transfer_description_highlight),
            ),
            stringResource(R.string.payment_thank_you_from_bank_transfer_button) to {
                // The lambda captures action, so the button passes on the bank transfer details of
                // the action shown in this composition.
                onBankTransferDetails(action.bankTransferDetails)
            },
        )
    }
    /**
     * While this screen is composed, the system back press goes to onBackClick instead of the
     * default back handling.
     */
    BackHandler(onBack = onBackClick)
    PaymentResultScreen(
        R.drawable.background_check_thumb_up,
        message,
        onBackToHome = onDashboardClick,
    ) {
        // Only a purchase carries an insurance action, so the card follows purchases alone.
        val insuranceAction = message.insuranceAction
        // Any other insurance action, or none, leaves the extra slot empty.
        if (insuranceAction is InsuranceAction.CreateFamilyStandaloneHomeSave) {
            FamilySaveCard(insuranceAction, onFamilyHomeSave)
        }
    }
}

/** Each highlighted part of the text is set in the highlight weight where it first appears. */
private fun highlighted(text: String, vararg highlights: String): AnnotatedString = buildAnnotatedString {
    // The whole text is appended first, so each style below is added by index into that same text.
    append(text)
    // Each highlight is looked up on its own. For example, "50" in "Paid 50 on 1/2" starts at
    // index 5, so indexes 5 to 7 are bolded; a later repeat of "50" stays plain.
    highlights.forEach { highlight ->
        val start = text.indexOf(highlight)
        // A highlight that does not occur in the text gives -1 and is skipped, since a negative
        // start would be an invalid range.
        if (start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + highlight.length)
    }
}

@Composable
private fun PaymentResultScreen(
    @DrawableRes illustration: Int,
    message: ThankYouMessage,
    onBackToHome: () -> Unit,
    extraContent: @Composable () -> Unit,
) {
    // systemBarsPadding keeps everything clear of the status and navigation bars; the side padding
    // applies to the content and the buttons alike.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this column the height the buttons leave free, and verticalScroll lets
        // long content scroll inside it while the buttons stay at the bottom.
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(40.dp))
            Image(painterResource(illustration), contentDescription = null)
            Spacer(Modifier.height(40.dp))
            // Locale.ROOT makes the uppercasing independent of the device locale, so, for example,
            // a Turkish locale does not turn i into a dotted capital İ.
            Text(
                message.title.uppercase(Locale.ROOT),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            // The description and the spacer above it are left out together when the message has
            // none.
            if (message.description != null) {
                Spacer(Modifier.height(24.dp))
                Text(message.description, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            }
            // The extra content sits inside the scrolling column, after the description, so it
            // scrolls with the texts.
            extraContent()
        }
        // The primary button and its gap appear only when the message carries one; the back-home
        // button below always shows.
        message.button?.let { (text, onClick) ->
            AppButton(
                text = text,
                style = ButtonStyle.Primary,
                size = ButtonSize.L,
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick,
            )
            Spacer(Modifier.height(12.dp))
        }
        AppButton(
            text = stringResource(R.string.payment_thank_you_back_to_home),
            style = ButtonStyle.Secondary,
            size = ButtonSize.L,
            modifier = Modifier.fillMaxWidth(),
            onClick = onBackToHome,
        )
        Spacer(Modifier.height(40.dp))
    }
}

/**
 * A card offering the family home save with its formatted price; its button hands back the same
 * save the card was built from.
 */
@Composable
private fun FamilySaveCard(
    save: InsuranceAction.CreateFamilyStandaloneHomeSave,
    onClick: (InsuranceAction.CreateFamilyStandaloneHomeSave) -> Unit,
) {
    // The top padding separates the card from the description above it.
    Card(Modifier.fillMaxWidth().padding(top = 24.dp)) {
        Column(Modifier.padding(16.dp)) {
            Image(painterResource(R.drawable.shadow_pills_emergency_bottle), contentDescription = null)
            Text(
                stringResource(R.string.payment_thank_you_family_save_cta_title),
                style = MaterialTheme.typography.titleMedium,
            )
            Text(stringResource(R.string.payment_thank_you_family_save_cta_description))
            // The formatted price comes first, then a space, then the duration label.
            Text(
                save.price.formatted() + " " + stringResource(R.string.payment_thank_you_family_save_cta_duration),
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(12.dp))
            AppButton(
                text = stringResource(R.string.payment_thank_you_family_save_cta_button),
                style = ButtonStyle.Secondary,
                size = ButtonSize.M,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick(save) },
            )
        }
    }
}
