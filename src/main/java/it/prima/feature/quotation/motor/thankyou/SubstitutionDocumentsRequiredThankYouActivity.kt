/*
 * Shows a confirmation screen built from a Save that arrives CBOR-encoded in the launching intent.
 * createIntent encodes the Save under the "save" key, and the lazy save property decodes it the
 * first time onCreate reads it. onCreate inflates the layout through the binding and wires one
 * button to the dashboard and another to the document-picking screen. It then fills the title with
 * the save's email and styled text. The upload button is shown only when the save's documents
 * state is REQUESTED.
 */
package it.prima.feature.quotation.motor.thankyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import it.prima.R
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import javax.inject.Inject
import common.BaseActivity
import common.DashboardRouter
import it.prima.feature.quotation.motor.detail.DocumentsState
import o.SaveDocumentsIntentProvider
import kotlinx.serialization.cbor.Cbor
import common.FontSpan
import common.ActivitySubstitutionDocumentsRequiredThankYouBinding as ThankYouBinding
import common.applyBottomInsets
import common.applyEdgeToEdge
import it.prima.feature.quotation.motor.detail.requiredDocuments
import common.reportError
import common.setSpan
import it.prima.feature.quotation.motor.detail.documentsState
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(BaseActivity::class)
internal class SubstitutionDocumentsRequiredThankYouActivity : Hilt_SubstitutionDocumentsRequiredThankYouActivity() {

    /**
     * Decoded once, on first access. LazyThreadSafetyMode.NONE skips locking, and the shown code
     * reads it only from onCreate and click listeners. A missing extra makes checkNotNull throw
     * IllegalStateException with the message below.
     */
    private val save: Save by lazy(LazyThreadSafetyMode.NONE) {
        val saveSerialized = checkNotNull(intent.getByteArrayExtra(EXTRA_SAVE)) {
            "The activity needs the extra \"save\"."
        }
        Cbor.decodeFromByteArray(Save.serializer(), saveSerialized)
    }

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var pickSaveDocumentsRouter: SaveDocumentsIntentProvider

    // Inflates the layout and binds its views, naming the first required view that is missing
    private val binding: ThankYouBinding by viewBinding { inflater: LayoutInflater ->
        val view = inflater.inflate(R.layout.activity_substitution_documents_required_thank_you, null, false)
        // missingId is moved forward just before each lookup, so when a lookup returns null the
        // throw below names that view. For example, if titleTextView is absent, missingId holds
        // R.id.titleTextView when control falls through.
        var missingId = R.id.backToHomeButton
        val backToHomeButton = ViewBindings.findChildViewById<Button>(view, R.id.backToHomeButton)
        if (backToHomeButton != null) {
            missingId = R.id.documentsNeededDescriptionTextView
            val documentsNeededDescriptionTextView =
                ViewBindings.findChildViewById<TextView>(view, R.id.documentsNeededDescriptionTextView)
            if (documentsNeededDescriptionTextView != null) {
                missingId = R.id.emailConfirmDescriptionTextView
                val emailConfirmDescriptionTextView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.emailConfirmDescriptionTextView)
                if (emailConfirmDescriptionTextView != null) {
                    // The layout root is cast to ScrollView and passed twice below, once as the
                    // binding root and once as its scrollView field.
                    val scrollView = view as ScrollView
                    missingId = R.id.titleTextView
                    val titleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.titleTextView)
                    if (titleTextView != null) {
                        missingId = R.id.uploadDocumentsButton
                        val uploadDocumentsButton =
                            ViewBindings.findChildViewById<Button>(view, R.id.uploadDocumentsButton)
                        if (uploadDocumentsButton != null) {
                            return@viewBinding ThankYouBinding(
                                scrollView,
                                backToHomeButton,
                                documentsNeededDescriptionTextView,
                                emailConfirmDescriptionTextView,
                                scrollView,
                                titleTextView,
                                uploadDocumentsButton
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here runs the inflation above, so a missing view throws at this point,
        // before any listener is set.
        setContentView(binding.root)
        applyEdgeToEdge()
        // Insets are applied to the scroll view on both top and bottom edges, after edge-to-edge
        // drawing is turned on.
        applyBottomInsets(binding.scrollView, top = true, bottom = true)

        binding.backToHomeButton.setOnClickListener {
            val intent = dashboardRouter.createIntent(this, true, true, null, null)
            val options = ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
            startActivity(intent, options.toBundle())
        }
        binding.uploadDocumentsButton.apply {
            // If requiredDocuments() returns null, the let is skipped and null never equals
            // REQUESTED, so the button stays hidden.
            isVisible = save.requiredDocuments()?.let(::documentsState) == DocumentsState.REQUESTED
            setOnClickListener {
                // The list is read again at click time and narrowed to Requested entries. A null
                // or empty result is reported as an error, and the picker is not opened.
                val requestedDocuments = save.requiredDocuments()
                    ?.filterIsInstance<SaveRequiredDocument.Requested>()
                if (!requestedDocuments.isNullOrEmpty()) {
                    startActivity(pickSaveDocumentsRouter.createIntent(save.id, save.code, requestedDocuments))
                } else {
                    reportError(IllegalStateException("No requested documents after button has been clicked."))
                }
            }
        }

        val email = save.email.value
        // The email is inserted into the title string. The first span gives the highlight string
        // medium weight and the alertDark color, and the second gives the email medium weight
        // only.
        binding.titleTextView.text = SpannableString.valueOf(
            getString(
                R.string.substitution_documents_required_thank_you_description_email_confirm_docs_required,
                email
            )
        )
            .setSpan(
                FontSpan(this, weight = FontSpan.Weight.MEDIUM, colorRes = R.color.alertDark),
                getString(R.string.substitution_documents_required_thank_you_description_email_confirm_highlight)
            )
            .setSpan(
                FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                email
            )
    }

    companion object {

        /**
         * createIntent writes the bytes under this key and the save property reads them from it.
         */
        private const val EXTRA_SAVE = "save"

        /**
         * The extra holds the CBOR bytes that the lazy save property decodes with the same
         * serializer.
         */
        fun createIntent(context: Context, save: Save): Intent = Intent(context, SubstitutionDocumentsRequiredThankYouActivity::class.java)
            .putExtra(EXTRA_SAVE, Cbor.encodeToByteArray(Save.serializer(), save))
    }
}
