/*
 * A bottom sheet that offers an optional CAI document and a required claim complaint document,
 * reports a page view on each resume, and returns the tapped document to its caller. newInstance
 * encodes both documents with BinaryCodec into the arguments bundle, and lazy properties decode
 * them on first access. A tap encodes the chosen document again and posts it as a fragment result
 * on the parent manager. listenForResult decodes that result for the caller, so it must be
 * registered on that same parent manager under the shared key.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import common.BaseBottomSheetDialog
import common.BinaryCodec
import common.FragmentViewBindingDelegate
import common.Injected
import common.MeasureTracker
import common.setUpTextViews
import it.prima.R
import it.prima.domain.documents.Document
import it.prima.feature.claims.impl.databinding.CymeLioDocumentsInfoDialogBinding

internal class DocumentsInfoBottomSheetDialog : BaseBottomSheetDialog() {

    @Injected
    internal lateinit var screenTracker: MeasureTracker

    private val binding by FragmentViewBindingDelegate(this, CymeLioDocumentsInfoDialogBinding::bind)

    /**
     * Decoded once without locking, so it should only be read on the main thread, as onViewCreated
     * and onResume do; null when newInstance got no CAI document.
     */
    private val caiDocument by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getByteArray(EXTRA_CAI_DOCUMENT)?.let {
            BinaryCodec.Default.decode(Document.serializer(), it)
        }
    }

    /**
     * Only the click listener reads this, so missing arguments throw on the first tap, not when
     * the dialog is created.
     */
    private val claimComplaintDocument by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getByteArray(EXTRA_CLAIM_COMPLAINT_DOCUMENT)?.let {
            BinaryCodec.Default.decode(Document.serializer(), it)
        } ?: throw IllegalArgumentException("DocumentsInfoBottomSheetDialog require an EXTRA_CLAIM_COMPLAINT_DOCUMENT to be set!")
    }

    private val contactCounterpart by lazy(LazyThreadSafetyMode.NONE) {
        // getBoolean falls back to false when the key is absent, so this throws only when the
        // arguments bundle itself is null.
        arguments?.getBoolean(EXTRA_CONTACT_COUNTERPART)
            ?: throw IllegalArgumentException("DocumentsInfoBottomSheetDialog require an EXTRA_CLAIM_COMPLAINT_DOCUMENT to be set!")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.claims_form_documents_info_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTextViews(this, listOf(binding.caiDocumentAction, binding.claimComplaintDocumentAction))
        // Without a CAI document the action is hidden and gets no listener, so only the claim
        // complaint action stays usable.
        binding.caiDocumentAction.visibility = if (caiDocument != null) View.VISIBLE else View.GONE
        caiDocument?.let { document ->
            binding.caiDocumentAction.setOnClickListener {
                dispatchResult(document)
            }
        }
        binding.claimComplaintDocumentAction.setOnClickListener {
            dispatchResult(claimComplaintDocument)
        }
    }

    override fun onResume() {
        super.onResume()

        val measureTracker = screenTracker
        val document = caiDocument
        val contact = contactCounterpart
        // The CAI document is checked first; e.g. a CAI document with contactCounterpart false
        // gives the "two or + vehicles - Card" title, and with true the "No Card" title.
        val pageTitle = when {
            document == null -> "Claim - Form - Upload Documents - Bottom Sheets - download documents - Card"
            !contact -> "Form - Upload Documents - Bottom Sheets - download documents - two or + vehicles - Card"
            contact -> "Form - Upload Documents - Bottom Sheets - download documents - two or + vehicles - No Card"
            else -> null
        }
        // Runs on every resume, so coming back to the open dialog reports the page again.
        pageTitle?.also { measureTracker.client.measure(it) }
    }

    // region CONTEXT UTILS

    /**
     * Deliver the given document to the parent fragment manager as this dialog's result
     */
    private fun dispatchResult(
        document: Document,
    ) {
        // The dialog is not dismissed here, so it stays open after a tap. If no listener is active
        // yet, the fragment result API keeps the latest result until one registers.
        parentFragmentManager.setFragmentResult(
            EXTRA_RESULT_KEY,
            bundleOf(
                EXTRA_RESULT_BUNDLE_KEY to BinaryCodec.Default.encode(Document.serializer(), document),
            ),
        )
    }

    // endregion

    internal companion object {
        /**
         * Shared by dispatchResult and listenForResult; the bundle key below must also match on
         * both sides.
         */
        const val EXTRA_RESULT_KEY = "documents_info_bottom_sheet_dialog_fragment_result"
        const val EXTRA_RESULT_BUNDLE_KEY = "documents_info_bottom_sheet_dialog_fragment_result_extra"
        private const val EXTRA_CAI_DOCUMENT = "documents_info_bottom_sheet_dialog_extra_cai_document"
        private const val EXTRA_CLAIM_COMPLAINT_DOCUMENT =
            "documents_info_bottom_sheet_dialog_extra_claim_complaint_document"
        private const val EXTRA_CONTACT_COUNTERPART =
            "documents_info_bottom_sheet_dialog_extra_contact_counterpart"

        /**
         * Create a new instance
         *
         * @param caiDocument optional CAI document
         * @param claimComplaintDocument claim complaint document
         *
         * @return a [DocumentsInfoBottomSheetDialog] instance with given arguments
         */
        fun newInstance(
            caiDocument: Document?,
            claimComplaintDocument: Document,
            contactCounterpart: Boolean,
        ): DocumentsInfoBottomSheetDialog = DocumentsInfoBottomSheetDialog().apply {
            // A null CAI document is stored as a null value, so getByteArray returns null and
            // caiDocument stays null.
            arguments = bundleOf(
                EXTRA_CAI_DOCUMENT to caiDocument?.let { BinaryCodec.Default.encode(Document.serializer(), it) },
                EXTRA_CLAIM_COMPLAINT_DOCUMENT to
                        BinaryCodec.Default.encode(Document.serializer(), claimComplaintDocument),
                EXTRA_CONTACT_COUNTERPART to contactCounterpart,
            )
        }

        /**
         * Listen to result of this fragment and deliver it to [onResult] as soon as it has been produced
         *
         * @param fragmentManager on which the result listener is registered
         * @param lifecycleOwner bounding the listener registration
         * @param onResult receiver of the delivered document
         */
        fun listenForResult(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onResult: (Document) -> Unit,
        ) {
            // The listener receives results only while lifecycleOwner is at least started.
            // requireNotNull fails only for a bundle that lacks the bytes, which dispatchResult
            // always sets.
            fragmentManager.setFragmentResultListener(EXTRA_RESULT_KEY, lifecycleOwner) { _, result ->
                onResult(
                    BinaryCodec.Default.decode(
                        Document.serializer(),
                        requireNotNull(result.getByteArray(EXTRA_RESULT_BUNDLE_KEY)),
                    ),
                )
            }
        }
    }
}
