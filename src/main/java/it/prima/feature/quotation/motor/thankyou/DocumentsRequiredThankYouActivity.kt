/*
 * Shows a thank-you screen after a quote flow, built from a Save and an origin value that
 * createIntent packs into the launching Intent. The Save travels as CBOR bytes and the origin as a
 * Serializable. Both are decoded lazily on first use in onCreate, and a missing extra fails
 * through checkNotNull with IllegalStateException. The origin picks the title, the email
 * confirmation text, the tracked event and what back does. When the save's required documents are
 * in the requested state, a description and an upload button appear, and the button forwards the
 * requested documents to the document picking screen.
 */
package it.prima.feature.quotation.motor.thankyou

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import common.ActivityDocumentsRequiredThankYouBinding
import common.BaseActivity
import common.DashboardRouter
import o.DocumentsRequiredThankYouRouter.Origin as Source
import it.prima.feature.quotation.motor.detail.DocumentsState
import common.FontSpan
import o.SaveDocumentsIntentProvider
import o.Tracker
import common.addOnBackPressedHandler
import common.applyBottomInsets
import kotlinx.serialization.cbor.Cbor
import it.prima.feature.quotation.motor.detail.documentsState
import common.applyEdgeToEdge
import common.reportError
import it.prima.feature.quotation.motor.detail.requiredDocuments
import common.setSpan
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
internal class DocumentsRequiredThankYouActivity : Hilt_DocumentsRequiredThankYouActivity() {

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var pickSaveDocumentsRouter: SaveDocumentsIntentProvider

    @Inject
    internal lateinit var tracker: Tracker

    /**
     * Decoded once per instance with the same serializer that createIntent encodes with.
     * LazyThreadSafetyMode.NONE skips locking, so this is read only from the main thread, where
     * onCreate and the click handlers run.
     */
    private val save: Save by lazy(LazyThreadSafetyMode.NONE) {
        val bytes = checkNotNull(intent.getByteArrayExtra(EXTRA_SAVE)) {
            "The activity needs the extra \"$EXTRA_SAVE\"."
        }
        Cbor.decodeFromByteArray(Save.serializer(), bytes)
    }

    private val source: Source by lazy(LazyThreadSafetyMode.NONE) {
        // From API 33 (TIRAMISU) the typed getSerializableExtra overload is used, and older
        // releases use the untyped one with a safe cast. Either way a missing extra throws, and
        // the final cast throws ClassCastException if some other Serializable was stored.
        val value = checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_SOURCE, Serializable::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_SOURCE) as? Serializable
            }
        ) {
            "The activity needs the extra \"$EXTRA_SOURCE\"."
        }
        value as Source
    }

    /**
     * Recomputed on each read, not cached. A null list from requiredDocuments() becomes null
     * through let, which never equals REQUESTED, so the flag is false and the upload views stay
     * hidden.
     */
    private val isDocumentsListMissing: Boolean
        get() = save.requiredDocuments()?.let(::documentsState) == DocumentsState.REQUESTED

    private val binding by viewBinding(ActivityDocumentsRequiredThankYouBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        applyEdgeToEdge()
        applyBottomInsets(binding.root, top = true, bottom = true)
        binding.backToHomeButton.setOnClickListener { openDashboard() }
        // Both views share the flag, so the upload button only shows alongside its explanation.
        // openPickSaveDocuments still handles a list with no requested entries.
        binding.documentsNeededDescriptionTextView.isVisible = isDocumentsListMissing
        binding.uploadDocumentsButton.isVisible = isDocumentsListMissing
        binding.uploadDocumentsButton.setOnClickListener { openPickSaveDocuments() }

        when (source) {
            Source.PAYMENT_PRE_AUTHORIZED -> {
                binding.titleTextView.setText(R.string.documents_required_thank_you_title_pre_authorized)
                setEmailConfirmDescription(R.string.documents_required_thank_you_description_email_confirm_pre_authorized)
            }

            Source.GUARANTEES_SELECTION_DOCUMENTS_REQUIRED -> {
                binding.titleTextView.setText(R.string.documents_required_thank_you_title_docs_required)
                setEmailConfirmDescription(R.string.documents_required_thank_you_description_email_confirm_docs_required)
            }
        }

        // Tracks the view only on first creation. When the activity is recreated after a
        // configuration change, the bundle is non-null and the event is not sent again.
        if (savedInstanceState == null) {
            val eventName = when (source) {
                Source.PAYMENT_PRE_AUTHORIZED -> "view_thank_you_preauthorize_page"
                Source.GUARANTEES_SELECTION_DOCUMENTS_REQUIRED -> "view_thank_you_documents_page"
            }
            tracker.trackEvent(eventName)
        }

        addOnBackPressedHandler { handleBackPressed() }
    }

    /**
     * Formats the resource with the save's email, then styles two substrings passed to setSpan as
     * text to locate in the result: the highlight string in medium weight with the alertDark
     * colour, and the email itself in medium weight.
     */
    private fun setEmailConfirmDescription(@StringRes descriptionRes: Int) {
        val emailValue = save.email.value
        binding.emailConfirmDescriptionTextView.text = SpannableString
            .valueOf(getString(descriptionRes, emailValue))
            .setSpan(
                FontSpan(this, weight = FontSpan.Weight.MEDIUM, colorRes = R.color.alertDark),
                getString(R.string.documents_required_thank_you_description_email_confirm_highlight)
            )
            .setSpan(FontSpan(this, weight = FontSpan.Weight.MEDIUM), emailValue)
    }

    /**
     * A pre-authorized payment goes on to the dashboard rather than back to the previous screen.
     * The documents-required origin just finishes this activity.
     */
    private fun handleBackPressed() {
        when (source) {
            Source.PAYMENT_PRE_AUTHORIZED -> openDashboard()
            Source.GUARANTEES_SELECTION_DOCUMENTS_REQUIRED -> finish()
        }
    }

    /**
     * Shared by the back-to-home button and by back on the pre-authorized origin. It uses a fade
     * transition instead of the default window animation.
     */
    private fun openDashboard() = startActivity(
        dashboardRouter.createIntent(
            this,
            true,
            true,
            null,
            null,
        ),
        ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).toBundle()
    )

    /**
     * Only SaveRequiredDocument.Requested entries are forwarded. A null or empty result is
     * reported as an error, and the method returns without navigating. reportError yields Unit,
     * which lets it stand as the return value in the elvis branch.
     */
    private fun openPickSaveDocuments() {
        val documents = save.requiredDocuments()
            ?.filterIsInstance<SaveRequiredDocument.Requested>()
            ?.takeUnless { it.isEmpty() }
            ?: return reportError(
                throwable = IllegalStateException("No requested documents after button has been clicked.")
            )

        startActivity(
            pickSaveDocumentsRouter.createIntent(
                save.id,
                save.code,
                documents
            )
        )
    }

    companion object {

        private const val EXTRA_SAVE = "save"
        private const val EXTRA_SOURCE = "source"

        /**
         * Encodes the Save to CBOR bytes under EXTRA_SAVE and stores the origin under
         * EXTRA_SOURCE, matching the lazy decoders of this activity.
         */
        fun createIntent(
            context: Context,
            save: Save,
            source: Source
        ): Intent = Intent(context, DocumentsRequiredThankYouActivity::class.java)
            .putExtra(EXTRA_SAVE, Cbor.encodeToByteArray(Save.serializer(), save))
            .putExtra(EXTRA_SOURCE, source as Serializable)
    }
}
