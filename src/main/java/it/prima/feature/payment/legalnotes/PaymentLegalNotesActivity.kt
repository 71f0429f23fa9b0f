package it.prima.feature.payment.legalnotes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import core.ActivityPaymentLegalNotesBinding
import core.AnalyticsTracker
import core.BaseActivity
import core.LegalNote
import core.LegalNotesAdapter
import core.applyInsetsAsMargin
import core.applyInsetsAsPadding
import core.enableEdgeToEdge
import core.getParcelableArrayExtraCompat
import core.reportError
import core.viewBinding
import javax.inject.Inject

internal class PaymentLegalNotesActivity : BaseActivity() {
    private val binding: ActivityPaymentLegalNotesBinding by viewBinding(ActivityPaymentLegalNotesBinding::inflate)
    /**
     * Read on first use from the main thread only, so no locking. A missing extra throws; an empty
     * array gives an empty list, which onCreate handles.
     */
    private val legalNotes: List<LegalNote> by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableArrayExtraCompat(EXTRA_LEGAL_NOTES, LegalNote::class.java)
            ?.map { it as LegalNote }
            ?.toTypedArray()
            ?.toList()
            ?: throw IllegalArgumentException("The argument $EXTRA_LEGAL_NOTES is required.")
    }
    @Inject
    internal lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        applyInsetsAsPadding(binding.rootLayout, applyTop = true)
        applyInsetsAsMargin(binding.recyclerView, applyBottom = true)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty list is reported, not thrown, so the screen still opens with its toolbar but no
        // adapter.
        if (legalNotes.isEmpty()) {
            IllegalStateException("No legal notes or additional messages found.").reportError()
        } else {
            binding.recyclerView.adapter = LegalNotesAdapter(legalNotes)
        }
        // Null only on first creation, so recreation after rotation or process restore does not
        // log the view again.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_save_payment_legal_notes")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes the screen, but the result of super is still returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context, legalNotes: List<LegalNote>): Intent =
            Intent(context, PaymentLegalNotesActivity::class.java).apply {
                // Sent as an array because legalNotes reads it back as a parcelable array.
                putExtra(EXTRA_LEGAL_NOTES, legalNotes.toTypedArray())
            }

        private const val EXTRA_LEGAL_NOTES = "legal_notes"
    }
}
