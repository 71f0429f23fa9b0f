/*
 * Shows the details needed for a bank transfer: beneficiary, IBAN, reason, branch address and
 * amount. The details reach the activity as a ProtoBuf-encoded extra, which createIntent writes
 * and the lazy bankTransfer property reads back. onCreate lays out the screen and styles the value
 * inside each localized sentence. Tapping the owner, IBAN or reason rows calls a companion helper,
 * which copies that value through the injected ClipboardCopier along with its own confirmation
 * message. Each resume reports the screen to the ScreenTracker.
 */
package it.prima.feature.payment.banktransfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import app.ActivityBankTransferDetailsBinding
import common.BaseActivity
import common.HighlightSpan
import common.ScreenTracker
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.set
import common.viewBinding
import core.createTooltipStyler
import core.formatted
import core.toMoney
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.domain.payment.PaymentMethodConfiguration
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.ClipboardCopier

@AndroidEntryPoint(BaseActivity::class)
class BankTransferDetailsActivity : Hilt_BankTransferDetailsActivity() {

    /**
     * The view binding is inflated through the viewBinding delegate, and its root is set as the
     * content view in onCreate.
     */
    private val binding by viewBinding(ActivityBankTransferDetailsBinding::inflate)

    // Decoded from the serialized extra written by createIntent.
    private val bankTransfer by lazy(LazyThreadSafetyMode.NONE) {
        // A missing extra fails here with IllegalArgumentException, which happens whenever the
        // intent was not built by createIntent.
        val bytes = requireNotNull(intent.getByteArrayExtra("bank_transfer_details")) {
            "The activity needs the extra \"bank_transfer_details\"."
        }
        // This must use the same key and serializer as createIntent. Because the delegate is lazy,
        // decoding runs once, on first access.
        ProtoBuf.decodeFromByteArray(PaymentMethodConfiguration.BankTransfer.serializer(), bytes)
    }

    private val tooltipStyler by lazy(LazyThreadSafetyMode.NONE) {
        createTooltipStyler(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)

        enableEdgeToEdge()

        // The root takes the window insets as padding and the scroll view takes them as margin, so
        // once edge-to-edge is enabled the content is laid out around the system bars.
        applyWindowInsetsPadding(binding.rootView, true, false)
        applyWindowInsetsMargin(binding.scrollView, false, true)
        setSupportActionBar(binding.toolbar)
        // The up arrow this shows is handled in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (binding.accountOwnerTextView as TextView).styleHighlightedText(
            text = getString(
                R.string.payment_bank_transfer_account_owner,
                bankTransfer.beneficiary
            ),
            highlightedText = bankTransfer.beneficiary
        )
        // Inside the click lambda, this refers to the activity, which the helper needs for both
        // the details and the clipboard.
        binding.accountOwnerTextView.setOnClickListener { copyBeneficiaryToClipboard(this) }

        (binding.accountIbanTextView as TextView).styleHighlightedText(
            text = getString(
                R.string.payment_bank_transfer_account_iban,
                bankTransfer.iban.value
            ),
            highlightedText = bankTransfer.iban.value
        )
        binding.accountIbanTextView.setOnClickListener { copyIbanToClipboard(this) }

        (binding.reasonTextView as TextView).styleHighlightedText(
            text = getString(R.string.payment_bank_transfer_reason, bankTransfer.reason),
            highlightedText = bankTransfer.reason
        )
        binding.reasonTextView.setOnClickListener { copyReasonToClipboard(this) }

        binding.addressTextView.styleMutedText(
            text = getString(
                R.string.payment_bank_transfer_company_address,
                bankTransfer.branchAddress
            ),
            mutedText = bankTransfer.branchAddress
        )

        // toMoney().formatted() is called twice, and both calls must produce the same string for
        // the muted span to match the text.
        binding.amountTextView.styleMutedText(
            text = getString(
                R.string.payment_bank_transfer_amount,
                bankTransfer.amount.toMoney().formatted()
            ),
            mutedText = bankTransfer.amount.toMoney().formatted()
        )

        // The tooltip body text is applied through the styler rather than set directly.
        tooltipStyler.applyText(
            binding.tooltipBodyTextView,
            getString(R.string.payment_bank_transfer_details_message_tooltip_bullet_list)
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen reports it again.
        screenTracker.trackScreen("Bank details")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button closes the activity, but the call still goes to super and its result is
        // returned.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wraps the value in a regular-weight span using neutral75. styleMutedText is identical apart
     * from its lighter neutral50 color.
     */
    private fun TextView.styleHighlightedText(text: String, highlightedText: String) {
        val spannable: Spannable = SpannableString.valueOf(text)
        setText(
            spannable.set(
                HighlightSpan(context, weight = HighlightSpan.Weight.REGULAR, color = R.color.neutral75),
                highlightedText
            )
        )
    }

    private fun TextView.styleMutedText(text: String, mutedText: String) {
        val spannable: Spannable = SpannableString.valueOf(text)
        setText(
            spannable.set(
                HighlightSpan(context, weight = HighlightSpan.Weight.REGULAR, color = R.color.neutral50),
                mutedText
            )
        )
    }

    companion object {
        /**
         * Encodes the details into a byte array under the extra key that bankTransfer reads back.
         */
        fun createIntent(
            context: Context,
            bankTransfer: PaymentMethodConfiguration.BankTransfer
        ): Intent = with(context) {
            Intent(this, BankTransferDetailsActivity::class.java)
                .putExtra(
                    "bank_transfer_details",
                    ProtoBuf.encodeToByteArray(
                        PaymentMethodConfiguration.BankTransfer.serializer(),
                        bankTransfer
                    )
                )
        }

        // Copies the value and shows the given confirmation message.
        fun copyBeneficiaryToClipboard(activity: BankTransferDetailsActivity) {
            // Each helper pairs one field with its own confirmation string. The IBAN helper copies
            // the unwrapped iban.value.
            activity.clipboardManager.copyToClipboard(
                activity.bankTransfer.beneficiary,
                R.string.payment_bank_transfer_account_owner_copied_to_clipboard
            )
        }

        fun copyIbanToClipboard(activity: BankTransferDetailsActivity) {
            activity.clipboardManager.copyToClipboard(
                activity.bankTransfer.iban.value,
                R.string.payment_bank_transfer_account_iban_copied_to_clipboard
            )
        }

        fun copyReasonToClipboard(activity: BankTransferDetailsActivity) {
            activity.clipboardManager.copyToClipboard(
                activity.bankTransfer.reason,
                R.string.payment_bank_transfer_reason_copied_to_clipboard
            )
        }
    }

    /**
     * Hilt fills both fields when the activity is created, before the click handlers or onResume
     * can use them.
     */
    @Inject
    internal lateinit var clipboardManager: ClipboardCopier

    @Inject
    internal lateinit var screenTracker: ScreenTracker
}
