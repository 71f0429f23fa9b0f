package common

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import it.prima.R
import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.AddressResolver
import o.AppTopBar
import o.DocumentRepository

/**
 * Base of the claim flows' guide screens (activity_base_claim_flow): the toolbar's title, the
 * guarantee that covers the claim (or its absence from the policy), the to-do list and the claim's forms.
 */
abstract class ClaimGuideActivity : BaseActivity() {

    private val binding by viewBinding(ActivityBaseClaimFlowBinding::inflate)

    @Inject
    lateinit var getCommonDocumentByType: DocumentRepository

    @Inject
    lateinit var documentsRouter: DocumentsRouter

    @Inject
    lateinit var addressResolver: AddressResolver

    abstract fun provideTitle(): String

    /** Null where no guarantee is in question (an accident between vehicles). */
    open fun provideGuarantee(): GuaranteeContent? = null

    /** A notice shown above the to-do list, if any. */
    open fun provideMessage(): CharSequence? = null

    abstract fun provideToDoList(): ClaimToDoListView.Content

    /** The claim's forms that the guide offers from the common documents; null where it offers none. */
    open fun provideDocuments(): ClaimDocuments? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val title = provideTitle()
        binding.toolbar.setContent {
            AppTheme {
                AppTopBar(Icons.AutoMirrored.Filled.ArrowBack, null, title = title, onNavigationClick = ::finish)
            }
        }
        provideGuarantee()?.let { guarantee ->
            binding.includedGuaranteeView.setContent {
                AppTheme {
                    val label = if (guarantee.isIncluded) R.string.claims_flow_guarantee_included else R.string.claims_flow_guarantee_not_included
                    Text(stringResource(label, guarantee.text))
                }
            }
        }
        provideMessage()?.let { message -> binding.messageView.setContent { AppTheme { Text(message.toString()) } } }
        binding.toDoListView.show(provideToDoList())
        provideDocuments()?.let(::showDocuments)
    }

    /**
     * The accident report's form, and the CAI form where the guide asks for it, as the documents
     * section of app/BaseClaimFlowActivity.kt (another version) shows them: only when each is in the store.
     * Its labels are those of the decompiled section, o/PaymentMethodsViewContent.java.
     */
    private fun showDocuments(documents: ClaimDocuments) = lifecycleScope.launch {
        val accidentReport = getCommonDocumentByType.uploadDocument(DocumentType.Motor.Common.AccidentReportModule) ?: return@launch
        val cai = if (documents.isCaiVisible) getCommonDocumentByType.uploadDocument(DocumentType.Motor.Common.CAIModule) ?: return@launch else null
        binding.documentsSection.setContent {
            AppTheme {
                Column {
                    Text(stringResource(R.string.claims_flow_accident_docs_section_header))
                    cai?.let { TextButton(onClick = { openDocument(it) }) { Text(stringResource(R.string.claims_flow_cai_module_doc_label)) } }
                    TextButton(onClick = { openDocument(accidentReport) }) { Text(stringResource(R.string.claims_flow_claim_report_doc_label)) }
                }
            }
        }
    }

    private fun openDocument(document: Document) = lifecycleScope.launch {
        val result = documentsRouter.openDocumentFromActivity(this@ClaimGuideActivity, addressResolver.resolve(document))
        if (result is Result.Failure) {
            when (result.error) {
                DocumentsRouter.Error.NETWORK -> showError(R.string.error_network_retry)
                DocumentsRouter.Error.NO_PDF_APP_INSTALLED -> showError(R.string.documents_error_no_pdf_app)
            }
        }
    }

    protected fun showError(@StringRes resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_LONG).show()
    }
}

/** The guarantee that a claim falls under, and whether the user's insurance holds it. */
sealed class GuaranteeContent {
    abstract val text: String
    abstract val isIncluded: Boolean

    data class Text(override val text: String, override val isIncluded: Boolean) : GuaranteeContent()
}

/** The documents section of a claim guide: the accident report's form, and the CAI form when [isCaiVisible]. */
data class ClaimDocuments(val isCaiVisible: Boolean)
