package it.prima.feature.payment.banktransfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.MenuItem
import android.widget.TextView
import core.BaseActivity
import core.BinaryCodec
import core.ClipboardHelper
import core.ScreenTracker
import core.TextStyleSpan
import core.applyScrollableWindowInsets
import core.applyStyle
import core.applyWindowInsets
import core.createTooltipStyler
import core.enableEdgeToEdge
import core.formatted
import core.toMoney
import core.viewBinding
import it.prima.R
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.payment.impl.databinding.ActivityBankTransferDetailsBinding
import javax.inject.Inject

class BankTransferDetailsActivity : BaseActivity() {

    private val binding by viewBinding(ActivityBankTransferDetailsBinding::inflate)

    // Decoded from the serialized extra written by createIntent.
    private val bankTransfer by lazy(LazyThreadSafetyMode.NONE) {
        // Only intents built by createIntent carry this extra; a missing one throws
        // IllegalArgumentException on first access, which happens in onCreate.
        val bytes = requireNotNull(intent.getByteArrayExtra("bank_transfer_details")) {
            "The activity needs the extra \"bank_transfer_details\"."
        }
        // Must use the same serializer that createIntent encodes with, or the bytes will not
        // decode.
        BinaryCodec.decodeFromByteArray(PaymentMethodConfiguration.BankTransfer.serializer(), bytes)
    }

    private val tooltipStyler by lazy(LazyThreadSafetyMode.NONE) {
        createTooltipStyler(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        enableEdgeToEdge()

        applyWindowInsets(binding.root, true, false)
        applyScrollableWindowInsets(binding.scrollView, false, true)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (binding.accountOwner as TextView).styleHighlightedText(
            text = getString(
                R.string.payment_bank_transfer_account_owner,
                bankTransfer.beneficiary
            ),
            highlightedText = bankTransfer.beneficiary
        )
        // Inside the listener lambda, this is the activity, not the clicked view.
        binding.accountOwner.setOnClickListener { copyBeneficiaryToClipboard(this) }

        (binding.accountIban as TextView).styleHighlightedText(
            text = getString(
                R.string.payment_bank_transfer_account_iban,
                bankTransfer.iban.value
            ),
            highlightedText = bankTransfer.iban.value
        )
        binding.accountIban.setOnClickListener { copyIbanToClipboard(this) }

        (binding.reason as TextView).styleHighlightedText(
            text = getString(R.string.payment_bank_transfer_reason, bankTransfer.reason),
            highlightedText = bankTransfer.reason
        )
        binding.reason.setOnClickListener { copyReasonToClipboard(this) }

        binding.companyAddress.styleMutedText(
            text = getString(
                R.string.payment_bank_transfer_company_address,
                bankTransfer.branchAddress
            ),
            mutedText = bankTransfer.branchAddress
        )

        // The amount is formatted the same way for both arguments so the muted part is an exact
        // substring of the full string.
        binding.amount.styleMutedText(
            text = getString(
                R.string.payment_bank_transfer_amount,
                bankTransfer.amount.toMoney().formatted()
            ),
            mutedText = bankTransfer.amount.toMoney().formatted()
        )

        tooltipStyler.applyText(
            binding.tooltip,
            getString(R.string.payment_bank_transfer_details_message_tooltip_bullet_list)
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back to this screen is counted again.
        screenTracker.trackScreen("Bank details")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes the screen, and the item is still passed on to super.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Styles the highlightedText part of text in regular weight and neutral75, so highlightedText
     * should appear verbatim in text; each caller passes the same field to both.
     */
    private fun TextView.styleHighlightedText(text: String, highlightedText: String) {
        val spannable: Spannable = SpannableString.valueOf(text)
        setText(
            spannable.applyStyle(
                TextStyleSpan(context, weight = TextStyleSpan.Weight.REGULAR, color = R.color.neutral75),
                highlightedText
            )
        )
    }

    /**
     * Same as styleHighlightedText, but in neutral50 for secondary details.
     */
    private fun TextView.styleMutedText(text: String, mutedText: String) {
        val spannable: Spannable = SpannableString.valueOf(text)
        setText(
            spannable.applyStyle(
                TextStyleSpan(context, weight = TextStyleSpan.Weight.REGULAR, color = R.color.neutral50),
                mutedText
            )
        )
    }

    companion object {
        fun createIntent(
            context: Context,
            bankTransfer: PaymentMethodConfiguration.BankTransfer
        ): Intent = with(context) {
            // This extra key must match the one read in bankTransfer.
            Intent(this, BankTransferDetailsActivity::class.java)
                .putExtra(
                    "bank_transfer_details",
                    BinaryCodec.encodeToByteArray(
                        PaymentMethodConfiguration.BankTransfer.serializer(),
                        bankTransfer
                    )
                )
        }

        // Copies the value and shows the given confirmation message.
        fun copyBeneficiaryToClipboard(activity: BankTransferDetailsActivity) {
            activity.clipboardManager.copy(
                activity.bankTransfer.beneficiary,
                R.string.payment_bank_transfer_account_owner_copied_to_clipboard
            )
        }

        fun copyIbanToClipboard(activity: BankTransferDetailsActivity) {
            activity.clipboardManager.copy(
                activity.bankTransfer.iban.value,
                R.string.payment_bank_transfer_account_iban_copied_to_clipboard
            )
        }

        fun copyReasonToClipboard(activity: BankTransferDetailsActivity) {
            activity.clipboardManager.copy(
                activity.bankTransfer.reason,
                R.string.payment_bank_transfer_reason_copied_to_clipboard
            )
        }
    }

    /**
     * Both fields are lateinit, so reading either before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var clipboardManager: ClipboardHelper

    @Inject
    internal lateinit var screenTracker: ScreenTracker
}
