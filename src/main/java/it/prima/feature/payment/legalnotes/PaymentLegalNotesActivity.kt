/*
 * Shows payment legal notes, received through the launching intent, as a scrolling list under a
 * toolbar with an up button. Callers build the intent with createIntent, which stores the notes as
 * a parcelable array, and onCreate reads them back. An empty list is reported as an error instead
 * of being shown. The view event is tracked only on a fresh launch.
 */
package it.prima.feature.payment.legalnotes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import common.BaseActivity
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.reportError
import common.viewBinding
import core.ActivityPaymentLegalNotesBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o.LegalNoteAdapter
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
internal class PaymentLegalNotesActivity : Hilt_PaymentLegalNotesActivity() {
    private val binding: ActivityPaymentLegalNotesBinding by viewBinding(ActivityPaymentLegalNotesBinding::inflate)
    /**
     * Read on first access, in onCreate; a missing extra throws IllegalArgumentException, while an
     * empty array yields an empty list.
     */
    private val legalNotes: List<LegalNote> by lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableArrayExtra(intent, EXTRA_LEGAL_NOTES, LegalNote::class.java)
            ?.map { it as LegalNote }
            ?.toTypedArray()
            ?.toList()
            ?: throw IllegalArgumentException("The argument $EXTRA_LEGAL_NOTES is required.")
    }
    @Inject
    internal lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        applyWindowInsetsPadding(binding.rootLayout, top = true, bottom = false)
        applyWindowInsetsMargin(binding.recyclerView, top = false, bottom = true)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (legalNotes.isEmpty()) {
            reportError(IllegalStateException("No legal notes or additional messages found."))
        } else {
            binding.recyclerView.adapter = LegalNoteAdapter(legalNotes)
        }
        // The saved state is null only on a fresh launch, so recreation after rotation or process
        // restore does not log the event twice.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_save_payment_legal_notes")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes the screen, and the superclass result is still returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context, legalNotes: List<LegalNote>): Intent =
            Intent(context, PaymentLegalNotesActivity::class.java).apply {
                // Stored as an array so getParcelableArrayExtra can read it back under the same
                // key.
                putExtra(EXTRA_LEGAL_NOTES, legalNotes.toTypedArray())
            }

        private const val EXTRA_LEGAL_NOTES = "legal_notes"
    }
}
