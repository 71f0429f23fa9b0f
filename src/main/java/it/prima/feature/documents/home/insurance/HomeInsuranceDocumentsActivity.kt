/*
 * Lists the documents of one home insurance and opens whichever document is tapped. createIntent
 * encodes the insurance as ProtoBuf bytes, and the insurance property decodes them on first use.
 * onCreate builds the views, sets the title, and fills the list. A tap records a tracking event,
 * resolves the document into an address and asks the router to open it, showing a snackbar if that
 * fails.
 */
package it.prima.feature.documents.home.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.DocumentLabels
import com.google.android.material.snackbar.Snackbar
import common.BaseActivity
import common.DocumentTypeDisplayValueResolver
import common.DocumentsRouter
import common.Result
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.domain.documents.Document
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.quotation.home.save.HomeProductType
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import o.AddressResolver
import o.HomeInsuranceDocumentItem
import o.HomeInsuranceDocumentsBinding
import o.PreContractualDocumentAdapter
import o.HomeCategoryLabels
import o.HomeCategoryMapper
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class HomeInsuranceDocumentsActivity : Hilt_HomeInsuranceDocumentsActivity() {

    @Inject
    internal lateinit var documentsRouter: DocumentsRouter

    @Inject
    internal lateinit var documentSpecFactory: AddressResolver

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var documentTypeDisplayValueResolver: DocumentTypeDisplayValueResolver

    /**
     * Decoded once, on first access. If the extra is missing, error throws IllegalStateException,
     * so the activity must be started through createIntent.
     */
    private val insurance by lazy(LazyThreadSafetyMode.NONE) {
        intent.getByteArrayExtra(EXTRA_INSURANCE)
            ?.let { ProtoBuf.decodeFromByteArray(HomeInsurance.serializer(), it) }
            ?: error("The extra \"$EXTRA_INSURANCE\" is necessary.")
    }

    // Inflates the layout and binds its required views.
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater: LayoutInflater = layoutInflater
        val view = inflater.inflate(R.layout.activity_home_insurance_documents, null, false)
        // Tracks which id to report if a lookup fails. It starts as the list and becomes the
        // toolbar once the list is found, so the exception names the first view that is missing.
        var missingId = R.id.documentsRecyclerView
        val documentsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.documentsRecyclerView)
        if (documentsRecyclerView != null) {
            // The inflated root is cast to LinearLayout and passed in two argument positions; a
            // root of any other type throws ClassCastException.
            val contentLayout = view as LinearLayout
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                return@lazy HomeInsuranceDocumentsBinding(
                    contentLayout,
                    documentsRecyclerView,
                    contentLayout,
                    toolbar,
                )
            }
            missingId = R.id.toolbar
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        enableEdgeToEdge()
        applyWindowInsetsPadding(binding.contentLayout, true, false)
        applyWindowInsetsMargin(binding.documentsRecyclerView, false, true)

        // A category label L and an insurance code C give the title "L - C". The category depends
        // on both the product type and the property.
        title =
            "${HomeCategoryLabels.getLabel(HomeCategoryMapper.categoryOf(insurance.productType, insurance.property), this)} - ${insurance.code.value}"

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each document becomes an item holding its resolved display type and the document itself,
        // in the order of insurance.documents. Taps are sent to onDocumentClick.
        binding.documentsRecyclerView.adapter =
            PreContractualDocumentAdapter(
                onDocumentClick = this::onDocumentClick,
            ).apply {
                submitList(
                    insurance.documents.map { document ->
                        HomeInsuranceDocumentItem(documentTypeDisplayValueResolver.resolve(document.type), document)
                    },
                )
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes the activity, but the call still falls through, and the superclass
        // result is returned for every item.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun onDocumentClick(document: Document) {
        // The event is sent before opening starts, so it is recorded even when opening fails. The
        // product value is "home" for Standard and "family" for Family.
        tracker.trackEvent(
            "tap_doc_per_property_page",
            Pair("document_type", DocumentLabels.title(document.type)),
            Pair(
                "product",
                when (insurance.productType) {
                    is HomeProductType.Standard -> "home"
                    is HomeProductType.Family -> "family"
                },
            ),
        )
        val spec = documentSpecFactory.resolve(document)
        // Opening runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed before the router returns. A success needs no further action.
        lifecycle.coroutineScope.launch {
            when (val result = documentsRouter.openDocumentFromActivity(activity = this@HomeInsuranceDocumentsActivity, address = spec)) {
                is Result.Success -> Unit
                is Result.Failure -> {
                    // Each router error maps to one message. The when has no else branch, so any
                    // added error kind must be mapped here before the code compiles.
                    val errorMessageId =
                        when (result.error) {
                            DocumentsRouter.Error.NO_PDF_APP_INSTALLED -> R.string.documents_error_no_pdf_app
                            DocumentsRouter.Error.NETWORK -> R.string.documents_error_download_retry
                        }
                    Snackbar
                        .make(
                            binding.contentLayout,
                            binding.contentLayout.resources.getText(errorMessageId),
                            Snackbar.LENGTH_LONG,
                        ).show()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_INSURANCE = "insurance"

        /**
         * The same serializer must be used to decode the bytes in the insurance property.
         */
        fun createIntent(context: Context, insurance: HomeInsurance): Intent =
            Intent(context, HomeInsuranceDocumentsActivity::class.java).putExtra(
                EXTRA_INSURANCE,
                ProtoBuf.encodeToByteArray(HomeInsurance.serializer(), insurance),
            )
    }
}
