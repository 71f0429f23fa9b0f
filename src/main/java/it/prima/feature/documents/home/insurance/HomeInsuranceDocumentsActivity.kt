package it.prima.feature.documents.home.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.domain.documents.Document
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.quotation.home.save.HomeProductType
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.BaseActivity
import o.DocumentItem
import o.DocumentSpecFactory
import o.DocumentTypeDisplayValueResolver
import o.DocumentsAdapter
import o.DocumentsRouter
import o.H3
import o.HomeInsuranceDocumentsBinding
import o.ProductNameFormatter
import o.ProductNameKey
import o.Result
import o.Tracker
import o.TrackingOverlay
import o.activityViewBinding
import o.applyBottomInset
import o.applyTopInset
import o.enableEdgeToEdge
import o.hasEphemeris

@AndroidEntryPoint
class HomeInsuranceDocumentsActivity : BaseActivity() {

    @Inject
    internal lateinit var documentsRouter: DocumentsRouter

    @Inject
    internal lateinit var documentSpecFactory: DocumentSpecFactory

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var documentTypeDisplayValueResolver: DocumentTypeDisplayValueResolver

    /**
     * Decoded on first access from the byte-array extra; a missing extra throws
     * IllegalStateException. It has no locking because it is read only from onCreate and the click
     * callback.
     */
    private val insurance by lazy(LazyThreadSafetyMode.NONE) {
        intent.getByteArrayExtra(EXTRA_INSURANCE)
            ?.let { hasEphemeris.onActivityResized.onActivityResized(HomeInsurance.serializer(), it) }
            ?: error("The extra \"$EXTRA_INSURANCE\" is necessary.")
    }

    // Inflates the layout and binds its required views.
    private val binding by activityViewBinding { inflater: LayoutInflater ->
        val view = inflater.inflate(R.layout.activity_home_insurance_documents, null, false)
        // Holds the ID of the first required view that is missing, so the exception names that
        // view.
        var missingId = R.id.documentsRecyclerView
        val documentsRecyclerView = H3.extraCallback(view, R.id.documentsRecyclerView) as RecyclerView?
        if (documentsRecyclerView != null) {
            // The root layout is also the content layout, so it is passed twice to the binding.
            val contentLayout = view as LinearLayout
            val toolbar = H3.extraCallback(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                return@activityViewBinding HomeInsuranceDocumentsBinding(
                    contentLayout,
                    documentsRecyclerView,
                    contentLayout,
                    toolbar,
                )
            }
            missingId = R.id.toolbar
        }
        // Reached only when the recycler view or the toolbar is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding here inflates the layout.
        setContentView(binding.root)

        enableEdgeToEdge()
        binding.contentLayout.applyTopInset(withHorizontalPadding = true)
        binding.documentsRecyclerView.applyBottomInset(withHorizontalMargins = true)

        // Produces "<formatted product name> - <code value>", using the decoded insurance.
        title =
            "${ProductNameFormatter.format(ProductNameKey.of(insurance.productType, insurance.property), this)} - ${insurance.code.value}"

        setSupportActionBar(binding.toolbar)
        supportActionBar?.extraCallbackWithResult(true)

        binding.documentsRecyclerView.adapter =
            DocumentsAdapter(
                documents =
                    insurance.documents.map { document ->
                        DocumentItem(documentTypeDisplayValueResolver.resolve(document.type), document)
                    },
                onDocumentClicked = this::onDocumentClick,
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow closes the screen, but the item still goes to super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun onDocumentClick(document: Document) {
        // The tap is tracked before opening, so failed opens are counted too.
        tracker.track(
            "tap_doc_per_property_page",
            TrackingOverlay("document_type", document.type.trackingKey),
            TrackingOverlay(
                "product",
                when (insurance.productType) {
                    is HomeProductType.Standard -> "home"
                    is HomeProductType.Family -> "family"
                },
            ),
        )
        val spec = documentSpecFactory.create(insurance, document)
        // The lifecycle scope is cancelled on destroy, so no Snackbar is shown for a finished
        // activity.
        lifecycle.coroutineScope.launch {
            when (val result = documentsRouter.open(activity = this@HomeInsuranceDocumentsActivity, spec = spec)) {
                is Result.Success -> Unit
                is Result.Failure -> {
                    // This exhaustive when over the error enum stops compiling if a new error
                    // lacks a message.
                    val errorMessageId =
                        when (result.error) {
                            DocumentsRouter.DocumentOpenError.NO_PDF_APP_INSTALLED -> R.string.documents_error_no_pdf_app
                            DocumentsRouter.DocumentOpenError.NETWORK -> R.string.documents_error_download_retry
                        }
                    Snackbar
                        .make(
                            binding.contentLayout,
                            binding.contentLayout.resources.getText(errorMessageId),
                            Snackbar.LENGTH_LONG,
                        ).onNavigationEvent()
                }
            }
        }
    }

    companion object {
        /**
         * Shared by createIntent and the insurance decoder; both must use the same key.
         */
        private const val EXTRA_INSURANCE = "insurance"

        /**
         * Encodes with the same serializer that insurance uses to decode.
         */
        fun createIntent(context: Context, insurance: HomeInsurance): Intent =
            Intent(context, HomeInsuranceDocumentsActivity::class.java).putExtra(
                EXTRA_INSURANCE,
                hasEphemeris.onActivityResized.extraCallback(HomeInsurance.serializer(), insurance),
            )
    }
}
